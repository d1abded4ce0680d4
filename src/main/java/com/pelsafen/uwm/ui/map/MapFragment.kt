/*
 * Shows per-city weather from the view model as clustered markers on a Google map, with the camera
 * target held inside a fixed bounding box. onCreateView creates the MapView and asks for the map
 * asynchronously, and onActivityCreated builds the view model and picks the temperature unit.
 * onMapReady then wires the cluster manager, renderer and info windows into the map, and calls
 * checkLocationPermission. That call binds markers at once, or later from
 * onRequestPermissionsResult once permission is granted. bindMarkers must run after
 * onActivityCreated has set viewModel, and every other lifecycle callback is forwarded to the
 * MapView.
 */
package com.pelsafen.uwm.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.ClusterManager
import com.pelsafen.uwm.AppResources
import com.pelsafen.uwm.R
import com.pelsafen.uwm.async.TemperatureUnit
import com.pelsafen.uwm.async.WeatherHelpersKt.formatTemperature
import com.pelsafen.uwm.data.db.AppState
import com.pelsafen.uwm.data.model.ClusterMarker
import com.pelsafen.uwm.data.model.WeatherModel
import com.pelsafen.uwm.data.provider.LocationSettings
import com.pelsafen.uwm.data.provider.UnitSettings
import com.pelsafen.uwm.ui.base.BaseCoroutineFragment
import com.pelsafen.uwm.ui.main.MainActivity

import java.util.Locale

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import org.threeten.bp.ZonedDateTime

class MapFragment : BaseCoroutineFragment(), OnMapReadyCallback, KodeinAware {

    /**
     * The Kodein container is taken from the closest enclosing context, and the delegated fields
     * below resolve through it on first access.
     */
    override val kodein: Kodein by closestKodein()

    private val locationProvider: LocationSettings by instance()

    private val mapViewModelFactory: MapViewModelFactory by instance()

    private val unitProvider: UnitSettings by instance()

    private val timePrefs: AppState by instance()

    /**
     * Set only in onMapReady, so any code that touches the map or cluster manager needs that
     * callback to have run first.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var mapView: MapView
    private lateinit var fullscreenFloatingButton: FloatingActionButton
    private lateinit var mClusterManager: ClusterManager<ClusterMarker>
    private lateinit var mClusterRender: ClusterMarkerRenderer
    private lateinit var currentLatLng: LatLng
    private lateinit var unitSystem: TemperatureUnit

    /**
     * Stays true until initTemperatureUnit replaces it, and every marker text is formatted with
     * it.
     */
    private var celsius: Boolean = true

    private lateinit var rootView: View
    private lateinit var viewModel: MapViewModel

    /**
     * Builds the smallest box holding the four points, so latitude spans 44.39 to 52.36 and
     * longitude 22.17 to 40.05. It only limits where the camera centre may go and does not move
     * the camera.
     */
    private fun zoomToUkraine() {

        // Extreme points of the country, used to limit the camera target
        val northPoint = LatLng(52.358763, 33.210883)
        val westPoint = LatLng(48.421215, 22.173074)
        val eastPoint = LatLng(48.901092, 40.048452)
        val southPoint = LatLng(44.392851, 33.739356)

        val builder = LatLngBounds.builder()
        builder.include(northPoint)
        builder.include(westPoint)
        builder.include(eastPoint)
        builder.include(southPoint)

        val bounds = builder.build()
        mMap.setLatLngBoundsForCameraTarget(bounds)
    }

