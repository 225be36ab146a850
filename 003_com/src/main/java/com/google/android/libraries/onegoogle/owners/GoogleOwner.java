package com.google.android.libraries.onegoogle.owners;

/**
 * One owner (account) a GoogleOwnersProvider loads. Instances only come from the providers; the
 * Streamz logger only counts them.
 */
public interface GoogleOwner {
}
