package com.solvirio.and.module.custom_store.ui

/**
 * Plain Int codes 1 to 6; a new entry needs an unused value.
 */
object SupplyStoreUI {
    // 1定制店铺商品搜索
    const val MallSearchGoods = 1

    // 2定制店铺工厂列表
    const val MallFactoryList = 2

    // 3领取优惠
    const val ReceiveDiscount = 3

    // 4购物车
    const val MallGoodsCart = 4

    // 5订单
    const val MallOrder = 5

    // 6商城全部商品
    const val MallAllGoods = 6
}
