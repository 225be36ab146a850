/*
 * Lets a Compose disposable effect end a lifecycle observation: disposing it removes the given
 * observer from the given owner's lifecycle.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ObserverDisposable(
  private val lifecycleOwner: LifecycleOwner,
  private val observer: LifecycleEventObserver
) : DisposableEffectResult {
  override fun dispose() {
    // Only this observer is detached; other observers on the same lifecycle stay registered.
    lifecycleOwner.lifecycle.removeObserver(observer)
  }
}
