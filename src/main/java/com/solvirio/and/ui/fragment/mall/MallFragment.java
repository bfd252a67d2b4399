/*
 * Mall list screen: a RecyclerView with a header banner of three bundled drawables above MallItem
 * rows, inside a SmartRefreshLayout for pull-to-refresh and load-more. Refresh resets pageNum to 1
 * and clears ItemList, load-more advances pageNum, and both hand the page and a load-more flag to
 * loadData. getLtMallList appends received items to the ItemList that the adapter displays, or
 * ends load-more when such a page is empty. Tapping a store or a goods image opens the matching
 * detail activity.
 */
package com.solvirio.and.ui.fragment.mall;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.MallItem;
import com.solvirio.and.ui.activity.GoodsDetailActivityAnd;
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd;
import com.solvirio.and.ui.adapter.MallAdapter;
import com.solvirio.and.utils.IntentUtils;
import util.EmptyChecks;
import com.solvirio.and.view.GlideImageLoader;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城模块
 */
public class MallFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener, MallAdapter.OnClickListener {

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_mall;
    }

    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;

    @Override
    protected void initView(View contentView) {
        // findView must come first, because smartRefresh and recyclerView are null until it runs
        // and the listeners and list setup below use them.
        findView();
        setClickForView();
        super.initView(contentView);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        initRecyclerView();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // autoRefresh shows the refresh header and fires onRefresh, so loading on first view goes
        // through the same path as a manual pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * List shared with the adapter: it is only cleared and appended to in place, never reassigned,
     * so the adapter keeps pointing at the current items.
     */
    private List<MallItem> ItemList = new ArrayList<>();
    //adapter实例
    private MallAdapter adapter;
    //页码
    private int pageNum = 1;
    //头部轮播实例
    private Banner banner;

    private void GetDate() {

        Uri imgUri_One = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.banner_one) + "/"
                + getResources().getResourceTypeName(R.drawable.banner_one) + "/"
                + getResources().getResourceEntryName(R.drawable.banner_one));
        Uri imgUri_Two = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.banner_two) + "/"
                + getResources().getResourceTypeName(R.drawable.banner_two) + "/"
                + getResources().getResourceEntryName(R.drawable.banner_two));
        Uri imgUri_Three = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.banner_three) + "/"
                + getResources().getResourceTypeName(R.drawable.banner_three) + "/"
                + getResources().getResourceEntryName(R.drawable.banner_three));

        List images = new ArrayList();
        images.add(imgUri_One);
        images.add(imgUri_Two);
        images.add(imgUri_Three);

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setDelayTime(3000);
        banner.start();
    }

    /**
     * Clears the list, attaches the adapter with a header view holding the banner, then starts the
     * banner and requests page pageNum without load-more.
     */
    private void initRecyclerView() {
        ItemList.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getAppActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new MallAdapter(R.layout.item_mall, ItemList);
        adapter.setOnClickListener(this);
        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter inserts it as its header.
        View headerView = getLayoutInflater().inflate(R.layout.mall_main_header, (ViewGroup) recyclerView.getParent(), false);
        adapter.addHeaderView(headerView);
        //初始化轮播数据
        banner = headerView.findViewById(R.id.myBanner);

        recyclerView.setAdapter(adapter);
        GetDate();
        loadData(pageNum, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: pageNum moves before the request, so the first load-more after a refresh
        // asks for page 2.
        loadData(++pageNum, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Cleared before loading so the refreshed first page replaces the current rows instead of
        // being appended after them.
        ItemList.clear();
        loadData(pageNum, false);
    }

    /**
     * 获取商户列表数据
     *
     * @param mallItemList
     * @param loadMore
     */
    private void getLtMallList(List<MallItem> mallItemList, boolean loadMore) {
        if (EmptyChecks.isObjectEmpty(mallItemList)) {
            if (loadMore) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (!EmptyChecks.isObjectEmpty(mallItemList)) {
                for (MallItem item : mallItemList) {
                    ItemList.add(item);
                }
                adapter.notifyDataSetChanged();
            }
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

    private void loadData(int pageNum, boolean loadMore) {
    }

    /**
     * Only ivBack is handled; it calls the base fragment's finish().
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(MallItem item) {
        // Passes the store's id under gystoreId and its name under storeName to
        // MallDetailsActivityAnd.
        Bundle bundle = new Bundle();
        bundle.putString("gystoreId", item.getStoreId());
        bundle.putString("storeName", item.getStoreName());
        IntentUtils.setIntent(getAppActivity(), MallDetailsActivityAnd.class, bundle);
    }

    @Override
    public void onImageClick(MallItem.GoodsInfoVO item) {
        // Opens the goods detail screen for the tapped goods entry, using its store id and goods
        // number.
        GoodsDetailActivityAnd.actionStart(getActivity(),item.getStoreId(),item.getGoods_no());
    }

    @Override
    public void finishRefresh() {

    }

    private void findView() {
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }

    private void setClickForView() {
        mContentView.findViewById(R.id.ivBack).setOnClickListener(this::onClick);
    }
}
