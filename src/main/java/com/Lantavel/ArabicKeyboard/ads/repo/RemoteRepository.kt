/*
 * Holds a FirebaseRemoteConfig instance and exposes that same instance read-only as
 * firebaseRemoteConfig.
 */
package com.Lantavel.ArabicKeyboard.ads.repo

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteRepository (private val remoteData:FirebaseRemoteConfig) {
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = remoteData
}
