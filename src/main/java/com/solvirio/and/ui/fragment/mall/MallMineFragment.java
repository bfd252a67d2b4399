/*
 * Personal mall page: shows the stored store image and name, fetches order counts from getMallMe
 * whenever the page lazily loads, and offers shortcuts to orders by status, bookmarks, suppliers
 * and browsing history. A loading indicator is shown on subscribe and hidden on completion or
 * failure. A successful response fills four count badges and hides any whose count is zero. The
 * order buttons open MallOrderActivityAnd with a status integer from 0 to 4.
 */
package com.solvirio.and.ui.fragment.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.MallMeInfo;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.activity.BookmarksActivityAnd;
import com.solvirio.and.ui.activity.BrowsingHistoryActivityAnd;
import com.solvirio.and.ui.activity.SupplierActivityAnd;
import com.solvirio.and.ui.activity.mall.MallOrderActivityAnd;
import com.solvirio.and.utils.IntentUtils;
import util.SpUtils;
import com.solvirio.and.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.base.BasicResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 我的模块
 */
public class MallMineFragment extends BaseFragment {

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mall_mine;
    }

    /**
     * Badge views for order counts; updateView hides each one whose count is 0 and otherwise shows
     * the count as text.
     */
    TextView tvPayNum; // 待付款数量
    TextView tvEvaluateNum; // 评价数量
    CircleImageView civIcon; // 头像
    TextView tvShippingNum; // 待发货数量
    TextView tvName;
    TextView tvReceivingNum; // 待收货数量


    @Override
    protected void initView(View contentView) {
        findView();
        setClickForView();
        super.initView(contentView);

        // Avatar and name come from the user_info preferences (keys storeMenmianImg and
        // storeName), not from the network call, so they appear before the fetch returns.
        Glide.with(getActivity()).load(SpUtils.getInstance("user_info").getString("storeMenmianImg")).into(civIcon);
        tvName.setText(SpUtils.getInstance("user_info").getString("storeName"));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Sets the inherited isDataInitiated flag to false, then requests fresh counts; this runs
        // on every lazyLoad call.
        isDataInitiated = false;
        getMallMeInfo();
    }

    /**
     * 获取商城我的信息
     */
    private void getMallMeInfo(){
          // Results are observed on the main thread so updateView can change views; only observeOn
          // is set here.
          RetrofitHelper.getApiService().getMallMe()
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new MySubscriber<BasicResponse<MallMeInfo>>(getActivity()) {
                      @Override
                      public void onSubscribe(Disposable d) {
                          super.onSubscribe(d);
                          // The loading indicator appears as soon as the subscription starts; both
                          // onComplete and onFail hide it.
                          showLoading();
                      }

                      @Override
                      public void onSuccess(BasicResponse<MallMeInfo> mallMeInfoBasicResponse) {
                          // A response whose isSuccess is false leaves the badges as they were.
                          if (mallMeInfoBasicResponse.isSuccess()){
                              updateView(mallMeInfoBasicResponse.getResults());
                          }
                      }

                      @Override
                      public void onComplete() {
                          hideLoading();
                      }

                      @Override
                      public void onFail(String errorMsg) {
                          super.onFail(errorMsg);
                          hideLoading();
                      }
                  });
    }

    /**
     * 设置界面数据
     * @param mallMeInfo
     */
    private void updateView(MallMeInfo mallMeInfo) {
        // Each count arrives as a string and must parse as a base-10 integer, or parseInt throws
        // NumberFormatException. For example, "0" hides its badge, while "3" shows it with the
        // text 3.
        tvPayNum.setVisibility(Integer.parseInt(mallMeInfo.getDaiPay()) == 0 ? View.GONE : View.VISIBLE);
        tvReceivingNum.setVisibility(Integer.parseInt(mallMeInfo.getDaiShouhuo()) == 0 ? View.GONE : View.VISIBLE);
        tvShippingNum.setVisibility(Integer.parseInt(mallMeInfo.getDaiFahuo()) == 0 ? View.GONE : View.VISIBLE);
        tvEvaluateNum.setVisibility(Integer.parseInt(mallMeInfo.getDaiComment()) == 0 ? View.GONE : View.VISIBLE);
        tvPayNum.setText(mallMeInfo.getDaiPay());
        tvReceivingNum.setText(mallMeInfo.getDaiShouhuo());
        tvShippingNum.setText(mallMeInfo.getDaiFahuo());
        tvEvaluateNum.setText(mallMeInfo.getDaiComment());
    }

    /**
     * Order entries send status 0 for all orders, 1 awaiting payment, 2 awaiting shipment, 3
     * awaiting receipt and 4 awaiting review; the other entries open their own activities without
     * extras.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_checkAllOrder:
                // 查看全部订单
                Bundle bundle5 = new Bundle();
                bundle5.putInt("status", 0);
                IntentUtils.setIntent(getActivity(), MallOrderActivityAnd.class, bundle5);
                break;
            case R.id.all_obligation:
                // 待付款
                Bundle bundle1 = new Bundle();
                bundle1.putInt("status", 1);
                IntentUtils.setIntent(getActivity(), MallOrderActivityAnd.class, bundle1);
                break;
            case R.id.all_deliver:
                // 待发货
                Bundle bundle2 = new Bundle();
                bundle2.putInt("status", 2);
                IntentUtils.setIntent(getActivity(), MallOrderActivityAnd.class, bundle2);
                break;
            case R.id.all_received:
                // 待收货
                Bundle bundle3 = new Bundle();
                bundle3.putInt("status", 3);
                IntentUtils.setIntent(getActivity(), MallOrderActivityAnd.class, bundle3);
                break;
            case R.id.all_evaluate:
                // 待评价
                Bundle bundle4 = new Bundle();
                bundle4.putInt("status", 4);
                IntentUtils.setIntent(getActivity(), MallOrderActivityAnd.class, bundle4);
                break;
            case R.id.tv_backToWorkTable:
                // Finishes the hosting activity, leaving the mall screens.
                getActivity().finish();
                break;
            case R.id.all_collect:
                // 收藏夹
                IntentUtils.setIntent(getActivity(), BookmarksActivityAnd.class);
                break;
            case R.id.all_supplier:
                // 供应商
                IntentUtils.setIntent(getActivity(), SupplierActivityAnd.class);
                break;
            case R.id.all_footprint:
                // 足迹
                IntentUtils.setIntent(getActivity(), BrowsingHistoryActivityAnd.class);
                break;
        }
    }

    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void finishRefresh() {

    }

    /**
     * Looks up the badge, avatar and name views in mContentView; this must run before initView and
     * updateView use those fields.
     */
    private void findView() {
        tvPayNum = (TextView) mContentView.findViewById(R.id.tv_payNum);
        tvEvaluateNum = (TextView) mContentView.findViewById(R.id.tv_evaluateNum);
        civIcon = (CircleImageView) mContentView.findViewById(R.id.civ_icon);
        tvShippingNum = (TextView) mContentView.findViewById(R.id.tv_shippingNum);
        tvName = (TextView) mContentView.findViewById(R.id.tv_name);
        tvReceivingNum = (TextView) mContentView.findViewById(R.id.tv_receivingNum);
    }

    /**
     * Routes each listed view to onClick; a view that matches no case there does nothing when
     * clicked.
     */
    private void setClickForView() {
        mContentView.findViewById(R.id.tv_info).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.tv_backToWorkTable).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_collect).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_supplier).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_footprint).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_checkAllOrder).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_obligation).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_deliver).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_received).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.all_evaluate).setOnClickListener(this::onClick);
    }
}
