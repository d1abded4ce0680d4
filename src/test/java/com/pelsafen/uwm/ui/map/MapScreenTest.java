/*
 * Tests the map tab of MainActivity against a local WeatherServer. setUp grants location, places a
 * GPS fix near Odesa, launches the activity and waits until a city name shows. openMap switches
 * tabs through the bottom bar and reads the GoogleMap from the MapFragment's mMap field once it is
 * set. One test checks markers, camera, info window, the map type menu and marker replacement
 * after a rewrite; the other starts without permission and replays the grant by hand. tearDown
 * stops the server.
 */
package com.pelsafen.uwm.ui.map;

import static com.pelsafen.uwm.TestHost.await;
import static com.pelsafen.uwm.TestHost.startServer;
import static com.pelsafen.uwm.TestHost.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.db.WeatherDao;
import com.pelsafen.uwm.server.WeatherServer;
import com.pelsafen.uwm.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The map screen, reached from the bottom bar of the real MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(46.47); // near Odesa
        fix.setLongitude(30.74);
        // The app's FusedLocationProviderClient here answers from LocationManager's last known
        // fixes, so this fix is what the map centres on.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        TextView city = activity.findViewById(R.id.cityTextView);
        await(() -> city.getText().length() > 0); // the weather is stored and shown
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    private GoogleMap openMap() throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.weatherMapFragment);
        // A one-slot array lets the polled lambda store the fragment, since a lambda cannot assign
        // a captured local.
        Object[] fragment = new Object[1];
        // Waits both for the map destination to become the primary fragment and for its map to be
        // ready, as mMap is null until then.
        await(() -> (fragment[0] = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()) instanceof MapFragment
                && ReflectionHelpers.getField(fragment[0], "mMap") != null);
        return ReflectionHelpers.getField(fragment[0], "mMap");
    }

    @Test
    public void markerForEveryCityWithInfoWindowAndMapTypeMenu() throws Exception {
        GoogleMap map = openMap();
        // Markers are added asynchronously, so the count is polled.
        await(() -> map.getMarkers().size() == 9);
        Map<String, String> provinceOf = new HashMap<>();
        for (Marker marker : map.getMarkers()) {
            provinceOf.put(marker.getTitle(), marker.getSnippet());
            // A positive bitmap width shows that each marker got a drawn icon.
            assertTrue(marker.getIcon().getBitmap().getWidth() > 0);
        }
        assertEquals("Lviv Oblast", provinceOf.get("Lviv"));
        assertEquals("Kyiv Oblast", provinceOf.get("Brovary"));
        assertEquals("Odesa Oblast", provinceOf.get("Izmail"));
        // Nine entries keyed by title prove that the nine markers have distinct titles.
        assertEquals(9, provinceOf.size());

        // camera: the device fix, zoom 10, Ukraine's bounds; my-location on; style set
        CameraPosition camera = map.getCameraPosition();
        // The camera starts at the fix set in setUp.
        assertEquals(46.47, camera.target.latitude, 0.001);
        assertEquals(10f, camera.zoom, 0f);
        assertEquals(5f, map.getMinZoomLevel(), 0f);
        assertEquals(22.17, map.getLatLngBoundsForCameraTarget().southwest.longitude, 0.01);
        assertTrue(map.isMyLocationEnabled());
        assertNotNull(map.getMapStyle());

        Marker odesa = map.getMarkers().stream().filter(m -> m.getTitle().equals("Odesa")).findFirst().get();
        map.clickMarker(odesa);
        View window = map.getOpenInfoWindow();
        assertEquals("Odesa", ((TextView) window.findViewById(R.id.customInfoWindowCityNameTextView)).getText().toString());
        assertEquals("Odesa Oblast", ((TextView) window.findViewById(R.id.customInfoWindowHumidityTextView)).getText().toString());

        // clickMenuItem goes through the activity's options menu handling, which reaches the map
        // fragment's items.
        shadowOf(activity).clickMenuItem(R.id.satellite);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        shadowOf(activity).clickMenuItem(R.id.normal);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        // the stored weather is written again: its markers replace the old ones
        WeatherDao dao = ForecastDatabase.provider.getDatabase(app).weatherDao();
        // Room queries may not run on the main thread, so the read and rewrite run on a worker,
        // and join waits for them.
        Thread rewrite = new Thread(() -> dao.insertWeather(dao.getWeather()));
        rewrite.start();
        rewrite.join();
        // The old Marker object vanishing shows the markers were cleared and rebuilt; the count of
        // nine then shows none were doubled.
        await(() -> !map.getMarkers().contains(odesa));
        assertEquals(9, map.getMarkers().size());
    }

    @Test
    public void withoutPermissionAsksForItAndPlacesMarkersOnceGranted() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GoogleMap map = openMap();
        // The request is made only once the map tab opens, so it is polled.
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Masking with 0xffff keeps the low 16 bits; for example, a fragment at index 1 would give
        // 0x10001, which masks to 1.
        assertEquals(1, requestCode & 0xffff); // the map's code; the activity adds the fragment's index above it
        // Half a second of main-looper time shows that no markers appear while permission is
        // denied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(map.getMarkers().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause(); // as under the system dialog, the result comes before the resume
        // The full, unmasked code is passed so the activity can route the result to the map
        // fragment.
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        await(() -> map.getMarkers().size() == 9);
    }
}
