package com.android.basecore.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The ViewBinding class a screen passes to its base, found up the generic superclass chain (it
 * may sit some levels up, as in `X : Hilt_X<ActivityXBinding>` or `BillListActivity :
 * CommonListActivity : BaseBindingActivity<ActivityCommonListBinding>`).
 */
private fun Class<*>.findBindingClass(): Class<*> {
    var clazz: Class<*>? = this
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalStateException("$name passes no ViewBinding type to its base")
}

/**
 * Calls the binding's static `inflate(LayoutInflater)`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater): VB =
    javaClass.findBindingClass().getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

/**
 * Calls the binding's static `inflate(LayoutInflater, ViewGroup, boolean)`, not attaching.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
    javaClass.findBindingClass()
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as VB
