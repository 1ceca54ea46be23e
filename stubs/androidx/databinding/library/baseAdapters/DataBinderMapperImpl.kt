// Stand-in for the data binding base adapters' mapper: no layout here binds through it.
package androidx.databinding.library.baseAdapters

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
