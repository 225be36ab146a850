package com.google.android.gms.ads.appopen;

/**
 * A Callback class for handling {@link #onAppOpenAdClosed()}.
 *
 *@hide
 */

public abstract class AppOpenAdPresentationCallback {

	
	
	  /**
	   * Subclasses need override nothing; onAppOpenAdClosed does nothing by default.
	   */
	  public AppOpenAdPresentationCallback()
	  {
	  }
	  
  /**
   * Called when the app open ad is closed.
   *
   * @hide
   */
  public void onAppOpenAdClosed() {

  }

}
