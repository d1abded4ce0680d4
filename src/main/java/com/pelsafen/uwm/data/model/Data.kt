/*
 * Weather record with position, name and weather list, plus the City entries it holds.
 */
package com.pelsafen.uwm.data.model

data class Data(
    val cities: List<City>,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val weatherList: List<Weather>
)
