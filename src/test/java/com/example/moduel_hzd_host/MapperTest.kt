package com.example.moduel_hzd_host

import android.view.LayoutInflater
import com.example.moduel_hzd_host.databinding.FragmentRecordPageBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MapperTest {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun mapsLayoutsTagsAndBrIds() {
        val layout = R.layout.fragment_record_page
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)
        assertTrue(mapper.getDataBinder(null, view, layout) is FragmentRecordPageBindingImpl)
        assertNull(mapper.getDataBinder(null, view, R.layout.item_jilu))
        view.tag = "layout/fragment_chang_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, layout) }
        view.tag = null
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, layout) }.message)

        assertEquals(layout, mapper.getLayoutId("layout/fragment_record_page_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_jilu_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("viewModel", mapper.convertBrIdToString(2))
        assertEquals(8, mapper.collectDependencies().map { it.javaClass }.distinct().size)
    }
}
