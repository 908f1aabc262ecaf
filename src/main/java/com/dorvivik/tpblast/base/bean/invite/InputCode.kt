/*
 * Immutable holder for a single integer gold value.
 */
package com.dorvivik.tpblast.base.bean.invite

data class InputCode(val gold: Int)
