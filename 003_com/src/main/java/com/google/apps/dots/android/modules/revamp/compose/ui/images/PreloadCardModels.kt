package com.google.apps.dots.android.modules.revamp.compose.ui.images

import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem

/*
 * The Kotlin form of PreloadCardKt.java (its decompiled form) over the Kotlin card data, which names an article's image
 * by its attachment id (the Java form reads an Image and builds the Garamond article's model with an extra flag the
 * Kotlin AttachmentImageModel does not have). Both call forms its callers use, as Utils.kt gives dpToPx.
 */

/** The image model of an article's image or a suggest item's icon URI; null for any other card, and for an article with no image. */
fun imageModelForCard(card: Card, width: Int, height: Int): AttachmentImageModel? =
  when (card) {
    is ArticleCard -> card.imageAttachmentId?.let { AttachmentImageModel(it, width, height) }
    // The icon's URI ("" when the icon holds no URI), as the Java form reads case 2 of the icon's content.
    is SuggestItem -> AttachmentImageModel(card.clientIcon.uri, width, height)
    else -> null
  }

/** The same model in the receiver form its callers also use (`articleCard.imageModelForCard(width = ..., height = ...)`). */
@JvmName("imageModelForCardOf")
fun Card.imageModelForCard(width: Int, height: Int): AttachmentImageModel? = imageModelForCard(this, width, height)
