/*
 * Hosts the app's single screen: it wires a toolbar and a bottom navigation bar to a
 * NavController, colors them from the DayNightProvider's answer, and starts location updates once
 * fine-location permission is held, asking for it otherwise. Public methods let other code start a
 * weather refresh through fetchData, whose progress is published in the shared LoadingViewModel,
 * fade the bars in and out, and navigate to the weather screen. Views are looked up through
 * findViewCached, which memoizes findViewById results. Each time the activity pauses it asks
 * UpdateWidgetService to refresh every MainWidget instance.
 */
package com.pelsafen.uwm.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.crashlytics.android.Crashlytics
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.pelsafen.uwm.R
import com.pelsafen.uwm.data.provider.DayNightProvider
import com.pelsafen.uwm.data.repository.WeatherRepository
import com.pelsafen.uwm.ui.base.LifecycleBoundLocationManager
import com.pelsafen.uwm.widget.MainWidget
import com.pelsafen.uwm.widget.UpdateWidgetService

import io.fabric.sdk.android.Fabric

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MainActivity : AppCompatActivity( ), KodeinAware {
	
	/**
	 * These are resolved from kodein by instance() on first use, so declaring them above the
	 * kodein property is fine.
	 */
	private val fusedLocationProviderClient: FusedLocationProviderClient by instance( )
	private val userInterface: DayNightProvider by instance( )
	private val repository: WeatherRepository by instance( )

	private lateinit var navController: NavController
	private lateinit var bottomNav: BottomNavigationView
	/**
	 * Holds the id-to-view lookups for findViewCached and stays null until its first call creates
	 * it.
	 */
	private var viewCache: HashMap <Int, View?>   ?= null
	/**
	 * Set in onCreate from the activity-scoped ViewModelProviders store, so any LoadingViewModel
	 * request scoped to this activity gets the same instance; fetchData needs it to be
	 * initialised.
	 */
	lateinit var sharedViewModel: LoadingViewModel

	override val kodein: Kodein by closestKodein( )
	/**
	 * Paired by index with iconColorStates: ColorStateList picks the first state set that matches,
	 * so an enabled, unchecked item is white and an enabled, checked item takes the second color.
	 */
	private val iconColors = intArrayOf (Color.WHITE, Color.parseColor ("#007efd"))
	private val enabledUncheckedState = intArrayOf (android.R.attr.state_enabled, -android.R.attr.state_checked)
	private val enabledCheckedState = intArrayOf (android.R.attr.state_enabled, android.R.attr.state_checked)
	private val iconColorStates = arrayOf (enabledUncheckedState, enabledCheckedState)
	/**
	 * One callback instance is shared by every LifecycleBoundLocationManager created here.
	 */
	private val locationCallback = LocationUpdateCallback( )
	
	/**
	 * Request code 1 matches the one sent by requestLocationPermission. An empty result array
	 * means the request was interrupted, so it is treated like a denial. super hands a fragment's
	 * request back to that fragment.
	 */
	@SuppressLint ("MissingPermission") override fun onRequestPermissionsResult (requestCode: Int, permissions: Array <out String>, grantResults: IntArray) 
	{ super.onRequestPermissionsResult (requestCode, permissions, grantResults); when (requestCode) { 1 -> { if (grantResults.isNotEmpty( ) && grantResults [0] == PackageManager.PERMISSION_GRANTED) startLocationUpdates( ) else Snackbar.make (findViewCached<LinearLayout> (R.id.mainView), R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).setActionTextColor (resources.getColor (R.color.colorPrimaryBlue)).show( ) } } }
	
	/**
	 * Runs from onCreate when the permission is already held and from the permission result after
	 * a grant; the manager is not stored, so each call builds a new one around the same client and
	 * callback.
	 */
	private fun startLocationUpdates( ) { LifecycleBoundLocationManager (this, fusedLocationProviderClient, locationCallback) }
	
	/**
	 * Launches on the main dispatcher, so loading.value is set on the main thread; within this
	 * method only the failure path clears loading. The returned Job lets callers cancel or join
	 * the refresh.
	 */
	fun fetchData( ): Job { return CoroutineScope (Dispatchers.Main).launch {
		sharedViewModel.loading.value = true
		try { repository.refreshWeather( ) } 
		catch (error: Exception) { sharedViewModel.loading.value = false; Log.e ("MainActivity", "Error connection!", error) } } }
	
	/**
	 * resolveActivity guards against devices with no app for ACTION_VIEW, where startActivity
	 * would throw; in that case the tap does nothing.
	 */
	private fun openUrl (url: String) { val browserIntent = Intent (Intent.ACTION_VIEW, Uri.parse (url)); if (browserIntent.resolveActivity (packageManager) != null) startActivity (browserIntent) }
	private fun isNightMode( ) = userInterface.isNight( )
	
	override fun onSupportNavigateUp( ): Boolean { return navController.navigateUp( ) }
		
	private fun updateWidgets( ) { 
		val widgetProvider = ComponentName (this, MainWidget::class.java)
		val allWidgetIds = AppWidgetManager.getInstance (application).getAppWidgetIds (widgetProvider)
		// Sends every current MainWidget id, possibly an empty array, in EXTRA_APPWIDGET_IDS; from
		// Android O a start from the background must be a foreground-service start, and the
		// service then has to call startForeground within a few seconds.
		Intent (applicationContext, UpdateWidgetService::class.java).apply { putExtra (AppWidgetManager.EXTRA_APPWIDGET_IDS, allWidgetIds) }.also { widgetUpdate -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService (widgetUpdate) else startService (widgetUpdate) } }
		
	/**
	 * Changes bar colors only on API 23 and up, where the light status bar flag exists. It reads
	 * bottomNav, so onCreate calls it after that lookup. When isNight() is true the bars use
	 * colorMainBackground with dark status-bar icons on white; otherwise they use the Night colors
	 * and the custom icon tint.
	 */
	private fun applyTheme( ) { if (isNightMode( )) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { findViewCached <Toolbar> (R.id.toolbar).setBackgroundColor (resources.getColor (R.color.colorMainBackground)); findViewCached <Toolbar> (R.id.toolbar).elevation = 4.0f; window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; window.statusBarColor = Color.WHITE
	bottomNav.setBackgroundColor (resources.getColor (R.color.colorMainBackground)) } }
	else { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { findViewCached <Toolbar> (R.id.toolbar).setBackgroundColor (resources.getColor (R.color.colorMainBackgroundNight)); findViewCached <Toolbar> (R.id.toolbar).elevation = 8.0f; window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE; window.statusBarColor = resources.getColor (R.color.colorMainBackgroundNight)
	bottomNav.setBackgroundColor (resources.getColor (R.color.colorMainBackgroundNight)); bottomNav.itemIconTintList= ColorStateList (iconColorStates, iconColors) } } }
									
	private fun hasLocationPermission( ) = ContextCompat.checkSelfPermission (this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
	/**
	 * Request code 1 is the value onRequestPermissionsResult switches on, so the two must change
	 * together.
	 */
	private fun requestLocationPermission( ) { ActivityCompat.requestPermissions (this, arrayOf (Manifest.permission.ACCESS_FINE_LOCATION), 1) }
	
	/**
	 * Each id is looked up once and then reused; a null result is stored but reads back as null,
	 * so a missing view is searched for again on every call. The cast is unchecked, so asking for
	 * the wrong type fails with ClassCastException where the caller uses the result.
	 */
	@Suppress("UNCHECKED_CAST") fun <T: View> findViewCached (@IdRes viewResourceId: Int): T
	{	if (viewCache   ==null){ viewCache = HashMap( )   }
		var viewInHierarchy = viewCache   !! [viewResourceId]; if (viewInHierarchy == null) { viewInHierarchy = findViewById <View> (viewResourceId); viewCache   !!   [viewResourceId] = viewInHierarchy }
		return viewInHierarchy as T }
	
	/**
	 * setTheme must come before setContentView so that the inflated views pick up the theme.
	 */
	override fun onCreate (savedInstanceState: Bundle?) { super.onCreate (savedInstanceState); Fabric.with (this, Crashlytics( )); setTheme (if (isNightMode( )) R.style.Theme_App else R.style.Theme_App_Night); setContentView (R.layout.main_activity) 
		
		// The action bar must be set before setupActionBarWithNavController, which drives its
		// title and Up button.
		setSupportActionBar (findViewCached<Toolbar> (R.id.toolbar))
		
		navController = Navigation.findNavController (this, R.id.nav_host_fragment)
		
		// bottomNav must be assigned before applyTheme and showBars, which read it as a lateinit
		// property and would throw otherwise.
		bottomNav = findViewById (R.id.bottom_nav)
		
		bottomNav.setupWithNavController (navController)
		
		sharedViewModel = ViewModelProviders.of (this).get (LoadingViewModel::class.java)
		
		applyTheme( )
		
		// Either starts updates now or defers them to onRequestPermissionsResult once the user
		// answers.
		if (hasLocationPermission( )) startLocationUpdates( ) else requestLocationPermission( )
		
		NavigationUI.setupActionBarWithNavController (this, navController)
		
		// Reaching the current-weather screen brings back bars that hideBars may have faded out.
		navController.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.currentWeatherFragment) showBars( ) }

		// A reselected listener keeps BottomNavigationView from passing a reselection to the
		// selected listener installed by setupWithNavController, so tapping the current tab does
		// not navigate again.
		bottomNav.setOnNavigationItemReselectedListener {
			it.setOnMenuItemClickListener { return@setOnMenuItemClickListener false } } }
	
	override fun onCreateOptionsMenu (menu: Menu?): Boolean { menuInflater.inflate (R.menu.main_menu, menu); return true }
	
	override fun onOptionsItemSelected (item: MenuItem?): Boolean { 
		// item!! throws on a null item. Each entry shows a Snackbar whose action opens a page
		// through openUrl, and then still falls through to super, whose result is returned.
		when (item!!.itemId) { R.id.info_main -> { Snackbar.make (findViewCached<LinearLayout> (R.id.mainView), resources.getString (R.string.app_name) + " v. 1.1 " + resources.getString (R.string.app_info), Snackbar.LENGTH_LONG).setAction ("Example Studio") { openUrl ("https://studio.example/") }.setActionTextColor (resources.getColor (R.color.colorPrimaryBlue)).show( ) }
							  R.id.website -> Snackbar.make (findViewCached<LinearLayout> (R.id.mainView), "Visit our website", Snackbar.LENGTH_LONG).setAction ("Ukraine weather map") { openUrl ("http://weathermap.studio.example/") }.setActionTextColor (resources.getColor (R.color.colorPrimaryBlue)).show( ) }
		return super.onOptionsItemSelected (item) }
		
	/**
	 * Widgets are refreshed each time the activity leaves the foreground, before super.onPause.
	 */
	override fun onPause( ) { updateWidgets( ); super.onPause( ) }
	
	override fun onResume( ) { super.onResume( )
		// Restores the bottom bar's visibility on every return to the foreground, for example
		// after hideBars has set it GONE.
		bottomNav.visibility = View.VISIBLE }
		
	/**
	 * Makes both bars visible first so that the 500 ms fade to full alpha can be seen.
	 */
	fun showBars( ) { findViewCached<Toolbar> (R.id.toolbar).visibility = View.VISIBLE
		findViewCached<Toolbar> (R.id.toolbar).animate( ).apply { alpha (1.0f); duration = 500L }
		bottomNav.visibility = View.VISIBLE
		bottomNav.animate( ).apply { alpha (1.0f); duration = 500L } }
		
	/**
	 * Each bar fades only when it is fully shown (VISIBLE and alpha 1.0), so calls made during a
	 * fade do nothing; a bar becomes GONE only when its 500 ms fade ends.
	 */
	fun hideBars( ) { if (findViewCached<Toolbar> (R.id.toolbar).visibility == View.VISIBLE && findViewCached<Toolbar> (R.id.toolbar).alpha == 1.0f) findViewCached<Toolbar> (R.id.toolbar).animate( ).apply { alpha (0.0f); withEndAction { findViewCached<Toolbar> (R.id.toolbar).visibility = View.GONE }; duration = 500L }
		if (bottomNav.visibility == View.VISIBLE && bottomNav.alpha == 1.0f) bottomNav.animate( ).apply { alpha (0.0f); withEndAction { bottomNav.visibility = View.GONE }; duration = 500L } }
		
	/**
	 * Decides from the bottom bar alone: during a fade-out it is still VISIBLE, so hideBars is
	 * called and does nothing, and INVISIBLE matches neither branch.
	 */
	fun toggleBars( ) { if (bottomNav.visibility == View.VISIBLE) hideBars( ) else if (bottomNav.visibility == View.GONE) showBars( ) }
	
	/**
	 * The action id belongs to the settings destination; NavController throws
	 * IllegalArgumentException when the current destination has no such action.
	 */
	fun navigateToWeather( ) { navController.navigate (R.id.action_settingsFragment_to_currentWeatherFragment) } }
