/*
 * Robolectric tests that drive the host app's screens as a user would and read back what they
 * show. A test follows navigation by taking the Intent a click queued, through started(), and
 * launching it with start(), which also checks that the Intent names the expected activity. Slow
 * loads are awaited with waitFor, which steps the main looper until a check on the screen holds.
 * Screens are read as ordered text lists, by texts() for views and composeTexts() for Compose
 * content, after stores such as JiLuDb and WeightModel are seeded directly.
 */
package com.example.moduel_hzd_host

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.*
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.dev.module_white_noise.fragment.HpWhiteNoiseFragment4
import com.example.moduel_hzd_host.activity.*
import com.example.moduel_hzd_host.activity.record.JiLuActivity
import com.example.moduel_hzd_host.activity.shipu.*
import com.example.moduel_hzd_host.databinding.FragmentRecordPageBindingImpl
import com.example.moduel_hzd_host.db.JiLuDb
import com.example.moduel_hzd_host.fragment.RecordFragment
import com.example.module_hzd_weigh.R as WeighR
import com.example.module_hzd_weigh.WeighHomePageFragment
import com.example.module_hzd_weigh.activity.zdy.*
import com.example.module_hzd_weigh.db.WeightModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.fwlst.lib_base.utils.JtXXPermissions
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import kotlinx.coroutines.job
import java.io.File
import java.time.Duration

/** Runs the main looper until cond holds, letting background work finish meanwhile. */
fun waitFor(cond: () -> Boolean) {
    // Each of up to 300 rounds advances the looper clock 20 ms, running what falls due, then
    // sleeps 20 ms of real time so background threads can progress, so the wait gives up after
    // about 6 s.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The check comes only after a first idle, so even waitFor { true } runs one 20 ms step.
        if (cond()) return
        Thread.sleep(20)
    }
    // Throwing makes a timeout fail the test instead of letting it assert on a half-loaded screen.
    throw AssertionError("condition not met")
}

/** The texts of the TextViews under view, in layout order; onScreen: only those that show. */
fun texts(view: View, onScreen: Boolean = false): List<String> = when {
    // With onScreen set, a view with no visible area drops its whole subtree; the Rect is only
    // scratch output.
    onScreen && !view.getGlobalVisibleRect(Rect()) -> emptyList()
    // Tested before ViewGroup, so EditText and Button texts, both TextView subclasses, count too.
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), onScreen) }
    else -> emptyList()
}

