package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Sets traversal after [after] (in a11y traversal order) for the Views this delegate is applied to.
 */
class SetTraversalAfterDelegate(private val after: View) : AccessibilityDelegateCompat() {
  override fun onInitializeAccessibilityNodeInfo(
    host: View,
    info: AccessibilityNodeInfoCompat,
  ) {
    // Runs on every node-info initialization, so the traversal order is reapplied whenever the
    // host's node is rebuilt.
    info.setTraversalAfter(after)
    super.onInitializeAccessibilityNodeInfo(host, info)
  }
}
