// Stand-in for the old AdMob mediation API's ad request as an adapter sees it: the keywords, the
// location and whether it is a test request.
package com.google.ads.mediation;

import android.location.Location;
import java.util.Set;

public final class MediationAdRequest {
  public final Set<String> keywords;
  public final Location location;
  public final boolean isTesting;

  public MediationAdRequest(Set<String> keywords, Location location, boolean isTesting) {
    this.keywords = keywords;
    this.location = location;
    this.isTesting = isTesting;
  }
}
