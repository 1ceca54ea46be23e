package com.example.moduel_hzd_host

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.example.moduel_hzd_host.activity.WeighContainerActivity
import com.example.module_hzd_weigh.R
import com.example.module_hzd_weigh.WeighHomePageFragment
import com.example.module_hzd_weigh.activity.zdy.AllRecordActvitiy
import com.example.module_hzd_weigh.activity.zdy.SelectResultPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighAddPageActivity
import com.example.module_hzd_weigh.db.WeightModel
import com.fwlst.lib_base.utils.JtXXPermissions
import org.junit.Assert.assertArrayEquals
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
class WeighTest {
    private val container = Robolectric.buildActivity(WeighContainerActivity::class.java).setup().get()
    private val page = container.fragment<WeighHomePageFragment>().binding

    private fun <T : Activity> started(cls: Class<T>, intent: Intent = shadowOf(container).nextStartedActivity): T =
        Robolectric.buildActivity(cls, intent).setup().get().apply { assertEquals(cls.name, intent.component!!.className) }

    private fun shown(activity: Activity) = texts(activity.requireViewById(R.id.rvList))

    @Test
    fun addsRecordShownOnWeighingHome() {
        page.ivBannner1.performClick()
        val add = started(ZdyWeighAddPageActivity::class.java)
        val weight = add.requireViewById<EditText>(R.id.etWeight)
        weight.setText("150")
        add.requireViewById<View>(R.id.tvSave).performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        add.requireViewById<EditText>(R.id.etName).setText("苹果")
        weight.setText("一百")
        add.requireViewById<View>(R.id.tvSave).performClick()
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        weight.setText("150")
        add.requireViewById<View>(R.id.tvSave).performClick()
        assertTrue(add.isFinishing)
        waitFor { texts(page.rvList).isNotEmpty() }
        assertEquals("苹果", texts(page.rvList)[0])
        assertTrue(texts(page.rvList)[1].startsWith("150克"))
    }

    @Test
    fun searchesRecordsByName() {
        WeightModel(container).run { add("苹果", 150.0); add("米饭", 200.0) }
        page.etContent.setText(" 苹 ")
        page.etContent.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("苹", shadowOf(container).nextStartedActivity.getStringExtra("title"))
        page.ivIcon.performClick()
        val result = started(SelectResultPageActivity::class.java)
        waitFor { shown(result).isNotEmpty() }
        assertEquals("苹果", shown(result)[0])
        assertFalse(shown(result).contains("米饭"))
        val none = started(SelectResultPageActivity::class.java, Intent(container, SelectResultPageActivity::class.java).putExtra("title", "梨"))
        waitFor { none.requireViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE }
    }

    @Test
    fun listsAllRecords() {
        WeightModel(container).run { add("苹果", 150.0); add("米饭", 200.0) }
        page.tvMore.performClick()
        val all = started(AllRecordActvitiy::class.java)
        waitFor { shown(all).size == 4 }
        assertEquals(listOf("米饭", "苹果"), listOf(shown(all)[0], shown(all)[2]))
    }

    @Test
    fun asksForCameraUnlessGranted() {
        page.ivBannner2.performClick()
        assertArrayEquals(arrayOf(CAMERA), shadowOf(container).lastRequestedPermission.requestedPermissions)
        shadowOf(container.application).grantPermissions(CAMERA)
        var granted = false
        JtXXPermissions.requestPermission(container, "", listOf(CAMERA)) { granted = true }
        assertTrue(granted)
    }
}
