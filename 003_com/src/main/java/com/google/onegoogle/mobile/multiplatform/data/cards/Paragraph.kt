package com.google.onegoogle.mobile.multiplatform.data.cards

import com.google.onegoogle.mobile.multiplatform.data.Text

/** A card's main content given as a paragraph of text. */
data class Paragraph(val text: Text) : Content
