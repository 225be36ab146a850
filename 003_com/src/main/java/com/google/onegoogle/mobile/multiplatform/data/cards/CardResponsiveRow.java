package com.google.onegoogle.mobile.multiplatform.data.cards;

/**
 * A responsive row of a card. Its binding only checks that it is given one (no file shows what the
 * row holds), so it carries no fields here.
 */
public final class CardResponsiveRow {
}
