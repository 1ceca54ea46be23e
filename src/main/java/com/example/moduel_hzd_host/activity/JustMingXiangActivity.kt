/*
 * Hosts HpWhiteNoiseFragment4 in flContainer behind a back button that finishes the activity.
 */
package com.example.moduel_hzd_host.activity

import com.dev.module_white_noise.fragment.HpWhiteNoiseFragment4
import com.example.moduel_hzd_host.R
import com.example.moduel_hzd_host.databinding.ActivityJustMingxiangBinding
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel

class JustMingXiangActivity: BaseMvvmActivity<ActivityJustMingxiangBinding, BaseViewModel>()  {
    override fun initLayout(): Int  = R.layout.activity_just_mingxiang
    override fun initView() {
    binding.ivBack.setOnClickListener{
        finish()
    }
        // The add happens only when the container is empty, so a fragment restored by the system
        // is not stacked with a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, HpWhiteNoiseFragment4())
            .commit()
    }

    override fun initBR(): Int = 0
}
