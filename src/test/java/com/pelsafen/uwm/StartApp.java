/*
 * Runs the whole app under Robolectric and produces screenshots rather than assertions. The single
 * test drives a fixed sequence: it starts the server, seeds the permission and the location, opens
 * the launcher activity and then the activity that one starts, and switches two tabs. After these
 * steps it calls launch, run and screen. run advances the paused main looper while real time also
 * passes, so both background work and main-thread callbacks make progress.
 */
package com.pelsafen.uwm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelsafen.uwm.server.WeatherServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: this class does the host's part, as a device would, and none of the app's work. It
 * starts the stand-in weather server with the shipped forecast, lets Robolectric create the App
 * from the manifest, grants fine location with a device fix in Kyiv, launches the manifest's
 * launcher activity and then the activity that it starts, opens the bottom bar's tabs, and writes
 * a PNG of each screen to target/screens/. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        WeatherServer server = TestHost.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Permission and the last known fix are set before any activity starts, so the app's first
        // location request already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(50.45);
        fix.setLongitude(30.52);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = launch(launcher);
        screen(welcome, "welcome");
        // Waits 2100 ms so the welcome activity has started its next activity before
        // getNextStartedActivity is read; if none was started, that call returns null and launch
        // fails.
        run(2100);
        Activity main = launch(shadowOf(welcome).getNextStartedActivity());
        TextView city = main.findViewById(R.id.cityTextView);
        // Polls up to 200 times at 100 ms, about 20 s, until the city text is filled; after that
        // it takes the screenshot anyway.
        for (int i = 0; i < 200 && city.getText().length() == 0; i++) {
            run(100);
        }
        screen(main, "weather");
        TextView temperature = main.findViewById(R.id.temperatureTextView);
        TextView unit = main.findViewById(R.id.degreeUnitTextView);
        System.out.println("Weather screen: " + city.getText() + ", " + temperature.getText() + unit.getText());

        BottomNavigationView bar = main.findViewById(R.id.bottom_nav);
        // Selecting the item acts like a tap, and the following 1000 ms lets the new fragment lay
        // out before the capture.
        bar.setSelectedItemId(R.id.weatherMapFragment);
        run(1000);
        screen(main, "map");
        bar.setSelectedItemId(R.id.settingsFragment);
        run(1000);
        screen(main, "settings");
        TestHost.stopServer(server);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The launch intent names its activity by class name, so the class is loaded by
        // reflection; the unchecked cast assumes it is an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, resume and visible, so the returned activity is already
        // shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and the app's background work run for the given time. */
    private static void run(long millis) throws InterruptedException {
        // Each step idles the looper by 50 ms of virtual time and sleeps 50 ms of real time; a
        // value that is not a multiple of 50 rounds up, so 120 runs three steps.
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 1920 layout gives every PNG the same size, whatever display Robolectric
        // reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing; a file with the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
