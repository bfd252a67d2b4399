/*
 * Binds each image URL string in the list to one ImageView row, loading it with Glide and showing
 * the launcher icon both while the image loads and when loading fails. EvaluateAdapter uses it for
 * the horizontal row of comment pictures.
 */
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

    /**
     * BaseQuickAdapter calls this for each row it binds. The item is the raw URL and goes to Glide
     * unchanged.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.error(R.mipmap.ic_launcher);
        //凭借图片url  然后加践行展示
        Glide.with(mContext).load(item).apply(requestOptions).into((ImageView) helper.getView(R.id.image));
    }
}
