/*
 * Checks two lists reached from tab 3 of the main screen. Tapping each title on that tab must open
 * the matching list screen, and that screen's visible texts must include a known entry from the
 * server's data. Each test gets a fresh server and main screen from setUp, and tearDown stops the
 * server.
 */
package com.ralvedex.Main.ui.healthservice;

import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.tapOpens;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.texts;
import static org.junit.Assert.assertTrue;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctorteam.DoctorteamListActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.HospitalListActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The lists the health tab's titles open. */
@RunWith(RobolectricTestRunner.class)
public class HealthListsTest {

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

    @Test
    public void theHospitalTitleListsTheHospitals() {
        // The list of shown texts doubles as the failure message, so a missing entry prints what
        // the screen held instead.
        HospitalListActivity list = tapOpens(main.getWindow().getDecorView(), "附近医院", HospitalListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("市妇幼保健院"));
    }

    @Test
    public void theTeamTitleListsTheDoctorTeams() {
        DoctorteamListActivity list = tapOpens(main.getWindow().getDecorView(), "医生团队", DoctorteamListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("儿童生长发育团队"));
    }
}
