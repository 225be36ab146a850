/*
 * Empty final class; StitchModule$Adapter creates one instance lazily under a lock.
 */
package com.google.android.libraries.social.sendkit.analytics;

public final class StitchModule {
}
