package com.Lantavel.ArabicKeyboard.ads.remote_config

/**
 * Marks a config class whose defaults are turned into JSON at start (see returnJsonFromPojo).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConvertToJsonOnStart
