// Stand-in for the city picker library's CityListSelectActivity: lists the current city, the hot
// cities and every city of the bundled data under a search box; tapping one finishes with
// RESULT_OK and the city as a CityInfoBean under "cityinfo".
package com.lljjcoder.style.citylist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Cities are listed flat in data order and the search matches substrings of the name only, with no
 * letter index or letter grouping as the library's list has.
 */
public class CityListSelectActivity extends Activity {
    public static final String EXTRA_CURRENT_CITY = "currentCity";
    public static final String EXTRA_HOT_CITIES = "hotCities";

    private final List<CityInfoBean> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static Intent getHotCityIntent(Context context, String currentCity, String[] hotCities) {
        Intent intent = new Intent(context, CityListSelectActivity.class);
        intent.putExtra(EXTRA_CURRENT_CITY, currentCity);
        intent.putExtra(EXTRA_HOT_CITIES, hotCities);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CityListLoader.getInstance().loadCityData(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("输入城市名查询");
        root.addView(search);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        list.setOnItemClickListener((parent, view, position, id) -> select(shown.get(position)));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fill(s.toString().trim());
            }
        });
        fill("");
    }

    private void fill(String keyword) {
        shown.clear();
        List<String> labels = new ArrayList<>();
        if (keyword.isEmpty()) {
            String current = getIntent().getStringExtra(EXTRA_CURRENT_CITY);
            if (current != null && !current.isEmpty()) {
                shown.add(find(current));
                labels.add("当前城市：" + current);
            }
            String[] hot = getIntent().getStringArrayExtra(EXTRA_HOT_CITIES);
            if (hot != null) {
                for (String name : hot) {
                    shown.add(find(name));
                    labels.add("热门城市：" + name);
                }
            }
        }
        for (CityInfoBean city : CityListLoader.getInstance().getCityListData()) {
            if (city.getName().contains(keyword)) {
                shown.add(city);
                labels.add(city.getName());
            }
        }
        adapter.clear();
        adapter.addAll(labels);
    }

    private static CityInfoBean find(String name) {
        for (CityInfoBean city : CityListLoader.getInstance().getCityListData()) {
            if (city.getName().equals(name) || city.getName().equals(name + "市")) {
                return city;
            }
        }
        return new CityInfoBean("", name);
    }

    private void select(CityInfoBean city) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cityinfo", city);
        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
