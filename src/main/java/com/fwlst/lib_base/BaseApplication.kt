/*
 * Stores the Application in app during onCreate, for code without a Context.
 */
package com.fwlst.lib_base

import android.app.Application

class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
    }

    companion object {
        lateinit var app: Application
    }
}
