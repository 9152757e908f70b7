package com.quatetia.common.base

import androidx.lifecycle.ViewModelProvider

/**
 * A screen with a view model, made before initView runs; observer() then watches its LiveData.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {
    lateinit var mViewModel: VM

    abstract fun viewModelClass(): Class<VM>

    open fun observer() {}

    override fun onCreated() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        super.onCreated()
        observer()
    }
}
