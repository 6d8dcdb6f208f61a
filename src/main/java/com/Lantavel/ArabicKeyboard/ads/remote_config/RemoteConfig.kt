/*
 * Describes the remote settings document that Gson maps onto one object. Each JSON key named in a
 * @SerializedName is read into its own RemoteDefaultVal, which pairs an on/off flag with an
 * integer timer. Every entry starts from the RemoteDefaultVal defaults (false, 15) except
 * mainTimer, which starts enabled (true, 15).
 */
package com.Lantavel.ArabicKeyboard.ads.remote_config

import com.google.gson.annotations.SerializedName

@ConvertToJsonOnStart
data class RemoteConfig(
    @SerializedName("app_id")
    val AppId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("app_open")
    val appOpenAd: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("keyboard_banner_id")
    val BannerId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("interstitial_id")
    var interstitialId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("splashInterstitial")
    var splashInterstitialId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_splash")
    val splashNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_home")
    val HomeNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_speak_and_translate")
    val speakTranslateNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_bookmark")
    val bookmarkNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_speech_to_text")
    val speechToTextNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_voice_dictionary")
    val voiceDictionaryNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_photo_theme")
    val photoThemeNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_kb_setting")
    val settingsNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_kb_general_setting")
    val generalSettingNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_notification")
    val notificationNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_background_themes")
    val backgroundNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("mainTimer")
    var mainTimer: RemoteDefaultVal = RemoteDefaultVal(true),
)
