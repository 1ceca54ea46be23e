/*
 * Mapper for this module, with no layouts of its own.
 */
package com.example.module_ui_compose

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
