/*
 * Gives the five AMap track lifecycle callbacks empty bodies, so an open subclass can override
 * just the ones it needs and ignore the rest.
 */
package com.elsabex.driver.service

import com.amap.api.track.OnTrackLifecycleListener

open class SimpleOnTrackLifecycleListener: OnTrackLifecycleListener {
    override fun onBindServiceCallback(status: Int, msg: String?) {

    }

    override fun onStartGatherCallback(status: Int, msg: String?) {

    }

    override fun onStartTrackCallback(status: Int, msg: String?) {

    }

    override fun onStopGatherCallback(status: Int, msg: String?) {

    }

    override fun onStopTrackCallback(status: Int, msg: String?) {

    }

}
