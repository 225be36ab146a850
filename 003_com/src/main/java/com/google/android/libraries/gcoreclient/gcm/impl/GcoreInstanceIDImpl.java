/*
 * Holds the InstanceID object returned for the given Context, fetched once in the constructor and
 * kept in a final field.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

public class GcoreInstanceIDImpl extends BaseGcoreInstanceIDImpl {
   private final InstanceID instanceID;

   public GcoreInstanceIDImpl(Context packageContext) {
      this.instanceID = InstanceID.getInstance(packageContext);
   }
}
