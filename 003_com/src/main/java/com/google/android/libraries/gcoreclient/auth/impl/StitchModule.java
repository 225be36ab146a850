/*
 * Empty, deprecated class; the adapter lazily creates one shared instance.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

@Deprecated
public final class StitchModule {
}
