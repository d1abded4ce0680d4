/*
 * Tests the home-screen widget against a local server. placeWidget adds a widget through the
 * shadow AppWidgetManager, checks that its update started UpdateWidgetService for that id, runs
 * the service, and waits until the pushed views carry the click listener. One test stores weather
 * first and compares the widget with it; the other places the widget with nothing stored and waits
 * for the service's own fetch.
 */
package com.pelsafen.uwm.widget;

import static com.pelsafen.uwm.TestHost.await;
import static com.pelsafen.uwm.TestHost.startServer;
import static com.pelsafen.uwm.TestHost.stopServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.pelsafen.uwm.App;
import com.pelsafen.uwm.R;
import com.pelsafen.uwm.data.db.WeatherDao;
import com.pelsafen.uwm.data.model.WeatherModel;
import com.pelsafen.uwm.data.repository.WeatherRepository;
import com.pelsafen.uwm.server.WeatherServer;

import java.time.LocalTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainWidget and UpdateWidgetService, through the real AppWidgetManager. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This initializer uses app, so app must stay declared above it.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** Places a widget (its onUpdate runs) and runs the service it starts till the views reach the manager. */
    private View placeWidget() throws InterruptedException {
        // Creating the widget runs MainWidget's onUpdate, which queues the service start read
        // next.
        int id = shadowOf(manager).createWidget(MainWidget.class, R.layout.main_widget);
        Intent start = shadowOf(app).getNextStartedService();
        assertArrayEquals(new int[]{id}, start.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        UpdateWidgetService service = Robolectric.buildService(UpdateWidgetService.class, start).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The service has stopped itself by now, yet the views reach the manager later, so they
        // are polled below.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Only views pushed with the click intent have listeners, which marks the service's final
        // update.
        await(() -> shadowOf(manager).getViewFor(id).hasOnClickListeners());
        return shadowOf(manager).getViewFor(id);
    }

    private <T> T get(Class<T> type) {
        return KodeinAwareKt.getDirect((App) app).Instance(TypesKt.TT(type), null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void placedWidgetShowsTheChosenCitysWeatherAndOpensTheApp() throws Exception {
        WeatherRepository repository = get(WeatherRepository.class);
        // runBlocking runs the suspending refreshWeather from Java; the lambda receives the scope
        // and the continuation, cast raw because Java cannot name its type.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.refreshWeather((Continuation) c));
        LiveData<WeatherModel> stored = get(WeatherDao.class).observeWeather(); // stored on another thread
        // LiveData from Room stays empty until it has an active observer, so a no-op observer
        // keeps it filled.
        stored.observeForever(value -> { });
        await(() -> stored.getValue() != null);
        View widget = placeWidget();
        // The expected temperature is the first region's first city at the current hour, since the
        // hour list is indexed 0 to 23.
        int kyivNow = stored.getValue().getData().get(0).getCities().get(0).getWeatherList().get(LocalTime.now().getHour()).getTemperature();
        assertEquals("Kyiv", text(widget, R.id.appwidget_city_name));
        assertEquals(String.valueOf(kyivNow), text(widget, R.id.appwidget_temperature));
        assertEquals("C", text(widget, R.id.appwidget_unit));
        assertTrue(text(widget, R.id.appwidget_phenomenon).length() > 0);
        assertNotNull(((ImageView) widget.findViewById(R.id.appwidget_phenomenon_image)).getDrawable());

        widget.performClick();
        // Clicking fires the widget's pending intent, which Robolectric records as a started
        // activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), opened.getComponent().getPackageName());
    }

    @Test
    public void withoutStoredWeatherTheViewsStillReachTheManagerAndTheServiceFetchesIt() throws Exception {
        View widget = placeWidget(); // with the click intent, so pushed
        // With nothing stored the city name is empty, yet the views are still pushed.
        assertEquals("", text(widget, R.id.appwidget_city_name));
        LiveData<WeatherModel> stored = get(WeatherDao.class).observeWeather();
        stored.observeForever(value -> { });
        await(() -> stored.getValue() != null); // the service's own refresh, on this SDK too
    }
}
