/*
 * Runs the weather server from a JSON file for the tests, points the app at it through a system
 * property and resets the database singleton on both ends. It also polls a condition while moving
 * Robolectric's main looper on. startServer and stopServer must be called in pairs, so that
 * neither the property nor a database leaks into the next test.
 */
package com.pelsafen.uwm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.network.WeatherNetworkService;
import com.pelsafen.uwm.server.WeatherServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests do as the host: run the stand-in weather server and wait for the app's work. */
public final class TestHost {

    private TestHost() {
    }

    /** Fresh database, the stand-in server on a free port with the shipped forecast, the app pointed at it. */
    public static WeatherServer startServer() throws IOException {
        ForecastDatabase.setInstance(null);
        WeatherServer server = WeatherServer.start(Paths.get("stubs/com/pelsafen/uwm/server/forecast.json"), 0);
        // The app reads this property to find the server, so the base URL is the one the started
        // server reports, not a fixed port.
        System.setProperty(WeatherNetworkService.SERVER_PROPERTY, server.getBaseUrl());
        return server;
    }

    public static void stopServer(WeatherServer server) {
        server.stop();
        System.clearProperty(WeatherNetworkService.SERVER_PROPERTY);
        // Clearing the database again means rows stored against this server don't reach the next
        // test.
        ForecastDatabase.setInstance(null);
    }

    /** Idles the main looper and lets background work run, 50 ms a step for up to 10 s, till the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 steps of 50 ms give the 10 s cap. The condition is checked before each step, so a
        // condition that already holds costs no waiting.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // Only virtual main-looper time moves here. Posted UI work and timers run, but real
            // threads do not.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives background threads, such as database and network work,
            // wall-clock time to finish.
            Thread.sleep(50);
        }
        // The final check fails the test when the cap runs out and the condition still does not
        // hold.
        assertTrue(condition.getAsBoolean());
    }
}
