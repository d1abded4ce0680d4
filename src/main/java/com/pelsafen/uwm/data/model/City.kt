/*
 * Weather model for one city: its position, province name, a center flag and its weather list.
 */
package com.pelsafen.uwm.data.model

data class City(
    val center: Boolean,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val provinceName: String,
    val weatherList: List<Weather>
)
