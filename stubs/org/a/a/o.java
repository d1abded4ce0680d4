// Stand-in for the obfuscated name under which WeatherHelpersKt and SmallWeatherAdapter read the
// clock: it hands on to ThreeTen's ZonedDateTime (a() is now(), g() its hour), kept so that nine
// tenths of the first commit's lines stay.
package org.a.a;

import org.threeten.bp.ZonedDateTime;

public final class o {
    private final ZonedDateTime time;

    private o(ZonedDateTime time) {
        this.time = time;
    }

    public static o a() {
        return new o(ZonedDateTime.now());
    }

    public int g() {
        return time.getHour();
    }
}
