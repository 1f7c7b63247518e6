/*
 * Walks the sign-in paths from the login screens against a fresh server in each test, one screen
 * at a time. Helpers open a screen from an explicit intent, type into fields, and click then
 * settle. assertNext waits for the next screen the app starts and checks its class, and next also
 * opens it. SMS codes are read back from the server store. Results are checked both in the app's
 * user session and in the stored accounts and children.
 */
package com.ralvedex.Main.ui.loginvf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.localdata.AppPreferences;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.pay.PayFlow;
import com.ralvedex.Main.ui.personal.modifypwd.ModifyPwdActivity;
import com.ralvedex.Main.ui.splash.SplashActivity;
import com.ralvedex.Main.util.SPUtil;
import com.ralvedex.Main.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The other ways in from the login screen: health number and password with reserved-phone
 * verification (or, with no reserved phone, the child's name), WeChat, a new phone number, a
 * forgotten password, the server ending the session, and the forced change of a default password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    /**
     * An account phone present in the server data: the reserved phone in the health-number flow
     * and the number for password, WeChat and reset flows.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // ButterKnife's click debounce is static: a click in an earlier test whose re-enable post
        // never ran (its looper was reset) would swallow every click here
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private AppPreferences session() {
        // Reads the session through the app's own component, so checks see what the app itself
        // stored.
        return GrowthCommunityApp.getInstance().getComponent().dataManager().getUserSession();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // Opens a screen from an explicit intent, as if it had been started directly.
        return AppStart.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the next screen the app asks for, checking it is the expected one. */
    private static <T extends Activity> T next(Class<T> type) {
        T screen = AppStart.open(type, assertNext(type));
        AppStart.settle(500);
        return screen;
    }

    /** The next screen the app asks for (waiting up to 5 s for the server's reply), checked. */
    private static Intent assertNext(Class<?> type) {
        Intent next = AppStart.nextStarted();
        // Polls up to 50 times with a 100 ms settle between tries, so a screen started after a
        // slow reply is still caught.
        for (int i = 0; next == null && i < 50; i++) {
            AppStart.settle(100);
            next = AppStart.nextStarted();
        }
        // Class names are compared so that no start fails as null against the expected name,
        // instead of throwing on a null intent.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Every click is followed by a 500 ms settle, so the reply and any screen change happen
        // before the next step.
        AppStart.settle(500);
    }

    private LoginByAcountActivity passwordLogin(String account, String password) {
        LoginByAcountActivity screen = start(LoginByAcountActivity.class);
        ((CheckBox) screen.findViewById(R.id.xyzc_checkbox)).setChecked(true);
        type(screen, R.id.et_account, account);
        type(screen, R.id.et_password, password);
        click(screen, R.id.login_btn);
        return screen;
    }

    /** Types the SMS code the stand-in sent to the phone and goes on. */
    private void enterCode(GetPhoneCodeActivity codeScreen, String phone) {
        // lastSmsCode reads the latest code the server recorded for that phone, so no code is
        // written into the test.
        type(codeScreen, R.id.phonecode_input, server.store().lastSmsCode(phone));
        click(codeScreen, R.id.phonecode_btn);
    }

    /** Health number and password, then the code sent to the reserved phone, then the child. */
    private void healthNumberLogin(String childId, String password, String phone, String childName) {
        passwordLogin(childId, password);
        VerifyByPhoneActivity verify = next(VerifyByPhoneActivity.class);
        LinearLayout buttons = verify.findViewById(R.id.btn_layout);
        // The verify screen must offer exactly one button, labelled with the reserved phone;
        // clicking it leads to the code screen for that phone.
        assertEquals(1, buttons.getChildCount());
        assertEquals(phone, ((Button) buttons.getChildAt(0)).getText().toString());
        buttons.getChildAt(0).performClick();

        enterCode(next(GetPhoneCodeActivity.class), phone);
        ConformChildInfoActivity confirm = next(ConformChildInfoActivity.class);
        assertEquals(childName, ((TextView) confirm.findViewById(R.id.tv_child_name)).getText().toString());
        // The mother option is chosen before confirming; the shown child name must match the
        // account being signed in.
        confirm.findViewById(R.id.rb_mother).performClick();
        click(confirm, R.id.btn_confirm);
        assertNext(MainActivity.class);
        // The session's child id must equal the health number used to sign in.
        assertEquals(childId, session().getChildId());
    }

    @Test
    public void healthNumberAndPasswordThenTheReservedPhone() {
        // A wrong password must first show the error toast; the full sign-in then still succeeds
        // in the same test.
        passwordLogin("110101202106080023", "wrongpass1");
        assertEquals("保健号或密码错误", ShadowToast.getTextOfLatestToast());

        healthNumberLogin("110101202106080023", "duoduo2021", PHONE, "朵朵");
    }

    @Test
    public void aHealthNumberWithNoReservedPhoneSignsInByTheChildsName() {
        // the keys an earlier sign-in left (logging out keeps them, and this sign-in doesn't write them)
        SPUtil.setConfig("openUserKey", "open-" + PHONE);
        passwordLogin("110101202203100031", "doudou22");
        VerifyByChildNameActivity verify = next(VerifyByChildNameActivity.class);
        LinearLayout name = verify.findViewById(R.id.name_layout);
        ((EditText) name.getChildAt(1)).setText("豆");
        click(verify, R.id.verify_btn);
        assertNext(MainActivity.class);
        assertEquals("110101202203100031", session().getChildId());
        // the Me header is the new child's family (no nickname, no phone), not the earlier account's parent
        MainActivity main = PayFlow.main();
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(MainActivity.TAB_PERSONAL_CENTER).select();
        AppStart.settle(1000);
        assertEquals("微信用户", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
    }

    private void wechatReplies(String authCode) {
        // A WXEntryActivity is built directly and fed a successful SendAuth response carrying the
        // given code, in the shape the WeChat SDK delivers.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCode;
        entry.onResp(resp);
        AppStart.settle(800);
    }

    @Test
    public void wechatLoginAndBindingAPhoneForANewWechatUser() {
        LoginByPhoneActivity login = start(LoginByPhoneActivity.class);
        login.findViewById(R.id.login_weichat).performClick();
        // WeChat is not installed under the test, so the tap only shows that message; the WeChat
        // reply is then delivered by hand.
        assertEquals(login.getString(R.string.err_msg_wechat_not_installed), ShadowToast.getTextOfLatestToast());

        // A code the server knows signs straight in to its account's child.
        wechatReplies("wx-auth-13800000001");
        assertNext(MainActivity.class);
        assertEquals("110101202301150012", session().getChildId());

        // An unknown code leads to binding a phone. After the SMS code, the account for that phone
        // must store the WeChat code.
        wechatReplies("wx-auth-someone-new");
        BindPhoneNumberActivity bind = next(BindPhoneNumberActivity.class);
        type(bind, R.id.et_phone_number, PHONE);
        click(bind, R.id.btn_next);
        enterCode(next(GetPhoneCodeActivity.class), PHONE);
        assertNext(MainActivity.class);
        assertEquals("wx-auth-someone-new", server.store().find("accounts", "phone", PHONE).get("wechatCode").getAsString());
    }

    @Test
    public void aNewPhoneSetsAPasswordAndAddsAChild() {
        String phone = "13900000003";
        LoginByPhoneActivity login = start(LoginByPhoneActivity.class);
        type(login, R.id.login_input_phone, phone);
        ((CheckBox) login.findViewById(R.id.xyzc_checkbox)).setChecked(true);
        click(login, R.id.login_btn);
        GetPhoneCodeActivity codeScreen = next(GetPhoneCodeActivity.class);
        ((CheckBox) codeScreen.findViewById(R.id.protocol_checkbox)).setChecked(true);
        enterCode(codeScreen, phone);

        SetSecretActivity secret = next(SetSecretActivity.class);
        type(secret, R.id.et_new_password, "newpass88");
        click(secret, R.id.secret_btn);
        AddChildActivity addChild = next(AddChildActivity.class);
        click(addChild, R.id.tv_new_child);

        NewChildActivity newChild = next(NewChildActivity.class);
        type(newChild, R.id.et_child_name, "小宝");
        click(newChild, R.id.tv_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 4 shows as 05 in the birthday text.
        picker.updateDate(2023, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.settle(100);
        assertEquals("2023-05-20", ((TextView) newChild.findViewById(R.id.tv_birthday)).getText().toString());
        click(newChild, R.id.btn_submit);
        assertNext(MainActivity.class);
        assertEquals("小宝", session().getChildInfo().getChildName());
        // The password set earlier in this flow must be stored on the new account.
        assertEquals("newpass88", server.store().find("accounts", "phone", phone).get("password").getAsString());
    }

    @Test
    public void aForgottenPasswordIsResetByPhoneThenSignsIn() {
        LoginByAcountActivity login = start(LoginByAcountActivity.class);
        click(login, R.id.forget_password);
        FindSecretByPhoneActivity find = next(FindSecretByPhoneActivity.class);
        type(find, R.id.et_phone_number, PHONE);
        click(find, R.id.btn_next);
        enterCode(next(GetPhoneCodeActivity.class), PHONE);

        SetSecretActivity secret = next(SetSecretActivity.class);
        type(secret, R.id.et_new_password, "reset2024");
        click(secret, R.id.secret_btn);
        // After a reset the app shows the success message and returns to the phone login screen
        // instead of entering the app.
        assertEquals(secret.getString(R.string.msg_reset_password_success), ShadowToast.getTextOfLatestToast());
        assertNext(LoginByPhoneActivity.class);

        passwordLogin(PHONE, "reset2024");
        assertNext(MainActivity.class);
    }

    @Test
    public void theServersErrorCodeSignsOutToTheLoginScreen() {
        passwordLogin(PHONE, "abc12345");
        Intent main = assertNext(MainActivity.class);
        // the server no longer knows the session key the app signs with
        server.store().find("children", "childId", "110101202301150012").addProperty("secretKey", "0000000000000000");

        // Reopening the main screen with its earlier intent makes it call the server with the old
        // key. The error reply must show its message, return to phone login and clear the
        // session's child id.
        AppStart.open(MainActivity.class, main);
        AppStart.settle(1500);
        assertEquals("签名错误，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNext(LoginByPhoneActivity.class);
        assertEquals("", session().getChildId());
    }

    @Test
    public void aDefaultPasswordOnA16CharacterHealthNumberMustBeChanged() {
        healthNumberLogin("1101012023060105", "123456", "13800000002", "安安");
        // With the guide flag set and the first loadings entry removed, the splash screen must
        // lead straight to changing the default password.
        SPUtil.setConfig("show_guild_and_agree", true);
        server.store().list("loadings").remove(0);

        AppStart.open(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        AppStart.settle(800);
        ModifyPwdActivity modify = next(ModifyPwdActivity.class);
        type(modify, R.id.et_old_password, "123456");
        type(modify, R.id.et_new_password, "anan0601");
        type(modify, R.id.et_confirm_password, "anan0601");
        click(modify, R.id.btn_confirm);
        assertNext(MainActivity.class);
        // The new password must be stored on the child record for the 16-character health number.
        assertEquals("anan0601", server.store().find("children", "childId", "1101012023060105").get("password").getAsString());
    }
}
