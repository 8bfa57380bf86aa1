package com.elsabex.driver.event

/**
 * 页面内容建议变化的通知
 */
class OnContentSuggestChangeEvent
