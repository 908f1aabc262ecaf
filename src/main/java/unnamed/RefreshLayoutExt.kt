package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-down runs onRefresh; pull-up runs onLoadMore when one is given.
 */
fun SmartRefreshLayout.setupRefresh(onRefresh: () -> Unit, onLoadMore: (() -> Unit)? = null) {
    setOnRefreshListener { onRefresh() }
    onLoadMore?.let { load -> setOnLoadMoreListener { load() } }
}

/**
 * Ends the refresh (loadType 0) or the load-more (any other type) that fetched a page; isLast marks
 * that no page follows.
 */
fun SmartRefreshLayout.finishLoadState(loadType: Int, isLast: Boolean) {
    if (loadType == 0) {
        finishRefresh()
        setNoMoreData(isLast)
    } else if (isLast) {
        finishLoadMoreWithNoMoreData()
    } else {
        finishLoadMore()
    }
}
