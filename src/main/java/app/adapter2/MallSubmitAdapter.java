/*
 * Lists the goods of an order being submitted, each with image, tiered unit price, quantity, spec
 * line and a name with an optional tag span. Depending on shop and goods type, a row also holds a
 * list of assigned persons that can be edited or removed. convert binds each row and pushes the
 * item's quantity to numChangeListener on every bind, and the NumberButton writes quantity changes
 * back into the item. Person edits go out through personListener, while removals change the item's
 * person list in place and rebind the row. getTotalPrice and getMaxTransportFee read all adapter
 * items to give the order sum and the largest transport fee.
 */
package app.adapter2;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.view.NumberButton;

import java.util.List;

import app.image.ImageLoader;

import util.FormatUtils;
import util.GoodsPriceUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import com.solvirio.and.widget.RoundBackgroundColorSpan;

public class MallSubmitAdapter extends BaseRecyclerAdapter<MallSubmitReqBean> {
    /**
     * Receives the tapped person together with the category id, person id, goods id and order id
     * of the row it belongs to.
     */
    public interface OnPersonActionListener {
        void onPersonAction(GetCustomerListResBean bean,
                            String categoryId,
                            String physicistId,
                            String goodsId,
                            String jinhuoOrderId);
    }

    /**
     * Called with the quantity on every bind and on every NumberButton change.
     */
    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    public OnNumChangeListener numChangeListener;
    public OnPersonActionListener personListener;

    /**
     * The tapped edit view carries its person bean as its tag, set in bindPersons. The handler
     * forwards that bean with the row item's ids and does nothing when no listener is set.
     */
    private void onPersonClick(MallSubmitReqBean item, View v) {
        Object tag = v.getTag();
        GetCustomerListResBean personBean = (GetCustomerListResBean) tag;
        if (personListener != null) {
            personListener.onPersonAction(
                    personBean,
                    item.getGoodsCategoryId(),
                    personBean.getPersonPhysicistId(),
                    item.getGoodsId(),
                    item.getJinhuoOrderId()
            );
        }
    }

    /**
     * For group-buy items each removal also lowers the quantity by one, clamped at 0; num 1
     * becomes 0, and a further removal keeps it at 0. The row position is read at tap time.
     */
    private void onPersonRemove(MallSubmitReqBean item, BaseViewHolder holder, View v) {
        Object tag = v.getTag();
        GetCustomerListResBean personBean = (GetCustomerListResBean) tag;
        if (item.isGroupBuy()) {
            item.setNum(item.getNum() - 1 < 0 ? 0 : item.getNum() - 1);
        }
        removePerson(personBean, holder.getBindingAdapterPosition(), item.getPersonPhysicistIds());
    }

    /**
     * Stores the new quantity and refreshes the x-count text; the person count text and add button
     * keep their old values until the row binds again.
     */
    private void onNumChanged(MallSubmitReqBean item, BaseViewHolder holder, int value) {
        item.setNum(value);
        String numText = String.format("x%d", item.getNum());
        holder.setText(R.id.tv_nums, numText);
        if (numChangeListener != null) {
            numChangeListener.onNumChange(value);
        }
    }

    /**
     * Rows of shop type 1 clear the person container, hide the person and need_dive views, and
     * return. Other rows rebuild the container from scratch on each bind, so a recycled row never
     * keeps earlier persons.
     */
    public final void bindPersons(BaseViewHolder holder, MallSubmitReqBean item) {
        if (item.getGoodsShopType() == 1) {
            ((LinearLayout) holder.getView(R.id.ll_person)).removeAllViews();
            holder.setVisible(R.id.tv_person_add, false);
            holder.setVisible(R.id.tv_need_dive, false);
            holder.setVisible(R.id.rl_need_dive, false);
            return;
        }
        LinearLayout personContainer = holder.getView(R.id.ll_person);
        personContainer.removeAllViews();
        if (item.getGoodsType() == 3 || item.isGroupBuy()) {
            personContainer.setVisibility(View.GONE);
        } else {
            personContainer.setVisibility(View.VISIBLE);
        }
        // This runs after the visibility above, so isNeedCyverio decides the final visibility of
        // ll_person.
        bindCyverioState(holder, item);
        List persons = item.getPersonPhysicistIds();
        if (persons != null) {
            // Inflates one row per person; its edit and remove views carry the person bean as tag
            // for the click handlers.
            for (Object obj : persons) {
                GetCustomerListResBean bean = (GetCustomerListResBean) obj;
                View itemView = LayoutInflater.from(personContainer.getContext())
                        .inflate(R.layout.item_submit_person, personContainer, false);
                TextView name = itemView.findViewById(R.id.tv_title);
                TextView edit = itemView.findViewById(R.id.tv_person_edit);
                // Edit is only ever hidden here, so it is visible only through the freshly
                // inflated layout.
                if (!item.isEditCyverio()) {
                    edit.setVisibility(View.GONE);
                }
                TextView remove = itemView.findViewById(R.id.tv_person_remove);
                remove.setVisibility(item.isHideDeleteBtn() ? View.GONE : View.VISIBLE);
                String personText = String.format("%s(%s)", bean.getPersonName(), bean.getPersonPhone());
                name.setText(personText);
                edit.setTag(bean);
                edit.setOnClickListener(e -> onPersonClick(item, e));
                remove.setTag(bean);
                remove.setOnClickListener(e -> onPersonRemove(item, holder, e));
                personContainer.addView(itemView);
            }
        }
    }

