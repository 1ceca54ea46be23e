/*
 * Keeps fragments and their titles in two parallel lists that addFrag and cleanFrag change
 * together, so one position indexes both. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * shown page is resumed.
 */
package com.example.module_ui_compose.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ImgTabFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    fun addFrag(fragment: Fragment, title: String) {
        fragments += fragment
        titles += title
    }

    fun cleanFrag() {
        fragments.clear()
        titles.clear()
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]
}
