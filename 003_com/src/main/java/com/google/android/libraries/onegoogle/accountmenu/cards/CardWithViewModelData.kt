package com.google.android.libraries.onegoogle.accountmenu.cards

import com.google.onegoogle.mobile.multiplatform.data.cards.Card

/** Wraps a card together with its optional view-model data. */
data class CardWithViewModelData(val card: Card, val viewModelData: CardViewModelData? = null)
