/*
 * Binds BasePresenter to MeasureDataFragment and declares no members of its own.
 */
package presenter;

import com.allavex.common.base.BasePresenter;

import cyverio.MeasureDataFragment;

public class SimplePresenter extends BasePresenter<MeasureDataFragment> {

}
