/*
 * Room type converter that stores a list of Data as one Gson JSON array string and reads it back.
 */
package com.pelsafen.uwm.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelsafen.uwm.data.model.Data

class DataConverter {
    @TypeConverter
    fun serialize(value: List<Data>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun deserialize(value: String): List<Data> {
        // The text "null" fails the non-null cast, so a stored null list and any unparseable text
        // both read back as an empty list.
        return try {
            (Gson().fromJson(value, Array<Data>::class.java) as Array<Data>).toList()
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
