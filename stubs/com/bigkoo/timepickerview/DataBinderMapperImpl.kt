// Stand-in for the time picker library's data binding mapper: no layout here binds through it.
package com.bigkoo.timepickerview

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
