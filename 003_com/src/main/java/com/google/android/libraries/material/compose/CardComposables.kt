package com.google.android.libraries.material.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * The library's Kotlin-form Card, with the parameters of its decompiled form (CardKt.Card; the content is a column's
 * content, Function3 over a ColumnScope there). Over the Compose stand-in nothing is drawn: the card lays its content
 * out once in a plain column.
 */
fun Card(
  modifier: Modifier = Modifier,
  shape: Shape? = null,
  colors: CardColors? = null,
  elevation: CardElevation? = null,
  content: ColumnScope.() -> Unit,
) {
  Column(modifier = modifier, content = content)
}
