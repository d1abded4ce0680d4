/*
 * Tests the refresh path against the test server. WeatherRepository.refreshWeather fetches the
 * forecast, stores it through the DAO and timestamps AppState. The three view models then hand out
 * the stored model as live data. The tests call Kotlin suspend functions from Java through
 * runBlocking and wait for live data by idling the main looper. Each test gets its own server and
 * a fresh database through TestHost.
 */
package com.pelsafen.uwm.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.pelsafen.uwm.App;
import com.pelsafen.uwm.TestHost;
import com.pelsafen.uwm.async.WeatherIoException;
import com.pelsafen.uwm.data.db.AppState;
import com.pelsafen.uwm.data.db.WeatherDao;
import com.pelsafen.uwm.data.model.RequestBody;
import com.pelsafen.uwm.data.model.RequestBodyPeriod;
import com.pelsafen.uwm.data.model.Weather;
import com.pelsafen.uwm.data.model.WeatherModel;
import com.pelsafen.uwm.data.network.WeatherService;
import com.pelsafen.uwm.server.WeatherServer;
import com.pelsafen.uwm.ui.future_weather.FutureWeatherListViewModel;
import com.pelsafen.uwm.ui.future_weather.WeatherViewModelFactory;
import com.pelsafen.uwm.ui.main.MainViewModel;
import com.pelsafen.uwm.ui.main.MainViewModelFactory;
import com.pelsafen.uwm.ui.map.MapViewModel;
import com.pelsafen.uwm.ui.map.MapViewModelFactory;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/** Refresh from the weather server into the database, through App's container. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = TestHost.startServer();
    }

    @After
    public void stopServer() {
        TestHost.stopServer(server);
    }

    private static <T> T get(Class<T> type) {
        return KodeinAwareKt.getDirect((App) RuntimeEnvironment.getApplication()).Instance(TypesKt.TT(type), null);
    }

    /**
     * Suspend functions seen from Java take a Continuation as their last parameter. This interface
     * lets method references such as repository::refreshWeather be passed to run.
     */
    private interface Call { Object run(Continuation<Object> c); }

    @SuppressWarnings("unchecked")
    private static <T> T run(Call call) throws Exception {
        // The result type is only cast, unchecked, so the caller's expected type must match what
        // the suspend function returns.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<Object>) c));
    }

    /** Idles the main looper until the live data holds a value (Room and the insert work on other threads). */
    private static <T> T awaitValue(LiveData<T> live) throws InterruptedException {
        Object[] box = new Object[1];
        live.observeForever(v -> box[0] = v);
        // 500 rounds of 10 ms cap the wait at about 5 s. A null value counts as "not yet", so a
        // live data that legitimately holds null fails here.
        for (int i = 0; i < 500 && box[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no value delivered", box[0]);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /** The DAO's blocking read, off the main thread as Room wants. */
    private static WeatherModel stored() throws Exception {
        WeatherDao dao = get(WeatherDao.class);
        // Runs on the IO dispatcher. The result is null when nothing has been stored, which
        // offlineRefreshThrowsAndStoresNothing relies on.
        return (WeatherModel) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> dao.getWeather());
    }

    private static boolean timestampedNow() {
        // A refresh that succeeded sets the previous zone to about now, so a value within the last
        // minute shows that this test's refresh wrote it.
        return get(AppState.class).getPreviousZone().isAfter(ZonedDateTime.now().minusMinutes(1));
    }

    @Test
    public void refreshStoresForecastAndEachViewModelHandsItOut() throws Exception {
        WeatherRepository repository = get(WeatherRepository.class);
        run(repository::refreshWeather);
        assertTrue(timestampedNow());

        // Each factory-made view model's getWeather is a Deferred. Awaiting it in run gives a live
        // data, and awaitValue then waits for its model.
        Deferred<?>[] sources = {
                get(MainViewModelFactory.class).create(MainViewModel.class).getWeather(),
                get(WeatherViewModelFactory.class).create(FutureWeatherListViewModel.class).getWeather(),
                get(MapViewModelFactory.class).create(MapViewModel.class).getWeather()};
        LocalDate today = LocalDate.now();
        for (Deferred<?> source : sources) {
            WeatherModel model = awaitValue(run(source::await));
            assertFalse(model.getError());
            assertEquals(3, model.getData().size());
            assertEquals("Kyiv", model.getData().get(0).getCities().get(0).getName());
            // The second province's third city carries 24 hourly readings.
            assertEquals(24, model.getData().get(1).getCities().get(2).getWeatherList().size());
            // The request's period is echoed by the server: hour, day, month from 0, year in place.
            Weather reading = model.getData().get(2).getCities().get(1).getWeatherList().get(7);
            assertEquals(7, reading.getPeriod().getHour());
            assertEquals(today.getDayOfMonth(), reading.getPeriod().getDay());
            // The month comes back zero-based, so a reading taken in May has month 4.
            assertEquals(today.getMonthValue() - 1, reading.getPeriod().getMonth());
            assertEquals(today.getYear(), reading.getPeriod().getYear());
        }
        // The database holds the same three provinces the view models handed out.
        assertEquals(3, stored().getData().size());
    }

    @Test
    public void secondRefreshWithinThirtyMinutesSendsNoRequest() throws Exception {
        WeatherRepository repository = get(WeatherRepository.class);
        run(repository::refreshWeather);
        // With the server gone, a second request would fail. The test passes only because the
        // repository sends no request within thirty minutes of the last refresh.
        server.stop();
        run(repository::refreshWeather); // a request would fail now: the server is gone
    }

    @Test
    public void offlineRefreshThrowsAndStoresNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No active network makes the repository fail before any request is made.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WeatherRepository repository = get(WeatherRepository.class);
        try {
            run(repository::refreshWeather);
            fail("refresh offline succeeded");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof WeatherIoException);
            assertEquals("No Internet connection", e.getMessage());
        }
        // Pending main-looper posts run first, so a late insert would show up in the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored());
        // The timestamp is not moved on a failed refresh, so the next refresh still tries the
        // network.
        assertFalse(timestampedNow());
    }

    @Test
    public void errorAnswerIsStoredWithErrorTrue() throws Exception {
        get(WeatherRepository.class); // its observer stores whatever the data source posts
        WeatherService service = get(WeatherService.class);
        // The empty first field and a command the server does not know make the server answer with
        // an error document.
        RequestBody unknown = new RequestBody("", new RequestBodyPeriod(1, 2, 3, 2024), "NoSuchCommand", 0, "en");
        run(c -> service.fetchWeather(unknown, c));
        // observeWeather is live data, so the value arrives once the observer registered by the
        // repository has stored the answer.
        WeatherModel stored = awaitValue(get(WeatherDao.class).observeWeather());
        assertTrue(stored.getError());
        assertTrue(stored.getData().isEmpty());
        // The server puts the unknown command's name in the error message.
        assertTrue(stored.getMessage(), stored.getMessage().contains("NoSuchCommand"));
    }
}
