/*
 * Shows one product's detail page for a store and lets the user follow the store, like the
 * product, link or unlink it, and submit a group order. Opening the page sends a view log, then
 * the pull-to-refresh layout loads the detail. fillDetail fills every view and stores goods,
 * goodsDetail and cooperationStatus. The click handlers and dialogs read that stored state, so
 * they act only once a load has succeeded. Each successful link change calls autoRefresh again,
 * which reloads the detail so the button labels match the server.
 */
package com.solvirio.and.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseMvpActivity;
import app.goods.spec.BaseBottomDialog;
import app.goods.spec.BindingDialog;
import app.goods.spec.ViewBinder;
import app.goods.spec.ViewHolder;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import app.player.BannerLoader;

import adapter.EvaluateAdapter;
import adapter.GoodsSpecsAdapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.GoodsDetail;
import com.solvirio.and.view.CircleImageView;
import com.solvirio.and.view.LikeView;
import com.solvirio.and.view.RatingBar;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.BaseObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import mvp.Presenter;
import ui.RequestObserver;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;
import util.LogUtils;
import util.StringUtils;
import util.ToastUtils2;
import resources.ColorHelper;
import rx.SchedulerUtils;
import io.reactivex.disposables.Disposable;

public class GoodsDetailActivityAnd extends BaseMvpActivity implements OnRefreshListener, ViewBinder {
	private String storeId;
	private EvaluateAdapter specAdapter;
	/**
	 * Stays -1 until a loaded detail carries a non-empty HeZuoStatus, and checkLinkStatus does
	 * nothing while it is -1.
	 */
	private int cooperationStatus = -1;

	private SmartRefreshLayout refreshLayout;
	private ImageView backButton;
	private ImageView goodsImage;
	private TextView commentTitle;
	private LikeView likeView;
	/**
	 * Filled by the text watcher in the link dialog and sent as the price by requestLinkGoods, so
	 * it holds whatever text was last typed.
	 */
	private String teamPrice;

	private TextView title;

	private String goodsNo;
	private GoodsDetail goodsDetail;
	private TextView teamButton;
	private RatingBar ratingBar;
	/**
	 * Shared request body for submitTeam: initListeners adds goodsNo and teamStoreToStoreId, and
	 * the team dialog's OK handler adds or overwrites the other keys on each submit.
	 */
	private Map<String, String> params;
	/**
	 * Built once in showTeamDialog and reused by openTeamDialog and submitTeam, so the fields keep
	 * their typed values between openings.
	 */
	private Dialog dialog;

	/**
	 * goodsNo travels as a long extra, and initListeners turns it back into a String for every
	 * request.
	 */
	public static void start(Context context, String storeId, long goodsNo) {
		Intent intent = new Intent(context, GoodsDetailActivityAnd.class);
		intent.putExtra("storeId", storeId);
		intent.putExtra("goodsNo", goodsNo);
		context.startActivity(intent);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Every pull, and every autoRefresh call after a link change, reloads the whole detail.
		requestDetail();
	}

