package com.gl.baselibrary.base.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.application.BaseApplication

/**
 * Base for dialogs: ViewModels are fetched on attach, the view comes from createView, data and
 * listeners are set once it exists, and setupDialog sizes the window each time it is shown. An
 * AppCompat dialog: its content keeps the size its root's layout declares.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    abstract fun createView(): View

    abstract fun initData(savedInstanceState: Bundle?)

    open fun setupDialog() {}

    open fun initOnAttach() {}

    open fun initListeners() {}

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown by super.onStart, so its window exists here.
        setupDialog()
    }
}
