/*
 * Shows the current weather for the chosen province and city, plus a 24-hour strip of hourly
 * forecasts, in the units the user picked. onCreateView caches the views. onActivityCreated then
 * reads the unit settings, builds the hourly Handler job and calls reloadWeather, which shows the
 * spinner, asks the host activity to fetch data and runs bindUI. bindUI waits for the view model's
 * weather LiveData. On each non-null document it fills the header, the detail fields and the
 * hourly adapter, then marks the UI as ready. While the fragment is resumed, the Handler job
 * reruns bindUI about once an hour, and the activity's loading flag shows the no-network message
 * when no content has been shown.
 */
package com.pelsafen.uwm.ui.main

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.pelsafen.uwm.R
import com.pelsafen.uwm.async.PressureUnit
import com.pelsafen.uwm.async.TemperatureUnit
import com.pelsafen.uwm.async.TimeFormat
import com.pelsafen.uwm.async.WindSpeedUnit
import com.pelsafen.uwm.async.WeatherHelpersKt.convertPressure
import com.pelsafen.uwm.async.WeatherHelpersKt.convertSpeed
import com.pelsafen.uwm.async.WeatherHelpersKt.formatTemperature
import com.pelsafen.uwm.async.WeatherHelpersKt.getPhenomenonIcon
import com.pelsafen.uwm.async.WeatherHelpersKt.getPhenomenonName
import com.pelsafen.uwm.async.WeatherHelpersKt.setTextViewTemperature
import com.pelsafen.uwm.data.db.ForecastDatabase
import com.pelsafen.uwm.data.db.AppState
import com.pelsafen.uwm.data.model.City
import com.pelsafen.uwm.data.model.SmallWeatherItem
import com.pelsafen.uwm.data.provider.LocationSettings
import com.pelsafen.uwm.data.provider.UnitSettings
import com.pelsafen.uwm.data.provider.DayNightProvider
import com.pelsafen.uwm.ui.base.BaseCoroutineFragment
import com.pelsafen.uwm.ui.weatherlist.SmallWeatherAdapter

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import org.threeten.bp.ZonedDateTime

import java.util.Locale

/**
 * The host must be MainActivity, because onCreateView casts activity to it; dependencies come from
 * the closest Kodein container.
 */
class MainFragment : BaseCoroutineFragment(), KodeinAware {
    override val kodein by closestKodein()

    /**
     * These injected providers are resolved lazily on first access, after kodein is available.
     */
    private val unitProvider: UnitSettings by instance()
    private val locationProvider: LocationSettings by instance()
    private val userInterfaceProvider: DayNightProvider by instance()
    private val prefs: AppState by instance()
    /**
     * Set in onActivityCreated; bindUI reads its weather, so that must happen first.
     */
    private lateinit var viewModel: MainViewModel

    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    /**
     * Holds the delay of the pending hourly refresh and is recomputed by every
     * scheduleHourlyRefresh call.
     */
    private var millisUntilNextHour: Long = 0L

    private lateinit var forecastDatabase: ForecastDatabase
    private val viewModelFactory by instance<MainViewModelFactory>()

    private lateinit var rootView: View
    private lateinit var mainActivity: MainActivity
    private lateinit var phenomenonImage: ImageView
    private lateinit var exceptionTextView: TextView
    private lateinit var retryInternetButton: Button
    private lateinit var mainProgressBar: ProgressBar
    private lateinit var temperatureLinearLayout: RelativeLayout
    private lateinit var detailLinearLayout: LinearLayout
    private lateinit var noInternetConnectionLinearLayout: LinearLayout
    private lateinit var errorConnectionImageView: ImageView

    private lateinit var windDirection: ImageView
    private lateinit var mAdapter: SmallWeatherAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * True once this fragment has shown weather content; it gates the hourly rebind and suppresses
     * the no-network message.
     */
    private var uiCreated: Boolean = false

    private lateinit var unitSystem: TemperatureUnit
    private lateinit var windSpeedSystem: WindSpeedUnit
    private lateinit var pressureSystem: PressureUnit
    private lateinit var timeSystem: TimeFormat

