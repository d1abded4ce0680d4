/*
 * Tests WelcomeActivity: start() optionally grants fine location, then builds the activity and
 * runs it to resumed. The tests check that the manifest's App is used, that MainActivity starts
 * after a delay when permission is granted, and that the permission button asks for it and a
 * denial shows a snackbar.
 */
package com.pelsafen.uwm.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.pelsafen.uwm.App;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ActivityController<WelcomeActivity> start(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            // The grant must come before setup, because the activity decides on the button and the
            // hop while it starts.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    @Test
    public void appFromManifestAndLauncherResumesWithItsLayout() {
        // Robolectric builds the application class that the manifest names.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        WelcomeActivity activity = start(false).get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(R.id.welcome_container));
    }

    @Test
    public void grantedOpensMainScreenAfterTwoSeconds() {
        WelcomeActivity activity = start(true).get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.welcomePermissionButton).getVisibility());
        // After 1900 ms nothing has started, and after 2100 ms MainActivity has, so the delay lies
        // between them, as with 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // peekNextStartedActivity leaves the intent queued, while getNextStartedActivity below
        // takes it.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionButtonAsksAndDenialShowsSnackbar() {
        WelcomeActivity activity = start(false).get();
        View button = activity.findViewById(R.id.welcomePermissionButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcomeAddPermissionTextView).getVisibility());
        button.performClick();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        // The snackbar appears through posted work, so the looper is drained first.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.permissions_not_granted), text.getText().toString());
    }
}
