// Stand-in for the ad gate: this app shows no ads, so the guarded action runs at once.
package com.fwlst.lib_base.utils

import android.content.Context

object AdUtils {
    fun checkFunction(context: Context, action: () -> Unit) = action()
}
