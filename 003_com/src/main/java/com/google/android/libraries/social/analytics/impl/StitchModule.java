/*
 * Empty module with no state, created once and held by StitchModule$Adapter.
 */
package com.google.android.libraries.social.analytics.impl;

public final class StitchModule {
    public StitchModule() {
    }
}
