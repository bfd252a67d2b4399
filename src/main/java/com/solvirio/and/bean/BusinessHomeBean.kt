/*
 * Holds three lists in one value: courses, expert info entries and banner entries.
 */
package com.solvirio.and.bean

data class BusinessHomeBean(
    val bsCourseVOList: List<BsCourseVO>,
    val expertInfoVOList: List<ExpertInfoVO>,
    val bannerList: List<SupplyMallBean.BannerListBean>
)
