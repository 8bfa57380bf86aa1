/*
 * A view click handler that ignores the clicked view and does nothing.
 */
package com.elsabex.driver.view.waybill

import android.view.View

internal data object NoopClick6 : (View) -> Unit {
    override fun invoke(view: View) {}
}
