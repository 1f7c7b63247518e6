package com.ralvedex.Main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Reaching and driving the content screens in tests: signed-in main screen, rows found by text, dialogs. */
public final class ContentScreens {

    private ContentScreens() {
    }

    /** Signs in as the first seed account and opens the main screen on the given tab. */
    public static MainActivity mainOnTab(int tab) {
        // Blocks until signed in, so the main screen opens signed in.
        GrowthCommunityApp.getInstance().getComponent().dataManager()
                .loginByPassword("13800000001", "abc12345").blockingFirst();
        MainActivity main = AppStart.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppStart.settle(1500);
        ((TabLayout) main.findViewById(R.id.tab_bottom_navigation_bar)).getTabAt(tab).select();
        AppStart.settle(1000);
        // Empties the queue, so the next started screen comes from the caller's step.
        while (AppStart.nextStarted() != null) {
            // the screens the main screen opened by itself
        }
        return main;
    }

    /** A titled group row of the given resType on the home feed, as the backend sends one. */
    public static void homeGroup(StubServer server, String name, int resType) {
        JsonObject group = new JsonObject();
        // The resId is built from resType, so two groups of the same resType share an id.
        group.addProperty("resId", "g-" + resType);
        group.addProperty("resName", name);
        group.addProperty("resType", resType);
        group.addProperty("mouldType", 301006);
        group.add("dataList", new JsonArray());
        server.store().list("familyHome").add(group);
    }

    /** Taps the shown text (its nearest clickable parent) and returns the screen it asked to start, or null. */
    public static Intent tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        // Climbs to the nearest ancestor with a click listener; if none has one, the climb leaves
        // the view tree and fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Returns what the tap started after settling, or null.
        AppStart.settle(800);
        return AppStart.nextStarted();
    }

    public static Intent tap(Activity screen, String text) {
        return tap(screen.getWindow().getDecorView(), text);
    }

    /** Opens the screen an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent, Class<T> expected) {
        // A null intent or another class fails, naming what was started.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        T screen = AppStart.open(expected, intent);
        AppStart.settle(1000);
        return screen;
    }

    /** The list row (a direct child of a ListView) showing the text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        // The text must sit inside an AdapterView; the climb stops at its direct child.
        while (!(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static View find(View view, String text) {
        // Depth-first; the first shown view with exactly the text wins.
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

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(root, texts);
        return texts;
    }

    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /**
     * Forgets the screens a test opened: they stay alive after it under the test host, and would
     * still take the next test's events.
     */
    public static void forgetScreens() {
        // With the field null, the next EventBus.getDefault builds a new bus, so the old screens'
        // subscriptions no longer receive events.
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    /** Taps the button with the text on the dialog shown last. */
    public static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is found by its text, so the dialog must show it.
        tap(dialog.getWindow().getDecorView(), button);
    }
}
