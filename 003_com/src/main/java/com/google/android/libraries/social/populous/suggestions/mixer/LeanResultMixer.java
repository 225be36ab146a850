/*
 * An interface with no members; LeanResultMixerImpl implements it.
 */
package com.google.android.libraries.social.populous.suggestions.mixer;

public interface LeanResultMixer {}
