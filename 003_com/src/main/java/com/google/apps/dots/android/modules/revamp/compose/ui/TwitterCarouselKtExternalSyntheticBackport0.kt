/*
 * Declares an empty public class with no members, fields or behaviour.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

public class TwitterCarouselKtExternalSyntheticBackport0 {
}
