package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

public class GlideImageLoader {
    /**
     * object goes straight to Glide's load, so any model Glide accepts can be passed. The loading
     * drawable appears both before and after loading.
     */
    public static void loadImage(Context context, ImageView imageView, Object object) {
        r9.f_2 requestOptions = (r9.f_2) new r9.f_2()
                .j(R.drawable.ic_loading)
                .W(R.drawable.ic_loading)
                .d()
                .X(Priority.NORMAL)
                .g(b9.j_2.a);

        Glide.with(context).load(object).apply(requestOptions)
                .H0(buildPlaceholderRequest(context, R.drawable.ic_loading))
                .H0(buildPlaceholderRequest(context, R.drawable.ic_loading))

                .into((imageView));
    }

    /**
     * Wraps a local drawable resource in its own request so it can be chained onto another load.
     */
    public static RequestBuilder<Drawable> buildPlaceholderRequest(Context context, int placeholderResId) {
        return Glide.with(context)
                .load(placeholderResId)
                .apply(new r9.f_2().c());
    }
}
