/*
 * Holds a service reply's code, messages and payload; apiResult passes code 1 through and throws
 * otherwise.
 */
package com.dorvivik.tpblast.base.result

import unnamed.ErrorState

open class ApiResult<T>(val code: Int = 0, val message: String? = null , val msg :String? = null, val data: T? = null) {

    //校验服务是否返回错误
    fun apiResult(): ApiResult<T> {
        when (code) {
            1 -> {
                return this
            }
            else -> {
                // Uses message, or msg when message is null.
                throw ErrorState(code, message?:msg)
            }
        }
    }
}
