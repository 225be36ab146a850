package com.google.android.libraries.gcoreclient.people.data;

/** Builds audiences; the people module binds GcoreAudienceBuilderImpl to it. No caller builds one. */
public interface GcoreAudienceBuilder {
}
