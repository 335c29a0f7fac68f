/*
 * Resolves the manifest's launcher entry for this package, starts that activity with the launcher
 * intent, and checks that its start button opens MirrorMainActivity and finishes the start screen.
 */
package com.lib.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;
import com.dd.threedmirroreffect.crazymirrorart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The launcher entry of the manifest opens the start screen, whose start button opens home. */
    @Test
    public void launcherStartsHomeThroughStartButton() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity, and it is MainActivity.
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        // The class is loaded from the resolved name, so the test starts whatever the manifest
        // declares.
        Activity start = Robolectric.buildActivity(
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        start.findViewById(R.id.startBtn).performClick();

        // The next started activity is home, and the start screen finishes.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MirrorMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
