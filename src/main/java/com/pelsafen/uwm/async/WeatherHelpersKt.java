/*
 * Maps weather phenomenon keys to localized names and drawable ids, converts speed and pressure
 * values by unit key, and renders temperatures as Celsius or Fahrenheit text. Apart from
 * getPhenomenonIconByRange, the name and icon helpers read the device clock with
 * ZonedDateTime.now() and compare its hour to the sunrise and sunset hours passed in, choosing day
 * or night wording and artwork. Keys are matched as exact, case-sensitive strings, and unmatched
 * keys fall back to a default. All methods are static and keep no state between calls.
 */
package com.pelsafen.uwm.async;

import android.content.Context;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.pelsafen.uwm.R;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class WeatherHelpersKt {

    /**
     * Returns the display name for a phenomenon key, taken from string resources. sunset and
     * sunrise are whole hours compared against the current hour, so they must be in the same local
     * time as the device clock.
     */
    public static final String getPhenomenonName(String phenomenonEnum, Context context, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(phenomenonEnum, "phenomenonEnum");
        Intrinsics.checkNotNullParameter(context, "context");
        // Returned unchanged for any key the switch does not list, so an unknown key yields this
        // fixed English text instead of a resource string.
        String name = "Sunny";
        String sunnyName;
        // ZonedDateTime.now() uses the system default zone, so getHour() gives the device's local
        // hour, 0 to 23.
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
        // Day wording when now.getHour() is above sunrise and below sunset; at either bound or outside
        // them, night wording. This runs before the switch, so it happens for every key, not just
        // SUNNY.
        if (now.getHour() < sunset) {
            ZonedDateTime now1 = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now1, "ZonedDateTime.now()");
            if (now1.getHour() > sunrise) {
                ZonedDateTime now2 = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now2, "ZonedDateTime.now()");
                if (now2.getHour() <= sunrise) {
                    ZonedDateTime now3 = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now3, "ZonedDateTime.now()");
                    if (now3.getHour() >= sunset) {
                        sunnyName = "";
                    } else {
                        sunnyName = context.getString(R.string.phenomenon_sunny_day);
                        Intrinsics.checkNotNullExpressionValue(sunnyName, "context.getString(R.string.phenomenon_sunny_day)");
                    }
                } else {
                    sunnyName = context.getString(R.string.phenomenon_sunny_day);
                    Intrinsics.checkNotNullExpressionValue(sunnyName, "context.getString(R.string.phenomenon_sunny_day)");
                }
            } else {
                sunnyName = context.getString(R.string.phenomenon_sunny_night);
                Intrinsics.checkNotNullExpressionValue(sunnyName, "context.getString(R.string.phenomenon_sunny_night)");
            }
        } else {
            sunnyName = context.getString(R.string.phenomenon_sunny_night);
            Intrinsics.checkNotNullExpressionValue(sunnyName, "context.getString(R.string.phenomenon_sunny_night)");
        }
        // Keys are compared case-sensitively, so "sunny" or a key with spaces falls to the
        // default.
        switch (phenomenonEnum) {
            case "SUNNY":
                return sunnyName;
            case "CLOUDLY": {
                name = context.getString(R.string.phenomenon_cloudy);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_cloudy)");
                return name;
            }
            case "MINOR_CLOUDLY":
                name = context.getString(R.string.phenomenon_minor_cloudy);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri\u2026.phenomenon_minor_cloudy)");
                return name;
            case "SNOW":
                name = context.getString(R.string.phenomenon_snow);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_snow)");
                return name;
            case "RAIN":
                name = context.getString(R.string.phenomenon_rain);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_rain)");
                return name;
            case "MINOR_SNOW":
                name = context.getString(R.string.phenomenon_minor_snow);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_minor_snow)");
                return name;
            case "MINOR_RAIN":
                name = context.getString(R.string.phenomenon_minor_rain);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_minor_rain)");
                return name;
            case "STORM":
                name = context.getString(R.string.phenomenon_storm);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_storm)");
                return name;
            case "FOG":
                name = context.getString(R.string.phenomenon_fog);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_fog)");
                return name;
            // The icon helpers have no HOILSTONES case, so this key gets a proper name here but
            // the logo as its icon.
            case "HOILSTONES":
                name = context.getString(R.string.phenomenon_hailstones);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.phenomenon_hailstones)");
                return name;
            // An unknown key returns the "Sunny" fallback even at night, because the day/night
            // choice above only feeds the SUNNY case.
            default:
                return name;
        }
    }

    /**
     * Multiplies an integer speed by the factor for the target key, and the int cast truncates
     * toward zero. For 10, "MPH" gives 22.36934, returned as 22, and "KMPH" gives 36. Any other
     * key, including lowercase ones, returns the value unchanged.
     */
    public static final int convertSpeed(int speed, String speedValue) {
        Intrinsics.checkNotNullParameter(speedValue, "speedValue");
        switch (speedValue) {
            case "MPH":
                return (int) (speed * 2.236934);
            case "KMPH":
                return (int) (speed * 3.6);
        }
        // Fallback for every unlisted key: no conversion.
        return speed;
    }

    /**
     * Same pattern as convertSpeed, for keys matching the PressureUnit names. For 1013, "MMHG"
     * gives 759.81, returned as 759; "MBAR" returns 1013; "INHG" gives 29.91, returned as 29, so
     * the decimals on that scale are dropped.
     */
    public static final int convertPressure(int pressure, String pressureValue) {
        Intrinsics.checkNotNullParameter(pressureValue, "pressureValue");
        switch (pressureValue) {
            case "MMHG":
                return (int) (pressure * 0.75006);
            case "MBAR":
                // A factor of 1 keeps the value; the cast only converts the product back to int.
                return (int) (pressure * 1);
            case "INHG":
                return (int) (pressure * 0.02953);
        }
        // Unlisted keys return the input unchanged.
        return pressure;

    }

    /**
     * SUNNY and MINOR_CLOUDLY switch to crescent icons unless now.getHour() is above sunrise and below
     * sunset; other keys ignore the time. HOILSTONES and unknown keys fall back to the logo.
     */
    public static final int getPhenomenonIcon(String imagePhenomenon, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(imagePhenomenon, "imagePhenomenon");
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
        int cloudyResId = R.drawable.minor_cloudy;
        int drawableResId = R.drawable.sunny;
        // With sunrise 6 and sunset 20, hours 7 to 19 keep sunny and minor_cloudy, while hours 20
        // to 23 and 0 to 6 get crescent and crescent_cloudly. Each comparison reads
        // ZonedDateTime.now() afresh.
        if (now.getHour() < sunset) {
            ZonedDateTime now2 = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now2, "ZonedDateTime.now()");
            if (now2.getHour() > sunrise) {
                ZonedDateTime now3 = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now3, "ZonedDateTime.now()");
                if (now3.getHour() <= sunrise) {
                    ZonedDateTime now4 = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now4, "ZonedDateTime.now()");
                    now4.getHour();
                }
            } else {
                drawableResId = R.drawable.crescent;
                cloudyResId = R.drawable.crescent_cloudly;
            }
        } else {
            drawableResId = R.drawable.crescent;
            cloudyResId = R.drawable.crescent_cloudly;
        }
        switch (imagePhenomenon) {
            case "SUNNY":
                return drawableResId;
            case "MINOR_CLOUDLY":
                return cloudyResId;
            case "CLOUDLY":
                return R.drawable.cloudy;
            case "MINOR_SNOW":
                return R.drawable.minor_snow;
            case "SNOW":
                return R.drawable.snow;
            case "MINOR_RAIN":
                return R.drawable.minor_rain;
            case "RAIN":
                return R.drawable.rain;
            case "FOG":
                return R.drawable.fog;
            case "STORM":
                return R.drawable.storm;
            default:
                return R.drawable.pelsafen_logo;
        }

    }

    /**
     * Returns the same drawable as getPhenomenonIcon for every input, using the same clock rule
     * and key mapping. It reads the current clock rather than a supplied hour;
     * getPhenomenonIconByRange takes the hour as an argument.
     */
    public static final int getPhenomenonIconAtTime(String imagePhenomenon, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(imagePhenomenon, "imagePhenomenon");
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
        int cloudyResId = R.drawable.minor_cloudy;
        int drawableResId = R.drawable.sunny;
        if (now.getHour() < sunset) {
            ZonedDateTime now2 = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now2, "ZonedDateTime.now()");
            if (now2.getHour() > sunrise) {
                ZonedDateTime now3 = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now3, "ZonedDateTime.now()");
                if (now3.getHour() <= sunrise) {
                    ZonedDateTime now4 = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now4, "ZonedDateTime.now()");
                    now4.getHour();
                }
            } else {
                drawableResId = R.drawable.crescent;
                cloudyResId = R.drawable.crescent_cloudly;
            }
        } else {
            drawableResId = R.drawable.crescent;
            cloudyResId = R.drawable.crescent_cloudly;
        }
        switch (imagePhenomenon) {
            case "SUNNY":
                return drawableResId;
            case "MINOR_CLOUDLY":
                return cloudyResId;
            case "CLOUDLY":
                return R.drawable.cloudy;
            case "MINOR_SNOW":
                return R.drawable.minor_snow;
            case "SNOW":
                return R.drawable.snow;
            case "MINOR_RAIN":
                return R.drawable.minor_rain;
            case "RAIN":
                return R.drawable.rain;
            case "FOG":
                return R.drawable.fog;
            case "STORM":
                return R.drawable.storm;
            default:
                return R.drawable.pelsafen_logo;
        }

    }

    // Icon for the given hour
    public static final int getPhenomenonIconByRange(String imagePhenomenon, int range, int sunset, int sunrise) {
        // range is compared directly with sunset and sunrise and the clock is never read, so the
        // result depends only on the arguments; all three must be on the same hour scale.
        Intrinsics.checkNotNullParameter(imagePhenomenon, "imagePhenomenon");
        // Bounds are inclusive here: a range equal to sunset or sunrise already gets the night
        // icon. With sunrise 6 and sunset 20, ranges 6 and 20 give crescent, and 7 to 19 give
        // sunny.
        int cloudyResId = range >= sunset || range <= sunrise ? R.drawable.crescent_cloudly : R.drawable.minor_cloudy;
        // The same test appears in both lines so that the two drawables flip at the same hours;
        // changing one bound means changing both.
        int drawableResId = range >= sunset || range <= sunrise ? R.drawable.crescent : R.drawable.sunny;
        switch (imagePhenomenon) {
            case "SUNNY":
                return drawableResId;
            case "MINOR_CLOUDLY":
                return cloudyResId;
            case "CLOUDLY":
                return R.drawable.cloudy;
            case "MINOR_SNOW":
                return R.drawable.minor_snow;
            case "SNOW":
                return R.drawable.snow;
            case "MINOR_RAIN":
                return R.drawable.minor_rain;
            case "RAIN":
                return R.drawable.rain;
            case "FOG":
                return R.drawable.fog;
            case "STORM":
                return R.drawable.storm;
            default:
                return R.drawable.pelsafen_logo;
        }
    }

    /**
     * White-tinted counterpart of getPhenomenonIcon, with the same clock rule and key list; only
     * the drawables differ. With sunrise 6 and sunset 20, SUNNY gives sunny_whie at hour 14 and
     * crescent_white at hour 22.
     */
    public static final int getWhitePhenomenonIcon(String imagePhenomenon, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(imagePhenomenon, "imagePhenomenon");
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
        int cloudyResId = R.drawable.minor_cloudy_white;
        int drawableResId = R.drawable.sunny_whie;
        if (now.getHour() < sunset) {
            ZonedDateTime now2 = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now2, "ZonedDateTime.now()");
            if (now2.getHour() > sunrise) {
                ZonedDateTime now3 = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now3, "ZonedDateTime.now()");
                if (now3.getHour() <= sunrise) {
                    ZonedDateTime now4 = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now4, "ZonedDateTime.now()");
                    now4.getHour();
                }
            } else {
                drawableResId = R.drawable.crescent_white;
                cloudyResId = R.drawable.crescent_cloudly_white;
            }
        } else {
            drawableResId = R.drawable.crescent_white;
            cloudyResId = R.drawable.crescent_cloudly_white;
        }
        switch (imagePhenomenon) {
            case "SUNNY":
                return drawableResId;
            case "MINOR_CLOUDLY":
                return cloudyResId;
            case "CLOUDLY":
                return R.drawable.cloudy_white;
            case "MINOR_SNOW":
                return R.drawable.minor_snow_white;
            case "SNOW":
                return R.drawable.snow_white;
            case "MINOR_RAIN":
                return R.drawable.minor_rain_white;
            case "RAIN":
                return R.drawable.rain_white;
            case "FOG":
                return R.drawable.fog_white;
            case "STORM":
                return R.drawable.storm_white;
            default:
                // Unknown keys and HOILSTONES get the same pelsafen_logo as in the colored icon
                // methods, with no white variant.
                return R.drawable.pelsafen_logo;
        }
    }

    /**
     * Returns the number to show and, as a side effect, writes the unit letter into textView; the
     * caller still has to place the returned string. When UnitTemperature is false, the input is
     * treated as Celsius and converted with integer math, multiplying before dividing. For
     * example, 21 gives 189 / 5 = 37, plus 32 is 69, and -1 gives -9 / 5 = -1 (truncated toward
     * zero), plus 32 is 31.
     */
    public static final String setTextViewTemperature(int temperature, TextView textView, boolean UnitTemperature) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        //fahrengeid Unit
        String temperatureStr = String.valueOf(temperature * 9 / 5 + 32);

        // true selects Celsius: the precomputed Fahrenheit string is discarded and the input is
        // printed unchanged.
        if (UnitTemperature) {
            textView.setText("C");
            temperatureStr = String.valueOf(temperature);
        } else
            textView.setText("F");
        return temperatureStr;
    }

    public static final String formatTemperature(int temperature, boolean UnitTemperature) {

        //fahrengeid Unit
        String temperatureStr = String.valueOf(temperature * 9 / 5 + 32);

        // Gives the same number as setTextViewTemperature without touching any view: 21 gives "21"
        // when UnitTemperature is true and "69" when it is false.
        if (UnitTemperature)
            temperatureStr = String.valueOf(temperature);

        return temperatureStr;
    }

    /**
     * Widget variant of setTextViewTemperature: it writes "C" or "F" to the appwidget_unit view
     * inside remoteViews and returns the number string, converted the same way. It only updates
     * the RemoteViews object, and the change shows once the caller applies these views to the
     * widget.
     */
    public static final String setWidgetTemperatureText(int temperature, RemoteViews remoteViews, boolean UnitTemperature) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        //fahrengeid Unit
        String temperatureStr = String.valueOf(temperature * 9 / 5 + 32);

        if (UnitTemperature) {
            remoteViews.setTextViewText(R.id.appwidget_unit, "C");
            temperatureStr = String.valueOf(temperature);
        } else
            remoteViews.setTextViewText(R.id.appwidget_unit, "F");
        return temperatureStr;
    }
}
