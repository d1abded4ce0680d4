/*
 * Declares the weather server's HTTP interface and builds a working client for it. create wires an
 * OkHttp client with the given interceptor into Retrofit and takes the base address from a system
 * property or the default. It also lets calls return coroutine Deferred values and maps request
 * and response bodies to and from JSON with Gson.
 */
package com.pelsafen.uwm.data.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelsafen.uwm.data.model.RequestBody
import com.pelsafen.uwm.data.model.WeatherModel
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather server's API: one POST that carries a command and answers with the forecast.
 */
interface WeatherNetworkService {

    /**
     * This relative path is joined to the base address, so the base must end in a slash, which
     * Retrofit checks when the base is set.
     */
    @POST("weather")
    fun getWeatherAsync(@Body requestBody: RequestBody): Deferred<WeatherModel>

    companion object {
        /**
         * The server's address is the one setting "uwm.server" (a system property); without it
         * the server on this machine is asked.
         */
        const val SERVER_PROPERTY = "uwm.server"
        const val DEFAULT_SERVER = "http://localhost:8080/"

        fun create(interceptor: WeatherInterceptor): WeatherNetworkService {
            // Every request passes the interceptor first, so no request leaves without a network.
            val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build()

            return Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherNetworkService::class.java)
        }
    }
}
