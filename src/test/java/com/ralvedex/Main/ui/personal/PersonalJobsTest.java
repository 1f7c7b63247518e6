/*
 * Tests the personal center tab against the stub server. It covers the header and the screen
 * behind each menu entry, the child's profile page, child and parent avatar uploads, binding or
 * changing a phone number by SMS code, binding a child by number and password, adding a doctor by
 * recommend code, the signed doctors list, and an archive form reached by a scanned code. setUp
 * opens the main screen on tab 4, and most tests chain tapAndOpen, which clicks, checks the
 * started class and opens that screen. account and child return the live store records, so a test
 * can change them before a screen opens and read them after a step.
 */
package com.ralvedex.Main.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.ui.healthservice.address.AddressListActivity;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.personal.appfile.AppFileCompleteActivity;
import com.ralvedex.Main.ui.personal.childhomepage.AddDoctorActivity;
import com.ralvedex.Main.ui.personal.childhomepage.BindChildActivity;
import com.ralvedex.Main.ui.personal.childhomepage.BindPhoneActivity;
import com.ralvedex.Main.ui.personal.childhomepage.ChangeHeadImageActivity;
import com.ralvedex.Main.ui.personal.childhomepage.PersonalInformationActivity;
import com.ralvedex.Main.ui.personal.comment.MyCommentListActivity;
import com.ralvedex.Main.ui.personal.coupon.MyCouponsActivity;
import com.ralvedex.Main.ui.personal.feedback.FeedBackActivity;
import com.ralvedex.Main.ui.personal.mydoctorteam.LatestMyDoctorTeamActivity;
import com.ralvedex.Main.ui.personal.myfavorite.MyFavoriteActivity;
import com.ralvedex.Main.ui.personal.order.MyOrderActivity;
import com.ralvedex.Main.ui.personal.parentInfo.CompleteParentInfoActivity;
import com.ralvedex.Main.ui.personal.set.SettingsActivity;
import com.ralvedex.Main.ui.personal.signdoctor.MySignDoctorActivity;
import com.ralvedex.Main.ui.topic.TopicsActivity;
import com.ralvedex.Main.ui.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The "me" tab: header and menu, the child's page, avatars, phone and child binding, doctors. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {

    /**
     * The child's id. It is used to find the child's record and the archive saved for it, and it
     * is expected as text on the child's page.
     */
    private static final String CHILD = "110101202301150012";

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        main = ContentScreens.mainOnTab(4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gathers every text under the screen's window root through AppStart.collectTexts.
     */
    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Taps the view and opens the screen it starts. */
    private static <T extends Activity> T tapAndOpen(Activity from, int id, Class<T> type) {
        // Settles briefly after the click, then requires the next started intent to be of the
        // given class before opening it.
        from.findViewById(id).performClick();
        AppStart.settle(300);
        Intent next = AppStart.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T opened = AppStart.open(type, next);
        AppStart.settle(1000);
        return opened;
    }

    /**
     * The account record in the stub store, looked up by openUserKey, which tests edit or check
     * directly.
     */
    private JsonObject account() {
        return server.store().find("accounts", "openUserKey", "open-13800000001");
    }

    /**
     * The child record for CHILD, which tests edit before opening screens and check after saves.
     */
    private JsonObject child() {
        return server.store().find("children", "childId", CHILD);
    }

    /** Picks a new image in the avatar screen and lets it upload. */
    private static void pickAvatar(ChangeHeadImageActivity screen) throws Exception {
        // Confirming starts the image picker for a result. The reply hands back one Image under
        // select_result, as the picker would.
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // A temporary file with a .png name and a few header bytes stands in as the picked image.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(png.getPath(), 0, png.getName()));
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        // The longer settle covers the upload and the profile update that follows it.
        AppStart.settle(1500);
    }

    @Test
    public void theMeTabShowsParentAndChildAndEachMenuEntryOpensItsScreen() {
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("乐乐妈妈") && shown.contains("乐乐"));

        // entries[i] must open screens[i], so both arrays keep the same order and length. An entry
        // that starts nothing fails on the null intent.
        int[] entries = {R.id.cell_item_my_order, R.id.cell_item_my_wallet, R.id.cell_item_coupon, R.id.cell_item_feed_back,
                R.id.cell_item_set, R.id.cell_item_my_doctor_team, R.id.cell_item_my_comment, R.id.cell_item_my_doctor,
                R.id.cell_item_my_favorite, R.id.cell_item_my_topic, R.id.cell_item_address, R.id.lly_child_info, R.id.tv_username};
        Class<?>[] screens = {MyOrderActivity.class, MyWalletActivity.class, MyCouponsActivity.class, FeedBackActivity.class,
                SettingsActivity.class, LatestMyDoctorTeamActivity.class, MyCommentListActivity.class, MySignDoctorActivity.class,
                MyFavoriteActivity.class, TopicsActivity.class, AddressListActivity.class, PersonalInformationActivity.class,
                CompleteParentInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // asSubclass narrows each Class<?> to a Class of an Activity, which tapAndOpen needs.
            tapAndOpen(main, entries[i], screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void theChildsPageShowsTheProfileAndANewChildAvatarIsSavedAndShown() throws Exception {
        PersonalInformationActivity page = tapAndOpen(main, R.id.lly_child_info, PersonalInformationActivity.class);
        List<String> shown = texts(page);
        assertTrue(shown.toString(), shown.contains("乐乐") && shown.contains(CHILD) && shown.contains("王静") && shown.contains("13800000001"));

        pickAvatar(tapAndOpen(page, R.id.civ_head_image, ChangeHeadImageActivity.class));
        // The child's stored avatar must carry the gravatar upload path and match the child info
        // cached in preferences.
        String gravatar = child().get("gravatar").getAsString();
        assertTrue(gravatar, gravatar.contains("/oss/gravatar/"));
        assertEquals(gravatar, ParamsFactory.getPreferencesHelper().getChildInfo().getGravatar());
    }

    @Test
    public void aNewParentAvatarIsSavedOnTheServer() throws Exception {
        CompleteParentInfoActivity parent = tapAndOpen(main, R.id.tv_username, CompleteParentInfoActivity.class);
        pickAvatar(tapAndOpen(parent, R.id.civ_parent_avatar, ChangeHeadImageActivity.class));
        assertTrue(account().get("gravatar").getAsString().contains("/oss/gravatar/"));
    }

    @Test
    public void aPhoneNumberIsBoundBySmsCode() {
        // Blanks the account's phone before the page opens, so binding starts from no number.
        account().addProperty("phone", "");
        PersonalInformationActivity page = tapAndOpen(main, R.id.lly_child_info, PersonalInformationActivity.class);
        BindPhoneActivity bind = tapAndOpen(page, R.id.tv_phone_num, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000009");
        bind.findViewById(R.id.btn_send).performClick();
        AppStart.settle(800);
        ((EditText) bind.findViewById(R.id.et_verification_code)).setText(server.store().lastSmsCode("13900000009"));
        bind.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle(800);
        assertEquals("13900000009", account().get("phone").getAsString());
    }

    @Test
    public void changingTheBoundNumberChecksBothNumbersThenLogsOut() {
        PersonalInformationActivity page = tapAndOpen(main, R.id.lly_child_info, PersonalInformationActivity.class);
        BindPhoneActivity change = tapAndOpen(page, R.id.tv_phone_num, BindPhoneActivity.class);
        // With a number already bound, the first send goes to the current number and the second to
        // the new one. Each verification field takes the code sent to its own number.
        change.findViewById(R.id.btn_send).performClick();
        ((EditText) change.findViewById(R.id.et_phone_next)).setText("13900000008");
        change.findViewById(R.id.btn_send_next).performClick();
        AppStart.settle(800);
        ((EditText) change.findViewById(R.id.et_verification_code)).setText(server.store().lastSmsCode("13800000001"));
        ((EditText) change.findViewById(R.id.et_verification_code_next)).setText(server.store().lastSmsCode("13900000008"));
        change.findViewById(R.id.btn_confirm).performClick();
        // The long wait covers the change request and the logout after it. Being signed out is
        // then read from preferences.
        AppStart.settle(3500);
        assertEquals("13900000008", account().get("phone").getAsString());
        assertFalse(ParamsFactory.getPreferencesHelper().isLoggedIn());
    }

    @Test
    public void aChildWithoutHealthNumberIsBoundByNumberAndPassword() {
        // Removing hospitalId leaves the child without a health number, and the health-number
        // field then opens the bind screen.
        child().remove("hospitalId");
        PersonalInformationActivity page = tapAndOpen(main, R.id.lly_child_info, PersonalInformationActivity.class);
        BindChildActivity bind = tapAndOpen(page, R.id.tv_health_num, BindChildActivity.class);
        ((EditText) bind.findViewById(R.id.et_child_no)).setText("1101012023060105");
        ((EditText) bind.findViewById(R.id.et_pwd)).setText("654321");
        bind.findViewById(R.id.btn_confirm).performClick();
        // A wrong password leaves the account's children without the number. Retyping the right
        // password on the same screen then adds it.
        AppStart.settle(800);
        assertFalse(account().getAsJsonArray("children").toString().contains("1101012023060105"));

        ((EditText) bind.findViewById(R.id.et_pwd)).setText("123456");
        bind.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle(800);
        assertTrue(account().getAsJsonArray("children").toString().contains("1101012023060105"));
    }

    @Test
    public void aDoctorIsAddedByRecommendCodeAndAShortOrUnknownCodeIsRefused() {
        // Clearing the recommended doctor lets the relation field open the add-doctor screen.
        child().remove("recommendDoctorId");
        PersonalInformationActivity page = tapAndOpen(main, R.id.lly_child_info, PersonalInformationActivity.class);
        AddDoctorActivity add = tapAndOpen(page, R.id.tv_relation_doctor, AddDoctorActivity.class);
        EditText code = add.findViewById(R.id.et_doctor_code);
        // A three-character code is refused with a toast right after the click, with no wait. The
        // four-character unknown code needs a settle, because its refusal message comes back from
        // the server.
        code.setText("WJ0");
        add.findViewById(R.id.btn_confirm).performClick();
        assertEquals(add.getString(R.string.hint_input_doctor_code_error), ShadowToast.getTextOfLatestToast());

        code.setText("ZZ99");
        add.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle(800);
        assertEquals("医生推荐码不存在", ShadowToast.getTextOfLatestToast());

        // A known code links d002 to the child. The page that is already open then shows that
        // doctor's name.
        code.setText("lm16");
        add.findViewById(R.id.btn_confirm).performClick();
        AppStart.settle(1500);
        assertEquals("d002", child().get("recommendDoctorId").getAsString());
        assertTrue(texts(page).contains("李明"));
    }

    @Test
    public void mySignedDoctorsListUnbindAndCallRecords() {
        MySignDoctorActivity doctors = tapAndOpen(main, R.id.cell_item_my_doctor, MySignDoctorActivity.class);
        List<String> shown = texts(doctors);
        assertTrue(shown.toString(), shown.contains("王静") && shown.contains("儿童生长发育团队"));

        View row = findText(doctors.getWindow().getDecorView(), "儿童生长发育团队");
        // Climbs from the team name to the row that holds its unbind control.
        while (row.findViewById(R.id.item_normal_uplay) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_normal_uplay).performClick();
        AppStart.settle(1500);
        assertFalse(texts(doctors).contains("儿童生长发育团队"));
        // Unbinding removes both the row and the store's follow record for t001.
        assertNull(server.store().find("follows", "targetId", "t001"));

        ((TabLayout) doctors.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 lists the call records.
        AppStart.settle(1000);
        assertTrue(texts(doctors).contains("电话咨询：宝宝身高增长偏慢"));
    }

    @Test
    public void theArchiveFormOfAnArchivingCodeRefusesAnEmptyRequiredFieldAndIsSubmitted() {
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(0).select();
        // The scan is started from the home tab's scanner button, with the camera and storage
        // permissions granted first.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.ibtn_qrcode_scanner).performClick();
        Intent scanner = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, "archiving-h001"));
        AppStart.settle(300);
        Intent next = AppStart.nextStarted();
        // Skips any other started screens until the archive form's intent comes up.
        while (!next.getComponent().getClassName().equals(AppFileCompleteActivity.class.getName())) {
            next = AppStart.nextStarted();
        }
        AppFileCompleteActivity form = AppStart.open(AppFileCompleteActivity.class, next);
        AppStart.settle(1000);
        assertEquals("乐乐", ((EditText) form.findViewById(R.id.et_name)).getText().toString());

        // Pressing next with the detailed address empty stays on the first page: a toast asks for
        // the address and the parents section stays hidden.
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请填写详细住址", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.view_parents_info).getVisibility());

        ((EditText) form.findViewById(R.id.et_detailAddress)).setText("北京市东城区幸福路1号");
        // Once the address is filled, the form moves on to the parents' details, then the birth
        // details, then submit.
        form.findViewById(R.id.tv_next).performClick();
        ((EditText) form.findViewById(R.id.et_motherName)).setText("张丽");
        ((EditText) form.findViewById(R.id.et_motherPhone)).setText("13800000001");
        form.findViewById(R.id.btn_next).performClick();
        ((EditText) form.findViewById(R.id.et_babyWeek)).setText("39");
        ((EditText) form.findViewById(R.id.et_weight)).setText("3.35");
        form.findViewById(R.id.btn_submit).performClick();
        AppStart.settle(1000);
        // The archive is stored under the child's id as userId. It holds the hospital from the
        // scanned code and the entered values.
        JsonObject archive = server.store().find("archives", "userId", CHILD);
        assertEquals("h001", archive.get("hospitalId").getAsString());
        assertEquals("北京市东城区幸福路1号", archive.getAsJsonObject("values").get("detailAddress").getAsString());
        assertEquals("张丽", archive.getAsJsonObject("values").get("motherName").getAsString());
    }

    /**
     * Depth-first lookup that returns the first shown TextView whose text equals the string
     * exactly, or null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
