/*
 * Makes the network manager base final, forwarding the given Context to a base constructor that
 * stores nothing.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

public final class GcoreGcmNetworkManagerImpl extends BaseGcoreGcmNetworkManagerImpl {
   public GcoreGcmNetworkManagerImpl(Context packageContext) {
      super(packageContext);
   }
}
