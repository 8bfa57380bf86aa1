/*
 * Sends a latitude/longitude pair to a coordinate conversion service and posts the converted
 * point, or null, to coordinateConvertLD. The raw response body is parsed as JSON, and a point is
 * produced only from the first element of the result array. Any exception clears loading and posts
 * null, so observers get null both for failure and for no usable result.
 */
package com.elsabex.driver.viewmodel.waybill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.android.basecore.viewmodel.BaseViewModel
import com.elsabex.driver.data.remote.ApiService
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

class AddressMapVM @Inject constructor(
    private val apiService: ApiService
) : BaseViewModel() {

    val coordinateConvertLD: MutableLiveData<LatLng?> = MutableLiveData()

    fun coordinateConvert(latitude: String, longitude: String) = viewModelScope.launch {
        try {
            loadingLD.postValue(true)
            val response = apiService.coordinateConvert(
                "YOUR_API_KEY",
                "$latitude,$longitude",
                3,
                5
            )
            val body = response?.string()
            val latLng = body?.let { raw ->
                val json = JSONObject(raw)
                val status = json.optInt("status", -1)
                // A status other than 0, or a missing status (read as -1), yields null.
                val result = if (status == 0) {
                    json.optJSONArray("result")
                } else {
                    null
                }
                val firstPoint = result?.takeIf { it.length() > 0 }?.optJSONObject(0)
                // Only a point carrying both "x" and "y" counts as a converted coordinate
                firstPoint?.takeIf { it.has("x") && it.has("y") }?.let {
                    // x becomes latitude and y longitude; the input values are used only when a
                    // key holds a non-numeric value.
                    val x = it.optDouble("x", latitude.toDouble())
                    val y = it.optDouble("y", longitude.toDouble())
                    LatLng(x, y)
                }
            }
            loadingLD.postValue(false)
            coordinateConvertLD.postValue(latLng)
        } catch (e: Exception) {
            loadingLD.postValue(false)
            coordinateConvertLD.postValue(null)
        }
    }
}
