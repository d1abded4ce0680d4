/*
 * Reads and writes WeatherModel rows in the weather table through Room. Writes go through an
 * insertion adapter: it serializes the data list with DataConverter and, inside a transaction,
 * replaces any row with the same id. Both reads select only the row with id 0 and rebuild a
 * WeatherModel from it, returning null when that row is absent. observeWeather wraps that query in
 * LiveData that recomputes on the database's query executor whenever the invalidation tracker
 * reports a change to weather. getWeather runs the same query once, on the calling thread.
 */
package com.pelsafen.uwm.data.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsafen.uwm.data.model.Data;
import com.pelsafen.uwm.data.model.WeatherModel;

import java.util.List;
import java.util.Set;

public final class WeatherDaoImpl implements WeatherDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WeatherModel> __insertionAdapterOfWeatherModel;
    /**
     * One converter instance is shared by the insert binding and both read paths.
     */
    private final DataConverter __converter = new DataConverter();

    public WeatherDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWeatherModel = new EntityInsertionAdapter<WeatherModel>(database) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, inserting a model whose id already exists overwrites that
                // row. For example, two inserts with id 0 leave one row holding the second model.
                return "INSERT OR REPLACE INTO `weather`(`id`,`data`,`message`,`error`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WeatherModel value) {
                // Binding positions start at 1 and follow the column order in createQuery: id,
                // data, message, error.
                stmt.bindLong(1, (long) value.getId());
                String _tmp = WeatherDaoImpl.this.__converter.serialize(value.getData());
                // Binds SQL NULL when the converter returns null for the data list.
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }

                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }

                // The boolean is stored as 1 or 0; the read paths turn it back into a boolean with
                // != 0.
                stmt.bindLong(4, (long) (value.getError() ? 1 : 0));
            }
        };
    }

    @Override
    public LiveData<WeatherModel> observeWeather() {
        // Acquired once per LiveData and reused by every recomputation.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weather WHERE id = 0", 0);
        // compute() runs on the query executor, and its result is posted to the returned LiveData.
        return new ComputableLiveData<WeatherModel>(this.__db.getQueryExecutor()) {

            private InvalidationTracker.Observer observer;

            @Override
            protected WeatherModel compute() {
                // Registered only once, on the first computation, and reused after that; changes
                // to the weather table call invalidate().
                if (observer == null) {
                    // Watches only the weather table. The tracker holds this observer weakly, so
                    // the field is what keeps it reachable for as long as this LiveData exists.
                    observer = new InvalidationTracker.Observer("weather") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    WeatherDaoImpl.this.__db.getInvalidationTracker().addWeakObserver(observer);
                }
                Cursor _cursor = DBUtil.query(WeatherDaoImpl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
                    int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
                    int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
                    WeatherModel _result = null;
                    // When no row has id 0, moveToFirst is false and the result stays null.
                    if (_cursor.moveToFirst()) {
                        String _tmpData = _cursor.getString(_cursorIndexOfData);
                        List<Data> _tmpData2 = WeatherDaoImpl.this.__converter.deserialize(_tmpData);
                        String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        boolean _tmpError = _cursor.getInt(_cursorIndexOfError) != 0;
                        _result = new WeatherModel(_tmpData2, _tmpMessage, _tmpError);
                        // The id is not a constructor argument, so it is set after the model is
                        // built.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement.release() runs here rather than after each query, because every computation
            // reuses the same statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public void insertWeather(WeatherModel weather) {
        // setTransactionSuccessful() runs only when the insert doesn't throw; endTransaction() runs
        // either way.
        this.__db.beginTransaction();

        try {
            // Binds the model with the adapter above and runs INSERT OR REPLACE.
            this.__insertionAdapterOfWeatherModel.insert(weather);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public WeatherModel getWeather() {
        // A fresh statement for each call, released in the finally block once the cursor is
        // closed.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM weather WHERE id = 0", 0);
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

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
                _result.setId(_cursor.getInt(_cursorIndexOfId));
            }

            weather = _result;
        } finally {
            _cursor.close();
            // Returns the statement to Room's pool, so it must not be used after this point.
            _statement.release();
        }

        return weather;
    }
}
