/*
 * Screen that either creates a new discount coupon or edits an existing one, depending on whether
 * the launching intent carries a "couponId" extra. On start it binds the form views and, in edit
 * mode, asks the presenter to load the coupon. It also sets up a list of chosen goods whose rows
 * can be deleted. The goods are held twice: goodsData feeds the adapter and selectedGoods is sent
 * with the request, so every add, replace or remove touches both lists. fillDetail fills the form
 * from a loaded coupon. The submit button passes the raw form text to either addDiscount or
 * updateDiscount. finishPage and finishWithResult end the screen, the second also reporting
 * success.
 */
package com.solvirio.and.module.common.discount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.solvirio.and.bean.SpecialGoodsBean;
import com.solvirio.and.dialog.SpecialGoodsDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import coupon.ui.SpecialGoodsItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.events.RxBus;
import app.model.CountHolder;
import ui.DateUtils;
import io.reactivex.Observable;

import util.PickerUtils;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

public class AddDiscountActivity extends BaseActivity<AddDiscountPresenter> {

    /**
     * Starts the screen in create mode, with no couponId extra, and returns the Observable of
     * ActivityResult2 that ActivityResultRequest builds for this launch; finishWithResult is the
     * path that sets RESULT_OK.
     */
    public static Observable<ActivityResult2> launch(final AppCompatActivity activity) {
        final Intent intent = new Intent(activity, AddDiscountActivity.class);
        return new ActivityResultRequest(activity).startForResult(intent);
    }

    /**
     * Starts the screen in edit mode; initData reads the couponId extra to decide whether to load,
     * and the submit handler reads it to choose updateDiscount over addDiscount.
     */
    public static void launchWithCouponId(Context mActivity, String couponId) {
        Intent mIntent = new Intent(mActivity, AddDiscountActivity.class);
        mIntent.putExtra("couponId", couponId);
        ActivityUtils.startActivity(mIntent);
    }
    public MultiTypeAdapter goodsAdapter;
    public Items goodsData;
    /**
     * Goods sent with the request; kept in step with goodsData, which is what the adapter actually
     * displays.
     */
    public List<SpecialGoodsBean> selectedGoods = new ArrayList<>();
    /**
     * Expiry chosen in the date picker, in milliseconds; it stays 0 until a date is picked, and
     * the picker opens on this value.
     */
    public long outDateMillis = 0L;
    /**
     * Recomputed on every submit in edit mode as whether the name field differs from the loaded
     * coupon's name.
     */
    public boolean detailChanged = false;
    /**
     * Detail last passed to fillDetail; in edit mode a submit is ignored while this is still null.
     */
    public GetDiscountDetailResBean couponDetail;

