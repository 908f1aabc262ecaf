package com.gl.baselibrary.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Base for pages: ViewModels are fetched on attach, the view comes from createView, data and
 * listeners are set once it exists, and onFirstResume runs on the first resume only.
 */
abstract class BaseFragment : Fragment() {

    private var firstResumeDone = false

    abstract fun createView(): View

    abstract fun initData(savedInstanceState: Bundle?)

    open fun initOnAttach() {}

    open fun initListeners() {}

    open fun onFirstResume() {}

    /**
     * Shared with the host activity and its other fragments.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(requireActivity()).get(modelClass)
    }

    /**
     * Kept in the application's store, so every screen gets the same instance.
     */
    fun <T : ViewModel> getAppViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(BaseApplication.getInstance()).get(modelClass)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initOnAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            firstResumeDone = true
            onFirstResume()
        }
    }
}
