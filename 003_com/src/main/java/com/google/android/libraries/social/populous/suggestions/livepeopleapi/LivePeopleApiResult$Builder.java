/*
 * Abstract builder whose build yields a LivePeopleApiResult.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

public abstract class LivePeopleApiResult$Builder {
  public abstract LivePeopleApiResult build();
}
