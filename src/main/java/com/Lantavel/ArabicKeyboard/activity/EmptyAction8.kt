/*
 * Singleton no-op () -> Unit; PermissionResultCallback passes it to requestMPermissions as the
 * last callback argument.
 */
package com.Lantavel.ArabicKeyboard.activity

object EmptyAction8 : () -> Unit {
    override fun invoke() {
    }
}
