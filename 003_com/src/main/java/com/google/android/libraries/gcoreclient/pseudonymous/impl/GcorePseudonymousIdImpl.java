/*
 * Empty type; the related $Builder and token result classes carry the behaviour.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

@Deprecated
public final class GcorePseudonymousIdImpl {
}
