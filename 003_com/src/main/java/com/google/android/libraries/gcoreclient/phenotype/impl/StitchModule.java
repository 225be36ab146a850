/*
 * Empty marker type; StitchModule$Adapter creates a single shared instance of it.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

@Deprecated
public final class StitchModule {
}
