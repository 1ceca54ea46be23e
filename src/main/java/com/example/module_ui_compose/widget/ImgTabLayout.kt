/*
 * setViewPager builds one equal-width TextView per adapter page and keeps the tabs and the pager
 * in step both ways. A tab click sets the pager's current item, and the page listener calls
 * select, which recolors every tab. Titles are read from the adapter once, so setViewPager must be
 * called after the adapter holds all its pages.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/** A row of tabs, one per page title of a ViewPager; the shown page's tab stands out. */
class ImgTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Read only while tabs are being built, so setTextGravity must come before setViewPager.
     */
    private var textGravity = Gravity.CENTER
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    fun setTextGravity(gravity: Int) {
        textGravity = gravity
    }

    fun setViewPager(pager: ViewPager) {
        removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            addView(TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = textGravity
                textSize = 16f
                setPadding(0, 24, 0, 24)
                setOnClickListener { pager.currentItem = i }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Removing the listener first keeps a repeated setViewPager call from adding it twice.
        pager.removeOnPageChangeListener(pageListener)
        pager.addOnPageChangeListener(pageListener)
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) (getChildAt(i) as TextView).apply {
            isSelected = i == position
            setTextColor(if (isSelected) Color.rgb(230, 81, 0) else Color.DKGRAY)
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
