// Stand-in for the city picker library's CityListLoader: parses the bundled city data once and
// hands out the province tree (for the wheel picker) and the flat city list (for the list picker).
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CityListLoader {
    private static final CityListLoader INSTANCE = new CityListLoader();

    private final List<ProvinceBean> proListData = new ArrayList<>();
    private final List<CityInfoBean> cityListData = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Both loaders ignore the context and build from the small sample in CityData. The library
     * instead reads its full city data file from the app's assets through the context.
     */
    public synchronized void loadCityData(Context context) {
        if (!cityListData.isEmpty()) {
            return;
        }
        for (ProvinceBean province : parse()) {
            for (CityBean city : province.getCityList()) {
                cityListData.add(new CityInfoBean(city.getId(), city.getName()));
            }
        }
    }

    public synchronized void loadProData(Context context) {
        if (proListData.isEmpty()) {
            proListData.addAll(parse());
        }
    }

    public List<CityInfoBean> getCityListData() {
        return cityListData;
    }

    public List<ProvinceBean> getProListData() {
        return proListData;
    }

    /** Whether the province is Hong Kong, Macao or Taiwan. */
    public static boolean isGat(ProvinceBean province) {
        return CityData.GAT_CODES.contains(province.getId());
    }

    private static List<ProvinceBean> parse() {
        List<ProvinceBean> provinces = new ArrayList<>();
        ProvinceBean province = null;
        CityBean city = null;
        for (String line : CityData.TEXT.split("\n")) {
            String[] parts = line.split(" ", 3);
            if (parts.length < 3) {
                continue;
            }
            switch (parts[0]) {
                case "P":
                    province = new ProvinceBean(parts[1], parts[2]);
                    provinces.add(province);
                    break;
                case "C":
                    city = new CityBean(parts[1], parts[2]);
                    province.getCityList().add(city);
                    break;
                default:
                    city.getCityList().add(new DistrictBean(parts[1], parts[2]));
                    break;
            }
        }
        return provinces;
    }
}
