/*
 * Checks shared widgets and helpers directly under Robolectric. Each test builds a bare Activity,
 * creates the view or helper itself, drives it by direct calls or performClick, and asserts on the
 * resulting state. PriceInputFilter is called through its filter method, where an empty result
 * refuses the typed text and a non-empty one is inserted in its place. LwAdapter and its binders
 * are checked for dispatch by item class, the empty row, and checked state across rebinding and
 * recycling. layOut and category build the fixtures these tests share.
 */
package com.solvirio.and.sharedui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.extension.SimpleEmptyBinder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.common.utils.StatusBarTextUtil;
import com.allavex.ui.view.TitleBar;
import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.binder.MallCategoryBinder;
import com.solvirio.and.module.custom_store.binder.MallSecondCategoryBinder;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.solvirio.and.module.measure_master.binder.ClassFilterBinder;
import com.solvirio.and.module.measure_master.binder.FilterBinder;
import com.solvirio.and.module.measure_master.binder.GoodsFilterBinder;
import com.solvirio.and.view.NumberButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import filter.PriceInputFilter;
import ui.decoration.DividerItemDecoration;

/** Rules of the shared view layer that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedViewRulesTest {

    /**
     * Calls the filter as the framework does when text is typed at the end of the current value.
     * source is the typed text, dest is the current text, and dstart equals dend at its length, so
     * nothing is being replaced.
     */
    private static CharSequence type(String before, String typed) {
        return new PriceInputFilter().filter(typed, 0, typed.length(), new SpannedString(before), before.length(), before.length());
    }

    @Test
    public void priceInputKeepsTwoDecimalsAndStaysUnder10000() {
        // A lone point typed into empty text comes back as 0., with the leading zero supplied. A 0
        // typed into empty text is refused.
        assertEquals("0.", type("", ".").toString());
        assertEquals("", type("", "0").toString());
        // With one decimal present a second is accepted (12.3 becomes 12.35). With two present a
        // third is refused, and a letter is refused outright.
        assertEquals("5", type("12.3", "5").toString());
        assertEquals("", type("12.34", "5").toString());
        assertEquals("", type("12", "a").toString());
        // A fifth digit would pass 9999: the text stays as it was.
        assertEquals("", type("9999", "9").toString());
    }

    @Test
    public void priceTextWithTwoPointsIsRefused() {
        // The whole pasted text is judged at once; with two points it is refused entirely rather
        // than partly kept.
        assertEquals("", type("", "1.2.5").toString());   // pasted; parsing it threw before
    }

    @Test
    public void priceTypedOverTheSelectedAmountReplacesIt() {
        // A real EditText is used so the replace goes through its Editable, which calls the filter
        // with dstart 0 and dend 4 spanning the old value. The filter must treat that as a
        // replacement, not as text appended to 12.5.
        EditText amount = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        amount.setFilters(new InputFilter[]{new PriceInputFilter()});
        amount.setText("12.5");
        amount.getText().replace(0, 4, "3");   // the keyboard types 3 over the selected "12.5"
        assertEquals("3", amount.getText().toString());
    }

    @Test
    public void titleBarBackEndsTheScreenUnlessALeftListenerIsSet() {
        // Child 0 of the TitleBar is taken as its back control. While a left listener is set, a
        // click calls only that listener and the activity stays open; with the listener set back
        // to null, the click finishes the activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        bar.setTitleText("订单管理");
        View back = bar.getChildAt(0);
        // A one-element array holds the count so the lambda can change it.
        int[] clicks = {0};
        bar.setLeftClickListener(() -> clicks[0]++);
        back.performClick();
        assertEquals(1, clicks[0]);
        assertFalse(activity.isFinishing());

        bar.setLeftClickListener(null);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lwAdapterPicksTheBinderByItemClassAndShowsTheEmptyViewWhenEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Items items = new Items();
        items.add("a");
        items.add(7);
        LwAdapter adapter = new LwAdapter(items);
        List<Object> tapped = new ArrayList<>();
        TextBinder<String> strings = new TextBinder<>();
        TextBinder<Integer> numbers = new TextBinder<>();
        strings.setOnItemClickListener((holder, item) -> tapped.add(item));
        adapter.register(String.class, strings);
        adapter.register(Integer.class, numbers);
        // Items of different classes get different view types, which is how LwAdapter reaches the
        // binder registered for each class.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));

        FrameLayout parent = new FrameLayout(activity);
        // createViewHolder and bindViewHolder are called without a RecyclerView, so binding and
        // click wiring are checked on their own.
        LwViewHolder holder = (LwViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        assertEquals("7", ((TextView) holder.getView()).getText().toString());

        LwViewHolder first = (LwViewHolder) adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        first.getView().performClick();
        assertEquals("a", tapped.get(0));

        // With an empty binder set, two items still count as two. Once the list is cleared, one
        // empty row is counted, and getItemViewType(0) yields its type, showing the default text.
        // Disabling the empty view drops the count to zero.
        adapter.setEmptyBinder(new SimpleEmptyBinder());
        assertEquals(2, adapter.getItemCount());
        items.clear();
        assertEquals(1, adapter.getItemCount());
        View empty = adapter.createViewHolder(parent, adapter.getItemViewType(0)).itemView;
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
        adapter.setEmptyViewEnable(false);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void numberButtonStaysBetweenOneAndTheBuyMax() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumberButton button = new NumberButton(activity);
        List<Integer> reported = new ArrayList<>();
        button.setOnTextChangeListener(reported::add);
        // setCurrentNumber(5) above a max of 2 is clamped to 2. Child 2 acts as plus and child 0
        // as minus: plus at the max changes nothing, and two minus clicks go from 2 to 1 and then
        // stay at 1. The listener therefore reports only the one change to 1.
        button.setBuyMax(2);
        button.setCurrentNumber(5);
        assertEquals(2, button.getNumber());
        button.getChildAt(2).performClick();
        button.getChildAt(0).performClick();
        button.getChildAt(0).performClick();
        assertEquals(1, button.getNumber());
        assertEquals(List.of(1), reported);
    }

    @Test
    public void aSingleChoiceListKeepsItsRowCheckedWhenBoundAgainOrWhenARecycledRowIsTapped() {
        keepsItsRowChecked(GoodsCategoryBean.class, new MallCategoryBinder(), SharedViewRulesTest::category);
        keepsItsRowChecked(GoodsCategoryBean.class, new MallSecondCategoryBinder(), SharedViewRulesTest::category);
        // FilterBinder binds plain strings; the other binders bind GoodsCategoryBean items built
        // by category().
        keepsItsRowChecked(String.class, new FilterBinder(), name -> name);
        keepsItsRowChecked(GoodsCategoryBean.class, new GoodsFilterBinder(), SharedViewRulesTest::category);
        keepsItsRowChecked(GoodsCategoryBean.class, new ClassFilterBinder(), SharedViewRulesTest::category);
    }

    /** The chosen first row bound again into its own view, then scrolled off until that view shows another row, which is tapped. */
    private static <T> void keepsItsRowChecked(Class<T> type, LwItemBinder<T> binder, Function<String, T> item) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Items items = new Items();
        // Thirty rows so that scrolling can recycle the first row's view into a later position;
        // the assert after the scroll loop checks that it did.
        for (int i = 0; i < 30; i++) items.add(item.apply("类目" + i));
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(type, binder);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, notifyItemChanged rebinds into the same view holder, so the
        // captured row view is the one re-checked.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        layOut(list);
        // The first row's RadioButton is kept so that the same view can be checked after it is
        // rebound and again after it is recycled.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        RadioButton button = row.findViewById(R.id.rb_text);
        adapter.notifyItemChanged(0);
        layOut(list);
        assertTrue(button.isChecked());
        // Scrolls one row height at a time, at most thirty times, until the held view shows a
        // later position. A detached view reports -1, which also keeps the loop going.
        for (int i = 0; i < 30 && list.getChildAdapterPosition(row) <= 0; i++) list.scrollBy(0, row.getHeight());
        assertTrue(list.getChildAdapterPosition(row) > 0);
        // The recycled view now shows another row; tapping it must leave that row checked.
        button.performClick();
        assertTrue(button.isChecked());
    }

    @Test
    public void aVerticalListsDividerLiesUnderEachRowAcrossTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Items items = new Items();
        items.add("a");
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(String.class, new TextBinder<String>());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        List<Rect> drawn = new ArrayList<>();
        // This drawable records the bounds it is asked to draw at instead of painting, so the
        // divider's placement can be compared.
        decoration.divider = new ColorDrawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                drawn.add(new Rect(getBounds()));
            }
        };
        list.addItemDecoration(decoration);
        layOut(list);
        // onDraw is called directly with a blank Canvas, so no real draw pass is needed.
        decoration.onDraw(new Canvas(), list, new RecyclerView.State());
        int bottom = list.getChildAt(0).getBottom();
        // Laid out 480 wide, the single row's divider must span 0 to 480 and start at the row's
        // bottom, dividerSize tall.
        assertEquals(new Rect(0, bottom, 480, bottom + decoration.dividerSize), drawn.get(0));
    }

    @Test
    public void aPreMOppoPhoneGetsItsOwnDarkStatusBarText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        String maker = Build.MANUFACTURER;
        // SDK_INT and MANUFACTURER are set by reflection only for the call and restored in
        // finally, so later tests in the process see the real values even if the call throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "OPPO");
        try {
            StatusBarTextUtil.setStatusBarLightMode(activity, true);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        }
        // Only bit 0x10 of the decor view's system UI visibility is checked, and it must be set
        // after the light-mode request.
        assertEquals(0x10, activity.getWindow().getDecorView().getSystemUiVisibility() & 0x10);
    }

    /**
     * Measures and lays out at a fixed 480 by 300 pixels, so rows get real sizes without the list
     * being attached to a window.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
    }

    /**
     * A category carrying only its name, which is all the binders show.
     */
    private static GoodsCategoryBean category(String name) {
        GoodsCategoryBean category = new GoodsCategoryBean();
        category.setGoodsCategoryName(name);
        return category;
    }

    /**
     * Minimal binder giving each row a plain TextView with String.valueOf of its item, for tests
     * of the adapter alone.
     */
    static class TextBinder<T> extends LwItemBinder<T> {
        @Override
        protected View getView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new TextView(parent.getContext());
        }

        @Override
        protected void onBind(@NonNull LwViewHolder holder, @NonNull T item) {
            ((TextView) holder.getView()).setText(String.valueOf(item));
        }
    }
}
