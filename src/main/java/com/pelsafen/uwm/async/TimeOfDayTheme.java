/*
 * Colors a layout's background and four text views from an hour string placed against integer
 * sunrise and sunset hours. setDayTheme and setNightTheme use the same hour buckets and the same
 * text colors; only the background palette differs, with dayTime colors and colorPrimary in one
 * and nightTime colors in the other. Each method runs three independent range checks and then one
 * exact-hour chain. Every setter replaces the previous color, so the last matching block decides
 * what is shown. Text uses colorTextDay in daytime and at sunset, sunset + 1, sunrise and sunrise
 * - 1, and colorPrimary in the darker buckets.
 */
package com.pelsafen.uwm.async;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsafen.uwm.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDayTheme {

    /**
     * Applies the day palette. The hour string must parse as a decimal integer: parseInt accepts
     * "07" but throws NumberFormatException on "7 " or "7:00". sunset and sunrise must be on the
     * same hour scale as the parsed hour. itemView serves only to reach Resources for the color
     * lookups.
     */
    public static final void setDayTheme(String hour, LinearLayout mainLayout, View itemView, TextView timeHour, TextView phenomenonText,
                                         TextView timeMinutes, TextView degreeSymbol, int sunset, int sunrise) {

        // Every view argument is checked before any color is written, so a null view fails without
        // leaving the views partly recolored.
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(mainLayout, "mainLayout");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(timeHour, "timeHour");
        Intrinsics.checkNotNullParameter(phenomenonText, "phenomenonText");
        Intrinsics.checkNotNullParameter(timeMinutes, "timeMinutes");
        Intrinsics.checkNotNullParameter(degreeSymbol, "degreeSymbol");

        // Daytime bucket, from one hour after sunrise up to but not including sunset. The sunrise
        // hour itself is left to the exact-hour chain below. With sunrise 6 and sunset 20 this
        // covers 7 to 19.
        if (Integer.parseInt(hour) >= (sunrise + 1) && Integer.parseInt(hour) < sunset) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));

        }
        // Late evening: more than two hours after sunset, e.g. 23 when sunset is 20. On a 0 to 23
        // scale, a sunset of 21 or later leaves this bucket empty.
        if (Integer.parseInt(hour) > (sunset + 2)) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeNine));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }
        // Early morning: more than two hours before sunrise, e.g. 0 to 3 when sunrise is 6. It
        // uses the same colors as the late evening bucket.
        if (Integer.parseInt(hour) < (sunrise - 2)) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeNine));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }
        // The exact-hour chain runs after the range checks, so where both match, the chain
        // overwrites them. With sunrise 6 and sunset 20, each hour from 0 to 23 lands in one
        // bucket: 20 Six, 21 Seven, 22 Eight, 23 Nine, 0 to 3 Nine, 4 Eight, 5 Seven, 6 Six, and 7
        // to 19 the daytime colors.
        int hourValue = Integer.parseInt(hour);
        // Sunset branches are tested before sunrise branches. If an offset of one coincides with
        // an offset of the other, which needs sunrise and sunset only a few hours apart, the
        // sunset color wins.
        if (hourValue == sunset) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeSix));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunset + 1) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeSeven));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunset + 2) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeEight));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        } else if (hourValue == sunrise) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeSix));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunrise - 1) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeSeven));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunrise - 2) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.dayTimeEight));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }

    }

    /**
     * Same parsing rules, buckets, check order and text colors as setDayTheme. Only the
     * backgrounds come from the nightTime colors, with nightTimeFive in the daytime bucket where
     * setDayTheme uses colorPrimary. A change to the hour rules has to be made in both methods to
     * keep the two themes switching at the same hours.
     */
    public static final void setNightTheme(String hour, LinearLayout mainLayout, View itemView, TextView timeHour, TextView phenomenonText,
                                           TextView timeMinutes, TextView degreeSymbol, int sunset, int sunrise) {
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(mainLayout, "mainLayout");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(timeHour, "timeHour");
        Intrinsics.checkNotNullParameter(phenomenonText, "phenomenonText");
        Intrinsics.checkNotNullParameter(timeMinutes, "timeMinutes");
        Intrinsics.checkNotNullParameter(degreeSymbol, "degreeSymbol");

        // Daytime bucket, sunrise + 1 up to sunset - 1 inclusive, e.g. 7 to 19 for sunrise 6 and
        // sunset 20.
        if (Integer.parseInt(hour) >= (sunrise + 1) && Integer.parseInt(hour) < sunset) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeFive));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));

        }
        // More than two hours after sunset; this bucket shares nightTimeNine with the
        // early-morning bucket.
        if (Integer.parseInt(hour) > (sunset + 2)) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeNine));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }
        // More than two hours before sunrise.
        if (Integer.parseInt(hour) < (sunrise - 2)) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeNine));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }
        // Exact hours at or just after sunset and at or just before sunrise override the range
        // checks above. They use nightTimeSix, Seven and Eight in the same order as setDayTheme.
        int hourValue = Integer.parseInt(hour);
        if (hourValue == sunset) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeSix));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunset + 1) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeSeven));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunset + 2) {
            // colorPrimary text begins at sunset + 2 and sunrise - 2, as in setDayTheme.
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeEight));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        } else if (hourValue == sunrise) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeSix));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunrise - 1) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeSeven));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorTextDay));
        } else if (hourValue == sunrise - 2) {
            mainLayout.setBackgroundColor(itemView.getResources().getColor(R.color.nightTimeEight));
            timeHour.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            phenomenonText.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            timeMinutes.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
            degreeSymbol.setTextColor(itemView.getResources().getColor(R.color.colorPrimary));
        }

    }
}
