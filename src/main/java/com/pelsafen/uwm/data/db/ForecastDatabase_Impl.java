package com.pelsafen.uwm.data.db;

import androidx.room.h;
import androidx.room.j;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ForecastDatabase_Impl extends ForecastDatabase {
    private volatile WeatherDao _weatherDao;

    @Override
    protected androidx.i.a.c_2 b(androidx.room.a_2 configuration) {
        // The hash inserted into room_master_table in b is the same string passed as the first
        // hash below; the two are kept identical.
        j openHelper = new j(configuration, new j.a_2(1) {
            @Override
            public void a(androidx.i.a.b_2 db) {
                // Drops the weather table, so any stored forecast is lost.
                db.c("DROP TABLE IF EXISTS `weather`");
            }

            @Override
            public void b(androidx.i.a.b_2 db) {
                // Every column is NOT NULL, and id is the primary key, so a second insert with the
                // same id replaces the row.
                db
                        .c(
                                "CREATE TABLE IF NOT EXISTS `weather` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, `message` TEXT NOT NULL, `error` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db
                        .c(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"47958378429e9215aa86482570d62ae8\")");
            }

            @Override
            public void c(androidx.i.a.b_2 db) {
                // The handle is stored before a(db) runs and before any callback in c gets it.
                ForecastDatabase_Impl.this.a = db;
                ForecastDatabase_Impl.this.a(db);
                if (ForecastDatabase_Impl.this.c != null) {
                    int size = ForecastDatabase_Impl.this.c.size();

                    for (int i = 0; i < size; ++i) {
                        ((h.b_2) ForecastDatabase_Impl.this.c.get(i)).b(db);
                    }
                }

            }

            // Goes through the same callback list as c, but calls a(db) on each one instead of
            // b(db).
            @Override
            protected void d(androidx.i.a.b_2 db) {
                if (ForecastDatabase_Impl.this.c != null) {
                    int size = ForecastDatabase_Impl.this.c.size();

                    for (int i = 0; i < size; ++i) {
                        ((h.b_2) ForecastDatabase_Impl.this.c.get(i)).a(db);
                    }
                }

            }

            @Override
            protected void e(androidx.i.a.b_2 db) {
                // Must mirror the CREATE statement in b: the last argument is the primary-key
                // position (1 for id, 0 otherwise), and true marks NOT NULL. Changing one without
                // the other makes this check throw on open.
                HashMap<String, androidx.room.b.c_2.a_2> columns = new HashMap<>(4);
                columns.put("id", new androidx.room.b.c_2.a_2("id", "INTEGER", true, 1));
                columns.put("data", new androidx.room.b.c_2.a_2("data", "TEXT", true, 0));
                columns.put("message", new androidx.room.b.c_2.a_2("message", "TEXT", true, 0));
                columns.put("error", new androidx.room.b.c_2.a_2("error", "INTEGER", true, 0));
                HashSet<androidx.room.b.c_2.b_2> foreignKeys = new HashSet<>(0);
                HashSet<androidx.room.b.c_2.d> indices = new HashSet<>(0);
                androidx.room.b.c_2 expected = new androidx.room.b.c_2("weather", columns, foreignKeys, indices);
                androidx.room.b.c_2 existing = androidx.room.b.c_2.a(db, "weather");
                // A schema mismatch fails the open with both schemas in the message rather than
                // running on a wrong table.
                if (!expected.equals(existing)) {
                    throw new IllegalStateException(
                            "Migration didn't properly handle weather(com.pelsafen.uwm.data.model.WeatherModel).\n"
                                    + " Expected:\n" + expected + "\n"
                                    + " Found:\n" + existing);
                }
            }

            @Override
            public void f(androidx.i.a.b_2 db) {
                androidx.room.b.b_2.a(db);
            }

            @Override
            public void g(androidx.i.a.b_2 db) {
            }
        }, "47958378429e9215aa86482570d62ae8", "c17dc1b02d69e00d838ed95a2e88f2ed");
        androidx.i.a.c_2.b_2 config = androidx.i.a.c_2.b_2.a(configuration.b)
                .a(configuration.c)
                .a(openHelper)
                .a();
        return configuration.a
                .a(config);
    }

    @Override
    protected androidx.room.e c() {
        // No shadow or view tables; "weather" is the only table listed.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new androidx.room.e(this, shadowTables, viewTables, "weather");
    }

    @Override
    public WeatherDao weatherDao() {
        WeatherDao dao;
        // Double-checked lazy creation on the volatile field; this database instance only ever has
        // one DAO.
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
