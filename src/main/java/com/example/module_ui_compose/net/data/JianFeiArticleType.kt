package com.example.module_ui_compose.net.data

/** A tutorial type; each sub is one tutorial, its contents pictures (type 1) and texts (type 2). */
data class JianFeiArticleType(val subs: List<JianFeiArticleSub>)

data class JianFeiArticleSub(val title: String, val contents: List<JianFeiArticleContent>)

data class JianFeiArticleContent(val type: Int, val oss_img: String?, val text: String?)
