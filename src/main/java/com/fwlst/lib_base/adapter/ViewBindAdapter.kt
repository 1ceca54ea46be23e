/*
 * A RecyclerView adapter whose rows are ViewBinding instances made by the inflate function it is
 * given. Callers configure it in bindAdapter's block: onBindView fills a row, onItemClick reacts
 * to taps, and layoutManger picks the layout. bindAdapter then installs the adapter, falling back
 * to a vertical LinearLayoutManager. submitList swaps the whole list.
 */
package com.fwlst.lib_base.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindAdapter<T, VB : ViewBinding>(
    private var items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<ViewBindAdapter.Holder<VB>>() {
    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    var layoutManger: RecyclerView.LayoutManager? = null
    private var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    private var itemClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        itemClick = block
    }

    /** Replaces the rows; callable from any thread, the views change on the main thread. */
    fun submitList(list: List<T>) {
        // items changes here on the main thread, where RecyclerView reads it, and
        // notifyDataSetChanged then rebinds every visible row.
        Handler(Looper.getMainLooper()).post {
            items = list
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        bindView(holder.binding, item, position)
        // A new listener is set on each bind, so a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener { itemClick?.invoke(holder.binding, item, position) }
    }
}

/** Gives the RecyclerView an adapter whose rows are VB, inflated through VB's static inflate. */
@Suppress("UNCHECKED_CAST")
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T> = emptyList(),
    block: ViewBindAdapter<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    // Looked up by reflection on each bindAdapter call; VB must have a static inflate taking
    // (LayoutInflater, ViewGroup, boolean), or getMethod throws NoSuchMethodException.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = ViewBindAdapter<T, VB>(list) { inflater, parent, attach -> inflate.invoke(null, inflater, parent, attach) as VB }
    adapter.block()
    layoutManager = adapter.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    return adapter
}
