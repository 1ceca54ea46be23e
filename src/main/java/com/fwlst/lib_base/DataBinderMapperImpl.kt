/*
 * Mapper of the base library, with no layouts of its own.
 */
package com.fwlst.lib_base

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
