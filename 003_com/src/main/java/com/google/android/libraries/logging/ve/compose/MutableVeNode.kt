package com.google.android.libraries.logging.ve.compose

import com.google.android.libraries.logging.ve.ClientVisualElement

/** A node of the compose visual element tree that holds its client visual element. */
interface MutableVeNode {
  val cve: ClientVisualElement
}