    private fun checkLocationPermission() {
        // The bounds are set before bindMarkers runs, so its later moveCamera target is clamped
        // inside them.
        zoomToUkraine()
        // Markers are bound here only when fine location is already granted; otherwise permission
        // is requested with request code 1 and onRequestPermissionsResult binds them once granted.
        if (ActivityCompat.checkSelfPermission(context!!,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        else bindMarkers()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 1 with a granted first result leads to markers, so a denial leaves the
        // map without any.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            bindMarkers()
    }

    /**
     * setMyLocationEnabled needs location permission, and both callers reach it only once fine
     * location is granted.
     */
    @SuppressLint("MissingPermission")
    private fun bindMarkers() = launch {

        // Runs before the observer is registered, so the provider has searched for the device
        // location before later coordinate reads.
        locationProvider.searchDeviceLocation()

        // The observer is tied to this fragment's view lifecycle, and null emissions are ignored.
        viewModel
            .weather
            .await()
            .observe(viewLifecycleOwner, Observer<WeatherModel?> { weatherData ->

                if (weatherData != null) {

                    // The whole model is handed to the provider before any markers are rebuilt
                    // from it.
                    locationProvider.cacheWeather(weatherData)
                    // Each emission replaces the markers of the one before.
                    mClusterManager.clearItems()

                    for (site in weatherData.data) {

                        val siteName = site.name

                        for (city in site.cities) {
                            val cityName = city.name
                            // The list is indexed by the current hour of day, 0 to 23, so each
                            // city needs at least hour + 1 entries. At 14:05, for example, entry
                            // 14 supplies the temperature, phenomenon, sunset and sunrise.
                            val temp = city.weatherList[ZonedDateTime.now().hour].temperature
                            val weatherType = city.weatherList[ZonedDateTime.now().hour].phenomenon
                            // Renders the value in the unit chosen by the celsius flag.
                            val temperatureText = formatTemperature(temp, celsius)
                            val lat = city.latitude
                            val lng = city.longitude
                            val sunset = city.weatherList[ZonedDateTime.now().hour].sunsetHour
                            val sunrise = city.weatherList[ZonedDateTime.now().hour].sunriseHour

                            mClusterManager
                                .addItem(ClusterMarker(
                                    lat, lng, cityName, weatherType,
                                    temperatureText, siteName, sunset, sunrise))

                            // This and the camera calls below sit inside the city loop, so they
                            // run once per city. Each pass sets the same provider-based state
                            // again.
                            mMap.setMyLocationEnabled(locationProvider.isAutoLocation())

                            // Replaces the coordinates taken in onCreateView with the provider's
                            // current ones.
                            currentLatLng = LatLng(
                                locationProvider.getLatitude(),
                                locationProvider.getLongitude()
                            )

                            // The camera jumps to zoom 10, the top of the 5 to 10 range set just
                            // after, without animation.
                            mMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(currentLatLng, 10f)
                            )
                            mMap.setMaxZoomPreference(10f)
                            mMap.setMinZoomPreference(5f)
                        }
                    }
                }
            })
    }

    /**
     * On first open, the unit comes from the default locale. Language "en" gives Fahrenheit, and
     * any other, such as "uk", gives Celsius. Later opens use the stored unit, which must already
     * be in unitSystem.
     */
    private fun initTemperatureUnit() {
        if (timePrefs.isFirstOpen)
            celsius = Locale.getDefault().language != "en"
        else celsius = unitSystem == TemperatureUnit.CELSIUS
    }

    override fun onResume() {
        super.onResume()
        // MapView does not follow the fragment lifecycle itself, so each callback here and below
        // forwards its event.
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The host must be MainActivity, because the cast fails otherwise and the button needs its
        // toggleBars.
        val activity = activity as MainActivity
        // A first value from the provider, replaced again once weather arrives.
        currentLatLng = LatLng(locationProvider.getLatitude(), locationProvider.getLongitude())

        rootView = inflater.inflate(
            R.layout.map_fragment, group, false)

        mapView = rootView.findViewById(R.id.weatherMapView)
        // Restores the nested bundle that onSaveInstanceState stores under the same key. It is
        // null on a first creation.
        mapView.onCreate(bundle?.getBundle("MapViewBundleKey"))
        // This fragment is the OnMapReadyCallback, so map setup continues in onMapReady(googleMap).
        mapView.getMapAsync(this)

        fullscreenFloatingButton = rootView.findViewById(R.id.fullscreenFloatingButton)
        fullscreenFloatingButton.setOnClickListener { activity.toggleBars() }

        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items already in the menu are removed, so only the map menu is shown.
        menu.clear()
        inflater.inflate(R.menu.map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMapReady(googleMap: GoogleMap?) {

        mMap = googleMap!!

        // The renderer and the marker collection's info window adapter are attached to the same
        // cluster manager that the map events are routed to.
        mClusterManager = ClusterManager(activity!!, mMap)
        mClusterRender = ClusterMarkerRenderer(activity!!, mMap, mClusterManager)
        mClusterManager.setRenderer(mClusterRender)
        mClusterManager.getMarkerCollection().setOnInfoWindowAdapter(MapInfoWindowAdapter(activity!!))

        // Camera idle, marker clicks and info windows all go through the cluster manager, so it
        // can re-cluster after each camera move and serve its own windows.
        mMap.setOnCameraIdleListener(mClusterManager as GoogleMap.OnCameraIdleListener)
        mMap.setOnMarkerClickListener(mClusterManager as GoogleMap.OnMarkerClickListener)
        mMap.setInfoWindowAdapter(mClusterManager.getMarkerManager() as GoogleMap.InfoWindowAdapter)

        // setMapStyle returns false when the style cannot be applied, and only then is the
        // snackbar shown.
        if (!mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json))) {
            Snackbar.make(
                requireView().findViewById<LinearLayout>(AppResources.IdResources.mainView),
                "Something wrong!", Snackbar.LENGTH_SHORT
            ).show()
        }

        mMap.uiSettings.setZoomControlsEnabled(true)
        checkLocationPermission()
        // Clusters the items already added. Items added later by bindMarkers rely on the
        // camera-idle listener for re-clustering.
        mClusterManager.cluster()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The checked state flips on every selection, whichever item it is.
        item.isChecked = !item.isChecked
        when (item.itemId) {
            R.id.normal -> mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            // The satellite item uses the hybrid type, which shows satellite imagery with labels.
            R.id.satellite -> mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The factory supplies the view model's dependencies, and the provider keeps one instance
        // for this fragment.
        viewModel = ViewModelProviders.of(this, mapViewModelFactory)
            .get(MapViewModel::class.java)

        // Must be read before initTemperatureUnit, which compares against it on later opens.
        unitSystem = unitProvider.getTemperatureUnit()

        initTemperatureUnit()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An existing nested bundle is reused, or a new one is stored under the key first.
        // Whatever mapView.onSaveInstanceState puts into it then ends up inside outState.
        var mapViewBundle: Bundle? = outState.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MapViewBundleKey", mapViewBundle)
        }
        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
