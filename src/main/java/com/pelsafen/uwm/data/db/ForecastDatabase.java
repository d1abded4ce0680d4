/*
 * Holds one Room database for weather records, shared across the process. Callers get it through
 * provider.getDatabase(context). That call returns the cached instance, or builds it while holding
 * a static lock and stores it. Because instance is volatile, a reader that skips the lock still
 * sees the database only after it has been fully built.
 */
package com.pelsafen.uwm.data.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Room database for weather recording.
 */
public abstract class ForecastDatabase extends RoomDatabase {
    public static final DatabaseProvider provider;

    /**
     * Null until the first getDatabase call finishes building the database; after that it holds
     * the shared instance.
     */
    private static volatile ForecastDatabase instance;

    /**
     * Monitor used by getDatabase, so only one thread at a time can check for and build the
     * instance.
     */
    private static final Object lock;

    public abstract WeatherDao weatherDao();

    public static final class DatabaseProvider {
        private DatabaseProvider() {
        }

        // Overload that takes Kotlin's default-constructor marker.
        public DatabaseProvider(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the application context, so the cached database does not keep the caller's context,
         * such as an activity, reachable. The file name is "weather.db".
         */
        private ForecastDatabase buildDatabase(Context context) {
            RoomDatabase database = Room
                    .databaseBuilder(context.getApplicationContext(), ForecastDatabase.class, "weather.db")
                    .build();
            Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026db\"\n            ).build()");
            return (ForecastDatabase) database;
        }

        public final ForecastDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ForecastDatabase temp = ForecastDatabase.getInstance();
            // Повторная проверка, что еще не создан, внутри synchronized.
            if (temp == null) {
                synchronized (ForecastDatabase.getLock()) {
                    temp = ForecastDatabase.getInstance();
                    if (temp == null) {
                        // Only the first thread that finds instance still null inside the lock
                        // builds the database; threads that come later read the stored one.
                        temp = ForecastDatabase.provider.buildDatabase(context);
                        ForecastDatabase.setInstance(temp);
                    }
                }
            }
            return temp;
        }
    }

    public static final void setInstance(ForecastDatabase database) {
        instance = database;
    }

    public static final ForecastDatabase getInstance() {
        return instance;
    }

    public static final Object getLock() {
        return lock;
    }

    static {
        // Runs once when the class loads, so provider and lock exist before any getDatabase call.
        provider = new ForecastDatabase.DatabaseProvider(null);
        lock = new Object();
    }
}
