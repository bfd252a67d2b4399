/*
 * Lets a store set the price of an item in one of two modes: a single price, or a list of fabric
 * specs that each carry their own price, plus a shipping fee in both modes. initData binds the
 * views, reads the request bean and the type from the intent, and builds the fabric list. When the
 * type is "UPDATE", it then fills the fields from that bean. The items list is shared by the
 * adapter and by the add, delete and change-fabric handlers. submitGoods checks the input, writes
 * it back into the same bean and hands it to the presenter.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.ui.view.TitleBar;

import app.adapter2.FabricSpecAdapter;

import app.store.presenter.StoreSetPricePresenter;

import com.solvirio.and.dialog.SelectCottonDialog;

import util.FormatUtils;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;

import me.drakeet.multitype.MultiTypeAdapter;

import decoration.DividerDecoration;

import app.events.RxBus;

import app.model.EmptyMarker;

import ui.dialog.CancelConfirmDialog;

import result.ActivityResult2;

import filter.PriceInputFilter;

/**
 * 说明：店铺管理设置商品价格
 */
public class StoreSetPriceActivity extends BaseActivity<StoreSetPricePresenter> {
    public CheckBox cb_material;
    public RecyclerView rv_list;
    public TextView tv_addFabric;
    public Button btn_commit;
    public RelativeLayout rl_input_price;
    public EditText et_input_price;
    public EditText et_input_expressCost;

    /**
     * The request bean passed in through launch; loadGoodsData reads it and submitGoods writes the
     * user's input back into this same object.
     */
    public AddSelfGoodsReqBean addSelfGoodsReqBean;

    /**
     * Backing list of the MultiTypeAdapter, holding one FabricBean per fabric row; any change to
     * it must be followed by an adapter notify call.
     */
    public Items items;
    public MultiTypeAdapter adapter;
    public FabricSpecAdapter mFabricSpecAdapter;
    /**
     * Adapter position of the row whose fabric is being changed; set when the picker opens and
     * read when SelectCottonActivity returns.
     */
    public int selectedPosition = 0;
    public String type;

    /**
     * Created lazily on first use and then reused, so its click callback is registered only once.
     */
    public SelectCottonDialog mCottonPickerDialog;

    /**
     * Any type other than "UPDATE", including null, opens the screen in create mode, and
     * submitGoods then calls savePrices.
     */
    public static void launch(Context context, int publishType, AddSelfGoodsReqBean addSelfGoodsReqBean, String type) {//type 为 UPDATE 时表示修改
        Intent intent = new Intent(context, StoreSetPriceActivity.class);
        intent.putExtra("publishType", publishType);
        intent.putExtra("addSelfGoodsReqBean", addSelfGoodsReqBean);
        intent.putExtra("type", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Relies on mFabricSpecAdapter, so initFabricList must have run before initEvent.
        mFabricSpecAdapter.setOnChildClickListener(R.id.iv_delete,
                (viewHolder, view, data) -> confirmRemoveFabric(viewHolder, view, data));

        mFabricSpecAdapter.setOnChildClickListener(R.id.iv_change,
                (viewHolder, view, data) -> onChangeFabricClick(viewHolder, view, data));
    }

    /**
     * 确认删除一项面料规格
     */
    private void confirmRemoveFabric(BaseViewHolder viewHolder, View view, FabricBean data) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否删除该面料规格？")
                .setOnConfirmListener(() -> removeFabricItem(data, viewHolder))
                .showDialog(this);
    }

    /**
     * 删除一项面料规格
     */
    private void removeFabricItem(FabricBean data, BaseViewHolder viewHolder) {
        // The holder still reports its old position here because the RecyclerView has not yet been
        // told about the removal.
        items.remove(data);
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }

