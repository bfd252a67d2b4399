/*
 * Renders evaluation rows: the store's front image as the avatar, the comment text, the store
 * name, and a horizontal nested list of comment pictures built with CommentImageAdapter. The
 * avatar uses the launcher icon as both placeholder and error image.
 */
package adapter;

import com.solvirio.and.R;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.EvaluateInfo;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import util.EmptyChecks;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateInfo, BaseViewHolder> {


    /**
     * @param layoutResId 布局文件
     */
    public EvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, EvaluateInfo item) {
        //头像操作
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> requestOptions = new com.bumptech.glide.request.RequestOptions();
        requestOptions.placeholder(R.mipmap.ic_launcher);
        requestOptions.error(R.mipmap.ic_launcher);
        // The avatar is loaded from the store's front image, not from a picture of the commenter.
        Glide.with(mContext).load(item.getStoreZhengMianImgs()).apply(requestOptions).into(((ImageView) helper.getView(R.id.civ_icon)));

        helper.setText(R.id.tv_comment, item.getCommentMsg());
        helper.setText(R.id.tv_name, item.getStoreName());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous item's pictures. setNewData runs only when the item has at least one comment
        // image; otherwise the horizontal list stays empty.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new CommentImageAdapter(R.layout.item_evaluate);
        //设置适配器
        if (!EmptyChecks.isCollectionEmpty(item.getCommentImgs())) {
            adapter.setNewData(item.getCommentImgs());
        }
        recyclerView.setAdapter(adapter);

    }

}
