/*
 * Gives the query-terminal, create-terminal and add-track callbacks empty bodies, so a subclass
 * overrides only the ones it needs; a null response is accepted and ignored.
 */
package com.elsabex.driver.service

import com.amap.api.track.query.model.AddTerminalResponse
import com.amap.api.track.query.model.AddTrackResponse
import com.amap.api.track.query.model.OnTrackListener
import com.amap.api.track.query.model.QueryTerminalResponse

/**
 * 轨迹查询监听，回调均为空实现，子类按需重写
 */
open class SimpleOnTrackListener : OnTrackListener {
    override fun onQueryTerminalCallback(response: QueryTerminalResponse?) {
    }

    override fun onCreateTerminalCallback(response: AddTerminalResponse?) {
    }

    override fun onAddTrackCallback(response: AddTrackResponse?) {
    }
}
