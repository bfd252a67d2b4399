/*
 * Specialises SelectImagePresenter with UploadDocActivity as its view, adding no behavior.
 */
package app.di;

import com.solvirio.and.base.SelectImagePresenter;
import com.solvirio.and.module.common.login.activity.UploadDocActivity;

public class UploadDocPresenter extends SelectImagePresenter<UploadDocActivity> {

}
