/*
 * Binds the data fragment; the presenter adds nothing to its base class.
 */
package com.solvirio.and.module.factory.presenter;

import com.solvirio.and.module.factory.fragment.CyverioDataFragment;
import com.allavex.common.base.BasePresenter;

public class CyverioDataPresenter extends BasePresenter<CyverioDataFragment>
{

    public CyverioDataPresenter()
    {
    }
}
