/*
 * Starts the stub server, finds the launcher activity of the app's package and walks through up to
 * three screens. Each screen is built and set up under Robolectric, and the main looper is run for
 * four seconds so that replies and delayed posts land. Its non-empty visible texts are then
 * printed, and the activity it started, if any, becomes the next screen. The last screen's decor
 * view is drawn into a bitmap and written as a PNG. visibleTexts is also used by other tests to
 * read what a screen shows.
 */
package com.cloud.raapidrecharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.StubServer;

/**
 * Starts the program: the server from stubs/, then the manifest's launcher activity under
 * Robolectric, following the screens it
 * opens; prints each screen (activity and visible texts) and saves the last one to
 * target/screenshot.png. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The server runs before any activity is built, since a screen may send requests during
        // setup.
        StubServer server = new StubServer().start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match only; an empty result throws IndexOutOfBoundsException before any
        // screen is built.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = null;
        // A screen that starts nothing makes getNextStartedActivity return null, which ends the
        // walk after that screen; otherwise at most three screens are shown.
        for (int step = 0; step < 3 && intent != null; step++) {
            // Robolectric only records a started intent, so the target class is loaded by name and
            // built here; asSubclass throws ClassCastException for a class that is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(4000);
            System.out.println("Screen: " + type.getSimpleName() + " " + visibleTexts(activity.getWindow().getDecorView()));
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The intent is non-null on entry, so the loop runs at least once and activity holds the
        // last screen built.
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if target/ does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        server.stop();
    }

    /** Lets the main looper run (replies, delayed posts) for about the given time. */
    static void settle(long millis) throws InterruptedException {
        // The deadline is wall-clock time: each round advances the looper clock by 100 ms but
        // sleeps only 10 ms, so looper time runs well ahead of real time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Collects texts depth-first in child order, so a parent's own text comes before its
     * children's. An invisible or gone view hides its whole subtree, and an EditText counts
     * because it is a TextView.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