    /**
     * 点击面料更改类型
     */
    private void onChangeFabricClick(BaseViewHolder viewHolder, View view, FabricBean data) {
        // The row's position is passed on so the fabric chosen later replaces the fabric in this
        // row.
        showCottonPicker(viewHolder.getAdapterPosition());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: every later step uses the widget fields that initViews fills.
        initViews();
        setClickListeners();
        super.initData(savedInstanceState);
        addSelfGoodsReqBean = getIntent().getParcelableExtra("addSelfGoodsReqBean");
        type = getIntent().getStringExtra("type");
        int publishType = getIntent().getIntExtra("publishType", 0);

        /**
         * text输入金额的限制（类实现相关）
         */
        et_input_price.setFilters(new InputFilter[]{new PriceInputFilter()});
        et_input_expressCost.setFilters(new InputFilter[]{new PriceInputFilter()});
        /**
         * 点击checkbox的时候出现对于的changeview
         */
        cb_material.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onUseMaterialChanged(buttonView, isChecked);
        });

        // Must run before loadGoodsData, which adds rows to items and notifies the adapter.
        initFabricList();

        //如果是修改状态，则填入原有的数据
        if (TextUtils.equals(type, "UPDATE")) {
            loadGoodsData(addSelfGoodsReqBean);
        }
    }

    /**
     * 主要用于修改状态的时候，填入数据
     */
    public void loadGoodsData(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        //1为不使用面料，只填入价格
        if (addSelfGoodsReqBean.getGoodsUseMaterialStatus() == 1) {
            // setChecked calls onUseMaterialChanged only when the state actually changes, so the
            // layout's default visibility stays if the box is already unchecked.
            cb_material.setChecked(false);
            et_input_price.setText(String.valueOf(addSelfGoodsReqBean.getGoodsMoney()));
            et_input_expressCost.setText(formatExpressCost(addSelfGoodsReqBean));
        } else {
            cb_material.setChecked(true);
            //显示邮费
            et_input_expressCost.setText(formatExpressCost(addSelfGoodsReqBean));
            /**
             * 如果面料数据不为空，则填入
             */
            if (addSelfGoodsReqBean.getFabricSpecVOs() != null && addSelfGoodsReqBean.getFabricSpecVOs().size() != 0) {
                // fabricSpecVOs wins when it has entries; fabricSpecVOs2 is read only when the
                // first list is null or empty.
                for (FabricBean bean : addSelfGoodsReqBean.getFabricSpecVOs()) {
                    items.add(bean);
                }
                adapter.notifyDataSetChanged();
                /**
                 * FabricBeanFact 的 price 是 String，需要转换成 double 再填入
                 */
            } else if (addSelfGoodsReqBean.getFabricSpecVOs2() != null && addSelfGoodsReqBean.getFabricSpecVOs2().size() != 0) {
                for (AddSelfGoodsReqBean.FabricBeanFact bean : addSelfGoodsReqBean.getFabricSpecVOs2()) {
                    // A price string that is not a number makes parseDouble throw here.
                    FabricBean fabricBean = new FabricBean(bean.getNum(), bean.getType(), Double.parseDouble(bean.getPrice()));
                    items.add(fabricBean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns "0" when the express cost is null or empty; otherwise it parses the value and
     * formats it with FormatUtils. For example, "" gives "0".
     */
    public final String formatExpressCost(AddSelfGoodsReqBean addSelfGoodsReqBean) {
        if (TextUtils.isEmpty(addSelfGoodsReqBean.getExpressCost())) {
            return "0";
        }
        return FormatUtils.doubleFormat(Double.parseDouble(addSelfGoodsReqBean.getExpressCost()));
    }

    /**
     * The same checkbox state decides which branch submitGoods takes. Checked means fabric mode:
     * the list is shown and the single-price row is hidden.
     */
    private void onUseMaterialChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            tv_addFabric.setVisibility(View.VISIBLE);
            rl_input_price.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        } else {
            rl_input_price.setVisibility(View.VISIBLE);
            tv_addFabric.setVisibility(View.GONE);
            rv_list.setVisibility(View.GONE);
        }
    }

    public final void setClickListeners() {
        tv_addFabric.setOnClickListener(this::onViewClicked);
        btn_commit.setOnClickListener(this::onViewClicked);
    }

    /**
     * 初始化面料recyclerview等
     */
    public final void initFabricList() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        mFabricSpecAdapter = new FabricSpecAdapter();
        adapter.register(FabricBean.class, mFabricSpecAdapter); //注册绑定适配器
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        int height = SizeUtils.dp2px(1.0F);
        rv_list.addItemDecoration(new DividerDecoration(new Rect(0, 0, 0, height))); // 添加分割线
        rv_list.setAdapter(adapter); //添加适配器
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles only the two views wired in setClickListeners; clicks on any other id are ignored.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_addFabric:
                addFabric();
                break;
            case R.id.btn_commit:
                submitGoods();
                break;
        }
    }

    /**
     * 提交商品
     */
    public final void submitGoods() {
        //判空
        if (TextUtils.isEmpty(et_input_expressCost.getText().toString())) {
            ToastUtils.showShort("请输入运费");
            return;
        }
        addSelfGoodsReqBean.setExpressCost(et_input_expressCost.getText().toString());//把运费填入

        if (cb_material.isChecked()) {
            // Status 0 means fabric mode and 1 means a single price, the same values loadGoodsData
            // reads back.
            addSelfGoodsReqBean.setGoodsUseMaterialStatus(0);

            //面料列表为空，说明没有添加面料
            if (items.size() == 0) {
                ToastUtils.showShort("请添加面料规格");
                return;
            }
            //下面是存在面料，但却没有设置面料价格
            if (mFabricSpecAdapter.copyAndClearNames().size() == 0) {
                ToastUtils.showShort("请设置面料价格");
                return;
            }
            //上面类型完美通过后，设置面料参数
            addSelfGoodsReqBean.setFabricSpecVOs(mFabricSpecAdapter.copyAndClearNames());//设置面料
        } else {//否则没有使用面料
            addSelfGoodsReqBean.setGoodsUseMaterialStatus(1);

            //同样判空
            if (TextUtils.isEmpty(et_input_price.getText().toString())) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            // The price text is parsed into a Double; text that is not a number throws
            // NumberFormatException.
            addSelfGoodsReqBean.setGoodsMoney(new Double(et_input_price.getText().toString()));//填入价格
            // In single-price mode the fabric list is set to null, so fabric rows left on screen
            // are not sent.
            addSelfGoodsReqBean.setFabricSpecVOs(null);//不使用面料时面料数据置为null
        }

        /**
         * 修改状态调用更新，否则新建
         */
        if (TextUtils.equals(type, "UPDATE")) {
            // The same "UPDATE" check as in initData picks between the update request and the
            // create request.
            getP().updatePrices(addSelfGoodsReqBean);
        } else {
            getP().savePrices(addSelfGoodsReqBean);
        }

    }

    @Override
    public StoreSetPricePresenter newP() {
        return new StoreSetPricePresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_set_price;
    }

    /**
     * Posts an EmptyMarker on RxBus before closing, so subscribers receive it while this screen
     * still exists.
     */
    public void postEventAndFinish() {
        //发送
        RxBus.getInstance().post(new EmptyMarker());
        finish();
    }

    /**
     * Appends a blank row and notifies its index; for example, with 2 rows the new row goes in at
     * position 2.
     */
    public final void addFabric() {
        FabricBean item = new FabricBean();
        items.add(item);
        adapter.notifyItemInserted(items.size() - 1);
    }

    @SuppressLint("CheckResult")
    public final void showCottonPicker(int position) {
        selectedPosition = position;
        if (mCottonPickerDialog == null) {
            mCottonPickerDialog = SelectCottonDialog.getInstance();
            mCottonPickerDialog.setOnclickCallBack((position1) -> requestCottonSelection(position1));
        }
        mCottonPickerDialog.showDialog(this);
    }

    /**
     * 点击即可弹出界面选择面料
     */
    private void requestCottonSelection(int position) {
        SelectCottonActivity.newStartRequest(StoreSetPriceActivity.this, position)
                .subscribe(result -> onSelectCottonResult(result));
    }

    private void onSelectCottonResult(ActivityResult2 result) throws Exception {
        // A cancelled pick or any other result code leaves the row unchanged.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // The chosen fabric arrives under "PARAM_SELECT_GOODS" and replaces the row recorded in
        // selectedPosition when the picker opened.
        FabricBean fabric = result.getData().getParcelableExtra("PARAM_SELECT_GOODS");
        //更新界面，更新当前点击的面料
        mFabricSpecAdapter.updateSpec(selectedPosition, fabric);
    }

    /**
     * Looks up the widgets and stores the ones other methods use in fields; it must run before any
     * of those methods.
     */
    public final void initViews() {
        TextView tvTitle = this.findViewById(R.id.tv_title);
        cb_material = this.findViewById(R.id.cb_material);
        et_input_price = this.findViewById(R.id.et_input_price);
        TitleBar titlebar = this.findViewById(com.solvirio.and.R.id.titlebar);
        rl_input_price = this.findViewById(R.id.rl_input_price);
        rv_list = this.findViewById(R.id.rv_list);
        et_input_expressCost = this.findViewById(R.id.et_input_expressCost);
        tv_addFabric = this.findViewById(R.id.tv_addFabric);
        TextView tvTips = this.findViewById(com.solvirio.and.R.id.tv_tips);
        btn_commit = this.findViewById(R.id.btn_commit);
        TextView goodsInfo = this.findViewById(R.id.goods_info);
        RelativeLayout titlebarBtn = this.findViewById(R.id.titlebar_btn);
        RelativeLayout linearCostInput = this.findViewById(R.id.linear_cost_input);
    }
}
