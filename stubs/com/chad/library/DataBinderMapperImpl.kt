// Stand-in for the RecyclerView adapter library's data binding mapper: no layout here binds through it.
package com.chad.library

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
