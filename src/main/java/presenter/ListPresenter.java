package presenter;

import com.allavex.common.base.BasePresenterWithAdapter;

import cyverio.CyverioListFragment;

/**
 * Adds nothing to BasePresenterWithAdapter beyond binding it to CyverioListFragment.
 */
public class ListPresenter extends BasePresenterWithAdapter<CyverioListFragment> {
}
