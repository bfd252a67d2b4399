/*
 * Shows one evaluation with its order, goods, rating, images and any reply, and lets the user
 * reply, appeal or open the order. The launch Intent carries commentId, score, status and the name
 * of the order-details screen. initData uses them to set the status UI and to ask the presenter
 * for either a comment detail or a store comment. The presenter's answer is drawn by
 * bindCommentDetail or bindStoreComment, which also set orderId. The score and factory test that
 * picks the loader also picks the presenter call for replies and appeals, and finishWithResult
 * returns RESULT_OK to a startForResult caller.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PictureBinder;
import app.goods.spec.InputDialog;
import app.image.ImageLoader;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.StoreCommentBean;
import com.solvirio.and.module.custom_store.activity.MallOrderDetailsActivity;
import com.solvirio.and.module.measure_master.bean.CommentDetailResBean;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerDetailsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import decoration.DividerDecoration;

import resources.ColorHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import ui.DateUtils;
import ui.StatusBarAlphaHelper;

import io.reactivex.Observable;

import util.UrlUtils;

public class EvaluateDetailsActivity extends BaseActivity<EvaluateDetailsPresenter> {

    public ImageView personImage;
    public TextView shopName;
    public ImageView replyImage;
    public TextView replyName;
    public ImageView goodsImage;
    public TextView goodsTitle;
    public TextView orderNo;
    public TextView orderDate;
    public TextView orderPrice;
    public TextView detailsLink;
    public RelativeLayout appealLayout;
    public Button appealButton;
    public RatingBar ratingBar;
    public TextView commentContent, replyContent, commentDate, replyDate;

    public MultiTypeAdapter imageAdapter;
    public Items imageList;
    public TextView goodsSpec;
    public TextView goodsUnitPrice;
    public View emptyView;
    public View footerView;
    public ConstraintLayout replyBox;
    public String orderDetailsName;
    public android.widget.Button replyButton;
    public RecyclerView imageRecycler;
    public String orderId;
    public TextView statusText;
    public TextView statusDesc;
    public View divider;

    /**
     * Launches without a result, marking the order as a mall order with score 1 and status "0".
     * With score 1, initData always calls loadCommentDetail. Status "0" hides the appeal layout
     * and reply button, and the mall name then hides the appeal button too, so the screen is
     * read-only.
     */
    public static void start(Context context, String commentId) {
        Intent w = new Intent(context, EvaluateDetailsActivity.class);
        w.putExtra("commentId", commentId);
        w.putExtra("mToOrderDetailsName", MallOrderDetailsActivity.class.getSimpleName());
        w.putExtra("score", 1);
        w.putExtra("status", String.valueOf(0));
        ActivityUtils.startActivity(w);
    }

    /**
     * Launches from a fragment and returns the result as an Observable. The caller's score and
     * status decide which loader runs and which buttons stay, and the details link points at the
     * store order manager screen until bindCommentDetail changes it.
     */
    public static Observable<ActivityResult2> startForResult(Fragment fragment, Context context, String commentId, int score, String status) {
        Intent w = new Intent(context, EvaluateDetailsActivity.class);
        w.putExtra("commentId", commentId);
        w.putExtra("score", score);
        w.putExtra("status", status);
        w.putExtra("mToOrderDetailsName", StoreOrderManagerDetailsActivity.class.getSimpleName());
        return new ActivityResultRequest(fragment).start(w);
    }

    @Override
    public EvaluateDetailsPresenter newP() {
        return new EvaluateDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Requires findViews to have run; all three buttons share onViewClicked, which branches on the
     * view id.
     */
    public final void setClickListeners() {
        detailsLink.setOnClickListener(this::onViewClicked);
        appealButton.setOnClickListener(this::onViewClicked);
        replyButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initListener() {
        // Sets up an empty horizontal image strip; the bind methods fill imageList later and call
        // notifyDataSetChanged.
        BaseRecyclerAdapter imageItemBinder = new PictureBinder();
        imageList = new Items();
        imageAdapter = new MultiTypeAdapter(imageList);
        imageAdapter.register(String.class, imageItemBinder);
        imageRecycler.setAdapter(imageAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imageRecycler.setLayoutManager(layoutManager);
        // The Rect has only its right side set, 10 dp converted to pixels.
        imageRecycler.addItemDecoration(new DividerDecoration(new Rect(0, 0, SizeUtils.dp2px(10), 0)));
        imageAdapter.notifyDataSetChanged();

        imageItemBinder.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<String>) (holder, item) -> {
            previewImage(layoutManager, holder, item);
        });
    }

    private void previewImage(LinearLayoutManager layoutManager, BaseViewHolder holder, String item) {
        List<String> list = new ArrayList<>();
        // imageList is typed as a list of Objects, so its entries are copied into a String list
        // for the presenter.
        for (Object object : imageList) {
            list.add((String) object);
        }
        // Passes the tapped adapter position together with the first visible position, the strip
        // itself, the image count and the cell's image view id.
        getPresenter().showImagePreview(list, holder.getAdapterPosition(), layoutManager.findFirstVisibleItemPosition(), imageRecycler, list.size(), R.id.iv_pic);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before listeners are attached and before updateStatus touches
        // statusText and the buttons.
        findViews();
        setClickListeners();
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));

        orderDetailsName = getIntent().getStringExtra("mToOrderDetailsName");
        // A missing status extra is null and falls into updateStatus's last branch.
        updateStatus(getIntent().getStringExtra("status"));
        // Without a score, other users load the store-side comment
        if (getIntent().getIntExtra("score", 0) != 0 || AppDataUtils.isCustomizedFactory() || AppDataUtils.isFactorySupplier()) {
            getPresenter().loadCommentDetail(getIntent().getStringExtra("commentId"));
        } else {
            getPresenter().loadStoreComment(getIntent().getStringExtra("commentId"));
        }
        // This runs after updateStatus, so for a mall order the reply and appeal buttons stay
        // hidden whatever the status.
        if (TextUtils.equals(orderDetailsName, MallOrderDetailsActivity.class.getSimpleName())) {
            replyButton.setVisibility(View.GONE);
            appealButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void findViews() {
        goodsTitle = findViewById(R.id.goods_title_tv);
        replyImage = findViewById(R.id.reply_image);
        commentContent = findViewById(R.id.comment_content);
        statusDesc = findViewById(R.id.statusDesc);
        orderNo = findViewById(R.id.orderNo);
        orderPrice = findViewById(R.id.orderPrice);
        ratingBar = findViewById(R.id.ratingBar);
        personImage = findViewById(R.id.person_image);
        appealLayout = findViewById(R.id.appealLayout);

        emptyView = findViewById(R.id.emptyView);
        commentDate = findViewById(R.id.comment_date);
        orderDate = findViewById(R.id.orderDate);
        shopName = findViewById(R.id.shop_name);
        appealButton = findViewById(R.id.appealButton);
        replyName = findViewById(R.id.reply_name);
        TitleBar titlebar = findViewById(R.id.titlebar);

        replyButton = findViewById(R.id.replyButton);
        imageRecycler = findViewById(R.id.imageList);
        statusText = findViewById(R.id.statusText);
        replyDate = findViewById(R.id.reply_date);
        goodsSpec = findViewById(R.id.goods_spec);
        TextView tvOrderNo = findViewById(R.id.orderNoTv);


        goodsUnitPrice = findViewById(R.id.goods_unit_price);
        replyContent = findViewById(R.id.reply_content);
        divider = findViewById(com.hyphenate.easeui.R.id.line1);
        goodsImage = findViewById(R.id.goods_image);
        footerView = findViewById(R.id.view_footer);
        TextView tvTime = findViewById(R.id.time_tv);
        replyBox = findViewById(R.id.reply_box);
        TextView tvShop = findViewById(R.id.shop_tv);

        detailsLink = findViewById(R.id.detailsLink);

        TextView tvCommentImgRemind = findViewById(R.id.commentImgRemind);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailsLink:
                // orderId is set only by the bind methods, so it is still null until the load
                // returns. After bindCommentDetail the name is always the mall one, so that path
                // opens MallOrderDetailsActivity; a name matching neither screen does nothing.
                if (TextUtils.equals(orderDetailsName, StoreOrderManagerDetailsActivity.class.getSimpleName())) {
                    StoreOrderManagerDetailsActivity.start(this, orderId);
                } else if (TextUtils.equals(orderDetailsName, MallOrderDetailsActivity.class.getSimpleName())) {
                    MallOrderDetailsActivity.start(this, orderId);
                }
                break;
            case R.id.replyButton:
                // The dialog's listener receives the typed text and hands it to submitReply.
                InputDialog.newInstance("评价回复", "请输入评价回复...")
                        .setListener(response -> {
                            submitReply(response);
                        }).show(this);
                break;
            case R.id.appealButton:
                // Works like the reply dialog, but the dialog comes from createEmpty instead of
                // taking a title and a hint.
                InputDialog.createEmpty().setListener(response -> {
                    submitAppeal(response);
                }).show(this);
                break;
            default:
                break;
        }
    }

    private void submitAppeal(String response) {
        // Repeats initData's test, so the comment-detail path and the store-comment path each get
        // their own presenter call, both given the comment id and the entered text.
        if (getIntent().getIntExtra("score", 0) != 0 || AppDataUtils.isCustomizedFactory() || AppDataUtils.isFactorySupplier()) {
            getPresenter().likeComment(getIntent().getStringExtra("commentId"), response);
        } else {
            getPresenter().deleteComment(getIntent().getStringExtra("commentId"), response);
        }
    }

    private void submitReply(String response) {
        // Uses the same test as initData and submitAppeal; the text goes to one of two presenter
        // calls together with the comment id.
        if (getIntent().getIntExtra("score", 0) != 0 || AppDataUtils.isCustomizedFactory() || AppDataUtils.isFactorySupplier()) {
            getPresenter().dislikeComment(getIntent().getStringExtra("commentId"), response);
        } else {
            getPresenter().replyComment(getIntent().getStringExtra("commentId"), response);
        }
    }

    public void finishWithResult() {
        // RESULT_OK reaches the Observable returned by startForResult.
        setResult(RESULT_OK);
        finish();
    }

    public void updateStatus(String status) {
        // Status is compared as a string. "3" shows the appeal-in-progress texts and hides both
        // buttons but keeps appealLayout. "1" hides only appealLayout. Any other value, null
        // included, hides appealLayout and the reply button and leaves the appeal button as it
        // was.
        if (TextUtils.equals(status, String.valueOf(3))) {
            statusText.setText("申诉中");
            statusDesc.setText("若申诉成功，则该评价会被系统自动删除");
            replyButton.setVisibility(View.GONE);
            appealButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(status, String.valueOf(1))) {
            appealLayout.setVisibility(View.GONE);
        } else {
            appealLayout.setVisibility(View.GONE);
            replyButton.setVisibility(View.GONE);
        }
    }

    public void bindCommentDetail(CommentDetailResBean response) {
        // This store order id is what the details link opens later.
        orderId = response.getStoreOrderId();
        orderDetailsName = MallOrderDetailsActivity.class.getSimpleName();   // a purchase order: its details are the mall order's, its seller's too
        // String.valueOf turns a null order number into the text "null".
        orderNo.setText(String.valueOf(response.getStoreOrderNo()));
        orderDate.setText(response.getStoreOrderCreateDate());
        orderPrice.setText("¥" + response.getStoreOrderPayMoney());
        ImageLoader.getInstance().loadWithFallback(this, goodsImage, response.getStoreOrderDetailGoodsImgs());
        goodsTitle.setText(response.getStoreOrderDetailGoodsTitle());
        goodsUnitPrice.setText("¥" + response.getStoreOrderDetailDanjiaMoney());
        goodsSpec.setVisibility(View.GONE);
        // The shop avatar goes through UrlUtils.publicImageUrl, while the goods image above goes
        // straight to loadWithFallback.
        ImageLoader.getInstance().load(this, personImage, UrlUtils.publicImageUrl(response.getPersonStorezhengmianImg()));
        shopName.setText(response.getPersonStoreName());
        // Comment date, text and rating are filled only when the store name is non-empty;
        // otherwise those views keep their layout defaults.
        if (!TextUtils.isEmpty(response.getPersonStoreName())) {
            commentDate.setText(response.getCommentCreateDate());
            commentContent.setText(response.getCommentContent());
            ratingBar.setRating(response.getCommentScore());
        }
        // The reply box is shown only when there is reply text. Name and avatar start from the
        // locally stored store name and image, and each is replaced by the response's value when
        // that value is non-empty. For example, an empty reply name with a non-empty reply image
        // shows the local store name with the response's image.
        if (!TextUtils.isEmpty(response.getCommentReplyMsg())) {
            String replyName = AppDataUtils.getStoreName();
            String replyImage = AppDataUtils.getStoreMenmianImg();
            if (!TextUtils.isEmpty(response.getCommentReplyName())) {
                replyName = response.getCommentReplyName();
            }
            if (!TextUtils.isEmpty(response.getCommentReplyImg())) {
                replyImage = response.getCommentReplyImg();
            }
            replyBox.setVisibility(View.VISIBLE);
            this.replyName.setText(replyName);
            this.replyDate.setText(response.getCommentReplyDate());
            this.replyContent.setText(response.getCommentReplyMsg());
            // The span built here is set on replyContent and replaces the plain reply text set
            // just above. It shows the reply prefix, then "@" and the store name in the primary
            // colour, then the message.
            SpanUtils.with(this.replyContent).append("回复").setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .append(String.format("@%s", response.getPersonStoreName())).setForegroundColor(ColorHelper.getColor(this, R.color.colorPrimary))
                    .append(response.getCommentReplyMsg()).setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .create();
            ImageLoader.getInstance().load(this, this.replyImage, replyImage);
        }
        // A null or empty image list hides the strip. Otherwise the images are appended to
        // imageList, so binding a second time would list them twice.
        if (response.getCommentImgList() != null && !response.getCommentImgList().isEmpty()) {
            imageList.addAll(response.getCommentImgList());
            imageAdapter.notifyDataSetChanged();
        } else {
            imageRecycler.setVisibility(View.GONE);
        }
    }

    public void bindStoreComment(StoreCommentBean response) {
        orderId = response.getPersonOrderId();

        // Three reply sources are checked in order: store reply, reply, then the Vd reply. Each
        // one present writes the same name, date, text and avatar views, so the last one present
        // wins. For example, with both a reply and a Vd reply, the Vd text and date are shown. The
        // first two sources are tested for null, the third for an empty string.
        if (response.getCommentStoreReplyMsg() != null) {
            replyBox.setVisibility(View.VISIBLE);
            replyName.setText(AppDataUtils.getStoreName());
            // This branch shows the comment date, not a reply date, and shows it unformatted,
            // while the two branches below pass their dates through DateUtils.formatDate.
            replyDate.setText(response.getCommentDate());
            SpanUtils.with(replyContent).append("回复").setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .append(String.format("@%s", response.getPersonName())).setForegroundColor(ColorHelper.getColor(this, R.color.colorPrimary))
                    .append(response.getCommentStoreReplyMsg()).setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .create();
            ImageLoader.getInstance().load(this, replyImage, AppDataUtils.getStoreMenmianImg());
        }
        if (response.getCommentReplyMsg() != null) {
            replyBox.setVisibility(View.VISIBLE);
            replyName.setText(AppDataUtils.getStoreName());
            replyDate.setText(DateUtils.formatDate(response.getCommentReplyDate()));
            replyContent.setText(response.getCommentReplyMsg());
            SpanUtils.with(replyContent).append("回复").setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .append(String.format("@%s", response.getPersonName())).setForegroundColor(ColorHelper.getColor(this, R.color.colorPrimary))
                    .append(response.getCommentReplyMsg()).setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .create();
            ImageLoader.getInstance().load(this, replyImage, AppDataUtils.getStoreMenmianImg());
        }
        if (!TextUtils.isEmpty(response.getCommentVdReplyMsg())) {
            replyBox.setVisibility(View.VISIBLE);
            replyName.setText(AppDataUtils.getStoreName());
            replyDate.setText(DateUtils.formatDate(response.getCommentVdReplyDate()));
            replyContent.setText(response.getCommentVdReplyMsg());
            SpanUtils.with(replyContent).append("回复").setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .append(String.format("@%s", response.getPersonName())).setForegroundColor(ColorHelper.getColor(this, R.color.colorPrimary))
                    .append(response.getCommentVdReplyMsg()).setForegroundColor(ColorHelper.getColor(this, R.color.text_info))
                    .create();
            ImageLoader.getInstance().load(this, replyImage, AppDataUtils.getStoreMenmianImg());
        }


        // Order, goods and comment fields are written after the reply branches and without empty
        // checks, so they are filled whether or not a reply exists.
        orderNo.setText(String.valueOf(response.getPersonOrderNo()));
        orderDate.setText(response.getPersonCreateOrderDate());
        orderPrice.setText("¥" + response.getPersonOrderMoney());
        ImageLoader.getInstance().loadWithFallback(this, goodsImage, response.getPersonOrderDetailGoodsImgs());
        goodsTitle.setText(response.getPersonOrderDetailGoodsTitle());
        goodsUnitPrice.setText("¥" + response.getPersonOrderDetailDanjiaMoney());
        goodsSpec.setVisibility(View.GONE);
        // Here the avatar URL is passed to the loader as is, without UrlUtils.publicImageUrl.
        ImageLoader.getInstance().load(this, personImage, response.getPersonImg());
        shopName.setText(response.getPersonName());
        commentDate.setText(response.getCommentDate());
        commentContent.setText(response.getCommentMsg());
        ratingBar.setRating(response.getCommentScore());
        // Only null is checked, so an empty list leaves the image strip visible but empty, while
        // bindCommentDetail hides it in that case.
        if (response.getCommentImgList() != null) {
            imageList.addAll(response.getCommentImgList());
            imageAdapter.notifyDataSetChanged();
        }
    }
}
