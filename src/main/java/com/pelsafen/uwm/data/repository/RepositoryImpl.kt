/*
 * Keeps stored weather in step with the network source. refreshWeather starts a fetch when the
 * last fetch time saved in AppState is over 30 minutes old. Fetched data does not come back from
 * fetchWeather; it arrives on the service's weather LiveData, which the init block writes into
 * WeatherDao. observeWeather hands out the DAO's LiveData, so each insert reaches callers without
 * another call.
 */
package com.pelsafen.uwm.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.pelsafen.uwm.data.db.AppState
import com.pelsafen.uwm.data.db.WeatherDao
import com.pelsafen.uwm.data.model.RequestBody
import com.pelsafen.uwm.data.model.RequestBodyPeriod
import com.pelsafen.uwm.data.model.WeatherModel
import com.pelsafen.uwm.data.network.WeatherService
import com.pelsafen.uwm.data.provider.LocationSettings
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime

class RepositoryImpl(
    private val prefs: AppState,
    private val weatherDao: WeatherDao,
    private val weatherNetworkDataSource: WeatherService,
    private val locationProvider: LocationSettings
) : WeatherRepository {

    /**
     * Registered at construction, so values the service emits are stored whoever started the
     * fetch.
     */
    init {
        weatherNetworkDataSource.weather.observeForever {
            persistFetchedWeather(it)
        }
    }

    override suspend fun refreshWeather() {
        val previousZone = prefs.getPreviousZone()
        if (isFetchedRecently(previousZone))
            fetchWeather()
    }

    override suspend fun observeWeather(): LiveData<WeatherModel> {
        return withContext(Dispatchers.IO) {
            weatherDao.observeWeather()
        }
    }

    private fun buildCurrentPeriod(): RequestBodyPeriod {
        val dayOfMonth = ZonedDateTime.now().dayOfMonth
        val currentHour = ZonedDateTime.now().hour
        // monthValue starts at 1, so subtracting one gives a zero-based month: March, 3, becomes
        // 2.
        val currentMonth = ZonedDateTime.now().monthValue - 1
        val currentYear = ZonedDateTime.now().year

        return RequestBodyPeriod(currentHour, dayOfMonth, currentMonth, currentYear)
    }


    private fun persistFetchedWeather(weather: WeatherModel) {
        GlobalScope.launch(Dispatchers.IO) {
            weatherDao.insertWeather(weather)
        }
    }

    /**
     * True when the saved time is more than 30 minutes before now; for example, saved at 10:00 and
     * checked at 10:31 gives true, and a true result starts a fetch.
     */
    private fun isFetchedRecently(previousZone: ZonedDateTime): Boolean {
        val thirtyMinutesAgo = ZonedDateTime.now().minusMinutes(30)
        return previousZone.isBefore(thirtyMinutesAgo)
    }

    private suspend fun fetchWeather() {
        val language = Locale.getDefault().language;
        Log.d("Repository", "Language is: " + language)
        // A default language of "uk" is sent as "ua"; other codes pass through unchanged.
        val requestLanguage = if (language.equals("uk")) "ua" else language
        Log.d("Repository", "Language is: " + requestLanguage)
        val requestPeriod = buildCurrentPeriod()
        val customQuery = RequestBody(
            "",
            requestPeriod,
            "GetCountryWeatherForPeriodCommand",
            0,
            requestLanguage
        )
        weatherNetworkDataSource.fetchWeather(customQuery)
        // Saved only after the fetch call returns, so a call that throws keeps the old time and
        // the next refresh tries again.
        prefs.setPreviousZone(ZonedDateTime.now())

    }
}
