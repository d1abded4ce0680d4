package com.pelsafen.uwm.data.model

/**
 * As a data class, equals, hashCode and copy cover all ten constructor fields.
 */
data class Weather(
    val atmospherePressure: Int,
    val created: Long,
    val humidity: Int,
    val period: Period,
    val phenomenon: String,
    val temperature: Int,
    val windDirection: Int,
    val windSpeed: Int,
    val sunriseHour: Int, /* Indicates Hour of Sunrise */
    val sunsetHour: Int /* indicates Hour Of Sunset */
)
