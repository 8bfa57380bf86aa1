/*
 * Implements AMap's AimlessModeListener with all four callbacks empty, so a subclass overrides
 * only the cruise-mode events it needs.
 */
package com.elsabex.driver.view.track.listener

import com.amap.api.navi.AimlessModeListener
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat

/**
 * 巡航模式监听，回调均为空实现，子类按需重写
 */
open class SimpleAimlessModeListener : AimlessModeListener {

    override fun onUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    /**
     * Takes the same AMapNaviTrafficFacilityInfo array type as onUpdateTrafficFacility but arrives
     * through its own callback.
     */
    override fun onUpdateAimlessModeElecCameraInfo(infos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
    }

    override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
    }
}
