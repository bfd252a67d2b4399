// Stand-in for the city picker library's bundled city data (the china city JSON asset): a small
// sample of provinces, cities and districts with their administrative codes. Lines: "P code name"
// starts a province, "C code name" a city in it, "D code name" a district of that city.
package com.lljjcoder.style.citylist.utils;

final class CityData {
    static final String TEXT = ""
            + "P 110000 北京市\n"
            + "C 110100 北京市\n"
            + "D 110101 东城区\nD 110102 西城区\nD 110105 朝阳区\nD 110108 海淀区\n"
            + "P 310000 上海市\n"
            + "C 310100 上海市\n"
            + "D 310101 黄浦区\nD 310104 徐汇区\nD 310115 浦东新区\n"
            + "P 440000 广东省\n"
            + "C 440100 广州市\n"
            + "D 440103 荔湾区\nD 440104 越秀区\nD 440106 天河区\n"
            + "C 440300 深圳市\n"
            + "D 440303 罗湖区\nD 440304 福田区\nD 440305 南山区\nD 440306 宝安区\n"
            + "C 441900 东莞市\n"
            + "D 441900 东莞市\n"
            + "P 330000 浙江省\n"
            + "C 330100 杭州市\n"
            + "D 330102 上城区\nD 330106 西湖区\nD 330108 滨江区\n"
            + "C 330200 宁波市\n"
            + "D 330203 海曙区\nD 330212 鄞州区\n"
            + "P 320000 江苏省\n"
            + "C 320100 南京市\n"
            + "D 320102 玄武区\nD 320106 鼓楼区\n"
            + "C 320500 苏州市\n"
            + "D 320505 虎丘区\nD 320508 姑苏区\n"
            + "P 510000 四川省\n"
            + "C 510100 成都市\n"
            + "D 510104 锦江区\nD 510107 武侯区\n"
            + "P 810000 香港特别行政区\n"
            + "C 810100 香港\n"
            + "D 810101 中西区\nD 810105 油尖旺区\n"
            + "P 820000 澳门特别行政区\n"
            + "C 820100 澳门\n"
            + "D 820101 花地玛堂区\n"
            + "P 710000 台湾省\n"
            + "C 710100 台北市\n"
            + "D 710101 中正区\n";

    /** Province codes of Hong Kong, Macao and Taiwan, listed only when the picker asks for them. */
    static final String GAT_CODES = "810000 820000 710000";

    private CityData() {
    }
}
