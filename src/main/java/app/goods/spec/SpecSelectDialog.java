/*
 * A bottom dialog for choosing a spec and a quantity for a tools goods item passed through the
 * arguments. onCreateView shows the image, title and price, and lists the specs in a flow layout
 * through a StringBinder, hiding that section when there are none. Tapping the selected-spec text
 * confirms: with a listener set it requires a selection when specs exist, then reports the spec
 * and the number. The number is taken from the NumberButton and follows its changes.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import app.adapter.StringBinder;
import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.view.NumberButton;
import com.solvirio.and.widget.FlowLayoutManager;
import com.blankj.utilcode.util.ToastUtils;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.List;

import util.FormatUtils;

public class SpecSelectDialog extends BaseDialog {

    /**
     * Read only in onConfirmClick, so it can be set before or after show.
     */
    public OnSpecConfirmListener listener;

    public static SpecSelectDialog newInstance(ToolsGoodsDetailBean goods) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", goods);
        SpecSelectDialog dialog = new SpecSelectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tools_spec;
    }


    /**
     * These fields are filled in onCreateView, except specText, which comes from setSpecText
     * beforehand.
     */
    public List<String> specList;
    public ToolsGoodsDetailBean goods;
    public String specText;
    public TextView selectedSpecText;
    public NumberButton numberButton;
    public StringBinder specAdapter;
    /**
     * Starts as the button's value when the view is built, and is updated on each change.
     */
    public int number;

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        goods = getArguments().getParcelable("data");

        specList = goods.getSpecList();
        ImageView imageView = holder.getView(R.id.id_image);
        // Only the first image is shown, and the bean's image list must hold at least one entry,
        // or get(0) throws.
        ImageLoader.getInstance().loadWithFallback(getContext(), imageView, goods.getImgsList().get(0));
        holder.setText(R.id.id_goods_title, goods.getTitle());
        holder.setText(R.id.id_price, FormatUtils.getPriceStr(goods.getMoney()));
        holder.setOnClickListener(R.id.id_close, this::onCancelClick);
        selectedSpecText = holder.getView(R.id.id_selected_spec_text);
        // specText is applied only here, so setSpecText must be called before the view is created
        // to have an effect.
        selectedSpecText.setText(specText);
        // The selected-spec text doubles as the confirm button.
        holder.setOnClickListener(R.id.id_selected_spec_text, this::onConfirmClick);
        specAdapter = new StringBinder();
        // With no specs, both the spec section and its list are hidden, and onConfirmClick skips
        // its selection check.
        if(specList==null||specList.isEmpty()){
            //goneBySpec
            holder.setVisibility(R.id.id_other,false);
            holder.setVisibility(R.id.id_spec_recycler_view,false);
        }else{
            RecyclerView recyclerView = holder.getView(R.id.id_spec_recycler_view);
            FlowLayoutManager layoutManager = new FlowLayoutManager();
            recyclerView.addItemDecoration(new FlowLayoutManager.SpaceItemDecoration(dp2px(5f)));
            recyclerView.setLayoutManager(layoutManager);
            Items itemList = new Items(specList);
            MultiTypeAdapter itemAdapter = new MultiTypeAdapter(itemList);
            itemAdapter.register(String.class, specAdapter);
            recyclerView.setAdapter(itemAdapter);
            specAdapter.getDelegate().setOnSelectListener(ParameListBean.class, (data, holder1, position) -> {
                bindParamItem(holder, data, holder1, position);
            });
        }
        numberButton = holder.getView(R.id.id_number_button);
        number = numberButton.getNumber();
        numberButton.setOnTextChangeListener(this::setNumber);
    }

    
    /**
     * Static, and it works only through the holder passed in. It shows the name for a selected
     * non-null item and clears the text otherwise.
     */
    public static void bindParamItem(DialogViewHolder holder, ParameListBean data, RecyclerView.ViewHolder holder1, boolean position) {
        if(data!=null&&position){
            holder.setText(R.id.id_param_text,data.getName());
        }else {
            holder.setText(R.id.id_param_text,"");
        }
    }

    private void setNumber(int number) {
        this.number = number;
    }

    private void onCancelClick(View v) {
        // mCancelListener is inherited from BaseDialog and is told before dismiss().
        if(mCancelListener!=null){
            mCancelListener.onClickCancel();
        }
        dismiss();

    }
    /**
     * When specs exist, an empty selection shows a toast and returns, keeping the dialog open.
     * With no listener, there is no check and dismiss() runs.
     */
    private void onConfirmClick(View v) {
        if(listener!=null){
            if(specList!=null&&!specList.isEmpty()){
                if(TextUtils.isEmpty(specAdapter.getItemData())){
                    ToastUtils.showShort("请选择规格");
                    return;
                }
            }
            // specAdapter.getItemData() supplies the chosen spec. It can be empty here only when
            // there were no specs to choose.
            listener.onConfirm(specAdapter.getItemData(),number);
        }
        dismiss();
    }

    /**
     * Returns this so it can be chained with setListener before show.
     */
    public SpecSelectDialog setSpecText(String specText) {
        this.specText = specText;
        return this;
    }


    public SpecSelectDialog setListener(OnSpecConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    public interface OnSpecConfirmListener {
        void onConfirm(String spec, int number);
    }
}
