/*
 * Wraps any no-argument lambda and forwards each invocation to it.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

internal class CallbackAction(private val action: () -> Unit) : () -> Unit {
  override fun invoke() {
    action()
  }
}
