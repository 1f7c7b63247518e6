/*
 * Opens the my-coupons screen under Robolectric against a stub server and checks that each state
 * tab lists its own coupons and labels. Setup starts the server before signing in, and teardown
 * stops it after each test.
 */
package com.ralvedex.Main.ui.personal.coupon;

import static com.ralvedex.Main.ui.pay.PayFlow.fromMe;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.pay.PayFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** My coupons, listed by state: usable, used, expired. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        PayFlow.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void couponsAreListedByState() {
        // Reaches the coupon screen through the coupon cell, where the first tab must hold a
        // usable coupon and its use-now label.
        MyCouponsActivity coupons = fromMe(R.id.cell_item_coupon, MyCouponsActivity.class);
        List<String> usable = texts(coupons);
        assertTrue(usable.toString(), usable.contains("20元专家音视频券") && usable.contains("立即使用"));
        // each row draws the coupon shape behind its texts
        assertFalse(coupons.findViewById(R.id.cv_view).willNotDraw());

        TabLayout states = coupons.findViewById(R.id.tl_coupon_state);
        states.getTabAt(1).select();
        // Tab index 1 is the used state; settling for 1000 lets the list reload before its texts
        // are read.
        AppStart.settle(1000);
        List<String> used = texts(coupons);
        assertTrue(used.toString(), used.contains("5元商品代金券") && used.contains("已使用"));
        // Used rows must not carry the use-now label seen on usable rows.
        assertEquals(-1, used.indexOf("立即使用"));

        states.getTabAt(2).select();
        AppStart.settle(1000);
        assertTrue(texts(coupons).toString(), texts(coupons).contains("已过期"));
    }
}
