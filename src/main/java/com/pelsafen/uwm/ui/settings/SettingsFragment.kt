/*
 * Shows the app's preference screen and keeps each preference's summary in step with its stored
 * value. onCreatePreferencesFix loads the XML, binds the preference fields, and attaches handlers
 * for the locale, device-location, day/night and city preferences. On first open with an English
 * default language, it also writes default list choices. onResume registers the fragment as a
 * shared-preference listener and refreshes every summary; onPause unregisters it, so summaries
 * only follow changes while the screen is resumed.
 */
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
import com.pelsafen.uwm.data.db.AppState
import com.pelsafen.uwm.data.provider.LocationSettings
import com.pelsafen.uwm.ui.main.MainActivity
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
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
    /**
     * prefs and locationProvider below are resolved through this container when first read.
     */
    override val kodein by closestKodein()

    private val prefs: AppState by instance()
    private val locationProvider : LocationSettings by instance()

    // Preference links
    private lateinit var sharedPreferences : SharedPreferences
    private lateinit var cityPreferences : EditTextPreference
    private lateinit var deviceLocation : SwitchPreference
    /**
     * Set by casting the host activity, so hosting this fragment in any other activity makes
     * onCreatePreferencesFix throw.
     */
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
     * no weather is stored, the validator rejects every city. The validator may read it while it
     * fills, so it is a copy-on-write list.
     */
    private val cityList : MutableList<String> = CopyOnWriteArrayList()

    /**
     * Shows the selected entry label, not the stored value; if the value matches no entry the
     * summary becomes null.
     */
    private fun updateListSummary(preference: ListPreference) =
        preference.setSummary(preference.entry)

    private fun updateMultiSelectSummary(preference: MultiSelectListPreference) {
        val set : Set<String> = preference.values
        // Example: values {"a", "b"} give the summary "[a, b]", in the set's iteration order.
        preference.setSummary(Arrays.toString(set.toTypedArray()))
    }

    private fun updateEditTextSummary(preference: EditTextPreference) =
        preference.setSummary(preference.text)

    private fun checkLocaleChange() {
        val prevLocale : String? = prefs.getLastLocale()
        val curLocale : Locale = Locale.getDefault()
        // A null stored locale also differs from the current language, so it too sends the user
        // back to the weather screen.
        if (prevLocale != curLocale.language)
            mainActivity.navigateToWeather()
    }

    private fun setupCityValidator() {
        // Each call creates a new scope, so the database read runs off the main thread.
        val ioScope : CoroutineScope = CoroutineScope(Dispatchers.IO)
        ioScope.launch {
                // A null result leaves cityList empty; otherwise every city name in every data
                // entry is appended, duplicates included.
                forecastDatabase.weatherDao().getWeather()?.let {
                for (i in 0 until it.data.size)
                    for (j in it.data[i].cities)
                        cityList.add(j.name)
        }
        }

        if (cityPreferences != null)
            // Returning true lets the typed value be saved; false keeps the old value and shows
            // the snackbar instead.
            cityPreferences.setOnPreferenceChangeListener {
                preference, o ->
                Log.d("SettingsFragment", "City value: " + o)
                for (city in cityList)
                    // Case-insensitive match using the default locale, e.g. "abc" is accepted when
                    // "ABC" is in the list.
                    if (city.toLowerCase() == o.toString().toLowerCase())
                        return@setOnPreferenceChangeListener true
                Log.e("SettingsFragment", "City not found!)")
                Snackbar.make(view!!, resources.getText(R.string.city_not_found), Snackbar.LENGTH_LONG).show()
                return@setOnPreferenceChangeListener false
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because onPause unregisters through this same field.
        sharedPreferences = preferenceManager.sharedPreferences
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        val pref : PreferenceScreen = preferenceScreen
        // Only top-level preferences are visited here; updatePreferenceSummary recurses into
        // categories.
        for (i in 0 until pref.preferenceCount)
            updatePreferenceSummary(preferenceScreen.getPreference(i))
        checkLocaleChange()
    }

    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(sharedPreferences : SharedPreferences, key : String) {
        // A key with no matching preference on this screen gives null and is ignored.
        val pref : Preference? = preferenceScreen.findPreference(key)
        pref?.let {
            updatePreferenceSummary(it)
        }
    }

    /**
     * Only edit-text, list, multi-select and category preferences get summaries; switches and
     * other types are left unchanged.
     */
    private fun updatePreferenceSummary(preference: Preference) {
        if (preference is EditTextPreference)
            updateEditTextSummary(preference)
        else if (preference is ListPreference)
            updateListSummary(preference)
        else if (preference is MultiSelectListPreference)
            updateMultiSelectSummary(preference)
        else if (preference is PreferenceCategory)
            for (i in 0 until preference.preferenceCount)
                updatePreferenceSummary(preference.getPreference(i))
    }

    override fun onCreatePreferencesFix(savedInstanceState : Bundle?, rootKey : String?) {
        // The XML must be loaded before the lookups below; each cast throws if its key is missing
        // or has another type.
        addPreferencesFromResource(R.xml.preferences)
        mainActivity = activity as MainActivity
        forecastDatabase = ForecastDatabase.provider.getDatabase(activity!!)
        deviceLocation = findPreference("USE_DEVICE_LOCATION") as SwitchPreference
        cityPreferences = findPreference("CUSTOM_LOCATION") as EditTextPreference
        unitPreference = findPreference("UNIT_SYSTEM") as ListPreference
        windSpeedPreference = findPreference("WIND_SPEED") as ListPreference
        pressurePreference = findPreference("PRESSURE") as ListPreference
        timePreference = findPreference("TIME") as ListPreference
        dayNightPreference = findPreference("DAY_NIGHT_STATE") as SwitchPreference
        language = findPreference("LOCALE") as Preference
        language.setOnPreferenceClickListener {
            // Opens the system language settings; returning true marks the click as handled.
            _ -> startActivity(Intent("android.settings.LOCALE_SETTINGS"))
             true
        }

        // The switch is forced off whenever location sync is disabled, even if it was saved as on.
        if (!locationProvider.isSyncEnabled())
            deviceLocation.isChecked = false
        deviceLocation.setOnPreferenceClickListener {
            _ ->
            if (locationProvider.isSyncEnabled())
                return@setOnPreferenceClickListener true
            Snackbar.make(view!!, R.string.select_city_manually, Snackbar.LENGTH_LONG)
                    .setAction("Animation", null).show()
            // The click has already toggled the switch on, so it is turned back off one second
            // later, after the snackbar appears.
            Handler().postDelayed({deviceLocation.isChecked = false}, 1000)
            return@setOnPreferenceClickListener true
        }
        // The flag is cleared whatever the language, so these defaults are applied at most once,
        // and only for an English default locale.
        if (prefs.isFirstOpen()) {
            if (Locale.getDefault().language == "en") {
                unitPreference.setValueIndex(1)
                windSpeedPreference.setValueIndex(2)
                pressurePreference.setValueIndex(1)
                timePreference.setValueIndex(1)
            }
            prefs.setFirstOpen(false)
        }
        dayNightPreference.setOnPreferenceChangeListener {
            _, _ ->
            activity!!.recreate()
            return@setOnPreferenceChangeListener true
        }
        // Runs last so cityPreferences and forecastDatabase are already assigned when the
        // validator uses them.
        setupCityValidator()
    }
}
