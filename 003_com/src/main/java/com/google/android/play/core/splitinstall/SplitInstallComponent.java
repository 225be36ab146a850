package com.google.android.play.core.splitinstall;

/** Stand-in for Play Core's split-install component. */
public interface SplitInstallComponent {
}
