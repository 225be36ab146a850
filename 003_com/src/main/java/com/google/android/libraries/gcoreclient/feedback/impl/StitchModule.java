/*
 * Declares no members; StitchModule$Adapter creates one instance lazily, under a lock.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

@Deprecated
public final class StitchModule {
}
