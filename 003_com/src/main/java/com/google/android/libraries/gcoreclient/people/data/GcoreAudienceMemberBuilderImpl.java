package com.google.android.libraries.gcoreclient.people.data;

/** The audience member builder the people module binds. */
public final class GcoreAudienceMemberBuilderImpl implements GcoreAudienceMemberBuilder {
}
