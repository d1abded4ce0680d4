/*
 * Checks LocationSettings against a fake GPS fix. searchDeviceLocation keeps the coordinates and
 * tells whether they were used. The province and city indices are only resolved once cacheWeather
 * is given the forecast, so tests call search first and cacheWeather after. The forecast is
 * fetched from the test server through the real repository. A preference can switch between a
 * custom city and the device position, and a distance limit does the same. The last test checks
 * that WelcomeActivity registers location updates on resume and drops them on pause.
 */
package com.pelsafen.uwm.data.provider;

import static com.pelsafen.uwm.TestHost.startServer;
import static com.pelsafen.uwm.TestHost.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelsafen.uwm.App;
import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.model.WeatherModel;
import com.pelsafen.uwm.data.network.WeatherService;
import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.server.WeatherServer;
import com.pelsafen.uwm.ui.welcome.WelcomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import org.robolectric.shadows.ShadowLocationManager;

/** Device position, nearest province and city, updates tied to the screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLocationTest {
    private Application app;
    /**
     * This is the shadow of the application's LocationManager, so fix() changes what the app sees
     * as the last known GPS position.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        // A fresh database singleton, so settings and cached weather from an earlier test are not
        // reused.
        ForecastDatabase.setInstance(null);
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    @After
    public void closeDatabase() {
        ForecastDatabase.setInstance(null);
    }

    private static <T> T get(Class<T> type) {
        // Resolves the type from the App's Kodein container, with no tag. Each call goes through
        // the container, and the shown code does not say whether the same instance comes back.
        return KodeinAwareKt.getDirect((App) RuntimeEnvironment.getApplication()).Instance(TypesKt.TT(type), null);
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time when it is stored as the last known GPS
        // location.
        location.setTime(System.currentTimeMillis());
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private static boolean search(LocationSettings settings) throws Exception {
        // The suspend function takes the coroutine's continuation as its last argument, so it is
        // called from Java inside runBlocking, and the boxed Boolean result is unboxed.
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.searchDeviceLocation(c));
    }

    /** The shipped forecast, as the app gets it: from the stand-in server through the repository. */
    private static WeatherModel forecast() throws Exception {
        // The server lives only for this one fetch. stopServer also resets the database singleton,
        // but the model returned is already in memory.
        WeatherServer server = startServer();
        try {
            WeatherRepository repository = get(WeatherRepository.class);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshWeather(c));
            // The refreshed weather reaches the live data through posts to the main looper, so the
            // looper is idled before getValue reads it.
            shadowOf(Looper.getMainLooper()).idle();
            return get(WeatherService.class).getWeather().getValue();
        } finally {
            stopServer(server);
        }
    }

    @Test
    public void fixNearACityPicksItsProvinceAndCity() throws Exception {
        // Without this permission the search returns false, as
        // withoutPermissionSearchGivesFalseAndKeepsNothing shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(45.40, 28.90); // by Izmail, second city of the third province
        LocationSettings settings = get(LocationSettings.class);
        assertTrue(search(settings));
        WeatherModel model = forecast();
        settings.cacheWeather(model);
        assertTrue(settings.isAutoLocation());
        assertEquals(2, settings.getProvinceIndex());
        assertEquals(1, settings.getCityIndex());
        assertEquals("Izmail", model.getData().get(2).getCities().get(1).getName());
        assertEquals(45.40, settings.getLatitude(), 1e-9);
        assertEquals(28.90, settings.getLongitude(), 1e-9);

        fix(49.84, 24.03); // by Lviv, about 554 km from the reference point: in range
        assertTrue(search(settings));
        // A fix within range leaves sync enabled. The Warsaw case below turns it off.
        assertTrue(settings.isSyncEnabled());
        settings.cacheWeather(model);
        assertTrue(settings.isAutoLocation());
        assertEquals("Lviv", model.getData().get(settings.getProvinceIndex()).getCities().get(settings.getCityIndex()).getName());
    }

    @Test
    public void customCityWhenFixOutOfRangeOrDeviceLocationOff() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A custom city is stored beforehand as the fallback for when the device position is not
        // used.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("CUSTOM_LOCATION", "odesa").commit();
        WeatherModel model = forecast();
        LocationSettings settings = get(LocationSettings.class);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("USE_DEVICE_LOCATION", false).commit();
        fix(50.52, 30.80); // by Brovary, in range, but device location is off: only kept as last known
        // With device location off, search returns false and stores no coordinates (latitude stays
        // 0.0), yet sync stays enabled.
        assertFalse(search(settings));
        assertTrue(settings.isSyncEnabled());
        assertEquals(0.0, settings.getLatitude(), 0.0);
        settings.cacheWeather(model);
        assertFalse(settings.isAutoLocation());
        // cacheWeather falls back to the custom city, province 2 and city 0. It also takes that
        // city's latitude, 46.4825.
        assertEquals(2, settings.getProvinceIndex());
        assertEquals(0, settings.getCityIndex());
        assertEquals(46.4825, settings.getLatitude(), 1e-9);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("USE_DEVICE_LOCATION", true).commit();
        fix(52.23, 21.01); // Warsaw, on but beyond 600 km
        // Device location is on and search returns true, but the fix is out of range. Sync is
        // turned off and cacheWeather still picks the custom city.
        assertTrue(search(settings));
        assertFalse(settings.isSyncEnabled());
        settings.cacheWeather(model);
        assertFalse(settings.isAutoLocation());
        assertEquals(2, settings.getProvinceIndex());
        assertEquals(0, settings.getCityIndex());
    }

    @Test
    public void withoutPermissionSearchGivesFalseAndKeepsNothing() throws Exception {
        // No permission has been granted here, so the stored fix must be ignored.
        fix(50.45, 30.52);
        LocationSettings settings = get(LocationSettings.class);
        assertFalse(search(settings));
        assertEquals(0.0, settings.getLatitude(), 0.0);
        assertFalse(settings.isSyncEnabled());
    }

    @Test
    public void screenRequestsUpdatesOnEveryResumeAndRemovesThemOnPause() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() takes the screen through create, start and resume, so updates are already
        // requested.
        ActivityController<WelcomeActivity> screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(locations.getLocationUpdateListeners().isEmpty());
        // Updates are requested from the GPS provider every 5000 ms.
        assertEquals(5000L, locations.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        screen.pause();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        // Resume requests the updates again after the pause removed them.
        screen.resume();
        assertFalse(locations.getLocationUpdateListeners().isEmpty());
    }
}
