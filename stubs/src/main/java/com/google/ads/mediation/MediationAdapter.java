// Stand-in for the old AdMob mediation API's adapter (a third-party network's class the mediation
// proxy is handed): its server parameters' type, and its teardown.
package com.google.ads.mediation;

public interface MediationAdapter<NETWORK_EXTRAS extends NetworkExtras, SERVER_PARAMETERS extends MediationServerParameters> {
  void destroy();

  Class<SERVER_PARAMETERS> getServerParametersType();
}
