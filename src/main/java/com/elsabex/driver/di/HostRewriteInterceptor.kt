/*
 * Replaces the fixed base address in each outgoing request with a configured host, and adds the
 * stored access token as the Authorization header.
 */
package com.elsabex.driver.di

import android.text.TextUtils
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.util.isNotEmptyy
import okhttp3.Interceptor
import okhttp3.Response

class HostRewriteInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val tempHosts = request.headers("API_HOST")
        val dynamicIPHost = BasicDataProxy.getDynamicIPHost()
        // The first API_HOST value is used only when the dynamic host does not start with http. A
        // dynamic host that starts with http always wins and the header is ignored. An empty or
        // non-http host with no header leaves the URL unchanged.
        if (tempHosts.isNotEmpty() && !dynamicIPHost.startsWith("http")) {
            builder.url(request.url.toString().replace("http://203.0.113.10:8081", tempHosts[0]))
        } else {
            if (dynamicIPHost.isNotEmptyy() && dynamicIPHost.startsWith("http")) {
                builder.url(request.url.toString().replace("http://203.0.113.10:8081", dynamicIPHost))
            }
        }
        if (!TextUtils.isEmpty(BasicDataProxy.getAccessToken())) {
            builder.addHeader("Authorization", BasicDataProxy.getAccessToken())
        }

        return chain.proceed(builder.build())
    }
}
