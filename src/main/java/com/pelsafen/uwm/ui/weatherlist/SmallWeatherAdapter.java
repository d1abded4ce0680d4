/*
 * Feeds a RecyclerView one row per SmallWeatherItem, inflated from small_weather_item and filled
 * by SmallWeatherViewHolder. Callers fill the adapter's list through addItem and empty it through
 * clearItems; RecyclerView then asks for the count, creates holders and binds positions. Binding
 * chooses a day or night theme, shows either a now label or the hour in 24-hour or am/pm form, and
 * loads a weather icon with Glide. Item times must be unpadded hour strings, since they are
 * compared with the current hour and parsed as integers.
 */
package com.pelsafen.uwm.ui.weatherlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.async.TimeOfDayTheme;
import com.pelsafen.uwm.async.WeatherHelpersKt;
import com.pelsafen.uwm.data.model.SmallWeatherItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * Items are only ever appended one at a time or cleared all together, and notifyDataSetChanged() runs after each
 * change.
 */
public final class SmallWeatherAdapter extends RecyclerView.Adapter {
    /**
     * Position i in the RecyclerView maps directly to items.get(i).
     */
    private final List<SmallWeatherItem> items;

    public SmallWeatherAdapter() {
        // Starts empty, so getItemCount() reports 0 until addItem is called.
        this.items = (List) new ArrayList();
    }

