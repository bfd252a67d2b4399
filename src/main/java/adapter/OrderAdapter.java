/*
 * Binds each order to a list row: it fills in the title, description, delivery date, invoice note,
 * quantity and expected unit price range as text, loads one picture with Glide, and labels the
 * status button from the single status value given to the constructor, so every row of one adapter
 * shows the same label.
 */
package adapter;

import android.widget.ImageView;

import com.solvirio.and.bean.LTOrder;
import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import resources.ColorHelper;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<LTOrder, BaseViewHolder>{
    public int status = 0;
    public OrderAdapter(int layoutResId, List<LTOrder> data,int status) {
        super(layoutResId, data);
        this.status = status;

    }

    @Override
    public void convert(BaseViewHolder holder, LTOrder data) {
        holder.setText(R.id.tv_need_name,data.getPersonNeedTitle());
        holder.setText(R.id.tv_need_detail,data.getPersonNeedDesc());
        holder.setText(R.id.tv_time,"交货时间:"+data.getJiaohuoDate());
        if (data.getPersonNeedFaPiao() == 1){
            holder.setText(R.id.tv_need_faPiao,"需要发票");
        }else {
            holder.setText(R.id.tv_need_faPiao,"");
        }
        holder.setText(R.id.tv_need_num,"x"+data.getPersonNeedNum());
        holder.setText(R.id.tv_need_Money,"期望单价范围¥"+data.getPersonNeedMinMoney()+"-"+data.getPersonNeedMaxMoney());
        // take the first image URL, cut off at its "jpg" extension
        String s = data.getPersonNeedImgs();
        String uri = s;
        int start = s == null ? -1 : s.indexOf("http");
        int end = s == null ? -1 : s.indexOf("jpg");
        if (start >= 0 && end > start){
            String s1 = s.substring(start, end);
            uri = s1+"jpg";
        }
        Glide.with(mContext)
                .load(uri)
                .into((ImageView) holder.getView(R.id.image));

        // Any status other than 0 gives the second label.
        if (status == 0){
            holder.setText(R.id.btn_status,"已报价");
        }else {
            holder.setText(R.id.btn_status,"已关闭");
        }
        holder.setTextColor(R.id.btn_status, ColorHelper.getColor(mContext,R.color.white));
    }
}
