/*
 * Provides a concrete implementation of the network manager interface whose constructor accepts a
 * Context but stores nothing from it.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.gcm.GcoreGcmNetworkManager;

public class BaseGcoreGcmNetworkManagerImpl implements GcoreGcmNetworkManager {
   public BaseGcoreGcmNetworkManagerImpl(Context context) {
   }
}
