/*
 * Shows a list of image paths as swipeable full-size pages with an n/total counter, and can let
 * the user delete images and return the shortened list. initView reads the delete flag, the path
 * list and the start position from the intent. It then installs ImagePagerAdapter and keeps the
 * counter in step with page changes. The activity and its adapter share the same imagePaths list,
 * so a deletion changes both. A result is set only after something has been deleted.
 */
package com.solvirio.and.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solvirio.and.R;

import app.core.BaseMvpActivity;

import com.allavex.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PhotoViewerActivityAnd extends BaseMvpActivity {


    /**
     * Set by any delete. Back returns the list as a result only when this is true.
     */
    public boolean changed;
    /**
     * Paths from the image_pathes extra. The delete button shrinks this list in place.
     */
    public ArrayList<String> imagePaths;
    public ImageButton backButton;
    public ImageButton deleteButton;
    public Button pageIndicator;
    public ViewPager viewPager;



    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_viewer_and;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void bindViews() {
        RelativeLayout layoutHeader = findViewById(R.id.layout_header);
        deleteButton = findViewById(R.id.btn_delete);
        RelativeLayout layoutFooter = findViewById(R.id.layout_footer);
        viewPager = findViewById(R.id.view_pager);
        backButton = findViewById(R.id.btn_back);
        pageIndicator = findViewById(R.id.btn_page_indicator);
    }

    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onViewClicked);
        deleteButton.setOnClickListener(this::onViewClicked);
        pageIndicator.setOnClickListener(this::onViewClicked);
    }
    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        Intent intent = getIntent();
        // The delete button appears only when the delete extra is true.
        boolean needDelete = intent.getBooleanExtra("delete", false);
        if (needDelete) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        imagePaths = (ArrayList<String>) intent.getSerializableExtra("image_pathes");
        int position = intent.getIntExtra("position", 0);
        viewPager.setAdapter(new ImagePagerAdapter(imagePaths));
        // The counter is set directly for the start position before the page listener is
        // installed.
        updatePageIndicator(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        viewPager.setCurrentItem(position);
    }

    public final void updatePageIndicator(int position) {
        // Shows the 1-based page over the list size; for example, position 0 of 3 images reads
        // 1/3.
        pageIndicator.setText(String.format("%d/%d", position + 1, imagePaths.size()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Without a deletion no result is set, so the caller receives the default
                // cancelled result.
                if (changed) {
                    Intent intent = new Intent();
                    intent.putExtra("image_pathes", imagePaths);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.btn_delete:
                changed = true;
                int position = viewPager.getCurrentItem();
                imagePaths.remove(position);
                // Deleting the last image sets the same result as the back button and closes the
                // screen at once.
                if (imagePaths.size() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("image_pathes", imagePaths);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    return;
                }
                // The adapter is replaced so the count follows the shorter list. The pager and
                // its indicator move back one page: deleting index 2 of 3 shows "2/2", and deleting index 0
                // stays at "1/N".
                viewPager.setAdapter(new ImagePagerAdapter(imagePaths));
                position = Math.max(position - 1, 0);
                viewPager.setCurrentItem(position);
                updatePageIndicator(position);
                break;
        }
    }

    /**
     * Builds one ImageView per page and loads it with Glide. It keeps the list reference it is
     * given, so its count follows deletions once the adapter is replaced.
     */
    public class  ImagePagerAdapter extends PagerAdapter{
        public List<String> imagePaths;

        public ImagePagerAdapter(List<String> imagePaths) {
            this.imagePaths = imagePaths;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view when the pager drops that page.
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            Glide.with(page).load(imagePaths.get(position)).into(page);
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }
    }
}
