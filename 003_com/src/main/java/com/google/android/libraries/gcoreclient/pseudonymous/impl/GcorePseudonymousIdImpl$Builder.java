/*
 * Empty builder type; the pseudonymous Dagger provider creates new instances of it.
 */
package com.google.android.libraries.gcoreclient.pseudonymous.impl;

public final class GcorePseudonymousIdImpl$Builder {
}
