/*
 * Data binding mapper for this module, declaring no layouts itself.
 */
package com.dev.module_white_noise

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
