/*
 * Declares one method for hiding an object at once, skipping any fade.
 */
package com.google.android.libraries.material.progress;

public interface AnimatedHideable {
    void hideImmediately();
}
