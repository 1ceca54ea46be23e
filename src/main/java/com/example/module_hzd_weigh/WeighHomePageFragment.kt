/*
 * Hosts the weighing home screen: two banners, a search field with its icon, and a "more" link
 * each start another screen or a camera permission request. Every action except "more" runs inside
 * the callback passed to AdUtils.checkFunction. The search paths hand the trimmed field text to
 * SelectResultPageActivity under the key "title". Meanwhile the goods flow from WeightModel is
 * collected into WeighHomePageCollector for as long as the fragment's lifecycleScope lives.
 */
package com.example.module_hzd_weigh

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.module_hzd_weigh.activity.zdy.AllRecordActvitiy
import com.example.module_hzd_weigh.activity.zdy.SelectResultPageActivity
import com.example.module_hzd_weigh.activity.zdy.ZdyWeighAddPageActivity
import com.example.module_hzd_weigh.databinding.FragmentWeighHomepageBinding
import com.example.module_hzd_weigh.db.WeightModel
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.BaseUtils
import com.fwlst.lib_base.utils.JtXXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeighHomePageFragment : BaseMvvmFragment<FragmentWeighHomepageBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_weigh_homepage
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        BaseUtils.setStatusBarLucency(requireActivity())
        binding.ivBannner1.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                navigateTo(ZdyWeighAddPageActivity::class.java)
            }
        }
        binding.ivBannner2.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestPermission(
                    requireContext(),
                    "",
                    listOf("android.permission.CAMERA")
                ) {

                }
            }
        }
        // Collection runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // This is the first read of the lazy model, so WeightModel is built here while the
            // fragment is attached. The collector gets the fragment itself.
            model.findAllGoods().collect(WeighHomePageCollector(this@WeighHomePageFragment))
        }
        binding.ivIcon.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                val bundle = Bundle()
                // Surrounding whitespace is dropped, so "  rice " is sent as "rice". A blank field
                // sends an empty string.
                bundle.putString("title", binding.etContent.text.toString().trim())
                navigateToWithBundle(SelectResultPageActivity::class.java, bundle)
            }
        }
        // Only a non-null Enter KeyEvent opens the search, on key-down. Editor actions that
        // arrive without a KeyEvent return false, leaving them to default handling.
        binding.etContent.setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Navigation happens only on key-down. The key-up Enter event still reaches the
                // true return below, so it is consumed without opening the screen a second time.
                if (event.action == KeyEvent.ACTION_DOWN) AdUtils.checkFunction(requireContext()) {
                    val bundle = Bundle()
                    bundle.putString("title", binding.etContent.text.toString().trim())
                    navigateToWithBundle(SelectResultPageActivity::class.java, bundle)
                }
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        binding.tvMore.setOnClickListener {
            navigateTo(AllRecordActvitiy::class.java)
        }
    }

    /**
     * Lazy, because requireContext() would throw if it were called while the fragment is
     * constructed, before it is attached.
     */
    private val model: WeightModel by lazy {
        WeightModel(requireContext())
    }

    override fun initBR(): Int {
        return 0
    }

}
