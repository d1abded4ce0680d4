/*
 * Checks how the phenomenon helpers pick a word and an icon by day or night. The main-screen
 * helpers compare the clock's hour with the hours passed in. The strip helper compares an item's
 * own hour with a sunset and a sunrise hour. Going by the assertions, the third argument of
 * getPhenomenonName and getPhenomenonIcon acts as sunset and the fourth as sunrise.
 */
package com.pelsafen.uwm.async;

import static com.pelsafen.uwm.async.WeatherHelpersKt.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.pelsafen.uwm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class WeatherHelpersKtTest {

    /** Main screen: day strictly between sunrise and sunset, night from either on. */
    @Test
    public void sunnyWordAndIconFollowTheCurrentHour() {
        Context context = RuntimeEnvironment.getApplication();
        // The hours are built around the real current hour and are not wrapped into 0..23. At
        // midnight sunrise is -1, and at 23 sunset is 24.
        int h = ZonedDateTime.now().getHour();
        assertEquals(context.getString(R.string.phenomenon_sunny_day), getPhenomenonName("SUNNY", context, h + 1, h - 1));
        assertEquals(context.getString(R.string.phenomenon_sunny_night), getPhenomenonName("SUNNY", context, h, h - 1));
        // Sunset equal to the current hour already counts as night, just as sunrise equal to it
        // does in the assertion above.
        assertEquals(context.getString(R.string.phenomenon_sunny_night), getPhenomenonName("SUNNY", context, h + 1, h));
        assertEquals(R.drawable.sunny, getPhenomenonIcon("SUNNY", h + 1, h - 1));
        assertEquals(R.drawable.crescent, getPhenomenonIcon("SUNNY", h, h - 1));
        // MINOR_CLOUDLY has its own night icon, crescent_cloudly.
        assertEquals(R.drawable.crescent_cloudly, getPhenomenonIcon("MINOR_CLOUDLY", h + 1, h));
    }

    /** Strip: the item's own hour; sunrise and sunset hours are already night. */
    @Test
    public void stripIconIsNightFromSunsetToSunriseInclusive() {
        // Arguments are item hour 6, sunset 20 and sunrise 6. The item sits on the sunrise hour,
        // so it gets the night crescent.
        assertEquals(R.drawable.crescent, getPhenomenonIconByRange("SUNNY", 6, 20, 6));
        assertEquals(R.drawable.sunny, getPhenomenonIconByRange("SUNNY", 7, 20, 6));
        assertEquals(R.drawable.crescent, getPhenomenonIconByRange("SUNNY", 20, 20, 6));
        assertEquals(R.drawable.crescent_cloudly, getPhenomenonIconByRange("MINOR_CLOUDLY", 23, 20, 6));
        assertEquals(R.drawable.minor_cloudy, getPhenomenonIconByRange("MINOR_CLOUDLY", 12, 20, 6));
        // CLOUDLY keeps the same cloudy icon at hour 23, so not every phenomenon has a night
        // variant.
        assertEquals(R.drawable.cloudy, getPhenomenonIconByRange("CLOUDLY", 23, 20, 6));
    }
}
