/*
 * Empty type; the provider classes named after it create GcorePseudonymousIdApiImpl and its
 * builder.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

@Deprecated
public final class GcorePseudonymousDaggerModule {
}
