/*
 * Declares a class with no members, so its instances hold nothing.
 */
package com.google.apps.dots.android.newsstand.util;

public final class PaywallUtil {
}
