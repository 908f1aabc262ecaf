/*
 * Passes the bean's file URL to callback, or null when bean is null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.exchange.UploadFileBean

internal fun uploadFile(bean: UploadFileBean?, callback: (String?) -> Unit) {
    callback(bean?.fileUrl)
}
