package com.elsabex.driver.widget.flow

import android.view.View

/**
 * TagFlowLayout 的数据适配：每项一个 View，选中与取消选中时回调
 */
abstract class TagAdapter<T>(private val mTagDatas: List<T>) {

    fun getCount() = mTagDatas.size

    fun getItem(position: Int): T = mTagDatas[position]

    abstract fun getView(parent: FlowLayout?, position: Int, t: T?): View

    open fun onSelected(position: Int, view: View?) {}

    open fun unSelected(position: Int, view: View?) {}
}
