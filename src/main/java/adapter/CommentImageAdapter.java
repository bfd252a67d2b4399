package adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import da.b_2;
import da.d_2;

public class CommentImageAdapter extends b_2<String, d_2> {


    /**
     * @param layoutResId 布局文件
     */
    public CommentImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void u(d_2 helper, String item) {
        // Each item is used as a full image URL; the request options are rebuilt on every bind.
        r9.a_2<r9.f_2> requestOptions = new r9.f_2();
        requestOptions.W(2131623984);
        requestOptions.j(2131623984);
        //凭借图片url  然后加践行展示
        Glide.u(w).w(item).a(requestOptions).w0((ImageView) helper.e(R.id.image));
    }
}
