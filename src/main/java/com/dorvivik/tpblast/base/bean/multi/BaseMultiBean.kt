/*
 * Base list item whose reported item type is read from the mutable mType on each access.
 */
package com.dorvivik.tpblast.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiBean(var mType: Int = 0): MultiItemEntity {
    override val itemType: Int
        get() = mType
}
