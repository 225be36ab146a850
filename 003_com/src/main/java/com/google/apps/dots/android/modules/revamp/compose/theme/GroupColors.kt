package com.google.apps.dots.android.modules.revamp.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * One color per content group (Kotlin form of GroupColors.java: the same constructor order, private
 * colors, equality, hash and text form in constructor order).
 */
data class GroupColors(
  private val default: Color,
  private val headlines: Color,
  private val business: Color,
  private val education: Color,
  private val sports: Color,
  private val entertainment: Color,
  private val technology: Color,
  private val health: Color,
  private val lifestyle: Color,
  private val science: Color,
  private val local: Color,
)
