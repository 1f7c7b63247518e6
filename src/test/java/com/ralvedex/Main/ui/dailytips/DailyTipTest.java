/*
 * Checks that DailyTipListActivity scrolls to the tip matching the child's age in days. The test
 * moves the seeded child's birthday to 100 days before now in the stub store and then signs in, so
 * the session picks up the new birthday. It lays the list out by hand and looks among the first
 * visible row's texts for the entry under key 100 in the daily_tip.json asset.
 */
package com.ralvedex.Main.ui.dailytips;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The daily tips list opens at the tip for the child's age in days. */
@RunWith(RobolectricTestRunner.class)
public class DailyTipTest {

    /**
     * Copies the stream to its end in 8 KB chunks.
     */
    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void opensAtTheTipForTheChildsAge() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            // 100 days in milliseconds before now, so the child's age in days is 100 when the list
            // opens.
            long hundredDaysAgo = System.currentTimeMillis() - 100L * 24 * 3600 * 1000;
            server.store().find("children", "childId", "110101202301150012").addProperty("childBirthDay", hundredDaysAgo);
            GrowthCommunityApp.getInstance().getComponent().dataManager()
                    .loginByPassword("13800000001", "abc12345").blockingFirst();

            DailyTipListActivity tips = AppStart.open(DailyTipListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DailyTipListActivity.class));
            AppStart.settle(500);
            RecyclerView list = tips.findViewById(R.id.recycler_view);
            // An explicit measure and a 720 by 1280 layout give the layout manager visible
            // positions to report.
            list.measure(0, 0);
            list.layout(0, 0, 720, 1280);
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            // A first visible position above 0 shows the list moved past its first tip.
            assertTrue(first > 0);
            java.util.List<String> shown = new java.util.ArrayList<>();
            AppStart.collectTexts(list.getLayoutManager().findViewByPosition(first), shown);
            String tip100 = new org.json.JSONObject(new String(readAll(tips.getAssets().open("json/daily_tip.json")), "UTF-8")).getString("100");
            assertTrue(shown.toString(), shown.contains(tip100));
        } finally {
            server.stop();
        }
    }
}