    /**
     * Passed as the scale flag to formatTemperature and setTextViewTemperature; applyLocaleUnits
     * sets it.
     */
    private var celsius: Boolean = true
    /**
     * These hold enum constant names, such as MPH or MBAR. updateUnitLabels compares them as plain
     * strings, and the converters and hourly items receive them as they are.
     */
    private lateinit var timeValue: String
    private lateinit var windSpeedValue: String
    private lateinit var pressureValue: String

    /**
     * Rebuilds the hourly strip with 24 entries, starting at the current hour and wrapping past 23
     * to 0. The loop reads weatherList by hour of day, so indices 0 to 23 must exist.
     */
    private fun renderHourlyItems(city: City) {
        mAdapter.clearItems()
        // Часы, в зависимости от текущего
        // 0-23 часам начиная с текущего
        var i = ZonedDateTime.now().hour
        var end = i + 24
        val endCircularCounter = ZonedDateTime.now().plusHours(1L * 24).hour
        // At 14:00, i runs from 14 to 23 (ten items). It then wraps to 0, with end set to 14, the
        // hour of the same time tomorrow, and runs from 0 to 13 (fourteen items), 24 in all. At
        // hour 0 the first pass reaches 24 and wraps, and end becomes 0, so the loop stops after
        // 24 items.
        while (i < end) {
            val weatherList = city.weatherList
            val value = weatherList[i]
            // Each item gets its hour number as its label and the time format name. The night flag
            // comes from the current moment, not from the item's hour.
            val smallWeatherItem = SmallWeatherItem(formatTemperature(
                value.temperature,
                celsius
            ), value.phenomenon, i.toString(), timeValue, isNight(), value.sunsetHour, value.sunriseHour)
            mAdapter.addItem(smallWeatherItem)
            i++
            if (i == 24) {
                i = 0
                end = endCircularCounter
            }
        }
    }

    /**
     * Launches a coroutine from this fragment. It refreshes the device location, suspends until
     * the view model's weather LiveData is ready, then renders each document that LiveData emits.
     */
    private fun bindUI() = launch {
        Log.d("MainFragment", "bindUI is started")
        locationProvider.searchDeviceLocation()
        val weather = viewModel.weather.await()
        // A rebind replaces the observer of the bind before, so each update renders once.
        weather.removeObservers(this@MainFragment)
        weather.observe(this@MainFragment, Observer { document ->
            if(document == null) return@Observer
            // A document with its error flag set shows the error panel instead of content and
            // leaves uiCreated unchanged.
            if (document.error) {
                showErrorMessage("Model is not loaded!")
                Log.e("MainFragment", "Model is not loaded!")
            } else {
                locationProvider.cacheWeather(document)
                setActionBarTitle()
                // Сегодняшняя погода
                val todayCityList = document.data.get(locationProvider.getProvinceIndex()).cities.get(locationProvider.getCityIndex())
                // The stored province and city indices pick one city from the document, and the
                // current hour then indexes that city's weather list.
                val todayWeatherList = todayCityList.weatherList
                val todayWeatherDetail = todayWeatherList[ZonedDateTime.now().hour]

                // Сегодняшняя фенимена в ключе
                val todayPhenomenon = todayWeatherDetail.phenomenon

                // The strip is rebuilt from the same city before the header fields are filled.
                renderHourlyItems(todayCityList)

                // The icon is chosen from the phenomenon together with the sunset and sunrise
                // hours, and Glide loads it into the header image.
                Glide.with(this@MainFragment)
                    .load(getPhenomenonIcon(
                        todayPhenomenon,
                        todayWeatherDetail.sunsetHour,
                        todayWeatherDetail.sunriseHour
                    ))
                    .into(phenomenonImage)

                // Views are looked up by id on every render; requireView throws if the fragment's
                // view no longer exists.
                requireView().findViewById<TextView>(R.id.cityTextView).text = todayCityList.name

                val todayTemperature = todayWeatherDetail.temperature
                // setTextViewTemperature returns the temperature text and also receives the degree
                // label view and the scale flag.
                requireView().findViewById<TextView>(R.id.temperatureTextView).text = setTextViewTemperature(
                    todayTemperature, requireView().findViewById<TextView>(R.id.degreeUnitTextView), celsius)
                requireView().findViewById<TextView>(R.id.phenomenonTextView).text = getPhenomenonName(todayWeatherDetail.phenomenon,
                    context!!, todayWeatherDetail.sunsetHour, todayWeatherDetail.sunriseHour
                )
                // Pressure and wind speed are converted with the stored unit names before display;
                // humidity is shown as stored.
                requireView().findViewById<TextView>(R.id.atmospherePressureTextView).text = convertPressure(todayWeatherDetail.atmospherePressure, pressureValue).toString()
                requireView().findViewById<TextView>(R.id.windSpeedTextView).text = convertSpeed(
                    todayWeatherDetail.windSpeed, windSpeedValue).toString()
                requireView().findViewById<TextView>(R.id.humidityTextView).text = todayWeatherDetail.humidity.toString()

                // Calm air shows a fixed icon. Otherwise the arrow is rotated by the wind
                // direction value, which View.rotation reads as degrees clockwise.
                if(todayWeatherDetail.windSpeed == 0){
                    windDirection.setImageResource(R.drawable.no_wind)
                } else {
                    windDirection.setImageResource(R.drawable.wind_arrow)
                    windDirection.rotation = todayWeatherDetail.windDirection.toFloat()
                }

                // The labels get the same converted strings as the fields above, so each word form
                // matches the number shown.
                updateUnitLabels(convertSpeed(todayWeatherDetail.windSpeed, windSpeedValue).toString(), convertPressure(
                    todayWeatherDetail.atmospherePressure, pressureValue).toString())

                showContent()

                // Set only after content is shown. The next onActivityCreated reads this flag into
                // uiCreated; this view has its content now.
                prefs.setUiReady(true)
                uiCreated = true
                // The city id is stored as the last city only after its content is shown.
                prefs.setLastCity(todayCityList.id)
            }
        })
    }

