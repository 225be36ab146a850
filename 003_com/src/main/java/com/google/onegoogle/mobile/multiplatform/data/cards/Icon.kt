package com.google.onegoogle.mobile.multiplatform.data.cards

import com.google.onegoogle.mobile.multiplatform.data.Image

/** A card's leading icon: the image it shows. */
data class Icon(val imageState: Image) {
  /** The image under the name the ready card binding reads. */
  val image: Image
    get() = imageState
}
