/*
 * Drives MainActivity through Robolectric with the WeatherScreen helpers. The tests cover
 * navigation by the bottom bar, the info snackbar whose action only starts a link when some
 * activity can open it, and the widget update sent on pause. Every test starts from reset(true).
 */
package com.pelsafen.uwm.ui.main;

import static com.pelsafen.uwm.ui.main.WeatherScreen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.ui.map.MapFragment;
import com.pelsafen.uwm.ui.settings.SettingsFragment;
import com.pelsafen.uwm.widget.MainWidget;
import com.pelsafen.uwm.widget.UpdateWidgetService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        reset(true);
    }

    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's child fragment manager names the current destination as its primary
        // navigation fragment. The looper is idled first so pending navigation transactions have
        // run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsOnWeatherScreenWithBarsAndTabsShowTheirScreens() {
        MainActivity activity = launch();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_nav);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(shown(activity) instanceof MainFragment);
        // Selecting a bar item navigates to the destination with the same id.
        bar.setSelectedItemId(R.id.weatherMapFragment);
        assertTrue(shown(activity) instanceof MapFragment);
        bar.setSelectedItemId(R.id.settingsFragment);
        assertTrue(shown(activity) instanceof SettingsFragment);
    }

    @Test
    public void infoShowsSnackbarWhoseActionOpensTheLinkOnlyWhenSomethingCanOpenIt() {
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.info_main);
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar text is the app name, " v. 1.1 " and the info string joined together.
        assertEquals(activity.getString(R.string.app_name) + " v. 1.1 " + activity.getString(R.string.app_info),
                text(activity, com.google.android.material.R.id.snackbar_text));
        View action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        action.performClick();
        // Nothing resolves the link yet, so the click starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Registering a resolver for this exact intent makes the link openable, so the next click
        // starts it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(link, browser);
        action.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link.getData(), started.getData());
    }

    @Test
    public void pauseSendsEveryPlacedWidgetIdToUpdateService() {
        ComponentName widget = new ComponentName(app(), MainWidget.class);
        // Two widget ids bound to MainWidget stand for placed widgets.
        shadowOf(AppWidgetManager.getInstance(app())).bindAppWidgetId(7, widget);
        shadowOf(AppWidgetManager.getInstance(app())).bindAppWidgetId(9, widget);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Empties the queue of started services so the next one read is the one started by pause.
        while (shadowOf(app()).getNextStartedService() != null) {
            // drops what started before the pause
        }
        controller.pause();
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateWidgetService.class.getName(), service.getComponent().getClassName());
        int[] ids = service.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        // Sorted because the test does not rely on the order in which the ids come back.
        Arrays.sort(ids);
        assertArrayEquals(new int[]{7, 9}, ids);
    }
}
