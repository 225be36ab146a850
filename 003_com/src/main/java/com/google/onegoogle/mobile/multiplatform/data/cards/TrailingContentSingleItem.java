package com.google.onegoogle.mobile.multiplatform.data.cards;

/** A single trailing content item that can be combined into a pair. */
public interface TrailingContentSingleItem extends TrailingContent {}
