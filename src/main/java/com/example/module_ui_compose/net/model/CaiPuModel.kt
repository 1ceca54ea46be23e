/*
 * Every call rereads and parses the whole caipu.json, a map from category name to its recipe list.
 * byType returns one entry of that map. Each get function stores one fixed category in its
 * StateFlow, and every flow starts empty, so collectors see an empty list until the matching get
 * has run.
 */
package com.example.module_ui_compose.net.model

import com.example.module_ui_compose.net.data.CaiPuBeanItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The recipes of each category, from assets/caipu.json. */
class CaiPuModel {
    val jianShengPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val caiPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val qingPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val suShiPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val mianYiLiArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val meiRongPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())
    val zuMianPuArticleType = MutableStateFlow(emptyList<CaiPuBeanItem>())

    suspend fun getJianShengPuArticleType() { jianShengPuArticleType.value = byType("健身增肌") }
    suspend fun getCaiPuArticleType() { caiPuArticleType.value = byType("减脂食谱") }
    suspend fun getQingPuArticleType() { qingPuArticleType.value = byType("轻食食谱") }
    suspend fun getSuShiPuArticleType() { suShiPuArticleType.value = byType("素食食谱") }
    suspend fun getMianYiLiArticleType() { mianYiLiArticleType.value = byType("免疫力") }
    suspend fun getMeiRongPuArticleType() { meiRongPuArticleType.value = byType("美容食谱") }
    suspend fun getZuMianPuArticleType() { zuMianPuArticleType.value = byType("助眠食谱") }

    /**
     * orEmpty turns a category absent from the file into an empty list.
     */
    suspend fun byType(type: String): List<CaiPuBeanItem> =
        readAsset<Map<String, List<CaiPuBeanItem>>>("caipu.json")[type].orEmpty()
}
