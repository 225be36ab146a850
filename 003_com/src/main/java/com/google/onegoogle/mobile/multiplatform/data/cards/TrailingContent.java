/*
 * Declares the common type that single trailing items and combined pairs share.
 */
package com.google.onegoogle.mobile.multiplatform.data.cards;

public interface TrailingContent {}
