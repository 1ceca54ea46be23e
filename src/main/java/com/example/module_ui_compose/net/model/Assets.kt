/*
 * Reads a JSON asset through BaseApplication.app into T with Gson on the IO dispatcher; the
 * reified T keeps generic arguments in the TypeToken.
 */
package com.example.module_ui_compose.net.model

import com.fwlst.lib_base.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T> readAsset(name: String): T = withContext(Dispatchers.IO) {
    BaseApplication.app.assets.open(name).reader().use { Gson().fromJson<T>(it, object : TypeToken<T>() {}.type) }
}
