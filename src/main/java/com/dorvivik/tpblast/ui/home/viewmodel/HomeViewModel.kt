/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package com.dorvivik.tpblast.ui.home.viewmodel

import com.gl.baselibrary.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel() {
}