    @Override
    public AddDiscountPresenter newP() {
        return new AddDiscountPresenter();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData(Bundle mBundle) {
        // Views must be looked up before setClickListener and the listeners below use them.
        findViews();
        setClickListener();
        super.initData(mBundle);


        // A non-empty id extra means edit mode, and only then is the detail requested.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("couponId"))) {
            getP().loadDetail(getIntent().getStringExtra(("couponId")));
        }

        // Checking the all-goods radio hides the specific-goods section; unchecking it shows the
        // section again.
        allGoodsRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onAllGoodsChecked(buttonView, isChecked));
        goodsData = new Items();
        goodsAdapter = new MultiTypeAdapter(goodsData);
        goodsItemProvider = new SpecialGoodsItem();
        goodsAdapter.register(SpecialGoodsBean.class, goodsItemProvider);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
        // Tapping a row's delete view removes that bean from both lists and animates only that row
        // out, instead of redrawing the whole list.
        goodsItemProvider.setOnChildClickListener(R.id.tv_delete, (holder, view, data) -> onGoodsRemoved(holder, view, data));
    }

    /**
     * Both removals match by equality on the bean. The row position is taken from the holder, so
     * the adapter is told exactly which row disappeared.
     */
    private void onGoodsRemoved(BaseViewHolder holder, View view, SpecialGoodsBean data) {
        goodsData.remove(data);
        selectedGoods.remove(data);
        goodsAdapter.notifyItemRemoved(holder.getAdapterPosition());
    }

    private void onAllGoodsChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            goodsContainer.setVisibility(View.GONE);
        } else {
            goodsContainer.setVisibility(View.VISIBLE);
        }
    }

    public CheckBox statusCheckBox;
    public RadioButton allGoodsRadio;
    public RadioButton specificGoodsRadio;
    public RecyclerView goodsRecycler;
    public Button submitButton;
    public TextView outDateText;
    public TextView goodsPickerText;
    public EditText nameInput;
    public EditText numInput;
    public EditText descriptionInput;
    public LinearLayout goodsContainer;
    public EditText moneyInput;
    public EditText manMoneyInput;
    public SpecialGoodsItem goodsItemProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_discount;
    }

    /**
     * The three clickable views share onViewClicked, which tells them apart by view id.
     */
    public final void setClickListener() {
        outDateText.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
        goodsPickerText.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View v) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.tv_discount_time:
                // Calendar months count from 0, so 11 is the last month of the year; the picker's
                // range runs from today to this fixed upper bound.
                endCal.set(2030, 11, 1);
                Calendar currentCal = Calendar.getInstance();
                Date currentDate = new Date(outDateMillis);
                currentCal.setTime(currentDate);
                PickerUtils.showDatePicker(this, startCal, endCal,
                    currentCal,
                    (date, v1) -> onOutDateSelected(date, v1));
                break;
            case R.id.tv_add_goods:
                // The dialog receives the current selection, and its result replaces the whole
                // list through onGoodsSelected.
                SpecialGoodsDialog.newInstance(selectedGoods).setOnSelectListener(selected -> onGoodsSelected(selected))
                    .show(this);
                break;

            case R.id.btn_ensure:
                if (!TextUtils.isEmpty(getIntent().getStringExtra("couponId"))) {
                    // No detail has arrived yet, so the tap does nothing rather than sending an
                    // update.
                    if (couponDetail == null) {
                        break;
                    }
                    // Only the name is compared, so edits to any other field alone leave
                    // detailChanged false.
                    if (TextUtils.equals(couponDetail.getName(),nameInput.getText().toString())){
                        detailChanged = false;
                    }else{
                        detailChanged = true;

                    }

                    // A checked status box is sent as 0, an unchecked one as 1
                    getP().updateDiscount(detailChanged,
                        getIntent().getStringExtra("couponId"), nameInput.getText().toString(), numInput.getText().toString(),
                        moneyInput.getText().toString(), manMoneyInput.getText().toString(),
                        outDateText.getText().toString(),
                        statusCheckBox.isChecked() ? 0 : 1, selectedGoods,
                        descriptionInput.getText().toString());
                } else {
                    // Create mode sends the same field values, minus the id and the change flag;
                    // amounts and counts go as the raw input text.
                    getP().addDiscount(nameInput.getText().toString(), numInput.getText().toString(),
                        moneyInput.getText().toString(), manMoneyInput.getText().toString(),
                        outDateText.getText().toString(),
                        statusCheckBox.isChecked() ? 0 : 1, selectedGoods,
                        descriptionInput.getText().toString());
                }
                break;
        }
    }

    /**
     * Stores the picked date as milliseconds and shows it formatted by TimeUtils; the stored value
     * is what the picker reopens on.
     */
    private void onOutDateSelected(Date selectedDate, boolean isServerError) {
        outDateMillis = DateUtils.toMillis(selectedDate);
        outDateText.setText(TimeUtils.millis2String(outDateMillis));
    }

    /**
     * Replaces the selection rather than merging it: both lists are cleared and refilled from the
     * dialog result. For example, picking 2 goods while 3 are listed leaves exactly those 2.
     */
    private void onGoodsSelected(List<SpecialGoodsBean> selected) {
        goodsData.clear();
        selectedGoods.clear();
        selectedGoods.addAll(selected);
        goodsData.addAll(selectedGoods);
        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * Closes the screen without setting a result.
     */
    public void finishPage() {
        finish();
    }

    /**
     * Posts a CountHolder(0) event on RxBus, sets RESULT_OK for whoever used launch(), and then
     * finishes.
     */
    public void finishWithResult() {
        RxBus.getInstance().post(new CountHolder(0));
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Binds the form views by id from activity_add_discount; the id names do not follow the field
     * names, for example the status check box is radio_status.
     */
    public final void findViews() {
        descriptionInput = findViewById(R.id.et_discount_remark);
        RelativeLayout mRlStart = findViewById(R.id.layout_discount_deadline);
        TitleBar titlebar = findViewById(R.id.titlebar);
        manMoneyInput = findViewById(R.id.et_discount_condition);
        numInput = findViewById(R.id.et_discount_amount);
        RelativeLayout mRlEnd = findViewById(R.id.layout_discount_value);
        RelativeLayout mRlNo = findViewById(R.id.layout_discount_condition);
        allGoodsRadio = findViewById(R.id.radio_all);
        outDateText = findViewById(R.id.tv_discount_time);
        RelativeLayout mRlMin = findViewById(R.id.layout_discount_status);
        RelativeLayout mRlLimit = findViewById(R.id.layout_discount_name);
        submitButton = findViewById(R.id.btn_ensure);
        RelativeLayout mRlMax = findViewById(R.id.layout_discount_amount);
        goodsPickerText = findViewById(R.id.tv_add_goods);
        moneyInput = findViewById(R.id.et_discount_money);
        specificGoodsRadio = findViewById(R.id.radio_special);
        RelativeLayout mRlCurrency = findViewById(R.id.layout_discount_goods);
        goodsContainer = findViewById(R.id.layout_special);
        goodsRecycler = findViewById(R.id.rv_goods);
        statusCheckBox = findViewById(R.id.radio_status);
        nameInput = findViewById(R.id.et_discount_name);
    }

    /**
     * Fills the form from a loaded coupon and keeps the bean so the submit handler can compare
     * names against it.
     */
    public void fillDetail(GetDiscountDetailResBean data) {
         couponDetail=data;
        nameInput.setText(data.getName());
        // A num of -1 is shown as the label "不限" instead of a number.
        if (data.getNum() == -1) {

            numInput.setText("不限");
        } else {

            numInput.setText(String.valueOf(data.getNum()));
        }
        // A money of 0 is shown as the label "无门槛" instead of a number.
        if (data.getMoney() == 0) {
            moneyInput.setText("无门槛");
        } else {
            moneyInput.setText(String.valueOf(data.getMoney()));

        }
        manMoneyInput.setText(String.valueOf(data.getManMoney()));

        // An empty out date shows "永久有效" in the date field; otherwise the server's date string is
        // shown as given.
        if (TextUtils.isEmpty(data.getOutDate())) {
            outDateText.setText("永久有效");
        } else{
            outDateText.setText(data.getOutDate());

        }
        // Status 0 checks the box, the inverse of the submit rule that sends a checked box as 0.
        if (data.getStatus() == 0){
            statusCheckBox.setChecked(true);

        }else {
            statusCheckBox.setChecked(false);
        }

        // useGoods 0 selects the all-goods radio. Any other value selects specific goods and
        // copies only the id and title of each listed goods item into both lists.
        if (data.getUseGoods() == 0) {
            allGoodsRadio.setChecked(true);
        } else {
            specificGoodsRadio.setChecked(true);
            // Items are appended to whatever is already listed rather than replacing it.
            for (GetDiscountDetailResBean.CouponGoodsVOListBean bean : data.getCouponGoodsVOList()) {
                SpecialGoodsBean specialGoodsBean = new SpecialGoodsBean();
                specialGoodsBean.setGoodsId(bean.getGoodsId());
                specialGoodsBean.setGoodsMaxLengthTitle(bean.getGoodsMaxLengthTitle());
                selectedGoods.add(specialGoodsBean);
                goodsData.add(specialGoodsBean);
                goodsAdapter.notifyDataSetChanged();
            }
        }

        descriptionInput.setText(data.getDescri());
    }
}
