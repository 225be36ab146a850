package com.google.onegoogle.mobile.multiplatform.data.cards;

/**
 * A card's progress content. Its binding only checks that it is given one (no file shows what the
 * content holds), so it carries no fields here.
 */
public final class ProgressContent {
}
