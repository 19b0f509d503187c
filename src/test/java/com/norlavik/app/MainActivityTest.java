/*
 * Robolectric test checking that the package's launch intent targets MainActivity, and that the
 * started activity shows the app_name title and a window background that no longer resolves to the
 * splashscreen_background color.
 */
package com.norlavik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensMainActivityInAppTheme() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the setTheme call in onCreate has happened
        // before the theme is read below.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        TypedValue background = new TypedValue();
        // Passing true follows attribute references, so background.data holds the final resolved
        // value rather than a reference.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertNotEquals(context.getColor(R.color.splashscreen_background), background.data);
    }
}
