/*
 * Mutable Facebook profile holder; every field is nullable, defaulting to null.
 */
package com.dorvivik.tpblast.base.bean.user

data class FacebookUserBean(
        var tpId: String? = null,
        var tpName: String? = null,
        var icon: String? = null,
        var mail: String? = null
)
