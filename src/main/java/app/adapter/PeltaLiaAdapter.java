/*
 * Binds partner entries into one row layout whose parts are shown, labelled and wired according to
 * listType, compared against the four public type strings. Each bind first resets the visibility
 * of the tag and the status views, then fills the status button, location, avatar and name, then
 * the status text and action tag for that list type. A row click opens FactoryDetailActivity for
 * the factory and cotton lists and the store detail screen for any other type. When that screen
 * returns RESULT_OK, the owning fragment reloads its list.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.blankj.utilcode.util.StringUtils;

import app.image.ImageLoader;
import resources.ColorHelper;
import util.UrlUtils;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class PeltaLiaAdapter  extends BaseRecyclerAdapter<GetPeltaLiaListResBean> {
    //门店列表
    public String storeListType ="STORE_LIST";
    //面料商列表
    public String cottonListType="COTTON_LIST";
    //工厂列表
    public String factoryListType ="FACTORY_LIST";

    //合作详情
    public  String joinDetailType="JOIN_DETAIL";
    /**
     * Used to start the store detail screen for a result and then to reload the list; for that
     * reload it must be a PeltaLiaListFragment, or the cast in the click handler throws.
     */
    public Fragment fragment;
    /**
     * Compared by value with StringUtils.equals, so a null or unmatched type takes the final else
     * branch of each check.
     */
    public String listType;


    public  PeltaLiaAdapter(Fragment fragment,String listType,int status){
        this.fragment=fragment;
        this.listType=listType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_join_store_list, parent, false);
    }

    @Override
    public void convert(BaseViewHolder holder, GetPeltaLiaListResBean bean) {
        // tvx starts hidden on every bind; only the cotton and factory branches below show it
        // again.
        holder.setVisible(R.id.tvx, false);
        Context context = holder.getItemView().getContext();
        Button button = holder.getView(R.id.btnFactory);
        if (StringUtils.equals(listType,storeListType)){
            holder.getView(R.id.btnFactory).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.btnFactory).setVisibility(View.GONE);
        }


        // For store and join-detail lists the result text appears only for status 2; the other
        // list types always show it.
        if (StringUtils.equals(listType,storeListType) || StringUtils.equals(listType,joinDetailType)){
            if (bean.getStatus()!=2){
                holder.getView(R.id.tvReasonRefuses).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.tvReasonRefuses).setVisibility(View.VISIBLE);
            }
        }else {
            holder.getView(R.id.tvReasonRefuses).setVisibility(View.VISIBLE);
        }

        //跳转到详情
        holder.getItemView().setOnClickListener(v -> {
            if (StringUtils.equals(listType,factoryListType)){
                //工厂详情
                FactoryDetailActivity
                        .launch(holder.getItemView().getContext(),bean.getStoreId(),bean.getStoreStoreId(),"工厂合作详情");

            }else if(StringUtils.equals(listType,cottonListType)){
                //面料商详情
                FactoryDetailActivity
                        .launch(holder.getItemView().getContext(),bean.getStoreId(),bean.getStoreStoreId(),"面料商合作详情");
            }
            else{
                // Starts the detail screen with request code 0 and reloads the fragment's list
                // only when the result code is RESULT_OK.
                PeltaLiaDetailActivity.
                        startStoreDetail(fragment,0,context,bean.getStoreId(),bean.getStoreToCity(),bean.getStoreMonthlySales(),bean.getStoreStoreId())
                        .subscribe(result -> { if (result.getResultCode() == android.app.Activity.RESULT_OK) ((app.fragment.PeltaLiaListFragment) fragment).reloadData(); });
            }
        });
        //状态->0已入驻,1正在审核,2审核被拒
        if (bean.getStatus() == 0){
            holder.setText(R.id.btnFactory, "已入驻");
            holder.setTextColor(R.id.btnFactory,context.getResources().getColor(R.color.color_status_label));
            button.setEnabled(false);
        }else if (bean.getStatus() == 1){
            holder.setText(R.id.btnFactory, "正在审核");
            holder.setTextColor(R.id.btnFactory, context.getResources().getColor(com.solvirio.and.R.color.common_grey_cccccc));
            button.setEnabled(false);
        }else if (bean.getStatus() == 2){
            holder.setText(R.id.btnFactory, "审核被拒");
            holder.setTextColor(R.id.btnFactory, context.getResources().getColor(com.solvirio.and.R.color.common_grey_444));
            button.setEnabled(false);
        }
        //设置位置
        StringBuffer buffer=new StringBuffer();
        // Spaces in the address become dashes, so "A B C" gives "所在地：A-B-C"; an empty address
        // falls back to the city.
        if (!TextUtils.isEmpty(bean.getStoreAddress())){
            buffer.append("所在地：");
            buffer.append(bean.getStoreAddress().replace(" ","-"));
        }else {
            buffer.append("所在地：");
            buffer.append(bean.getStoreToCity());
        }
        holder.setText(R.id.tvToCity, buffer.toString());
        //门店头像
        ImageView imageView = holder.getView(R.id.iv_head);
        ImageLoader.getInstance().loadWithFallback(context,imageView,
                UrlUtils.publicImageUrl(bean.getStoreZhengmianImg()));
        holder.setText(R.id.tvStoreName, bean.getStoreName());

        TextView tvReasonRefuses = holder.getView(R.id.tvReasonRefuses);
        // Re-enabled on each bind because the status-0 and status-1 branches below disable it.
        tvReasonRefuses.setEnabled(true);
        //1.面料商管理 2.工厂列表管理
        if (StringUtils.equals(listType, cottonListType)){
            holder.getView(R.id.llGuimomes).setVisibility(View.GONE);
            if (bean.getStatus() == 0){
                holder.setText(R.id.tvReasonRefuses, "申请结果：合作中");
                tvReasonRefuses.setEnabled(false);

                holder.setVisible(R.id.tvx,true);
                holder.setText(R.id.tvx, "解除合作");
                holder.setBackgroundColor(R.id.tvx, ColorHelper.getColor(context, R.color.theme_red));
            }else if (bean.getStatus() == 1){
                holder.setText(R.id.tvReasonRefuses, "申请结果：等待审核中，请稍后......");
                tvReasonRefuses.setEnabled(false);
            }else {
                holder.setText(R.id.tvReasonRefuses, "审核不通过，请重新提交审核   查看原因");
                holder.setVisible(R.id.tvx,true);
                holder.setText(R.id.tvx, "查看原因");
                holder.setBackgroundColor(R.id.tvx, ColorHelper.getColor(context,com.solvirio.and.R.color.colorPrimary));
            }
        }else if (StringUtils.equals(listType, factoryListType)){
            // Factory rows show the scale line and force the result text visible, then follow the
            // same three-way status split as cotton-list rows with different rejection wording.
            holder.getView(R.id.llGuimomes).setVisibility(View.VISIBLE);

            holder.setText(R.id.llGuimomes, "工厂规模：" + bean.getStoreGuimoInfo());
            holder.getView(R.id.tvReasonRefuses).setVisibility(View.VISIBLE);
            if (bean.getStatus() == 0){
                holder.setText(R.id.tvReasonRefuses, "申请结果：合作中");
                tvReasonRefuses.setEnabled(false);
                holder.setVisible(R.id.tvx,true);
                holder.setText(R.id.tvx, "解除合作");
                holder.setBackgroundColor(R.id.tvx, ColorHelper.getColor(context, R.color.theme_red));
            }else if (bean.getStatus() == 1){
                holder.setText(R.id.tvReasonRefuses, "申请结果：等待审核中，请稍后......");
                tvReasonRefuses.setEnabled(false);
            }else {
                holder.setText(R.id.tvReasonRefuses, "申请结果：审核不通过，请重新提交审核");
                holder.setVisible(R.id.tvx,true);
                holder.setText(R.id.tvx, "查看原因");
                holder.setBackgroundColor(R.id.tvx,ColorHelper.getColor(context,com.solvirio.and.R.color.colorPrimary));
            }
        }else{
            // The other list types replace the location text set above with the city and monthly
            // sales, so city X and sales 12 give "X | 月销 12".
            holder.getView(R.id.tvToCity).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvToCity,bean.getStoreToCity()+" | 月销 "+bean.getStoreMonthlySales());
        }

        holder.setText(R.id.tvStoreZhuyingYewu,"主营业务："+bean.getStoreZhuyingYewu());
    }
}
