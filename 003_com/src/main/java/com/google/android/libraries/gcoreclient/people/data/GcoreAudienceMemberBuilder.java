package com.google.android.libraries.gcoreclient.people.data;

/**
 * Builds audience members; the people module binds GcoreAudienceMemberBuilderImpl to it. No caller
 * builds one.
 */
public interface GcoreAudienceMemberBuilder {
}
