/*
 * Declares one method that accepts a ShopkeeperDistributionActivity; implementers perform its
 * member injection.
 */
package com.solvirio.and.module.distribution;

public interface ShopkeeperDistributionActivity_GeneratedInjector {
  void injectShopkeeperDistributionActivity(ShopkeeperDistributionActivity shopkeeperDistributionActivity);
}
