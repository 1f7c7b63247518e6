package com.ralvedex.Main;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubserver.StubServer;

/**
 * The start command (see README): launches the app from its launcher intent with the backend
 * stand-in running, prints each screen it opens with its texts and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void startFromLauncher() throws Exception {
        // Stopped in finally, so the port is freed even when launch fails.
        StubServer server = AppStart.startServer();
        try {
            // Passes if the launcher screen opens, following at most five screens.
            List<Activity> screens = AppStart.launch(5);
            assertFalse(screens.isEmpty());
        } finally {
            server.stop();
        }
    }
}
