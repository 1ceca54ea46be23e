// Stand-in for the data binding mapper of the time picker library, which has no binding layouts this app uses.
package com.bigkoo.timepickerview

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
