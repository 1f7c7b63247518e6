package com.ralvedex.Main.ui.healthservice;

import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.tapOpens;
import static com.ralvedex.Main.ui.healthservice.DoctorJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralenix.android.imageselector.entry.Image;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.event.MsgRefreshEvent;
import com.ralvedex.Main.ui.healthservice.freequestion.FreeQuestionActivity;
import com.ralvedex.Main.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** Free questions, specialty pages, packs, goods and staff doctors, from the health tab. */
@RunWith(RobolectricTestRunner.class)
public class HealthMoreJobsTest {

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
    public void aFreeQuestionWithAPhotoIsAskedAndListedWithItsAnswer() throws Exception {
        FreeQuestionActivity free = tapOpens(main.getWindow().getDecorView(), "免费咨询", FreeQuestionActivity.class);
        TextView left = free.findViewById(R.id.tv_left_info);
        assertEquals("您还剩余免费咨询次数：3次", left.getText().toString());

        ((EditText) free.findViewById(R.id.et_question)).setText("宝宝湿疹反复怎么办");
        ((EditText) free.findViewById(R.id.et_content)).setText("脸上和手臂反复起红疹");
        File photo = new File(free.getCacheDir(), "eczema.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(photo.getPath(), photo.lastModified(), photo.getName()));
        ((ViewGroup) free.findViewById(R.id.image_picker_view)).getChildAt(0).findViewById(R.id.ibtn_add).performClick();
        Intent selector = Shadows.shadowOf(free).getNextStartedActivityForResult().intent;
        AppStart.nextStarted();
        Shadows.shadowOf(free).receiveResult(selector, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        free.findViewById(R.id.btn_submit).performClick();
        AppStart.settle(1500);
        assertEquals("您还剩余免费咨询次数：2次", left.getText().toString());

        JsonObject mine = null;
        for (JsonElement e : server.store().list("questions")) {
            if ("宝宝湿疹反复怎么办".equals(e.getAsJsonObject().get("resName").getAsString())) {
                mine = e.getAsJsonObject();
            }
        }
        assertTrue(mine.get("picList").getAsJsonArray().size() == 1);
        mine.addProperty("resDes", "保湿为主，避免过热");
        mine.addProperty("answerFlag", true);
        mine.addProperty("answererName", "王静");
        ((TabLayout) free.findViewById(R.id.tab_layout)).getTabAt(1).select();
        EventBus.getDefault().post(new MsgRefreshEvent());
        AppStart.settle(1000);
        assertTrue(texts(free).toString(), texts(free).containsAll(java.util.Arrays.asList("宝宝湿疹反复怎么办", "保湿为主，避免过热")));
    }
}
