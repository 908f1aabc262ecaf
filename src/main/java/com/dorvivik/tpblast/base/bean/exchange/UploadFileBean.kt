/*
 * Holds an uploaded file's URL and a QR code string, both optional.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class UploadFileBean(
    val fileUrl: String? = null,
    val QRCode: String?=null
)
