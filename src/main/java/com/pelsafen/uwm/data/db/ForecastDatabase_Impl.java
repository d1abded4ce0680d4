/*
 * Implements ForecastDatabase on schema version 1, which has one table: weather(id primary key,
 * data, message, error). createOpenHelper supplies a delegate that creates, validates and opens
 * the schema, and it passes create and open events on to any registered callbacks.
 * createInvalidationTracker watches the weather table so observers learn of writes. clearAllTables
 * empties that table. weatherDao lazily creates one WeatherDaoImpl and shares it across callers.
 */
package com.pelsafen.uwm.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ForecastDatabase_Impl extends ForecastDatabase {
    /**
     * Volatile, so the unlocked read in weatherDao sees a fully constructed DAO once another
     * thread has stored it.
     */
    private volatile WeatherDao _weatherDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The first string passed after the delegate is the identity
        // hash also written into room_master_table in createAllTables, and Room compares it with
        // the stored value when the file is opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only weather; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `weather`");
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL, and id alone is the primary key, so each id can hold
                // one row.
                db
                        .execSQL(
                                "CREATE TABLE IF NOT EXISTS `weather` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `message` TEXT NOT NULL, `error` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, even if table creation runs
                // again.
                db
                        .execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"47958378429e9215aa86482570d62ae8\")");
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored before internalInitInvalidationTracker(db) runs and before any callback in mCallbacks gets it.
                ForecastDatabase_Impl.this.mDatabase = db;
                ForecastDatabase_Impl.this.internalInitInvalidationTracker(db);
                // mCallbacks is null when no callbacks were registered, so the loop is skipped.
                if (ForecastDatabase_Impl.this.mCallbacks != null) {
                    int size = ForecastDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) ForecastDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }

            }

            // Goes through the same callback list as onOpen, but calls onCreate(db) on each one
            // instead of onOpen(db).
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (ForecastDatabase_Impl.this.mCallbacks != null) {
                    int size = ForecastDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback) ForecastDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }

            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Describes the expected weather table. The last Column argument is the
                // primary-key position: 1 for id, 0 for the others. If any column is missing, or
                // differs in type or nullability, the comparison below fails and an
                // IllegalStateException is thrown that shows both layouts.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                columns.put("data", new TableInfo.Column("data", "TEXT", true, 0));
                columns.put("message", new TableInfo.Column("message", "TEXT", true, 0));
                columns.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("weather", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "weather");
                if (!expected.equals(existing)) {
                    throw new IllegalStateException(
                            "Migration didn't properly handle weather(com.pelsafen.uwm.data.model.WeatherModel).\n"
                                    + " Expected:\n" + expected + "\n"
                                    + " Found:\n" + existing);
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "47958378429e9215aa86482570d62ae8", "c17dc1b02d69e00d838ed95a2e88f2ed");
        // The helper opens the file named in configuration and sends its lifecycle events to
        // openHelper, which forwards them to the delegate above.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory
                .create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so the tracker follows the weather table alone.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "weather");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `weather`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended: a full WAL checkpoint, then VACUUM to shrink
            // the file. VACUUM cannot run inside a transaction, so it is skipped when a caller's
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WeatherDao weatherDao() {
        WeatherDao dao;
        // Double-checked lazy creation, with the lock taken on this database, so two concurrent
        // callers get the same WeatherDaoImpl.
        if (this._weatherDao != null) {
            dao = this._weatherDao;
        } else {
            synchronized (this) {
                if (this._weatherDao == null) {
                    this._weatherDao = new WeatherDaoImpl(this);
                }

                dao = this._weatherDao;
            }
        }
        return dao;
    }
}
