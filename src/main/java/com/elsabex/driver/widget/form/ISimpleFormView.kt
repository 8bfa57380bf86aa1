/*
 * Declares how a form view exposes an identifier unique to it.
 */
package com.elsabex.driver.widget.form

interface ISimpleFormView {
    //获取form表单的唯一标识
    fun getFormViewId(): String
}
