package com.google.onegoogle.mobile.multiplatform.data.cards;

/** A marker interface for each item in a card stack. */
public sealed interface CardStackItem permits CardStackItemCard, CardStackItemRow {}
