/*
 * Builds its layout in code, with a ViewPager above an ImgTabLayout in a vertical LinearLayout.
 * The pager gets both fragments through ImgTabFragmentPagerAdapter first, and only then is the tab
 * row bound, since setViewPager reads the adapter's count and titles once.
 */
package com.example.moduel_hzd_host

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.example.module_ui_compose.widget.ImgTabFragmentPagerAdapter
import com.example.module_ui_compose.widget.ImgTabLayout

/** The start: the home page (首页) and the recipe page (食谱), switched by the tabs below them. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FragmentPagerAdapter names and places its fragments by the pager's id, so the pager
        // needs one.
        val pager = ViewPager(this).apply { id = View.generateViewId() }
        val tabs = ImgTabLayout(this, null)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 lets the pager take all the space the tabs leave.
            addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        })
        pager.adapter = ImgTabFragmentPagerAdapter(supportFragmentManager).apply {
            addFrag(ScreenHomePageFragment(), "首页")
            addFrag(ScreenThirdPageFragment(), "食谱")
        }
        tabs.setTextGravity(Gravity.CENTER)
        tabs.setViewPager(pager)
    }
}
