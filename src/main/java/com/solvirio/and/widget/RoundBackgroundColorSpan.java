package com.solvirio.and.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text as a small label: smaller text on a rounded coloured background, with a gap
 * after it. setSpan puts such a label (e.g. "定制") at the end of a title being built.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private static final float TEXT_SCALE = 0.8f;
    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    /** Appends label to builder, drawn as a label on the app's red. */
    public static void setSpan(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#E84B3C"), Color.WHITE),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float size = paint.getTextSize();
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(size);
        return (int) (width + size);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float size = paint.getTextSize();
        int color = paint.getColor();
        paint.setTextSize(size * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        float pad = size * 0.25f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float labelTop = y + fm.ascent - pad / 2;
        float labelBottom = y + fm.descent + pad / 2;
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, labelTop, x + width + 2 * pad, labelBottom), pad, pad, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + pad, y, paint);
        paint.setColor(color);
        paint.setTextSize(size);
    }
}
