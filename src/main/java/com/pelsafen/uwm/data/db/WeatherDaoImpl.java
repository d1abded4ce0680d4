package com.pelsafen.uwm.data.db;

import android.database.Cursor;

import androidx.i.a.f;
import androidx.lifecycle.LiveData;
import androidx.room.h;
import androidx.room.k;

import com.pelsafen.uwm.data.model.Data;
import com.pelsafen.uwm.data.model.WeatherModel;

import java.util.List;
import java.util.Set;

public final class WeatherDaoImpl implements WeatherDao {
    private final h __db;
    private final androidx.room.b_2<WeatherModel> __insertionAdapterOfWeatherModel;
    private final DataConverter __converter = new DataConverter();

    public WeatherDaoImpl(h database) {
        this.__db = database;
        this.__insertionAdapterOfWeatherModel = new androidx.room.b_2<WeatherModel>(database) {
            @Override
            public String a() {
                // Replaces any existing row with the same id instead of failing on the primary
                // key.
                return "INSERT OR REPLACE INTO `weather`(`id`,`data`,`message`,`error`) VALUES (?,?,?,?)";
            }

            @Override
            public void a(f stmt, WeatherModel value) {
                // Binding positions start at 1. The data and message columns are NOT NULL, so a
                // null bound at position 2 or 3 makes the insert fail.
                stmt.a(1, (long) value.getId());
                String _tmp = WeatherDaoImpl.this.__converter.serialize(value.getData());
                if (_tmp == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, _tmp);
                }

                if (value.getMessage() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getMessage());
                }

                // Stored as 1 or 0; reads map any non-zero value back to true.
                stmt.a(4, (long) (value.getError() ? 1 : 0));
            }
        };
    }

    @Override
    public LiveData<WeatherModel> observeWeather() {
        // Only the row with id 0 is read back, so a model saved under another id is never
        // observed.
        k _statement = k.a("SELECT * FROM weather WHERE id = 0", 0);
        return new androidx.lifecycle.c_2<WeatherModel>(this.__db.h()) {

            private androidx.room.e.b_2 observer;

            @Override
            protected WeatherModel c() {
                // Registered only once, on the first computation, and reused after that; changes
                // to the weather table call b().
                if (observer == null) {
                    observer = new androidx.room.e.b_2("weather") {
                        @Override
                        public void a(Set<String> tables) {
                            b();
                        }
                    };
                    WeatherDaoImpl.this.__db.j().b(observer);
                }
                Cursor _cursor = androidx.room.b.b_2.a(WeatherDaoImpl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
                    int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
                    int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
                    WeatherModel _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpData = _cursor.getString(_cursorIndexOfData);
                        List<Data> _tmpData2 = WeatherDaoImpl.this.__converter.deserialize(_tmpData);
                        String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
                        _result = new WeatherModel(_tmpData2, _tmpMessage, _tmpError);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    }

                    // Null when no row with id 0 exists yet.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement.a() runs here rather than after each query, because every computation
            // reuses the same statement.
            @Override
            protected void finalize() {
                _statement.a();
            }
        }.a();
    }

    @Override
    public void insertWeather(WeatherModel weather) {
        // i() runs only when the insert doesn't throw; g() runs either way.
        this.__db.f();

        try {
            this.__insertionAdapterOfWeatherModel.a(weather);
            this.__db.i();
        } finally {
            this.__db.g();
        }

    }

    @Override
    public WeatherModel getWeather() {
        // Blocking read with the same query and mapping as observeWeather, but the statement is
        // released right after use.
        k _statement = k.a("SELECT * FROM weather WHERE id = 0", 0);
        Cursor _cursor = androidx.room.b.b_2.a(this.__db, _statement, false);

        WeatherModel weather;
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
            int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
            int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
            WeatherModel _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpData = _cursor.getString(_cursorIndexOfData);
                List<Data> _tmpData2 = this.__converter.deserialize(_tmpData);
                String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
                _result = new WeatherModel(_tmpData2, _tmpMessage, _tmpError);
                // The id is set after construction because the constructor takes no id.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            }

            weather = _result;
        } finally {
            _cursor.close();
            _statement.a();
        }

        return weather;
    }
}
