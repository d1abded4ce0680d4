/*
 * Hour, day, month and year sent as the request period; RepositoryImpl fills in the month
 * zero-based.
 */
package com.pelsafen.uwm.data.model

data class RequestBodyPeriod(
    val hour: Int,
    val day: Int,
    val month: Int,
    val year: Int
)
