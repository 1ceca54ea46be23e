/*
 * A fragment shows a horizontal row of seven recipe category tabs above a two-column grid of
 * recipes for the selected tab. Tapping a tab stores its index, redraws the row so that tab shows
 * its highlighted icon, and calls getData. getData cancels the previous load and starts a
 * coroutine that asks CaiPuModel for that category and collects the result into the grid adapter.
 * The stored index is shared state: the "more" link and grid taps both read it to pass the tab's
 * label to the next screen. initView ends with getData(0), so the first tab loads on start.
 */
package com.example.moduel_hzd_host

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.moduel_hzd_host.activity.shipu.AllShiPuActivity
import com.example.moduel_hzd_host.activity.shipu.ShiPuDetailsActivity
import com.example.moduel_hzd_host.databinding.FragmentScreenThirdpageBinding
import com.example.moduel_hzd_host.databinding.ItemScreenStyle1Binding
import com.example.moduel_hzd_host.databinding.ItemScreenStyle2Binding
import com.example.module_ui_compose.net.data.CaiPuBeanItem
import com.example.module_ui_compose.net.model.CaiPuModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScreenThirdPageFragment : BaseMvvmFragment<FragmentScreenThirdpageBinding, BaseViewModel>() {
    /**
     * Assigned in initView before getData(0) runs; every collector in getData submits into it, so
     * getData must not be called earlier.
     */
    lateinit var adapter: ViewBindAdapter<CaiPuBeanItem, ItemScreenStyle2Binding>
    /**
     * Index into both tablist and selectlist. It starts at 0 to match the initial getData(0) call.
     */
    private var selectedPosition = 0
    private val model: CaiPuModel by lazy { CaiPuModel() }
    /**
     * Holds the running load so that a later tab tap can cancel it before another collector starts
     * feeding the same grid adapter.
     */
    private var job: Job? = null

    /**
     * Each pair holds the unselected icon and the label, and the label is passed on as the "type"
     * extra. The index order must match the when branches in getData.
     */
    private val tablist = mutableListOf(
        Pair(R.mipmap.a_sp_10, "健身增肌"),
        Pair(R.mipmap.a_sp_11, "减脂食谱"),
        Pair(R.mipmap.a_sp_12, "轻食食谱"),
        Pair(R.mipmap.a_sp_13, "素食食谱"),
        Pair(R.mipmap.a_sp_14, "免疫力"),
        Pair(R.mipmap.a_sp_15, "美容食谱"),
        Pair(R.mipmap.a_sp_16, "助眠食谱")
    )

    // Icons shown for the selected tab, index-aligned with tablist
    private val selectlist = mutableListOf(
        R.mipmap.a_sp_3,
        R.mipmap.a_sp_4,
        R.mipmap.a_sp_5,
        R.mipmap.a_sp_6,
        R.mipmap.a_sp_7,
        R.mipmap.a_sp_8,
        R.mipmap.a_sp_9
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Sends the label of the current tab; for example, after tapping the second tab, "type" is
        // "减脂食谱".
        binding.tvMore.setOnClickListener {
            val bundle = Bundle().apply {
                putString(
                    "type",
                    tablist[selectedPosition].second
                )
            }
            navigateToWithBundle(AllShiPuActivity::class.java, bundle)
        }
        binding.rvList.bindAdapter<Pair<Int, String>, ItemScreenStyle1Binding>(tablist) {
            layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Only the row at selectedPosition uses its selectlist icon; every other row shows its
            // own first icon.
            onBindView { itemViewHolder, itemData, position ->
                if (position == selectedPosition) {
                    itemViewHolder.ivPic.setImageResource(selectlist[position])
                } else {
                    itemViewHolder.ivPic.setImageResource(itemData.first)
                }
                itemViewHolder.tvType.text = itemData.second
            }
            onItemClick { itemViewHolder, itemData, position ->
                selectedPosition = position
                // Rebinds every row, so the previously selected tab goes back to its normal icon.
                binding.rvList.adapter?.notifyDataSetChanged()
                getData(position)
            }
        }
        // No initial list is given here; rows arrive later through submitList from getData.
        adapter = binding.rvList2.bindAdapter<CaiPuBeanItem, ItemScreenStyle2Binding> {
            layoutManger = GridLayoutManager(requireContext(), 2)
            onBindView { itemViewHolder, itemData, position ->
                Glide.with(itemViewHolder.ivPic.context).load(itemData.oss_img)
                    .transform(GlideRoundTransform(requireContext(), 25)).into(itemViewHolder.ivPic)
                itemViewHolder.tvTitle.text = itemData.title
            }
            onItemClick { itemViewHolder, itemData, position ->
                AdUtils.checkFunction(requireContext()) {
                    val bundle = Bundle().apply {
                        // "typeIndex" carries the tapped grid position, not the tab index. The
                        // tab's label travels separately as "type".
                        putInt("typeIndex", position)
                        putString("type", tablist[selectedPosition].second)
                    }
                    navigateToWithBundle(ShiPuDetailsActivity::class.java, bundle)
                }
            }
        }
        getData(0)
    }

    private fun getData(typeindex: Int) {
        // Cancels first, so at most one load started here is active at a time.
        job?.cancel()
        // Values 0 through 6 map to the seven tabs. Any other value cancels the old job and starts
        // nothing.
        when(typeindex){
            0 ->{
                // Each branch first triggers the model's fetch for that category, then collects
                // that category's stream and replaces the grid contents with each list it emits.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getJianShengPuArticleType();
                    model.jianShengPuArticleType.collect { adapter.submitList(it) }
                }
            }
            1 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getCaiPuArticleType();
                    model.caiPuArticleType.collect { adapter.submitList(it) }
                }
            }
            2 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getQingPuArticleType();
                    model.qingPuArticleType.collect { adapter.submitList(it) }
                }
            }
            3 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getSuShiPuArticleType();
                    model.suShiPuArticleType.collect { adapter.submitList(it) }
                }
            }
            4 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getMianYiLiArticleType();
                    model.mianYiLiArticleType.collect { adapter.submitList(it) }
                }
            }
            5 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getMeiRongPuArticleType();
                    model.meiRongPuArticleType.collect { adapter.submitList(it) }
                }
            }
            6 ->{
                job = lifecycleScope.launch(Dispatchers.IO) {
                    model.getZuMianPuArticleType();
                    model.zuMianPuArticleType.collect { adapter.submitList(it) }
                }
            }
        }

    }

    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_screen_thirdpage
    }
}
