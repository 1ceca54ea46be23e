/*
 * Lists every recipe of the category named by the extra "type" in a two-column grid under a back
 * button and title. Tapping a recipe opens ShiPuDetailsActivity with the same type and the tapped
 * position. That screen reads the category list again and indexes it, so both screens depend on
 * byType returning the list in the same order.
 */
package com.example.moduel_hzd_host.activity.shipu

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.databinding.ActivityMoreShipuBinding
import com.example.moduel_hzd_host.databinding.ItemScreenStyle2Binding
import com.example.module_ui_compose.net.data.CaiPuBeanItem
import com.example.module_ui_compose.net.model.CaiPuModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllShiPuActivity : BaseMvvmActivity<ActivityMoreShipuBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_more_shipu

    override fun initView() {
        val type = intent.getStringExtra("type").orEmpty()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = type
        val adapter = binding.rvList.bindAdapter<CaiPuBeanItem, ItemScreenStyle2Binding> {
            // Set inside the block so bindAdapter can read it; without it the list falls back to a
            // LinearLayoutManager.
            layoutManger = GridLayoutManager(this@AllShiPuActivity, 2)
            onBindView { itemViewHolder, itemData, _ ->
                Glide.with(itemViewHolder.ivPic.context).load(itemData.oss_img)
                    .transform(GlideRoundTransform(this@AllShiPuActivity, 25)).into(itemViewHolder.ivPic)
                itemViewHolder.tvTitle.text = itemData.title
            }
            onItemClick { _, _, position ->
                startActivity(Intent(this@AllShiPuActivity, ShiPuDetailsActivity::class.java)
                    .putExtra("typeIndex", position).putExtra("type", type))
            }
        }
        // submitList posts to the main thread, so calling it from this IO coroutine is allowed; an
        // unknown type yields an empty list.
        lifecycleScope.launch(Dispatchers.IO) { adapter.submitList(CaiPuModel().byType(type)) }
    }

    override fun initBR(): Int = 0
}
