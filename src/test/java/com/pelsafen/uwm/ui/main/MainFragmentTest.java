/*
 * Checks that the main fragment shows the stored forecast. The city, converted readings, wind
 * direction and a 24-item strip start at the current hour, the fragment writes state keys back,
 * and the bars show after the fade. A second test makes the first refresh fail with no network. It
 * then checks that loading ends and the no-network panel shows, and that its retry button loads
 * from the test server once the network is back.
 */
package com.pelsafen.uwm.ui.main;

import static com.pelsafen.uwm.TestHost.await;
import static com.pelsafen.uwm.TestHost.startServer;
import static com.pelsafen.uwm.TestHost.stopServer;
import static com.pelsafen.uwm.ui.main.WeatherScreen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsafen.uwm.R;
import com.pelsafen.uwm.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.ZonedDateTime;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    @Test
    public void storedWeatherShowsChosenCityInStoredUnitsAndStripFromCurrentHour() throws Exception {
        reset(true);
        // With FIRST_OPEN false, the stored units are kept rather than replaced by the language's
        // defaults.
        state().edit().putBoolean("FIRST_OPEN", false).commit();
        units("FAHRENHEIT", "KMPH", "MMHG", "TWENTY_FOUR");
        store(forecast(10, 1013, false));
        MainActivity activity = launch();
        await(() -> text(activity, R.id.cityTextView).equals("Kyiv"));
        int hour = ZonedDateTime.now().getHour();

        assertEquals(String.valueOf(9 * hour + 32), text(activity, R.id.temperatureTextView));
        assertEquals("F", text(activity, R.id.degreeUnitTextView));
        assertEquals(activity.getString(R.string.phenomenon_cloudy), text(activity, R.id.phenomenonTextView));
        // 1013 mbar is about 759.8 mmHg and is shown as 759.
        assertEquals("759", text(activity, R.id.atmospherePressureTextView));
        assertEquals(activity.getString(R.string.mmhg), text(activity, R.id.atmospherePressureValueNameTextView));
        // The 10 from forecast shows as 36 km/h, which is 10 × 3.6.
        assertEquals("36", text(activity, R.id.windSpeedTextView));
        assertEquals(activity.getString(R.string.km_h), text(activity, R.id.windSpeedValueNameTextView));
        assertEquals("64", text(activity, R.id.humidityTextView));
        assertEquals(135f, activity.findViewById(R.id.windDirectionImageView).getRotation(), 0f);
        assertEquals(activity.getString(R.string.weather_in), activity.getSupportActionBar().getTitle().toString());

        assertEquals(24, ((RecyclerView) activity.findViewById(R.id.horizontalRecyclerView)).getAdapter().getItemCount());
        for (int p = 0; p < 24; p++) {
            int h = (hour + p) % 24;
            View item = stripItem(activity, p);
            assertEquals(String.valueOf(9 * h + 32), text(item, R.id.itemTemperatureTextView));
            // Only the first item is labelled as now. The others carry a plain 24-hour hour with
            // no suffix.
            assertEquals(p == 0 ? View.VISIBLE : View.GONE, item.findViewById(R.id.itemNowTextView).getVisibility());
            if (p > 0) {
                assertEquals(String.valueOf(h), text(item, R.id.itemTimeTextView));
            }
        }
        assertEquals(5, state().getInt("LAST_CITY", -1));
        assertTrue(state().getBoolean("UI_READY", false));
        assertBarsShowAfterFade(activity);

        // content shown on this first bind: the hourly refresh rebinds rather than saying the UI isn't there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertNull(ShadowToast.getTextOfLatestToast());
        await(() -> ((RecyclerView) activity.findViewById(R.id.horizontalRecyclerView)).getAdapter().getItemCount() == 24);
    }

    /** A failing refresh (loading back to false), then the no-network panel and its retry. */
    @Test
    public void failedRefreshEndsLoadingShowsNoNetworkAndRetryLoadsFromServer() throws Exception {
        // Unlike the other tests, this one stores no forecast, so the screen must load one and the
        // failing refresh is its first.
        reset(false);
        WeatherServer server = startServer();
        try {
            ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
            // The online network info is kept so it can be put back before the retry.
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            MainActivity activity = launch();
            View panel = activity.findViewById(R.id.noInternetConnectionLinearLayout);
            await(() -> panel.getVisibility() == View.VISIBLE);
            // The shared loading flag must fall back to false on failure, or the screen would stay
            // in its loading state.
            assertEquals(Boolean.FALSE, activity.getSharedViewModel().getLoading().getValue());
            assertEquals(activity.getString(R.string.no_network), text(activity, R.id.exceptionTextView));

            shadowOf(connectivity).setActiveNetworkInfo(online);
            activity.findViewById(R.id.retryInternetConnectionButton).performClick();
            // The panel hides at once on click, before any looper idle or the new fetch.
            assertEquals(View.GONE, panel.getVisibility());
            await(() -> text(activity, R.id.cityTextView).equals("Kyiv"));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.temperatureLinearLayout).getVisibility());
            assertBarsShowAfterFade(activity);
        } finally {
            stopServer(server);
        }
    }

    /** Once the content shows and the 500 ms fade is over, the toolbar and the bottom bar stay. */
    private static void assertBarsShowAfterFade(MainActivity activity) {
        // 1000 ms of virtual time is well past the 500 ms fade, so any fade-driven visibility
        // change has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_nav).getVisibility());
    }
}
