/*
 * Drives consultation flows end to end under Robolectric, against a stub server that is started
 * fresh for each test. The flows cover a picture consultation with a doctor, chat messages and a
 * reply placed in the store, a team's chat and its service history, and phone consultations for a
 * doctor and for a signed team. Screens are reached by tapping visible texts through
 * DoctorJobsTest's static helpers. Each started Intent is taken from AppStart and opened by hand.
 * Results are checked both in the rendered texts and in the records the server's store holds.
 */
package com.ralvedex.Main.ui.healthservice;

import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.CHILD;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.dump;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.tapOpens;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialConsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DialWaitingActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctordetails.PayActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorteamdetails.DoctorTeamServiceListActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Consulting a doctor or a team: by pictures, by phone, and the chat that follows. */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so records written by one test do not carry into
     * the next.
     */
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // Every test begins on the main screen's tab index 3, where the doctor and team names
        // tapped below are looked for.
        main = ContentScreens.mainOnTab(3);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Walks the answers list to its end and returns that entry. With an empty list, last stays
     * null and getAsJsonObject throws, so call this only after a message has been sent.
     */
    private JsonObject lastMessage() {
        JsonElement last = null;
        for (JsonElement e : server.store().list("answers")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    /** Asks 王静 (a free service) a question with a photo from her details; returns the chat that opens. */
    private IMDetailActivity askWangJing(String question) throws Exception {
        DoctorDetailsActivity details = tapOpens(main.getWindow().getDecorView(), "王静", DoctorDetailsActivity.class);
        details.findViewById(R.id.rly_pic_cons).performClick();
        PopupWindow popup = ReflectionHelpers.getField(details, "picConsPopup");
        assertTrue(popup.isShowing());
        // Sending before any text is entered must produce the hint toast; this checks the
        // empty-input case before the real question is filled in.
        popup.getContentView().findViewById(R.id.tv_send).performClick();
        assertEquals(details.getString(R.string.hint_input_content_pic), ShadowToast.getTextOfLatestToast());

        ((EditText) popup.getContentView().findViewById(R.id.et_content)).setText(question);
        // A 20x20 red PNG is written into the cache dir so the picked Image points at a file that
        // exists.
        File photo = new File(details.getCacheDir(), "rash.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(photo.getPath(), photo.lastModified(), photo.getName()));
        View content = popup.getContentView();
        // The popup content is measured at 720 wide and laid out, so the image picker view has the
        // first child whose add button is clicked next.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        ((ViewGroup) content.findViewById(R.id.image_picker_view)).getChildAt(0).findViewById(R.id.ibtn_add).performClick();
        // The add button starts a selector for a result. Its intent is read from the shadow,
        // AppStart's queue is moved past it, and a result is delivered carrying the picked list
        // under select_result.
        Intent selector = Shadows.shadowOf(details).getNextStartedActivityForResult().intent;
        AppStart.nextStarted();
        Shadows.shadowOf(details).receiveResult(selector, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        popup.getContentView().findViewById(R.id.tv_send).performClick();
        // The send is given longer to settle than the other steps before the chat intent is
        // expected.
        AppStart.settle(1500);
        Intent chat = AppStart.nextStarted();
        assertEquals(IMDetailActivity.class.getName(), chat.getComponent().getClassName());
        IMDetailActivity im = AppStart.open(IMDetailActivity.class, chat);
        AppStart.settle(1000);
        return im;
    }

    /** The texts of every row of the chat, scrolling through it. */
    private static java.util.Set<String> chatTexts(IMDetailActivity chat) {
        // LinkedHashSet keeps first-seen order and drops texts seen again at later scroll
        // positions.
        java.util.Set<String> all = new java.util.LinkedHashSet<>();
        for (int i = 0; i < chat.getListView().getCount(); i++) {
            // A ListView only has views for the rows near its selection, so each position is
            // selected in turn and the visible texts are collected after each.
            chat.getListView().setSelection(i);
            AppStart.settle(100);
            all.addAll(texts(chat));
        }
        return all;
    }

    @Test
    public void aPictureConsultationShowsInTheChat() throws Exception {
        IMDetailActivity chat = askWangJing("宝宝脸上起了红疹");
        // chatTexts is called again for the failure message, so a failing run shows what the chat
        // held.
        assertTrue(chatTexts(chat).toString(), chatTexts(chat).contains("宝宝脸上起了红疹"));
        JsonObject photo = lastMessage();
        assertEquals("pic", photo.get("msgType").getAsString());
        // The stored message must carry an attachment URL starting with http, not a local file
        // path.
        assertTrue(photo.get("attachmentUrl").getAsString().startsWith("http"));
    }

    @Test
    public void theChatSendsTextAndShowsTheDoctorsStoredReply() throws Exception {
        IMDetailActivity chat = askWangJing("宝宝脸上起了红疹");
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("已经两天了");
        chat.findViewById(R.id.btn_send).performClick();
        // Selecting the last row before settling brings the newly added row into view.
        chat.getListView().setSelection(chat.getListView().getCount() - 1);
        AppStart.settle(1000);
        JsonObject sent = lastMessage();
        assertEquals("已经两天了", sent.get("content").getAsString());

        // the doctor answers on the server's side
        JsonObject reply = sent.deepCopy();
        // The reply starts as a deep copy of the sent message, so it keeps its other fields. Its
        // ids, sender, role, content and a date one second ahead of now are then overwritten.
        reply.addProperty("resId", "reply1");
        reply.addProperty("id", "reply1");
        reply.addProperty("userId", "d001");
        reply.addProperty("roleType", "doctor");
        reply.addProperty("date", System.currentTimeMillis() + 1000);
        reply.addProperty("content", "是湿疹，注意保湿");
        server.store().list("answers").add(reply);
        // The chat is reopened with its own intent so the list is loaded again and can show the
        // reply that was added straight to the store.
        IMDetailActivity again = AppStart.open(IMDetailActivity.class, chat.getIntent());
        AppStart.settle(1000);
        assertTrue(chatTexts(again).toString(), chatTexts(again).contains("是湿疹，注意保湿"));
    }

    @Test
    public void aSignedTeamsChatIsKeptInItsServiceHistory() {
        DoctorTeamDetailsActivity team = tapOpens(main.getWindow().getDecorView(), "儿童生长发育团队", DoctorTeamDetailsActivity.class);
        // For a team, the picture button starts the chat directly, without the popup and photo
        // step the doctor flow goes through.
        team.findViewById(R.id.rly_pic_cons).performClick();
        IMDetailActivity chat = AppStart.open(IMDetailActivity.class, AppStart.nextStarted());
        AppStart.settle(1000);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("最近长得慢");
        chat.findViewById(R.id.btn_send).performClick();
        chat.getListView().setSelection(chat.getListView().getCount() - 1);
        AppStart.settle(1000);
        assertEquals("最近长得慢", lastMessage().get("content").getAsString());

        // The team screen is opened again from its intent before its history menu item is clicked.
        DoctorTeamDetailsActivity again = AppStart.open(DoctorTeamDetailsActivity.class, team.getIntent());
        AppStart.settle(1000);
        Shadows.shadowOf(again).clickMenuItem(R.id.action_show_history);
        assertEquals(DoctorTeamServiceListActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDoctorsPhoneConsultationShowsHisCallHoursAndGoesToPayment() {
        DoctorDetailsActivity details = tapOpens(main.getWindow().getDecorView(), "李明", DoctorDetailsActivity.class);
        details.findViewById(R.id.rly_tel_cons).performClick();
        AppStart.settle(800);
        // This popup is taken from the application shadow as the latest popup window, rather than
        // read from a field as in askWangJing.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dump(popup.getContentView()).toString(), dump(popup.getContentView()).contains("14:00-17:00"));
        // Edit, then ok, replaces the phone number; dialling for this doctor must start
        // PayActivity.
        popup.getContentView().findViewById(R.id.tv_edit).performClick();
        ((EditText) popup.getContentView().findViewById(R.id.et_tel)).setText("13800000001");
        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        popup.getContentView().findViewById(R.id.tv_dial).performClick();
        Intent pay = AppStart.nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void aSignedTeamsPhoneConsultationRecordsTheDialRequest() {
        // Camera and storage permissions are granted so the scanner button on tab 0 can start its
        // scan.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(0).select();
        AppStart.settle(300);
        main.findViewById(R.id.ibtn_qrcode_scanner).performClick();
        Intent scanIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        // The scan result is delivered as the Intent's EXTRA_TEXT; later checks look for team
        // t002.
        Shadows.shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, "prematureBaby-t002"));
        AppStart.settle(300);
        Intent opened = AppStart.nextStarted();
        // Intents for any CaptureActivity are skipped until the screen opened from the scan result
        // is reached.
        while (opened.getComponent().getClassName().endsWith("CaptureActivity")) {
            opened = AppStart.nextStarted();
        }
        DoctorTeamDetailsActivity scanned = AppStart.open(DoctorTeamDetailsActivity.class, opened);
        AppStart.settle(1000);
        // Signing is checked twice: once by the toast, and once by a teamSignups record for t002.
        scanned.findViewById(R.id.tv_select_doctor_team).performClick();
        AppStart.settle(800);
        assertEquals("签约医生团队成功！", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store().find("teamSignups", "doctorTeamId", "t002"));

        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(3).select();
        AppStart.settle(300);
        DoctorTeamDetailsActivity team = tapOpens(main.getWindow().getDecorView(), "早产儿随访团队", DoctorTeamDetailsActivity.class);
        // After signing, the team screen must show the counter text (24/24).
        assertTrue(texts(team).toString(), texts(team).contains("(24/24)"));
        team.findViewById(R.id.rly_tel_cons).performClick();
        DialConsActivity dial = AppStart.open(DialConsActivity.class, AppStart.nextStarted());
        AppStart.settle(1000);
        assertTrue(texts(dial).toString(), texts(dial).contains("周一    09:00-11:00"));
        ((EditText) dial.findViewById(R.id.et_tel)).setText("12345");
        // A five-digit number must be refused with the telephone-error toast.
        dial.findViewById(R.id.btn_dial).performClick();
        assertEquals(dial.getString(R.string.hint_input_err_telephone), ShadowToast.getTextOfLatestToast());
        AppStart.settle(100);

        ((EditText) dial.findViewById(R.id.et_tel)).setText("13800000001");
        dial.findViewById(R.id.btn_dial).performClick();
        AppStart.settle(1000);
        ArrayList<String> started = new ArrayList<>();
        // Every started intent is drained, since DialWaitingActivity need not be the first one
        // started.
        for (Intent next = AppStart.nextStarted(); next != null; next = AppStart.nextStarted()) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(DialWaitingActivity.class.getName()));
        // The phone record is looked up by the team id in doctorId. It must belong to CHILD and
        // have closed set to false.
        JsonObject record = server.store().find("phoneRecords", "doctorId", "t002");
        assertNotNull(record);
        assertEquals(CHILD, record.get("userId").getAsString());
        assertFalse(record.get("closed").getAsBoolean());

        // the call counts as one of the pack's calls
        DoctorTeamDetailsActivity again = AppStart.open(DoctorTeamDetailsActivity.class, team.getIntent());
        AppStart.settle(1000);
        assertTrue(texts(again).toString(), texts(again).contains("(5/6)"));
    }
}
