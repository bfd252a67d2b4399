// Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary): shows the pictures one
// page each, opening at the given index, with a "current/total" counter; a tap closes it when
// single fling is on.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {
    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SING_FLING = "isSingleFling";
    static final String KEY_SINGLE_SHOW_TYPE = "isShow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        final List<IThumbViewInfo> images = list == null ? new ArrayList<>() : list;
        final boolean singleFling = getIntent().getBooleanExtra(KEY_SING_FLING, false);
        boolean showCounter = images.size() > 1 || getIntent().getBooleanExtra(KEY_SINGLE_SHOW_TYPE, true);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager);
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        counter.setVisibility(showCounter ? View.VISIBLE : View.GONE);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pictures are only fitted to the page here and cannot be zoomed. Neither the
                // thumbnail bounds nor the video url is used, whereas the library can zoom
                // pictures and open them with an animation from the thumbnail.
                ImageView imageView = new ImageView(GPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(GPreviewActivity.this).load(images.get(position).getUrl()).into(imageView);
                if (singleFling) {
                    imageView.setOnClickListener(v -> finish());
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        pager.setCurrentItem(position);
        counter.setText((Math.min(position, Math.max(images.size() - 1, 0)) + 1) + "/" + images.size());
    }
}
