package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * @param layoutResId 布局文件
     */
    public CommentImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Each item is used as a full image URL; the request options are rebuilt on every bind.
        r9.a_2<r9.f_2> requestOptions = new r9.f_2();
        requestOptions.W(2131623984);
        requestOptions.j(2131623984);
        //凭借图片url  然后加践行展示
        Glide.u(mContext).w(item).a(requestOptions).w0((ImageView) helper.getView(R.id.image));
    }
}
