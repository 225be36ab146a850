package com.google.android.libraries.social.populous.logging;

/**
 * Declares no members, so implementers take on no methods from it.
 */
public interface SocialAffinityLogger {
}
