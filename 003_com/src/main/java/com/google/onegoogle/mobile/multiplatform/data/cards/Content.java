package com.google.onegoogle.mobile.multiplatform.data.cards;

/** The part of a card body that holds its content. */
public interface Content {}
