/*
 * Looks up people for a list of ids and reports the results to a listener.
 */
package com.google.android.libraries.social.populous;

import java.util.List;

public interface LeanGetPeopleById {
   @Deprecated
   void getPeopleById(List ids, PeopleLookupListener listener);
}
