/*
 * Opens the message list from the home's message button and checks that one message is listed and
 * another is not. It then taps the listed message and checks that the stub server's record for it
 * changes its readed flag from false to true. find locates the visible text, and the test climbs
 * to the nearest parent with a click listener, because the row, not the text view, takes the tap.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.systemmsg.SystemMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The home's message button lists the messages; reading one marks it read on the server. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly and
     * that is shown. Hidden views are skipped, so a copy that isn't on screen never matches. It
     * returns null when nothing shown has that text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void messagesAreListedAndReadingOneMarksItRead() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            GrowthCommunityApp.getInstance().getComponent().dataManager()
                    .loginByPassword("13800000001", "abc12345").blockingFirst();
            MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            AppStart.settle(1000);
            AppStart.nextStarted();
            main.findViewById(R.id.ibtn_message).performClick();
            Intent next = AppStart.nextStarted();
            assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());

            SystemMessageActivity messages = AppStart.open(SystemMessageActivity.class, next);
            AppStart.settle(1000);
            List<String> texts = new ArrayList<>();
            AppStart.collectTexts(messages.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("乐乐的1岁体检报告已生成，请及时查看。"));
            assertFalse(texts.toString(), texts.contains("安安的6月龄体检报告已生成，请及时查看。"));
            // The message starts unread in the store, so the true checked after the tap can only
            // come from reading it.
            assertFalse(server.store().find("sysInfos", "resId", "msg-1").get("readed").getAsBoolean());

            View row = find(messages.getWindow().getDecorView(), "乐乐的1岁体检报告已生成，请及时查看。");
            // Walks up the parents until one listens for clicks. This relies on some ancestor of
            // the text being clickable.
            while (!row.hasOnClickListeners()) {
                ViewParent parent = row.getParent();
                row = (View) parent;
            }
            row.performClick();
            // The longer wait gives the mark-read request time to reach the server before the
            // store is read.
            AppStart.settle(2500);
            assertTrue(server.store().find("sysInfos", "resId", "msg-1").get("readed").getAsBoolean());
        } finally {
            server.stop();
        }
    }
}
