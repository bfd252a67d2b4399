package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.base.SelectImagePresenter;

import java.util.List;

/**
 * The empty image and permission hooks do nothing; subclasses override them.
 */
public abstract class BasePresenterActivity<P extends SelectImagePresenter> extends BaseActivity<P> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter();
        setupDragView();
        restoreImages();
    }

    /**
     * Pages with a picture grid set it up here, after their views are bound.
     */
    public void setupDragView() {

    }

    /**
     * Pages that reopen an earlier application show the pictures it already has.
     */
    public void restoreImages() {

    }

    public void loadImage(String filePath, ImageView imageView) {

    }

    public void loadCircleImage(String filePath, ImageView imageView) {

    }

    public void onPermissionsGranted(List<String> permissions) {

    }

    public void onPermissionsDenied(List<String> permissions) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pick results are forwarded only when a presenter exists. Otherwise they stop after the
        // framework call.
        if (getPresenter() != null) {
            getPresenter().handlePickResult(requestCode, resultCode, data);
        }
    }
}
