package com.google.onegoogle.mobile.multiplatform.data.cards

/*
 * Kotlin forms of the Java card data classes of this package, for the bento Kotlin's named arguments (see
 * data/MultiplatformDataKotlinForms.kt). Parameters are typed a little wider than the Java constructor's, so a
 * positional call keeps resolving to the Java constructor.
 */

fun CardStack(rows: Iterable<CardStackItem>, stableId: Int? = null, rowHint: Int = 1): CardStack =
  CardStack(rows.toList(), stableId, rowHint)
