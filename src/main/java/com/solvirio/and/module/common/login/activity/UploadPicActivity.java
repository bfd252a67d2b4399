/*
 * Collects a store's photos for a registration or revision request: one main image picked into
 * menImage and up to five interior photos held in a PictureDragView. The interior photos can be
 * previewed, reordered by dragging and removed by dropping them on the delete hint. The AssignBody
 * from the Intent is the shared state: image callbacks write the main image path into it, submit
 * copies the drag view's paths into it, and the presenter sends it. Views must be bound before
 * listeners are set, and refreshTitles recomputes the counter text whenever paths are added. RxBus
 * events can close the screen.
 */
package com.solvirio.and.module.common.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.events.RxBus;
import app.core.BasePresenterActivity;
import app.image.ImageLoader;
import app.model.Placeholder;

import com.solvirio.and.bean.AssignBody;
import com.solvirio.and.module.common.login.presenter.UploadPicPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

import java.util.List;

import chat.ChatStateEvent;
import rx.SchedulerUtils;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

public class UploadPicActivity extends BasePresenterActivity<UploadPicPresenter> {

    public TextView storeTitle;

    public ImageView storePlaceholder;

    public TextView storeHint;

    /**
     * Shows the picked main image; loadCircleImage makes it visible and hides storePlaceholder and
     * storeHint.
     */
    public ImageView menImage;

    public RelativeLayout submitLayout;

    public TextView storeInnerTitle;

    /**
     * Holds the interior photo paths; initContent sets its maximum to 5, and its free space caps
     * how many images one pick may return.
     */
    public PictureDragView picDragView;

    public TextView submitButton;

    /**
     * Drop target and prompt for deleting a dragged photo; it is visible only while a drag is in
     * progress.
     */
    public TextView dragDeleteHint;

    public TextView tipText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_pic_layout;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Every view field is null until bindViews runs, and setListeners dereferences
        // submitLayout and submitButton, so this order is required.
        bindViews();
        setListeners();
        super.initContent(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        // Extras use the keys written by start(); assignBody stays null if the Intent lacks it,
        // which restoreImages guards against.
        assignBody = getIntent().getParcelableExtra("assignBody");
        userType = getIntent().getStringExtra("user_type");
        // The limit must be set before refreshTitles, because the counter it builds is the maximum
        // minus the free space.
        picDragView.setMaxSize(5);
        refreshTitles();
    }

    /**
     * Compared against three type codes in refreshTitles; any other value leaves the title texts
     * as laid out.
     */
    public String userType;
    public AssignBody assignBody;

    @Override
    public UploadPicPresenter newP() {
        return new UploadPicPresenter();
    }

    public void navigateToAudit() {
        // Requires assignBody to be non-null and passes its phone number on to AuditActivity.
        AuditActivity.start(this, assignBody.getPhoneNum());
    }

    public final void setListeners() {
        // Both views route to onViewClicked, which dispatches on view id; setupDragView later
        // replaces the submitLayout listener.
        submitLayout.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void setupDragView() {
        super.setupDragView();
        picDragView.setDeleteView(dragDeleteHint);

        picDragView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onItemClick(View v, int position, String url) {
                // The cast assumes a LinearLayoutManager; the presenter's preview gets the tapped
                // index, the first visible position, the full path list and its size.
                LinearLayoutManager layoutManager = (LinearLayoutManager) picDragView.getLayoutManager();
                getP().previewImages(picDragView.getPaths(), position, layoutManager.findFirstVisibleItemPosition(), picDragView,
                        picDragView.getPaths().size(), R.id.iv_pic);
            }

            @Override
            public void onItemDelete(int position, String url) {
            }

            @Override
            public void onAddClick() {
                // Requests only as many images as slots remain, e.g. 2 when 3 of 5 are filled.
                getP().pickMultipleImages(picDragView.getFreeSpace());
            }
        });

