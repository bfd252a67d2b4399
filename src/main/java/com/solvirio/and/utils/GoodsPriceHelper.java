/*
 * Derives price labels and unit prices for goods from tiered price rows, fabric spec lists and a
 * base amount. Each tier row carries a process type (0 standard, 1 incoming material) and a
 * starting quantity num. Tier lists are filtered by type and sorted by num, and each tier applies
 * from its num up to one below the next tier's num, with the last tier open-ended. The
 * GoodsResBean overloads try tier rows first, then fabric specs, then the base money, and they
 * format results through LwStringHelper.
 */
package com.solvirio.and.utils;

import android.text.TextUtils;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoodsPriceHelper {
    /**
     * 获取按制作工艺分组的条件阶梯价格列表
     */
    public static List<GoodsRankPriceBean> getGoodsPriceRanks(List<GoodsRankPriceBean> goodsPriceVOList, int processType, int goodsType) {
        // The unit word defaults to pieces and becomes metres when goodsType is 3.
        String unit = "件";
        if (goodsType == 3) {
            unit = "米";
        }
        List<GoodsRankPriceBean> goodsPriceVOS = new ArrayList<>();

        // The filtered list is new, but its rows are the caller's objects, so the condition labels
        // set below also appear on the rows in the caller's list.
        for (GoodsRankPriceBean item : goodsPriceVOList) {
            if (item.getType() == processType) {
                goodsPriceVOS.add(item);
            }
        }
        // num is compared as an object through compareTo, so a row with a null num throws here.
        Collections.sort(goodsPriceVOS, (GoodsRankPriceBean o1, GoodsRankPriceBean o2) -> o1.getNum().compareTo(o2.getNum()));

        for (int i = 0; i < goodsPriceVOS.size(); i++) {
            if (i == goodsPriceVOS.size() - 1) {
                // The highest tier is open-ended: num 100 is labelled "≥100" followed by the unit.
                goodsPriceVOS.get(i).setConditionWord(String.format("≥%d" + unit, goodsPriceVOS.get(i).getNum()));
            } else {
                // 如果用户指定的是一个数值
                if (TextUtils.equals(String.valueOf(goodsPriceVOS.get(i).getNum()), String.valueOf(goodsPriceVOS.get(i + 1).getNum() - 1))) {
                    goodsPriceVOS.get(i).setConditionWord(String.format("%d" + unit, goodsPriceVOS.get(i).getNum()));
                } else {
                    //i: 178   i+1:181
                    goodsPriceVOS.get(i).setConditionWord(String.format("%d-%d" + unit, goodsPriceVOS.get(i).getNum(), goodsPriceVOS.get(i + 1).getNum() - 1));
                }
            }
        }
        return goodsPriceVOS;
    }


    /**
     * 是否支持来料加工
     */
    public static boolean isSupportIncomingMaterial(List<GoodsRankPriceBean> goodsPriceVOList) {
        // Returns true at the first incoming-material row; a null or empty list gives false.
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            for (GoodsRankPriceBean item : goodsPriceVOList) {
                if (item.getType() == GoodsPriceHelper.PROCESS_TYPE_INCOMING_MATERIAL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same check as isSupportIncomingMaterial, but over FabricBeanFact rows.
     */
    public static boolean isSupportIncomingMaterial1(List<AddSelfGoodsReqBean.FabricBeanFact> goodsPriceVOList) {
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            for (AddSelfGoodsReqBean.FabricBeanFact item : goodsPriceVOList) {
                if (item.getType() == GoodsPriceHelper.PROCESS_TYPE_INCOMING_MATERIAL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取所有价格中的最低价
     */
    public static double getMinPrice(List<GoodsRankPriceBean> goodsPriceVOList) {
        // -1 equals PROCESS_TYPE_UNKNOWN, which the overload treats as matching rows of every
        // type.
        return getMinPrice(goodsPriceVOList, -1);
    }

    public static double getMinPrice(List<GoodsRankPriceBean> goodsPriceVOList,
                                     int processType) {
        double minPrice = Double.MAX_VALUE;

        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            for (GoodsRankPriceBean item : goodsPriceVOList) {
                if (processType == item.getType() || processType == PROCESS_TYPE_UNKNOWN) {
                    minPrice = Math.min(item.getPrice(), minPrice);
                }
            }
        }

        // If the sentinel is untouched, no row matched or the list was null or empty, and the
        // result is reported as 0.
        if (minPrice == Double.MAX_VALUE) {
            minPrice = 0;
        }
        return minPrice;
    }

    /**
     * 是否有阶梯价格
     */
    public static boolean isSupportRankPrice(List<GoodsRankPriceBean> goodsPriceVOList) {
        int count = 0;
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            for (GoodsRankPriceBean item : goodsPriceVOList) {
                if (item.getType() == PROCESS_TYPE_STANDARD) {
                    count++;
                }
            }
        }
        // Tiered pricing needs at least two standard rows, because a single standard row is just a
        // flat price.
        return count >= 2;
    }

    /**
     * Counts standard rows the same way, but over FabricBeanFact rows.
     */
    public static boolean isSupportRankPrice1(List<AddSelfGoodsReqBean.FabricBeanFact> goodsPriceVOList) {
        int count = 0;
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            for (AddSelfGoodsReqBean.FabricBeanFact item : goodsPriceVOList) {
                if (item.getType() == PROCESS_TYPE_STANDARD) {
                    count++;
                }
            }
        }
        return count >= 2;
    }

    /**
     * 获取规格中的最低价
     */
    public static String getMinPriceStr(List<FabricSpecBean> fabricSpecBeans, double price) {
        if(fabricSpecBeans==null||fabricSpecBeans.isEmpty()){
            return LwStringHelper.getPriceStr(price);
        }
        // The base price seeds the minimum unless it is 0, in which case the first spec's price
        // seeds it. Base 0 with specs 30 and 20 gives 20; base 15 with the same specs gives 15.
        double minMoney=price;
        if(price==0){
            minMoney=fabricSpecBeans.get(0).getPrice();
        }
        for (FabricSpecBean fabricSpecBean : fabricSpecBeans) {
            minMoney = Math.min(fabricSpecBean.getPrice(), minMoney);
        }

        return LwStringHelper.getPriceStr(minMoney);
    }

    /**
     * 获取面料列表中的价格区间
     */
    public static String getSpecPriceStr(List<FabricSpecBean> fabricSpecBeans,double price) {
        if (fabricSpecBeans == null || fabricSpecBeans.isEmpty()) {
            return LwStringHelper.getPriceStr(price);
        }

        // Uses the same seeding as getMinPriceStr, so a nonzero base widens the range: with specs
        // 20 and 30, base 0 gives the range 20 to 30, while base 40 gives 20 to 40.
        double minPrice = price;
        double maxPrice = price;
        if(price==0){
            minPrice= fabricSpecBeans.get(0).getPrice();
            maxPrice= fabricSpecBeans.get(0).getPrice();
        }

        for (FabricSpecBean item : fabricSpecBeans) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }
        // If both ends are equal under exact double comparison, a single price is shown instead of
        // a range.
        if (minPrice == maxPrice) {
            return String.format("¥%s", LwStringHelper.doubleFormat(minPrice));
        }
        return String.format("¥%s - %s", LwStringHelper.doubleFormat(minPrice), LwStringHelper.doubleFormat(maxPrice));
    }

    /**
     * 获取面料列表中的价格区间
     */
    public static String getSpecPriceStr(List<FabricSpecBean> fabricSpecBeans) {
        if (fabricSpecBeans == null || fabricSpecBeans.isEmpty()) {
            return "¥0.0";
        }
        // Without a base price, the range comes only from the specs, seeded from the first entry.
        double minPrice = fabricSpecBeans.get(0).getPrice();
        double maxPrice = fabricSpecBeans.get(0).getPrice();
        for (FabricSpecBean item : fabricSpecBeans) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }
        if (minPrice == maxPrice) {
            return String.format("¥%s", LwStringHelper.doubleFormat(minPrice));
        }
        return String.format("¥%s - %s", LwStringHelper.doubleFormat(minPrice), LwStringHelper.doubleFormat(maxPrice));
    }

    /**
     * 获取商品详情显示的价格列表
     *
     * @param goodsPriceList 可以为空
     */
    public static String getGoodsPriceStr(List<GoodsRankPriceBean> goodsPriceList) {
        if (goodsPriceList == null || goodsPriceList.isEmpty()) {
            return "¥0.0";
        }

        double minPrice = Double.MAX_VALUE;
        // Double.MIN_VALUE is the smallest positive double. If every price is 0, maxPrice stays at
        // that sentinel, and the check below resets it to minPrice so a single price is shown.
        double maxPrice = Double.MIN_VALUE;
        for (GoodsRankPriceBean item : goodsPriceList) {
            minPrice = Math.min(item.getPrice(), minPrice);
            maxPrice = Math.max(item.getPrice(), maxPrice);
        }

        if (minPrice == Double.MAX_VALUE) {
            minPrice = 0;
        }
        if (maxPrice == Double.MIN_VALUE) {
            maxPrice = minPrice;
        }
        if (minPrice == maxPrice) {
            return String.format("¥%s", LwStringHelper.doubleFormat(minPrice));
        }
        return String.format("¥%s - %s", LwStringHelper.doubleFormat(minPrice), LwStringHelper.doubleFormat(maxPrice));
    }

    /**
     * 获取商品详情显示的价格列表(来源不一样，获取的价格不一样)
     *
     * @param goodsResBean 可以为空
     */
    public static String getGoodsPriceStr(GoodsResBean goodsResBean) {
        if (goodsResBean == null) {
            return "¥0.0";
        }

        List<GoodsRankPriceBean> goodsPriceList = goodsResBean.getGoodsPriceVOList();
        List<FabricSpecBean> fabricSpecVOList = goodsResBean.getFabricSpecVOList();

        // Tier rows take priority over fabric specs, and the base money is used only when both
        // lists are null or empty.
        if (goodsPriceList != null && !goodsPriceList.isEmpty()) {
            return getGoodsPriceStr(goodsPriceList);
        }
        if (fabricSpecVOList != null && !fabricSpecVOList.isEmpty()) {
            return getSpecPriceStr(fabricSpecVOList);
        }

        return LwStringHelper.getPriceStr(goodsResBean.getMoney());

    }

    public static String getMinGoodsPriceStr(GoodsResBean goodsResBean) {
        if (goodsResBean == null) {
            return "¥0.0";
        }

        List<GoodsRankPriceBean> goodsPriceList = goodsResBean.getGoodsPriceVOList();
        List<FabricSpecBean> fabricSpecVOList = goodsResBean.getFabricSpecVOList();

        if (goodsPriceList != null && !goodsPriceList.isEmpty()) {
            // Only standard rows count, and 0 means no minimum yet, so a zero price is overwritten
            // by the next standard price: prices 0, 12 and 8 give 8. If there are no standard
            // rows, the result is 0.
            double minMoney = 0;
            for (GoodsRankPriceBean item : goodsPriceList) {
                if (item.getType() == PROCESS_TYPE_STANDARD) {
                    if (minMoney != 0) {
                        minMoney = Math.min(item.getPrice(), minMoney);
                    } else {
                        minMoney = item.getPrice();
                    }
                }
            }
            return LwStringHelper.getPriceStr(minMoney);
        }
        if (fabricSpecVOList != null && !fabricSpecVOList.isEmpty()) {
            // A zero base money falls back to the first spec's price before the minimum is taken,
            // just as in getMinPriceStr.
            double minMoney = goodsResBean.getMoney() == 0 ? fabricSpecVOList.get(0).getPrice() : goodsResBean.getMoney();
            for (FabricSpecBean fabricSpecBean : fabricSpecVOList) {
                minMoney = Math.min(fabricSpecBean.getPrice(), minMoney);
            }
            return LwStringHelper.getPriceStr(minMoney);
        }

        return LwStringHelper.getPriceStr(goodsResBean.getMoney());
    }


    public static String getGoodsDetailsPriceStr(GoodsDetailsBean goodsDetailsBean) {
        // The bean must be non-null. The minimum spans tier rows of all process types, and an
        // empty tier list falls back to the goods money.
        List<GoodsRankPriceBean> goodsPriceVOList = goodsDetailsBean.getGoodsPriceVOList();
        String s = "";
        if (goodsPriceVOList != null && !goodsPriceVOList.isEmpty()) {
            double minPrice = GoodsPriceHelper.getMinPrice(goodsPriceVOList);
            s = LwStringHelper.doubleFormat(minPrice);
        } else {
            s = LwStringHelper.doubleFormat(goodsDetailsBean.getGoodsMoney());
        }
        return s;
    }

    /**
     * 加工类型
     * 0 标准
     * 1 来料加工
     */
    private static final int PROCESS_TYPE_STANDARD = 0;
    private static final int PROCESS_TYPE_INCOMING_MATERIAL = 1;

    /**
     * Acts as a wildcard in getMinPrice, matching rows of any type.
     */
    private static final int PROCESS_TYPE_UNKNOWN = -1;


    /**
     * 获取当前所选的单价
     */
    public static double getCurrSelectUnitPrice(double currentPrice, List<GoodsRankPriceBean> goodsPrices,
                                                int processType, int count) {
        //阶梯价格为空， 说明没有根据制作工艺设置条件阶梯价格
        if (goodsPrices == null || goodsPrices.isEmpty()) {
            return currentPrice;
        }

        // Collecting the matching rows into a new list lets the sort below run without reordering
        // the caller's list.
        List<GoodsRankPriceBean> measureGoodsPriceVOList = new ArrayList<>();

        for (GoodsRankPriceBean item : goodsPrices) {
            if (item.getType() == processType) {
                measureGoodsPriceVOList.add(item);
            }
        }

        //按制作工艺筛选后仍然为空，说明指定的价格工艺的阶梯价格为空
        if (measureGoodsPriceVOList.isEmpty()) {
            return currentPrice;
        }

        //如果商品选择了某一种价格类型,但是阶梯价格只有一条
        if (measureGoodsPriceVOList.size() == 1) {
            // A single tier applies to every count, even one below its num.
            return measureGoodsPriceVOList.get(0).getPrice();
        }

        // After sorting, tier i covers counts from its num up to, but not including, the next
        // tier's num: with tiers at 1, 10 and 50, count 12 picks the tier at 10.
        Collections.sort(measureGoodsPriceVOList, (GoodsRankPriceBean o1, GoodsRankPriceBean o2) -> o1.getNum().compareTo(o2.getNum()));
        int result = 0;
        for (int i = 0; i < measureGoodsPriceVOList.size() - 1; i++) {
            int min = measureGoodsPriceVOList.get(i).getNum();
            int max = measureGoodsPriceVOList.get(i + 1).getNum();
            if (count >= min && count < max) {
                result = 1;
                currentPrice = measureGoodsPriceVOList.get(i).getPrice();
                break;
            }
        }
        //数量不在任何区间内时单价先置为0
        if (result == 0) {
            currentPrice = 0;
        }
        // A count at or above the last tier's num takes that tier's price. A count below the first
        // tier stays 0: with tiers at 10 and 50, count 5 returns 0.
        if (result == 0 && count >= measureGoodsPriceVOList.get(measureGoodsPriceVOList.size() - 1).getNum()) {
            currentPrice = measureGoodsPriceVOList.get(measureGoodsPriceVOList.size() - 1).getPrice();
        }
        return currentPrice;
    }
}
