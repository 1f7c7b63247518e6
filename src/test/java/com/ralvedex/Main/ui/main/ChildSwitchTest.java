/*
 * Signs in against a stub server, opens the main screen and switches the child through the
 * avatar's dialog. It then checks that the session held by the data manager reports the newly
 * picked child's id and its key instead of the one chosen after sign-in.
 */
package com.ralvedex.Main.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.localdata.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Switching the child from the home screen's avatar makes it the session's child. */
@RunWith(RobolectricTestRunner.class)
public class ChildSwitchTest {

    @Test
    public void pickingAnotherChildMakesItTheSessionsChild() throws Exception {
        StubServer server = AppStart.startServer();
        try {
            // The session reference is taken once and read again after each step, so the asserts
            // see whatever the app writes into it during sign-in and the switch.
            AppPreferences session = GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
            GrowthCommunityApp.getInstance().getComponent().dataManager()
                    .loginByPassword("13800000001", "abc12345").blockingFirst();
            MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            AppStart.settle(1500);
            // The child chosen right after sign-in is checked first, so the later assert proves
            // the tap changed it rather than matching a default.
            assertEquals("110101202301150012", session.getChildId());

            main.findViewById(R.id.llyt_child_avatar).performClick();
            AppStart.settle(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView children = dialog.findViewById(R.id.recycler_view);
            // Adapter position 1 is the dialog list's second row. findViewHolderForAdapterPosition
            // returns null when that row has not been laid out, and the test would then fail with
            // a NullPointerException.
            children.findViewHolderForAdapterPosition(1).itemView.performClick();
            AppStart.settle(1500);

            assertEquals("110101202106080023", session.getChildId());
            assertEquals("0F14324556AE776D", session.getSecretKey());
        } finally {
            // Stopping the server in finally keeps a failed assert from leaving it running for
            // later tests.
            server.stop();
        }
    }
}
