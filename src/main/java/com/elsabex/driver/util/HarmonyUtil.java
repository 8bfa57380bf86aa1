/*
 * Reports whether the OS brand equals "harmony" by looking up a system class and calling its
 * getOsBrand method through reflection; a missing class or method, or any thrown error, leaves the
 * answer false.
 */
package com.elsabex.driver.util;

import java.lang.reflect.Method;

public class HarmonyUtil {

    private static final String HARMONY_OS = "harmony";

    /**
     * 判断系统是否是鸿蒙系统
     */
    public static boolean isHarmonyOS() {
        boolean result = false;
        try {
            Class<?> c = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrandMethod = c.getMethod("getOsBrand");
            result = HARMONY_OS.equals(getOsBrandMethod.invoke(c));
        } catch (Exception e) {
        }
        return result;
    }
}
