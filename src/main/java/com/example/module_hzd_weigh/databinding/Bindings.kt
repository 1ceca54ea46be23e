/*
 * Bindings for the weighing module. The home page's views are found once by id when the binding is
 * built, and a missing id throws IllegalArgumentException.
 */
package com.example.module_hzd_weigh.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_weigh.R

abstract class FragmentWeighHomepageBinding(root: View) : ViewDataBinding(root) {
    val ivBannner1: View = root.requireViewById(R.id.ivBannner1)
    val ivBannner2: View = root.requireViewById(R.id.ivBannner2)
    /**
     * Typed as EditText so its text can be read; the other views are plain Views.
     */
    val etContent: EditText = root.requireViewById(R.id.etContent)
    val ivIcon: View = root.requireViewById(R.id.ivIcon)
    val tvMore: View = root.requireViewById(R.id.tvMore)
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)
}

class FragmentWeighHomepageBindingImpl(component: DataBindingComponent?, root: View) : FragmentWeighHomepageBinding(root)

/** A record's row: the platform's two-line list item, the name above its weight and time. */
class ItemWeighBinding(root: View) : ViewDataBinding(root) {
    val tvName: TextView = root.requireViewById(android.R.id.text1)
    val tvWeight: TextView = root.requireViewById(android.R.id.text2)

    companion object {
        // Static so that bindAdapter can find inflate by reflection and call it without an
        // instance; the signature must stay (LayoutInflater, ViewGroup, Boolean).
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemWeighBinding(inflater.inflate(android.R.layout.simple_list_item_2, parent, attach))
    }
}
