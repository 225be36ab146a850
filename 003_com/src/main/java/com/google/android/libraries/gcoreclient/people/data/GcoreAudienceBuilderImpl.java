package com.google.android.libraries.gcoreclient.people.data;

/** The audience builder the people module binds. */
public final class GcoreAudienceBuilderImpl implements GcoreAudienceBuilder {
}
