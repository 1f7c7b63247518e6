/*
 * Seeds a home group into the stub server and opens the main screen on its first tab. It follows
 * that row to the task list, records a video for one task, and checks that the server marks the
 * task finished. It then reopens the list and checks that the same card shows its done tip and
 * that its button starts the player with the recorded file. openTasks and card run once before and
 * once after recording, so the second check reads a freshly opened list.
 */
package com.ralvedex.Main.ui.main.growthtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.ralvedex.Main.AppStart;
import com.ralvedex.Main.ContentScreens;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;
import com.ralvedex.Main.ui.specialistvoice.SpecialistVoiceHomeActivity;
import com.ralvedex.Main.ui.video.VideoPlayActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** A growth task's video, from the home's growth task row: record it, which marks the task done, then watch it. */
@RunWith(RobolectricTestRunner.class)
public class GrowthTaskVideoTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppStart.startServer();
        // Called before mainOnTab, so the home screen's first load already includes this group.
        ContentScreens.homeGroup(server, "成长任务", 303231);
        main = ContentScreens.mainOnTab(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SpecialistVoiceHomeActivity openTasks() {
        View row = ContentScreens.find(main.getWindow().getDecorView(), "成长任务");
        // Climbs from the group's title to the first ancestor that takes clicks.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent tasks = AppStart.nextStarted();
        assertEquals(SpecialistVoiceHomeActivity.class.getName(), tasks.getComponent().getClassName());
        SpecialistVoiceHomeActivity screen = AppStart.open(SpecialistVoiceHomeActivity.class, tasks);
        AppStart.settle(1000);
        return screen;
    }

    /** The task card's action button (or its done tip) beside the task's title. */
    private static View card(SpecialistVoiceHomeActivity screen, String title) {
        View view = ContentScreens.find(screen.getWindow().getDecorView(), title);
        // Climbs until the view contains an item_go child. The view returned is the first ancestor
        // holding both the action button and the done tip.
        while (view.findViewById(R.id.item_go) == null) {
            view = (View) view.getParent();
        }
        return view;
    }


    @Test
    public void recordingATasksVideoMarksItDoneAndTheVideoPlaysFromItsCard() throws Exception {
        SpecialistVoiceHomeActivity tasks = openTasks();
        View card = card(tasks, "单脚站立挑战");
        assertEquals("去录制", ((TextView) card.findViewById(R.id.item_go)).getText().toString());
        card.findViewById(R.id.item_go).performClick();
        Intent recordIntent = AppStart.nextStarted();
        assertEquals(VideoRecordActivity.class.getName(), recordIntent.getComponent().getClassName());

        // A back camera and the camera and audio permissions are set up before the recorder is
        // created.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoRecordActivity recorder = AppStart.open(VideoRecordActivity.class, recordIntent);
        recorder.findViewById(R.id.btnStartStop).performClick();
        // Reads the recorder's private outputFile field and writes 4096 zero bytes into it, so the
        // file exists with content when recording stops.
        File output = ReflectionHelpers.getField(recorder, "outputFile");
        try (FileOutputStream out = new FileOutputStream(output)) {
            out.write(new byte[4096]);
        }
        // Lets time pass between the start tap and the stop tap.
        AppStart.settle(2200);
        recorder.findViewById(R.id.btnStartStop).performClick();
        recorder.findViewById(R.id.record_ok).performClick();
        AppStart.settle(1000);
        assertEquals(recorder.getString(R.string.msg_growth_task_done), ShadowToast.getTextOfLatestToast());
        assertTrue(recorder.isFinishing());
        // In the store, finishFlag 1 on task2 is the server's record that the task is done.
        assertEquals(1, server.store().find("growupTasks", "resId", "task2").get("finishFlag").getAsInt());

        // the task list shows it done; its button now plays the recorded video
        card = card(openTasks(), "单脚站立挑战");
        assertEquals("完成", ((TextView) card.findViewById(R.id.item_done_tips)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.item_done_tips).getVisibility());
        card.findViewById(R.id.item_go).performClick();
        Intent play = AppStart.nextStarted();
        assertEquals(VideoPlayActivty.class.getName(), play.getComponent().getClassName());
        // The play intent's extras are checked through their string form for the file's absolute
        // path, so the path may sit under any extra key.
        assertTrue(play.getExtras().toString(), play.getExtras().toString().contains(output.getAbsolutePath()));
    }
}
