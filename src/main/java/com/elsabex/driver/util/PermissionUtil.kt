/*
 * Runs runtime permission requests through PermissionX for either a FragmentActivity or a Fragment
 * and reports a single all-granted flag to the caller. The variants taking alertMsg check the
 * current grant state first and, when anything is missing, show a non-cancelable dialog whose
 * confirm button passes on to the plain variant; if everything is already granted they delegate
 * straight away. The plain variants attach the rationale and go-to-settings dialogs and hand only
 * the allGranted result to the callback. The permission-list getters build fresh lists, some
 * varying with the SDK level, meant to be passed as the list argument.
 */
package com.elsabex.driver.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionUtil {

    fun request(
            content: FragmentActivity,
            list: List<String>,
            callback: ((Boolean) -> Unit)
    ) {
        // The rationale dialog appears for permissions the user denied but may still be asked
        // about; the settings dialog appears for ones the system will no longer prompt for. The
        // granted and denied lists PermissionX returns are dropped, so callers learn only whether
        // every permission in list was granted.
        PermissionX.init(content)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                            deniedList,
                            "示例App需要您同意以下权限才能正常使用",
                            "确定",
                            "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                            deniedList,
                            "示例App需要您同意以下权限才能正常使用",
                            "确定",
                            "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    callback(allGranted)
                }
    }

    fun request(
            activity: FragmentActivity,
            list: List<String>,
            alertMsg: String,
            callback: ((Boolean) -> Unit)
    ) {
        // The check runs before any dialog so a user who already granted everything never sees the
        // explanation; the else branch still goes through PermissionX, so the callback always
        // comes from the same path.
        if (!isPermissionAllGranted(activity, list)) {
            // If the user taps cancel the dialog just closes and callback is never invoked, so
            // callers must not wait on it; only confirm leads to the PermissionX request.
            AlertDialog.Builder(activity)
                    .setTitle("获取权限提示")
                    .setMessage(alertMsg)
                    .setCancelable(false)
                    .setPositiveButton("确定") { dialog, id ->
                        dialog.cancel()
                        // Hands off to the plain FragmentActivity overload, which owns the
                        // PermissionX flow and invokes callback.
                        request(
                                content = activity,
                                list = list,
                                callback = callback
                        )
                    }
                    .setNegativeButton("取消") { dialog, id ->
                        dialog.cancel()
                    }
                    .show()
        } else {
            request(
                    content = activity,
                    list = list,
                    callback = callback
            )
        }
    }

    fun request(
            content: Fragment,
            list: List<String>,
            callback: ((Boolean) -> Unit)
    ) {
        // Same flow as the FragmentActivity overload, with PermissionX initialised from the
        // fragment instead.
        PermissionX.init(content)
                .permissions(list)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                            deniedList,
                            "示例App需要您同意以下权限才能正常使用",
                            "确定",
                            "取消"
                    )
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                            deniedList,
                            "示例App需要您同意以下权限才能正常使用",
                            "确定",
                            "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    callback(allGranted)
                }
    }

    fun request(
            fragment: Fragment,
            list: List<String>,
            alertMsg: String,
            callback: ((Boolean) -> Unit)
    ) {
        // When the fragment has no context the grant check is skipped and control goes to the else
        // branch, so no explanation dialog is shown; as with the activity variant, cancel leaves
        // callback uncalled.
        if (fragment.context != null && !isPermissionAllGranted(fragment.context!!, list)) {
            AlertDialog.Builder(fragment.context)
                    .setTitle("获取权限提示")
                    .setMessage(alertMsg)
                    .setCancelable(false)
                    .setPositiveButton("确定") { dialog, id ->
                        dialog.cancel()
                        request(
                                content = fragment,
                                list = list,
                                callback = callback
                        )
                    }
                    .setNegativeButton("取消") { dialog, id ->
                        dialog.cancel()
                    }
                    .show()
        } else {
            request(
                    content = fragment,
                    list = list,
                    callback = callback
            )
        }
    }

    val cameraStoragePermission: List<String> @JvmName("cameraStoragePermission") get() = getCameraStoragePermission()
    val aMapPermission: List<String> @JvmName("aMapPermission") get() = getAMapPermission()
    val reportPermission: List<String> @JvmName("reportPermission") get() = getReportPermission()

    /**
     * 获取相机与存储权限
     * @return 返回权限集合 [List]
     */
    fun getCameraStoragePermission(): List<String> {
        return arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * 获取高德地图可用权限
     * @return 返回权限集合 [List]
     */
    fun getAMapPermission(): List<String> {
        // From API 31 coarse location is requested alongside fine location, since Android 12
        // expects both together and lets the user grant only approximate location; earlier levels
        // ask for fine location alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 获取定位、存储及相机权限
     * @return 返回权限集合 [List]
     */
    fun getReportPermission(): List<String> {
        // Same SDK split as getAMapPermission, with CAMERA appended to the list.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            )
        } else {
            arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            )
        }
    }

    /**
     * 判断权限列表是否全部已被授权
     * @param content 上下文 [Context]
     * @param list 权限集合 [List]
     * @return 是否全部已被授权 [Boolean]
     */
    private fun isPermissionAllGranted(content: Context, list: List<String>): Boolean {
        // Stops at the first permission not granted; an empty list returns true, so the alertMsg
        // variants skip their dialog for it.
        list.forEach {
            if (!PermissionX.isGranted(content, it)) {
                return false
            }
        }
        return true
    }
}
