/*
 * Checks that the test process runs GlobalClass as its application, that Koin's global context
 * resolves a RemoteViewModel, and that the splash screen shows its get-started button once idle.
 */
package com.Lantavel.ArabicKeyboard

import com.Lantavel.ArabicKeyboard.activity.SplashScreenActivity
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    @Test
    fun launcherStartsThroughGlobalClassAndShowsTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is GlobalClass)
        // GlobalContext.get() throws when Koin was never started, so this also proves the
        // application's startup ran.
        assertTrue(GlobalContext.get().get<RemoteViewModel>() is RemoteViewModel)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        idle()
        assertEquals(android.view.View.VISIBLE, splash.findViewById<android.view.View>(R.id.getStartedBtn).visibility)
    }
}
