/*
 * A search screen that shows a search field above a BillDetailFragment created with "all".
 * Submitting a query only shows the query text in a toast. The cancel text closes the screen.
 * There is no presenter. The layout and view ids come from the imported `com.hyphenate.easeui.R`,
 * not from the app's own R class.
 */
package com.solvirio.and.module.common.financial.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.solvirio.and.base.BaseActivity;
import com.hyphenate.easeui.R;

import util.ToastUtils2;

import holder.BillDetailFragment;

import mvp.Presenter;

public class SearchBillActivity extends BaseActivity {

    public SearchView searchView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_bill;
    }

    @Override
    public Presenter newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both callbacks return false, so SearchView keeps its default handling for submit and
        // text changes.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ToastUtils2.show(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void initPage(Bundle state) {
        // `initViews` must run first because `hideSearchPlate` and `initListeners` dereference
        // `searchView`.
        initViews();
        bindBackClick();
        setStatusBarColorWhite();
        loadRecordFragment();
        hideSearchPlate();
    }

    private void onBackClicked(View view) {
        finishPage();
    }

    public final void initViews() {
        this.searchView = (SearchView) findViewById(R.id.search_view);
        TextView cancelText = (TextView) findViewById(R.id.tv_cancel);
        FrameLayout fragmentContainer = (FrameLayout) findViewById(R.id.fragmentContainer);
    }

    /*获取账单列表*/
    public void loadRecordFragment() {
        // The same fragment and container replace as BillRecordActivity. `replace` swaps out any
        // fragment already in `fragmentContainer`.
        BillDetailFragment billDetailFragment = BillDetailFragment.newInstance("all");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(
                R.id.fragmentContainer,
                billDetailFragment
        );
        transaction.commit();
    }

    /**
     * setIconifiedByDefault(false) keeps the search field expanded. Clearing the backgrounds
     * removes the default underline of the plate and close button. Both ids are the platform's
     * own, looked up by name. If the widget lacked them, findViewById would return null and this would throw.
     */
    public final void hideSearchPlate() {
        searchView.setIconified(true);
        searchView.setIconifiedByDefault(false);
        searchView.findViewById(getResources().getIdentifier("android:id/search_plate", null, null)).setBackground(null);
        searchView.findViewById(getResources().getIdentifier("android:id/search_close_btn", null, null)).setBackground(null);
    }

    public void finishPage() {
        finish();
    }

    public final void bindBackClick() {
        // The cancel view is looked up again by id here; the local found in `initViews` is not
        // kept.
        this.findViewById(R.id.tv_cancel).setOnClickListener(this::onBackClicked);
    }
}
