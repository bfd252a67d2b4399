package banner;

import android.content.Context;

/**
 * Makes and fills the page view a {@link com.allavex.ui.banner.Banner} shows for one item.
 */
public interface BannerHolder<T, V> {

    V createView(Context context);

    void bind(Context context, T data, V view);
}
