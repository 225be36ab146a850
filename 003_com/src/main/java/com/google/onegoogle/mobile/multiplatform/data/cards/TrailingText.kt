package com.google.onegoogle.mobile.multiplatform.data.cards

import com.google.onegoogle.mobile.multiplatform.data.Text

/** A text at a card's trailing end. */
data class TrailingText(val text: Text) : TrailingContentSingleItem
