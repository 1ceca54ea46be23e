/*
 * Feeds each list of weighing records that a flow emits into a RecyclerView. The collector hands
 * every list to showRecords along with the fragment's rvList.
 */
package com.example.module_hzd_weigh

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_weigh.databinding.ItemWeighBinding
import com.example.module_hzd_weigh.db.WeighRecord
import com.fwlst.lib_base.adapter.bindAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.text.DecimalFormat

class WeighHomePageCollector(private val fragment: WeighHomePageFragment) : FlowCollector<List<WeighRecord>> {
    override suspend fun emit(value: List<WeighRecord>) = showRecords(fragment.binding.rvList, value)
}

/** Fills list with the records on the main thread; empty, if given, shows when there are none. */
suspend fun showRecords(list: RecyclerView, records: List<WeighRecord>, empty: View? = null) = withContext(Dispatchers.Main) {
    // Builds a new adapter on every call, so each emission replaces the whole list.
    list.bindAdapter<WeighRecord, ItemWeighBinding>(records) {
        onBindView { itemViewHolder, itemData, _ ->
            itemViewHolder.tvName.text = itemData.name
            // E.g. weight 12.5 shows as 12.5克 and two spaces, then the time; 12.0 shows as 12克 and
            // 3.14159 as 3.14.
            itemViewHolder.tvWeight.text = DecimalFormat("0.##克  ").format(itemData.weight) + itemData.time
        }
    }
    empty?.isVisible = records.isEmpty()
}
