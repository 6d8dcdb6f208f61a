// Stand-in for the Google Mobile Ads SDK (not served): a failed load, and the stand-in's only load
// result: every load fails "no fill" (code 3), posted on the main looper like the SDK's callbacks.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class LoadAdError(code: Int) : AdError(code)

internal fun postNoFill(onFailed: (LoadAdError) -> Unit) {
    val error = LoadAdError(AdRequest.ERROR_CODE_NO_FILL)
    Handler(Looper.getMainLooper()).post { onFailed(error) }
}
