// Stand-in for the data binding mapper of androidx.databinding's base adapters library, which has no binding layouts this app uses.
package androidx.databinding.library.baseAdapters

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