        picDragView.setDragListener(new PictureDragView.DragListener() {

            @Override
            public void onDragStart() {
                dragDeleteHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDragEnd() {
                // Resets the prompt so the next drag starts with the default text even if the last
                // one ended inside the delete area.
                dragDeleteHint.setText("拖动到此处删除");
                dragDeleteHint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onDeleteAreaChanged(boolean isInDeleteArea) {
                // Switches between the default prompt and the release prompt as the dragged item
                // enters or leaves the delete area.
                if (isInDeleteArea) {
                    dragDeleteHint.setText("松手即可删除");
                } else {
                    dragDeleteHint.setText("拖动到此处删除");
                }
            }
        });

        // Any Placeholder event on the bus closes this screen; the ChatStateEvent subscription
        // closes it only for code 0 and toasts stream errors.
        RxBus.getInstance().with(this).ofType(Placeholder.class).subscribe(this::closeOnEvent);
        RxBus.getInstance().with(this).ofType(ChatStateEvent.class).compose(SchedulerUtils.applySchedulers()).subscribe(this::handleAccountEvent, UploadPicActivity::toastError);
        // Replaces the onViewClicked listener set in setListeners; the effect is the same, since
        // both paths call pickImage(menImage).
        submitLayout.setOnClickListener(this::onUploadClick);
    }

    private void onUploadClick(View view) {
        getP().pickImage(menImage);
    }

    private void closeOnEvent(Placeholder placeholder) throws Exception {
        finish();
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void handleAccountEvent(ChatStateEvent event) throws Exception {
        if (event.getCode() == 0){
            finish();
        }

    }

    /**
     * The Bundle keys must match the ones initContent reads back.
     */
    public static void start(Context context, AssignBody assignBody, String userType){
        Bundle bundle = new Bundle();
        bundle.putParcelable("assignBody", assignBody);
        bundle.putString("user_type", userType);
        Intent intent = new Intent(context, UploadPicActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The current drag order becomes the submitted order; isUpdateRegisterData chooses
                // between a new application and a revision.
                assignBody.setStoreShopImgs(picDragView.getPaths());
                if (!assignBody.isUpdateRegisterData()) {
                    getP().submitStoreApply(assignBody);
                } else {
                    getP().submitStoreApplyRevised(assignBody);
                }
                break;

            case R.id.rl_business_license:
                getP().pickImage(menImage);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPaths) {
        // Hands the given path list to the presenter for upload.
        getP().uploadImages(deniedPaths);
    }

    @Override
    public void loadImage(String filePath, ImageView target) {
        getP().uploadImage(filePath, target);
    }

    @Override
    public void loadCircleImage(String imagePath, ImageView imageView) {
        // An empty path returns before assignBody is touched, so the placeholder and hint stay
        // visible.
        if (TextUtils.isEmpty(imagePath)){
            return;
        }
        // Recording the path in assignBody is what lets submit carry the main image; 10 dp,
        // converted to pixels, is passed to the loader.
        assignBody.setMenMianImg(imagePath);
        ImageLoader.getInstance().loadWithPlaceholder(this, menImage, imagePath, SizeUtils.dp2px(10.0F));
        menImage.setVisibility(View.VISIBLE);
        storePlaceholder.setVisibility(View.GONE);
        storeHint.setVisibility(View.GONE);
    }

    public void loadPaths(List<String> imagePaths) {
        picDragView.addPaths(imagePaths);
        // The counter text depends on free space, so titles are refreshed after every add.
        refreshTitles();
    }

    @Override
    public void restoreImages() {
        if (assignBody != null) {
            loadCircleImage(assignBody.getMenMianImg(), menImage);
            // Stored shop images are added only while the drag view is empty, so restoring twice
            // does not duplicate them.
            if (assignBody.getStoreShopImgs() != null && !assignBody.getStoreShopImgs().isEmpty() && picDragView.getPaths().isEmpty()){
                loadPaths(assignBody.getStoreShopImgs());
            }
        }
    }

    public void refreshTitles() {
        if (TextUtils.equals(userType, "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C")){
            storeTitle.setText("门店店门照片");
            storeInnerTitle.setText("门店店内照片");
            // The counter shows filled slots out of the maximum: with 5 slots and 3 free the label
            // ends in 2/5.
            storeInnerTitle.setText(String.format("门店店内照片（%d/%d) ",picDragView.getMaxSize() -picDragView.getFreeSpace(),picDragView.getMaxSize()));
            tipText.setText("选填：门店照片主要用于向客户展示独特风格");
        }else if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A")){
            storeTitle.setText("工厂主图照片");
            storeInnerTitle.setText(String.format("工厂照片（%d/%d) ",picDragView.getMaxSize() -picDragView.getFreeSpace(),picDragView.getMaxSize()));
            tipText.setText("选填：工厂照片主要用于向客户展示独特风格");
        }else if (TextUtils.equals(userType, "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B")){
            storeTitle.setText("工厂主图照片");
            storeInnerTitle.setText(String.format("工厂照片（%d/%d) ",picDragView.getMaxSize() -picDragView.getFreeSpace(),picDragView.getMaxSize()));
            tipText.setText("选填：工厂照片主要用于向客户展示独特风格");
        }

    }

    public final void bindViews() {
        submitLayout = findViewById(R.id.rl_business_license);
        // Title bar and the two hint labels are looked up but not kept
        TitleBar titleBar = findViewById(R.id.titlebar);
        tipText = findViewById(R.id.tv_pic_hint);
        submitButton = findViewById(R.id.tv_submit);
        TextView storeInnerHint = findViewById(R.id.tv_pic_limit_2);
        dragDeleteHint = findViewById(R.id.tv_delete_area);
        TextView menStoreInner = findViewById(R.id.tv_pic_limit_1);
        storePlaceholder = findViewById(R.id.iv_business_license_add);
        storeHint = findViewById(R.id.tv_business_license);
        menImage = findViewById(R.id.iv_business_license);
        storeTitle = findViewById(R.id.tv_label_1);
        storeInnerTitle = findViewById(R.id.tv_label_2);
        picDragView = findViewById(R.id.iv_pic);
    }
}
