/*
 * App widget provider that, on each update, starts UpdateWidgetService with the ids of every
 * MainWidget instance. onReceive lets AppWidgetProvider dispatch the broadcast, which routes
 * update broadcasts to onUpdate, and then logs.
 */
package com.pelsafen.uwm.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Виджет на экран устройства.
 */
public final class MainWidget extends AppWidgetProvider {

	private final void startUpdateService(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// All MainWidget ids are queried from the manager instead of using appWidgetIds, so every
		// instance is refreshed together.
		int[] allWidgetsIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MainWidget.class));
		Intent serviceIntent = new Intent(context.getApplicationContext(), UpdateWidgetService.class);
		serviceIntent.putExtra("appWidgetIds", allWidgetsIds);
		// From API 26 the service is started as a foreground service, which the platform requires
		// to call startForeground soon after.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(serviceIntent);
		} else {
			context.startService(serviceIntent);
		}

	}

	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		Log.d("Widget", "onReceive");
	}

	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
		Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
		this.startUpdateService(context, appWidgetManager, appWidgetIds);
	}
}
