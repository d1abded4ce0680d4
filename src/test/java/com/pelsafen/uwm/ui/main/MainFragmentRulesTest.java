/*
 * Checks the settings the main screen applies on first open, where the language decides the units.
 * English takes Fahrenheit, mph, mbar and twelve-hour labels. Another language keeps the stored
 * units. The tests also cover the day and night strip palettes and the plural word forms of unit
 * labels. Values come from the WeatherScreen forecast helper and are read back from views after
 * waiting on TestHost.await.
 */
package com.pelsafen.uwm.ui.main;

import static com.pelsafen.uwm.TestHost.await;
import static com.pelsafen.uwm.ui.main.WeatherScreen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.pelsafen.uwm.R;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentRulesTest {

    /**
     * Indexed by hour 0..23, so index 13 gives "1pm".
     */
    private static final String[] TWELVE_HOUR = {"12am", "1am", "2am", "3am", "4am", "5am", "6am", "7am", "8am", "9am",
            "10am", "11am", "12pm", "1pm", "2pm", "3pm", "4pm", "5pm", "6pm", "7pm", "8pm", "9pm", "10pm", "11pm"};
    /** Each hour's band for sunrise 6, sunset 20: 5 day, 6 the sun's hour, 7 and 8 one and two out, 9 dark. */
    private static final String BANDS = "999987655555555555556789";
    /**
     * Indexed by a band char minus '5'. For example, hour 21 is '7' in BANDS, giving index 2,
     * which is dayTimeSeven.
     */
    private static final int[] DAY = {R.color.colorPrimary, R.color.dayTimeSix, R.color.dayTimeSeven, R.color.dayTimeEight, R.color.dayTimeNine};
    private static final int[] NIGHT = {R.color.nightTimeFive, R.color.nightTimeSix, R.color.nightTimeSeven, R.color.nightTimeEight, R.color.nightTimeNine};

    private static void assertBands(MainActivity activity, int[] palette) {
        int hour = ZonedDateTime.now().getHour();
        for (int p = 0; p < 24; p++) {
            // Item p shows the hour p hours from now. For example, at 22 the item with p 3 shows
            // hour 1, band '9', the dark color.
            int h = (hour + p) % 24;
            int expected = activity.getResources().getColor(palette[BANDS.charAt(h) - '5']);
            assertEquals("hour " + h, expected, ((ColorDrawable) stripItem(activity, p).getBackground()).getColor());
        }
    }

    @Test
    public void firstOpenInEnglishTakesFahrenheitMphMbarTwelveHourLabelsAndDayPalette() throws Exception {
        reset(true);
        // The stored units are Celsius, km/h, inHg and 24-hour. The assertions below show that
        // first open in English replaces them all.
        units("CELSIUS", "KMPH", "INHG", "TWENTY_FOUR");
        store(forecast(10, 1013, false));
        MainActivity activity = launch();
        await(() -> text(activity, R.id.cityTextView).equals("Kyiv"));
        int hour = ZonedDateTime.now().getHour();

        // A reading of 5h °C becomes 9h + 32 °F. At hour 10, 50 °C shows as 122.
        assertEquals(String.valueOf(9 * hour + 32), text(activity, R.id.temperatureTextView));
        assertEquals("F", text(activity, R.id.degreeUnitTextView));
        // The 10 passed to forecast shows as 36 km/h in MainFragmentTest. 36 km/h is about 22.4
        // mph, shown as 22.
        assertEquals("22", text(activity, R.id.windSpeedTextView));
        assertEquals("1013", text(activity, R.id.atmospherePressureTextView));
        assertEquals(activity.getString(R.string.mbar), text(activity, R.id.atmospherePressureValueNameTextView));
        for (int p = 1; p < 24; p++) {
            // Item 0 is left out because it shows the "now" label instead of a time.
            assertEquals(TWELVE_HOUR[(hour + p) % 24], text(stripItem(activity, p), R.id.itemTimeTextView));
        }
        assertBands(activity, DAY);
    }

    /** Word forms follow the converted number: 5..20 take the "many" form, else the last digit decides. */
    @Test
    public void otherLanguageKeepsStoredUnitsWithCelsiusWordFormsNightPaletteAndErrorDocument() throws Exception {
        Locale system = Locale.getDefault();
        Locale.setDefault(new Locale("uk"));
        try {
            reset(true);
            // This flag switches the strip to the night palette.
            settings().edit().putBoolean("DAY_NIGHT_STATE", true).commit();
            units("FAHRENHEIT", "MPH", "INHG", "TWENTY_FOUR");
            store(forecast(14, 1050, false));
            MainActivity activity = launch();
            await(() -> text(activity, R.id.cityTextView).equals("Kyiv"));
            assertEquals(String.valueOf(5 * ZonedDateTime.now().getHour()), text(activity, R.id.temperatureTextView));
            assertEquals("C", text(activity, R.id.degreeUnitTextView));
            // 14 becomes about 31.3 mph and 1050 mbar about 31.0 inHg. Both end in 1 and lie
            // outside 5..20, so the single forms are used.
            assertUnits(activity, "31", R.string.mph_single, "31", R.string.inhg_single);
            assertBands(activity, NIGHT);

            store(forecast(5, 373, false));
            await(() -> text(activity, R.id.windSpeedTextView).equals("11"));
            // 11 lies in 5..20, so both labels take the "many" forms.
            assertUnits(activity, "11", R.string.mph_lot, "11", R.string.inhg_lot);

            store(forecast(0, 1016, false));
            await(() -> text(activity, R.id.windSpeedTextView).equals("0"));
            // 0 and 30 end in 0, so both take the "many" forms. 1016 mbar is about 30.0 inHg.
            assertUnits(activity, "0", R.string.mph_lot, "30", R.string.inhg_lot);
            ImageView arrow = activity.findViewById(R.id.windDirectionImageView);
            // Zero wind swaps the direction arrow for the no_wind drawable.
            assertEquals(R.drawable.no_wind, shadowOf(arrow.getDrawable()).getCreatedFromResId());

            // An error model brings up the error panel with its fixed message instead of the
            // readings.
            store(forecast(0, 1016, true));
            View panel = activity.findViewById(R.id.noInternetConnectionLinearLayout);
            await(() -> panel.getVisibility() == View.VISIBLE);
            assertEquals("Model is not loaded!", text(activity, R.id.exceptionTextView));
        } finally {
            // The default locale is global to the JVM, so it is restored even when an assertion
            // fails.
            Locale.setDefault(system);
        }
    }

    private static void assertUnits(MainActivity activity, String wind, int windLabel, String pressure, int pressureLabel) {
        assertEquals(wind, text(activity, R.id.windSpeedTextView));
        assertEquals(activity.getString(windLabel), text(activity, R.id.windSpeedValueNameTextView));
        assertEquals(pressure, text(activity, R.id.atmospherePressureTextView));
        assertEquals(activity.getString(pressureLabel), text(activity, R.id.atmospherePressureValueNameTextView));
    }
}
