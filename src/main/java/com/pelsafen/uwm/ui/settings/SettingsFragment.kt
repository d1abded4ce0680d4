package com.pelsafen.uwm.ui.settings

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.google.android.material.snackbar.Snackbar
import com.takisoft.preferencex.EditTextPreference
import com.takisoft.preferencex.PreferenceCategory
import com.takisoft.preferencex.PreferenceFragmentCompat
import com.pelsafen.uwm.R
import com.pelsafen.uwm.data.db.ForecastDatabase
import com.pelsafen.uwm.data.db.TimePrefs
import com.pelsafen.uwm.data.provider.LocationProvider
import com.pelsafen.uwm.ui.main.MainActivity
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * This class used to communicate with user
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener, KodeinAware {
    override val kodein by closestKodein()

    private val prefs: TimePrefs by instance()
    private val locationProvider : LocationProvider by instance()

    // Preference links
    private lateinit var sharedPreferences : SharedPreferences
    private lateinit var cityPreferences : EditTextPreference
    private lateinit var deviceLocation : SwitchPreference
    private lateinit var mainActivity : MainActivity
    private lateinit var forecastDatabase : ForecastDatabase
    private lateinit var unitPreference : ListPreference
    private lateinit var windSpeedPreference : ListPreference
    private lateinit var pressurePreference : ListPreference
    private lateinit var timePreference : ListPreference
    private lateinit var dayNightPreference : SwitchPreference
    private lateinit var language : Preference
    /**
     * Filled on a background coroutine in setupCityValidator. Until that finishes, and always when
     * no weather is stored, the validator rejects every city.
     */
    private val cityList : MutableList<String> = ArrayList()

    private fun updateListSummary(preference: ListPreference) =
        preference.a(preference.q())

    private fun updateMultiSelectSummary(preference: MultiSelectListPreference) {
        val set : Set<String> = preference.values
        // Shows the values in bracket form, e.g. {a, b} becomes "[a, b]", in the set's iteration
        // order.
        preference.a(Arrays.toString(set.toTypedArray()))
    }

    private fun updateEditTextSummary(preference: EditTextPreference) =
        preference.a(preference.i())

    private fun checkLocaleChange() {
        val prevLocale : String? = prefs.getLastLocal()
        val curLocale : Locale = Locale.getDefault()
        // A null stored locale also counts as a change and leads to the weather screen.
        if (prevLocale != curLocale.language)
            mainActivity.navigateToWeather()
    }

    private fun setupCityValidator() {
        val cv : CoroutineScope = CoroutineScope(Dispatchers.c())
        cv.launch {
                forecastDatabase.weatherDao().getWeatherSync()?.let {
                // Collects the name of every city in every data entry; duplicates are kept.
                for (i in 0 until it.data.size)
                    for (j in it.data[i].cities)
                        cityList.add(j.name)
        }
        }

        if (cityPreferences != null)
            cityPreferences.setOnPreferenceChangeListener {
                preference, o ->
                Log.d("SettingsFragment", "City value: " + o)
                for (city in cityList)
                    // Case-insensitive match under the default locale, so "kyiv" accepts "Kyiv".
                    if (city.toLowerCase() == o.toString().toLowerCase())
                        return@setOnPreferenceChangeListener true
                Log.e("SettingsFragment", "City not found!)")
                Snackbar.make(A()!!, q().getText(R.string.city_not_found), Snackbar.LENGTH_LONG).d()
                // Returning false keeps the previous value from being stored.
                return@setOnPreferenceChangeListener false
            }
    }

    override fun B() {
        super.B()
        sharedPreferences = preferenceManager.sharedPreferences
        // This registration must stay paired with the unregister in C(), or changes reach a
        // fragment that is no longer shown.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        val pref : PreferenceScreen = preferenceScreen
        // Only top-level preferences are visited here; categories are handled by recursion in
        // updatePreferenceSummary.
        for (i in 0 until pref.c())
            updatePreferenceSummary(preferenceScreen.getPreference(i))
        checkLocaleChange()
    }

    override fun C() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.C()
    }

    override fun onSharedPreferenceChanged(sharedPreferences : SharedPreferences, key : String) {
        // The key may belong to no preference on this screen, and such changes are ignored.
        val pref : Preference? = preferenceScreen.c(key)
        pref?.let {
            updatePreferenceSummary(it)
        }
    }

    private fun updatePreferenceSummary(preference: Preference) {
        if (preference is EditTextPreference)
            updateEditTextSummary(preference)
        else if (preference is ListPreference)
            updateListSummary(preference)
        else if (preference is MultiSelectListPreference)
            updateMultiSelectSummary(preference)
        else if (preference is PreferenceCategory)
            // Categories recurse into their children; switches and other types keep their
            // summaries unchanged.
            for (i in 0 until preference.c())
                updatePreferenceSummary(preference.getPreference(i))
    }

    override fun b(savedInstanceState : Bundle?, rootKey : String?) {
        e(R.xml.preferences)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = activity as MainActivity
        forecastDatabase = ForecastDatabase.provider.getDatabase(activity!!)
        // Each key must exist in preferences.xml; a missing key casts null to a non-null type and
        // throws.
        deviceLocation = findPreference("USE_DEVICE_LOCATION") as SwitchPreference
        cityPreferences = findPreference("CUSTOM_LOCATION") as EditTextPreference
        unitPreference = findPreference("UNIT_SYSTEM") as ListPreference
        windSpeedPreference = findPreference("WIND_SPEED") as ListPreference
        pressurePreference = findPreference("PRESSURE") as ListPreference
        timePreference = findPreference("TIME") as ListPreference
        dayNightPreference = findPreference("DAY_NIGHT_STATE") as SwitchPreference
        language = findPreference("LOCALE") as Preference
        language.setOnPreferenceClickListener {
            _ -> startActivity(Intent("android.settings.LOCALE_SETTINGS"))
             true
        }

        if (!locationProvider.isSyncEnabled())
            deviceLocation.d(false)
        deviceLocation.setOnPreferenceClickListener {
            _ ->
            if (locationProvider.isSyncEnabled())
                return@setOnPreferenceClickListener true
            Snackbar.make(A()!!, R.string.select_city_manually, Snackbar.LENGTH_LONG)
                    .setAction("Animation", null).d()
            Handler().postDelayed({deviceLocation.d(false)}, 1000)
            return@setOnPreferenceClickListener true
        }
        // Runs once: the flag is cleared whatever the language, so the English defaults are
        // applied only on the first open.
        if (prefs.isFirstOpen()) {
            if (Locale.getDefault().language == "en") {
                unitPreference.a(1)
                windSpeedPreference.a(2)
                pressurePreference.a(1)
                timePreference.a(1)
            }
            prefs.setFirstOpen(false)
        }
        dayNightPreference.setOnPreferenceChangeListener {
            _, _ ->
            activity!!.recreate()
            return@setOnPreferenceChangeListener true
        }
        // Must run after cityPreferences and forecastDatabase are assigned above, or the lateinit
        // access throws.
        setupCityValidator()
    }
}
