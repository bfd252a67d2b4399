package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.SelectGoodsAttrActivity;
import com.allavex.common.base.BasePresenterWithAdapter;

/**
 * Declares no members of its own, so the attribute selection screen uses only what
 * BasePresenterWithAdapter provides.
 */
public class SelectGoodsAttrPresenter extends BasePresenterWithAdapter<SelectGoodsAttrActivity> {
}
