/*
 * Plain holder for year, month, day and hour, plus an Int named comparableHash.
 */
package com.pelsafen.uwm.data.model

data class Period(
	val comparableHash: Int, 
	val day: Int, 
	val hour: Int, 
	val month: Int, 
	val year: Int
)
