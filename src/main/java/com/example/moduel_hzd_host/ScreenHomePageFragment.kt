/*
 * Shows a pager of RecordFragment pages with one tab per entry in title, and offers two launch
 * points: the banner opens WeighContainerActivity, and the add button starts JiLuActivity. The
 * pager content is rebuilt on every onResume into a single lazily created adapter.
 */
package com.example.moduel_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.example.moduel_hzd_host.activity.WeighContainerActivity
import com.example.moduel_hzd_host.activity.record.JiLuActivity
import com.example.moduel_hzd_host.databinding.FragmentScreenHomepageBinding
import com.example.moduel_hzd_host.fragment.RecordFragment
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.model.BaseViewModel

class ScreenHomePageFragment : BaseMvvmFragment<FragmentScreenHomepageBinding, BaseViewModel>() {
    /**
     * Tab labels in display order; each label's position becomes the index passed to its
     * RecordFragment.
     */
    private val title = mutableListOf("早餐","午餐","晚餐","加餐")


    /**
     * Created once per fragment instance on first access and reused across every onResume, so
     * pages are cleared and re-added on it rather than on a new adapter.
     */
    val adapter: ImgTabFragmentPagerAdapter by lazy {
        ImgTabFragmentPagerAdapter(childFragmentManager)
    }

    override fun initLayout(): Int= R.layout.fragment_screen_homepage

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.ivBanner.setOnClickListener {
            navigateTo(WeighContainerActivity::class.java)
        }
        binding.ivAdd.setOnClickListener {
            // The JiLuActivity launch is handed to AdUtils.checkFunction as a callback instead of
            // being started directly.
            AdUtils.checkFunction(requireContext()) {
                // The tag is the selected page index as text, for example "1" when the second tab
                // is showing.
                startJiLu(binding.viewpager.currentItem.toString())
            }
        }
    }

    private fun startJiLu(tag: String) = Intent(activity,JiLuActivity::class.java).apply {
        putExtra("tag",tag)
        startActivity(this)
    }
    override fun initBR(): Int = 0

    override fun onResume() {
        super.onResume()
        // Runs before the four pages are added again, so each resume rebuilds the page list on the
        // same adapter.
        adapter.cleanFrag()
        title.forEachIndexed { index, s ->
            adapter.addFrag(RecordFragment(index),s)
        }
        binding.tablayout.setTextGravity(Gravity.CENTER)
        binding.viewpager.adapter = adapter
        binding.tablayout.setViewPager(binding.viewpager)
    }

}
