/*
 * Calls BaseUtils.setStatusBarLucency on this activity and places WeighHomePageFragment in
 * flContainer.
 */
package com.example.moduel_hzd_host.activity

import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.databinding.ActivityWeighContainerBinding
import com.example.module_hzd_weigh.WeighHomePageFragment
import com.fwlst.lib_base.model.BaseViewModel

class WeighContainerActivity : BaseMvvmActivity<ActivityWeighContainerBinding,BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_weigh_container

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // Using replace rather than add means any fragment already in flContainer is swapped out,
        // leaving one weigh page each time initView runs.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, WeighHomePageFragment())
            .commit()
    }

    override fun initBR(): Int = 0
}
