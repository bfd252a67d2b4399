package spec;

import android.os.Bundle;

import com.solvirio.and.bean.SelfGoodsBean;

import app.goods.spec.GoodsSpecDialog;

/**
 * Spec details of a cooperating factory's ready-made goods (shop type 1): the same sheet as
 * GoodsSpecDialog, opened from the goods detail page.
 */
public class CooperationGoodsSpecDialog extends GoodsSpecDialog {

    public static CooperationGoodsSpecDialog newInstance(SelfGoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", goodsBean);
        CooperationGoodsSpecDialog dialog = new CooperationGoodsSpecDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
}
