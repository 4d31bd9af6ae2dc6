/*
 * Checks that the launcher intent resolves first to SplashActivity, and that the splash screen,
 * once set up, shows the text "Version 1.0".
 */
package com.cloud.raapidrecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherActivityShowsItsFirstScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Only the first resolved activity is compared, so a second launcher entry would not fail
        // this test.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = start(SplashActivity.class);
        assertTrue(AppLauncher.visibleTexts(splash.getWindow().getDecorView()).contains("Version 1.0"));
    }
}
