/*
 * Edit form for a goods item's sale fields: price, custom-making period, description, group-buy
 * count and group price. initView binds the views, wires the property row's click, reads the
 * EditGoodBean from the arguments and fills each field from it, hiding the group rows for
 * customized shops. Tapping the property row opens GoodsPropertyActivityAnd for a result.
 * onActivityResult keeps the returned list in mGuideBeans, and the next tap sends that list back
 * so the earlier choices appear again. The EditText fields are public, so code outside the
 * fragment can read the entered values.
 */
package com.solvirio.and.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.GuideBean;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;
import com.solvirio.and.ui.activity.GoodsPropertyActivityAnd;
import com.solvirio.and.utils.IntentUtils;
import util.EmptyChecks;
import util.StringUtils;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

//销售属性
public class SalePropertyFragment extends BaseFragment {
    /**
     * Marks the property-screen request; onActivityResult acts only on a result carrying this
     * code.
     */
    private static final int REQUEST_PROPERTY_CODE = 101;
    public EditText etEnd;
    public EditText etStart;
    AutoRelativeLayout arlPeriod;
    TextView tvNumberEnd;
    public EditText etPrice;
    public TextView tvEnd;
    TextView textdes;
    AutoRelativeLayout arlPrice;
    AutoRelativeLayout arlGroupPrice;
    public EditText etDes;
    public EditText etNumber;
    TextView tvEndTag;
    public EditText etGroupPrice;
    TextView tvGroupPriceEnd;

    AutoRelativeLayout arlNumber;

    AutoRelativeLayout arlProperty;
    TextView tvPcy;
    AutoRelativeLayout arlPointOfOrigin;
    /**
     * Read from the arguments in initView, whose filling code reads its fields directly, so the
     * fragment needs to be created through getInstance with a non-null bean.
     */
    private EditGoodBean editGoodBean;

