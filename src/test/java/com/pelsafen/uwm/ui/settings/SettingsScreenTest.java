/*
 * Tests SettingsFragment inside MainActivity with a local server. Each test first calls open(),
 * which launches the activity, waits for the weather city, switches tab and waits until the
 * settings fragment is primary. Helpers read preferences and summaries by key, reach AppState
 * through the App's Kodein container, and read the snackbar after draining the main looper.
 */
package com.pelsafen.uwm.ui.settings;

import static com.pelsafen.uwm.TestHost.await;
import static com.pelsafen.uwm.TestHost.startServer;
import static com.pelsafen.uwm.TestHost.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsafen.uwm.App;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.data.db.AppState;
import com.pelsafen.uwm.server.WeatherServer;
import com.pelsafen.uwm.ui.main.MainActivity;
import com.takisoft.preferencex.EditTextPreference;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, reached from the bottom bar of the real MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherServer server;
    private ActivityController<MainActivity> controller;
    private Fragment settings;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        stopServer(server);
        // One test changes the default locale, and the JVM default outlives the test, so it is put
        // back for the tests that follow.
        Locale.setDefault(Locale.US);
    }

    /** The weather screen (no device fix: out of range), then the settings tab. */
    private void open() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> ((TextView) activity.findViewById(R.id.cityTextView)).getText().length() > 0);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.settingsFragment);
        // Assigning inside the lambda works because settings is a field, not a local.
        await(() -> (settings = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()) instanceof SettingsFragment);
    }

    private <T extends Preference> T pref(String key) {
        // The cast to T is unchecked, so a wrong type fails where the caller uses the result.
        return ((SettingsFragment) settings).findPreference(key);
    }

    private String summary(String key) {
        // String.valueOf turns a null summary into "null" instead of throwing.
        return String.valueOf(pref(key).getSummary());
    }

    private AppState appState() {
        // TT builds the type token, and the null tag selects the untagged AppState binding.
        return KodeinAwareKt.getDirect((App) app).Instance(TypesKt.TT(AppState.class), null);
    }

    private String snackbar() {
        // The snackbar is shown through posted work, so the looper is drained before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) controller.get().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void englishFirstOpenSetsTheListsShownAsSummaries() throws Exception {
        open();
        // The default locale here is en-US, so a first open picks imperial units and the 12-hour
        // clock.
        assertEquals("Fahrenheit", summary("UNIT_SYSTEM"));
        assertEquals("mph", summary("WIND_SPEED"));
        assertEquals(app.getString(R.string.mbar), summary("PRESSURE"));
        assertEquals("12-hour", summary("TIME"));
        assertEquals("Kyiv", summary("CUSTOM_LOCATION"));
        assertFalse(appState().isFirstOpen());
    }

    @Test
    public void firstOpenInAnotherLanguageKeepsTheUnitsAndClearsTheFlag() throws Exception {
        Locale.setDefault(new Locale("uk", "UA"));
        open();
        assertEquals("Celsius", summary("UNIT_SYSTEM"));
        assertEquals("24-hour", summary("TIME"));
        assertFalse(appState().isFirstOpen());
    }

    @Test
    public void onlyAStoredCityIsTaken() throws Exception {
        open();
        EditTextPreference city = pref("CUSTOM_LOCATION");
        // The listener rejects every city until the stored list has loaded, so the call is polled;
        // lowercase "lviv" being accepted shows the match ignores case.
        await(() -> city.callChangeListener("lviv")); // the stored cities load in the background
        // callChangeListener only asks the listener, so the accepted value is written with
        // setText.
        city.setText("Lviv");
        assertEquals("Lviv", summary("CUSTOM_LOCATION"));

        // A rejected name leaves the stored text at "Lviv", as the last assertion checks.
        assertFalse(city.callChangeListener("Atlantis"));
        assertEquals(app.getString(R.string.city_not_found), snackbar());
        assertEquals("Lviv", city.getText());
    }

    @Test
    public void outOfRangeDeviceLocationTapAndLanguageTap() throws Exception {
        open();
        SwitchPreference device = pref("USE_DEVICE_LOCATION");
        assertFalse(device.isChecked());
        device.performClick();
        assertEquals(app.getString(R.string.select_city_manually), snackbar());
        // The switch first shows the tap, then one second of looper time turns it back off,
        // because no device fix is in range.
        assertTrue(device.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(device.isChecked());

        pref("LOCALE").performClick();
        // This action string is the one Settings.ACTION_LOCALE_SETTINGS holds.
        assertEquals("android.settings.LOCALE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void nightThemeSwitchRecreatesTheActivity() throws Exception {
        open();
        MainActivity before = controller.get();
        pref("DAY_NIGHT_STATE").performClick();
        // Draining the looper runs the recreation, after which the controller returns the new
        // instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before.isDestroyed() && controller.get() != before);
    }

    @Test
    public void anotherSystemLanguageOnResumeGoesToTheWeatherScreen() throws Exception {
        open();
        appState().setLastLocale("uk");
        // With a stored last locale differing from the system one, the resume leads back to the
        // weather screen.
        controller.pause().resume();
        assertEquals(R.id.currentWeatherFragment,
                Navigation.findNavController(controller.get(), R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