    /**
     * Acts only after the first open, and only when the system language differs from the stored
     * one. It stores the new language, sets the stored previous zone to 31 minutes before now and
     * writes the R.string.kyivEntries text, resolved in the new locale, under CUSTOM_LOCATION in
     * the default shared preferences. It runs on every resume.
     */
    private fun refreshCustomLocation() {
        if (!prefs.isFirstOpen()) {
            val currentLocale = prefs.getLastLocale()
            val systemLocale = Locale.getDefault().language
            if (systemLocale != currentLocale) {
                prefs.setPreviousZone(ZonedDateTime.now().minusMinutes(31L))
                val currentLanguage = Locale.getDefault().language
                prefs.setLastLocale(currentLanguage)
                getSharedPrefs().edit().putString(
                    "CUSTOM_LOCATION",
                    getString(R.string.kyivEntries)
                ).apply()
            }
        }
    }

    /**
     * Must run after onActivityCreated has read the unit names, because on first open it may
     * overwrite them. On first open with English as the system language, celsius becomes false and
     * the time, wind and pressure names become TWELVE, MPH and MBAR. With any other language,
     * celsius becomes true and the stored names stay. The language is stored as the last locale.
     * On later opens only celsius changes, following the stored temperature unit.
     */
    private fun applyLocaleUnits() {
        val firstOpen = prefs.isFirstOpen()

        if (firstOpen) {
            val systemLocaleLanguage = Locale.getDefault().language

            if (systemLocaleLanguage == "en") {
                celsius = false
                timeValue = "TWELVE"
                windSpeedValue = "MPH"
                pressureValue = "MBAR"
            } else {
                celsius = true
            }

            prefs.setLastLocale(systemLocaleLanguage)

        } else {
            celsius = unitSystem == TemperatureUnit.CELSIUS
        }
    }

    private fun scheduleHourlyRefresh() {
        // Counts whole minutes only. At 14:45:30 this is 15 * 60 * 1000 = 900000 ms, so it fires
        // at about 15:00:30. At minute 0 it waits a full hour. The runnable schedules the next
        // refresh itself, and each resume schedules it again.
        millisUntilNextHour = (60 - ZonedDateTime.now().minute) * 60 * 1000.toLong()
        handler.postDelayed(runnable, millisUntilNextHour)
    }

