package com.google.apps.dots.android.modules.debug.obscura;

/**
 * The internal Obscura settings screen's helper (one per fragment component). The screen calls
 * nothing on it yet.
 */
public final class ObscuraUtil {
}
