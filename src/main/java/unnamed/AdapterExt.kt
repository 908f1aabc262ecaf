package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvivik.tpblast.databinding.LayoutEmptyViewBinding

/**
 * Shows the empty view while the list is empty; tapping it runs onRetry.
 */
fun BaseQuickAdapter<*, *>.showEmptyView(context: Context, onRetry: () -> Unit) {
    val emptyView = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context)).root
    emptyView.setOnClickListener { onRetry() }
    setEmptyView(emptyView)
}
