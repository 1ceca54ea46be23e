/*
 * Holds the tutorial types in a StateFlow that stays empty until getJianFeiArticleType has read
 * and parsed the asset.
 */
package com.example.module_ui_compose.net.model

import com.example.module_ui_compose.net.data.JianFeiArticleType
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The tutorials, from assets/jiaocheng.json. */
class JianFeiArticleModel : BaseViewModel() {
    val jianFeiArticleType = MutableStateFlow(emptyList<JianFeiArticleType>())

    suspend fun getJianFeiArticleType() { jianFeiArticleType.value = readAsset("jiaocheng.json") }
}
