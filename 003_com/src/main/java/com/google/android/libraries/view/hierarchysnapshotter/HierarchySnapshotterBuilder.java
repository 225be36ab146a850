package com.google.android.libraries.view.hierarchysnapshotter;

/**
 * Configures a view hierarchy snapshot. The app hands it to its configuration consumers, which
 * apply no settings to it yet.
 */
public final class HierarchySnapshotterBuilder {}
