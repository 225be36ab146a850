/*
 * Acts as the factory behind the adapter, mapping each messaging-related interface to its concrete
 * implementation class. It has no fields. Each getter returns a new object on every call, and the
 * getters that take a Context pass it straight into the implementation's constructor.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.gcm.GcoreGcmNetworkManager;
import com.google.android.libraries.gcoreclient.gcm.GcoreGcmPubSub;
import com.google.android.libraries.gcoreclient.gcm.GcoreGcmTaskServiceHelperFactory;
import com.google.android.libraries.gcoreclient.gcm.GcoreGoogleCloudMessaging;
import com.google.android.libraries.gcoreclient.gcm.GcoreInstanceID;
import com.google.android.libraries.gcoreclient.gcm.GcoreOneoffTaskBuilderFactory;
import com.google.android.libraries.gcoreclient.gcm.GcorePeriodicTaskBuilderFactory;

class StitchModule {
   GcoreGoogleCloudMessaging getGcoreGoogleCloudMessaging(Context context) {
      return new GcoreGoogleCloudMessagingImpl(context);
   }

   GcoreGcmPubSub getGcoreGcmPubSub(Context context) {
      return new GcoreGcmPubSubImpl(context);
   }

   GcoreGcmNetworkManager getGcoreGcmNetworkManager(Context context) {
      return new GcoreGcmNetworkManagerImpl(context);
   }

   /**
    * The three factory getters need no Context because their implementation classes have only
    * implicit no-argument constructors.
    */
   GcoreGcmTaskServiceHelperFactory getGcoreGcmTaskServiceHelperFactory() {
      return new GcoreGcmTaskServiceHelperFactoryImpl();
   }

   GcoreOneoffTaskBuilderFactory getGcoreOneoffTaskBuilderFactory() {
      return new GcoreOneoffTaskBuilderFactoryImpl();
   }

   GcorePeriodicTaskBuilderFactory getGcorePeriodicTaskBuilderFactory() {
      return new GcorePeriodicTaskBuilderFactoryImpl();
   }

   /**
    * Constructing the returned object calls InstanceID.getInstance with this Context immediately,
    * not on first use of the wrapper.
    */
   GcoreInstanceID getGcoreInstanceID(Context context) {
      return new GcoreInstanceIDImpl(context);
   }
}
