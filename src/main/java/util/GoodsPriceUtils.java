/*
 * Price logic for goods with quantity tiers, where each tier bean carries an order type, a
 * starting quantity and a price. Quantity lookup and tier labelling first keep only tiers of the
 * wanted type, then sort that copy by starting quantity, so the caller's list order is left as it
 * is. Display helpers turn tier or fabric-spec prices into yuan strings through FormatUtils. Small
 * predicates count tiers or fabrics by type.
 */
package util;

import android.text.TextUtils;

import com.solvirio.and.bean.AddSelfGoodsReqBean;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.GoodsResBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoodsPriceUtils {

    /**
     * Returns currentPrice when no tier matches orderType, and the lone tier's price when exactly
     * one matches, whatever the quantity. Otherwise it returns the price of the tier whose range
     * holds the quantity. Example: tiers from 1 at 10.0, from 10 at 9.0 and from 50 at 8.0;
     * quantity 20 gives 9.0 and quantity 60 gives 8.0.
     */
    public static double getPriceForQuantity(double currentPrice, List<GoodsRankPriceBean> priceVOList,
                                             int orderType, int quantity) {
        if (priceVOList == null || priceVOList.isEmpty()) {
            return currentPrice;
        }

        List<GoodsRankPriceBean> filteredList = new ArrayList<>();
        
        for (GoodsRankPriceBean bean : priceVOList) {
            if (bean.getType() == orderType) {
                filteredList.add(bean);
            }
        }
        
        if (filteredList.isEmpty()) {
            return currentPrice;
        }
        
        if (filteredList.size() == 1) {
            return filteredList.get(0).getPrice();
        }
        
        Collections.sort(filteredList, (a, b) -> compareByNum(a, b));
        
        // 0 marks "no range found". A quantity below the lowest tier start, such as 0 with tiers
        // from 1, matches neither the loop nor the last-tier check and returns 0.
        double result = 0;
        for (int i = 0; i < filteredList.size() - 1; i++) {
            int min = filteredList.get(i).getNum();
            int max = filteredList.get(i + 1).getNum();
            if (quantity >= min && quantity < max) {
                result = filteredList.get(i).getPrice();
                break;
            }
        }
        
        // The loop never tests the last tier, whose range has no upper end; this check picks it
        // for any quantity at or above its start.
        if (result == 0 && quantity >= filteredList.get(filteredList.size() - 1).getNum()) {
            result = filteredList.get(filteredList.size() - 1).getPrice();
        }
        
        return result;
    }

    /**
     * Labels each tier of the given type with its quantity range and returns those tiers sorted by
     * start. The beans are the caller's own objects, so their condition words change in place.
     * Unit 3 labels in metres and any other unit in pieces. Example with starts 1, 10 and 50 in
     * pieces: "1-9件", "10-49件", "≥50件".
     */
    public static List<GoodsRankPriceBean> buildConditionWords(List<GoodsRankPriceBean> priceVOList, int orderType, int quantityUnit) {
        String unit;
        if (quantityUnit == 3) {
            unit = "米";
        } else {
            unit = "件";
        }
        
        List<GoodsRankPriceBean> filteredList = new ArrayList<>();
        
        for (GoodsRankPriceBean bean : priceVOList) {
            if (bean.getType() == orderType) {
                filteredList.add(bean);
            }
        }
        
        Collections.sort(filteredList, (a, b) -> compareByNumOrder(a, b));
        
        for (int i = 0; i < filteredList.size(); i++) {
            if (i == filteredList.size() - 1) {
                filteredList.get(i).setConditionWord(String.format("≥%d%s", filteredList.get(i).getNum(), unit));
            } else {
                String min = String.valueOf(filteredList.get(i).getNum());
                String next = String.valueOf(filteredList.get(i + 1).getNum() - 1);
                
                // When the next tier starts one above this one, the range is a single quantity and
                // only the start is shown; for example, starts 5 and 6 give "5件".
                if (TextUtils.equals(min, next)) {
                    filteredList.get(i).setConditionWord(String.format("%d%s", filteredList.get(i).getNum(), unit));
                } else {
                    filteredList.get(i).setConditionWord(String.format("%d-%d%s", filteredList.get(i).getNum(),
                            Integer.valueOf(filteredList.get(i + 1).getNum() - 1), unit));
                }
            }
        }
        
        return filteredList;
    }

    /**
     * Tiers take precedence: when any exist, only type-0 tier prices count and fabric specs are
     * ignored, giving "¥0" if none is type 0. Without tiers, the lowest fabric-spec price wins,
     * with the goods money also a candidate when it is nonzero. With neither list, the goods money
     * is shown. A null bean gives the fixed text "¥0.0".
     */
    public static String getMinPriceStr(GoodsResBean goodsBean) {
        if (goodsBean == null) {
            return "¥0.0";
        }
        
        List<GoodsRankPriceBean> priceVOList = goodsBean.getGoodsPriceVOList();
        List<FabricSpecBean> fabricSpecVOList = goodsBean.getFabricSpecVOList();
        
        if (priceVOList != null && !priceVOList.isEmpty()) {
            double minPrice = 0;
            for (GoodsRankPriceBean bean : priceVOList) {
                if (bean.getType() == 0) {
                    if (minPrice != 0) {
                        minPrice = Math.min(bean.getPrice(), minPrice);
                    } else {
                        minPrice = bean.getPrice();
                    }
                }
            }
            return FormatUtils.getPriceStr(minPrice);
        }
        
        if (fabricSpecVOList != null && !fabricSpecVOList.isEmpty()) {
            double minPrice = 0;
            // Nonzero money is a candidate. Zero money would win every comparison, so the first
            // spec price seeds the minimum instead. Example: money 120 with specs 100 and 150
            // gives "¥100".
            if (goodsBean.getMoney() == 0) {
                minPrice = fabricSpecVOList.get(0).getPrice();
            } else {
                minPrice = goodsBean.getMoney();
            }
            for (FabricSpecBean bean : fabricSpecVOList) {
                minPrice = Math.min(bean.getPrice(), minPrice);
            }
            return FormatUtils.getPriceStr(minPrice);
        }
        
        return FormatUtils.getPriceStr(goodsBean.getMoney());
    }

    public static double getMinPrice(List<GoodsRankPriceBean> priceVOList) {
        return getMinPriceByType(priceVOList, -1);
    }

    /**
     * orderType -1 matches every tier. Double.MAX_VALUE is the starting minimum, and if no tier
     * matches the result is 0.
     */
    public static double getMinPriceByType(List<GoodsRankPriceBean> priceVOList, int orderType) {
        if (priceVOList == null || priceVOList.isEmpty()) {
            return 0;
        }
        
        double minPrice = Double.MAX_VALUE;
        for (GoodsRankPriceBean bean : priceVOList) {
            if (orderType == bean.getType() || orderType == -1) {
                minPrice = Math.min(bean.getPrice(), minPrice);
            }
        }
        
        return minPrice != Double.MAX_VALUE ? minPrice : 0;
    }

    /**
     * Same rule as the fabric branch of getMinPriceStr: a nonzero defaultPrice competes with the
     * spec prices, and a zero one is skipped by seeding with the first spec.
     */
    public static String getMinFabricPriceStr(List<FabricSpecBean> fabricSpecVOList, double defaultPrice) {
        if (fabricSpecVOList != null && !fabricSpecVOList.isEmpty()) {
            double minPrice = 0;
            if (defaultPrice == 0) {
                minPrice = fabricSpecVOList.get(0).getPrice();
            } else {
                minPrice = defaultPrice;
            }
            for (FabricSpecBean bean : fabricSpecVOList) {
                minPrice = Math.min(bean.getPrice(), minPrice);
            }
            return FormatUtils.getPriceStr(minPrice);
        }
        return FormatUtils.getPriceStr(defaultPrice);
    }

    /**
     * Min and max are seeded the same way, so a nonzero defaultPrice can widen the range. Example:
     * default 0 with specs 80 and 120 gives "¥80 - 120"; specs all at 80 give "¥80".
     */
    public static String getFabricPriceRangeStr(List<FabricSpecBean> fabricSpecVOList, double defaultPrice) {
        if (fabricSpecVOList != null && !fabricSpecVOList.isEmpty()) {
            double minPrice = 0;
            if (defaultPrice == 0) {
                minPrice = fabricSpecVOList.get(0).getPrice();
            } else {
                minPrice = defaultPrice;
            }
            
            double maxPrice = 0;
            if (defaultPrice == 0) {
                maxPrice = fabricSpecVOList.get(0).getPrice();
            } else {
                maxPrice = defaultPrice;
            }
            
            for (FabricSpecBean bean : fabricSpecVOList) {
                minPrice = Math.min(bean.getPrice(), minPrice);
                maxPrice = Math.max(bean.getPrice(), maxPrice);
            }
            
            if (minPrice == maxPrice) {
                return String.format("¥%s", FormatUtils.doubleFormat(minPrice));
            }
            
            return String.format("¥%s - %s", FormatUtils.doubleFormat(minPrice), FormatUtils.doubleFormat(maxPrice));
        }
        return FormatUtils.getPriceStr(defaultPrice);
    }

    /**
     * Returns at the first type-1 entry; null or empty lists give false.
     */
    public static boolean hasTypeOnePrice(List<GoodsRankPriceBean> priceVOList) {
        if (priceVOList == null || priceVOList.isEmpty()) {
            return false;
        }
        
        for (GoodsRankPriceBean bean : priceVOList) {
            if (bean.getType() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFabricTypeOne(List<AddSelfGoodsReqBean.FabricBeanFact> fabricList) {
        if (fabricList == null || fabricList.isEmpty()) {
            return false;
        }
        
        for (AddSelfGoodsReqBean.FabricBeanFact fabric : fabricList) {
            if (fabric.getType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True once two or more entries have type 0; null or empty lists give false.
     */
    public static boolean hasMultipleTypeZeroPrice(List<GoodsRankPriceBean> priceVOList) {
        if (priceVOList == null || priceVOList.isEmpty()) {
            return false;
        }
        
        int count = 0;
        for (GoodsRankPriceBean bean : priceVOList) {
            if (bean.getType() == 0) {
                count++;
            }
        }
        
        return count >= 2;
    }

    public static boolean hasMultipleFabricTypeZero(List<AddSelfGoodsReqBean.FabricBeanFact> fabricList) {
        if (fabricList == null || fabricList.isEmpty()) {
            return false;
        }
        
        int count = 0;
        for (AddSelfGoodsReqBean.FabricBeanFact fabric : fabricList) {
            if (fabric.getType() == 0) {
                count++;
            }
        }
        
        return count >= 2;
    }

    /**
     * Ascending by starting quantity via Integer.compareTo; both comparators order the same way.
     */
    public static int compareByNum(GoodsRankPriceBean a, GoodsRankPriceBean b) {
        return a.getNum().compareTo(b.getNum());
    }

    public static int compareByNumOrder(GoodsRankPriceBean a, GoodsRankPriceBean b) {
        return a.getNum().compareTo(b.getNum());
    }
}
