/*
 * Carries a single prop id in a mutable field that defaults to zero.
 */
package com.dorvivik.tpblast.base.bean.prop

data class RequestProp(
    var propId: Int=0
)
