/*
 * Signs in, opens the main screen and follows its search button to the search screen. It enters
 * one keyword and checks that a matching item is listed and a non-matching one is not. The server
 * stops in finally, whatever the outcome.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Search from the home screen finds elements by keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFindsByKeywordAndNotOtherwise() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            GrowthCommunityApp.getInstance().getComponent().dataManager()
                    .loginByPassword("13800000001", "abc12345").blockingFirst();
            MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            AppStart.settle(1000);
            // Discards one start the main screen makes by itself, so the next start read is the
            // one the search button causes.
            AppStart.nextStarted();
            main.findViewById(R.id.ibtn_search).performClick();
            Intent next = AppStart.nextStarted();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

            SearchActivity search = AppStart.open(SearchActivity.class, next);
            ((EditText) search.findViewById(R.id.et_search_key)).setText("发烧");
            search.findViewById(R.id.tv_search).performClick();
            AppStart.settle(1000);
            List<String> texts = new ArrayList<>();
            // Texts are collected only from the result list, so the keyword still sitting in the
            // search box cannot satisfy the check.
            AppStart.collectTexts(search.findViewById(R.id.nlv_search_result), texts);
            assertTrue(texts.toString(), texts.contains("如何判断宝宝发烧"));
            // This negative check is what shows the results are filtered by the keyword rather
            // than showing everything.
            assertFalse(texts.contains("1岁宝宝的睡眠时间"));
        } finally {
            server.stop();
        }
    }
}
