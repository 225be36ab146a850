package com.google.android.libraries.gcoreclient.phenotype;

/**
 * Handed to a flag committer with its API client: receives the configurations a commit fetches.
 * Its callers call no member of it.
 */
public interface GcorePhenotypeFlagCommitter$ConfigurationsHandler {
}
