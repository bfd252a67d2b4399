/*
 * Binds swipeable measurement rows with a head image, name and phone, nickname, and a delete
 * action in the swipe menu. Delete taps go to a DeleteListener set by the owner, after which the
 * menu closes. Taps on the swipe action text and on the content area go through the base adapter's
 * child-click mechanism instead.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MeasureBean;
import com.bumptech.glide.Glide;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.EmptyChecks;

public class MeasureSwipeAdapter extends BaseQuickAdapter<MeasureBean, BaseViewHolder> {

    public DeleteListener listener;

    public MeasureSwipeAdapter(int layoutResId, List<MeasureBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MeasureBean item) {
        EasySwipeMenuLayout menuLayout = helper.getView(R.id
                .swipe_layout);
        View deleteBtn = helper.getView(R.id
                .delete_tv);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing and the menu stays open.
                if (listener != null) {
                    listener.onDelete(item);
                    menuLayout.resetStatus();
                }
            }
        });

        // Only values longer than four characters are used. A value not already starting with
        // https has its first four characters replaced by https, so one starting with http simply
        // gains an s. Empty or short values show a placeholder drawable instead.
        if (!EmptyChecks.isCharSequenceEmpty(item.getPersonHeadImg()) && item.getPersonHeadImg().length() > 4) {
            //头像地址改用https
            String personHeadImagUrl = item.getPersonHeadImg().startsWith("https") ? item.getPersonHeadImg()
                    : "https" + item.getPersonHeadImg().substring(4);
            Glide.with(mContext).load(personHeadImagUrl)
                    .into((ImageView) helper.getView(R.id.measure_profile_iv));
        } else {
            ImageView imageView = helper.getView(R.id
                    .measure_profile_iv);
            imageView.setImageResource(R.drawable.ic_launcher_background);
        }

        helper.setText(R.id.measure_name_tv, item.getStoreHavePersonName() + "　" + item.getStoreHavePersonPhone())
                .setText(R.id.client_name, item.getPersonNickName())
                .addOnClickListener(R.id.swipe_action_tv)
                .addOnClickListener(com.hyphenate.easeui.R.id.content);
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void onDelete(MeasureBean measureBean);
    }


}