    //属性
    public ArrayList<GuideBean> mGuideBeans = new ArrayList<>();
    //activity的实例对象
    public EditGoodsActivityAnd mActivity;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_sales_property;
    }

    /**
     * Stores the bean under "goods", the key initView reads back.
     */
    public static SalePropertyFragment getInstance(EditGoodBean editGoods) {
        SalePropertyFragment fragment = new SalePropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", editGoods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        // findView and setClickForView both read mContentView, so the content view must already be
        // inflated; the listeners added below need the views these calls bind.
        findView();
        setClickForView();
        super.initView(contentView);
        mActivity = ((EditGoodsActivityAnd) getActivity());
        Bundle bundle = getArguments();
        // With no arguments the bean stays null.
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            editGoodBean = bundle.getParcelable("goods");
        }
        //价格
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //定制周期
        etStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty value below 1, such as "0", is replaced with "1", so the start day
                // is at least one; setText fires this watcher again with "1", which passes the
                // check and ends the cycle.
                if (!StringUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) < 1) {
                    etStart.setText("1");
                    return;
                }
            }
        });
        etEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end day gets the same floor of 1 as the start day.
                if (!EmptyChecks.isObjectEmpty(s) && Integer.parseInt(s.toString()) < 1) {
                    etEnd.setText("1");
                    return;
                }
            }
        });
        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 60; for example, 12 characters display as
                // "12/60".
                textdes.setText("" + s.length() + "/60");
            }
        });


        // A price of zero or less leaves the price field empty.
        if (editGoodBean.getGoodsMoney().doubleValue() > 0) {
            etPrice.setText(editGoodBean.getGoodsMoney() + "");
        }
        // The start day is always written; a stored 0 becomes "0", which the start-day watcher
        // above at once replaces with "1".
        etStart.setText(editGoodBean.getDingzhiStartDay() + "");
        // An end day of zero or less leaves the field empty.
        if (editGoodBean.getDingzhiEndDay() > 0) {
            etEnd.setText(editGoodBean.getDingzhiEndDay() + "");
        }
        if (!EmptyChecks.isObjectEmpty(editGoodBean.getGoodsDesc())) {
            etDes.setText(editGoodBean.getGoodsDesc());
        }
        // 代加工服务商不显示团购价格和最少起订数量
        arlNumber.setVisibility(View.VISIBLE);
        arlGroupPrice.setVisibility(View.VISIBLE);
        // Both rows are first made visible and then hidden only for a customized shop, so the
        // outcome does not depend on how the rows were shown before.
        if (AppDataUtils.isCustomizedShop()) {
            arlNumber.setVisibility(View.GONE);
            arlGroupPrice.setVisibility(View.GONE);
        }
        // The count and the group price are filled only when the bean holds them; otherwise those
        // fields stay empty.
        if (!EmptyChecks.isObjectEmpty(editGoodBean.getGoodsTeamOrderNum())) {
            etNumber.setText(editGoodBean.getGoodsTeamOrderNum() + "");
        }
        if (!EmptyChecks.isObjectEmpty(editGoodBean.getGoodsTeamOrderMoney())) {
            etGroupPrice.setText(editGoodBean.getGoodsTeamOrderMoney() + "");
        }
    }

    /**
     * Only the property row is handled, and only when a bean exists. The category id and the
     * chosen properties, or else any existing guige list, are passed on. The list is cast to ArrayList, so getGuigeVOList must
     * return one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.arl_property:
                if (!EmptyChecks.isObjectEmpty(editGoodBean)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", editGoodBean.getGoodsCategoryId());
                    // Choices returned by the property screen take priority over the bean's saved
                    // list, so a second tap shows what was just picked rather than the original
                    // values.
                    if (!mGuideBeans.isEmpty()) {
                        bundle.putParcelableArrayList("etDatas", mGuideBeans);
                    } else if (!EmptyChecks.isObjectEmpty(editGoodBean.getGuigeVOList())) {
                        bundle.putParcelableArrayList("etDatas", (ArrayList<? extends Parcelable>) editGoodBean.getGuigeVOList());
                    }
                    // REQUEST_PROPERTY_CODE is the code onActivityResult checks for.
                    IntentUtils.setIntentForResult(getActivity(), GoodsPropertyActivityAnd.class, bundle, REQUEST_PROPERTY_CODE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, RESULT_CANCELED included, returns before the
        // request code is examined, so a cancelled property screen keeps the earlier mGuideBeans.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            case Activity.RESULT_CANCELED:
                return;
            default:
                return;
        }
        switch (requestCode) {
            case REQUEST_PROPERTY_CODE:
                //待加工属性
                if (!EmptyChecks.isObjectEmpty(data.getParcelableArrayListExtra("etDatas"))) {
                    // An empty or missing list leaves the previous choices in place instead of
                    // clearing them.
                    mGuideBeans = data.getParcelableArrayListExtra("etDatas");
                }
                break;
        }
    }

    /**
     * Binds every view field from the inflated layout; a field used before this runs is null.
     */
    private void findView() {
        etEnd = mContentView.findViewById(R.id.et_end);
        arlPeriod = mContentView.findViewById(R.id.arl_period);
        tvNumberEnd = mContentView.findViewById(R.id.tv_numberEnd);
        etPrice = mContentView.findViewById(R.id.et_price);
        tvEnd = mContentView.findViewById(R.id.tv_end);
        textdes = mContentView.findViewById(R.id.textdes);
        arlPrice = mContentView.findViewById(R.id.arl_price);
        arlGroupPrice = mContentView.findViewById(R.id.arl_groupPrice);
        etNumber = mContentView.findViewById(R.id.et_number);
        tvEndTag = mContentView.findViewById(R.id.tv_endTag);
        etGroupPrice = mContentView.findViewById(R.id.et_groupPrice);
        arlPointOfOrigin = mContentView.findViewById(R.id.arl_pointOfOrigin);
        arlProperty = mContentView.findViewById(R.id.arl_property);
        etStart = mContentView.findViewById(R.id.et_start);
        arlNumber = mContentView.findViewById(R.id.arl_number);
        tvPcy = mContentView.findViewById(R.id.tv_pcy);
        tvGroupPriceEnd = mContentView.findViewById(R.id.tv_groupPriceEnd);
        etDes = mContentView.findViewById(R.id.et_des);
    }

    private void setClickForView() {
        // Only the property row gets a listener; onViewClicked ignores every other id.
        mContentView.findViewById(R.id.arl_property).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void finishRefresh() {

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
}
