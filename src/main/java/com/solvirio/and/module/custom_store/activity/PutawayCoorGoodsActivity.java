/*
 * Collects the price, express cost, sort order and optional fabric specs for one goods item, then
 * sends them to the presenter as an add or an update. Callers open it through openFromActivity or
 * openFromFragment, which return an Observable of the activity result; finishWithResult reports
 * RESULT_OK. initData finds the views, reads the extras, asks the presenter for the goods details
 * and builds the fabric list. bindGoods then fills the inputs and adds fabric rows. initViewsAfter
 * uses fabricBinder and fabricCheckBox, so it must run after initData has created and found them.
 * The fabric checkbox decides which validation and which price-type argument submitGoods uses.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import result.ActivityResult2;
import result.ActivityResultRequest;
import com.solvirio.and.dialog.SelectCottonDialog;
import app.adapter2.FabricSpecAdapter;
import decoration.DividerDecoration;
import ui.dialog.CancelConfirmDialog;
import filter.PriceInputFilter;
import recycler.BaseViewHolder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.store.presenter.CooperationFactoryPresenter;
import io.reactivex.Observable;
import util.FormatUtils;
import util.GoodsPriceUtils;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PutawayCoorGoodsActivity extends BaseActivity<CooperationFactoryPresenter> {

    public ArrayList<String> sourceOptions = new ArrayList<>();
    /**
     * Created on the first showSourcePicker call and reused after that.
     */
    public SelectCottonDialog sourceDialog;
    public EditText priceInput, expressCostInput, orderInput;
    public RelativeLayout fabricLayout;
    public RecyclerView fabricRecyclerView;
    public CheckBox fabricCheckBox;
    public TextView specSummaryView;

    /**
     * Backs fabricAdapter; initFabricList creates it, and bindGoods and addFabric append rows to
     * it.
     */
    public Items fabricData;
    public MultiTypeAdapter fabricAdapter;
    /**
     * Renders each FabricBean row and handles the delete and select clicks inside a row.
     */
    public FabricSpecAdapter fabricBinder;
    /**
     * Starts from the isMaterial extra; bindGoods recomputes it from the loaded goods.
     */
    public boolean isMaterial;
    /**
     * Adapter position of the row whose fabric is being picked; set in showSourcePicker and read
     * in onFabricPicked.
     */
    public int selectedIndex = 0;
    /**
     * Null until bindGoods runs; passed unchanged to the presenter on submit.
     */
    public SelfGoodsBean goods;

    /**
     * specList is cast to ArrayList, so any other List type throws ClassCastException. The
     * returned Observable delivers this activity's result.
     */
    public static Observable<ActivityResult2> openFromActivity(AppCompatActivity activity, String type, boolean makeMaterial, String goodsId, List<String> specList) {
        Intent intent = new Intent(activity, PutawayCoorGoodsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isMaterial", makeMaterial);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("specList", (ArrayList<String>) specList);
        return new ActivityResultRequest(activity).startForResult(intent);
    }

    public static Observable<ActivityResult2> openFromFragment(Fragment fragment, String type, boolean makeMaterial, String goodsId, List<String> specList) {
        // The fragment's host activity is used as the Intent context, and the request is made
        // through the fragment.
        Intent intent = new Intent(fragment.getActivity(), PutawayCoorGoodsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("isMaterial", makeMaterial);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("specList", (ArrayList<String>) specList);
        return new ActivityResultRequest(fragment).startForResult(intent);
    }

    public TextView addSpecButton;
    public Button submitButton;
    /**
     * "UPDATE" switches bindGoods and submitGoods to the update path; any other value leads to an
     * add.
     */
    public String actionType;
    public String goodsId;
    /**
     * Replaced by the extra in initData, which may be null, and on UPDATE by the list from the
     * loaded goods.
     */
    public List<String> specList = new ArrayList<>();

    @Override
    public CooperationFactoryPresenter newP() {
        return new CooperationFactoryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_putaway_coor_goods;
    }

    @Override
    public void initExtras() {
    }

    @Override
    public void initViewsAfter() {
        super.initViewsAfter();

        //面料部分
        fabricCheckBox.setChecked(false);
        // Showing and hiding the add button and the fabric list follows the checkbox, including
        // when bindGoods checks it.
        fabricCheckBox.setOnCheckedChangeListener(this::toggleFabricViews);
        // The delete link asks for confirmation before removing the row; the select link opens the
        // fabric source picker for that row.
        fabricBinder.addChildClickListener(R.id.tv_delete_fabric, this::confirmRemoveFabric);
        fabricBinder.addChildClickListener(R.id.tv_select_fabric, this::chooseFabric);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViews();
        initClickListeners();
        super.initData(savedInstanceState);

        actionType = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        // Only the price field gets the price filter; express cost and order take unfiltered
        // input.
        priceInput.setFilters(new InputFilter[]{new PriceInputFilter()});

        isMaterial = getIntent().getBooleanExtra("isMaterial", false);
        specList = getIntent().getStringArrayListExtra("specList");

        sourceOptions.add("从面料库中选择");
        sourceOptions.add("从合作面料商中选择");

        // bindGoods adds rows to fabricData, which initFabricList creates on the next line.
        presenter().loadGoodsDetails(goodsId);
        initFabricList();
    }


    public final void initClickListeners() {
        addSpecButton.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    public void bindGoods(SelfGoodsBean goodsDetailsBean) {
        //设置排序
        goods = goodsDetailsBean;
        // A blank sort order from the server leaves the order field as it is.
        if(!TextUtils.isEmpty(goodsDetailsBean.getGoodsOrderby())){
            orderInput.setText(goodsDetailsBean.getGoodsOrderby());
        }
        // In update mode the spec list and goods id are taken from the loaded goods, and both
        // money fields are filled.
        if (TextUtils.equals(actionType, "UPDATE")) {
            specList = goodsDetailsBean.getGoodsSpecList();
            goodsId = goodsDetailsBean.getGoodsId();
            expressCostInput.setText(formatExpressCost(goodsDetailsBean));
            priceInput.setText(FormatUtils.doubleFormat(goodsDetailsBean.getGoodsMoney()));
        }
        // True when the price list has a type-one price or when any fabric spec exists; this
        // overrides the isMaterial extra.
        isMaterial = GoodsPriceUtils.hasTypeOnePrice(goodsDetailsBean.getGoodsPriceVOList())
                || (goodsDetailsBean.getFabricSpecVOList() != null && !goodsDetailsBean.getFabricSpecVOList().isEmpty());
        if (goodsDetailsBean.getFabricSpecVOList() != null && !goodsDetailsBean.getFabricSpecVOList().isEmpty()) {
            // Each spec becomes a new FabricBean with id, name, type and price, appended after any
            // rows already present.
            for (FabricSpecBean spec : goodsDetailsBean.getFabricSpecVOList()) {
                FabricBean fabricBean = new FabricBean();
                fabricBean.setFabricId(spec.getFabricId());
                fabricBean.setName(spec.getName());
                fabricBean.setType(spec.getType());
                fabricBean.setPrice(spec.getPrice());
                fabricData.add(fabricBean);
            }
            fabricCheckBox.setChecked(true);
            fabricAdapter.notifyDataSetChanged();
        }
        // Joins the specs with a single backslash (the Java literal is escaped): ["S","M"] becomes
        // "S\M" once the trailing separator is removed.
        if(specList != null && !specList.isEmpty()){
            StringBuffer sb = new StringBuffer();
            for (String s : specList) {
                sb.append(s);
                sb.append("\\");
            }
            if(sb.length() > 0){
                sb.deleteCharAt(sb.length() - 1);
            }
            specSummaryView.setText(sb.toString());
        }else{
            // A null or empty spec list shows the default spec label.
            specSummaryView.setText("默认规格");
        }
        // Non-material goods hide the fabric section and the add button; for material goods only
        // the section is shown, and the add button follows the checkbox.
        if (!isMaterial) {
            fabricLayout.setVisibility(View.GONE);
            addSpecButton.setVisibility(View.GONE);
        } else {
            fabricLayout.setVisibility(View.VISIBLE);
        }


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addFabric();
                break;
            case R.id.bt_submit:
                submitGoods();
                break;
            default:
                break;
        }
    }

    /**
     * A blank cost becomes "0"; otherwise the text is parsed as a double and reformatted, so
     * non-numeric text throws NumberFormatException.
     */
    public final String formatExpressCost(SelfGoodsBean goodsDetailsBean){
        if(TextUtils.isEmpty(goodsDetailsBean.getExpressCost())){
            return "0";
        }else{
            return FormatUtils.doubleFormat(Double.parseDouble(goodsDetailsBean.getExpressCost()));
        }
    }

    /**
     * With the checkbox on, it needs a price, at least one fabric row and a non-empty result from
     * copyAndClearNames, and sends type 0 with that list. With it off, it needs only a price and
     * sends type 1 with null. The goods id always comes from the intent extra.
     */
    public final void submitGoods() {
        if (fabricCheckBox.isChecked()) {
            if (TextUtils.isEmpty(priceInput.getText().toString())) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            if (fabricData.size() == 0) {
                ToastUtils.showShort("请添加面料规格");
                return;
            }

            if (fabricBinder.copyAndClearNames().size() == 0) {
                ToastUtils.showShort("请设置面料价格");
                return;
            }
            // Update or add is chosen only by actionType; both calls get the same arguments.
            if(TextUtils.equals(actionType,"UPDATE")){
                presenter().updateCooperationFactory(getIntent().getStringExtra("goodsId"),
                        orderInput.getText().toString(),
                        priceInput.getText().toString(),
                        expressCostInput.getText().toString(),
                        0,
                        fabricBinder.copyAndClearNames(),
                        goods);//修改商品
            }else {
                presenter().addCooperationFactory(getIntent().getStringExtra("goodsId"),
                        orderInput.getText().toString(),
                        priceInput.getText().toString(),
                        expressCostInput.getText().toString(),
                        0,
                        fabricBinder.copyAndClearNames(),
                        goods);
            }

        } else {
            if (TextUtils.isEmpty(priceInput.getText().toString())) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            if(TextUtils.equals(actionType,"UPDATE")){
                presenter().updateCooperationFactory(getIntent().getStringExtra("goodsId"),
                        orderInput.getText().toString(),
                        priceInput.getText().toString(),
                        expressCostInput.getText().toString(),
                        1,
                        null,
                        goods);//修改商品
            }else {
                presenter().addCooperationFactory(getIntent().getStringExtra("goodsId"),
                        orderInput.getText().toString(),
                        priceInput.getText().toString(),
                        expressCostInput.getText().toString(),
                        1,
                        null,
                        goods);
            }

        }
    }

    /**
     * Appends an empty row and notifies an insert at the last index: with 2 rows, the new one is
     * at position 2.
     */
    public final void addFabric() {
        FabricBean bean = new FabricBean();
        fabricData.add(bean);
        fabricAdapter.notifyItemInserted(fabricData.size() - 1);
    }

    /**
     * Only the add button and the list are toggled; the surrounding fabric layout is left as
     * bindGoods set it.
     */
    private void toggleFabricViews(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            addSpecButton.setVisibility(View.VISIBLE);
            fabricRecyclerView.setVisibility(View.VISIBLE);
        } else {
            addSpecButton.setVisibility(View.GONE);
            fabricRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The row is removed only if the user confirms.
     */
    private void confirmRemoveFabric(BaseViewHolder holder, View view, FabricBean item) {
        CancelConfirmDialog.newInstance().setDescription("是否删除该面料规格？")
                .setOnConfirmListener(() -> removeFabric(item, holder))
                .show(this);
    }

    public final void initFabricList() {
        fabricData = new Items();
        fabricAdapter = new MultiTypeAdapter(fabricData);
        fabricBinder = new FabricSpecAdapter();
        fabricAdapter.register(FabricBean.class, fabricBinder);
        fabricRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider converted to pixels and used as each item's bottom offset via the Rect.
        int dividerHeight = SizeUtils.dp2px(1.0F);
        DividerDecoration decoration = new DividerDecoration(new Rect(0, 0, 0, dividerHeight));
        fabricRecyclerView.addItemDecoration(decoration);
        fabricRecyclerView.setAdapter(fabricAdapter);
    }

    /**
     * Removes by object identity, then notifies using the holder's binding position.
     */
    private void removeFabric(FabricBean item, BaseViewHolder holder) {
        fabricData.remove(item);
        fabricAdapter.notifyItemRemoved(holder.getBindingAdapterPosition());
    }
    private void chooseFabric(BaseViewHolder viewHolder, View view, FabricBean item) {
        // Stores the row position first so the picked fabric can be written back to this row.
        showSourcePicker(viewHolder.getBindingAdapterPosition());
    }
    @SuppressLint("CheckResult")
    public final void showSourcePicker(int index) {
        selectedIndex = index;
        if (sourceDialog == null) {
            sourceDialog = SelectCottonDialog.getInstance();
            // The callback is registered once, together with the single dialog instance.
            sourceDialog.setOnclickCallBack(this::openSelectCotton);
        }
        sourceDialog.show(this);
    }
    /**
     * The parameter is the option chosen in the dialog and hides the field of the same name; the
     * row position stays in the field.
     */
    private void openSelectCotton(int selectedIndex) {
        SelectCottonActivity.newStartRequest(this, selectedIndex).subscribe(this::onFabricPicked);
    }

    /**
     * Any result code other than RESULT_OK leaves the row unchanged; otherwise the row at
     * selectedIndex gets the returned FabricBean.
     */
    private void onFabricPicked(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            FabricBean bean = result.getData().getParcelableExtra("PARAM_SELECT_GOODS");
            fabricBinder.updateSpec(selectedIndex, bean);
        }
    }

    public void finishWithResult() {
        // RESULT_OK reaches the Observable returned by openFromActivity or openFromFragment.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Must run before initClickListeners and initFabricList, which use the fields it sets.
     */
    public final void findViews() {
        TextView merchantInstruction = findViewById(R.id.tv_merchant);
        RelativeLayout contactInfoLayout = findViewById(R.id.rl_contact_info);
        fabricCheckBox = findViewById(R.id.cb_make_material);
        priceInput = findViewById(R.id.et_price);
        TitleBar titleBar = findViewById(R.id.titlebar);
        RelativeLayout fabricTitleLayout = findViewById(R.id.rl_fabric_title);
        fabricRecyclerView = findViewById(R.id.rv_fabric);
        RelativeLayout priceRowLayout = findViewById(R.id.rl_price);
        expressCostInput = findViewById(R.id.et_express);
        specSummaryView = findViewById(R.id.tv_specs);
        TextView tipText = findViewById(R.id.tv_tips);
        addSpecButton = findViewById(R.id.tv_add);
        TextView phoneInput = findViewById(R.id.et_phone);
        TextView nameInput = findViewById(R.id.et_name);
        submitButton = findViewById(R.id.bt_submit);
        RelativeLayout namePhoneLayout = findViewById(R.id.rl_name_phone);
        fabricLayout = findViewById(R.id.rl_fabric);
        orderInput = findViewById(R.id.et_order);
    }
}
