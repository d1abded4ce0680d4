/*
 * Shows the welcome screen and makes sure fine-location permission is held, then starts location
 * updates and opens MainActivity two seconds later. onCreate applies the theme and status bar
 * chosen by the injected DayNightProvider. If permission is already granted it takes the granted
 * path at once; if not, it shows the permission text and button. Tapping the button asks the
 * system, and onRequestPermissionsResult then takes the same granted path or shows a Snackbar.
 * Dependencies come lazily from the closest Kodein container, and views are fetched through the
 * id-keyed cache in findCachedView.
 */
package com.pelsafen.uwm.ui.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.snackbar.Snackbar;
import com.pelsafen.uwm.AppResources;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.data.provider.DayNightProvider;
import com.pelsafen.uwm.ui.base.LifecycleBoundLocationManager;
import com.pelsafen.uwm.ui.main.MainActivity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypesKt;
import org.kodein.di.android.ClosestKt;

/**
 * Активность приветствия пользователя.
 */
public final class WelcomeActivity extends AppCompatActivity implements KodeinAware {

	/**
	 * Property references for the three delegated properties, in the order their indexes are used
	 * below: 0 for kodein, 1 for fusedLocationProviderClient, 2 for userInterfaceProvider; the
	 * field initializers depend on that order.
	 */
	static final KProperty[] propertyDelegates = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeActivity.class), "kodein", "getKodein()Lorg/kodein/di/Kodein;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeActivity.class), "fusedLocationProviderClient", "getFusedLocationProviderClient()Lcom/google/android/gms/location/FusedLocationProviderClient;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeActivity.class), "userInterfaceProvider", "getUserInterfaceProvider()Lcom/pelsafen/uwm/data/provider/UserInterfaceProvider;"))};
	/**
	 * Id-to-view map, created on the first findCachedView call.
	 */
	private HashMap viewCache;
	/**
	 * Lazy value, computed on the first getKodein call rather than at construction.
	 */
	private final Lazy kodein = ClosestKt.closestKodein().provideDelegate(this, propertyDelegates[0]);
	/**
	 * Fetched from Kodein by the FusedLocationClientToken type on first use; the null argument
	 * means no tag.
	 */
	private final Lazy fusedLocationProviderClient = KodeinAwareKt.Instance(this, TypesKt.TT(new FusedLocationClientToken()), null).provideDelegate(this, propertyDelegates[1]);
	/**
	 * Same lookup, keyed by DayNightProviderToken; read by isNightMode.
	 */
	private final Lazy userInterfaceProvider = KodeinAwareKt.Instance(this, TypesKt.TT(new DayNightProviderToken()), null).provideDelegate(this, propertyDelegates[2]);
	/**
	 * One callback instance is shared by every startLocationUpdates call.
	 */
	private final LocationUpdateCallback locationCallback = new LocationUpdateCallback();
	private final Handler handler = new Handler();

	private final FusedLocationProviderClient getFusedLocationProviderClient() {
		Lazy fusedLocationProviderClient = this.fusedLocationProviderClient;
		return (FusedLocationProviderClient) fusedLocationProviderClient.getValue();
	}

	private final DayNightProvider getUserInterfaceProvider() {
		Lazy userInterfaceProvider = this.userInterfaceProvider;
		return (DayNightProvider)userInterfaceProvider.getValue();
	}

	private final boolean isNightMode() {
		DayNightProvider userInterfaceProvider = getUserInterfaceProvider();
		return userInterfaceProvider.isNight();
	}

	/**
	 * Picks the status-bar icon style and color from isNightMode; below API 23 both branches
	 * return before touching the window, so older devices keep the theme's status bar.
	 */
	private final void updateStatusBarAppearance() {
		Window window;
		int color;
		if (isNightMode()) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				return;
			}

			Window activityWindow = getWindow();
			Intrinsics.checkNotNullExpressionValue(activityWindow, "window");
			View decorView = activityWindow.getDecorView();
			Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
			// Dark status-bar icons, on a bar then painted opaque white.
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			window = getWindow();
			Intrinsics.checkNotNullExpressionValue(window, "window");
			color = Color.WHITE;
		} else {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				return;
			}

			Window activityWindow = getWindow();
			Intrinsics.checkNotNullExpressionValue(activityWindow, "window");
			View decorView = activityWindow.getDecorView();
			Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
			// Setting the flags replaces them all, which also clears the light-status-bar flag.
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			window = getWindow();
			Intrinsics.checkNotNullExpressionValue(window, "window");
			color = getResources().getColor(R.color.colorMainBackgroundNight);
		}

		window.setStatusBarColor(color);
	}

	private final boolean hasLocationPermission() {
		// Only fine location is checked, so a grant of coarse location alone counts as missing.
		return ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
	}

	private final void requestLocationPermission() {
		// Request code 1 is the value onRequestPermissionsResult tests; changing one means
		// changing the other.
		ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
	}

	private final void startLocationUpdates() {
		// The manager is built with this activity, the injected client and the shared callback,
		// and is not kept in a field.
		new LifecycleBoundLocationManager(this, getFusedLocationProviderClient(), locationCallback);
	}

	private final void navigateToMainAfterDelay() {
		// The handler is bound to the main thread's looper, where the activity is built; onDestroy
		// drops the pending move.
		handler.postDelayed((new Runnable() {
			public final void run() {
				Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
				WelcomeActivity.this.startActivity(intent);
				// finish removes the welcome screen from the back stack, so Back from MainActivity
				// does not return here.
				finish();
			}
		}), 2000L);
	}

	private final void hidePermissionViews() {
		// INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
		TextView addPermissionTextView = (TextView) findCachedView(AppResources.IdResources.welcomeAddPermissionTextView);
		Intrinsics.checkNotNullExpressionValue(addPermissionTextView, "welcomeAddPermissionTextView");
		addPermissionTextView.setVisibility(View.INVISIBLE);
		Button permissionButton = (Button) findCachedView(AppResources.IdResources.welcomePermissionButton);
		Intrinsics.checkNotNullExpressionValue(permissionButton, "welcomePermissionButton");
		permissionButton.setVisibility(View.INVISIBLE);
	}

	private final void showPermissionViews() {
		TextView addPermissionTextView = (TextView) findCachedView(AppResources.IdResources.welcomeAddPermissionTextView);
		Intrinsics.checkNotNullExpressionValue(addPermissionTextView, "welcomeAddPermissionTextView");
		addPermissionTextView.setVisibility(View.VISIBLE);
		Button permissionButton = (Button) findCachedView(AppResources.IdResources.welcomePermissionButton);
		Intrinsics.checkNotNullExpressionValue(permissionButton, "welcomePermissionButton");
		permissionButton.setVisibility(View.VISIBLE);
	}

	public static final void onPermissionButtonClicked(WelcomeActivity activity) {
		activity.requestLocationPermission();
	}

	/**
	 * Returns the cached view or falls back to findViewById and stores the result; a null result
	 * is stored too but reads as a miss, so an absent id is searched again on each call.
	 */
	public View findCachedView(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(Integer.valueOf(i));
		if (view == null) {
			view = this.findViewById(i);
			this.viewCache.put(Integer.valueOf(i), view);
		}

		return view;
	}

	@Override
	public KodeinContext<?> getKodeinContext() {
		return KodeinAware.DefaultImpls.getKodeinContext(this);
	}

	@Override
	public Kodein getKodein() {
		Lazy kodein = this.kodein;
		return (Kodein)kodein.getValue();
	}

	@Override
	public KodeinTrigger getKodeinTrigger() {
		return KodeinAware.DefaultImpls.getKodeinTrigger(this);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the layout inflates with it.
		setTheme(isNightMode() ? R.style.Theme_App : R.style.Theme_App_Night);
		setContentView(R.layout.welcome_activity);
		this.updateStatusBarAppearance();
		// The button listener below is attached in both branches, but the button is visible only
		// in the missing-permission branch.
		if (this.hasLocationPermission()) {
			this.startLocationUpdates();
			this.hidePermissionViews();
			this.navigateToMainAfterDelay();
		} else {
			this.showPermissionViews();
		}

		((Button) findCachedView(AppResources.IdResources.welcomePermissionButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
			public final void onClick(View it) {
				onPermissionButtonClicked(WelcomeActivity.this);
			}
		}));
	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback and message on this handler.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@SuppressLint({"MissingPermission"})
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Intrinsics.checkNotNullParameter(permissions, "permissions");
		Intrinsics.checkNotNullParameter(grantResults, "grantResults");
		if (requestCode == 1) {
			// An empty grantResults array, as when the request is interrupted, is treated as a
			// denial; only the first result is read because one permission was asked.
			if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				hidePermissionViews();
				this.startLocationUpdates();
				this.navigateToMainAfterDelay();
			} else {
				// The permission views stay visible, so the user can tap again.
				Snackbar.make((ConstraintLayout) this.findCachedView(AppResources.IdResources.welcome_container), R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
			}
		}

	}
}
