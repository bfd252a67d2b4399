package app.cart.ui;

import com.solvirio.and.module.custom_store.activity.FactoryGoodsListActivity2;

/**
 * Hilt's activity component implements this to fill FactoryGoodsListActivity2's injected fields.
 */
public interface CartActivityEntryPoint {
  void inject(FactoryGoodsListActivity2 activity);
}
