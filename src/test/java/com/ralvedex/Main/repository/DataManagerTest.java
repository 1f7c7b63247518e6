/*
 * Exercises the app's own DataManager over HTTP against a StubServer that is started once for the
 * whole class and stopped after it. Each test takes the DataManager and the AppPreferences session
 * it writes from the application component, signs in by password or by SMS code, and checks both
 * the response and what the session then holds. blockingFirst waits for each Observable's first
 * emission, so the calls read as plain values.
 */
package com.ralvedex.Main.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LoginData;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.localdata.AppPreferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Sign-in and signed requests through the real DataManager, Retrofit service and the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private static final String PHONE = "13800000001";
    private static StubServer server;

    private DataManager dataManager;
    private AppPreferences session;

    @BeforeClass
    public static void startServer() throws Exception {
        // The stub listens on the port of the app's server_base_url string, so the app's requests
        // reach it with no change to the app's network setup.
        server = new StubServer().start(Uri.parse(
                RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // The instance the app itself uses; session is the preferences object that sign-in results
        // are written to, which the asserts read back.
        dataManager = GrowthCommunityApp.getInstance().getComponent().dataManager();
        session = dataManager.getUserSession();
    }

    @Test
    public void passwordLoginStoresTheSession() {
        Resp<LoginData> resp = dataManager.loginByPassword(PHONE, "abc12345").blockingFirst();

        // A successful password sign-in fills the session from the response: child id, secret key,
        // the two-entry user list and the open user key.
        assertTrue(resp.isSuccessful());
        assertEquals("110101202301150012", session.getChildId());
        assertEquals("A11A8242A972E442", session.getSecretKey());
        assertEquals(2, session.getUserList().size());
        assertEquals("open-13800000001", session.getOpenUser().getOpenUserKey());

        // a password is kept only while "remember password" is on
        session.setRememberPassword(true);
        // The remember flag is read at each sign-in: while it is on, the password is kept under
        // the phone number; once it is off, the next sign-in removes that entry rather than only
        // skipping it.
        dataManager.loginByPassword(PHONE, "abc12345").blockingFirst();
        assertEquals("abc12345", session.getAccountPasswordMap().get(PHONE));
        session.setRememberPassword(false);
        dataManager.loginByPassword(PHONE, "abc12345").blockingFirst();
        assertFalse(session.getAccountPasswordMap().containsKey(PHONE));
    }

    @Test
    public void wrongPasswordGivesTheServersMessageAndNoSession() {
        Resp<LoginData> resp = dataManager.loginByPassword(PHONE, "wrong").blockingFirst();

        assertFalse(resp.isSuccessful());
        assertEquals("账号或密码错误", resp.getMessage());
        // A refused sign-in leaves no child id in the session.
        assertEquals("", session.getChildId());
    }

    @Test
    public void smsCodeLogsThatNumberInAndAWrongCodeIsRefused() {
        assertTrue(dataManager.getLoginPhoneValidCode2(PHONE, "login").blockingFirst().isSuccessful());
        // The stub records the code it issued for the number, so the test reads it back instead of
        // receiving a message.
        String code = server.store().lastSmsCode(PHONE);
        assertNotNull(code);

        // The wrong code is chosen to differ from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000.
        Resp<LoginData> wrong = dataManager.loginByPhoneCodeV5(PHONE, code.equals("000000") ? "111111" : "000000").blockingFirst();
        assertFalse(wrong.isSuccessful());
        assertEquals("", session.getChildId());

        Resp<LoginData> right = dataManager.loginByPhoneCodeV5(PHONE, code).blockingFirst();
        assertTrue(right.isSuccessful());
        assertEquals("110101202301150012", session.getChildId());
    }

    @Test
    public void signedRequestsCarryTheChildAndAreRefusedWithAWrongKey() {
        dataManager.loginByPassword(PHONE, "abc12345").blockingFirst();
        assertTrue(dataManager.getConfig2(null).blockingFirst().isSuccessful());

        // With a different secret key the next signed request is refused by the stub with code
        // error, which shows that getConfig2 is signed with the session key.
        session.setSecretKey("not-the-key");
        Resp<?> refused = dataManager.getConfig2(null).blockingFirst();
        assertFalse(refused.isSuccessful());
        assertEquals("error", refused.getCode());
    }
}
