/*
 * Singleton no-op action whose invoke does nothing, usable wherever a () -> Unit is required.
 */
package com.Lantavel.ArabicKeyboard.activity

object EmptyAction12 : () -> Unit {
    override fun invoke() {
    }
}
