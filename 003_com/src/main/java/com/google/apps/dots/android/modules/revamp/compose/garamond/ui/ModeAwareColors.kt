package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.ui.graphics.Color
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor

/**
 * The color of a [ModeAwareColor] as a Compose Color, as the garamond composables read it (`trackingModifier.color`).
 * ModeAwareColor is a Java interface whose getter keeps the shrinker's name of the Kotlin property's value-class
 * getter (getColor-0d7_KjU) and returns the packed value; its implementers are Java classes, so the Kotlin property
 * cannot be declared on the interface itself.
 */
internal val ModeAwareColor.color: Color
  get() = Color(getColor_0d7_KjU())
