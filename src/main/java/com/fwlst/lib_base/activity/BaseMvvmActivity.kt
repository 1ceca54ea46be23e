/*
 * Sets the content view through DataBindingUtil from initLayout's id, then gets a view model from
 * ViewModelProvider for the class viewModelClass returns, and only then calls initView. Subclasses
 * can therefore use binding and viewModel inside initView.
 */
package com.fwlst.lib_base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.model.viewModelClass

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : FragmentActivity() {
    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        viewModel = ViewModelProvider(this)[viewModelClass<VM>(javaClass)]
        initView()
    }

    abstract fun initLayout(): Int
    abstract fun initView()
    abstract fun initBR(): Int
}
