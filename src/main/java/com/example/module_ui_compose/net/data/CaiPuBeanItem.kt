/*
 * One recipe as Gson reads it; oss_img is the image source the screens load.
 */
package com.example.module_ui_compose.net.data

data class CaiPuBeanItem(val title: String, val oss_img: String, val content: String)
