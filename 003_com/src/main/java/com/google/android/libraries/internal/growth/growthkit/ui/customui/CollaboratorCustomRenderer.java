package com.google.android.libraries.internal.growth.growthkit.ui.customui;

/**
 * Custom renderer hook: preprocess yields an untyped result and render returns nothing.
 */
public interface CollaboratorCustomRenderer {
    Object preprocess$ar$ds();

    void render$ar$ds();
}
