/*
 * Builds a new voucher from a form and hands it to the presenter's addVoucher. A single
 * ReqAddVoucherBean, created in initView, collects the goods scope from the radio group as the
 * user toggles it, and the remaining fields at submit time. The "part" radio option shows a goods
 * list. SpecialGoodsDialog replaces the selection and each row's remove button drops one item;
 * both keep selectedGoods and the adapter's goodsData holding the same items. A date picker sets
 * effectiveTime and the shown date text, and submit checks the total issue count before filling
 * and sending the request.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.ReqAddVoucherBean;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.solvirio.and.dialog.SpecialGoodsDialog;
import com.solvirio.and.R;
import com.blankj.utilcode.util.TimeUtils;
import com.allavex.ui.view.TitleBar;

import coupon.ui.SpecialGoodsItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.store.presenter.AddVoucherPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import ui.DateUtils;

import util.PickerUtils;
import util.ToastUtils2;

import recycler.BaseViewHolder;

public class AddVoucherActivity extends BaseActivity<AddVoucherPresenter> {

    /**
     * Created in initView and reused for every submit; the radio listener and submit both write
     * into it.
     */
    public ReqAddVoucherBean request;
    /**
     * Kept equal to goodsData; submit reads the ids from this list.
     */
    public List<SpecialGoodsBean> selectedGoods = new ArrayList<>();
    /**
     * Millisecond time of the picked date, 0 until one is picked.
     */
    public long effectiveTime = 0;
    public EditText rechargeAmountEdit;
    public EditText descriptionEdit;
    public EditText totalIssueEdit;
    public Button submitButton;
    public TextView selectGoodsView;
    public TextView effectiveDateView;
    public LinearLayout goodsContainer;
    public RadioGroup useGoodsGroup;
    public RecyclerView goodsRecyclerView;
    public EditText returnAmountEdit;


    public static Observable<ActivityResult2> launch(AppCompatActivity activity) {
        Intent intent = new Intent(activity, AddVoucherActivity.class);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_voucher;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        setListeners();
        super.initView(savedInstanceState);
        request = new ReqAddVoucherBean();
        // Runs after initViews, since the goods adapter is attached to the goodsRecyclerView found
        // there.
        initAdapter();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // Checked before the listener is set, so this first check does not fire it and the request
        // keeps its own initial useGoods value.
        useGoodsGroup.check(R.id.rb_all);
        useGoodsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_all) {
                // 0 means all goods and 1 means selected goods; submit sends goods ids only for 1.
                request.setUseGoods(0);
                goodsContainer.setVisibility(View.GONE);
            } else {
                request.setUseGoods(1);
                goodsContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public AddVoucherPresenter newP() {
        return new AddVoucherPresenter();
    }

    public final void setListeners() {
        // All three views share onViewClicked, which dispatches on the view id.
        selectGoodsView.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
        effectiveDateView.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_define:
                submit();
                break;
            case R.id.tv_select_date:
                Calendar startDate = Calendar.getInstance();
                // The picker range runs from today to the fixed end set below.
                Calendar endDate = Calendar.getInstance();
                endDate.set(2030, 11, 1);
                Calendar selected = Calendar.getInstance();
                // Before any pick effectiveTime is 0, so the picker keeps today's date.
                if (effectiveTime != 0) {
                    selected.setTime(new Date(effectiveTime));
                }
                PickerUtils.showDatePicker(this, startDate, endDate, selected
                        , this::onDateSelected);
                break;
            case R.id.tv_select_goods:
                // 打开选择对话框
                SpecialGoodsDialog.newInstance(selectedGoods)
                        .setOnSelectListener(this::onGoodsSelected)
                        .show(this);
                break;
        }
    }

    private void onDateSelected(Date date, boolean isClick) {
        // The shown text is what submit sends as the effective date; effectiveTime only seeds the
        // next picker.
        effectiveTime = DateUtils.toMillis(date);
        effectiveDateView.setText(TimeUtils.millis2String(effectiveTime));
    }

    private void onGoodsSelected(List<SpecialGoodsBean> data) {
        // Both lists are cleared and refilled, so the dialog result replaces the selection rather
        // than adding to it.
        goodsData.clear();
        selectedGoods.clear();

        selectedGoods.addAll(data);

        goodsData.addAll(selectedGoods);
        goodsAdapter.notifyDataSetChanged();
    }


    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public final void submit() {
        String totalIssue = totalIssueEdit.getText().toString();
        // Empty text, or text that is not a whole number in int range, is rejected here.
        if (TextUtils.isEmpty(totalIssue)) {
            ToastUtils2.show("\u8bf7\u8f93\u5165\u603b\u53d1\u884c\u6570\u91cf");
            return;
        }
        int issueNum;
        try {
            // For example, "12" gives 12, while "1.5", "-" or "3000000000" (beyond int range)
            // throw and show the same toast as empty input.
            issueNum = Integer.parseInt(totalIssue);
        } catch (NumberFormatException e) {
            ToastUtils2.show("\u8bf7\u8f93\u5165\u603b\u53d1\u884c\u6570\u91cf");
            return;
        }

        // Goods ids are collected in selection order only for the selected-goods scope; otherwise
        // the request's ids are left untouched.
        if (request.getUseGoods() == 1) {
            List<String> goodsIds = new ArrayList<>();
            for (SpecialGoodsBean goods : selectedGoods) {
                goodsIds.add(goods.getGoodsId());
            }
            request.setGoodsIds(goodsIds);
        }

        request.setGeneralIssueNum(issueNum);
        // The two amounts and the description go as raw text, with no check here; the date is the
        // text shown in the view, not effectiveTime.
        request.setRechargeAmount(rechargeAmountEdit.getText().toString());
        request.setReturnAmout(returnAmountEdit.getText().toString());
        request.setEffectiveDate(effectiveDateView.getText().toString());
        request.setDescri(descriptionEdit.getText().toString());

        // 提交添加优惠卷数据
        getP().addVoucher(request);
    }

    public final void initViews() {
        RelativeLayout toolbar = findViewById(R.id.toolbar);
        RelativeLayout voucherNameLayout = findViewById(R.id.rl_voucher_name);
        TitleBar titlebar = findViewById(R.id.titlebar);
        rechargeAmountEdit = findViewById(R.id.et_recharge_amount);
        RelativeLayout useGoodsLayout = findViewById(R.id.rl_goods);
        LinearLayout goodsContentLayout = findViewById(R.id.ll_goods_content);
        RadioButton useGoodsNone = findViewById(R.id.rb_all);
        descriptionEdit = findViewById(R.id.et_voucher_describe);
        totalIssueEdit = findViewById(R.id.et_issue_num);
        RelativeLayout effectiveDateLayout = findViewById(R.id.rl_date);
        submitButton = findViewById(R.id.bt_define);
        RelativeLayout selectGoodsLayout = findViewById(R.id.rl_select_goods);
        selectGoodsView = findViewById(R.id.tv_select_goods);
        RadioButton useGoodsAll = findViewById(R.id.rb_part);
        effectiveDateView = findViewById(R.id.tv_select_date);
        useGoodsGroup = findViewById(R.id.rg_date);
        goodsContainer = findViewById(R.id.ll_goods_container);
        goodsRecyclerView = findViewById(R.id.rv_goods);
        returnAmountEdit = findViewById(R.id.et_retpurn_amount);
    }


    /**
     * Adapter's backing list, holding the same SpecialGoodsBean items as selectedGoods.
     */
    public Items goodsData;
    public MultiTypeAdapter goodsAdapter;
    public SpecialGoodsItem goodsBinder;

    public final void initAdapter() {
        goodsData = new Items();
        goodsAdapter = new MultiTypeAdapter(goodsData);

        goodsBinder = new SpecialGoodsItem();
        goodsAdapter.register(SpecialGoodsBean.class, goodsBinder);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        // Each row's remove button removes that item from both lists.
        goodsBinder.setOnChildClickListener(R.id.tv_remove, (holder, view, data) -> onGoodsRemove(holder, view, data));
    }

    private void onGoodsRemove(BaseViewHolder holder, View view, SpecialGoodsBean data) {
        goodsData.remove(data);
        selectedGoods.remove(data);
        // The holder's position is still the removed row's, since the adapter is only told of the
        // change here.
        goodsAdapter.notifyItemRemoved(holder.getAdapterPosition());
    }
}
