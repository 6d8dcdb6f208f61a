// Stand-in for the Google Mobile Ads SDK (not served): the error an ad call reports.
package com.google.android.gms.ads

open class AdError(val code: Int)
