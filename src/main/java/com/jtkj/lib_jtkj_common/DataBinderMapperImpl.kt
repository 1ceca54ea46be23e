/*
 * Maps nothing: DataBinderMapper's defaults answer every layout, tag and id.
 */
package com.jtkj.lib_jtkj_common

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
