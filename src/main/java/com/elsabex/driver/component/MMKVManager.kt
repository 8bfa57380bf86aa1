package com.elsabex.driver.component

import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV），值一律为字符串；使用前须先调用 MMKV.initialize
 */
object MMKVManager {

    /**
     * Every call goes to the default MMKV instance, so all keys share one store.
     */
    fun save(key: String, value: String?) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * Returns null for a key that was never saved or has since been removed.
     */
    fun query(key: String): String? {
        return MMKV.defaultMMKV().decodeString(key)
    }

    fun remove(key: String) {
        MMKV.defaultMMKV().removeValueForKey(key)
    }
}
