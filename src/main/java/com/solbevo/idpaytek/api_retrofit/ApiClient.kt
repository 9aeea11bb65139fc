/*
 * Builds the Retrofit instance that the app's API interfaces are created from. Each call to
 * getRetrofit discards the stored instance and builds a new one from the current
 * PrefUtil.getBaseUrl(). The new instance uses a fresh OkHttp client with 60-second timeouts and
 * full body logging, an RxJava2 call adapter, and a scalars converter placed ahead of Gson. Gson
 * is lenient and maps only fields marked with @Expose.
 */
package com.solbevo.idpaytek.api_retrofit

import com.google.gson.GsonBuilder
import com.solbevo.idpaytek.util.PrefUtil

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient {
    companion object {
        private var retrofitValue: Retrofit? = null
        /** ApiClient.retrofit, as the app reads it, is getRetrofit(). */
        val retrofit: Retrofit? @JvmName("retrofitProperty") get() = getRetrofit()
        /**
         * A new client is made on each call; the BODY level logs headers and full bodies of every
         * request and response.
         */
        private fun getHttpClient(): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()
        }

        /**
         * The stored instance is cleared first, so the null check always passes and a new instance
         * is built. Retrofit.Builder.baseUrl throws if the stored URL cannot be parsed or its path
         * does not end in "/".
         */
        fun getRetrofit() : Retrofit? {
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setLenient()
                .create()
            // Always rebuilt so the currently stored base URL is used
            if (retrofitValue != null) {
                retrofitValue = null
            }
            val baseUrl : String = PrefUtil.getBaseUrl()
            if (retrofitValue == null) {
                retrofitValue = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            return retrofitValue
        }
    }
}
