/*
 * Empty implementation of SpeakrFragmentHelper, adding no members of its own.
 */
package com.google.apps.dots.android.modules.media.speakr.impl;

import com.google.apps.dots.android.modules.media.speakr.SpeakrFragmentHelper;

public final class SpeakrHelperFragmentImpl implements SpeakrFragmentHelper {
}
