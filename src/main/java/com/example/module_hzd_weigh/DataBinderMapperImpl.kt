/*
 * Maps only fragment_weigh_homepage to its binding, and any other layout id gets null. The root
 * view's tag must equal the string checked here, or require throws IllegalArgumentException
 * carrying the tag received.
 */
package com.example.module_hzd_weigh

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.example.module_hzd_weigh.databinding.FragmentWeighHomepageBindingImpl

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        if (layoutId != R.layout.fragment_weigh_homepage) return null
        require(view.tag == "layout/fragment_weigh_homepage_0") {
            "The tag for fragment_weigh_homepage is invalid. Received: ${view.tag}"
        }
        return FragmentWeighHomepageBindingImpl(component, view)
    }
}
