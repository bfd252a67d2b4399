/*
 * Shows a message screen with four clickable category labels above an embedded message list.
 * initView finds the labels, attaches one shared click handler and places MsgMainFragment into the
 * fl_content container. Each label click opens MessageTypeActivity with its own numeric type.
 * MessagePresenter is created through newP.
 */
package com.solvirio.and.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.easeui.MsgMainFragment;
import com.solvirio.and.module.message.MessagePresenter;
import com.solvirio.and.module.message.MessageTypeActivity;
import com.allavex.common.base.BaseFragment;

public class MessageFragment extends BaseFragment<MessagePresenter> {

    TextView mTvBusinessMessage;
    TextView mTvInforMessage;
    TextView mTvGoodsMessage;
    TextView mTvChangeMessage;

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findView must run before setClickForView, because the listeners are set on the fields
        // that findView fills.
        findView();
        setClickForView();
        // replace swaps out any fragment already in fl_content. The child fragment manager ties
        // MsgMainFragment to this fragment's lifecycle.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new MsgMainFragment()).commit();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public MessagePresenter newP() {
        return new MessagePresenter();
    }

    /**
     * Maps the clicked view id to a type code: business 1, goods 2, change 3, infor 4. Any other
     * id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_business_message:
                MessageTypeActivity.toMessageTypeActivity(hostActivity, 1);
                break;
            case R.id.tv_change_message:
                MessageTypeActivity.toMessageTypeActivity(hostActivity, 3);
                break;
            case R.id.tv_goods_message:
                MessageTypeActivity.toMessageTypeActivity(hostActivity, 2);
                break;
            case R.id.tv_infor_message:
                MessageTypeActivity.toMessageTypeActivity(hostActivity, 4);
                break;
            default:
                break;
        }
    }

    private void findView() {
        mTvBusinessMessage = (TextView) mRootView.findViewById(R.id.tv_business_message);
        mTvInforMessage = (TextView) mRootView.findViewById(R.id.tv_infor_message);
        mTvGoodsMessage = (TextView) mRootView.findViewById(R.id.tv_goods_message);
        mTvChangeMessage = (TextView) mRootView.findViewById(R.id.tv_change_message);
    }

    private void setClickForView() {
        mTvChangeMessage.setOnClickListener(this::onViewClicked);
        mTvBusinessMessage.setOnClickListener(this::onViewClicked);
        mTvInforMessage.setOnClickListener(this::onViewClicked);
        mTvGoodsMessage.setOnClickListener(this::onViewClicked);
    }
}
