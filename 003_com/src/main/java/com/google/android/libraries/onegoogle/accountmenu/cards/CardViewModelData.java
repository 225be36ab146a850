package com.google.android.libraries.onegoogle.accountmenu.cards;

/**
 * The view-model data a card may carry beside it (CardWithViewModelData). No file builds one or reads a member of it.
 */
public interface CardViewModelData {
}