    /**
     * Every row uses the same layout, so the view type i is ignored; attachToRoot false leaves
     * attaching the row to RecyclerView.
     */
    @Override
    public SmallWeatherViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.small_weather_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…      false\n            )");
        return new SmallWeatherViewHolder(view);
    }

    /**
     * After this getItemCount() returns 0, so the list shows no rows until items are added again.
     */
    public final void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * The holders passed in come from onCreateViewHolder, so the cast to SmallWeatherViewHolder
     * holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SmallWeatherViewHolder) holder, position);
    }

    /**
     * A null item is rejected before the list changes, so a failed call leaves the adapter as it
     * was.
     */
    public final void addItem(SmallWeatherItem smallWeatherItem) {
        Intrinsics.checkNotNullParameter(smallWeatherItem, "item");
        this.items.add(smallWeatherItem);
        notifyDataSetChanged();
    }

    /**
     * Position i must lie in 0..getItemCount()-1, or items.get throws IndexOutOfBoundsException.
     */
    public void bindViewHolder(SmallWeatherViewHolder smallWeatherViewHolder, int i) {
        Intrinsics.checkNotNullParameter(smallWeatherViewHolder, "holder");
        smallWeatherViewHolder.bind(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the row's child views once when created, so bind only sets text, colours,
     * visibility and the icon.
     */
    public static final class SmallWeatherViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mainLayout;
        private final TextView temperatureText;
        private final TextView degreeText;
        private final ImageView iconView;
        private final TextView timeText;
        private final TextView hourText;
        private final TextView nowText;
        private final LinearLayout timeLayout;

        public SmallWeatherViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Each lookup is checked for null, so a layout missing one of these ids fails when the
            // holder is created, not during bind.
            View child = view.findViewById(R.id.smallItemMainLayout);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.smallItemMainLayout)");
            this.mainLayout = (LinearLayout) child;
            child = view.findViewById(R.id.itemTemperatureTextView);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.\u2026.itemTemperatureTextView)");
            this.temperatureText = (TextView) child;
            child = view.findViewById(R.id.itemDegreeSymbol);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.itemDegreeSymbol)");
            this.degreeText = (TextView) child;
            child = view.findViewById(R.id.itemImageView);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.itemImageView)");
            this.iconView = (ImageView) child;
            child = view.findViewById(R.id.itemTimeTextView);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.itemTimeTextView)");
            this.timeText = (TextView) child;
            child = view.findViewById(R.id.itemTimeHourTextView);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.itemTimeHourTextView)");
            this.hourText = (TextView) child;
            child = view.findViewById(R.id.itemNowTextView);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.itemNowTextView)");
            this.nowText = (TextView) child;
            // The parameter is reused for the last lookup; itemView, set by the super constructor,
            // still holds the row root.
            view = view.findViewById(R.id.itemTimeLinearLayout);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.itemTimeLinearLayout)");
            this.timeLayout = (LinearLayout) view;
        }

        /**
         * Turns a 24-hour hour string into a 12-hour label, e.g. "0" becomes "12am", "12" becomes
         * "12pm" and "13" becomes "1pm". The switch branches on String.hashCode() and each case
         * confirms with equals, because different strings can share a hash.
         */
        private final String formatHour(String hour) {
            String formatted = null;
            // A one-character string hashes to its char code, so "0" is 48 and "9" is 57; two
            // characters hash to 31*first+second, so "10" is 31*49+48 = 1567 and "20" is 31*50+48
            // = 1598, which explains the jump after 1576. A null hour throws NullPointerException
            // here.
            switch (hour.hashCode()) {
                case 48:
                    if (hour.equals("0")) {
                        formatted = "12am";
                        break;
                    }
                    break;
                case 49:
                    if (hour.equals("1")) {
                        formatted = "1am";
                        break;
                    }
                    break;
                case 50:
                    if (hour.equals("2")) {
                        formatted = "2am";
                        break;
                    }
                    break;
                case 51:
                    if (hour.equals("3")) {
                        formatted = "3am";
                        break;
                    }
                    break;
                case 52:
                    if (hour.equals("4")) {
                        formatted = "4am";
                        break;
                    }
                    break;
                case 53:
                    if (hour.equals("5")) {
                        formatted = "5am";
                        break;
                    }
                    break;
                case 54:
                    if (hour.equals("6")) {
                        formatted = "6am";
                        break;
                    }
                    break;
                case 55:
                    if (hour.equals("7")) {
                        formatted = "7am";
                        break;
                    }
                    break;
                case 56:
                    if (hour.equals("8")) {
                        formatted = "8am";
                        break;
                    }
                    break;
                case 57:
                    if (hour.equals("9")) {
                        formatted = "9am";
                        break;
                    }
                    break;
                // Case values 1567 to 1576 cover "10" through "19", each one apart because only
                // the second char changes.
                case 1567:
                    if (hour.equals("10")) {
                        formatted = "10am";
                        break;
                    }
                    break;
                case 1568:
                    if (hour.equals("11")) {
                        formatted = "11am";
                        break;
                    }
                    break;
                case 1569:
                    if (hour.equals("12")) {
                        formatted = "12pm";
                        break;
                    }
                    break;
                case 1570:
                    if (hour.equals("13")) {
                        formatted = "1pm";
                        break;
                    }
                    break;
                case 1571:
                    if (hour.equals("14")) {
                        formatted = "2pm";
                        break;
                    }
                    break;
                case 1572:
                    if (hour.equals("15")) {
                        formatted = "3pm";
                        break;
                    }
                    break;
                case 1573:
                    if (hour.equals("16")) {
                        formatted = "4pm";
                        break;
                    }
                    break;
                case 1574:
                    if (hour.equals("17")) {
                        formatted = "5pm";
                        break;
                    }
                    break;
                case 1575:
                    if (hour.equals("18")) {
                        formatted = "6pm";
                        break;
                    }
                    break;
                case 1576:
                    if (hour.equals("19")) {
                        formatted = "7pm";
                        break;
                    }
                    break;
                case 1598:
                    if (hour.equals("20")) {
                        formatted = "8pm";
                        break;
                    }
                    break;
                case 1599:
                    if (hour.equals("21")) {
                        formatted = "9pm";
                        break;
                    }
                    break;
                case 1600:
                    if (hour.equals("22")) {
                        formatted = "10pm";
                        break;
                    }
                    break;
                case 1601:
                    if (hour.equals("23")) {
                        formatted = "11pm";
                        break;
                    }
                    break;
                // Other input, such as "07", "24" or an empty string, matches no case and leaves
                // formatted null.
                default:
                    break;
            }
            // Unrecognised input comes back unchanged rather than as null.
            hour = formatted != null ? formatted : hour;
            return hour;
        }

        /**
         * Holders are recycled, so bind must set every state it touches: both branches below set
         * the visibility of the now label and the time row, and a row reused from another hour
         * shows the right one.
         */
        public final void bind(SmallWeatherItem smallWeatherItem) {
            Intrinsics.checkNotNullParameter(smallWeatherItem, "item");
            // isDay picks which TimeOfDayTheme helper styles the row; both receive the same views
            // and the item's sunset and sunrise.
            if (smallWeatherItem.isDay()) {
                String time = smallWeatherItem.getTime();
                LinearLayout linearLayout = this.mainLayout;
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                TimeOfDayTheme.setDayTheme(time, linearLayout, view, this.timeText, this.temperatureText, this.hourText, this.degreeText, smallWeatherItem.getSunset(), smallWeatherItem.getSunrise());
            } else {
                String nightTime = smallWeatherItem.getTime();
                LinearLayout nightLayout = this.mainLayout;
                View nightView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(nightView, "itemView");
                TimeOfDayTheme.setNightTheme(nightTime, nightLayout, nightView, this.timeText, this.temperatureText, this.hourText, this.degreeText, smallWeatherItem.getSunset(), smallWeatherItem.getSunrise());
            }
            // The temperature text is shown as given; the degree symbol is a separate view passed
            // to the theme helper.
            this.temperatureText.setText(smallWeatherItem.getTemperature());
            String itemTime = smallWeatherItem.getTime();
            // The current hour uses the device's default time zone and is unpadded, so 9 o'clock
            // becomes "9" and an item time of "09" never counts as now.
            ZonedDateTime now = ZonedDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "ZonedDateTime.now()");
            if (Intrinsics.areEqual((Object) itemTime, (Object) String.valueOf(now.getHour()))) {
                // The now label replaces the time row, and the else branch reverses this.
                this.nowText.setVisibility(View.VISIBLE);
                this.timeLayout.setVisibility(View.GONE);
                int colorRes;
                // Hours 4 through 19 inclusive use the day text colour, e.g. "19" gives
                // colorTextDay while "20" or "3" gives colorPrimary; a non-numeric time makes
                // parseInt throw NumberFormatException.
                if (Integer.parseInt(smallWeatherItem.getTime()) <= 19 && Integer.parseInt(smallWeatherItem.getTime()) >= 4) {
                    smallWeatherItem.isDay();
                    colorRes = R.color.colorTextDay;
                } else {
                    colorRes = R.color.colorPrimary;
                }
                TextView textView = this.nowText;
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Resources.getColor turns the colour resource id into the colour int that
                // setTextColor needs.
                textView.setTextColor(itemView.getResources().getColor(colorRes));
            } else {
                // Rows that are not at the current hour hide the now label, since a recycled
                // holder may have shown it.
                this.nowText.setVisibility(View.GONE);
                this.timeLayout.setVisibility(View.VISIBLE);
                // Only the exact string "TWENTY_FOUR" selects 24-hour display; any other value,
                // null included, takes the am/pm branch.
                boolean twentyFourHour = Intrinsics.areEqual((Object) smallWeatherItem.getTimeFormat(), (Object) "TWENTY_FOUR");
                String timeLabel = "";
                TextView targetText;
                // In 24-hour mode the raw hour, e.g. "14", goes to timeText through the shared
                // setText below, and hourText is left as it is.
                if (twentyFourHour) {
                    targetText = this.timeText;
                    timeLabel = smallWeatherItem.getTime();
                } else {
                    // In am/pm mode timeText gets the 12-hour label, e.g. "14" becomes "2pm", and
                    // hourText becomes the target for timeLabel.
                    this.timeText.setText(formatHour(smallWeatherItem.getTime()));
                    targetText = this.hourText;
                    String hour = smallWeatherItem.getTime();
                    // Minutes suffix for the hour label; both checks test the same bound, so it stays empty
                    if (Integer.parseInt(hour) < 13) {
                        if (Integer.parseInt(hour) >= 13) {
                            timeLabel = ":00";
                        }
                    }
                }
                // One setText serves both modes: timeText with the hour in 24-hour mode, hourText
                // with timeLabel otherwise.
                targetText.setText(timeLabel);
            }
            // The icon resource id comes from getPhenomenonIconByRange, given the item's icon, its
            // hour parsed as an int and the sun times; Glide loads it into iconView with a request
            // tied to itemView.
            Glide.with(this.itemView).load(Integer.valueOf(WeatherHelpersKt.getPhenomenonIconByRange(smallWeatherItem.getIcon(), Integer.parseInt(smallWeatherItem.getTime()), smallWeatherItem.getSunset(), smallWeatherItem.getSunrise()))).into(this.iconView);
        }
    }
}
