/*
 * Edits the price part of an AddSelfGoodsReqBean passed in the intent, either as one unit price or
 * as a ladder of quantity and price rows, with an optional extra price for processing material the
 * buyer supplies. In the bean's fabric spec list, type 0 entries are goods prices and type 1
 * entries are material prices. initData reads the extras and builds the two ladder lists through
 * the presenter, and initWidget, which needs the views and goodsBean already set, pre-selects the
 * mode and fills the inputs. submit checks the input, rebuilds the spec list from the chosen mode
 * and hands the bean to the presenter's update or save call, chosen by the "type" extra.
 */
package com.solvirio.and.module.factory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.events.RxBus;
import app.adapter3.FabricAdapter;
import app.model.EmptyMarker;
import presenter.FactorySetPricePresenter;
import util.GoodsPriceUtils;
import util.InputFilters;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class FactorySetPriceActivity extends BaseActivity<FactorySetPricePresenter> {

    /**
     * Ladder-price option, and the only radio button given a change listener, so every layout swap
     * between modes runs through onMultiPriceChanged.
     */
    public RadioButton rbMultiPrice;

    public RadioButton rbSinglePrice;

    public RelativeLayout priceLayout;

    public RelativeLayout singlePriceLayout;

    public LinearLayout multiPriceLayout;

    public RecyclerView multiPriceList;

    public RecyclerView materialList;

    public CheckBox materialCheckBox;

    public LinearLayout materialSpecLayout;

    public RelativeLayout materialPriceLayout;

    public EditText singlePriceInput;

    public EditText materialPriceInput;

    public TextView unitText;

    public Button submitButton;

    public TextView startQuantityLabel;

    public EditText expressCostInput;

    public MultiTypeAdapter priceAdapter;
    public MultiTypeAdapter materialAdapter;

    public Items priceItems;
    public Items materialItems;

    public AddSelfGoodsReqBean goodsBean;

    /**
     * Working list that submit rebuilds on each call; just before the copy it holds the goods rows
     * followed by any material rows.
     */
    public List<AddSelfGoodsReqBean.FabricBeanFact> priceSpecs = new ArrayList<>();
    /**
     * Material ladder rows, filled only in ladder mode with the material box checked.
     */
    public List<AddSelfGoodsReqBean.FabricBeanFact> materialSpecs = new ArrayList<>();


    /**
     * A "type" of "UPDATE" makes submit update the goods and any other value saves them; a
     * publishType of 4 switches the screen to per-meter units.
     */
    public static void start(Context context, int publishType, String type, AddSelfGoodsReqBean bean) {
        Intent intent = new Intent(context, FactorySetPriceActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("addSelfGoodsReqBean", bean);
        b.putString("type", type);
        b.putInt("publishType", publishType);

        intent.putExtras(b);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The listeners are attached before the setChecked calls below, so the pre-selection also
        // sets the matching layout visibility.
        rbMultiPrice.setOnCheckedChangeListener(this::onMultiPriceChanged);
        materialCheckBox.setOnCheckedChangeListener(this::onMaterialChanged);
        // When the helper returns true the ladder mode is selected; otherwise each type-0 entry
        // writes its price into the single input, so the last one in the list wins.
        if (GoodsPriceUtils.hasMultipleFabricTypeZero(goodsBean.getFabricSpecVOs2())) {
            rbMultiPrice.setChecked(true);
        } else {
            if (goodsBean.getFabricSpecVOs2() != null) {
                for (AddSelfGoodsReqBean.FabricBeanFact fabricVO : goodsBean.getFabricSpecVOs2()) {
                    if (fabricVO.getType() == 0) {
                        singlePriceInput.setText(fabricVO.getPrice());
                    }
                }
            }

        }

        // This has to come after the mode selection above, because checking the ladder button runs
        // onMultiPriceChanged, which unchecks the material box. Only the type-1 entry whose num
        // parses to 1 fills the single material price.
        if (GoodsPriceUtils.hasFabricTypeOne(goodsBean.getFabricSpecVOs2())) {
            materialCheckBox.setChecked(true);
            for (AddSelfGoodsReqBean.FabricBeanFact fabricVO : goodsBean.getFabricSpecVOs2()) {
                if (fabricVO.getType() == 1 && Integer.valueOf(fabricVO.getNum()) == 1) {
                    materialPriceInput.setText(fabricVO.getPrice());
                }
            }
        }
    }

    public int publishType;

    /**
     * The intent value replaces this default, and it becomes null if the extra is missing; null
     * never equals "UPDATE", so submit then saves.
     */
    public String actionType = "ADD";

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        super.initData(savedInstanceState);
        goodsBean = getIntent().getParcelableExtra("addSelfGoodsReqBean");
        actionType = getIntent().getStringExtra("type");
        publishType = getIntent().getIntExtra("publishType", 0);
        // The stored cost is shown rounded to a whole number by %.0f, so "12.5" shows as "13".
        // Text that does not parse as a double makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(goodsBean.getExpressCost())) {

            double s = Double.parseDouble(goodsBean.getExpressCost());
            String format = new Formatter().format("%.0f", s).toString();

            expressCostInput.setText(format);
        }

        // Hides priceLayout and relabels the start quantity and unit for meter-based goods.
        if (publishType == 4) {
            priceLayout.setVisibility(View.GONE);
            startQuantityLabel.setText("起订量（米）");
            unitText.setText("元/米");
        }

        initRecyclerViews();
        // The decimal filter is set only on the single price input, not on the material price or
        // express cost inputs.
        singlePriceInput.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both the submit button and the single price input are routed here, but only btn_finish leads
     * to an action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                submit();
                break;
        }
    }

    /**
     * Single mode stores one type-0 row with num "1" plus, if the material box is checked, one
     * type-1 row with num "1", and sets the material status to 1. Ladder mode needs at least two
     * valid rows from each list in use: a single filled row shows a toast and returns before the
     * bean changes, and a valid ladder sets the status to 0.
     */
    public final void submit() {
        if (!validateInput()) {
            return;
        }
        if (rbSinglePrice.isChecked()) {
            priceSpecs.clear();
            materialSpecs.clear();
            String price = singlePriceInput.getText().toString();
            priceSpecs.add(new AddSelfGoodsReqBean.FabricBeanFact("1", 0, price));
            if (materialCheckBox.isChecked()) {
                priceSpecs.add(new AddSelfGoodsReqBean.FabricBeanFact("1", 1, materialPriceInput.getText().toString()));
            }
            goodsBean.setGoodsUseMaterialStatus(1);
        } else {
            priceSpecs.clear();
            priceSpecs.addAll(firstBinder.getValidFabrics());
            if (priceSpecs.size() <= 1) {
                ToastUtils.showShort("最少设置两组起订量和单价");
                return;
            }
            materialSpecs.clear();
            if (materialCheckBox.isChecked()) {
                materialSpecs.addAll(materialViewBinder.getValidFabrics());
                if (materialSpecs.size() <= 1) {
                    ToastUtils.showShort("支持来料最少设置两组起订量和单价");
                    return;
                }
            }
            goodsBean.setGoodsUseMaterialStatus(0);
        }

        // The material rows go after the goods rows; in single mode materialSpecs was just
        // cleared, so nothing is added.
        priceSpecs.addAll(materialSpecs);
        // Each row is rebuilt as a new FabricBeanFact with num and price passed through
        // String.valueOf, so the bean gets new objects and not the ones the adapters hand out.
        List<AddSelfGoodsReqBean.FabricBeanFact> fabricBeanFacttttt = new ArrayList<>();
        for (AddSelfGoodsReqBean.FabricBeanFact fabricBeanFact : priceSpecs) {
            AddSelfGoodsReqBean.FabricBeanFact fabricBeanFact1 = new AddSelfGoodsReqBean.FabricBeanFact(String.valueOf(fabricBeanFact.getNum()), fabricBeanFact.getType(), String.valueOf(fabricBeanFact.getPrice()));
            fabricBeanFacttttt.add(fabricBeanFact1);
        }
        goodsBean.setFabricSpecVOs2(fabricBeanFacttttt);
        // validateInput has already rejected an empty cost, so on this path the field text always
        // replaces the bean's value.
        if (!TextUtils.isEmpty(expressCostInput.getText().toString())) {
            goodsBean.setExpressCost(expressCostInput.getText().toString());
        }
        if (TextUtils.equals(actionType, "UPDATE")) {
            getP().updateSelfGoods(goodsBean);
        } else getP().saveSelfGoods(goodsBean);

    }


    /**
     * Posts an EmptyMarker on RxBus and then closes the screen; nothing in this class calls it.
     */
    public void finishWithEvent() {
        RxBus.getInstance().post(new EmptyMarker());
        finish();
    }

    /**
     * Only the single-price fields and the express cost are checked here; the ladder row counts
     * are checked in submit. The material price is required only when single mode and the material
     * box are both on.
     */
    public final boolean validateInput() {
        String singlePrice = singlePriceInput.getText().toString();
        if (rbSinglePrice.isChecked()) {
            if (TextUtils.isEmpty(singlePrice)) {
                ToastUtils.showShort("请设置商品零售价");
                return false;
            }
        }
        if (TextUtils.isEmpty(expressCostInput.getText().toString())) {
            ToastUtils.showShort("请设置运费");
            return false;
        }
        if (materialCheckBox.isChecked() && rbSinglePrice.isChecked()) {
            if (TextUtils.isEmpty(materialPriceInput.getText().toString())) {
                ToastUtils.showShort("请输入来料加工价格");
                return false;
            }
        }

        return true;
    }


    public final void bindClickListeners() {
        singlePriceInput.setOnClickListener(this::onViewClicked);
        submitButton.setOnClickListener(this::onViewClicked);
    }

    public final void bindViews() {
        TextView etGoodsPrice = findViewById(R.id.tv_per);
        singlePriceInput = findViewById(R.id.et_price);
        TitleBar titleBar = findViewById(R.id.titlebar);
        rbMultiPrice = findViewById(R.id.checkbox_ladder);
        rbSinglePrice = findViewById(R.id.checkbox_unity);
        singlePriceLayout = findViewById(R.id.layout_goods_price);
        unitText = findViewById(R.id.tv_per_money);
        materialPriceInput = findViewById(R.id.et_price_with);
        materialPriceLayout = findViewById(R.id.layout_material_price);
        TextView tvTips = findViewById(R.id.tv_tips);
        materialList = findViewById(R.id.recyclerView_materail);
        materialCheckBox = findViewById(R.id.cb_with_material);
        multiPriceList = findViewById(R.id.recyclerView_goods);
        submitButton = findViewById(R.id.btn_finish);
        startQuantityLabel = findViewById(R.id.tv_unit);
        TextView batchSetPriceText = findViewById(R.id.tv_per_fee);
        RelativeLayout llBatchSetPrice = findViewById(R.id.layout_tran_fee);
        multiPriceLayout = findViewById(R.id.layout_ladder);
        priceLayout = findViewById(R.id.layout_is_support);
        materialSpecLayout = findViewById(R.id.layout_ladder2);
        RelativeLayout settingLayout = findViewById(R.id.layout_cotton_spec);
        expressCostInput = findViewById(R.id.et_express_Cost);
    }

    /**
     * Both branches uncheck the material box, which calls onMaterialChanged, but by then
     * rbMultiPrice already holds the new mode and that callback would hide the wrong layout. The
     * layout from the old mode is therefore hidden here first. For example, switching to ladder
     * mode with material on would otherwise leave the single material price field on screen.
     */
    private void onMultiPriceChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            singlePriceLayout.setVisibility(View.GONE);
            multiPriceLayout.setVisibility(View.VISIBLE);
            multiPriceList.setVisibility(View.VISIBLE);
            if (materialCheckBox.isChecked()) {
                materialPriceLayout.setVisibility(View.GONE);
            }
            materialCheckBox.setChecked(false);
        } else {
            singlePriceLayout.setVisibility(View.VISIBLE);
            multiPriceLayout.setVisibility(View.GONE);
            multiPriceList.setVisibility(View.GONE);
            if (materialCheckBox.isChecked()) {
                materialList.setVisibility(View.GONE);
                materialSpecLayout.setVisibility(View.GONE);
            }
            materialCheckBox.setChecked(false);
        }
    }

    /**
     * The current mode decides whether the material ladder list or the single material price field
     * is shown or hidden.
     */
    private void onMaterialChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (rbMultiPrice.isChecked()) {
                materialList.setVisibility(View.VISIBLE);
                materialSpecLayout.setVisibility(View.VISIBLE);
            } else {
                materialPriceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (rbMultiPrice.isChecked()) {
                materialList.setVisibility(View.GONE);
                materialSpecLayout.setVisibility(View.GONE);
            } else {
                materialPriceLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The binders kept as fields so submit can pull the filled ladder rows through
     * getValidFabrics.
     */
    public FabricAdapter firstBinder;
    public FabricAdapter materialViewBinder;

    /**
     * Needs the presenter and goodsBean, so it runs at the end of initData. fillFabrics is called
     * with 0 to build the goods ladder and with 1 to build the material ladder from the bean's
     * current spec list.
     */
    public final void initRecyclerViews() {
        priceItems = new Items();
        priceAdapter = new MultiTypeAdapter(priceItems);
        firstBinder = new FabricAdapter();
        priceAdapter.register(AddSelfGoodsReqBean.FabricBeanFact.class, firstBinder);
        multiPriceList.setLayoutManager(new LinearLayoutManager(this));
        multiPriceList.setAdapter(priceAdapter);
        List<AddSelfGoodsReqBean.FabricBeanFact> fabricList = getP().fillFabrics(goodsBean.getFabricSpecVOs2(), 0);
        priceItems.addAll(fabricList);

        materialItems = new Items();
        materialAdapter = new MultiTypeAdapter(materialItems);
        materialViewBinder = new FabricAdapter();
        materialAdapter.register(AddSelfGoodsReqBean.FabricBeanFact.class, materialViewBinder);
        materialList.setLayoutManager(new LinearLayoutManager(this));
        materialList.setAdapter(materialAdapter);

        List<AddSelfGoodsReqBean.FabricBeanFact> materialFabricList = getP().fillFabrics(goodsBean.getFabricSpecVOs2(), 1);
        materialItems.addAll(materialFabricList);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_set_price;
    }

    @Override
    public void initListener() {
    }

    @Override
    public FactorySetPricePresenter newP() {
        return new FactorySetPricePresenter();
    }
}
