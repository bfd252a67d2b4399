/*
 * Shows the mall profile page. It displays the store avatar and name from the user_info
 * preferences and four order counters filled from the getMallMe request. A menu of buttons opens
 * order lists, bookmarks, suppliers or history. bindViews finds the views and binds the clicks
 * before the base class binds the view. lazyLoad then fetches the counts, with the loading
 * indicator shown on subscribe and hidden on failure or completion. Each order button opens
 * MallOrderActivityAnd with a status extra that picks its tab.
 */
package app.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallMeInfo;
import com.solvirio.and.ui.activity.BookmarksActivityAnd;
import com.solvirio.and.ui.activity.BrowsingHistoryActivityAnd;
import com.solvirio.and.ui.activity.SupplierActivityAnd;
import com.solvirio.and.ui.activity.mall.MallOrderActivityAnd;
import com.solvirio.and.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.allavex.common.base.BasicResponse;

import app.core.BaseMvpFragment;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import mvp.Presenter;

import util.ActivityNavigator;
import util.SpUtils;

//商城 - 我的
public class MallMineFragment extends BaseMvpFragment {


    public CircleImageView avatarView;
    public TextView payPendingView;
    public TextView shipPendingView;
    public TextView receivePendingView;
    public TextView commentPendingView;
    public TextView storeNameView;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Resets the base class's dataLoaded flag before requesting the counts.
        dataLoaded = false;
        loadMeInfo();
    }

    public final void findViews() {
        // Every view that showOrderCounts and bindViews use later is looked up here, so this must
        // run before either of them.
        payPendingView = rootView.findViewById(R.id.txt_unpay_count);
        commentPendingView = rootView.findViewById(R.id.txt_uncomment_count);

        avatarView = rootView.findViewById(R.id.icon_mall_me_avatar);
        storeNameView = rootView.findViewById(R.id.txt_mall_me_store); //店铺名称

        shipPendingView = rootView.findViewById(R.id.txt_unship_count);
        receivePendingView = rootView.findViewById(R.id.txt_unreceive_count);
    }

    public final void loadMeInfo() {

        // Callbacks are moved to the main thread because onSuccess writes to views.
        RetrofitHelper.getApiService().getMallMe().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BasicResponse<MallMeInfo>>(getActivity()) {

            @Override
            public void onFailure(String msg) {
                // The base failure handling runs first; then the loading indicator shown in
                // onSubscribe is hidden.
                super.onFailure(msg);
                hideLoading();
            }

            @Override
            public void onSuccess(BasicResponse<MallMeInfo> response) {

                // A response that arrives but is not marked successful leaves the counters as they
                // are.
                if (response.isSuccess()) {
                    showOrderCounts(response.getResults());
                }

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // The indicator appears as soon as the request is subscribed; onFailure and
                // onComplete both hide it.
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public void onMenuClick(View view) {
        // A new bundle is made for each click; only the order buttons put a status in it before
        // starting the order screen.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tim_mall_ship://待发货
                // "status" is the tab MallOrderActivityAnd opens: 0 all orders, 1 awaiting payment,
                // 2 in production (awaiting shipment), 3 awaiting receipt, 4 awaiting review.
                bundle.putInt("status", 2);
                ActivityNavigator.startActivityWithBundle(getActivity(), MallOrderActivityAnd.class,
                        bundle);
                break;
            case R.id.tim_mall_unpay://待付款
                bundle.putInt("status", 1);
                ActivityNavigator.startActivityWithBundle(getActivity(), MallOrderActivityAnd.class, bundle);

                break;
            case R.id.tim_mall_receive://待收货
                bundle.putInt("status", 3);
                ActivityNavigator.startActivityWithBundle(getActivity(), MallOrderActivityAnd.class, bundle);

                break;
            case R.id.tim_mall_comment://待评价
                bundle.putInt("status", 4);
                ActivityNavigator.startActivityWithBundle(getActivity(), MallOrderActivityAnd.class, bundle);

                break;
            case R.id.tim_mall_order://全部订单
                bundle.putInt("status", 0);
                ActivityNavigator.startActivityWithBundle(getActivity(), MallOrderActivityAnd.class,
                        bundle);
                break;
            case R.id.tim_mall_bookmarks://我的收藏
                ActivityNavigator.startActivity(getActivity(), BookmarksActivityAnd.class);
                break;
            case R.id.tim_mall_supplier://供应商
                ActivityNavigator.startActivity(getActivity(), SupplierActivityAnd.class);
                break;
            case R.id.tim_mall_history://浏览历史
                ActivityNavigator.startActivity(getActivity(), BrowsingHistoryActivityAnd.class);
                break;
            case R.id.icon_feedback_back://返回
                // The back button closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.ll_settings://设置
                break;
        }
    }

    public final void bindMenuClicks() {
        // Every button goes to onMenuClick, which tells them apart by view id.
        rootView.findViewById(R.id.ll_settings).setOnClickListener(this::onMenuClick);
        rootView.findViewById(R.id.icon_feedback_back).setOnClickListener(this::onMenuClick);

        rootView.findViewById(R.id.tim_mall_bookmarks).setOnClickListener(this::onMenuClick); //我的收藏

        rootView.findViewById(R.id.tim_mall_supplier).setOnClickListener(this::onMenuClick); //供应商

        rootView.findViewById(R.id.tim_mall_history).setOnClickListener(this::onMenuClick); //浏览历史

        rootView.findViewById(R.id.tim_mall_ship).setOnClickListener(this::onMenuClick);
        rootView.findViewById(R.id.tim_mall_unpay).setOnClickListener(this::onMenuClick);
        rootView.findViewById(R.id.tim_mall_receive).setOnClickListener(this::onMenuClick);
        rootView.findViewById(R.id.tim_mall_comment).setOnClickListener(this::onMenuClick);
        rootView.findViewById(R.id.tim_mall_order).setOnClickListener(this::onMenuClick);
    }

    public final void showOrderCounts(MallMeInfo me) {
        // Each count arrives as a string. It is parsed to int only to choose visibility and is
        // then shown as the raw string. For example, "0" hides the badge, and "3" shows it with
        // the text 3. A value that is not a whole number makes parseInt throw
        // NumberFormatException.
        payPendingView.setVisibility(Integer.parseInt(me.getDaiPay()) == 0 ? View.GONE : View.VISIBLE);
        receivePendingView.setVisibility(Integer.parseInt(me.getDaiShouhuo()) == 0 ? View.GONE : View.VISIBLE);
        shipPendingView.setVisibility(Integer.parseInt(me.getDaiFahuo()) == 0 ? View.GONE : View.VISIBLE);
        commentPendingView.setVisibility(Integer.parseInt(me.getDaiComment()) == 0 ? View.GONE : View.VISIBLE);

        payPendingView.setText(me.getDaiPay());
        receivePendingView.setText(me.getDaiShouhuo());
        shipPendingView.setText(me.getDaiFahuo());
        commentPendingView.setText(me.getDaiComment());
    }

    @Override
    public void bindViews(View view) {
        // Views are found and clicks bound before super.bindViews, so rootView must already be set
        // when this method is called.
        findViews();
        bindMenuClicks();
        super.bindViews(view);
        // Avatar and store name come from the user_info preferences under the storeMenmianImg and
        // storeName keys, not from the getMallMe response.
        Glide.with(getActivity()).load(SpUtils.getInstance("user_info").getString("storeMenmianImg")).into(avatarView);
        storeNameView.setText( SpUtils.getInstance("user_info").getString("storeName"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_mine;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
