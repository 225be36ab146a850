package com.google.onegoogle.mobile.multiplatform.data.cards

import com.google.onegoogle.mobile.multiplatform.data.Image

/**
 * An image at a card's trailing end, with its size as a 1-based enum value (the trailing binding
 * shows 2 as 20dp, 3 as 24dp, any other as 32dp).
 */
data class TrailingImage(val image: Image, val `size$ar$edu`: Int) : TrailingContentSingleItem
