package com.Lantavel.ArabicKeyboard

import android.os.Looper
import com.google.firebase.FirebaseApp
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Each Robolectric test gets a new GlobalClass: stop the Koin and Firebase of the last one. */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
