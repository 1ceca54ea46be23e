/*
 * Shows the records of one meal, whose index comes through the constructor, in a list of
 * ItemJiluBinding rows. The adapter is made in initView and refilled on each onResume, so a record
 * added in JiLuActivity appears when the user comes back.
 */
package com.example.moduel_hzd_host.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.databinding.FragmentRecordPageBinding
import com.example.moduel_hzd_host.databinding.ItemJiluBinding
import com.example.moduel_hzd_host.db.JiLu
import com.example.moduel_hzd_host.db.JiLuDb
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordFragment(val index: Int) : BaseMvvmFragment<FragmentRecordPageBinding, BaseViewModel>() {
    /**
     * Set in initView; onResume reads it, so initView must have run first.
     */
    private lateinit var adapter: ViewBindAdapter<JiLu, ItemJiluBinding>

    override fun initLayout(): Int = R.layout.fragment_record_page

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = binding.rvList.bindAdapter {
            onBindView { itemViewHolder, itemData, _ ->
                itemViewHolder.itemTitle.text = itemData.food
                itemViewHolder.itemCount.text = itemData.amount
                itemViewHolder.itemDate.text = itemData.time
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val db = JiLuDb(requireContext())
        // db.list runs on the IO dispatcher, and submitList hands the rows back to the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) { adapter.submitList(db.list(index)) }
    }

    override fun initBR(): Int = 0
}
