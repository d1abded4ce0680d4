/*
 * Republishes identifiers from the R.id class of this package as int constants on a nested class,
 * so callers can read AppResources.IdResources.name wherever they would read R.id.name and get the
 * same number. Each constant copies the R.id field of exactly the same name, so lookups and
 * equality checks agree whichever form a caller uses. The simple name R resolves to
 * com.pelsafen.uwm.R because there are no imports, so this file and R must stay in the same
 * package.
 */
package com.pelsafen.uwm;

/**
 * Final and holding only a static nested class, so it acts purely as a namespace: no subclass can
 * add to it, and its constants are reached through the class name without any instance.
 */
public final class AppResources {

    /**
     * Static nested, so IdResources.name needs no AppResources object. All 420 fields follow one
     * pattern, a name equal to the R.id field it reads, and the listing is sorted by character
     * code. Uppercase names come first, then lowercase. Within a shared prefix, digits sort before
     * capitals, capitals before '_', and '_' before lowercase letters. A new entry keeps the
     * listing searchable only if it goes at its sorted place. A repeated name fails to compile as
     * a duplicate field.
     */
    public static final class IdResources
    {

        /**
         * Each initializer names its R.id field directly. If that id is removed or renamed in the
         * resources, this class stops compiling until the line is changed to match. If R.id.ALT is
         * a compile-time constant, this field is one too, and it may then serve as a switch case
         * label. Otherwise it is assigned when IdResources is first initialized.
         */
        public final static int ALT = R.id.ALT;
        public final static int CTRL = R.id.CTRL;
        public final static int FUNCTION = R.id.FUNCTION;
        public final static int META = R.id.META;
        /**
         * Worked ordering example: NO_DEBUG precedes SHIFT because 'N' is lower than 'S'. SHIFT
         * precedes SHOW_ALL because the names first differ at the third character, where 'I' is
         * lower than 'O'.
         */
        public final static int NO_DEBUG = R.id.NO_DEBUG;
        public final static int SHIFT = R.id.SHIFT;
        /**
         * The three SHOW_ names are ordered by what follows the prefix: ALL before PATH because
         * 'A' is lower than 'P', and PATH before PROGRESS because 'A' is lower than 'R'.
         */
        public final static int SHOW_ALL = R.id.SHOW_ALL;
        public final static int SHOW_PATH = R.id.SHOW_PATH;
        public final static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
        /**
         * SYM closes the uppercase block. Every capital letter has a lower character code than any
         * lowercase letter, so all lowercase names follow it.
         */
        public final static int SYM = R.id.SYM;
        /**
         * First lowercase entry. It precedes the accessibility_ names because the two first differ
         * at the fifth character, where 'l' is lower than 's'.
         */
        public final static int accelerate = R.id.accelerate;
        public final static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
        /**
         * The 32 numbered custom-action ids, 0 through 31, are sorted as strings, not as numbers.
         * After 1 come 10 to 19, because a name that is a prefix of another sorts first and '1' is
         * lower than '2'. Then 2, 20 to 29, 3, 30, 31, and finally 4 to 9. Code that wants them in
         * numeric order must index by name, not by position in this listing.
         */
        public final static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
        public final static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
        public final static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
        public final static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
        public final static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
        public final static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
        public final static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
        public final static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
        public final static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
        public final static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
        public final static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
        public final static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
        public final static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
        /**
         * Entry 20 follows entry 2 for the same prefix rule that puts 10 right after 1.
         */
        public final static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
        public final static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
        public final static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
        public final static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
        public final static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
        public final static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
        public final static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
        public final static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
        public final static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
        public final static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
        public final static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
        public final static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
        public final static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
        /**
         * Here the single-digit names 4 through 9 resume and close the run. No name past 31 exists
         * in this class, so a reference to a higher number fails to compile.
         */
        public final static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
        public final static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
        public final static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
        public final static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
        public final static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
        public final static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
        /**
         * action0 sorts before action_bar because '0' has a lower character code than '_'.
         */
        public final static int action0 = R.id.action0;
        public final static int action_bar = R.id.action_bar;
        public final static int action_bar_activity_content = R.id.action_bar_activity_content;
        public final static int action_bar_container = R.id.action_bar_container;
        public final static int action_bar_root = R.id.action_bar_root;
        public final static int action_bar_spinner = R.id.action_bar_spinner;
        public final static int action_bar_subtitle = R.id.action_bar_subtitle;
        public final static int action_bar_title = R.id.action_bar_title;
        public final static int action_container = R.id.action_container;
        public final static int action_context_bar = R.id.action_context_bar;
        /**
         * These ids join two names that also appear later in this class as ids of their own,
         * currentWeatherFragment with settingsFragment or weatherMapFragment, using _to_. The
         * paired names are separate fields, so renaming one in the resources means editing both
         * the bare entry and every joined name that contains it.
         */
        public final static int action_currentWeatherFragment_to_settingsFragment = R.id.action_currentWeatherFragment_to_settingsFragment;
        public final static int action_currentWeatherFragment_to_weatherMapFragment = R.id.action_currentWeatherFragment_to_weatherMapFragment;
        public final static int action_divider = R.id.action_divider;
        public final static int action_image = R.id.action_image;
        public final static int action_menu_divider = R.id.action_menu_divider;
        public final static int action_menu_presenter = R.id.action_menu_presenter;
        public final static int action_mode_bar = R.id.action_mode_bar;
        public final static int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public final static int action_mode_close_button = R.id.action_mode_close_button;
        /**
         * The reverse pairing of settingsFragment and currentWeatherFragment. It sorts among the
         * other action_ names by the first letter after the prefix: 's' falls after 'mode' and
         * before 'text'.
         */
        public final static int action_settingsFragment_to_currentWeatherFragment = R.id.action_settingsFragment_to_currentWeatherFragment;
        public final static int action_text = R.id.action_text;
        /**
         * actions follows every action_ name because '_' is lower than 's'. The following
         * activity_ name comes after both because 'v' is higher than 'o' at the fifth character.
         */
        public final static int actions = R.id.actions;
        public final static int activity_chooser_view_content = R.id.activity_chooser_view_content;
        public final static int add = R.id.add;
        public final static int adjust_height = R.id.adjust_height;
        public final static int adjust_width = R.id.adjust_width;
        public final static int alertTitle = R.id.alertTitle;
        public final static int all = R.id.all;
        public final static int always = R.id.always;
        public final static int amu_text = R.id.amu_text;
        public final static int anticipate = R.id.anticipate;
        /**
         * The five appwidget_ ids sort by suffix. appwidget_phenomenon precedes
         * appwidget_phenomenon_image because a name that is a prefix of another comes first.
         */
        public final static int appwidget_city_name = R.id.appwidget_city_name;
        public final static int appwidget_phenomenon = R.id.appwidget_phenomenon;
        public final static int appwidget_phenomenon_image = R.id.appwidget_phenomenon_image;
        public final static int appwidget_temperature = R.id.appwidget_temperature;
        public final static int appwidget_unit = R.id.appwidget_unit;
        /**
         * asConfigured precedes async because the capital 'C' has a lower code than 'y'.
         */
        public final static int asConfigured = R.id.asConfigured;
        public final static int async = R.id.async;
        /**
         * TextView precedes ValueNameTextView here because 'T' is lower than 'V'. The same two
         * suffixes recur for the windSpeed pair near the end.
         */
        public final static int atmospherePressureTextView = R.id.atmospherePressureTextView;
        public final static int atmospherePressureValueNameTextView = R.id.atmospherePressureValueNameTextView;
        public final static int auto = R.id.auto;
        public final static int barrier = R.id.barrier;
        public final static int beginning = R.id.beginning;
        public final static int blocking = R.id.blocking;
        /**
         * bottom precedes bottom_nav by the prefix rule. bounce follows both because at the fourth
         * character 'u' is higher than 't'.
         */
        public final static int bottom = R.id.bottom;
        public final static int bottom_nav = R.id.bottom_nav;
        public final static int bounce = R.id.bounce;
        public final static int buttonPanel = R.id.buttonPanel;
        public final static int cancel_action = R.id.cancel_action;
        public final static int center = R.id.center;
        public final static int center_horizontal = R.id.center_horizontal;
        public final static int center_vertical = R.id.center_vertical;
        public final static int chains = R.id.chains;
        /**
         * checkbox precedes checked because at the fifth character 'b' is lower than 'e'.
         */
        public final static int checkbox = R.id.checkbox;
        public final static int checked = R.id.checked;
        public final static int chip_group = R.id.chip_group;
        public final static int chronometer = R.id.chronometer;
        /**
         * The two city names split at the fifth character: 'E' is lower than 'T'.
         */
        public final static int cityEditTextPreference = R.id.cityEditTextPreference;
        public final static int cityTextView = R.id.cityTextView;
        public final static int clip_horizontal = R.id.clip_horizontal;
        public final static int clip_vertical = R.id.clip_vertical;
        public final static int collapseActionView = R.id.collapseActionView;
        public final static int container = R.id.container;
        /**
         * container precedes content because at the fifth character 'a' is lower than 'e'.
         * contentPanel follows content by the prefix rule.
         */
        public final static int content = R.id.content;
        public final static int contentPanel = R.id.contentPanel;
        public final static int coordinator = R.id.coordinator;
        public final static int cos = R.id.cos;
        /**
         * The bare id whose name is embedded in three of the action_ names above, as source in two
         * and as target in one.
         */
        public final static int currentWeatherFragment = R.id.currentWeatherFragment;
        public final static int custom = R.id.custom;
        /**
         * The customInfoWindow names precede customMarker and customPanel because at the seventh
         * character 'I' is lower than 'M' and 'P'.
         */
        public final static int customInfoWindowCityNameTextView = R.id.customInfoWindowCityNameTextView;
        public final static int customInfoWindowHumidityTextView = R.id.customInfoWindowHumidityTextView;
        public final static int customMarkerDegreeTextView = R.id.customMarkerDegreeTextView;
        public final static int customPanel = R.id.customPanel;
        public final static int cut = R.id.cut;
        public final static int dark = R.id.dark;
        public final static int decelerate = R.id.decelerate;
        public final static int decor_content_parent = R.id.decor_content_parent;
        public final static int default_activity_button = R.id.default_activity_button;
        public final static int degreeSymbol = R.id.degreeSymbol;
        public final static int degreeUnitTextView = R.id.degreeUnitTextView;
        public final static int deltaRelative = R.id.deltaRelative;
        /**
         * Four design_ names share the design_menu_item_ prefix. action_area_stub follows
         * action_area by the prefix rule, and text follows both.
         */
        public final static int design_bottom_sheet = R.id.design_bottom_sheet;
        public final static int design_menu_item_action_area = R.id.design_menu_item_action_area;
        public final static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
        public final static int design_menu_item_text = R.id.design_menu_item_text;
        public final static int design_navigation_view = R.id.design_navigation_view;
        public final static int detailLinearLayout = R.id.detailLinearLayout;
        public final static int dialog_button = R.id.dialog_button;
        public final static int dimensions = R.id.dimensions;
        public final static int direct = R.id.direct;
        public final static int disableHome = R.id.disableHome;
        public final static int dragDown = R.id.dragDown;
        public final static int dragLeft = R.id.dragLeft;
        public final static int dragRight = R.id.dragRight;
        public final static int dragUp = R.id.dragUp;
        public final static int easeIn = R.id.easeIn;
        public final static int easeInOut = R.id.easeInOut;
        public final static int easeOut = R.id.easeOut;
        public final static int edit_query = R.id.edit_query;
        /**
         * end precedes end_padder, and both precede enterAlways because '_' is lower than 't' at
         * the fourth character.
         */
        public final static int end = R.id.end;
        public final static int end_padder = R.id.end_padder;
        public final static int enterAlways = R.id.enterAlways;
        public final static int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
        public final static int errorConnectionImageView = R.id.errorConnectionImageView;
        public final static int exceptionTextView = R.id.exceptionTextView;
        public final static int exitUntilCollapsed = R.id.exitUntilCollapsed;
        public final static int expand_activities_button = R.id.expand_activities_button;
        /**
         * expand_activities_button precedes expanded_menu because '_' is lower than 'e' at the
         * seventh character.
         */
        public final static int expanded_menu = R.id.expanded_menu;
        public final static int fade = R.id.fade;
        public final static int fill = R.id.fill;
        public final static int fill_horizontal = R.id.fill_horizontal;
        /**
         * fill_parent and fill_vertical precede filled because '_' is lower than 'e'.
         */
        public final static int fill_parent = R.id.fill_parent;
        public final static int fill_vertical = R.id.fill_vertical;
        public final static int filled = R.id.filled;
        public final static int filter_chip = R.id.filter_chip;
        /**
         * One of five groups whose names start with a number word. Each group has a bare DayAhead
         * id, four suffixed ids (ConditionTextView, ImageView, TemperatureTextView, UnitTextView)
         * and a matching MonthAhead id. The groups appear alphabetically: five, four, one, three,
         * two. Code that walks them by offset must map names explicitly.
         */
        public final static int fiveDayAhead = R.id.fiveDayAhead;
        public final static int fiveDayAheadConditionTextView = R.id.fiveDayAheadConditionTextView;
        public final static int fiveDayAheadImageView = R.id.fiveDayAheadImageView;
        public final static int fiveDayAheadTemperatureTextView = R.id.fiveDayAheadTemperatureTextView;
        public final static int fiveDayAheadUnitTextView = R.id.fiveDayAheadUnitTextView;
        /**
         * fiveMonthAhead comes directly after the fiveDayAhead names because 'M' is lower than the
         * 'D' names' later characters only after "five" differs: 'D' is lower than 'M', so the Day
         * group comes first.
         */
        public final static int fiveMonthAhead = R.id.fiveMonthAhead;
        public final static int fixed = R.id.fixed;
        public final static int flip = R.id.flip;
        public final static int forever = R.id.forever;
        /**
         * Second of the numbered groups in listing order, with the same six names as the five
         * group.
         */
        public final static int fourDayAhead = R.id.fourDayAhead;
        public final static int fourDayAheadConditionTextView = R.id.fourDayAheadConditionTextView;
        public final static int fourDayAheadImageView = R.id.fourDayAheadImageView;
        public final static int fourDayAheadTemperatureTextView = R.id.fourDayAheadTemperatureTextView;
        public final static int fourDayAheadUnitTextView = R.id.fourDayAheadUnitTextView;
        public final static int fourMonthAhead = R.id.fourMonthAhead;
        public final static int fullscreenFloatingButton = R.id.fullscreenFloatingButton;
        public final static int ghost_view = R.id.ghost_view;
        public final static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
        public final static int gone = R.id.gone;
        public final static int group_divider = R.id.group_divider;
        public final static int groups = R.id.groups;
        public final static int guideline = R.id.guideline;
        /**
         * guideline2 follows guideline by the prefix rule. A further numbered guideline would sort
         * right after it.
         */
        public final static int guideline2 = R.id.guideline2;
        public final static int home = R.id.home;
        public final static int homeAsUp = R.id.homeAsUp;
        public final static int horizontal = R.id.horizontal;
        public final static int horizontalRecyclerView = R.id.horizontalRecyclerView;
        public final static int humidityTextView = R.id.humidityTextView;
        public final static int hybrid = R.id.hybrid;
        public final static int icon = R.id.icon;
        public final static int icon_frame = R.id.icon_frame;
        /**
         * icon, icon_frame, icon_group and icon_only sort by suffix. ifRoom follows them because
         * 'f' is higher than 'c' at the second character.
         */
        public final static int icon_group = R.id.icon_group;
        public final static int icon_only = R.id.icon_only;
        public final static int ifRoom = R.id.ifRoom;
        public final static int image = R.id.image;
        public final static int imageView = R.id.imageView;
        public final static int info = R.id.info;
        /**
         * The three infoMarker names precede info_main because the capital 'M' is lower than '_'.
         * info itself precedes all of them by the prefix rule.
         */
        public final static int infoMarkerCityNameTextView = R.id.infoMarkerCityNameTextView;
        public final static int infoMarkerIconImageView = R.id.infoMarkerIconImageView;
        public final static int infoMarkerTemperatureTextView = R.id.infoMarkerTemperatureTextView;
        public final static int info_main = R.id.info_main;
        public final static int info_window_background = R.id.info_window_background;
        public final static int invisible = R.id.invisible;
        public final static int italic = R.id.italic;
        public final static int itemDegreeSymbol = R.id.itemDegreeSymbol;
        public final static int itemImageView = R.id.itemImageView;
        public final static int itemNowTextView = R.id.itemNowTextView;
        public final static int itemTemperatureTextView = R.id.itemTemperatureTextView;
        public final static int itemTimeHourTextView = R.id.itemTimeHourTextView;
        public final static int itemTimeLinearLayout = R.id.itemTimeLinearLayout;
        public final static int itemTimeTextView = R.id.itemTimeTextView;
        /**
         * item_touch_helper_previous_elevation follows every itemX name because '_' is higher than
         * any capital letter.
         */
        public final static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public final static int jumpToEnd = R.id.jumpToEnd;
        public final static int jumpToStart = R.id.jumpToStart;
        public final static int labeled = R.id.labeled;
        public final static int largeLabel = R.id.largeLabel;
        public final static int left = R.id.left;
        public final static int light = R.id.light;
        /**
         * Digits sort before letters, so line1 and line3 both precede linear.
         */
        public final static int line1 = R.id.line1;
        public final static int line3 = R.id.line3;
        public final static int linear = R.id.linear;
        /**
         * list, listMode and list_container show the full order at one position: the end of the
         * name first, then 'M', then '_'. list_item follows list_container.
         */
        public final static int list = R.id.list;
        public final static int listMode = R.id.listMode;
        public final static int list_container = R.id.list_container;
        public final static int list_item = R.id.list_item;
        public final static int madeBy = R.id.madeBy;
        public final static int main = R.id.main;
        public final static int mainProgressBar = R.id.mainProgressBar;
        /**
         * mainProgressBar, mainView and mainWidgetLayout follow main by the prefix rule and sort
         * by their capitals: 'P' before 'V' before 'W'.
         */
        public final static int mainView = R.id.mainView;
        public final static int mainWidgetLayout = R.id.mainWidgetLayout;
        public final static int mapWeatherImage = R.id.mapWeatherImage;
        public final static int masked = R.id.masked;
        public final static int media_actions = R.id.media_actions;
        public final static int message = R.id.message;
        public final static int middle = R.id.middle;
        public final static int mini = R.id.mini;
        public final static int mobile_navigation = R.id.mobile_navigation;
        public final static int mtrl_child_content_container = R.id.mtrl_child_content_container;
        public final static int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
        public final static int multiply = R.id.multiply;
        public final static int nav_controller_view_tag = R.id.nav_controller_view_tag;
        public final static int nav_host_fragment = R.id.nav_host_fragment;
        /**
         * navigation_header_container follows both nav_ names because '_' is lower than 'i' at the
         * fourth character.
         */
        public final static int navigation_header_container = R.id.navigation_header_container;
        public final static int never = R.id.never;
        /**
         * noInternetConnectionLinearLayout precedes none because the capital 'I' is lower than
         * 'n'.
         */
        public final static int noInternetConnectionLinearLayout = R.id.noInternetConnectionLinearLayout;
        public final static int none = R.id.none;
        public final static int normal = R.id.normal;
        public final static int notification_background = R.id.notification_background;
        public final static int notification_main_column = R.id.notification_main_column;
        public final static int notification_main_column_container = R.id.notification_main_column_container;
        public final static int off = R.id.off;
        public final static int on = R.id.on;
        /**
         * Third numbered group in listing order, although its name word is the smallest offset.
         * oneMonthAhead follows its Day names.
         */
        public final static int oneDayAhead = R.id.oneDayAhead;
        public final static int oneDayAheadConditionTextView = R.id.oneDayAheadConditionTextView;
        public final static int oneDayAheadImageView = R.id.oneDayAheadImageView;
        public final static int oneDayAheadTemperatureTextView = R.id.oneDayAheadTemperatureTextView;
        public final static int oneDayAheadUnitTextView = R.id.oneDayAheadUnitTextView;
        public final static int oneMonthAhead = R.id.oneMonthAhead;
        public final static int outline = R.id.outline;
        public final static int packed = R.id.packed;
        public final static int parallax = R.id.parallax;
        public final static int parent = R.id.parent;
        public final static int parentPanel = R.id.parentPanel;
        /**
         * parentPanel and parentRelative precede parent_matrix because 'P' and 'R' are lower than
         * '_'.
         */
        public final static int parentRelative = R.id.parentRelative;
        public final static int parent_matrix = R.id.parent_matrix;
        public final static int path = R.id.path;
        public final static int pathRelative = R.id.pathRelative;
        public final static int percent = R.id.percent;
        public final static int phenomenonImageView = R.id.phenomenonImageView;
        public final static int phenomenonTextView = R.id.phenomenonTextView;
        public final static int pin = R.id.pin;
        public final static int position = R.id.position;
        public final static int progress_circular = R.id.progress_circular;
        public final static int progress_horizontal = R.id.progress_horizontal;
        public final static int radio = R.id.radio;
        public final static int ratio = R.id.ratio;
        public final static int rectangles = R.id.rectangles;
        public final static int retryInternetConnectionButton = R.id.retryInternetConnectionButton;
        public final static int reverseSawtooth = R.id.reverseSawtooth;
        public final static int right = R.id.right;
        public final static int right_icon = R.id.right_icon;
        public final static int right_side = R.id.right_side;
        public final static int rounded = R.id.rounded;
        public final static int satellite = R.id.satellite;
        public final static int save_image_matrix = R.id.save_image_matrix;
        public final static int save_non_transition_alpha = R.id.save_non_transition_alpha;
        public final static int save_scale_type = R.id.save_scale_type;
        public final static int sawtooth = R.id.sawtooth;
        public final static int scale = R.id.scale;
        public final static int screen = R.id.screen;
        public final static int scroll = R.id.scroll;
        /**
         * The scroll names show the order digit, capital, lowercase: scrollIndicatorDown,
         * scrollIndicatorUp and scrollView precede scrollable.
         */
        public final static int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public final static int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public final static int scrollView = R.id.scrollView;
        public final static int scrollable = R.id.scrollable;
        /**
         * Ten search_ ids, from search_badge to search_voice_btn, sorted by their suffixes.
         */
        public final static int search_badge = R.id.search_badge;
        public final static int search_bar = R.id.search_bar;
        public final static int search_button = R.id.search_button;
        public final static int search_close_btn = R.id.search_close_btn;
        public final static int search_edit_frame = R.id.search_edit_frame;
        public final static int search_go_btn = R.id.search_go_btn;
        public final static int search_mag_icon = R.id.search_mag_icon;
        public final static int search_plate = R.id.search_plate;
        public final static int search_src_text = R.id.search_src_text;
        public final static int search_voice_btn = R.id.search_voice_btn;
        public final static int seekbar = R.id.seekbar;
        public final static int seekbar_value = R.id.seekbar_value;
        public final static int select_dialog_listview = R.id.select_dialog_listview;
        /**
         * select_dialog_listview precedes selected because '_' is lower than 'e'.
         */
        public final static int selected = R.id.selected;
        /**
         * A bare id whose name also forms the target of one action_ name and the source of
         * another.
         */
        public final static int settingsFragment = R.id.settingsFragment;
        public final static int shortcut = R.id.shortcut;
        public final static int showCustom = R.id.showCustom;
        public final static int showHome = R.id.showHome;
        public final static int showTitle = R.id.showTitle;
        public final static int sin = R.id.sin;
        public final static int slide = R.id.slide;
        public final static int smallItemMainLayout = R.id.smallItemMainLayout;
        public final static int smallLabel = R.id.smallLabel;
        public final static int snackbar_action = R.id.snackbar_action;
        public final static int snackbar_text = R.id.snackbar_text;
        public final static int snap = R.id.snap;
        public final static int snapMargins = R.id.snapMargins;
        public final static int spacer = R.id.spacer;
        public final static int spinner = R.id.spinner;
        public final static int splashDescriptionsTextView = R.id.splashDescriptionsTextView;
        public final static int spline = R.id.spline;
        public final static int split_action_bar = R.id.split_action_bar;
        public final static int spread = R.id.spread;
        public final static int spread_inside = R.id.spread_inside;
        public final static int square = R.id.square;
        public final static int src_atop = R.id.src_atop;
        public final static int src_in = R.id.src_in;
        public final static int src_over = R.id.src_over;
        public final static int standard = R.id.standard;
        public final static int start = R.id.start;
        /**
         * start precedes startHorizontal and startVertical by the prefix rule. 'H' sorts before
         * 'V'.
         */
        public final static int startHorizontal = R.id.startHorizontal;
        public final static int startVertical = R.id.startVertical;
        public final static int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public final static int stretch = R.id.stretch;
        public final static int submenuarrow = R.id.submenuarrow;
        public final static int submit_area = R.id.submit_area;
        public final static int switchWidget = R.id.switchWidget;
        public final static int tabMode = R.id.tabMode;
        /**
         * The tag_ names sort by suffix. tag_unhandled_key_event_manager precedes
         * tag_unhandled_key_listeners because 'e' is lower than 'l'.
         */
        public final static int tag_accessibility_actions = R.id.tag_accessibility_actions;
        public final static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
        public final static int tag_accessibility_heading = R.id.tag_accessibility_heading;
        public final static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
        public final static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
        public final static int tag_transition_group = R.id.tag_transition_group;
        public final static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
        public final static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
        public final static int temperatureLinearLayout = R.id.temperatureLinearLayout;
        public final static int temperatureTextView = R.id.temperatureTextView;
        public final static int terrain = R.id.terrain;
        /**
         * A full worked example of the ordering: text, then text2 (digit), then
         * textSpacerNoButtons, textSpacerNoTitle and textStart (capitals), then
         * text_input_password_toggle ('_'), then the textinput_ names (lowercase).
         */
        public final static int text = R.id.text;
        public final static int text2 = R.id.text2;
        public final static int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public final static int textStart = R.id.textStart;
        public final static int text_input_password_toggle = R.id.text_input_password_toggle;
        public final static int textinput_counter = R.id.textinput_counter;
        public final static int textinput_error = R.id.textinput_error;
        public final static int textinput_helper_text = R.id.textinput_helper_text;
        /**
         * Fourth numbered group in listing order.
         */
        public final static int threeDayAhead = R.id.threeDayAhead;
        public final static int threeDayAheadConditionTextView = R.id.threeDayAheadConditionTextView;
        public final static int threeDayAheadImageView = R.id.threeDayAheadImageView;
        public final static int threeDayAheadTemperatureTextView = R.id.threeDayAheadTemperatureTextView;
        public final static int threeDayAheadUnitTextView = R.id.threeDayAheadUnitTextView;
        public final static int threeMonthAhead = R.id.threeMonthAhead;
        public final static int time = R.id.time;
        public final static int title = R.id.title;
        /**
         * titleDividerNoCustom precedes title_template because 'D' is lower than '_'.
         */
        public final static int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public final static int title_template = R.id.title_template;
        /**
         * The today names have the same four suffixes as the numbered groups but no bare id and no
         * MonthAhead id.
         */
        public final static int todayConditionTextView = R.id.todayConditionTextView;
        public final static int todayImageView = R.id.todayImageView;
        public final static int todayTemperatureTextView = R.id.todayTemperatureTextView;
        public final static int todayUnitTextView = R.id.todayUnitTextView;
        public final static int toggle = R.id.toggle;
        public final static int toolbar = R.id.toolbar;
        public final static int top = R.id.top;
        public final static int topPanel = R.id.topPanel;
        public final static int touch_outside = R.id.touch_outside;
        /**
         * Both transitionTo names precede transition_current_scene because 'T' is lower than '_'.
         */
        public final static int transitionToEnd = R.id.transitionToEnd;
        public final static int transitionToStart = R.id.transitionToStart;
        public final static int transition_current_scene = R.id.transition_current_scene;
        public final static int transition_layout_save = R.id.transition_layout_save;
        public final static int transition_position = R.id.transition_position;
        public final static int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        public final static int transition_transform = R.id.transition_transform;
        public final static int triangle = R.id.triangle;
        /**
         * Last numbered group in listing order. twoMonthAhead directly after it completes the five
         * MonthAhead ids.
         */
        public final static int twoDayAhead = R.id.twoDayAhead;
        public final static int twoDayAheadConditionTextView = R.id.twoDayAheadConditionTextView;
        public final static int twoDayAheadImageView = R.id.twoDayAheadImageView;
        public final static int twoDayAheadTemperatureTextView = R.id.twoDayAheadTemperatureTextView;
        public final static int twoDayAheadUnitTextView = R.id.twoDayAheadUnitTextView;
        public final static int twoMonthAhead = R.id.twoMonthAhead;
        public final static int unchecked = R.id.unchecked;
        public final static int uniform = R.id.uniform;
        public final static int unlabeled = R.id.unlabeled;
        public final static int up = R.id.up;
        public final static int useLogo = R.id.useLogo;
        public final static int vertical = R.id.vertical;
        public final static int view_offset_helper = R.id.view_offset_helper;
        public final static int visible = R.id.visible;
        /**
         * weatherListMainView and weatherListProgressBar precede the weatherMap names because 'L'
         * is lower than 'M'.
         */
        public final static int weatherListMainView = R.id.weatherListMainView;
        public final static int weatherListProgressBar = R.id.weatherListProgressBar;
        /**
         * The third bare id that appears inside an action_ name, as the target of one pairing
         * only.
         */
        public final static int weatherMapFragment = R.id.weatherMapFragment;
        public final static int weatherMapView = R.id.weatherMapView;
        /**
         * website precedes webview because 's' is lower than 'v' at the fourth character.
         */
        public final static int website = R.id.website;
        public final static int webview = R.id.webview;
        public final static int welcomeAddPermissionTextView = R.id.welcomeAddPermissionTextView;
        public final static int welcomePermissionButton = R.id.welcomePermissionButton;
        /**
         * welcome_container follows both welcome names with capitals because '_' is higher than
         * any capital letter.
         */
        public final static int welcome_container = R.id.welcome_container;
        public final static int wide = R.id.wide;
        public final static int windDirectionImageView = R.id.windDirectionImageView;
        public final static int windSpeedTextView = R.id.windSpeedTextView;
        public final static int windSpeedValueNameTextView = R.id.windSpeedValueNameTextView;
        /**
         * window follows the windSpeed names because 'S' is lower than 'o' at the fifth character.
         */
        public final static int window = R.id.window;
        public final static int withText = R.id.withText;
        public final static int wrap = R.id.wrap;
        /**
         * Last entry. Any new name that sorts above wrap_content by character code belongs after
         * it.
         */
        public final static int wrap_content = R.id.wrap_content;
    }
}
