/*
 * Makes an activity's status bar translucent by adding a window flag.
 */
package com.fwlst.lib_base.utils

import android.app.Activity
import android.view.WindowManager

object BaseUtils {
    fun setStatusBarLucency(activity: Activity) =
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}
