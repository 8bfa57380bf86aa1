/*
 * A private singleton click handler whose invoke ignores the view and does nothing.
 */
package com.elsabex.driver.view.waybill

import android.view.View

private object SetupDataEmptyClick : ((View) -> Unit) {
    override fun invoke(p1: View) {

    }
}
