package adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.EvaluateInfo;
import com.bumptech.glide.Glide;

import da.b_2;
import da.d_2;
import util.EmptyChecks;

public class EvaluateAdapter extends b_2<EvaluateInfo, d_2> {


    /**
     * @param layoutResId 布局文件
     */
    public EvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void u(d_2 helper, EvaluateInfo item) {
        //头像操作
        r9.a_2<r9.f_2> requestOptions = new r9.f_2();
        requestOptions.W(2131623984);
        requestOptions.j(2131623984);
        // The store front image value goes to Glide unchanged, with no path prefix.
        Glide.u(w).w(item.getStoreZhengMianImgs()).a(requestOptions).w0(((ImageView) helper.e(2131296632)));

        helper.j(2131298046, item.getCommentMsg());
        helper.j(2131298289, item.getStoreName());

        RecyclerView recyclerView = helper.e(2131297522);
        LinearLayoutManager manager = new LinearLayoutManager(w);
        // Comment images scroll horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // A new CommentImageAdapter is built on every bind.
        b_2<String, d_2> adapter = new CommentImageAdapter(2131493308);
        //设置适配器
        if (!EmptyChecks.isCollectionEmpty(item.getCommentImgs())) {
            // A null or empty image list leaves the new adapter without data.
            adapter.b0(item.getCommentImgs());
        }
        recyclerView.setAdapter(adapter);

    }

}
