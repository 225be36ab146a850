// Stand-in for the old AdMob mediation API's interstitial adapter.
package com.google.ads.mediation;

import android.app.Activity;

public interface MediationInterstitialAdapter<NETWORK_EXTRAS extends NetworkExtras, SERVER_PARAMETERS extends MediationServerParameters>
    extends MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> {
  void requestInterstitialAd(MediationInterstitialListener listener, Activity activity,
      SERVER_PARAMETERS serverParameters, MediationAdRequest request, NETWORK_EXTRAS extras);

  void showInterstitial();
}
