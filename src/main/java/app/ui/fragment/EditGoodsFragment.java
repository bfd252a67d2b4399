/*
 * Edits the sale settings of one goods record passed in as a Parcelable argument: price,
 * custom-order start and end days, group-order count and price, and a description with a character
 * counter. bindViews reads the goods from the arguments and fills each field from it, so the
 * fragment is expected to be created through newInstance. Tapping the property row opens the
 * property screen with the current spec values. Its result copies returned values into the host
 * activity's goodsProperties by matching spec id. The host must be EditGoodsActivityAnd, since
 * both bindViews and onActivityResult cast to it.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirio.and.R;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.bean.GuideBean;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;
import com.solvirio.and.ui.activity.GoodsPropertyActivityAnd;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import app.core.BaseMvpFragment;
import mvp.Presenter;
import util.EmptyChecks;
import util.StringUtils;

public class EditGoodsFragment extends BaseMvpFragment {

    public EditGoodsFragment() {
        // the list created here is not kept
        new ArrayList<>();
    }

    /**
     * Stores the goods under the "goods" key, which is the key bindViews reads back.
     */
    public static EditGoodsFragment newInstance(EditGoodBean goods) {
        EditGoodsFragment fragment = new EditGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelable("goods", goods);
        fragment.setArguments(args);
        return fragment;
    }

    public EditText moneyEdit;
    public EditText startDayEdit;
    public EditText endDayEdit;
    public AutoRelativeLayout dingzhiLayout;
    public AutoRelativeLayout teamLayout;
    public EditText teamNumEdit;
    public EditText teamMoneyEdit;

    public EditText descEdit;

    public TextView descCounter;
    public EditGoodBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_property;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Only the property row gets a click listener, and onPropertyClick checks for that same id
     * before acting.
     */
    public final void bindListeners() {
        rootView.findViewById(R.id.layout_property).setOnClickListener(this::onPropertyClick);
    }

    /**
     * Every field used later is looked up here, so this must run before any listener or setText
     * call; bindViews calls it first.
     */
    public final void initViews() {
        descCounter = rootView.findViewById(R.id.tv_desc_count);
        dingzhiLayout = rootView.findViewById(R.id.dingzhi_layout);
        startDayEdit = rootView.findViewById(R.id.edt_dingzhi_start_day);
        endDayEdit = rootView.findViewById(R.id.edt_dingzhi_end_day);
        moneyEdit = rootView.findViewById(R.id.et_dingzhi);
        descEdit = rootView.findViewById(R.id.et_goods_desc);
        teamNumEdit = rootView.findViewById(R.id.et_team_num);
        teamLayout = rootView.findViewById(R.id.layout_team);
        teamMoneyEdit = rootView.findViewById(R.id.et_team_money);
        // other views of the layout, looked up but not used further
        AutoRelativeLayout rowLayout1 = rootView.findViewById(R.id.arl_period);
        TextView label1 = rootView.findViewById(R.id.tv_numberEnd);
        TextView label2 = rootView.findViewById(R.id.tv_end);
        AutoRelativeLayout rowLayout2 = rootView.findViewById(R.id.arl_price);
        TextView label3 = rootView.findViewById(R.id.tv_endTag);
        AutoRelativeLayout rowLayout3 = rootView.findViewById(R.id.arl_pointOfOrigin);
        AutoRelativeLayout propertyLayout = rootView.findViewById(R.id.layout_property);
        TextView label4 = rootView.findViewById(R.id.tv_pcy);
        TextView label5 = rootView.findViewById(R.id.tv_groupPriceEnd);
    }

    @Override
    public void bindViews(View view) {
        initViews();
        bindListeners();
        super.bindViews(view);
        EditGoodsActivityAnd activity = (EditGoodsActivityAnd) getActivity();
        Bundle bundle = getArguments();
        // The goods are read only when arguments exist, and the setText calls below need them to
        // be present.
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            goods = bundle.getParcelable("goods");
        }
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        startDayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any value below 1 is replaced with "1". That setText fires this watcher again,
                // which then sees 1 and stops. For example, typing 0 leaves "1" in the field.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (Integer.parseInt(s.toString()) < 1) {
                        startDayEdit.setText(1 + "");
                    }
                }
            }
        });
        endDayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same lower bound of 1 as the start day, with the emptiness test done on the
                // Editable directly.
                if (!EmptyChecks.isCharSequenceEmpty(s)) {
                    if (Integer.parseInt(s.toString()) < 1) {
                        endDayEdit.setText(1 + "");
                    }
                }
            }
        });

        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 60, for example "12/60". It only
                // reports the length and does not limit the input.
                descCounter.setText(String.valueOf(s.length()) + "/60");
            }
        });

        // A price of zero or below leaves the field empty, so it shows its hint instead of "0".
        if (goods.getGoodsMoney().signum() > 0) {
            moneyEdit.setText(goods.getGoodsMoney() + "");
        }
        // The start day is always written, and the watcher is already attached. A stored 0 is
        // therefore shown as "1".
        startDayEdit.setText(goods.getDingzhiStartDay() + "");
        // The end day is written only when it is positive, so an unset value stays blank rather
        // than being raised to 1.
        if (goods.getDingzhiEndDay() > 0) {
            endDayEdit.setText(goods.getDingzhiEndDay() + "");
        }
        if (!EmptyChecks.isCharSequenceEmpty(goods.getGoodsDesc())) {
            descEdit.setText(goods.getGoodsDesc());
        }
        dingzhiLayout.setVisibility(View.VISIBLE);
        teamLayout.setVisibility(View.VISIBLE);
        // Both sections are first shown and then hidden again for customized shops, so their
        // visibility depends only on that flag.
        if (AppDataUtils.isCustomizedShop()) {
            dingzhiLayout.setVisibility(View.GONE);
            teamLayout.setVisibility(View.GONE);
        }
        // The group-order fields are filled only when the goods carry a value.
        if (!EmptyChecks.isObjectEmpty(goods.getGoodsTeamOrderNum())) {
            teamNumEdit.setText(goods.getGoodsTeamOrderNum() + "");
        }
        if (!EmptyChecks.isObjectEmpty(goods.getGoodsTeamOrderMoney())) {
            teamMoneyEdit.setText(goods.getGoodsTeamOrderMoney() + "");
        }
    }

    /**
     * Does nothing when no goods were passed in. The current spec values are sent under "etDatas"
     * (as the property screen reads them) only when there are some. Request code 101 must match
     * the one checked in onActivityResult, which this fragment receives since it starts the screen.
     */
    public void onPropertyClick(View v) {
        if (v.getId() == R.id.layout_property) {
            if (EmptyChecks.isObjectEmpty(goods)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", goods.getGoodsCategoryId());
            if (!EmptyChecks.isCollectionEmpty(goods.getGuigeVOList())) {
                ArrayList<GuideBean> values = new ArrayList<>();
                // Each spec of the goods becomes a GuideBean of its id and current value.
                for (EditGoodBean.GuigeVOListBean spec : goods.getGuigeVOList()) values.add(new GuideBean(spec.getGoodsGuigeId(), spec.getGoodsGuigeValue()));
                bundle.putParcelableArrayList("etDatas", values);
            }
            startActivityForResult(new Intent(getActivity(), GoodsPropertyActivityAnd.class).putExtras(bundle), 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled or failed results are ignored. With RESULT_OK, data is expected to be
        // non-null.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 101) {
            if (!EmptyChecks.isCollectionEmpty(data.getParcelableArrayListExtra("etDatas"))) {
                // the returned values go into the properties the screen saves
                ArrayList<GuideBean> values = data.getParcelableArrayListExtra("etDatas");
                // Each returned value overwrites the value of every property whose spec id equals
                // it. Values with no matching property are dropped. equals is called on the
                // property's id, so that id must not be null.
                for (GuideBean value : values) {
                    for (GoodsProperty property : ((EditGoodsActivityAnd) getActivity()).goodsProperties) {
                        if (property.getGoodsGuigeId().equals(value.getGuigeId())) property.setGoodsGuigeValue(value.getGuigeValue());
                    }
                }
            }
        }
    }
}
