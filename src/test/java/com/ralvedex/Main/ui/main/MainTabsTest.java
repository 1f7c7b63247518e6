/*
 * Signs in against a stub server and opens the main screen. It then selects each of the five
 * bottom tabs in turn and checks that one expected text from that account's stubbed data is on
 * screen. The server is stopped in the finally block, so a failed assertion still shuts it down.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The main screen's five tabs each show what the backend holds for the signed-in account. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void eachTabShowsTheAccountsContent() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            // blockingFirst waits for the login's first emission, so the account is signed in
            // before the main screen is created.
            GrowthCommunityApp.getInstance().getComponent().dataManager()
                    .loginByPassword("13800000001", "abc12345").blockingFirst();
            MainActivity main = AppStart.open(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            AppStart.settle(1500);
            TabLayout tabs = main.findViewById(R.id.tab_bottom_navigation_bar);
            assertTrue(tabs.getTabCount() == 5);

            // home feed, knowledge, growth tree, health service, "me"
            String[] shown = {"宝宝辅食添加的顺序", "如何判断宝宝发烧", "第一次自己穿好鞋子，开心得拍手！", "推荐医生", "乐乐妈妈"};
            // shown[tab] pairs with the tab index. For example, selecting tab 2 must put the third
            // string on screen, and a failure names the tab's number and the missing text.
            for (int tab = 0; tab < 5; tab++) {
                tabs.getTabAt(tab).select();
                AppStart.settle(1000);
                List<String> texts = new ArrayList<>();
                AppStart.collectTexts(main.getWindow().getDecorView(), texts);
                assertTrue("tab " + tab + " shows " + shown[tab], texts.contains(shown[tab]));
            }
        } finally {
            server.stop();
        }
    }
}
