/*
 * Provides an implementation of SpeakrFragmentHelper that adds no members.
 */
package com.google.apps.dots.android.modules.media.speakr.impl;

import com.google.apps.dots.android.modules.media.speakr.SpeakrFragmentHelper;

public final class SpeakrFragmentHelperImpl implements SpeakrFragmentHelper {

}
