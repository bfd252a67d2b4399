/*
 * A bottom dialog that lists goods parameters as name and value rows. The list is passed through
 * the arguments bundle. onCreateView adds one RightLabelText item for each entry, and the close
 * button dismisses.
 */
package app.goods.spec;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.SizeUtils;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ParamListDialog extends BaseDialog {

    /**
     * The initial empty list is replaced in onCreateView by the bundle's list, which can be null.
     */
    public List<ParameListBean> params = new ArrayList<>();

    public static ParamListDialog newInstance(List<ParameListBean> paramList) {
        ParamListDialog dialog = new ParamListDialog();

        Bundle bundle = new Bundle();
        // The passed list must be an ArrayList, or the cast throws ClassCastException.
        bundle.putParcelableArrayList("paramList",(ArrayList<? extends Parcelable>) paramList);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_param_list;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        params = getArguments().getParcelableArrayList("paramList");
        RightLabelText labelText = holder.getView(R.id.id_param_list_text);
        // The same 16 dp value, converted to pixels, is used as both horizontal and vertical
        // padding.
        int padding = SizeUtils.dp2px(16.0F);
        labelText.setPaddingHorizontal(padding);
        labelText.setPaddingVertial(padding);
        
        // A null list from the arguments leaves the label with no rows, without failing.
        if(params!=null){
            for (int i = 0; i < params.size(); i++) {
                labelText.addItem(new RightLabelText.LabelItem(params.get(i).getName(),params.get(i).getValue()));  
            }
        }
            
        holder.setOnClickListener(R.id.id_cancel_text, this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }
    

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

 }
