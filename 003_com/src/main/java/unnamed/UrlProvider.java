package unnamed;

import android.accounts.Account;

/**
 * Gives the server URLs the editions read their collections from (looked up through NSInject).
 * Append-only: other editions' owners add the getters their callers use.
 */
public interface UrlProvider {
  /** The collection URL of a section of an app family, for the given facet (null: none). */
  String getSectionUrl(Account account, String sectionId, String facetId, String appFamilyId);
}
