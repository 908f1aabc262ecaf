/*
 * Lottie view that cancels its animation when detached from its window. It carries a loading flag
 * through view state save and restore by wrapping the parent's state in MyState.
 */
package com.dorvivik.tpblast.widget.lottieAnimationView

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import com.airbnb.lottie.LottieAnimationView
import com.dorvivik.tpblast.base.bean.state.MyState

class MyLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr), LifecycleObserver {

    var loading: Boolean = false

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A parent state that is not a MyState is passed through unwrapped, and loading then
        // resets to false. Loading is still read even if the parent restore throws.
        val ms = state as? MyState
        try {
            super.onRestoreInstanceState(ms?.superSavedState ?: state)
        } catch (e: Exception) {
        }
        loading = ms?.loading ?: false
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = super.onSaveInstanceState()
        return MyState(ss, loading)
    }
}
