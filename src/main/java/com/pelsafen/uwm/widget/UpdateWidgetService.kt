/*
 * Refreshes weather home-screen widgets. A start that carries widget ids first puts the service in
 * the foreground with a minimal notification. It then launches one coroutine per id, which reads
 * the stored forecast, resolves the device location to province and city indices, picks the entry
 * for the current hour and pushes the filled RemoteViews through AppWidgetManager. onHandleWork
 * separately asks the repository to refresh the weather. The lateinit fields are set in onCreate,
 * which must run before onStartCommand reaches setWidgetView.
 */
package com.pelsafen.uwm.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_SERVICE
import androidx.core.app.NotificationCompat.PRIORITY_MIN
import androidx.navigation.NavDeepLinkBuilder
import com.pelsafen.uwm.R
import com.pelsafen.uwm.async.TemperatureUnit
import com.pelsafen.uwm.async.WeatherHelpersKt.getPhenomenonName
import com.pelsafen.uwm.async.WeatherHelpersKt.getWhitePhenomenonIcon
import com.pelsafen.uwm.async.WeatherHelpersKt.setWidgetTemperatureText
import com.pelsafen.uwm.data.db.ForecastDatabase
import com.pelsafen.uwm.data.provider.LocationSettings
import com.pelsafen.uwm.data.provider.UnitSettings
import com.pelsafen.uwm.data.repository.WeatherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.threeten.bp.ZonedDateTime

class UpdateWidgetService : JobIntentService(), KodeinAware {
    override val kodein by closestKodein()
    private val location: LocationSettings by instance()
    private val unitProvider: UnitSettings by instance()
    private val repository: WeatherRepository by instance()

    private lateinit var forecastDatabase: ForecastDatabase
    private lateinit var appWidgetManager: AppWidgetManager
    private lateinit var unitSystem: TemperatureUnit
    /**
     * Overwritten in each widget coroutine from unitSystem, which is read only once in onCreate,
     * so a unit change made while the service lives is not seen until it is recreated.
     */
    private var useCelsius: Boolean = true

    /**
     * The refresh is launched on the main dispatcher and this method returns without waiting for
     * it; any exception is logged with the same fixed message whatever its cause.
     */
    override fun onHandleWork(intent: Intent) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                repository.refreshWeather()
            } catch (exception: Exception) {
                Log.e("UpdateWidgetService", "No internet connection")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        appWidgetManager = AppWidgetManager.getInstance(this)
        forecastDatabase = ForecastDatabase.provider.getDatabase(this)
        // Snapshot of the unit setting taken once per service instance and reused by every widget
        // update.
        unitSystem = unitProvider.getTemperatureUnit()
    }

    /**
     * Returns the id it was given, so the caller can pass the result straight to the notification
     * builder; the channel is silent (IMPORTANCE_NONE).
     */
    private fun createNotificationChannel(channelId: String, channelName: String) : String{
        val chan = NotificationChannel(channelId,
            channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(chan)
        return channelId
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //Force startForeground
        var channelId =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NotificationChannel exists only from API 26, so below O no channel is created.
                createNotificationChannel("my_service", "My Background Service")
            } else {
                ""
            }

        val notificationBuilder = NotificationCompat.Builder(this, channelId )
        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(PRIORITY_MIN)
            .setCategory(CATEGORY_SERVICE)
            .build()
        // Promotes the service to the foreground before any widget work starts; reusing one id
        // means repeated starts replace the same notification.
        startForeground(101, notification)

        // A start without an intent or without EXTRA_APPWIDGET_IDS throws here, before any widget
        // is touched.
        val ids = intent!!.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!

        for (i in ids) {
            val views = RemoteViews(packageName, R.layout.main_widget)
            // Launching on Main only queues the coroutine body, which cannot run until this method
            // returns, so the click intent set below is already on views when updateAppWidget is
            // called.
            setWidgetView(views, i)
            // Tapping the widget opens the current-weather screen through the navigation graph.
            val pendingIntent = NavDeepLinkBuilder(applicationContext)
                .setGraph(R.xml.mobile_navigation)
                .setDestination(R.id.currentWeatherFragment)
                .createPendingIntent()
            views.setOnClickPendingIntent(R.id.mainWidgetLayout, pendingIntent)
        }
        // The widget coroutines run in their own scope, so they continue after this stop request.
        stopSelf()
        // From Android O the job service engine, not this start, dispatches onHandleWork, so the
        // refresh is handed on here; below O the call to super queues it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) onHandleWork(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun setWidgetView(views: RemoteViews, appWidgetId: Int): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // Only the database read runs on the IO dispatcher; parsing and view updates resume on
            // Main.
            val list = withContext(Dispatchers.IO) { forecastDatabase.weatherDao().getWeather() }
            useCelsius = unitSystem == TemperatureUnit.CELSIUS

            try {
                location.searchDeviceLocation()
                location.cacheWeather(list)

                val provinceIndex = location.provinceIndex
                val cityIndex = location.cityIndex
                // The hour of day (0 to 23) is used directly as the index, so at 14:30 entry 14 is
                // read; weatherList must hold an entry for every hour, starting at hour 0.
                val currentForecastTimeIndex = ZonedDateTime.now().hour
                val weather = list.data[provinceIndex]
                    .cities[cityIndex]
                    .weatherList[currentForecastTimeIndex]

                val temperature = weather.temperature
                val cityName = list.data[provinceIndex].cities[cityIndex].name
                val phenomenon = weather.phenomenon
                val sunset = weather.sunsetHour
                val sunrise = weather.sunriseHour

                views.setTextViewText(R.id.appwidget_temperature,
                    setWidgetTemperatureText(temperature, views, useCelsius))
                views.setTextViewText(R.id.appwidget_city_name, cityName)
                views.setTextViewText(R.id.appwidget_phenomenon,
                    getPhenomenonName(phenomenon, this@UpdateWidgetService, sunset, sunrise))
                views.setImageViewResource(R.id.appwidget_phenomenon_image, getWhitePhenomenonIcon(phenomenon, sunset, sunrise))
            } catch (exception: Exception) {
                Log.e("UpdateWidgetService", "Cannot find current location")
            }
            // Outside the try, so the widget is pushed even after a failure, still carrying the
            // click intent and any text set before the error.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
