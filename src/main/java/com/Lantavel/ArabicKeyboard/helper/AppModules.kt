/*
 * Declares the Koin graph: app-wide preferences, remote-config client, repository and view model,
 * each built from dependencies Koin resolves by type, plus a per-request dictionary view model.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.content.Context
import com.Lantavel.ArabicKeyboard.ads.repo.RemoteRepository
import com.Lantavel.ArabicKeyboard.ads.remote_config.RemoteClient
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.dictionary.vm.DictionaryViewModel
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.dsl.module

object AppModules {

    val getModule = module {

        single { MySharedPrefrenceClass(get()) }

        // factory builds a fresh DictionaryViewModel on every injection, whereas single entries
        // share one instance.
        factory { DictionaryViewModel() }

        single { RemoteClient().init(get<Context>()) }

        single { RemoteRepository(get<FirebaseRemoteConfig>()) }
        single { RemoteViewModel(get(), get()) }
    }
}
