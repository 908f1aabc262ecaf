package com.dorvivik.tpblast.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base for the app's own dialogs: the view comes from getRootView; once it exists the ViewModel is
 * made, the views are set up and the data is observed, in that order. An AppCompat dialog: its
 * content keeps the size its root's layout declares.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    abstract fun getRootView(): View

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun initViewModel() {}

    open fun observeData() {}

    /**
     * Scoped to this dialog: it lives until the dialog is destroyed.
     */
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this).get(modelClass)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupViews(savedInstanceState)
        observeData()
    }
}
