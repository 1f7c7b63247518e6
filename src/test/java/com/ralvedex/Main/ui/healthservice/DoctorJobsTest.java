/*
 * Tests finding and binding doctors from the health tab, and holds static view helpers that
 * ConsultJobsTest imports. find returns the first shown TextView whose text matches, searching
 * depth first. scrollTo selects a matching BaseElement row in any shown ListView. tap combines the
 * two and clicks the nearest ancestor that has a click listener. tapOpens expects that tap to
 * start a given Activity, which it then opens. Each test runs against a stub server started in
 * setUp and stopped in tearDown, starts on the main screen's tab index 3, and checks both screen
 * texts and the server's store.
 */
package com.ralvedex.Main.ui.healthservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.healthservice.doctordetails.DoctorDetailsActivity;
import com.ralvedex.Main.ui.healthservice.doctorlist.DoctorListActivity;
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

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Finding a doctor from the health tab: filters, like, details, bind and unbind. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {

    /**
     * User id that follows, children and phone records are matched against; ConsultJobsTest uses
     * it too.
     */
    static final String CHILD = "110101202301150012";

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        main = ContentScreens.mainOnTab(3);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the clickable view holding the text and returns the screen the app then opens, opened. */
    static <T extends Activity> T tapOpens(View root, String text, Class<T> type) {
        tap(root, text);
        Intent next = AppStart.nextStarted();
        // Fails with the tapped text when nothing starts, and with the class name when a different
        // screen starts.
        assertNotNull("a screen opens from " + text, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = AppStart.open(type, next);
        AppStart.settle(1000);
        return screen;
    }

    static void tap(View root, String text) {
        View view = find(root, text);
        // A list has no views for rows far from its selection, so on a miss the list is scrolled
        // to the item and the search is repeated once.
        if (view == null) {
            scrollTo(root, text);
            view = find(root, text);
        }
        assertNotNull("shown: " + text + " in " + dump(root), view);
        // The match is often a label inside a row, so the walk climbs to the first ancestor that
        // has a click listener and clicks that.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppStart.settle(800);
    }

    /** Scrolls the list whose rows include an element named text to that row. */
    static void scrollTo(View view, String text) {
        // Only a shown list is searched. An item matches when it is a BaseElement whose resName
        // equals text, and the first match returns from this level. Child views of any ViewGroup
        // are still searched after the list check.
        if (view instanceof ListView && view.isShown()) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof BaseElement && text.equals(((BaseElement) item).resName)) {
                    list.setSelection(i);
                    AppStart.settle(300);
                    return;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollTo(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static List<String> dump(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(root, texts);
        return texts;
    }

    static View find(View view, String text) {
        // contentEquals accepts any CharSequence, so styled texts match too. Hidden views are
        // skipped so a text on a screen underneath is not picked.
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

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * True when a follows record has CHILD as userId and matches both section and targetId.
     */
    private boolean follows(String section, String id) {
        for (JsonElement e : server.store().list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (CHILD.equals(f.get("userId").getAsString()) && section.equals(f.get("section").getAsString())
                    && id.equals(f.get("targetId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the child's recommendDoctorId from the store; binding sets it and unbinding empties
     * it.
     */
    private String recommended() {
        return server.store().find("children", "childId", CHILD).get("recommendDoctorId").getAsString();
    }

    /**
     * Clicks the filter button, reads the popup from the named field of the list screen, checks it
     * is showing, then taps the choice inside it.
     */
    private void pick(DoctorListActivity list, String popup, int button, String choice) {
        list.findViewById(button).performClick();
        PopupWindow window = ReflectionHelpers.getField(list, popup);
        assertTrue(window.isShowing());
        tap(window.getContentView(), choice);
    }

    @Test
    public void theDoctorListFiltersBySpecialtyAndHospital() {
        DoctorListActivity list = tapOpens(main.getWindow().getDecorView(), "推荐医生", DoctorListActivity.class);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("王静", "李明")));

        // Filtering by specialty must keep 李明 and drop the other two names.
        pick(list, "expertisePopup", R.id.tv_expertiselay, "儿科");
        assertTrue(texts(list).contains("李明"));
        assertFalse(texts(list).contains("王静"));
        assertFalse(texts(list).contains("陈晓燕"));

        // Adding the hospital filter on top must leave 李明 out and show the toast text.
        pick(list, "hospitalPopup", R.id.tv_hospitallay, "市儿童医院");
        assertFalse(texts(list).contains("李明"));
        // the server's word on an empty result is shown
        assertEquals("暂无符合条件的医生", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Climbs from the name to the first ancestor that contains the like button, which is taken to
     * be the whole row.
     */
    private static View row(Activity list, String name) {
        View row = find(list.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.item_normal_uplay) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void likingADoctorInTheListFollowsHim() {
        DoctorListActivity list = tapOpens(main.getWindow().getDecorView(), "推荐医生", DoctorListActivity.class);
        row(list, "李明").findViewById(R.id.item_normal_uplay).performClick();
        AppStart.settle(800);
        assertTrue(follows("doctors", "d002"));
        // The row is looked up again after the like, and its counter must read 87.
        assertEquals("87", ((TextView) row(list, "李明").findViewById(R.id.tv_like)).getText().toString());
    }

    @Test
    public void aBoundDoctorsDetailsShowAndUnbindHim() {
        DoctorDetailsActivity details = tapOpens(main.getWindow().getDecorView(), "王静", DoctorDetailsActivity.class);
        assertTrue(texts(details).containsAll(java.util.Arrays.asList("王静", "市妇幼保健院", "生长发育、儿童营养")));
        Button bind = details.findViewById(R.id.btn_bind);
        assertEquals(details.getString(R.string.doctor_unbind), bind.getText().toString());

        // Unbinding must remove the follow of d001, set recommendDoctorId to an empty string, and
        // hide the button.
        bind.performClick();
        AppStart.settle(800);
        assertFalse(follows("doctors", "d001"));
        assertEquals("", recommended());
        assertFalse(bind.isShown());
    }

    @Test
    public void aScannedDoctorCodeBindsThatDoctor() {
        // Permissions are granted so the scanner on tab 0 can start; the scan result below is
        // passed as EXTRA_TEXT.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(0).select();
        AppStart.settle(300);
        main.findViewById(R.id.ibtn_qrcode_scanner).performClick();
        Intent scanIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_TEXT, "familyDoctor-LM16"));
        AppStart.settle(300);
        Intent opened = AppStart.nextStarted();
        // Intents for any CaptureActivity are skipped until the doctor screen opened from the scan
        // is reached.
        while (opened.getComponent().getClassName().endsWith("CaptureActivity")) {
            opened = AppStart.nextStarted();
        }
        DoctorDetailsActivity details = AppStart.open(DoctorDetailsActivity.class, opened);
        AppStart.settle(1000);
        Button bind = details.findViewById(R.id.btn_bind);
        // The scanned doctor is not yet bound, so the button offers bind. After the click,
        // recommendDoctorId becomes d002 and the same button offers unbind.
        assertEquals(details.getString(R.string.doctor_bind), bind.getText().toString());

        bind.performClick();
        AppStart.settle(1000);
        assertEquals("d002", recommended());
        assertEquals(details.getString(R.string.doctor_unbind), bind.getText().toString());
    }
}