	@Override
	public Presenter createPresenter() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_goods_detail_and;
	}

	@Override
	public void initListeners() {
		// If the extras are missing, storeId and goodsNo stay null, and those nulls go into params
		// and later requests.
		Bundle extras = getIntent().getExtras();
		if (!EmptyChecks.isObjectEmpty(extras)) {
			storeId = extras.getString("storeId");
			goodsNo = String.valueOf(extras.getLong("goodsNo"));

			// Fires a logging request whose result is ignored, apart from the default failure
			// handling in BaseObserver.
			loadGoodsDetail(storeId, goodsNo);
		}
		params = new HashMap<>();
		params.put("goodsNo", goodsNo);
		params.put("teamStoreToStoreId", storeId);
	}

	private void loadGoodsDetail(String storeId, String goodsNo) {
		RetrofitHelper.getApiService().addLog(storeId, goodsNo)
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse>(this) {
					@Override
					public void onComplete() {
					}

					@Override
					public void onSuccess(BasicResponse basicResponse) {
					}

					@Override
					public void onFailure(String errorMsg) {
						super.onFailure(errorMsg);
					}
				});
	}

	@Override
	public void initView() {
		// bindViews must run first, because bindClicks, setOnRefreshListener and the setup below
		// all use the fields it assigns.
		bindViews();
		bindClicks();
		showTeamDialog();
		refreshLayout.setOnRefreshListener(this);
		// Starts the first load through onRefresh, so the page fills without a user pull.
		refreshLayout.autoRefresh();

		// The rating is fixed at five stars and cannot be changed by tapping.
		ratingBar.setStarMark(5.0f);
		ratingBar.setClickable(false);

		// This dialog inflates dialog_im and delegates its view setup to bind(), which this class
		// implements as the ViewBinder.
		linkDialog = new BindingDialog();
		linkDialog.setLayoutId(R.layout.dialog_im);
		linkDialog.setCancelOnTouchOutside(true);
		linkDialog.setBinder(this);

		banner.setImageLoader(new BannerLoader());

		// Vertical scrolling is turned off so the comment list does not scroll on its own inside
		// the page, which scrolls as a whole.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		commentRecycler.setLayoutManager(layoutManager);
		specAdapter = new EvaluateAdapter(R.layout.item_evaluate_and);
		commentRecycler.setAdapter(specAdapter);
	}

	@Override
	public void bind(ViewHolder holder, BaseBottomDialog dialog) {
		// Tapping outside does not close this dialog while its content is bound, which overrides
		// the true set in initView.
		dialog.setCancelOnTouchOutside(false);

		EditText evaluateEditText = holder.findView(R.id.edit_price);
		// Only afterTextChanged matters: it copies the full text into teamPrice on every edit, so
		// the OK handler reads the latest value.
		evaluateEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				teamPrice = s.toString();
			}
		});

		holder.setOnClick(R.id.tv_cancel, v -> {
			dialog.dismiss();
		});
		// Empty input shows a prompt, and a value below 1, such as "0", shows the minimum-amount
		// message. A value such as "5" closes the dialog and passes on to checkLinkStatus.
		holder.setOnClick(R.id.tv_ok, v -> {

			if (EmptyChecks.isObjectEmpty(teamPrice)) {
				ToastUtils2.show("请输入价格");

			} else if (Integer.parseInt(teamPrice) < 1) {
				ToastUtils2.show("修改的金额不能少于1块钱");
			} else {
				dialog.dismiss();
				checkLinkStatus();
			}
		});
	}

	// Linking is only allowed once the cooperation with the store has been approved (status 0)
	private void checkLinkStatus() {
		if (cooperationStatus == -1) {
			return;
		}
		// Status 1 reports a pending review, 2 and 3 ask the user to apply first, and any other
		// value does nothing.
		switch (cooperationStatus) {
			case 0:
				requestLinkGoods();
				break;
			case 1:
				ToastUtils2.show("正在审核中，请稍后关联商品");
				break;
			case 2:
			case 3:
				ToastUtils2.show("请先申请合作，再关联商品");
				break;
		}
	}

	private void requestLinkGoods() {
		// Reads goods and goodsDetail, which only fillDetail assigns. The current link status is
		// sent along with the typed price and the store's name and id.
		RetrofitHelper.getApiService().relateGoods(goodsNo, teamPrice, goods.getGuanlianStatus()
				, goodsDetail.getStoreName(), goodsDetail.getStoreId())
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse>(this) {
					@Override
					public void onComplete() {
						hideLoading();
					}

					@Override
					public void onSuccess(BasicResponse basicResponse) {
						if (basicResponse.isSuccess()) {
							// A successful link reloads the detail, so fillDetail relabels the
							// link button from the new status.
							refreshLayout.autoRefresh();
						}
						// The server's message is shown whether the request succeeded or not.
						ToastUtils2.show(basicResponse.getResultMsg());
					}
				});
	}

	private void bindViews() {
		// Assigns every view field the rest of the class uses.
		backButton = findViewById(R.id.bar_go_back);
		emptyCommentText = findViewById(R.id.tv_evaluate);
		title = findViewById(R.id.tv_title);
		teamButton = findViewById(R.id.tv_team);
		ratingBar = findViewById(R.id.ratingBar);
		refreshLayout = findViewById(R.id.smartRefresh);
		commentTitle = findViewById(R.id.tv_comment_title);
		goodsImage = findViewById(R.id.img_goods);

		LinearLayout linearLayout = findViewById(R.id.ll_evaluate_parent);

		likeView = findViewById(R.id.likeView);

		RecyclerView recyclerView = findViewById(R.id.recyclerSimilar);

		ImageView atmtToTalkImage = findViewById(R.id.startToTalk_img);

		banner = findViewById(R.id.banner);
		priceText = findViewById(R.id.tv_currency);
		cycleText = findViewById(R.id.tv_cycle);
		storeAvatar = findViewById(R.id.img_store_header);
		commentRecycler = findViewById(R.id.recycler_comment);
		storeName = findViewById(R.id.tv_store_name);
		descText = findViewById(R.id.tv_desc);
		followButton = findViewById(R.id.tv_follow);
		teamOrderText = findViewById(R.id.tv_team_order);
		salesText = findViewById(R.id.tv_sales);
		titleBottom = findViewById(R.id.tv_title_bottom);
		specRecycler = findViewById(R.id.recycler_spec);
		linkButton = findViewById(R.id.tv_link);


	}

	private void bindClicks() {
		// All six views share the single onClick dispatcher below, which switches on the view id.
		followButton.setOnClickListener(this::onClick);
		likeView.setOnClickListener(this::onClick);
		backButton.setOnClickListener(this::onClick);
		linkButton.setOnClickListener(this::onClick);
		findViewById(R.id.tv_measure).setOnClickListener(this::onClick);
		teamButton.setOnClickListener(this::onClick);
	}

	private BindingDialog linkDialog;

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bar_go_back:
				finish();
				break;
			case R.id.tv_team:
				openTeamDialog();
				break;
			// The like view passes the real goodsNo, so the follow helpers change the product's
			// like state, not the store's.
			case R.id.likeView:
				showLoading();
				if (likeView.isLiked()) {
					unfollowStore(storeId, goodsNo);
				} else {
					followStore(storeId, goodsNo);
				}
				break;
			case R.id.tv_follow:
				// The tag holds the follow state set by fillDetail and the follow callbacks.
				// Boolean.TRUE.equals treats a missing tag, before any load, as "not followed".
				if (Boolean.TRUE.equals(followButton.getTag())) {
					new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("提示")
							.setMessage("是否取消关注！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									showLoading();
									// The empty goodsNo sends the request to the store-follow path
									// in unfollowStore.
									unfollowStore(storeId, "");
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).create().show();

				} else {
					new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("提示")
							.setMessage("是否确定关注！")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									showLoading();
									followStore(storeId, "");
								}
							})
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							}).create().show();

				}
				break;
			case R.id.tv_link:
				// The button does nothing until a detail load has set goods.
				if (EmptyChecks.isObjectEmpty(goods)) return;
				// "NO" means not yet linked, so the price dialog opens. Any other value asks for
				// confirmation before unlinking.
				if ("NO".equals(goods.getGuanlianStatus())) {
					linkDialog.showDialog(getSupportFragmentManager());
				} else {
					new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("提示")
					.setMessage("是否取消关联该商品！")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,  int which) {
							linkGoods();
						}})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel(); }})
							.create().show();
				}
				break;
			case R.id.tv_measure:
				MeasureDataActivityAnd.startForGoodsNo(this, storeId, goodsNo);
				break;
			default:
				break;
		}
	}

	private void linkGoods() {
		// Removes the product's link using the loaded goods' own number, store name and store id,
		// not the activity's extras.
		RetrofitHelper.getApiService().cancelRelateGoods(String.valueOf(goods.getGoods_no())
				, goods.getBieStoreName(), goods.getStoreId())
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new RequestObserver<BasicResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						// The loading indicator is hidden on both error and complete, so it stops
						// whichever way the request ends.
						showLoading();
					}

					@Override
					public void onNext(BasicResponse o) {
						if (o.isSuccess()) {
								refreshLayout.autoRefresh();
						}
						ToastUtils2.show(o.getResultMsg());
					}

					@Override
					public void onError(Throwable e) {
						LogUtils.logLongMessage(e.getMessage());
						hideLoading();
					}

					@Override
					public void onComplete() {
						hideLoading();
					}
				});
	}

	// An empty goodsNo targets the store itself, otherwise the goods' collect state
	private void unfollowStore(String storeId, String goodsNo) {
		// The goodsNo parameter hides the field of the same name, so the callback below tests the
		// value this call was given.
		RetrofitHelper.getApiService().cancelShoucangGoods(storeId, goodsNo)
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse>(this) {
					@Override
					public void onComplete() {

					}

					@Override
					public void onSuccess(BasicResponse basicResponse) {
						if (basicResponse.isSuccess()) {
							if (EmptyChecks.isObjectEmpty(goodsNo)) {
								followButton.setTextColor(ColorHelper.getColor(GoodsDetailActivityAnd.this,
										R.color.orange));
								followButton.setTag(false);
								followButton.setText("关注定制工厂");
							} else {
								likeView.setLike(false);
							}
						}
						// The fixed success text is shown only for a successful store unfollow.
						// Product unlikes and every failure show the server's message.
						if (EmptyChecks.isObjectEmpty(goodsNo) && basicResponse.isSuccess()) {
							ToastUtils2.show("取消成功");
						} else {
							ToastUtils2.show(basicResponse.getResultMsg());
						}
						// This call pairs with the showLoading in onClick, made before this
						// request started.
						hideLoading();
					}
				});
	}

	// An empty goodsNo targets the store itself, otherwise the goods' collect state
	private void followStore(String storeId, String goodsNo) {
		// Mirrors unfollowStore: a successful store follow sets the tag to true and the followed
		// color and label, and a product follow marks the like view.
		RetrofitHelper.getApiService().addShoucangGoods(storeId, goodsNo)
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse>(this) {
					@Override
					public void onComplete() {

					}

					@Override
					public void onSuccess(BasicResponse basicResponse) {
						if (basicResponse.isSuccess()) {
							if (EmptyChecks.isObjectEmpty(goodsNo)) {
								followButton.setTextColor(ColorHelper.getColor(GoodsDetailActivityAnd.this,
										R.color.shadow_main_color));
								followButton.setTag(true);
								followButton.setText("已关注定制工厂");
							} else {
								likeView.setLike(true);
							}
						}
						// The fixed success text is shown only when the store follow succeeds.
						// Every other case shows the server's message.
						if (EmptyChecks.isObjectEmpty(goodsNo) && basicResponse.isSuccess()) {
							ToastUtils2.show("关注成功");
						} else {
							ToastUtils2.show(basicResponse.getResultMsg());
						}
						hideLoading();
					}
				});
	}

	private void requestDetail() {
		RetrofitHelper.getApiService().getGoodsDetail(storeId, goodsNo)
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse<GoodsDetail>>(this) {
					@Override
					public void onComplete() {
						refreshLayout.finishRefresh();
					}

					@Override
					public void onSuccess(BasicResponse<GoodsDetail> listBasicResponse) {
						if (listBasicResponse.isSuccess()) {
							fillDetail(listBasicResponse.getResults());
						}
					}

					@Override
					public void onFailure(String errorMsg) {
						super.onFailure(errorMsg);
						// Without this call, a failed load would leave the refresh spinner
						// running.
						refreshLayout.finishRefresh();
					}
				});
	}

	private void showTeamDialog() {
		// The dialog is sized to the full display width and height, and is built once during
		// initView so later taps only show it.
		dialog = new Dialog(this, R.style.my_dialog);
		View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_team, null);
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		int width = defaultDisplay.getWidth();
		int height = defaultDisplay.getHeight();
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
		dialog.setContentView(inflate, layoutParams);

		EditText teamNumEdit = inflate.findViewById(R.id.edit_team_num);
		RadioButton typeRadio = inflate.findViewById(R.id.rb_teamType1);
		RadioButton teamTypeRadio = inflate.findViewById(R.id.rb_teamType2);
		EditText priceEdit = inflate.findViewById(R.id.et_groupPrice);
		EditText dayEdit = inflate.findViewById(R.id.edit_teamCommitDayNum);
		TextView cancelView = inflate.findViewById(R.id.tv_cancel);
		TextView okView = inflate.findViewById(R.id.tv_ok);

		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Each field is checked in turn: a blank field stops the submit with a prompt, and so does
		// a value of 0. Only the valid values are written into params.
		okView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (EmptyChecks.isObjectEmpty(teamNumEdit.getText().toString())) {
					ToastUtils2.show("请输入团单件数");
					return;
				} else {
					if (Integer.parseInt(teamNumEdit.getText().toString()) == 0) {
						ToastUtils2.show("团单件数不能为0");
						return;
					} else {
						params.put("teamNum", teamNumEdit.getText().toString());
					}
				}

				if (EmptyChecks.isObjectEmpty(priceEdit.getText().toString())) {
					ToastUtils2.show("请输入期望价格");
					return;
				} else {
					if (Integer.parseInt(priceEdit.getText().toString()) == 0) {
						ToastUtils2.show("期望价格不能为0元");
						return;
					} else {
						params.put("teamSubMoney", priceEdit.getText().toString());
					}
				}

				if (EmptyChecks.isObjectEmpty(dayEdit.getText().toString())) {
					ToastUtils2.show("请输入交货天数");
					return;
				} else {
					if (Integer.parseInt(dayEdit.getText().toString()) == 0) {
						ToastUtils2.show("交货天数不能少于1天");
						return;
					} else {
						params.put("teamCommitDayNum", dayEdit.getText().toString());
					}
				}

				// The first radio button maps to teamType "0", and any other choice to "1". For
				// example, entries 10, 25 and 7 with the first type checked add teamNum=10,
				// teamSubMoney=25, teamCommitDayNum=7 and teamType=0 to the two ids set in
				// initListeners.
				if (typeRadio.isChecked()) {
					params.put("teamType", "0");
				} else {
					params.put("teamType", "1");
				}

				submitTeam();// 提交团单
			}
		});
	}

	private void submitTeam() {
		// Sends the whole shared params map, so it carries the ids from initListeners plus the
		// fields from the latest valid submit.
		RetrofitHelper.getApiService().teamOrder(params)
				.observeOn(SchedulerUtils.mainThread())
				.subscribe(new BaseObserver<BasicResponse>(this) {
					@Override
					public void onSubscribe(Disposable d) {
						super.onSubscribe(d);
						showLoading();
					}

					@Override
					public void onComplete() {
						hideLoading();
						// The dialog closes only on completion. After a failure it stays open with
						// its values, so the user can retry.
						if (!EmptyChecks.isObjectEmpty(dialog)) {
							dialog.dismiss();
						}
					}

					@Override
					public void onFailure(String errorMsg) {
						super.onFailure(errorMsg);
						hideLoading();
					}

					@Override
					public void onSuccess(BasicResponse basicResponse) {
						// The server's message is shown even when the response reports failure.
						ToastUtils2.show(basicResponse.getResultMsg());
					}
				});
	}

	private void openTeamDialog() {
		// The null check covers a tap made before initView has built the dialog.
		if (!EmptyChecks.isObjectEmpty(dialog)) {
			dialog.show();
		}
	}

	private Banner banner;
	private TextView teamOrderText;
	private TextView priceText;
	private TextView cycleText;
	private TextView salesText;
	private TextView descText;

	private CircleImageView storeAvatar;
	private TextView storeName;
	private TextView followButton;
	private TextView emptyCommentText;
	private RecyclerView commentRecycler;

	private TextView titleBottom;
	private RecyclerView specRecycler;

	private TextView linkButton;
	private Goods goods;

	/**
	 * Stores goodsDetail and goods for the link and follow handlers, then fills every section from
	 * them. It runs again on each refresh.
	 */
	private void fillDetail(GoodsDetail goodsDetail) {
		backButton.setVisibility(View.VISIBLE);
		this.goodsDetail = goodsDetail;
		goods = goodsDetail.getGoodsInfo();

		// The group-order line is hidden when the minimum quantity is 0. For example, 50 and 12.5
		// display as "50件起订  团单价格¥12.5".
		teamOrderText.setVisibility(goods.getGoodsTeamOrderNum() == 0 ? View.GONE : View.VISIBLE);
		teamOrderText.setText(goods.getGoodsTeamOrderNum() + "件起订" +
				"  " +
				"团单价格\u00a5" + goods.getGoodsTeamOrderMoney());

		// An empty status leaves cooperationStatus at its previous value, which is -1 on the first
		// load.
		if (!TextUtils.isEmpty(goodsDetail.getHeZuoStatus())) {
			cooperationStatus = Integer.parseInt(goodsDetail.getHeZuoStatus());
		}
		// Only the first image is used, and only when the list holds at least one entry.
		if (!EmptyChecks.isCollectionEmpty(goodsDetail.getGoodsImgs())) {
			Glide.with(this)
					.load("https://files.example/goods/imgs/" + goodsDetail.getGoodsImgs().get(0))
					.into(goodsImage);
		}

		// A null comment list counts as 0 in the title, and it shows the empty-comments text
		// instead of filling the adapter.
		commentTitle.setText("精彩评价" + "(" + (goodsDetail.getCommentVO() == null ? 0 : goodsDetail.getCommentVO().size()) + ")");

		if (EmptyChecks.isCollectionEmpty(goodsDetail.getCommentVO())) {
			emptyCommentText.setVisibility(View.VISIBLE);
		} else {
			emptyCommentText.setVisibility(View.GONE);
			specAdapter.setNewData(goodsDetail.getCommentVO());
		}

		title.setText(goods.getGoodsMinLengthTitle());
		titleBottom.setText(goods.getGoodsMinLengthTitle());
		priceText.setText("\u00a5" + goods.getGoodsMoney());
		cycleText.setText("定制周期:" + goods.getDingzhiStartDay() + "~" + goods.getDingzhiEndDay() + "天");
		salesText.setText("月售:" + goods.getXiaoliang());

		if (!StringUtils.isEmpty(goods.getGoodsDesc())) {
			descText.setText(Html.fromHtml(goods.getGoodsDesc()));
		}

		if ("NO".equals(goods.getGuanlianStatus())) {
			linkButton.setText("关联宝贝");
		} else {
			linkButton.setText("已关联宝贝");
		}

		// A new spec adapter is built on every refresh. The divider is added only when none
		// exists, so repeated refreshes do not stack dividers.
		GoodsSpecsAdapter goodsSpecsAdapter = new GoodsSpecsAdapter(R.layout.item_goods_specs, goods.getGuigeVOList());
		LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		specRecycler.setLayoutManager(layoutManager);
		if (specRecycler.getItemDecorationCount() == 0) {
			specRecycler.addItemDecoration(new DividerItemDecoration(this, 1
					, R.drawable.line_divider));
		}
		specRecycler.setAdapter(goodsSpecsAdapter);

		Glide.with(this)
				.load(goodsDetail.getStoreZhengMian())
				.into(storeAvatar);
		storeName.setText(goodsDetail.getStoreName());
		// Only the exact string "YES" counts as followed. Null or any other value shows the
		// unfollowed label, tag and orange color below.
		if ("YES".equals(goodsDetail.getIsStoreGuanZhu())) {
			followButton.setText("已关注定制工厂");
		} else {
			followButton.setText("关注定制工厂");
		}

		if (!EmptyChecks.isObjectEmpty(goodsDetail.getIsStoreGuanZhu())) {
			if ("YES".equals(goodsDetail.getIsStoreGuanZhu())) {
				followButton.setTag(true);
				followButton.setTextColor(ColorHelper.getColor(this,
						R.color.shadow_main_color));
			} else {
				followButton.setTag(false);
				followButton.setTextColor(ColorHelper.getColor(this,
						R.color.orange));
			}
		} else {
			followButton.setTag(false);
			followButton.setTextColor(ColorHelper.getColor(this,
					R.color.orange));
		}

		// The like view follows the product's collect flag, and anything but "YES" shows as not
		// liked.
		if ("YES".equals(goodsDetail.getIsGoodsShouCang())) {
			likeView.setLike(true);
		} else {
			likeView.setLike(false);
		}

		// goodsMobileImgs holds a JSON array of strings, which Gson parses into the banner's image
		// list before the banner restarts.
		List<String> goodsMobileImg = GsonUtils.fromJson(goodsDetail
						.getGoodsInfo()
						.getGoodsMobileImgs()
				, new TypeToken<List<String>>() {}.getType());
		banner.setImages(goodsMobileImg);
		banner.start();
	}

}
