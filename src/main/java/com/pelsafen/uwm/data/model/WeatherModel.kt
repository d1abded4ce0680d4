/*
 * Wraps a list of Data with a message and an error flag.
 */
package com.pelsafen.uwm.data.model

data class WeatherModel(
    val data: List<Data>,
    val message: String,
    val error: Boolean
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore id.
     */
    var id = 0
}
