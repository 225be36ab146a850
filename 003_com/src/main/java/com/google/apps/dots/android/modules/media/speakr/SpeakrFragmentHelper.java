/*
 * Declares SpeakrFragmentHelper, an interface with no methods of its own.
 */
package com.google.apps.dots.android.modules.media.speakr;

public interface SpeakrFragmentHelper {
}
