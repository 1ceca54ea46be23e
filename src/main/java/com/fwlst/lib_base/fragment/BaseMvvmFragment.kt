/*
 * Base fragment that inflates its layout through data binding in onCreateView, then passes the
 * created view to the subclass's initView. Subclasses supply the layout id, the setup and a
 * binding variable id, and can start activities by class, with or without extras.
 */
package com.fwlst.lib_base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fwlst.lib_base.model.BaseViewModel

abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(cls: Class<*>) = startActivity(Intent(requireContext(), cls))

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) = startActivity(Intent(requireContext(), cls).putExtras(bundle))

    abstract fun initLayout(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    abstract fun initBR(): Int
}
