/*
 * Builds one OSS client with V4 signing. Both its storage endpoint and its STS credentials URL
 * point at the configured http host when one is set, and at fixed defaults otherwise.
 */
package com.elsabex.driver.di

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.signer.SignVersion
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.thirdsdk.oss.OSSOpenAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class OSSModule {
    @Provides
    @Singleton
    fun provideOSSOpenAPI(@ApplicationContext context: Context): OSSOpenAPI {
        val conf = ClientConfiguration()
        conf.signVersion = SignVersion.V4
        return OSSOpenAPI(
            context,
            // 存储服务与接口同址：已配置请求基地址时使用它
            BasicDataProxy.getDynamicIPHost().takeIf { it.startsWith("http") } ?: "https://oss-cn-qingdao.aliyuncs.com",
            "cn-qingdao",
            "demo-bucket",
            // STS 服务与接口同址：已配置请求基地址时使用它
            OSSAuthCredentialsProvider((BasicDataProxy.getDynamicIPHost().takeIf { it.startsWith("http") } ?: "http://203.0.113.10:8081") + "/externalsystem/ossUpload/assumeRole")
        )
    }
}
