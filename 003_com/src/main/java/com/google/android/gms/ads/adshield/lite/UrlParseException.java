/*
 * Checked exception raised when the remote client returns no rewritten Uri.
 */
package com.google.android.gms.ads.adshield.lite;

public final class UrlParseException extends Exception {
}
