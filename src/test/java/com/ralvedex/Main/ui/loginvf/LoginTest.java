/*
 * Drives the sign-in screens against the local StubServer and checks which screen opens next and
 * what the session holds afterwards. Most tests start from LoginByPhoneActivity and go through
 * requestCode to GetPhoneCodeActivity, where they enter the SMS code read back from the server's
 * store. Others use PhoneCodeLoginActivity or LoginByAcountActivity directly. Success is seen in
 * the next started intent and in the child id the app's own session stores. Failure is seen in a
 * toast, an empty start queue and an empty child id.
 */
package com.ralvedex.Main.ui.loginvf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.ui.bind.BindChildCodeActivity;
import com.ralvedex.Main.ui.login.PhoneCodeLoginActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Signing in from the login screen the splash opens: by SMS code, and by account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Account in the stub store; with password "abc12345" it signs in to child
     * "110101202301150012".
     */
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // Both location permissions are granted before every test, so no test here hits a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the session through the same DataManager the screens use, so it shows what a sign-in
     * stored.
     */
    private AppPreferences session() {
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    /**
     * Fills in the number, ticks the agreement box and submits. It asserts that the code screen is
     * the next one started, then opens it and lets it run for 500 ms before returning it.
     */
    private GetPhoneCodeActivity requestCode(String phone) {
        LoginByPhoneActivity login = AppStart.open(LoginByPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class));
        ((EditText) login.findViewById(R.id.login_input_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.xyzc_checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = AppStart.nextStarted();
        assertEquals(GetPhoneCodeActivity.class.getName(), next.getComponent().getClassName());
        GetPhoneCodeActivity codeScreen = AppStart.open(GetPhoneCodeActivity.class, next);
        AppStart.settle(500);
        return codeScreen;
    }

    @Test
    public void smsCodeSignsInAndOpensTheMainScreen() {
        GetPhoneCodeActivity codeScreen = requestCode(PHONE);
        ((EditText) codeScreen.findViewById(R.id.phonecode_input)).setText(server.store().lastSmsCode(PHONE));
        codeScreen.findViewById(R.id.phonecode_btn).performClick();
        AppStart.settle(500);

        // A correct code opens MainActivity and stores the account's child id in the session.
        assertEquals(MainActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        assertEquals("110101202301150012", session().getChildId());
    }

    @Test
    public void anSmsSignInWithNoChildOpensTheBindScreen() {
        // The account gets an empty children array, so the sign-in finds no child to select.
        server.store().find("accounts", "phone", PHONE).add("children", new JsonArray());
        PhoneCodeLoginActivity screen = AppStart.open(PhoneCodeLoginActivity.class,
                PhoneCodeLoginActivity.createIntent(RuntimeEnvironment.getApplication(), null, false));
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.et_sms_auth_code)).setText(server.store().issueSmsCode(PHONE));
        screen.findViewById(R.id.btn_login).performClick();
        AppStart.settle(500);

        assertEquals(BindChildCodeActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessage() {
        GetPhoneCodeActivity codeScreen = requestCode(PHONE);
        String code = server.store().lastSmsCode(PHONE);
        ((EditText) codeScreen.findViewById(R.id.phonecode_input)).setText(code.equals("000000") ? "111111" : "000000");
        codeScreen.findViewById(R.id.phonecode_btn).performClick();
        AppStart.settle(500);

        // The toast shows the server's error text, no screen is started and the child id stays
        // empty.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.nextStarted());
        assertEquals("", session().getChildId());
    }

    @Test
    public void aBadPhoneNumberIsRefusedBeforeAnyRequest() {
        LoginByPhoneActivity login = AppStart.open(LoginByPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class));
        ((EditText) login.findViewById(R.id.login_input_phone)).setText("12345");
        ((CheckBox) login.findViewById(R.id.xyzc_checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();

        // The toast comes from the app's string resource, not from a server reply.
        assertEquals(login.getString(R.string.err_msg_input_error_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.nextStarted());
    }

    @Test
    public void passwordSignInAndAWrongPassword() {
        // One screen serves both attempts: a wrong password must leave it open, and the correct
        // one then signs in from the same screen.
        LoginByAcountActivity screen = AppStart.open(LoginByAcountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginByAcountActivity.class));
        ((CheckBox) screen.findViewById(R.id.xyzc_checkbox)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_account)).setText(PHONE);
        ((EditText) screen.findViewById(R.id.et_password)).setText("wrongpass1");
        screen.findViewById(R.id.login_btn).performClick();
        AppStart.settle(500);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.nextStarted());

        ((EditText) screen.findViewById(R.id.et_password)).setText("abc12345");
        screen.findViewById(R.id.login_btn).performClick();
        AppStart.settle(500);
        assertEquals(MainActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        assertEquals("110101202301150012", session().getChildId());
    }
}
