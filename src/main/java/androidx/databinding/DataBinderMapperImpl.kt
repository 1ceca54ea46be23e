/*
 * Registers the host module's mapper so data binding resolves its layouts.
 */
package androidx.databinding

class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.example.moduel_hzd_host.DataBinderMapperImpl())
    }
}
