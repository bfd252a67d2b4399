// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): draws each data set as a
// polyline (filled below when asked) over the x labels of the x axis and the y range of the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Kept but never drawn here; the library draws the description text on the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /**
     * Stored only: the stub handles no touch, so the chart never zooms or pans, unlike the library
     * with these on.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().scaledDensity;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (axisLeft.isStartAtZero()) {
            minY = Math.min(0f, minY);
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        float textSize = xAxis.getTextSize() * density;
        float left = getPaddingLeft() + textSize * 2;
        float right = getWidth() - getPaddingRight() - textSize;
        float top = getPaddingTop() + textSize;
        float bottom = getHeight() - getPaddingBottom() - textSize * 2;
        paint.setTextSize(textSize);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float step = Math.max(1f, xAxis.getGranularity());
            for (float x = minX; x <= maxX; x += step) {
                float px = left + (x - minX) / (maxX - minX) * (right - left);
                canvas.drawText(xAxis.getFormattedLabel(x), px - textSize, bottom + textSize * 1.5f, paint);
            }
        }
        // Only the top and bottom values are labelled and the right axis is never drawn here; the
        // library spaces several labels along each enabled axis.
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            canvas.drawText(axisLeft.getFormattedLabel(maxY), getPaddingLeft(), top + textSize / 2, paint);
            canvas.drawText(axisLeft.getFormattedLabel(minY), getPaddingLeft(), bottom, paint);
        }
        if (axisLeft.isDrawGridLinesEnabled()) {
            canvas.drawLine(left, top, right, top, paint);
        }
        canvas.drawLine(left, bottom, right, bottom, paint);
        for (LineDataSet set : data.getDataSets()) {
            Path line = new Path();
            boolean first = true;
            float lastX = left;
            for (Entry e : set.getValues()) {
                float px = left + (e.getX() - minX) / (maxX - minX) * (right - left);
                float py = bottom - (e.getY() - minY) / (maxY - minY) * (bottom - top);
                if (first) {
                    line.moveTo(px, py);
                    first = false;
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(left, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            paint.setColor(set.getColor());
            // Lines and fills only; the library by default also draws a circle and a value at each
            // entry.
            canvas.drawPath(line, paint);
            paint.setStrokeWidth(0);
        }
    }
}
