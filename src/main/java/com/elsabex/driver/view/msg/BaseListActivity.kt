package com.elsabex.driver.view.msg

import com.elsabex.driver.view.common.CommonListActivity

/**
 * 消息列表页的基类，即通用列表页 CommonListActivity
 */
abstract class BaseListActivity : CommonListActivity()
