/*
 * Provides typed UnPeekLiveData event channels that components holding the same view model
 * instance can post to and observe.
 */
package com.dorvivik.tpblast.base.viewmodel

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.store.StoreInfo

class ShareViewModel : BaseViewModel() {
    /**
     * Each channel is built on first access; Unit channels signal only that something happened,
     * while the others carry a value.
     */
    val showEvent by lazy { UnPeekLiveData<Unit>()}
    val balanceEvent by lazy { UnPeekLiveData<Unit>()}
    val nameEvent by lazy { UnPeekLiveData<String>()}
    val pendingEvent by lazy { UnPeekLiveData<Unit>()}
    val rankEvent by lazy { UnPeekLiveData<Int>()}
    val closeEvent by lazy { UnPeekLiveData<Unit>()}
    val clickEvent by lazy { UnPeekLiveData<Unit>()}
    val inviteRewardEvent by lazy { UnPeekLiveData<Unit>()}
    val hideKeyboardEvent by lazy { UnPeekLiveData<Unit>()}
    val flagEvent by lazy { UnPeekLiveData<Boolean>()}
    val toggleEvent by lazy { UnPeekLiveData<Boolean>()}
    val sortEvent by lazy { UnPeekLiveData<Int>()}
    val buyAutoBoosterEvent by lazy { UnPeekLiveData<Unit>()}
    val storeInfoEvent by lazy { UnPeekLiveData<StoreInfo>()}
    val autoBoosterFailedEvent by lazy { UnPeekLiveData<Unit>()}

    /**
     * The bullet level travels as a String, while the prop and slide level channels carry Int
     * values.
     */
    val propChangedEvent by lazy { UnPeekLiveData<Int>()}
    val slidesLevelEvent by lazy { UnPeekLiveData<Int>()}
    val bulletLevelEvent by lazy { UnPeekLiveData<String>()}
    val openBoxEvent by lazy { UnPeekLiveData<Unit>()}
    /**
     * Carries the box data itself, unlike openBoxEvent, which only signals.
     */
    val userBoxEvent by lazy { UnPeekLiveData<UserBoxBean>()}

    /**
     * The bullet type travels as an Int.
     */
    val bulletTypeEvent by lazy {UnPeekLiveData<Int>()}
}