/** The texts of a ComposeView's semantics tree, in order. */
fun composeTexts(composeView: ViewGroup): List<String> {
    // Pre-order: a node's own Text values, which can be several, come before its children's.
    fun walk(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
    // Expects the ComposeView's first child to be its Compose root; the unmerged tree keeps texts
    // that merging would fold into a parent.
    return walk((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
}

/**
 * Searches only the activity's own fragment manager, not child managers; single() throws when
 * there is no match or more than one.
 */
inline fun <reified T> FragmentActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

private val app get() = RuntimeEnvironment.getApplication()

/**
 * setup() takes the activity through create, start, resume and visible; the component check fails
 * a test whose click launched a different activity, while the default Intent always passes.
 */
private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get().apply { assertEquals(cls.name, intent.component!!.className) }

/**
 * Pops the next queued Intent, or gives null when nothing more was started, so each call uses up
 * one launch.
 */
private fun Activity.started() = shadowOf(this).nextStartedActivity

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val home get() = main.get().fragment<ScreenHomePageFragment>()

    @Test
    fun startsOnHomePageAndSwitchesToRecipes() {
        // Found by position: the home view's parent is the ViewPager, and the tab bar is the
        // second child of the pager's parent.
        val pager = home.requireView().parent as ViewPager
        val tabs = (pager.parent as ViewGroup).getChildAt(1) as ViewGroup
        assertTrue(home.isResumed && texts(home.requireView()).contains("称重记录"))
        assertEquals(listOf("首页", "食谱"), texts(tabs))
        tabs.getChildAt(1).performClick()
        waitFor { pager.currentItem == 1 }
        assertTrue(main.get().fragment<ScreenThirdPageFragment>().isResumed && tabs.getChildAt(1).isSelected)
        assertFalse(home.isResumed)
    }

    @Test
    fun addsMealRecordUnderShownTab() {
        // Seeds a row for list 0 after the screen has loaded; the test expects it to show only
        // after the pause and resume below.
        JiLuDb(app).add(0, "鸡蛋", "两个")
        val binding = home.binding
        assertEquals(listOf("早餐", "午餐", "晚餐", "加餐"), texts(binding.tablayout))
        binding.tablayout.getChildAt(2).performClick()
        waitFor { binding.viewpager.currentItem == 2 }
        binding.ivAdd.performClick()
        val intent = main.get().started()
        // The add page learns its target list from the shown tab's index, passed as a string: the
        // third tab gives "2".
        assertEquals("2", intent.getStringExtra("tag"))
        val jiLu = start(JiLuActivity::class.java, intent)
        val save = jiLu.requireViewById<View>(R.id.tv_finish)
        save.performClick()
        assertEquals("请输入食物名称", ShadowToast.getTextOfLatestToast())
        assertTrue(!jiLu.isFinishing && JiLuDb(app).list(2).isEmpty())
        jiLu.requireViewById<EditText>(R.id.title).setText("米饭")
        jiLu.requireViewById<EditText>(R.id.content).setText("一碗")
        save.performClick()
        assertTrue(jiLu.isFinishing)

        main.pause().resume()
        // Null until the RecordFragment for that index exists and is resumed, or when two match,
        // so waitFor keeps polling.
        fun shown(index: Int) = home.childFragmentManager.fragments.filterIsInstance<RecordFragment>()
            .singleOrNull { it.index == index && it.isResumed }?.let { texts(it.requireView()) }
        binding.viewpager.currentItem = 2
        waitFor { shown(2)?.contains("米饭") == true }
        assertEquals(listOf("米饭", "一碗"), shown(2)!!.take(2))
        // Each list holds only its own index: the list 0 row must not show in list 2, nor the new
        // row in list 0.
        assertFalse(shown(2)!!.contains("鸡蛋"))
        binding.viewpager.currentItem = 0
        waitFor { shown(0)?.contains("鸡蛋") == true }
        assertFalse(shown(0)!!.contains("米饭"))
    }
}

@RunWith(RobolectricTestRunner::class)
class WeighTest {
    private val container = start(WeighContainerActivity::class.java)
    private val page = container.fragment<WeighHomePageFragment>().binding

    private fun shown(activity: Activity) = texts(activity.requireViewById(WeighR.id.rvList))

    @Test
    fun addsRecordShownOnWeighingHome() {
        page.ivBannner1.performClick()
        val add = start(ZdyWeighAddPageActivity::class.java, container.started())
        add.requireViewById<EditText>(WeighR.id.etName).setText("苹果")
        // A weight not written in digits is refused with a toast and the page stays open; "150" is
        // accepted below.
        add.requireViewById<EditText>(WeighR.id.etWeight).setText("一百")
        add.requireViewById<View>(WeighR.id.tvSave).performClick()
        assertEquals("请输入重量", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        add.requireViewById<EditText>(WeighR.id.etWeight).setText("150")
        add.requireViewById<View>(WeighR.id.tvSave).performClick()
        assertTrue(add.isFinishing)
        waitFor { texts(page.rvList).isNotEmpty() }
        assertEquals("苹果", texts(page.rvList)[0])
        assertTrue(texts(page.rvList)[1].startsWith("150克"))
    }

    @Test
    fun searchesRecordsByName() {
        WeightModel(app).run { add("苹果", 150.0); add("米饭", 200.0) }
        // The spaces around the text must be gone from the Intent's title extra.
        page.etContent.setText(" 苹 ")
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) page.etContent.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))
        assertEquals("苹", container.started().getStringExtra("title"))
        // Null proves the down and up events together started only one search.
        assertNull(container.started())
        page.ivIcon.performClick()
        val result = start(SelectResultPageActivity::class.java, container.started())
        waitFor { shown(result).isNotEmpty() }
        assertTrue(shown(result)[0] == "苹果" && !shown(result).contains("米饭"))
        val none = start(SelectResultPageActivity::class.java, Intent(app, SelectResultPageActivity::class.java).putExtra("title", "梨"))
        waitFor { none.requireViewById<View>(WeighR.id.tvEmpty).visibility == View.VISIBLE }
    }

    @Test
    fun listsAllRecords() {
        WeightModel(app).run { add("苹果", 150.0); add("米饭", 200.0) }
        page.tvMore.performClick()
        val all = start(AllRecordActvitiy::class.java, container.started())
        // Each record gives two texts, so 4 means both rows are bound; indexes 0 and 2 hold the
        // names, and 米饭, added second, is listed first.
        waitFor { shown(all).size == 4 }
        assertEquals(listOf("米饭", "苹果"), listOf(shown(all)[0], shown(all)[2]))
    }

    @Test
    fun asksForCameraUnlessGranted() {
        page.ivBannner2.performClick()
        assertArrayEquals(arrayOf(CAMERA), shadowOf(container).lastRequestedPermission.requestedPermissions)
        shadowOf(app).grantPermissions(CAMERA)
        var granted = false
        // Once granted, requestPermission runs the callback at once instead of asking.
        JtXXPermissions.requestPermission(container, "", listOf(CAMERA)) { granted = true }
        assertTrue(granted)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp")
class RecipeTest {
    private val main = start(MainActivity::class.java)
    private val page = main.fragment<ScreenThirdPageFragment>().binding

    /**
     * getChildAt(index) equals the adapter position only while the category list is unscrolled and
     * shows every item.
     */
    private fun selectTab(index: Int, recipes: List<String>) {
        page.rvList.getChildAt(index).performClick()
        waitFor { texts(page.rvList2) == recipes }
    }

    private fun icon(index: Int) =
        shadowOf(((page.rvList.getChildAt(index) as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId

    @Test
    fun showsCategoriesAndTheSelectedOnesRecipes() {
        waitFor { texts(page.rvList2) == listOf("鸡胸肉糙米饭", "牛肉炖土豆", "鸡蛋燕麦粥") }
        assertEquals(listOf("健身增肌", "减脂食谱", "轻食食谱", "素食食谱", "免疫力", "美容食谱", "助眠食谱"), texts(page.rvList))
        assertEquals(R.mipmap.a_sp_3, icon(0))
        selectTab(2, listOf("牛油果沙拉", "全麦三明治", "酸奶水果杯"))
        assertEquals(listOf(R.mipmap.a_sp_10, R.mipmap.a_sp_5), listOf(icon(0), icon(2)))
        // Passes only once the fragment's lifecycleScope holds exactly one child job after the two
        // selections.
        waitFor { main.fragment<ScreenThirdPageFragment>().lifecycleScope.coroutineContext.job.children.count() == 1 }
    }

    @Test
    fun moreListsAllOfTheSelectedCategory() {
        selectTab(3, listOf("麻婆豆腐", "清炒时蔬", "香菇油菜"))
        page.tvMore.performClick()
        val all = start(AllShiPuActivity::class.java, main.started())
        assertEquals("素食食谱", all.binding.tvTitle.text)
        waitFor { texts(all.binding.rvList) == listOf("麻婆豆腐", "清炒时蔬", "香菇油菜") }
    }

    @Test
    fun gridItemShowsItsRecipe() {
        selectTab(2, listOf("牛油果沙拉", "全麦三明治", "酸奶水果杯"))
        page.rvList2.getChildAt(1).performClick()
        val details = start(ShiPuDetailsActivity::class.java, main.started())
        val content = details.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        waitFor { composeTexts(content) == listOf("返回", "全麦三明治", "全麦面包夹鸡蛋生菜。") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xhdpi")
    fun roundTransformClearsCornersByDpAndKeepsTheMiddle() {
        // Native graphics mode makes Robolectric draw real pixels, which getPixel reads back.
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val rounded = GlideRoundTransform(app, 25).transform(app, BitmapResource(picture, BitmapPoolAdapter()), 200, 200).get()
        // At xhdpi (density 2), 25 dp is 50 px, so the top-left arc is centred at (50, 50); (10,
        // 10) lies about 56.6 px from it, outside the arc, and is cleared. Taken as 25 px, the
        // centre would be (25, 25), only 21.2 px away, and the pixel would stay red. (0, 100) lies
        // on the left edge between the corners and keeps its colour.
        assertEquals(0, Color.alpha(rounded.getPixel(10, 10)))
        assertEquals(listOf(Color.RED, Color.RED), listOf(rounded.getPixel(100, 100), rounded.getPixel(0, 100)))
    }
}

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun tutorialShowsItsTitleThenItsContentsInOrder() {
        val intent = Intent(app, JiaoChenDetailsActivity::class.java).putExtra("typeIndex", 1).putExtra("detailIndex", 0)
        val activity = start(JiaoChenDetailsActivity::class.java, intent)
        waitFor { activity.binding.tvTitle.text == "快走入门" }
        assertEquals(listOf("先热身五分钟。", "每次快走三十分钟，保持微喘。"), composeTexts(activity.binding.composeview))
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun meditationPlaysAndStopsASound() {
        // ShadowMediaPlayer needs media info before it can prepare a source; here every source
        // reports a 1000 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val activity = start(JustMingXiangActivity::class.java)
        val noise = activity.fragment<HpWhiteNoiseFragment4>()
        val sounds = noise.requireView() as ViewGroup
        assertEquals(listOf("雨声", "海浪", "森林"), texts(sounds))
        sounds.getChildAt(0).performClick()
        assertTrue(noise.player!!.isPlaying)
        sounds.getChildAt(0).performClick()
        assertNull(noise.player)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
        // A recreated activity must still hold exactly one HpWhiteNoiseFragment4, since fragment()
        // throws on a duplicate restored from saved state.
        Robolectric.buildActivity(JustMingXiangActivity::class.java).setup().recreate().get().fragment<HpWhiteNoiseFragment4>()
    }
}

@RunWith(RobolectricTestRunner::class)
class MapperTest {
    @Test
    fun mapsLayoutsTagsAndBrIds() {
        val mapper = DataBinderMapperImpl()
        val layout = R.layout.fragment_record_page
        val view = LayoutInflater.from(app).inflate(layout, null)
        assertTrue(mapper.getDataBinder(null, view, layout) is FragmentRecordPageBindingImpl)
        // The mapper answers by layout id first: item_jilu gives null, while for
        // fragment_record_page a tag naming another layout throws, and a missing tag fails with
        // its own message.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_jilu))
        view.tag = "layout/fragment_chang_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, layout) }
        view.tag = null
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, layout) }.message)
        assertEquals(listOf(layout, 0, 0), listOf("layout/fragment_record_page_0", "layout/item_jilu_0", null).map(mapper::getLayoutId))
        assertEquals("viewModel", mapper.convertBrIdToString(2))
        assertEquals(8, mapper.collectDependencies().map { it.javaClass }.distinct().size)
    }
}

/** The README's start, not a test: writes target/main.png and prints the texts on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenshot {
    @Test
    fun start() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // One idle step lets posted work run before the decor view is drawn.
        waitFor { true }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect; the path is relative to the
        // working directory.
        File("target/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts(screen, onScreen = true).filter { it.isNotBlank() }.joinToString("\n"))
    }
}
