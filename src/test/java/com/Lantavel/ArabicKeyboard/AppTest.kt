/*
 * Tears down Koin and Firebase after every test, and provides main-looper draining and a recorder
 * that captures uncaught exceptions while a block runs.
 */
package com.Lantavel.ArabicKeyboard

import android.os.Looper
import com.google.firebase.FirebaseApp
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** Each Robolectric test gets a new GlobalClass: stop the Koin and Firebase of the last one. */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * Runs the main-looper tasks that are already due; delayed posts need the clock advanced
     * first.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What reached an uncaught-exception handler, of this thread or another, while block ran. */
    fun crashesDuring(block: () -> Unit): List<Throwable> {
        // Synchronized because handlers on other threads may add to it.
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        val record = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        val (main, default) = Thread.currentThread().uncaughtExceptionHandler to Thread.getDefaultUncaughtExceptionHandler()
        Thread.currentThread().uncaughtExceptionHandler = record
        Thread.setDefaultUncaughtExceptionHandler(record)
        try {
            block()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = main
            Thread.setDefaultUncaughtExceptionHandler(default)
        }
        return crashes
    }
}
