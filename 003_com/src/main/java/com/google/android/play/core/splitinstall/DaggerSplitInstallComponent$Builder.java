/*
 * Holds the SplitInstallModule that a split install component is built from.
 */
package com.google.android.play.core.splitinstall;

public final class DaggerSplitInstallComponent$Builder {
    public SplitInstallModule splitInstallModule;
}
