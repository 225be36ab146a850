/*
 * Decides whether a host names one of a fixed set of domains, either by exact equality or, when
 * subdomain matching is on, by being a dot-separated subdomain of one. Instances are immutable,
 * and the two constants cover google.com alone and google.com with its subdomains.
 */
package com.google.apps.dots.android.modules.util.uri;

import android.net.Uri;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class DomainMatcher {
  public static final DomainMatcher GOOGLE_COM_ONLY = new DomainMatcher(ImmutableSet.copyOf(new String[] {"google.com"}), false);
  public static final DomainMatcher GOOGLE_COM_AND_SUBDOMAINS = withSubDomains("google.com");
  private final ImmutableSet domains;
  private final boolean matchingSubdomains;

  private DomainMatcher(ImmutableSet domains, boolean matchingSubdomains) {
    this.domains = domains;
    this.matchingSubdomains = matchingSubdomains;
  }

  public static DomainMatcher withSubDomains(String... domains) {
    return new DomainMatcher(ImmutableSet.copyOf(domains), true);
  }

  /**
   * A null host, as from a URI without one, never matches; both checks are case-sensitive, so
   * "Google.com" does not match "google.com".
   */
  public final boolean matchesDomain(String host) {
    if (host == null) {
      return false;
    } else {
      ImmutableSet domains = this.domains;
      if (domains.contains(host)) {
        return true;
      }

      if (matchingSubdomains) {
        Iterator domainIterator = domains.iterator_2();
        while (domainIterator.hasNext()) {
          // Example: host "news.google.com" (15 chars) against "google.com" (10 chars) passes the
          // length and suffix tests, and the char at 15 - 10 - 1 = 4 is '.', so it matches;
          // "notgoogle.com" fails the dot test. An exact host is handled earlier because this test
          // needs the host to be longer.
          String domain = (String) domainIterator.next();
          // The host must end with "." followed by the domain.
          if (host.length() > domain.length() && host.endsWith(domain)
                  && host.charAt(host.length() - domain.length() - 1) == '.') {
            return true;
          }
        }
      }
      return false;
    }
  }

  public final boolean uriMatchesDomain(Uri uri) {
    return matchesDomain(uri.getHost());
  }
}
