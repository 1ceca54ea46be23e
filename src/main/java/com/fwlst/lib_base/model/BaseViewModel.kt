package com.fwlst.lib_base.model

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel : ViewModel()

/** The class given as VM, the second type argument of a screen's generic base class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(screen: Class<*>): Class<VM> =
    (screen.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
