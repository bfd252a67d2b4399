/*
 * Presenter for the invoice detail screen. Each public method validates its input, calls
 * StoreApiRepository and routes the result either to a private success handler that drives
 * InvoiceDetailActivity through getV() or to a static failure handler that toasts the throwable's
 * message. submitInvoice and queryInvoice both hit the same submitInvoice endpoint, and the query
 * passes null for both logistics fields. fetchDetail loads one invoice for display, and
 * fetchInvoiceList hands the logistics companies to the view. Every request except
 * fetchInvoiceList is composed with loadingTransformer().
 */
package com.solvirio.and.module.common.invoice;

import android.text.TextUtils;

import com.solvirio.and.bean.InvoiceBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailActivity> {
    private void onListResponse(BasicResponse response) throws Exception {
        // Receives the whole BasicResponse because fetchInvoiceList does not map it, and passes
        // its results to the view as a raw List.
        getV().setLogisticCompanies((List) response.getResults());
    }
    /**
     * Static because it needs no view; every failure handler in this class follows the same
     * pattern of toasting the throwable's message.
     */
    public static void onFetchListError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onFullSubmitSucceeded(String message) throws Exception {
        getV().finishWithResult();
    }
    public static void onFullSubmitFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onPartialSubmitSucceeded(String message) throws Exception {
        getV().finishWithResult();
    }
    public static void onPartialSubmitFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onQuerySucceeded(String message) throws Exception {
        getV().finishWithResult();
    }
    public static void onQueryFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onFullQuerySucceeded(String message) throws Exception {
        getV().finishWithResult();
    }
    public static void onFullQueryFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    private void onDetailLoaded(InvoiceBean.InvoiceListBean detailData) throws Exception {
        getV().showInvoiceDetail(detailData);
    }
    public static void onDetailLoadFailed(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Checks the fields in the order code, number, logistics, shipping number, toasts a prompt for
     * the first empty one and stops. When formType is 2 and all four are empty, the screen
     * finishes with a result and no request is sent. Example: formType 2 with only the code filled
     * toasts the number prompt, while formType 1 with every field empty toasts the code prompt.
     */
    public void submitInvoice(String invoiceId, int formType, String code, String number, String logistics, String shippingNum) {
        if (formType == 2) {
            if (TextUtils.isEmpty(code) && TextUtils.isEmpty(number) &&
                    TextUtils.isEmpty(logistics) && TextUtils.isEmpty(shippingNum)) {
                getV().finishWithResult();
                return;
            }
            else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入发票代码");
                return;
            }
            else if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入发票号码");
                return;
            } else if (TextUtils.isEmpty(logistics)) {
                ToastUtils.showShort("请输入物流公司");
                return;
            } else if (TextUtils.isEmpty(shippingNum)) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }

                    // Sends all four fields; on success the server's result message is mapped out
                    // and the view finishes with a result.
                    put(StoreApiRepository.getInstance().submitInvoice(invoiceId,code,number,logistics,shippingNum).compose(loadingTransformer()).map(BasicResponse::getResultMsg).subscribe(
                            result->onFullSubmitSucceeded(result),
                            e->onFullSubmitFailed(e)
                    ));

        } else {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入发票代码");
                return;
            } else if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入发票号码");
                return;
            } else if (TextUtils.isEmpty(logistics)) {
                ToastUtils.showShort("请输入物流公司");
                return;
            } else if (TextUtils.isEmpty(shippingNum)) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }

                    // Makes the same request as the formType 2 branch; only the callbacks differ,
                    // and both of them finish the view with a result.
                    put(StoreApiRepository.getInstance().submitInvoice(invoiceId,code,number,logistics,shippingNum).compose(loadingTransformer()).map(BasicResponse::getResultMsg).subscribe(
                            result->onPartialSubmitSucceeded(result),
                            e->onPartialSubmitFailed(e)
                    ));

        }
    }

    /**
     * Follows the pattern of submitInvoice but requires only code and number, and sends null for
     * the logistics company and shipping number. With formType 2, leaving both fields empty
     * finishes the screen without a request.
     */
    public void queryInvoice(String invoiceId, int formType, String code, String number) {
        if (formType == 2) {
            if (TextUtils.isEmpty(code) && TextUtils.isEmpty(number)) {
                getV().finishWithResult();
                return;
            }
            else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入发票代码");
                return;
            } else if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入发票号码");
                return;
            }

                    put(StoreApiRepository.getInstance().submitInvoice(invoiceId,code,number,null,null).compose(loadingTransformer()).map(BasicResponse::getResultMsg).subscribe(
                            result->onFullQuerySucceeded(result),
                            e->onFullQueryFailed(e)
                    ));

        } else {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入发票代码");
                return;
            } else if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入发票号码");
                return;
            }

                    put(StoreApiRepository.getInstance().submitInvoice(invoiceId,code,number,null,null).compose(loadingTransformer()).map(BasicResponse::getResultMsg).subscribe(
                            result->onQuerySucceeded(result),
                            e->onQueryFailed(e)
                    ));

        }
    }

    /**
     * The results are mapped to an InvoiceListBean, which onDetailLoaded passes to
     * showInvoiceDetail.
     */
    public void fetchDetail(String invoiceId) {
        put(StoreApiRepository.getInstance().getInvoiceDetail(invoiceId).compose(loadingTransformer()).map(BasicResponse::getResults).subscribe(
                detailData->onDetailLoaded(detailData),
                e->onDetailLoadFailed(e)
        ));
    }

    /**
     * Unlike the other requests here, this one is neither composed with loadingTransformer() nor
     * mapped, so onListResponse receives the whole response.
     */
    public void fetchInvoiceList() {
        put(StoreApiRepository.getInstance().getLogisticsCompany().subscribe(
                response -> onListResponse(response),
                e -> onFetchListError(e)
        ));
    }
}
