/*
 * Binds ReceiveDiscountBean coupons into rows made by ReceiveDiscountBinder and reads the
 * resulting texts back. The tests check how the threshold amount, the expiry and the canUse flag
 * choose what a row shows. Each test builds the holder through the binder's own createViewHolder
 * and bindViewHolder inside an AppTheme context, so the layout inflates with the app's theme.
 */
package com.solvirio.and.module.common.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.solvirio.and.R;
import com.solvirio.and.bean.ReceiveDiscountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coupon row is filled from the app's format strings; the threshold and usability rules pick its texts. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveDiscountBinderTest {

    private LwViewHolder bind(ReceiveDiscountBinder binder, ReceiveDiscountBean coupon) {
        // The application context carries no activity theme, so wrapping it in AppTheme gives the
        // layout its theme attributes; a bare FrameLayout serves as the parent.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LwViewHolder holder = binder.createViewHolder(LayoutInflater.from(context), new FrameLayout(context));
        binder.bindViewHolder(holder, coupon);
        return holder;
    }

    private static String text(LwViewHolder holder, int id) {
        // Casts the view to TextView, so this only suits ids of text views; any other view type
        // throws ClassCastException.
        return ((TextView) holder.getView(id)).getText().toString();
    }

    @Test
    public void usableCouponShowsAmountThresholdStoreAndExpiry() {
        ReceiveDiscountBean coupon = new ReceiveDiscountBean();
        coupon.setCouponJianMoney(20);
        coupon.setCouponManMoney(100);
        coupon.setStoreName("一号店");
        coupon.setCouponInvalidDate("2026-12-31 23:59:59");
        coupon.setCanUse(true);

        LwViewHolder holder = bind(new ReceiveDiscountBinder(0), coupon);

        // A reduction of 20 shows behind a yuan sign, and the threshold of 100 goes into the
        // condition text. The store name goes into the range text, and only the date part of the
        // invalid date, without the time, goes into the deadline.
        assertEquals("¥20", text(holder, R.id.tv_discount_money));
        assertEquals("满100元可用", text(holder, R.id.tv_discount_condition));
        assertEquals("仅限一号店使用", text(holder, R.id.tv_discount_range));
        assertEquals("2026-12-31到期", text(holder, R.id.tv_discount_deadline));
        assertEquals("立即使用", text(holder, R.id.tv_discount_status));
    }

    @Test
    public void couponWithoutThresholdThatCannotApplyIsDisabled() {
        ReceiveDiscountBean coupon = new ReceiveDiscountBean();
        coupon.setCouponJianMoney(5);
        coupon.setCouponManMoney(0);
        coupon.setCanUse(false);

        LwViewHolder holder = bind(new ReceiveDiscountBinder(0), coupon);

        // A threshold of 0 switches the condition to the no-threshold text, and with no invalid
        // date set the deadline reads as permanent.
        assertEquals("无门槛", text(holder, R.id.tv_discount_condition));
        assertEquals("永久有效", text(holder, R.id.tv_discount_deadline));
        // canUse false both changes the status text and disables the status view.
        assertEquals("不可使用", text(holder, R.id.tv_discount_status));
        assertFalse(holder.getView(R.id.tv_discount_status).isEnabled());
    }
}
