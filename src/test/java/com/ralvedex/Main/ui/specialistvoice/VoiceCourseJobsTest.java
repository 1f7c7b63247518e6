/*
 * Checks the voice course screens reached from a home row that ContentScreens.homeGroup adds with
 * a given name and resType. Each following screen is opened from the intent its tap produced. The
 * server is restarted for each test, and ContentScreens.forgetScreens is called both before and
 * after, so no test sees another's screens or data.
 */
package com.ralvedex.Main.ui.specialistvoice;

import static com.ralvedex.Main.ContentScreens.open;
import static com.ralvedex.Main.ContentScreens.tap;
import static com.ralvedex.Main.ContentScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Voice courses: a category's home, the list by age group, a series' information. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen: every row of the lists is laid out
public class VoiceCourseJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ContentScreens.forgetScreens();
        server = AppStart.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        ContentScreens.forgetScreens();
    }

    @Test
    public void aCategoryHomeShowsItsCoursesAndItsListGoesByAgeGroup() {
        ContentScreens.homeGroup(server, "专家音频课", 301113);
        // The group added by homeGroup is read back as the third familyHome row. Giving it a resId
        // decides which courses the category home shows, which is checked next.
        server.store().list("familyHome").get(2).getAsJsonObject().addProperty("resId", "vc2");
        MainActivity main = ContentScreens.mainOnTab(0);
        SpecialistVoiceHomeActivity home = open(tap(main, "专家音频课"), SpecialistVoiceHomeActivity.class);
        assertTrue(texts(home).toString(), texts(home).contains("李明：秋冬季呼吸道感染的预防"));
        assertFalse(texts(home).contains("王静：如何看懂生长曲线"));

        SpecialistVoiceListActivity list = open(tap(home, "专家音频"), SpecialistVoiceListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // The list opens on the second age-group tab, not the first.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(texts(list).toString(), texts(list).contains("王静：如何看懂生长曲线"));
        // Selecting the first tab reloads the list with the other age group's course.
        tabs.getTabAt(0).select();
        AppStart.settle(1000);
        assertTrue(texts(list).toString(), texts(list).contains("李明：秋冬季呼吸道感染的预防"));
    }

    @Test
    public void anotherCategoryHomeShowsItsOwnElements() {
        // A different resType gives a home with its own elements, so one of the first test's items
        // must be absent.
        ContentScreens.homeGroup(server, "孕产服务", 320001);
        SpecialistVoiceHomeActivity home = open(tap(ContentScreens.mainOnTab(0), "孕产服务"), SpecialistVoiceHomeActivity.class);
        assertTrue(texts(home).toString(), texts(home).contains("宝宝辅食添加的顺序"));
        assertFalse(texts(home).contains("如何判断宝宝发烧"));
    }

    @Test
    public void aSeriesShowsItsInformation() {
        ContentScreens.homeGroup(server, "王静：儿童生长发育十讲", 301125);
        // As in the first test, the third familyHome row gets a resId; here it picks which series'
        // information is shown.
        server.store().list("familyHome").get(2).getAsJsonObject().addProperty("resId", "vs1");
        SpecialistVoiceSeriesInfoActivity series = open(tap(ContentScreens.mainOnTab(0), "王静：儿童生长发育十讲"),
                SpecialistVoiceSeriesInfoActivity.class);
        assertTrue(texts(series).toString(), texts(series).contains("从出生到青春期，读懂孩子的生长规律"));
        assertTrue(texts(series).contains("王静：如何看懂生长曲线"));
        assertFalse(texts(series).contains("李明：秋冬季呼吸道感染的预防"));
    }
}
