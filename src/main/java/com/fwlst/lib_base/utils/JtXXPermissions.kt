package com.fwlst.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object JtXXPermissions {
    /** Runs onGranted when every permission is granted already; otherwise asks the system for them. */
    fun requestPermission(context: Context, description: String, permissions: List<String>, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else if (context is Activity) {
            ActivityCompat.requestPermissions(context, permissions.toTypedArray(), 1)
        }
    }
}
