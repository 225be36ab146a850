// Stand-in for the old AdMob mediation API's banner adapter.
package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;
import com.google.ads.AdSize;

public interface MediationBannerAdapter<NETWORK_EXTRAS extends NetworkExtras, SERVER_PARAMETERS extends MediationServerParameters>
    extends MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> {
  void requestBannerAd(MediationBannerListener listener, Activity activity, SERVER_PARAMETERS serverParameters,
      AdSize adSize, MediationAdRequest request, NETWORK_EXTRAS extras);

  View getBannerView();
}
