// Stand-in for the data binding mapper of the RecyclerView adapter library, which has no binding layouts this app uses.
package com.chad.library

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
