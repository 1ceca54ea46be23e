package com.fwlst.lib_base.utils

import android.app.Activity
import android.view.WindowManager

object BaseUtils {
    /** Makes the status bar translucent, so the page draws beneath it. */
    fun setStatusBarLucency(activity: Activity) =
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}
