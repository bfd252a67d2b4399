/*
 * A bottom dialog with start and end date fields, a date label and a total amount field. setDate
 * stores year, month and day, and updates the label when the view already exists; otherwise
 * onCreateView shows them later. Confirming sends both date texts, the stored year, month and day,
 * and the amount to OnDateConfirmListener, then dismisses. Tapping the date label hides the
 * keyboard and notifies OnCloseListener.
 */
package app.goods.spec;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.R;
import com.blankj.utilcode.util.KeyboardUtils;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

/**
 * 下拉选时间的dialog
 */
public class DateInputDialog extends BaseDialog {

    public OnCloseListener closeListener;
    public OnDateConfirmListener listener;
    /**
     * This is null until onCreateView runs, which is why setDate checks it.
     */
    public TextView dateText;
    public String day;
    public String month;
    public String year;

    public static DateInputDialog newInstance() {
        DateInputDialog dialog = new DateInputDialog();

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_date;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        EditText startDateText = holder.getView(R.id.id_ed_start_date);
        EditText endDateText = holder.getView(R.id.id_ed_end_date);
        
        dateText = holder.getView(R.id.id_date);
        // The label is filled only when a year is set, in the form year-month-day joined with
        // hyphens.
        if(!TextUtils.isEmpty(year)){
            dateText.setText(year+"-"+month+"-"+day);
        }
        EditText totalPriceText = holder.getView(R.id.id_total_amount);

        // The three fields are captured by the lambdas, so the click handlers read the texts as
        // they stand at tap time.
        holder.setOnClickListener(R.id.id_sure, v -> onConfirmClick(startDateText, endDateText,totalPriceText, v));
        holder.setOnClickListener(R.id.id_cancel_text, this::onCancelClick);

        dateText.setOnClickListener(v -> onDateClick(startDateText,endDateText,v));
    }

    /**
     * The date label opens no picker here. It runs KeyboardUtils.hideSoftInput on all three fields, notifies
     * closeListener, then calls dismiss().
     */
    private void onDateClick(EditText startDateText, EditText endDateText, View v) {

        KeyboardUtils.hideSoftInput(startDateText);
        KeyboardUtils.hideSoftInput(endDateText);
        KeyboardUtils.hideSoftInput(dateText);
   
        if (closeListener!=null){
            closeListener.onClose();
        }
        dismiss();

    }

    private void onConfirmClick(EditText startDate, EditText endDate,EditText totalPriceText, View v) {
        if (listener != null) {
            String startTime = startDate.getText().toString().trim();
            String endTime = endDate.getText().toString().trim();
            String total_amount = totalPriceText.getText().toString();
            // The start and end texts are trimmed but the amount is passed as typed. year, month
            // and day are the values from setDate, or null if it was never called.
            listener.onDateConfirm(startTime,endTime,year,month,day,total_amount);
        }
        dismiss();

    }

    private void onCancelClick(View v) {
        dismiss();
    }


    public DateInputDialog setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public DateInputDialog setOnConfirmListener(OnDateConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Can be called before or after the view exists. Before, the values wait for onCreateView to
     * show them; after, the label is updated at once.
     */
    public void setDate(String year,String month,String day){
        this.year=year;
        this.month=month;
        this.day=day;
        if(dateText!=null){
            dateText.setText(year+"-"+month+"-"+day);
        }

    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public interface OnDateConfirmListener {
        void onDateConfirm(String beginTime,String endTime,String year,String month,String day,String totalAmount);
    }
    public interface OnCloseListener {
        void onClose();
    }
}