    /**
     * Matches by person id with TextUtils.equals, which accepts nulls, and removes only the first
     * match. The break is required because continuing a for-each after remove would throw
     * ConcurrentModificationException. The row at pos is then rebound, and an id that is not found
     * changes nothing.
     */
    public final void removePerson(GetCustomerListResBean removeBean, int pos, List<GetCustomerListResBean> persons) {
        for (GetCustomerListResBean p : persons) {
            if (TextUtils.equals(p.getPersonPhysicistId(), removeBean.getPersonPhysicistId())) {
                persons.remove(p);
                getAdapter().notifyItemChanged(pos);
                break;
            }
        }
    }

    /**
     * Unit price for the item's current quantity from its tier list, with processType passed as
     * the price type.
     */
    public double getItemPrice(MallSubmitReqBean item) {
        return GoodsPriceUtils.getPriceForQuantity(
                item.getGoodsMoney(),
                item.getPriceList(),
                item.getProcessType(),
                item.getNum()
        );
    }

    /**
     * Returns the largest transport fee among all items rather than a sum, and 0 for an empty
     * list.
     */
    public double getMaxTransportFee() {
        double max = 0f;
        List<MallSubmitReqBean> items = (List<MallSubmitReqBean>) (List) getAdapter().getItems();
        for (MallSubmitReqBean item : items) {
            max = Math.max(max, item.getTransportFee());
        }
        return max;
    }

    /**
     * Sums unit price times quantity; 10.0 x 3 and 5.5 x 2 give 41.0. The unit price itself can
     * change with quantity through the tiers.
     */
    public double getTotalPrice() {
        List<MallSubmitReqBean> items = (List<MallSubmitReqBean>) (List) getAdapter().getItems();
        double total = 0f;
        for (MallSubmitReqBean item : items) {
            double price = getItemPrice(item);
            total += price * item.getNum();
        }
        return total;
    }

