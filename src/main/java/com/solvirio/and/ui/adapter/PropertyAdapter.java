/*
 * Binds one GoodsProperty per row as a spec name with an editable value, and reports each edit
 * through ETextChangeListener with the text and the row's adapter position. The order of steps in
 * convert matters. First the recycled field's old watcher is dropped and the spec value is written
 * with no watcher attached. Then the new watcher is added before any getEtContent() text is
 * written, so that saved text is reported.
 */
package com.solvirio.and.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsProperty;
import util.EmptyChecks;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PropertyAdapter extends BaseQuickAdapter<GoodsProperty, BaseViewHolder> {
    private ETextChangeListener mLietener;
    public PropertyAdapter(int layoutResId, @Nullable List<GoodsProperty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsProperty item) {

        // Captured at bind time; if rows are inserted or removed without a rebind, edits report
        // the old position.
        final  int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_specTitle,item.getGoodsGuigeName());
        EditText tv_content = helper.getView(R.id.et_content);
        Object oldWatcher = tv_content.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            tv_content.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Written while no watcher is attached, so this default value is not reported.
        helper.setText(R.id.et_content,item.getGoodsGuigeValue());


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, edits stay only in the view.
                if (!EmptyChecks.isObjectEmpty(mLietener)) {
                    mLietener.setText(s.toString(), position);
                }
            }
        };
        tv_content.addTextChangedListener(watcher);
        tv_content.setTag(R.id.et_content, watcher);
        // Replaces the default value with previously entered text. Because the watcher is already
        // attached, this write reports that text again with the same position. Moving the cursor
        // to the end lets typing continue after the restored text.
        if (!EmptyChecks.isObjectEmpty(item.getEtContent())) {

            tv_content.setText(item.getEtContent());
            tv_content.setSelection(item.getEtContent().length());
        }
    }
    public void setOnETextChangeListener(ETextChangeListener lietener) {
        this.mLietener = lietener;
    }

    public interface ETextChangeListener {
        void setText(String text, int position);
    }
}
