package com.elsabex.driver.event

/**
 * 查询是否有开启中的轨迹
 **/
class OnQueryAMapTrackLifecycleEvent
