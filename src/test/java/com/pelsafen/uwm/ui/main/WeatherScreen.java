/*
 * Test support for the weather screen under Robolectric. Helpers reset the database and location
 * grant, write unit choices, build a fixed two-region forecast and write it through the app's DAO.
 * They then launch MainActivity and read text from its views or from strip items bound by hand. A
 * test calls reset, units and store before launch, since the activity reads what is stored when it
 * starts.
 */
package com.pelsafen.uwm.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsafen.uwm.R;
import com.pelsafen.uwm.data.db.ForecastDatabase;
import com.pelsafen.uwm.data.model.City;
import com.pelsafen.uwm.data.model.Data;
import com.pelsafen.uwm.data.model.Period;
import com.pelsafen.uwm.data.model.Weather;
import com.pelsafen.uwm.data.model.WeatherModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/** Weather screen test support: stored forecasts, the launch after the welcome screen, reading views. */
final class WeatherScreen {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    static SharedPreferences state() {
        // Mode 0 is Context.MODE_PRIVATE.
        return app().getSharedPreferences("TIME_PREFS", 0);
    }

    /** Fresh database, location granted; after a fetch just now no server is asked. */
    static void reset(boolean fetchedJustNow) {
        ForecastDatabase.setInstance(null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (fetchedJustNow) {
            // commit writes synchronously, so a launch straight after already finds the value,
            // which is the ISO text of the current zoned time.
            state().edit().putString("PREVIOUS_ZONE", ZonedDateTime.now().toString()).commit();
        }
    }

    static void units(String temperature, String wind, String pressure, String time) {
        // All four keys go in one synchronous commit.
        settings().edit().putString("UNIT_SYSTEM", temperature).putString("WIND_SPEED", wind)
                .putString("PRESSURE", pressure).putString("TIME", time).commit();
    }

    /** The default custom location, Kyiv, is province 1, city 1 (id 5). Hour h: 5h C, humidity 64, wind from 135. */
    static WeatherModel forecast(int windSpeed, int pressure, boolean error) {
        List<Weather> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            // Pressure, humidity, wind and condition are the same every hour; only the third
            // Period argument and the temperature follow h, so hour 3 gives 15.
            hours.add(new Weather(pressure, 0L, 64, new Period(0, 1, h, 5, 2019), "CLOUDLY", 5 * h, 135, windSpeed, 6, 20));
        }
        // The same hour list backs every city and both regions, so any city the screen picks shows
        // the same values.
        Data west = new Data(Arrays.asList(new City(true, 7, 0, 0, "Lviv", "", hours)), 0, 0, 0, "", hours);
        Data centre = new Data(Arrays.asList(new City(false, 3, 0, 0, "Odesa", "", hours),
                new City(true, 5, 0, 0, "Kyiv", "", hours)), 1, 0, 0, "", hours);
        return new WeatherModel(Arrays.asList(west, centre), "", error);
    }

    /** Stores through the app's own WeatherDao, off the main thread as Room requires. */
    static void store(WeatherModel model) throws InterruptedException {
        Thread writer = new Thread(() -> ForecastDatabase.provider.getDatabase(app()).weatherDao().insertWeather(model));
        writer.start();
        // join makes store return only after the insert has finished.
        writer.join();
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String text(MainActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The strip's item at the position, bound by the screen's own adapter. */
    static View stripItem(MainActivity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.horizontalRecyclerView);
        // A new holder of view type 0 is created and bound by hand, so this works whether or not
        // the strip has laid out that position; the returned view is not attached to the strip.
        RecyclerView.ViewHolder holder = strip.getAdapter().onCreateViewHolder(strip, 0);
        strip.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView;
    }
}
