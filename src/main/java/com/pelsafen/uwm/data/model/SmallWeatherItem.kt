/*
 * Plain value holder for one small weather entry, including its sunrise and sunset values.
 */
package com.pelsafen.uwm.data.model

data class SmallWeatherItem (
    val temperature: String,
    val icon: String,
    val time: String,
    val timeFormat: String,
    val isDay: Boolean,
    val sunset: Int,
    val sunrise: Int
)
