/*
 * Message home screen: four type entries each open MessageTypeActivity with their own number from
 * 1 to 4, and a ConversationFragment is hosted below as a child. initView first finds the four
 * views, then wires their clicks, then commits the child fragment into the fragment_message
 * container. initData and initEvent do nothing, and the presenter is a new
 * MessageActivityPresenter.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.easeui.ConversationFragment;
import com.solvirio.and.module.message.MessageTypeActivity;
import com.allavex.common.base.BaseFragment;

import app.message.ui.MessageActivityPresenter;

/**
 * Messages
 */
public class MessageFragment extends BaseFragment<MessageActivityPresenter> {

    public TextView typeOneView;
    public TextView typeFourView;
    public TextView typeTwoView;
    public TextView typeThreeView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        // replace rather than add, so calling initView again leaves a single ConversationFragment
        // in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_message,
                new ConversationFragment()).commit();
    }

    public final void bindViews() {
        typeOneView = mRootView.findViewById(R.id.tv_type_one);
        typeFourView = mRootView.findViewById(R.id.tv_type_four);
        typeTwoView = mRootView.findViewById(R.id.tv_type_two);
        typeThreeView = mRootView.findViewById(R.id.tv_type_three);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public MessageActivityPresenter newP() {
        return new MessageActivityPresenter();
    }

    /**
     * Maps the clicked view's id to a type number; any other id does nothing.
     */
    public void onTypeClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_one:
                MessageTypeActivity.start(hostActivity, 1);
                break;

            case R.id.tv_type_two:
                MessageTypeActivity.start(hostActivity, 2);
                break;

            case R.id.tv_type_three:
                MessageTypeActivity.start(hostActivity, 3);
                break;
            case R.id.tv_type_four:
                MessageTypeActivity.start(hostActivity, 4);
                break;

            default:
                break;
        }
    }

    public final void bindClicks() {
        // All four views share one handler that tells them apart by id; bindViews must run first
        // or these fields are null.
        typeThreeView.setOnClickListener(this::onTypeClick);
        typeOneView.setOnClickListener(this::onTypeClick);
        typeFourView.setOnClickListener(this::onTypeClick);
        typeTwoView.setOnClickListener(this::onTypeClick);
    }
}
