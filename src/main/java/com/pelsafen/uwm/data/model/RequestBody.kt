/*
 * Request payload for the weather service that pairs a command name with a period and a language.
 */
package com.pelsafen.uwm.data.model

data class RequestBody(
    val identity: String,
    val period: RequestBodyPeriod,
    val commandName: String,
    val id: Int,
    val language: String
)
