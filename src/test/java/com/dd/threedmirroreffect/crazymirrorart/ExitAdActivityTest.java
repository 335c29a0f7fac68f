/*
 * Drives the exit screen as it is reached from the home screen, with Robolectric recording the
 * intents each activity starts instead of launching them.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAdActivityTest {

    /** Reached by Back on the home screen (online): one button ends the app, the other opens the publisher page. */
    @Test
    public void exitButtonFinishesAndAdButtonOpensPublisherPage() {
        MirrorMainActivity home = Robolectric.buildActivity(MirrorMainActivity.class).setup().get();
        home.onBackPressed();
        // The intent home started on Back is used to build the exit screen, so it gets whatever
        // extras home put in.
        Intent toExit = shadowOf(home).getNextStartedActivity();
        ExitAdActivity exit = Robolectric.buildActivity(ExitAdActivity.class, toExit).setup().get();

        exit.findViewById(R.id.editAds3).performClick();
        Intent page = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The expected address is a store search for the publisher named by the app_name string
        // resource.
        assertEquals("market://search?q=pub:" + exit.getString(R.string.app_name), page.getDataString());
        // Opening the page leaves the exit screen open, so the exit button can still be pressed
        // afterwards.
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.editAds2).performClick();
        // Both the exit screen and the home screen under it are finishing, so the app closes
        // instead of returning home.
        assertTrue(home.isFinishing() && exit.isFinishing());
    }
}
