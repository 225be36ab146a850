// Stand-in for the ads SDK's listener an old mediation adapter reports to: it holds the mediation
// listener the events would go to (the listener interface names no event here).
package com.google.android.gms.ads.internal.mediation.client;

import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialListener;

public final class OctagonMediationListenerWrapper implements MediationBannerListener, MediationInterstitialListener {
  final IMediationAdapterListener listener;

  public OctagonMediationListenerWrapper(IMediationAdapterListener listener) {
    this.listener = listener;
  }
}
