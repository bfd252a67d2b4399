/*
 * Holds app-wide constants: a page size, image base URLs, a density-based corner radius,
 * third-party ids and a customer service link. Many nested interfaces hold int or String fields
 * that act as enum-like codes for orders, payments, after-sales, appointments, user types and
 * sorting. The sets are independent, and equal numbers in different sets carry no shared meaning.
 * Changing a value changes every comparison that reads it.
 */
package com.allavex.common.config;

import com.blankj.utilcode.util.SizeUtils;

public final class Config {

    /**
     * Page size of 20, shared by any paging code that reads this constant.
     */
    public static final int sPageSize = 20;

    /**
     * Each base prefix ends with a slash, so a relative file name can be appended directly.
     */
    public static final String GOODS_URL = "https://file.shop.example/goods/imgs/";
    public static final String SHOP_URL = "https://file.shop.example/public/imgs/";
    public static final String LIANGTI_URL = "https://file.shop.example/liangti/imgs/";

    /**
     * Converted from 5 dp once, at class load, through SizeUtils. The pixel value follows the
     * density of the device at that moment.
     */
    public static final int IMAGE_RADIUS = SizeUtils.dp2px(5);

    /**
     * Already formatted as a key=value pair rather than a bare id.
     */
    public static final String sXunFeiAppid = "appid=YOUR_XUNFEI_APP_ID";

    public static final String CUSTOMER_SERVICE = "https://xiaokefu.com.cn/s/YOUR_SERVICE_ID";

    /**
     * Integer payment method codes. PayTypeStr below carries the same two choices as short strings
     * and adds cash.
     */
    public interface PayType{
        int alipay = 0;
        int wechatPay = 1;
    }

    /**
     * Order filter codes: -1 means no filter, and the others are 1, 2, 4 and 8. These differ from
     * the consecutive OrderStatus values; for example, cancel is 8 here but 9 there, so the two
     * sets are not interchangeable.
     */
    public interface RequestOrderType{
        int STATUS_ALL = -1;
        int STATUS_UNPAY = 1;
        int STATUS_NOT_DELIVERED = 2;
        int STATUS_FINISH = 4;
        int STATUS_CANCEL = 8;
    }

    /**
     * Withdrawal destination codes. alipay shares the value 0 with PayType.alipay but belongs to a
     * separate set.
     */
    public interface WithdrawType{
        int alipay = 0;
        int bank = 1;
    }
    /**
     * Full order lifecycle, numbered 1 to 9, with -1 standing for all.
     */
    public interface OrderStatus{
        int STATUS_ALL = -1;
        int STATUS_UNPAY = 1;
        int STATUS_PAY_NOT_DELIVERED = 2;
        int STATUS_PAY_NOT_RECEIVED = 3;
        int STATUS_FINISH_NOT_EVALUATE = 4;
        int STATUS_AFTER_SALE = 5;
        int STATUS_REFUND = 6;
        int STATUS_TRADE_SUCCESS = 7;//交易成功
        int STATIS_TRADE_FAILURE = 8;//交易失败
        int STATIS_CANCEL = 9;
    }

    public interface PayTypeStr{
        String aliPay = "zfb";
        String wechatPay = "wx";
        String cashPay = "xianjin";
    }
    public interface AppointStatus{
        int toBeConfirmed = 0;
        int acceptedAppoint = 1;
        int refusedAppoint = 2;
        int completeAppoint = 3;
        int cancelAppoint = 4;
    }
    public interface selfGoodsStatus{
        int onSale = 0;
        int onOut = 1;
    }
    //自营商品列表类型
    public interface SelfGoodsListType{
        int store = 1;
        int storeCooperateFactory = 2;
        int factory = 3;
        int cotton = 4;
        int CyverioTools = 5;
    }

    public interface DiscountStatus{
        int granting = 0;
        int forbidden = 1;
    }

