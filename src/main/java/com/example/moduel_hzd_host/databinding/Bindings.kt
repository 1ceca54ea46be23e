/*
 * Binding classes for the host module's layouts. Each one finds its views by id once, in its
 * constructor, through requireViewById, so a layout lacking one of those ids throws
 * IllegalArgumentException as soon as the binding is built. The abstract classes carry the views.
 * The Impl subclasses take (component, root), the arguments a mapper passes, as the weighing
 * module's mapper does. The item bindings instead expose a static inflate that bindAdapter finds
 * by reflection to create RecyclerView rows.
 */
package com.example.moduel_hzd_host.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.moduel_hzd_host.R
import com.example.module_ui_compose.widget.ImgTabLayout

/**
 * tablayout and viewpager are typed so callers can tie the tabs to the pager; the other two are
 * plain Views, usable for clicks and visibility.
 */
abstract class FragmentScreenHomepageBinding(root: View) : ViewDataBinding(root) {
    val ivBanner: View = root.requireViewById(R.id.ivBanner)
    val ivAdd: View = root.requireViewById(R.id.ivAdd)
    val tablayout: ImgTabLayout = root.requireViewById(R.id.tablayout)
    val viewpager: ViewPager = root.requireViewById(R.id.viewpager)
}

class FragmentScreenHomepageBindingImpl(component: DataBindingComponent?, root: View) : FragmentScreenHomepageBinding(root)

abstract class FragmentScreenThirdpageBinding(root: View) : ViewDataBinding(root) {
    val tvMore: View = root.requireViewById(R.id.tvMore)
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)
    val rvList2: RecyclerView = root.requireViewById(R.id.rvList2)
}

class FragmentScreenThirdpageBindingImpl(component: DataBindingComponent?, root: View) : FragmentScreenThirdpageBinding(root)

abstract class FragmentRecordPageBinding(root: View) : ViewDataBinding(root) {
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)
}

class FragmentRecordPageBindingImpl(component: DataBindingComponent?, root: View) : FragmentRecordPageBinding(root)

/**
 * composeview is a ComposeView, so the screen can place Compose content under its title bar.
 */
abstract class ActivityJiaochenDetailsBinding(root: View) : ViewDataBinding(root) {
    val ivBack: View = root.requireViewById(R.id.ivBack)
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
    val composeview: ComposeView = root.requireViewById(R.id.composeview)
}

class ActivityJiaochenDetailsBindingImpl(component: DataBindingComponent?, root: View) : ActivityJiaochenDetailsBinding(root)

abstract class ActivityJustMingxiangBinding(root: View) : ViewDataBinding(root) {
    val ivBack: View = root.requireViewById(R.id.ivBack)
}

class ActivityJustMingxiangBindingImpl(component: DataBindingComponent?, root: View) : ActivityJustMingxiangBinding(root)

abstract class ActivityMoreShipuBinding(root: View) : ViewDataBinding(root) {
    val ivBack: View = root.requireViewById(R.id.ivBack)
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
    val rvList: RecyclerView = root.requireViewById(R.id.rvList)
}

class ActivityMoreShipuBindingImpl(component: DataBindingComponent?, root: View) : ActivityMoreShipuBinding(root)

/**
 * Looks up no views, so any layout root can back this binding.
 */
abstract class ActivityWeighContainerBinding(root: View) : ViewDataBinding(root)

class ActivityWeighContainerBindingImpl(component: DataBindingComponent?, root: View) : ActivityWeighContainerBinding(root)

// Layouts that no screen of this app shows.
class ActivityMoreVideoBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(root)
class ActivityYangshengBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(root)
class FragmentChangBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(root)
class FragmentScreenSecondpageBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(root)

/**
 * Row of a recipe type: picture and type label.
 */
class ItemScreenStyle1Binding(root: View) : ViewDataBinding(root) {
    val ivPic: ImageView = root.requireViewById(R.id.ivPic)
    val tvType: TextView = root.requireViewById(R.id.tvType)

    companion object {
        // Without @JvmStatic the method would exist only on the Companion, and bindAdapter's
        // getMethod on this class would throw NoSuchMethodException; the parameters must stay
        // (LayoutInflater, ViewGroup, Boolean).
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemScreenStyle1Binding(inflater.inflate(R.layout.item_screen_style1, parent, attach))
    }
}

/**
 * Row of a recipe grid, picture and title, as AllShiPuActivity fills them.
 */
class ItemScreenStyle2Binding(root: View) : ViewDataBinding(root) {
    val ivPic: ImageView = root.requireViewById(R.id.ivPic)
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemScreenStyle2Binding(inflater.inflate(R.layout.item_screen_style2, parent, attach))
    }
}

/**
 * Row of a meal record, food, amount and time, as RecordFragment fills them.
 */
class ItemJiluBinding(root: View) : ViewDataBinding(root) {
    val itemTitle: TextView = root.requireViewById(R.id.item_title)
    val itemCount: TextView = root.requireViewById(R.id.item_count)
    val itemDate: TextView = root.requireViewById(R.id.item_date)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemJiluBinding(inflater.inflate(R.layout.item_jilu, parent, attach))
    }
}
