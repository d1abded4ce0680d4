/*
 * Stops each HTTP call early when the device reports no connected network, and otherwise passes
 * the request on unchanged down the OkHttp chain. Failures from either path reach the caller as a
 * WeatherIoException that carries only a message.
 */
package com.pelsafen.uwm.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.pelsafen.uwm.async.WeatherIoException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkConnectivityInterceptor(
    context: Context
) : WeatherInterceptor {

    /**
     * The application context is kept instead of the given context, so this object never holds a
     * shorter-lived one.
     */
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            Log.e("ConnInterceptorImpl", "No Internet connection")
            throw WeatherIoException("No Internet connection")
        } else {
            try {
                val originalRequest: Request = chain.request()
                return chain.proceed(originalRequest)
            } catch (e: Exception) {
                // An exception thrown further down the chain is rethrown as text only, so its
                // original cause is dropped.
                throw WeatherIoException(e.toString())
            }
        }
    }

    private fun isConnected(): Boolean {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means there is no connection at all.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }
}
