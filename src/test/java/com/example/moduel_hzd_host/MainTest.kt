package com.example.moduel_hzd_host

import android.content.Intent
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.example.moduel_hzd_host.activity.record.JiLuActivity
import com.example.moduel_hzd_host.db.JiLuDb
import com.example.moduel_hzd_host.fragment.RecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = main.get()
    private val home get() = activity.fragment<ScreenHomePageFragment>()

    @Test
    fun startsOnHomePageAndSwitchesToRecipes() {
        val pager = activity.requireViewById<ViewPager>(R.id.frame)
        assertEquals(0, pager.currentItem)
        assertTrue(home.isResumed)
        assertTrue(texts(home.requireView()).contains("称重记录"))
        val tabs = activity.requireViewById<android.view.ViewGroup>(R.id.tabbar)
        assertEquals(listOf("首页", "食谱"), texts(tabs))
        tabs.getChildAt(1).performClick()
        waitFor { pager.currentItem == 1 }
        assertTrue(activity.fragment<ScreenThirdPageFragment>().isResumed)
        assertFalse(home.isResumed)
        assertTrue(tabs.getChildAt(1).isSelected)
    }

    @Test
    fun addsMealRecordUnderShownTab() {
        JiLuDb(activity).add(0, "鸡蛋", "两个")
        val binding = home.binding
        assertEquals(listOf("早餐", "午餐", "晚餐", "加餐"), texts(binding.tablayout))
        binding.tablayout.getChildAt(2).performClick()
        waitFor { binding.viewpager.currentItem == 2 }
        binding.ivAdd.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(JiLuActivity::class.java.name, intent.component!!.className)
        assertEquals("2", intent.getStringExtra("tag"))

        val jiLu = Robolectric.buildActivity(JiLuActivity::class.java, intent).setup().get()
        jiLu.requireViewById<android.view.View>(R.id.tv_finish).performClick()
        assertFalse(jiLu.isFinishing)
        assertEquals("请输入食物名称", ShadowToast.getTextOfLatestToast())
        assertTrue(JiLuDb(jiLu).list(2).isEmpty())
        jiLu.requireViewById<EditText>(R.id.title).setText("米饭")
        jiLu.requireViewById<EditText>(R.id.content).setText("一碗")
        jiLu.requireViewById<android.view.View>(R.id.tv_finish).performClick()
        assertTrue(jiLu.isFinishing)

        main.pause().resume()
        fun shown(index: Int) = home.childFragmentManager.fragments
            .filterIsInstance<RecordFragment>().singleOrNull { it.index == index && it.isResumed }?.let { texts(it.requireView()) }
        binding.viewpager.currentItem = 2
        waitFor { shown(2)?.contains("米饭") == true }
        assertEquals("一碗", shown(2)!![1])
        assertFalse(shown(2)!!.contains("鸡蛋"))
        binding.viewpager.currentItem = 0
        waitFor { shown(0)?.contains("鸡蛋") == true }
        assertFalse(shown(0)!!.contains("米饭"))
    }
}
