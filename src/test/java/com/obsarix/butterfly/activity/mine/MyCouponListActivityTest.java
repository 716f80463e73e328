/*
 * Seeds three coupons into the server's user_coupons table and opens 我的优惠券 with intentType 1. Only
 * the unused, unexpired coupon is listed first. The not-usable tab then lists the used and the
 * expired one, requesting type 2.
 */
package com.obsarix.butterfly.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obsarix.butterfly.AppTestCase;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.Views;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 我的优惠券 as 我的 opens it (intentType 1): the usable coupons, then the used and expired ones. */
public class MyCouponListActivityTest extends AppTestCase {

    /**
     * Inserts one coupon; only name, end date and status vary, with discount 5 and minimum 18
     * always, so the split can rest only on date and status.
     */
    private void coupon(String name, String endTime, String status) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", "1");
        c.addProperty("active_id", "101");
        c.addProperty("activity_name", name);
        c.addProperty("coupon_type", "方案通用券");
        c.addProperty("discount", 5);
        c.addProperty("min", 18);
        c.addProperty("end_time", endTime);
        c.addProperty("status", status);
        server.store.insert("user_coupons", c);
    }

    @Test
    public void listsTheUsableCouponsThenTheOthers() {
        login("13800000001");
        // Usable: far future and unused; then one used, and one unused but past its end date.
        coupon("新人方案券", "2999-01-01", "unused");
        coupon("已用的券", "2999-01-01", "used");
        coupon("过期的券", "2000-01-01", "unused");
        MyCouponListActivity a = Robolectric.buildActivity(MyCouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponListActivity.class).putExtra("intentType", 1)).setup().get();
        RecyclerView rows = a.findViewById(R.id.rv_use_coupon_list);
        idleUntil(() -> rows.getAdapter() != null);
        // The list is measured and laid out by hand so it creates child views; 1000 by 2000 pixels
        // holds the single row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Exactly one child: only the unused, unexpired coupon.
        assertEquals(1, rows.getChildCount());
        assertEquals("新人方案券", ((TextView) a.findViewById(R.id.tv_coupons_activity_name)).getText().toString());
        // Discount 5 shows as 5金币, and minimum 18 as 满18可用.
        assertEquals("5金币", ((TextView) a.findViewById(R.id.tv_coupons_first_price)).getText().toString());
        assertEquals("满18可用", ((TextView) a.findViewById(R.id.tv_coupons_second_price)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.iv_select_status).getVisibility());
        Views.click(rows.getChildAt(0));
        // In this mode the selection mark is hidden and tapping a coupon leaves the screen open.
        assertFalse(a.isFinishing());

        // The usable list's adapter is kept so the wait below can tell when a new adapter replaces
        // it.
        RecyclerView.Adapter<?> usable = rows.getAdapter();
        Views.click(a.findViewById(R.id.rb_not_usable));
        idleUntil(() -> rows.getAdapter() != usable);
        // Two rows: the used coupon and the expired one, fetched with type 2.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2", server.last("personal/v1/myCoupon").param("type"));
    }
}