    public interface goodsArea{
        int special = 0;
        int all = 0;
    }
    /**
     * After-sales states 0 to 5. Values 2 and 3 have no counterpart in AlterationStatus below,
     * which adds -1 for all instead.
     */
    public interface AfterSalesStatus{
        int pending = 0;
        int processing_buyer = 1;
        int processing_seller = 2;
        int comfirmReceiver = 3;//确认收货中
        int completed = 4;
        int refused = 5;
    }
    //售后状态
    public interface AlterationStatus{
        int pending = 0;
        int processing_buyer = 1;
        int completed = 4;
        int refused = 5;
        int all = -1;
    }
    public interface JoinType{
        int masterStore = 0;
        int storeFactory = 1;
        int storeCotton = 2;
        int peltaLia = 3;
    }

    /**
     * master is -1 while masterAppoint is 0, so the two must not be confused.
     */
    public interface AppointType{
        int masterAppoint = 0;
        int storeAppoint = 1;
        int master = -1;
    }

    public interface InvoiceStatus{
        int notInvoice = 0;
        int hadInvoice = 1;
        int notComfirm = 2;
    }

    public interface InvoiceRole{
        int platform = 0;
        int merchant = 1;
    }

    public interface OrderEnterType{
        int perchase = 0;
        int orderManager = 1;
    }


    public interface MessageType{
        int business = 1;//业务消息
        int goods = 2;//商品消息
        int enchange = 3; //换货
        int infor = 4; //资讯消息
    }

    //0-质量问题,1-商品填写错误不想要了,2-材料不日中意,3-其他原因
    public interface AfterSalesType{
        int qualityProblem = 0;
        int goodsError = 1;
        int goodsReturen = 2;
        int otherType = 3;
    }

    public interface AfterSalesDealWay{
        int repairGoods = 0;
        int returnGoods = 1;
    }
    public interface MasterType{
        int  coorperating = 0;
        int applying = 1;
    }

    public interface CommentStatus{
        int master = 0;
        int toReply = 1;
        int hasToReply = 2;
        int complaint = 3;
    }

    public interface AuditStatus{
        int success = 0;
        int audit = 1;
        int failure = 2;
    }

    public interface MasterApplyStoreStatus{
        int approved = 0;
        int toAudit = 1;
        int auditFailure = 2;
    }
    /**
     * String codes, unlike most sets here, which are ints.
     */
    public interface BillRecordStatus{
        String all = "all";
        String withdrawal = "withdrawal";
        String income = "income";
    }

    public interface ProcessType{
        int ALL_IN_PACKAGE = 0;//全包
        int SELF_MATERIAL = 1;//自带原料
    }

    //立即购买类型，  0-组团购买，1-加入购物车，2-立即购买，
    public interface BuyType{
        int GROUP_BUY = 0;
        int ADD_CART = 1;
        int BUY_NOW = 2;
    }

    public interface SortWay{
        String complex = "complex";
        String distance = "distance";
        String store_score = "store_score";
        String store_monthly_sales = "store_monthly_sales";
    }
    /**
     * The string values do not match the constant names (priceSort is "money"), so compare against
     * the constants, not the names.
     */
    public interface OrderBy{
        String salesSort = "sales";
        String priceSort = "money";
        String newGoods = "goodsShangjiaDate";
    }


    public interface GoodsType{
        int custom_store = 1;
        int factory = 2;
        int cloth_merchant = 3;
    }

    public interface UserType{
        String sFactory = "定制工厂";
        String sClothMerchant = "面料供应商";
        String sMeasureMaster = "量体师";
        String sPeltaLia = "定制店";

        String sExpert = "专家";
    }

    /**
     * Opaque id strings that must be compared exactly. They are not derived from the UserType
     * labels above.
     */
    public interface UserTypeId{
        String sMeasureMaster = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";
        String sFactory = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A";
        String sClothMerchant = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B";
        String sPeltaLia = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C";

    }

    //商品类型
    public interface GoodsCategoryType{
        int normal = 0;//服装
        int cotton = 1;
        int tools = 2;//工具
    }

    /**
     * One day in milliseconds, minus one. 24*60*60*1000 = 86,400,000, so DAY = 86,399,999; added
     * to a day's start, it gives that day's last millisecond instead of the next day's start.
     */
    public static final long DAY = 24 * 60 * 60 * 1000 - 1;
    /**
     * Declared as a boxed Long, unlike DAY, so it is unboxed when used in long arithmetic.
     */
    public static final Long UP_TO_NOW_TIME = 1893456000000L;//截止到2030-01-01 00:00:00 ：1893456000000

}
