package com.google.onegoogle.mobile.multiplatform.data.cards;

/**
 * A card stack item that is a responsive row of cards. No file builds one or shows what it holds (the stack adapter
 * only tells it apart from a single card, and cannot bind or compare it), so it carries no fields.
 */
public final class CardStackItemRow implements CardStackItem {
}
