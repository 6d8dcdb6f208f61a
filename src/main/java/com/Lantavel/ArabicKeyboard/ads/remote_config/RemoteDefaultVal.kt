/*
 * One remote setting: a flag (default false) and timer (default 15).
 */
package com.Lantavel.ArabicKeyboard.ads.remote_config

import com.google.gson.annotations.SerializedName

data class RemoteDefaultVal(
    @SerializedName("value")
    val value:Boolean = false,
    @SerializedName("time")
    val adTimer:Int = 15
)
