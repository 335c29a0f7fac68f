/*
 * Robolectric tests that drive the home screen by clicking its views and then reading what it did:
 * the intents it started, the dialogs it showed and whether it is finishing. home() builds a
 * resumed instance. open() clicks a view, runs the main looper's pending work and takes the next
 * started intent, and pick() adds a faked picker result on top of open(). The image tests need the
 * storage permission granted first. MirrorMainActivity.sourceBitmap is static, so it carries from
 * one home instance to the next within a test.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.lib.takeimage.AlbumActivity;
import com.lib.takeimage.FrameColorActivity;
import com.lib.takeimage.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorMainActivityTest {
    /**
     * Granted or denied on the application shadow at the start of a test; that decides whether an
     * option goes to the picker or to the permission request.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * The four option views in screen order; the cancel and denial tests loop over all of them.
     */
    private static final int[] OPTIONS = { R.id.lin_first, R.id.lin_second, R.id.lin_third, R.id.lin_fourth };

    /**
     * setup() runs the lifecycle up to resume, so views exist and their click listeners are set;
     * every call gives a new instance.
     */
    private static MirrorMainActivity home() {
        return Robolectric.buildActivity(MirrorMainActivity.class).setup().get();
    }

    /** Writes a one-colour PNG of the given size and returns its path. */
    public static String png(String name, int w, int h, int color) throws Exception {
        // eraseColor sets every pixel, so any pixel of the decoded file reads back as color.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the colour survives the round trip; the quality argument has no
        // effect for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    /** Clicks an option, checks the picker opened for the given code, and returns the picked image. */
    private static Intent pick(MirrorMainActivity home, int option, int requestCode, String path) {
        Intent picker = open(home, option);
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        // Reads the for-result record of that launch to check the request code the picker was
        // started with.
        assertEquals(requestCode, shadowOf(home).getNextStartedActivityForResult().requestCode);
        // Answers that request with RESULT_OK and the image path under "path", as the picker
        // would; the editor the home screen then launches is the next started intent.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", path));
        return shadowOf(home).getNextStartedActivity();
    }

    private static Intent open(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling makes sure that any launch the click posts to the main looper has happened before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachOptionPicksAnImageAndOpensItsEditor() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // big is over 1000 px wide and small is under, so the two files take different decode
        // paths.
        String big = png("big.png", 1200, 800, Color.RED), small = png("small.png", 200, 100, Color.BLUE);

        MirrorMainActivity home = home();
        Intent mirror = pick(home, R.id.lin_first, 101, big);
        assertEquals(MirrorEffectActivity.class.getName(), mirror.getComponent().getClassName());
        assertEquals(big, mirror.getStringExtra("image"));
        // The mirror option closes the home screen, so the remaining options are tried on a fresh
        // instance.
        assertTrue(home.isFinishing());
        // over 1000 px: decoded to fit half the screen
        Bitmap source = MirrorMainActivity.sourceBitmap;
        assertTrue(source.getWidth() <= MirrorMainActivity.screenWidth / 2
                && source.getHeight() <= MirrorMainActivity.screenHeight / 2);
        assertEquals(Color.RED, source.getPixel(0, 0));

        // A new home screen because the first one is finishing; sourceBitmap is static and still
        // holds the red picture here.
        home = home();
        Intent pip = pick(home, R.id.lin_second, 1, small);
        assertFrame(pip, true, 0);
        // At 200 by 100 the small picture keeps its own size, unlike the big one that was scaled
        // down.
        assertEquals(200, MirrorMainActivity.sourceBitmap.getWidth());
        // Loading a new picture recycled the one it replaced.
        assertTrue(source.isRecycled());
        assertEquals(Color.BLUE, MirrorMainActivity.sourceBitmap.getPixel(0, 0));
        // The third option uses request code 100 and asks for pip view 1 without the PIP style,
        // while the second and fourth both use code 1.
        assertFrame(pick(home, R.id.lin_third, 100, small), false, 1);
        Intent plain = pick(home, R.id.lin_fourth, 1, small);
        assertFrame(plain, false, 0);
        // The false that assertFrame saw came from the default, because the fourth option sends no
        // style extra at all.
        assertFalse(plain.hasExtra("isPIPStyle"));
    }

    private static void assertFrame(Intent intent, boolean pipStyle, int pipView) {
        assertEquals(FrameColorActivity.class.getName(), intent.getComponent().getClassName());
        // The -1 default on pipView makes a missing extra fail against both expected values, 0 and
        // 1.
        assertEquals(pipStyle, intent.getBooleanExtra("isPIPStyle", false));
        assertEquals(pipView, intent.getIntExtra("pipView", -1));
    }

    @Test
    public void cancelledPickOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MirrorMainActivity home = home();
        for (int option : OPTIONS) {
            // A cancelled pick comes back with no data, and no editor may start for any option.
            shadowOf(home).receiveResult(open(home, option), Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void withoutPermissionOptionsAskAndADenialWarns() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        MirrorMainActivity home = home();
        for (int option : OPTIONS) {
            // only the system's permission request opens; a cancelled request (empty result) warns of nothing
            Intent request = open(home, option);
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
            // The request asks for the storage permission alone, under request code 1.
            assertEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
            shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
            assertNull(ShadowDialog.getLatestDialog());
        }
        // Only an explicit denial, fed back through the request's result extras, brings up the
        // warning.
        shadowOf(home).receiveResult(open(home, R.id.lin_first), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] { STORAGE })
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] { PackageManager.PERMISSION_DENIED }));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The warning's button closes it and opens this app's page in the system settings.
        warning.findViewById(R.id.warning_dos).performClick();
        assertFalse(warning.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getData().toString());
    }

    @Test
    public void linksSendTheirIntents() {
        MirrorMainActivity home = home();
        String pkg = home.getPackageName();
        // My creations opens ShareActivity directly, while rate and more apps go to store links.
        assertEquals(ShareActivity.class.getName(), open(home, R.id.linMycreation).getComponent().getClassName());
        assertEquals("market://details?id=" + pkg, viewed(home, R.id.linRateus));
        assertEquals("market://search?q=pub:" + home.getString(R.string.app_name), viewed(home, R.id.linMoreapp));
        Intent chooser = open(home, R.id.linShareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries a store details link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));
    }

    /**
     * Checks that the intent is a plain view and returns its data URI for comparison.
     */
    private static String viewed(Activity activity, int id) {
        Intent intent = open(activity, id);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idle so the button's listener and the dismissal take effect before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksOfflineAndOpensExitScreenOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MirrorMainActivity home = home();
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // Offline, back only asks in a dialog, and nothing starts until a button is chosen.
        assertNull(shadowOf(home).getNextStartedActivity());
        click(exit, AlertDialog.BUTTON_NEGATIVE);
        // The negative button closes the dialog and leaves the home screen open.
        assertFalse(exit.isShowing() || home.isFinishing());
        home.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());

        // Clears the recorded dialogs so the null check below cannot see the one from the offline
        // part.
        ShadowAlertDialog.reset();
        // A connected Wi-Fi network makes the back press count as online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home = home();
        home.onBackPressed();
        // Online, back skips the dialog, starts ExitAdActivity and closes the home screen.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(ExitAdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