    /**
     * When a person is needed, ll_person is shown, and rl_need_dive is shown unless the goods type
     * is 3; otherwise both are hidden.
     */
    public final void bindCyverioState(BaseViewHolder holder, MallSubmitReqBean bean) {
        if (bean.isNeedCyverio()) {
            holder.setVisible(R.id.ll_person, true);
            holder.setVisible(R.id.rl_need_dive, bean.getGoodsType() != 3);
        } else {
            holder.setVisible(R.id.ll_person, false);
            holder.setVisible(R.id.rl_need_dive, false);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, MallSubmitReqBean item) {
        Context ctx = holder.itemView.getContext();
        ImageView ivPic = holder.getView(R.id.iv_pic);
        String image = UrlUtils.goodsImageUrl(item.getGoodsImg());
        ImageLoader.getInstance().loadWithFallback(ctx, ivPic, image);

        // Same computation as getItemPrice, so the shown price is per unit, not per line.
        double price = GoodsPriceUtils.getPriceForQuantity(
                item.getGoodsMoney(),
                item.getPriceList(),
                item.getProcessType(),
                item.getNum()
        );
        String priceStr = FormatUtils.getPriceStr(price);
        holder.setText(R.id.tv_price, priceStr);
        holder.setText(R.id.tv_nums, String.format("x%d", item.getNum()));
        // The spec line shows the spec name first; otherwise, for shop type 1, the stock and size
        // names joined by " ; "; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getSpecName())) {
            holder.setVisible(R.id.tv_sku, true);
            holder.setText(R.id.tv_sku, item.getSpecName());
        } else if (item.getGoodsShopType() == 1) {
            holder.setVisible(R.id.tv_sku, true);
            String goodsSku = item.getGoodsStockName() + " ; " + item.getGoodsSizeName();
            holder.setText(R.id.tv_sku, goodsSku);
        } else {
            holder.setVisible(R.id.tv_sku, false);
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Shop type 2 puts a rounded-background tag span in front before the goods name is
        // appended.
        if (item.getGoodsShopType() == 2) {
            RoundBackgroundColorSpan.setSpan(sb, "定制");
        }
        sb.append(item.getGoodsName());
        holder.setText(R.id.tv_goods_name, sb);
        holder.setVisible(R.id.ll_group_buy, item.isGroupBuy());

        bindShopTypeState(holder, item);
        // Fires on every bind, including rebinds during scrolling, and not only on user changes.
        if (numChangeListener != null) {
            numChangeListener.onNumChange(item.getNum());
        }

        NumberButton numBtn = holder.getView(R.id.number_button);
        numBtn.setCurrentNumber(item.getNum());
        // The listener captures this bind's item, which replaces the item from the holder's
        // previous bind.
        numBtn.setOnTextChangeListener(v -> onNumChanged(item, holder, v));

        // A group-buy header shows the group client's name and person count, such as "A(3人)" with
        // three persons, or else a select prompt; the add button stays hidden.
        if (item.isGroupBuy()) {
            if (item.getPersonPhysicistIds() != null
                    && !item.getPersonPhysicistIds().isEmpty()
                    && item.getGroupClientBean() != null) {
                String personStr = String.format("%s(%d人)",
                        item.getGroupClientBean().getName(),
                        item.getPersonPhysicistIds().size());
                holder.setText(R.id.tv_need_person_top, personStr);
            } else {
                holder.setText(R.id.tv_need_person_top, "点击选择");
            }
            holder.setVisible(R.id.tv_person_add, false);
        } else {
            // Items that are not group buy need a non-null person list here. The add button shows
            // while fewer persons than the quantity are assigned and the goods type is not 3; one
            // person with num 3 shows it and reads "已添加 1 人，共需 3 人".
            int personCount = item.getPersonPhysicistIds().size();
            holder.setVisible(R.id.tv_person_add,
                    item.getGoodsType() != 3 && personCount < item.getNum());
            String needPersonStr = String.format("已添加 %d 人，共需 %d 人", personCount, item.getNum());
            holder.setText(R.id.tv_need_person_top, needPersonStr);
        }
        bindPersons(holder, item);
    }

    /**
     * Shop type 1 only hides the sku tag. Goods type 3 swaps rl_need_dive for tv_need_dive and
     * uses the dress_fa_ing tag. Otherwise, processType 1 shows tv_need_dive_sku with
     * dress_pai_ing, and any other value hides it and uses dress_ign.
     */
    public final void bindShopTypeState(BaseViewHolder holder, MallSubmitReqBean bean) {
        if (bean.getGoodsShopType() == 1) {
            holder.setVisible(R.id.tv_sku_tag, false);
            return;
        }
        if (bean.getGoodsType() == 3) {
            holder.setVisible(R.id.rl_need_dive, false);
            holder.setVisible(R.id.tv_need_dive, true);
            holder.setTextRes(R.id.tv_sku_tag, R.string.dress_fa_ing);
        } else {
            holder.setVisible(R.id.tv_need_dive, false);
            holder.setVisible(R.id.rl_need_dive, true);
            if (bean.getProcessType() == 1) {
                holder.setVisible(R.id.tv_need_dive_sku, true);
                holder.setTextRes(R.id.tv_sku_tag, R.string.dress_pai_ing);
            } else {
                holder.setVisible(R.id.tv_need_dive_sku, false);
                holder.setTextRes(R.id.tv_sku_tag, R.string.dress_ign);
            }
        }
    }

    public void setPersonListener(OnPersonActionListener personListener) {
        this.personListener = personListener;
    }

    public void setNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return inflater.inflate(R.layout.item_mall_submit_goods, container, false);
    }
}
