/*
 * A bottom dialog that shows one goods item with its title, image, price, quantity button and a
 * flow list of selectable specs. onCreateView builds the spec list from three sources on the goods
 * bean: fabric specs, plain spec names, and a JSON string array. It fills in missing images and
 * prices, then gives the list to a MultiTypeAdapter. Selecting a spec updates the image, price and
 * "已选" text. The quantity lives in a field, so it survives view re-creation.
 */
package app.goods.spec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import app.adapter2.FabricSpecAdapter2;
import app.image.ImageLoader;

import com.solvirio.and.R;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.view.NumberButton;
import com.solvirio.and.widget.FlowLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import util.FormatUtils;
import util.GoodsPriceUtils;

public class GoodsSpecDialog extends BaseDialog {
    /**
     * Starts at 1 and follows the number button through setQuantity. It is written back to the
     * button whenever a spec is selected.
     */
    public int quantity = 1;
    public String title, imageUrl;

    /**
     * This field outlives the view and is cleared at the start of each onCreateView, so rebuilding
     * the view does not duplicate entries.
     */
    public List<FabricSpecBean> specs = new ArrayList<>();
    public NumberButton numberButton;

    public ImageView imageView;
    public FabricSpecAdapter2 specAdapter;

    public SelfGoodsBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_spec;
    }

    /**
     * The bean is passed as a Parcelable in the arguments under "data", which onCreateView reads
     * back.
     */
    public static GoodsSpecDialog newInstance(SelfGoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", goodsBean);
        GoodsSpecDialog dialog = new GoodsSpecDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        goods = getArguments().getParcelable("data");
        title = goods.getGoodsMaxLengthTitle();
        // When the image list is empty, imageUrl keeps its previous value, which is null on first
        // use.
        if (!goods.getImgsList().isEmpty()) {
            imageUrl = goods.getImgsList().get(0);
        }

        holder.setText(R.id.id_goods_name, title);
        imageView = holder.getView(R.id.id_image);

        ImageLoader.getInstance().loadWithFallback(getContext(), imageView, imageUrl);

        numberButton = holder.getView(R.id.id_number_button);
        numberButton.setCurrentNumber(quantity);

        specs.clear();
        // Fabric specs come first. When present they also make the price line a range computed
        // from the specs and the goods money; otherwise the single goods price is shown with a ¥
        // prefix.
        if (goods.getFabricSpecVOList() != null && !goods.getFabricSpecVOList().isEmpty()) {
            specs.addAll(goods.getFabricSpecVOList());
            holder.setText(R.id.id_price, GoodsPriceUtils.getFabricPriceRangeStr(specs, goods.getGoodsMoney()));
        } else {
            holder.setText(R.id.id_price, String.format("¥%s", FormatUtils.doubleFormat(goods.getGoodsMoney())));
        }
         
        if (goods.getGoodsSpecList() != null && !goods.getGoodsSpecList().isEmpty()){
            // Plain spec names become FabricSpecBean entries with num "1" and no price yet, so the
            // price step below gives them the goods price.
            for (String spec : goods.getGoodsSpecList()) {
                FabricSpecBean fabricSpecBean = new FabricSpecBean();
                fabricSpecBean.setName(spec);
                fabricSpecBean.setNum("1");
                specs.add(fabricSpecBean);
            }
        }

        List<String> objectList = new ArrayList<>();
        if (!TextUtils.isEmpty(goods.getGoodsSpec()) && goods.getGoodsSpec().contains("[")) { 
            Gson gson = new Gson();
            objectList = gson.fromJson(goods.getGoodsSpec(), new TypeToken<ArrayList<String>>() {
            }.getType());
        }
        if (objectList != null && !objectList.isEmpty()) {
            for (String spec : objectList) {
                FabricSpecBean fabricSpecBean = new FabricSpecBean();
                fabricSpecBean.setName(spec);
                fabricSpecBean.setNum("1");
                specs.add(fabricSpecBean);
            }
        }

        // Every spec takes the first goods image, when there is one, and any price at or below zero
        // becomes the goods price.
        if (!specs.isEmpty()){
            for (FabricSpecBean spec : specs) {
                if (goods.getImgsList() != null && !goods.getImgsList().isEmpty()){
                    spec.setGoodsImgList(goods.getImgsList().get(0));
                }
                if (spec.getPrice() <= 0d){
                    spec.setPrice(goods.getGoodsMoney());
                }
            }
        }
        Items itemList = new Items();
        if (specs != null && specs.size() > 0) {
            itemList.addAll(specs);
        }

        // hasItems is applied only to a non-null list, because Optional filters out null first.
        Optional.ofNullable(goods.getImgsList()).filter(GoodsSpecDialog::hasItems)
                .ifPresent(list -> {
                    ImageLoader.getInstance().loadWithFallback(getContext(), imageView, goods.getImgsList().get(0));
                });
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(itemList);
        // The adapter is kept in a field because bindListeners needs its delegate to register the
        // select callback.
        this.specAdapter = new FabricSpecAdapter2();
        itemAdapter.register(FabricSpecBean.class, this.specAdapter);
        RecyclerView recyclerView = holder.getView(R.id.id_fabric_spec_recycler_view);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerView.addItemDecoration(new FlowLayoutManager.SpaceItemDecoration(dp2px(5f)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);


        // The price label and spec label are hidden when no spec from any source was added.
        holder.setVisibility(R.id.id_total_price_text, itemList.size() > 0);

        holder.setVisibility(R.id.id_spec_label, itemList.size() > 0);

        // This must come after numberButton and specAdapter are assigned above, because
        // bindListeners uses both.
        bindListeners(holder);

    }

    public final void bindListeners(DialogViewHolder holder) { 
        numberButton.setOnTextChangeListener(this::setQuantity);
        specAdapter.getDelegate().setOnSelectListener(FabricSpecBean.class, (data, holder1, position) -> bindSpecItem(holder, data, holder1, position));
        holder.setOnClickListener(R.id.id_cancel_text, this::onCancelClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void bindSpecItem(DialogViewHolder holder, FabricSpecBean data, RecyclerView.ViewHolder holder1, boolean position) {
        // A false value for the position flag returns early, so deselecting a spec leaves the
        // shown image, price and text unchanged.
        if (!position) {
            return;
        }
        imageView = holder.getView(R.id.id_image);
        ImageLoader.getInstance().loadWithFallback(getContext(), imageView, data.getGoodsImgList());
        holder.setText(R.id.id_price, String.format("¥%s", FormatUtils.doubleFormat(data.getPrice())));
        holder.setText(R.id.id_param, String.format("已选：%s", data.getName()));
        // The number button is reset to the stored quantity, so a spec change keeps the count the
        // user picked.
        numberButton.setCurrentNumber(quantity);
    }
 
    private void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The list must not be null; the Optional chain above ensures this.
     */
    public static boolean hasItems(List<String> list) {
        return list.size() > 0;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }
}
