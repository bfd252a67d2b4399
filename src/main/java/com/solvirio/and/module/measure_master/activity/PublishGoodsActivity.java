/*
 * Builds the form for publishing a new goods item or editing an existing one. Title, description,
 * main and detail pictures, category, attributes, specs, custom-making days and sort order all go
 * into one AddSelfGoodsReqBean that lives as long as the activity. initData looks up the views,
 * reads the launch extras and, for edit launches, asks the presenter to load the goods; fillData
 * and fillRequest then fill both the request and the widgets. Text watchers, picture callbacks and
 * the results from the category and attribute screens keep the request current as the user edits.
 * The finish button copies the remaining widget values in and passes the request to the presenter,
 * and goSetPrice picks a price screen by shop type and publish type.
 */
package com.solvirio.and.module.measure_master.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricBean;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsSize;
import com.solvirio.and.bean.GoodsSizeVO;
import com.solvirio.and.bean.GoodsSpecBean;
import com.solvirio.and.bean.GoodsStockParam;
import com.solvirio.and.bean.GoodsStockVOBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.module.custom_store.activity.AddGoodsAttrActivity;
import com.solvirio.and.module.custom_store.activity.SetOneCategoryActivity;
import com.solvirio.and.module.custom_store.activity.SetReadyPriceActivity;
import com.solvirio.and.module.custom_store.activity.StoreSetPriceActivity;
import com.solvirio.and.module.factory.activity.FactorySetPriceActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.core.BasePresenterActivity;
import app.events.RxBus;
import recycler.BaseViewHolder;
import app.image.ImageLoader;
import app.model.EmptyMarker;
import app.presenter.PublishGoodsPresenter;
import result.ActivityResult2;
import app.adapter3.GoodsSpecAdapter;
import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PublishGoodsActivity extends BasePresenterActivity<PublishGoodsPresenter> {

	/**
	 * Launch mode from the "TYPE" extra, default 1. Modes 1, 3 and 4 each get their own setup in
	 * initData. The mode also decides which price screen goSetPrice opens and whether the
	 * custom-day fields are submitted.
	 */
	private int publishType;
	private PictureDragView pictureView;
	/**
	 * Set by whichever picture view last asked for images. onPermissionsGranted reads it to send
	 * returned paths to the detail view (true) or the main view (false).
	 */
	private boolean uploadingDetail = false;
	private Button submitButton;
	/** 商品属性 */
	private ArrayList<ParameListBean> paramList = new ArrayList<>();
	private TextView categoryText;
	private PictureDragView detailPictureView;
	private EditText orderbyEdit;
	private EditText descEdit;
	private EditText titleEdit;
	/**
	 * Value of the "TYPE_EDIT" extra. "ADD" resets the shared category name; any other value loads
	 * existing goods. "UPDATE" also opens the attribute screen in edit mode.
	 */
	private String editType;
	private EditText startDayEdit;
	private EditText endDayEdit;
	private LinearLayout categoryLayout;
	private TextView titleCountText;
	private TextView descCountText;
	private LinearLayout attrLayout;
	private TextView attrText;
	/** 商品规格 */
	private TextView addSpecText;
	private TitleBar titleBar;
	private RecyclerView specRecyclerView;
	private RelativeLayout specLayout;
	private RelativeLayout stockLayout;
	private MultiTypeAdapter adapter;
	private Items specDataList;
	private CheckBox specCheckBox;
	/** 是否可以在线定制 */
	private CheckBox diyCheckBox;
	/**
	 * Replaced on every finish click with the spec strings read from specSelectAdapter.
	 */
	private List<String> selectedSpecs = new ArrayList<>();
	private GoodsSpecAdapter specSelectAdapter;
	private ConstraintLayout customLayout;
	/**
	 * One request object shared by every callback. Fields are written step by step, and the whole
	 * object goes to the presenter on submit.
	 */
	private AddSelfGoodsReqBean goodsReq = new AddSelfGoodsReqBean();
	private TextView mainImageHint;

	/**
	 * Packs the launch arguments into extras that initData and initTitleAndData read back. If the
	 * shop type extra is missing, initData uses 2.
	 */
	public static void start(Context context, int goodsType, String typeEdit, int goodsShopType, String goodsId) {
		Intent intent = new Intent(context, PublishGoodsActivity.class);
		intent.putExtra("TYPE", goodsType);
		intent.putExtra("TYPE_EDIT", typeEdit);
		intent.putExtra("mGoodsId", goodsId);
		intent.putExtra("goodsShopType", goodsShopType);
		ActivityUtils.startActivity(intent);
	}

	/**
	 * Same as start with goodsShopType fixed at 2; fillRequest can later overwrite it with the
	 * loaded goods' own shop type.
	 */
	public static void startForEdit(Context context, int goodsType, String typeEdit, String goodsId) {
		start(context, goodsType, typeEdit, 2, goodsId);
	}

	@Override
	public void initView() {
		super.initView();

		// After each edit the counter shows length/20 and the full text is stored in the request;
		// for example, a 7-character title shows "7/20".
		titleEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				titleCountText.setText(s.toString().length() + "/20");
				goodsReq.setGoodsMaxLengthTitle(s.toString());
			}
		});
		// Same pattern as the title: the counter uses 20 as its denominator and the whole text
		// goes into goodsReq.
		descEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				descCountText.setText(s.toString().length() + "/20");
				goodsReq.setGoodsDesc(s.toString());
			}
		});
		pictureView.setOnClickListener(new PictureDragView.ClickListener() {
			@Override
			public void onItemClick(View view, int position, String path) {
				LinearLayoutManager layoutManager = (LinearLayoutManager) pictureView.getLayoutManager();
				// Passes the paths, the tapped position and the first visible item position to the
				// presenter's preview.
				getPresenter().previewImages(pictureView.getPaths(), position, layoutManager.findFirstVisibleItemPosition(), pictureView,
						pictureView.getPaths().size(), R.id.iv_pic);

			}

			@Override
			public void onItemDelete(int position, String path) {
				// Deleting a main image changes the used count, so the hint is rebuilt.
				updatePictureHint();
			}

			@Override
			public void onAddClick() {
				getPresenter().pickMultipleImages(pictureView.getFreeSpace());
				// The picked paths come back later; onPermissionsGranted reads this flag to know
				// that they belong to the main picture view.
				uploadingDetail = false;
			}
		});

		//商品详情图
		detailPictureView.setOnClickListener(new PictureDragView.ClickListener() {

			@Override
			public void onAddClick() {
				getPresenter().pickMultipleImages(detailPictureView.getFreeSpace());
				// Marks the next returned batch for the detail picture view.
				uploadingDetail = true;
			}

			@Override
			public void onItemClick(View view, int position, String path) {
				LinearLayoutManager layoutManager = (LinearLayoutManager) detailPictureView.getLayoutManager();
				getPresenter().previewImages(detailPictureView.getPaths(), position, layoutManager.findFirstVisibleItemPosition(),
						detailPictureView, detailPictureView.getPaths().size(), R.id.iv_pic);
			}

			@Override
			public void onItemDelete(int position, String path) {

			}
		});

		// Any EmptyMarker event posted on RxBus finishes this screen.
		RxBus.getInstance().with(this).ofType(EmptyMarker.class).subscribe(this::onFinishEvent);
	}

	private void onFinishEvent(EmptyMarker event) throws Exception {
		finish();
	}
	/**
	 * Removes the tapped spec row from the list that backs the adapter, then redraws.
	 */
	private void onSpecDelete(BaseViewHolder holder, View view, GoodsSpecBean bean) {
		specDataList.remove(bean);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Unchecking throws away every spec row, so specs typed before unchecking are lost. Checking
	 * only shows the add button and adds no row.
	 */
	private void onSpecCheckChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			addSpecText.setVisibility(View.VISIBLE);
		} else {
			specDataList.clear();
			adapter.notifyDataSetChanged();
			addSpecText.setVisibility(View.GONE);
		}
	}

	/**
	 * After a confirmed category change, attributes chosen for the old category are cleared from
	 * both paramList and the request. The toast appears only if some attributes had been set.
	 */
	private void onCategoryResult(ActivityResult2 result2) throws Exception {
		if (result2.getResultCode() == RESULT_OK) {
			if (!paramList.isEmpty()) {
				ToastUtils2.show("商品品类已更改，请重新设置商品属性");
			}
			paramList.clear();
			attrText.setText("");
			goodsReq.setGoodsParame(null);
		}
	}

	/**
	 * Handles the openCategoryType0 result with the same steps onCategoryResult uses for type1.
	 */
	private void onCategoryChanged(ActivityResult2 result2) throws Exception {
		if (result2.getResultCode() == RESULT_OK) {
			if (!paramList.isEmpty()) {
				ToastUtils2.show("商品品类已更改，请重新设置商品属性");
			}
			paramList.clear();
			attrText.setText("");
			goodsReq.setGoodsParame(null);
		}
	}

	/**
	 * Replaces paramList with the returned "reqParam" list and stores it in the request. The label
	 * changes only for a non-empty list, so an empty result leaves the earlier label text.
	 */
	private void onParamResult(ActivityResult2 result2) throws Exception {
		if (result2.getResultCode() == RESULT_OK) {
			paramList = result2.getData().getParcelableArrayListExtra("reqParam");
			goodsReq.setGoodsParame(paramList);
			if (!paramList.isEmpty()) {
				attrText.setText("已设置");
			}
		}
	}

	/**
	 * Result handler for add mode; it uses the same steps as onParamResult.
	 */
	private void onAttrResult(ActivityResult2 result2) throws Exception {
		if (result2.getResultCode() == RESULT_OK) {
			paramList = result2.getData().getParcelableArrayListExtra("reqParam");
			goodsReq.setGoodsParame(paramList);
			if (!paramList.isEmpty()) {
				attrText.setText("已设置");
			}
		}
	}

	/**
	 * Binds every view field. initData calls it before super.initData and before any field is
	 * used.
	 */
	private void findViews() {
		titleCountText = findViewById(R.id.tv_goods_title);
		descCountText = findViewById(R.id.tv_goods_description);
		// looked up but not used further
		LinearLayout optionLayout = findViewById(R.id.layout_sort);
		TextView labelText = findViewById(R.id.tv_set_goods_photo);
		detailPictureView = findViewById(R.id.iv_goods_photo);
		diyCheckBox = findViewById(R.id.cb_diy);
		addSpecText = findViewById(R.id.tv_add_spec);
		RelativeLayout rowLayout = findViewById(R.id.relative_layout);
		customLayout = findViewById(R.id.layout_time);
		descEdit = findViewById(R.id.et_goods_desc);
		submitButton = findViewById(R.id.btn_finish);
		TextView noteText = findViewById(R.id.tv_desc);
		specCheckBox = findViewById(R.id.cb_spec);
		startDayEdit = findViewById(R.id.et_min_day);
		TextView hintText = findViewById(R.id.tv_zhi);
		categoryText = findViewById(R.id.tv_publish_category);
		titleBar = findViewById(R.id.titlebar);
		attrLayout = findViewById(R.id.layout_goods_param);
		specLayout = findViewById(R.id.layout_spec);
		stockLayout = findViewById(R.id.layout_diy);
		TextView tipsText = findViewById(R.id.tv_tips);
		titleEdit = findViewById(R.id.et_goods_title);
		// The main-picture hint is the view with id tv_goods_desc, not the description counter.
		mainImageHint = findViewById(R.id.tv_goods_desc);
		categoryLayout = findViewById(R.id.layout_goods_catagory);
		endDayEdit = findViewById(R.id.et_max_day);
		TextView infoText = findViewById(R.id.tv_diy_tag);
		attrText = findViewById(R.id.tv_add_goods_attr);
		specRecyclerView = findViewById(R.id.rv_spec);
		pictureView = findViewById(R.id.iv_pic);
		ConstraintLayout sectionLayout = findViewById(R.id.layout_goods_detail);
		orderbyEdit = findViewById(R.id.et_sort);
	}

	/**
	 * Sends the category row and its text, the attribute row, the add-spec text and the finish
	 * button to onViewClicked.
	 */
	private void bindClickListeners() {
		categoryLayout.setOnClickListener(this::onViewClicked);
		attrLayout.setOnClickListener(this::onViewClicked);
		submitButton.setOnClickListener(this::onViewClicked);
		addSpecText.setOnClickListener(this::onViewClicked);
		categoryText.setOnClickListener(this::onViewClicked);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		findViews();
		bindClickListeners();
		super.initData(savedInstanceState);
		// TYPE defaults to 1 and goodsShopType to 2 when the extras are absent.
		publishType = getIntent().getIntExtra("TYPE", 1);
		editType = getIntent().getStringExtra("TYPE_EDIT"); //区分添加和更新
		goodsReq.setGoodsShopType(getIntent().getIntExtra("goodsShopType", 2));

		// Caps the main pictures at five; updatePictureHint derives its count from this cap.
		pictureView.setMaxSize(5);
		updatePictureHint();
		// specDataList backs the adapter directly, so every add or remove on it must be followed
		// by notifyDataSetChanged.
		specDataList = new Items();
		adapter = new MultiTypeAdapter(specDataList);
		specSelectAdapter = new GoodsSpecAdapter();
		adapter.register(GoodsSpecBean.class, specSelectAdapter);
		specRecyclerView.setAdapter(adapter);
		// With reverseLayout true, item 0 sits at the bottom, so each spec appended to the list
		// shows above the earlier ones.
		specRecyclerView.setLayoutManager(new LinearLayoutManager(specRecyclerView.getContext(), RecyclerView.VERTICAL,
				true));
		specSelectAdapter.setOnChildClickListener(R.id.tv_delete, this::onSpecDelete);

		specCheckBox.setOnCheckedChangeListener(this::onSpecCheckChanged);

		// Only types 1, 3 and 4 run initTitleAndData; any other value skips loading and the title
		// change.
		switch (publishType) {
		case 1:
			initTitleAndData();
			break;
		case 3:
			initTitleAndData();
			specLayout.setVisibility(View.GONE);
			stockLayout.setVisibility(View.GONE);

			// With shop type 2, type 3 shows the spec section again and starts with one empty row,
			// since checkSpecs demands at least one spec for type 3.
			if (goodsReq.getGoodsShopType() == 2) {
				specLayout.setVisibility(View.VISIBLE);
				specRecyclerView.setVisibility(View.VISIBLE);
				addSpecText.setVisibility(View.VISIBLE);
				specDataList.add(new GoodsSpecBean());
				adapter.notifyDataSetChanged();
			}
			break;
		case 4:
			initTitleAndData();
			customLayout.setVisibility(View.GONE);
			stockLayout.setVisibility(View.GONE);
			break;
		}

		// Shop type 1 hides the custom-making and stock sections whatever the publish type.
		if (goodsReq.getGoodsShopType() == 1) {
			stockLayout.setVisibility(View.GONE);
			customLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public PublishGoodsPresenter newP() {
		return new PublishGoodsPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_publish_goods;
	}

	private void initTitleAndData() {
		// Add mode clears the shared category name, so onResume does not show a category left over
		// from an earlier screen.
		if (TextUtils.equals(editType, "ADD")) {
			AppDataUtils.setGoodsCategoryName("");
		} else {
			titleBar.setTitleText("编辑商品");
			// Any other mode retitles the bar and loads the goods named by the "mGoodsId" extra.
			getPresenter().loadGoods(getIntent().getStringExtra("mGoodsId"));
		}
	}

	/**
	 * Copies a loaded goods item into goodsReq and reloads both picture views. Goods money is set
	 * unconditionally further down, so it ends up set whether or not the fabric list exists.
	 */
	public void fillRequest(SelfGoodsBean data) {
		List<FabricBean> fabricBeans = new ArrayList<>();
		List<AddSelfGoodsReqBean.FabricBeanFact> fabricBeans2 = new ArrayList<>();
		goodsReq.setExpressCost(data.getExpressCost());
		goodsReq.setGoodsImageText(data.getGoodsImageTextList());
		goodsReq.setGoodsParame(data.getParameList());
		goodsReq.setGoodsUseMaterialStatus(data.getGoodsUseMaterialStatus());
		goodsReq.setGoodsId(data.getGoodsId());
		pictureView.clear();
		pictureView.addPaths(data.getImgsList());
		if (data.getGoodsImageTextList() != null) {
			detailPictureView.clear();
			detailPictureView.addPaths(data.getGoodsImageTextList());
		}
		// Fabric specs are converted only for publish type 1 and only when the loaded list is
		// non-null.
		if (data.getFabricSpecVOList() != null) {
			if (publishType == 1) {
				for (FabricSpecBean item : data.getFabricSpecVOList()) {
					fabricBeans.add(new FabricBean(item.getFabricId(), item.getType(), item.getName(), item.getPrice()));
				}
				goodsReq.setFabricSpecVOs(fabricBeans);
			}
		}
		else {
			goodsReq.setGoodsMoney(data.getGoodsMoney());
		}
		// Tiered prices become string num and price entries. When the list is null, an empty list
		// is still stored, replacing any earlier tiers.
		if (data.getGoodsPriceVOList() != null) {
			for (GoodsRankPriceBean item : data.getGoodsPriceVOList()) {
				fabricBeans2.add(new AddSelfGoodsReqBean.FabricBeanFact(String.valueOf(item.getNum()), item.getType(),
						String.valueOf(item.getPrice())));
			}
		}
		goodsReq.setFabricSpecVOs2(fabricBeans2);
		goodsReq.setGoodsImgs(data.getImgsList());
		goodsReq.setGoodsMaxLengthTitle(data.getGoodsMaxLengthTitle());
		goodsReq.setGoodsDiyStatus(data.getGoodsDiyStatus());
		goodsReq.setGoodsDesc(data.getGoodsDesc());
		goodsReq.setGoodsCategoryId(data.getGoodsCategoryId());
		goodsReq.setGoodsOrderby(data.getGoodsOrderby());
		goodsReq.setGoodsDingzhiStartDay(String.valueOf(data.getGoodsDingzhiStartDay()));
		goodsReq.setGoodsDingzhiEndDay(String.valueOf(data.getGoodsDingzhiEndDay()));
		goodsReq.setGoodsMoney(data.getGoodsMoney());
		// Overwrites the launch shop type with the stored one, and fillData's visibility checks
		// then use this value.
		goodsReq.setGoodsShopType(data.getGoodsShopType());
		List<GoodsStockVOBean> goodsStockVOList = data.getGoodsStockVOList();
		// Stock params are replaced only when the loaded list is non-empty; a null or empty list
		// keeps goodsReq's earlier value.
		if (goodsStockVOList != null && goodsStockVOList.size() > 0) {
			goodsReq.setGoodsStockParame(goodsStockVOList.stream().map(this::toStockParam).collect(Collectors.toList()));
		}
	}

	/**
	 * Maps one stock entry, with its nested size list converted through toGoodsSize.
	 */
	private GoodsStockParam toStockParam(GoodsStockVOBean vo) {
		return new GoodsStockParam(vo.getGoodsStockId(), vo.getGoodsStockName(), vo.getGoodsSizeVOList().stream().map(PublishGoodsActivity::toGoodsSize).collect(Collectors.toList()));
	}

	private static GoodsSize toGoodsSize(GoodsSizeVO vo) {
		return new GoodsSize(vo.getGoodsSizeId(), vo.getGoodsSizeName(), vo.getGoodsStockMoney(), vo.getGoodsStockNum(), vo.getProposalMoney());
	}

	/**
	 * Entry point for loaded goods. It fills the request first so the shop-type checks below see
	 * the stored value, then pushes data into the widgets. Setting the title and description text
	 * fires the watchers, which write the same values back into goodsReq.
	 */
	public void fillData(SelfGoodsBean data) {
		fillRequest(data);
		if (goodsReq.getGoodsShopType() == 1) {
			stockLayout.setVisibility(View.GONE);
			customLayout.setVisibility(View.GONE);
			specLayout.setVisibility(View.GONE);
			specRecyclerView.setVisibility(View.GONE);
			addSpecText.setVisibility(View.GONE);
		}
		pictureView.clear();
		pictureView.addPaths(data.getImgsList());
		if (data.getGoodsImageTextList() != null) {
			detailPictureView.clear();
			detailPictureView.addPaths(data.getGoodsImageTextList());
		}
		titleEdit.setText(data.getGoodsMaxLengthTitle());
		descEdit.setText(data.getGoodsDesc());
		// Spec rows are rebuilt only for shop type 2 with a non-empty list. Checking the box
		// afterwards just shows the add button, because onSpecCheckChanged adds nothing on check.
		// Otherwise the box is unchecked, which clears the rows through onSpecCheckChanged if it
		// was checked.
		if (goodsReq.getGoodsShopType() == 2 &&
				data.getGoodsSpecList() != null && data.getGoodsSpecList().size() != 0) {
			specDataList.clear();
			for (int i = 0; i < data.getGoodsSpecList().size(); i++) {
				GoodsSpecBean goodsSpecBean = new GoodsSpecBean();
				goodsSpecBean.setGoodsSpec(data.getGoodsSpecList().get(i));
				specDataList.add(goodsSpecBean);
			}
			adapter.notifyDataSetChanged();
			specCheckBox.setChecked(true);
		} else {
			specCheckBox.setChecked(false);
		}

		// Null entries are dropped, and the rest are appended to paramList rather than replacing
		// it.
		ArrayList<ParameListBean> params = new ArrayList<>();
		if (data.getParameList() != null) {
			for (ParameListBean item : data.getParameList()) {
				if (item != null) {
					params.add(item);
				}
			}
		}
		if (!params.isEmpty()) {
			paramList.addAll(params);
			attrText.setText("已设置");
		}
		orderbyEdit.setText(data.getGoodsOrderby());
		startDayEdit.setText(String.valueOf(data.getGoodsDingzhiStartDay()));
		endDayEdit.setText(String.valueOf(data.getGoodsDingzhiEndDay()));
		// Diy status 0 means checked; the finish click maps it back the same way (checked to 0,
		// unchecked to 1).
		diyCheckBox.setChecked(data.getGoodsDiyStatus() == 0 ? true : false);
		categoryText.setText(data.getGoodsCategoryName());
		// Stored in AppDataUtils because the finish click reads the category id from there, and
		// onResume shows the name from there.
		AppDataUtils.setGoodsCategoryId(data.getGoodsCategoryId());
		AppDataUtils.setGoodsCategoryName(data.getGoodsCategoryName());
		updatePictureHint();
	}

	/**
	 * Used count is max minus free space; for example, with max 5 and 3 free slots the hint shows
	 * 2/5.
	 */
	private void updatePictureHint() {
		int number = pictureView.getMaxSize() - pictureView.getFreeSpace();
		int maxSize = pictureView.getMaxSize();
		String hint = String.format("设置商品主图（%d/%d）\t\t图片尺寸要求：706px*866px", number, maxSize);
		mainImageHint.setText(hint);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Shows a category picked on another screen through AppDataUtils; an empty name leaves the
	 * text unchanged.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!TextUtils.isEmpty(AppDataUtils.getGoodsCategoryName())) {
			categoryText.setText(AppDataUtils.getGoodsCategoryName());
		}
	}

	/**
	 * Type 3 needs at least one spec, and for every type each given spec must be non-empty. A null
	 * or empty list passes for the other types; for example, type 1 with ["A", ""] fails on the
	 * second entry.
	 */
	public boolean checkSpecs(List<String> goodsSpecBeans) {
		if (publishType == 3 && (goodsSpecBeans == null || goodsSpecBeans.isEmpty())) {
			ToastUtils2.show("至少填写一项商品规格");
			return false;
		}

		if (goodsSpecBeans != null && !goodsSpecBeans.isEmpty()) {
			for (String spec : goodsSpecBeans) {
				if (TextUtils.isEmpty(spec)) {
					ToastUtils2.show("商品规格不能为空");
					return false;
				}
			}
		}

		return true;
	}

	@SuppressLint("CheckResult")
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_finish:
			selectedSpecs = specSelectAdapter.getGoodsSpecs();
			goodsReq.setGoodsSpec(selectedSpecs);
			// Goods id and category id come from the intent and AppDataUtils, overriding the
			// values set by fillRequest.
			goodsReq.setGoodsId(getIntent().getStringExtra("mGoodsId"));
			goodsReq.setGoodsCategoryId(AppDataUtils.getGoodsCategoryId());
			goodsReq.setGoodsOrderby(orderbyEdit.getText().toString());
			goodsReq.setGoodsImageText(detailPictureView.getPaths());
			goodsReq.setGoodsImgs(pictureView.getPaths());
			// Type 4 hides the custom-making section, so its day and diy fields keep whatever was
			// already stored.
			if (publishType != 4) {
				goodsReq.setGoodsDingzhiEndDay(endDayEdit.getText().toString());
				goodsReq.setGoodsDingzhiStartDay(startDayEdit.getText().toString());
				goodsReq.setGoodsDiyStatus(diyCheckBox.isChecked() ? 0 : 1);
			}
			getPresenter().validateAndPublish(publishType, goodsReq);
			break;
		case R.id.tv_add_spec:
			// Five rows at most: the count is checked before adding, so a sixth add is refused
			// with a toast.
			if (specDataList.size() == 5) {
				ToastUtils2.show("最多可输入5个规格");
				return;
			}
			specDataList.add(new GoodsSpecBean());
			adapter.notifyDataSetChanged();
			break;
		case R.id.layout_goods_param://商品属性
			// Only "UPDATE" passes the current paramList for editing; every other mode opens a
			// fresh attribute screen.
			if (TextUtils.equals(editType, "UPDATE")) {
				AddGoodsAttrActivity.startEdit(this, paramList).subscribe(this::onParamResult);
			} else {
				AddGoodsAttrActivity.startAdd(this).subscribe(this::onAttrResult);
			}
			break;
		case R.id.tv_publish_category://商品属性品类
		case R.id.layout_goods_catagory:
			// Type 4 uses the type1 category picker and other types use type0; both handlers clear
			// the attributes on success.
			if (publishType == 4) {
				SetOneCategoryActivity.openCategoryType1(this).subscribe(this::onCategoryResult);
			} else {
				SetOneCategoryActivity.openCategoryType0(this).subscribe(this::onCategoryChanged);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Shop type 1 goes to the ready-price screen whatever the publish type. Otherwise publish type
	 * 1 goes to the store price screen and every other type goes to the factory price screen.
	 */
	public void goSetPrice(AddSelfGoodsReqBean data) {
		if (data.getGoodsShopType() == 1) {
			SetReadyPriceActivity.start(this, data, publishType, "UPDATE".equals(editType));
		} else if (publishType == 1) {
			StoreSetPriceActivity.launch(this, publishType, data, editType);
		} else {
			FactorySetPriceActivity.start(this, publishType, editType, data);
		}
	}

	@Override
	public void onPermissionsDenied(List<String> denyPermission) {
		getPresenter().uploadImages(denyPermission);
	}

	@Override
	public void loadImage(String path, ImageView imageView) {
		super.loadImage(path, imageView);
		getPresenter().uploadImage(path, imageView);
		ImageLoader.getInstance().loadWithFallback(this, imageView, path);
	}

	@Override
	public void onPermissionsGranted(List<String> uploadPaths) {
		if (uploadingDetail) {
			detailPictureView.addPaths(uploadPaths);
		} else {
			pictureView.addPaths(uploadPaths);
		}
		updatePictureHint();
	}

	@Override
	public void initListeners() {
	}

}
