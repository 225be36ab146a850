/*
 * Deprecated callback that receives a lookup's results map together with its metadata.
 */
package com.google.android.libraries.social.populous;

import java.util.Map;

@Deprecated
public interface PeopleLookupListener {
   @Deprecated
   void onResultsAvailable(Map results, PeopleLookupMetadata metadata);
}
