/*
 * Launches SplashActivity with the package's launcher intent and follows where it sends the user.
 * On first launch it goes to the guide. Once signed in, it shows an advert or goes straight to the
 * main screen, depending on the server's loadings list. signIn sets the guide-agreed flag in
 * SPUtil before logging in, which is what lets the splash skip the guide. The advert image is
 * placed on the server with an HTTP PUT, so the splash has a real PNG to load.
 */
package com.ralvedex.Main.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.guild.GuildActivity;
import com.ralvedex.Main.ui.loginvf.LoginByPhoneActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/** How the app starts: guide on first launch, advert or main screen when signed in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent launcher() {
        // Taken from the package manager, so the splash is started as it would be from the
        // launcher icon.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private void signIn() {
        // Without this flag the splash takes the first-launch path to the guide, as the first test
        // shows.
        SPUtil.setConfig("show_guild_and_agree", true);
        DataManager dataManager = GrowthCommunityApp.getInstance().getComponent().dataManager();
        // The login must succeed; otherwise the signed-in tests would actually start signed out.
        assertTrue(dataManager.loginByPassword("13800000001", "abc12345").blockingFirst().isSuccessful());
    }

    @Test
    public void firstLaunchShowsTheGuideAndAgreeingOpensLogin() {
        AppStart.open(SplashActivity.class, launcher());
        AppStart.settle(1500);
        Intent next = AppStart.nextStarted();
        assertEquals(GuildActivity.class.getName(), next.getComponent().getClassName());

        GuildActivity guild = AppStart.open(GuildActivity.class, next);
        ViewPager pager = guild.findViewById(R.id.vp_guild);
        // Moves to the last guide page, where the agreement block must be visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, guild.findViewById(R.id.llyt_guild_agreement).getVisibility());
        guild.findViewById(R.id.btn_guild_agree).performClick();

        assertEquals(LoginByPhoneActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        // Agreeing stores the same flag that signIn sets by hand.
        assertTrue(SPUtil.getBooleanConfig("show_guild_and_agree", false));
    }

    @Test
    public void signedInLaunchShowsTheAdvertAndSkipOpensMain() throws Exception {
        signIn();
        // The first loadings entry is the advert. Its imgUrl is replaced with the address of an
        // image uploaded just before.
        JsonObject advert = server.store().list("loadings").get(0).getAsJsonObject();
        advert.addProperty("imgUrl", upload("oss/loading/advert.png", png()));

        SplashActivity splash = AppStart.open(SplashActivity.class, launcher());
        AppStart.settle(1500);
        Button countdown = splash.findViewById(R.id.btn_show_time);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The countdown button's text must contain at least one digit.
        assertTrue(countdown.getText().toString().matches(".*\\d.*"));

        // Clicking the countdown skips the rest of the advert and starts the main screen.
        countdown.performClick();
        assertEquals(MainActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signedInLaunchWithoutAdvertOpensMainAtOnce() {
        signIn();
        // With the first loadings entry removed, the main screen is expected after a shorter
        // settle and with no countdown to press.
        server.store().list("loadings").remove(0);

        AppStart.open(SplashActivity.class, launcher());
        AppStart.settle(800);
        Intent next = AppStart.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Puts a file on the stand-in's file store, as an upload would, and returns its address. */
    private String upload(String path, byte[] bytes) throws Exception {
        // Built from the app's server_base_url string, so the image is served by the same server
        // the app talks to.
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_base_url) + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.getOutputStream().write(bytes);
        // Reading the response code completes the request whose body was written above; the upload
        // must answer 200.
        assertEquals(200, connection.getResponseCode());
        return url;
    }

    private static byte[] png() {
        // A 36x64 bitmap filled with one solid colour and compressed to PNG. It only has to decode
        // as an image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(36, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2196F3);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
