package com.elsabex.driver.event

/**
 * 打开轨迹服务，以及转发业务服务 事件
 */
class OnOpenTrackAndOrderServiceEvent
