/*
 * Supplies single instances of the OkHttpClient, of a Retrofit that uses it with a custom Gson
 * converter, and of the ApiService built from that Retrofit.
 */
package com.elsabex.driver.di

import com.elsabex.driver.data.remote.ApiService
import com.elsabex.driver.data.remote.converter.MyGsonConverterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        builder.addInterceptor(HostRewriteInterceptor())
        // Interceptors run in the order they are added, so the URL and token are set before any
        // form body is turned into JSON.
        builder.addInterceptor(JsonBodyInterceptor())
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MyGsonConverterFactory.create())
            .baseUrl("http://203.0.113.10:8081")
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
