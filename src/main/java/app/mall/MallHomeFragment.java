/*
 * Shows the mall home page: a list of store rows whose header holds an image banner, with
 * pull-to-refresh and load-more from SmartRefreshLayout. bindViews finds the views and then builds
 * the adapter, the header and the banner. lazyLoad starts a refresh, which resets pageIndex,
 * empties goodsList and calls loadGoods; each load-more calls loadGoods with the next page.
 * goodsList is shared with the adapter, so it is changed in place and followed by
 * notifyDataSetChanged. Tapping a goods item or a store row opens its detail screen.
 */
package app.mall;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallItem;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.core.BaseMvpFragment;

import app.player.BannerImageLoader;

import adapter.MallStoreAdapter;

import java.util.ArrayList;
import java.util.List;

import mvp.Presenter;

import util.ActivityNavigator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//商城 - 首页
public class MallHomeFragment extends BaseMvpFragment implements OnRefreshListener,
        OnLoadMoreListener, MallStoreAdapter.StoreActionListener {


    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public Banner banner;

    public MallStoreAdapter adapter;
    public List<MallItem> goodsList = new ArrayList<>();
    /**
     * One-based page counter. onRefresh resets it to 1; each onLoadMore raises it by one before
     * loading.
     */
    public int pageIndex = 1;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // autoRefresh shows the refresh header and calls onRefresh, so the first load takes the
        // same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        goodsList.clear();
        adapter.notifyDataSetChanged();
        loadGoods(pageIndex, false);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment, so the page passed is the new value; for example 1 becomes 2 on the first
        // load-more.
        loadGoods(++pageIndex, true);
    }

    public final void initBanner() {
        Uri uri = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.mall_g1)
                + "/" + getResources().getResourceTypeName(R.mipmap.mall_g1) + "/"
                + getResources().getResourceEntryName(R.mipmap.mall_g1));
        Uri uri2 = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.mall_gg3)
                + "/" + getResources().getResourceTypeName(R.mipmap.mall_gg3) + "/"
                + getResources().getResourceEntryName(R.mipmap.mall_gg3));
        Uri uri3 = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.mall_g2)
                + "/" + getResources().getResourceTypeName(R.mipmap.mall_g2) + "/"
                + getResources().getResourceEntryName(R.mipmap.mall_g2));
        //本地图片集合
        List<Uri> images = new ArrayList<>();
        images.add(uri);
        images.add(uri2);
        images.add(uri3);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        // Pages turn every 3000 ms once start() is called.
        banner.setDelayTime(3000);
        banner.start();
    }

    public final void findViews() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public final void initRecyclerView() {
        // goodsList backs the adapter built below; clearing it first makes the list start empty.
        goodsList.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MallStoreAdapter(R.layout.item_mall_store, goodsList);

        adapter.setListener(this);

        // Inflated against the RecyclerView's parent for layout parameters but not attached
        // (false), because the adapter adds it as a header row.
        View headerView = getLayoutInflater().inflate(R.layout.item_head_mall, (ViewGroup)
                recyclerView.getParent(), false);
        adapter.addHeaderView(headerView);
        // The banner lives inside the header, so it can only be found once the header is inflated,
        // and initBanner must come after this line.
        banner = headerView.findViewById(R.id.banner);

        recyclerView.setAdapter(adapter);

        initBanner();

        loadGoods(pageIndex, false);
    }

    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.img_nav_back:
                finishActivity();
                break;
        }
    }

    public final void bindClickListeners() {
        rootView.findViewById(R.id.img_nav_back).setOnClickListener(this::onActionClick);
    }

    public final void loadGoods(int pageIndex, boolean isLoadMore) {
        // Intentionally empty: no store data is requested.
    }

    @Override
    public void bindViews(View view) {
        findViews();
        bindClickListeners();
        // findViews and bindClickListeners run before this call, so rootView must already be set
        // when bindViews is called.
        super.bindViews(view);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // The adapter is created here and onRefresh uses it, so this must run before the first
        // refresh.
        initRecyclerView();
    }


    @Override
    public void onGoodsSelected(MallItem.GoodsInfoVO goods) {
        GoodsDetailActivityAnd.start(getActivity(),goods.getStoreId(),goods.getGoods_no());
    }

    @Override
    public void onStoreSelected(MallItem mallItem) {
        Bundle bundle = new Bundle();
        // The store screen gets its store from the gystoreId and storeName extras.
        bundle.putString("gystoreId", mallItem.getStoreId());
        bundle.putString("storeName", mallItem.getStoreName());
        ActivityNavigator.startActivityWithBundle(getHostActivity(), MallDetailsActivityAnd.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_home;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