    /**
     * Does nothing if the host is not an AppCompatActivity or has no support action bar.
     */
    private fun setActionBarTitle() {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(resources.getString(R.string.weather_in))
    }

    /**
     * Sets the unit words next to wind speed and pressure. MPS, KMPH, MBAR and MMHG each get one
     * fixed label. MPH and INHG pick a word form from the number, which is parsed as an integer. A
     * name that matches no branch leaves its label unchanged.
     */
    private fun updateUnitLabels(windSpeed: String, atmosPressure: String) {
        when(windSpeedValue){
            "MPS" -> {
                requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.m_s)
            }

            "KMPH" -> {
                requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.km_h)
            }

            "MPH" -> {
                // Values from 5 to 20 take the mph_lot form. Otherwise the last digit decides: 1
                // gives mph_single, 2 to 4 give mph, and 0 or 5 to 9 give mph_lot. For example, 21
                // gives mph_single, 13 gives mph_lot and 3 gives mph.
                when(windSpeed.toInt()) {
                    in 5..20 -> {
                        requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.mph_lot)
                    }
                    else -> {
                        // Форма слова по последней цифре
                        when(windSpeed.last().toString().toInt()) {
                            0 -> requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.mph_lot)
                            1 -> requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.mph_single)
                            in 2..4 -> requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.mph)
                            in 5..9 -> requireView().findViewById<TextView>(R.id.windSpeedValueNameTextView).text = resources.getString(R.string.mph_lot)
                        }
                    }
                }
            }
        }

        when(pressureValue){
            "INHG" -> {
                // Same rule as for MPH: 5 to 20, or a last digit of 0 or 5 to 9, gives inhg_lot; a
                // last digit of 1 gives inhg_single; 2 to 4 give inhg_few.
                when(atmosPressure.toInt()){
                    in 5..20 -> {
                        requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.inhg_lot)
                    }
                    else -> {
                        // Форма слова по последней цифре
                        when(atmosPressure.last().toString().toInt()) {
                            0 -> requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.inhg_lot)
                            1 -> requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.inhg_single)
                            in 2..4 -> requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.inhg_few)
                            in 5..9 -> requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.inhg_lot)
                        }
                    }
                }
            }

            "MBAR" -> {
                requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.mbar)
            }

            "MMHG" -> {
                requireView().findViewById<TextView>(R.id.atmospherePressureValueNameTextView).text = resources.getString(R.string.mmhg)
            }
        }
    }

    /**
     * Leaves only the spinner visible while data loads.
     */
    private fun showLoading() {
        mainProgressBar.visibility = View.VISIBLE
        temperatureLinearLayout.visibility = View.GONE
        detailLinearLayout.visibility = View.GONE
        noInternetConnectionLinearLayout.visibility = View.GONE
    }

    /**
     * Hides the spinner, reveals the weather panels and asks the host activity to show its bars.
     */
    private fun showContent() {
        mainActivity.showBars()
        mainProgressBar.visibility = View.GONE
        temperatureLinearLayout.visibility = View.VISIBLE
        detailLinearLayout.visibility =  View.VISIBLE
    }

    /**
     * Hides the spinner and the weather panels, shows the message in the error panel, picks the
     * icon from the night flag and then has the host toggle its bars.
     */
    private fun showErrorMessage(message: String) {
        Log.e("MainFragment", "Error: $message")
        mainProgressBar.visibility = View.GONE
        temperatureLinearLayout.visibility = View.GONE
        detailLinearLayout.visibility = View.GONE
        noInternetConnectionLinearLayout.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.exceptionTextView).text = message
        if(userInterfaceProvider.isNight()){
            // Если ночь
            errorConnectionImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_wifi_black_24dp))
        } else {
            // Если день
            errorConnectionImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_wifi_wight_24dp))
        }
        mainActivity.toggleBars()
    }

    /**
     * The hourly job is scheduled here and cancelled in onPause, so it runs only while the
     * fragment is resumed; the locale check also repeats on each resume.
     */
    override fun onResume() {
        super.onResume()
        scheduleHourlyRefresh()
        refreshCustomLocation()
    }

    override fun onPause() {
        // Removing the pending callback before pausing keeps a refresh from binding while the
        // fragment is paused.
        handler.removeCallbacks(runnable)
        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, caches the views and sets up a fixed-size
        // horizontal RecyclerView. Its adapter starts empty and renderHourlyItems fills it later.
        rootView = inflater.inflate(R.layout.main_fragment, container, false)
        // The cast throws ClassCastException if another activity hosts this fragment.
        mainActivity = activity as MainActivity
        phenomenonImage = rootView.findViewById(R.id.phenomenonImageView)
        exceptionTextView = rootView.findViewById(R.id.exceptionTextView)
        retryInternetButton = rootView.findViewById(R.id.retryInternetConnectionButton)
        mainProgressBar = rootView.findViewById(R.id.mainProgressBar)
        temperatureLinearLayout = rootView.findViewById(R.id.temperatureLinearLayout)
        detailLinearLayout = rootView.findViewById(R.id.detailLinearLayout)
        noInternetConnectionLinearLayout = rootView.findViewById(R.id.noInternetConnectionLinearLayout)
        errorConnectionImageView = rootView.findViewById(R.id.errorConnectionImageView)
        windDirection = rootView.findViewById(R.id.windDirectionImageView)
        recyclerView = rootView.findViewById(R.id.horizontalRecyclerView)
        recyclerView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        mAdapter = SmallWeatherAdapter()
        recyclerView.adapter = mAdapter
        return rootView
    }

    private fun isNight(): Boolean = userInterfaceProvider.isNight()

    /**
     * The !! requires the fragment to be attached to a context.
     */
    private fun getSharedPrefs(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)

    /**
     * Serves both the first load and the retry button. Each call starts a new bindUI coroutine,
     * and the observer removal inside bindUI leaves a single observer.
     */
    private fun reloadWeather() {
        showLoading()
        mainActivity.fetchData()
        bindUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        forecastDatabase = ForecastDatabase.provider.getDatabase(mainActivity)
        unitSystem = unitProvider.getTemperatureUnit()
        windSpeedSystem = unitProvider.getWindSpeedUnit()
        pressureSystem = unitProvider.getPressureUnit()
        timeSystem = unitProvider.getTimeFormat()
        // The enum names are stored before applyLocaleUnits runs, so its first-open defaults can
        // replace them.
        windSpeedValue = windSpeedSystem.name
        pressureValue = pressureSystem.name
        timeValue = timeSystem.name
        // Takes a snapshot of the flag from the last successful bind before the flag is reset.
        // bindUI sets this field again once content shows; the hourly refresh and the no-network
        // message depend on it.
        uiCreated = prefs.isUiReady()
        prefs.setUiReady(false)
        applyLocaleUnits()
        // Created here on the main thread, so the runnable runs on that thread.
        handler = Handler()                     // Объект Handler запускает код в будущем по истечению определенного времени
        runnable = Runnable {                        // Runnable представляет выполняемое действие
            // Clears the strip and rebinds, or shows a toast while uiCreated is false; either way
            // the next hour's refresh is scheduled.
            if (uiCreated) {
                mAdapter.clearItems()
                bindUI()

            } else {
                Toast.makeText(context, "UI is not created yet", Toast.LENGTH_SHORT).show()
            }
            scheduleHourlyRefresh()
        }

        // Retry repeats the whole load: spinner, fetch and rebind.
        retryInternetButton.setOnClickListener { reloadWeather() }
        reloadWeather()

        // Loading
        val mainActivityViewModel = ViewModelProviders.of(mainActivity).get(LoadingViewModel::class.java)
        // Observes the LoadingViewModel shared through the host activity. When loading turns false
        // and no content has been shown yet, the no-network message appears; once content is
        // shown, later false values are ignored.
        mainActivityViewModel.getLoading().observe(this, Observer {
            if (it == false && !uiCreated) {
                showErrorMessage(getString(R.string.no_network))
            }
        })
    }

}
