package com.dorvivik.tpblast.http.param

import com.gl.baselibrary.base.application.BaseApplication
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import com.google.gson.Gson

/**
 * Builds the `params` form field: the JSON of a Params (null fields left out).
 */
object RequestParam {

    private val gson = Gson()

    fun requestParam(params: Params): String = gson.toJson(params)

    /**
     * Sign-in by device: the device description and the login type.
     */
    fun requestParamAuthDeviceParam(type: Int): String =
        requestParam(Params(device = AndroidAdsParam.create(BaseApplication.getInstance()), type = type))
}
