package com.ralvedex.Main.ui.healthservice;

import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.tapOpens;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.texts;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.healthservice.doctorteam.DoctorteamListActivity;
import com.ralvedex.Main.ui.healthservice.packsandtrain.HospitalListActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The lists the health tab's titles open. */
@RunWith(RobolectricTestRunner.class)
public class HealthListsTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1000);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(3).select();
        AppStart.settle(1000);
        while (AppStart.nextStarted() != null) {
            // the screens the home opened by itself
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theHospitalTitleListsTheHospitals() {
        HospitalListActivity list = tapOpens(main.getWindow().getDecorView(), "附近医院", HospitalListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("市妇幼保健院"));
    }

    @Test
    public void theTeamTitleListsTheDoctorTeams() {
        DoctorteamListActivity list = tapOpens(main.getWindow().getDecorView(), "医生团队", DoctorteamListActivity.class);
        assertTrue(texts(list).toString(), texts(list).contains("儿童生长发育团队"));
    }
}
