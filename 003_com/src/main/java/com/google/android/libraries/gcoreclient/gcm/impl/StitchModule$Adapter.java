/*
 * Registers each of seven messaging-related interfaces with a Stitch Binder, using one static bind
 * method per interface. Every method first makes sure a shared StitchModule exists, then asks it
 * for a new implementation and binds that object under the interface's Class. The string constants
 * hold each interface's fully qualified class name. The bind methods are independent of each other
 * and may be called in any order.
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
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
   /**
    * Each constant is computed from Class.getName at class initialization, so it keeps matching
    * the interface if that interface is renamed or moved.
    */
   public static final String GCOREGOOGLECLOUDMESSAGING = GcoreGoogleCloudMessaging.class.getName();
   public static final String GCOREGCMPUBSUB = GcoreGcmPubSub.class.getName();
   public static final String GCOREGCMNETWORKMANAGER = GcoreGcmNetworkManager.class.getName();
   public static final String GCOREGCMTASKSERVICEHELPERFACTORY = GcoreGcmTaskServiceHelperFactory.class.getName();
   public static final String GCOREONEOFFTASKBUILDERFACTORY = GcoreOneoffTaskBuilderFactory.class.getName();
   public static final String GCOREPERIODICTASKBUILDERFACTORY = GcorePeriodicTaskBuilderFactory.class.getName();
   public static final String GCOREINSTANCEID = GcoreInstanceID.class.getName();
   /**
    * Created by whichever bind method runs first and reused by all later calls; StitchModule has
    * no fields, so sharing one instance carries no state from one binding to the next.
    */
   private static StitchModule module;

   /**
    * Each call builds a fresh implementation from the given Context, so binding the same interface
    * twice produces two distinct wrapper objects.
    */
   public static void bindGcoreGoogleCloudMessaging(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcoreGoogleCloudMessaging.class, module.getGcoreGoogleCloudMessaging(context));
   }

   public static void bindGcoreGcmPubSub(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcoreGcmPubSub.class, module.getGcoreGcmPubSub(context));
   }

   public static void bindGcoreGcmNetworkManager(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcoreGcmNetworkManager.class, module.getGcoreGcmNetworkManager(context));
   }

   public static void bindGcoreGcmTaskServiceHelperFactory(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      // The three factory bindings ignore the Context parameter because their module getters take
      // none; keeping the parameter gives all seven bind methods the same (Context, Binder)
      // signature.
      binder.bind(GcoreGcmTaskServiceHelperFactory.class, module.getGcoreGcmTaskServiceHelperFactory());
   }

   public static void bindGcoreOneoffTaskBuilderFactory(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcoreOneoffTaskBuilderFactory.class, module.getGcoreOneoffTaskBuilderFactory());
   }

   public static void bindGcorePeriodicTaskBuilderFactory(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcorePeriodicTaskBuilderFactory.class, module.getGcorePeriodicTaskBuilderFactory());
   }

   public static void bindGcoreInstanceID(Context context, Binder binder) {
      if(module == null) {
         module = new StitchModule();
      }

      binder.bind(GcoreInstanceID.class, module.getGcoreInstanceID(context));
   }

   public StitchModule$Adapter() {
   }
}
