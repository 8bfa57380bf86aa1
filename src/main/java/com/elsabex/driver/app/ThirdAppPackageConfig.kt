package com.elsabex.driver.app

/**
 * 第三方APP的包名配置
 */
object ThirdAppPackageConfig {
    /**
     * 微信App
     */
    const val APP_WECHAT = "com.tencent.mm"

}
