package com.Lantavel.ArabicKeyboard.ads.remote_config

import com.google.gson.annotations.SerializedName

@ConvertToJsonOnStart
data class RemoteConfig(
    @SerializedName("app_id")
    val AppId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("app_open")
    val AppOpenAd: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("keyboard_banner_id")
    val BannerId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("interstitial_id")
    var InterstitialId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("splashInterstitial")
    var SplashInterstitialId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_splash")
    val SplashNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_home")
    val HomeNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_speak_and_translate")
    val SpeakTranslateNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_bookmark")
    val BookmarkNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_speech_to_text")
    val SpeechToTextNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_voice_dictionary")
    val VoiceDictionaryNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_photo_theme")
    val PhotoThemeNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_kb_setting")
    val SettingsNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_kb_general_setting")
    val GeneralSettingNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_notification")
    val NotificationNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("admob_native_ad_background_themes")
    val BackgroundNativeId: RemoteDefaultVal = RemoteDefaultVal(),
    @SerializedName("mainTimer")
    var mainTimer: RemoteDefaultVal = RemoteDefaultVal(true),
)
