/*
 * Registers each people-service interface with a Binder, pairing the interface class with an
 * implementation built by a shared StitchModule. Every bind method follows the same steps: create
 * the module on first use, ask it for a new implementation, and bind that implementation under the
 * interface class. The module instance is shared across all bind methods, but each call yields a
 * fresh implementation. A static block fills the public name constants with each bound interface's
 * class name, so callers can refer to a binding by string.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.people.GcoreAndroidContactsUtils;
import com.google.android.libraries.gcoreclient.people.GcoreAutocomplete;
import com.google.android.libraries.gcoreclient.people.GcoreContactsSync;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreGraphUpdate;
import com.google.android.libraries.gcoreclient.people.GcoreImages;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientUtil;
import com.google.android.libraries.gcoreclient.people.GcoreSync;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceBuilder;
import com.google.android.libraries.gcoreclient.people.data.GcoreAudienceMemberBuilder;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
  /**
   * Created lazily by whichever bind method runs first and reused by every later call; the module
   * holds no state of its own, so sharing it only saves allocations.
   */
  private static StitchModule module;
  /**
   * Each constant equals the Class.getName value of the interface that one bind method registers;
   * for example, GCORESYNC names the same class that bindGcoreSync passes to the binder. All of
   * them are set in the static block at the end.
   */
  public static final String GCOREGRAPH;

  public static final String GCOREGRAPHUPDATE;

  public static final String GCOREIMAGES;

  public static final String GCOREAUDIENCEBUILDER;

  public static final String GCORECONTACTSSYNC;

  public static final String GCORENOTIFICATIONS;

  public static final String GCOREAUTOCOMPLETE;

  public static final String GCOREONDATACHANGEDFACTORY;

  public static final String GCOREPEOPLECLIENT_CLIENTCONVERTER;

  public static final String GCORESYNC;

  public static final String GCOREAUDIENCEMEMBERBUILDER;

  public static final String GCOREANDROIDCONTACTSUTILS;

  public static final String GCOREPEOPLECLIENT_CLIENTUTIL;

  /**
   * Only the graph, images and contacts utils bind methods pass the Context on; the others take it
   * just to share this signature.
   */
  public static void bindGcoreGraph(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    // The graph implementation receives the caller's Context; calling this method twice builds and
    // binds two separate instances.
    binder.bind(GcoreGraph.class, module.getGcoreGraph(context));
  }

  public static void bindGcoreGraphUpdate(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    // Context is not used here, because the graph update implementation takes no constructor
    // arguments.
    binder.bind(GcoreGraphUpdate.class, module.getGcoreGraphUpdate());
  }

  public static void bindGcoreImages(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreImages.class, module.getGcoreImages(context));
  }

  public static void bindGcoreAudienceBuilder(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreAudienceBuilder.class, module.getGcoreAudienceBuilder());
  }

  public static void bindGcoreContactsSync(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreContactsSync.class, module.getGcoreContactsSync());
  }

  public static void bindGcoreNotifications(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreNotifications.class, module.getGcoreNotifications());
  }

  public static void bindGcoreAutocomplete(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreAutocomplete.class, module.getGcoreAutocomplete());
  }

  public static void bindGcoreOnDataChangedFactory(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreOnDataChangedFactory.class, module.getGcoreOnDataChangedFactory());
  }

  public static void bindGcorePeopleClient_ClientConverter(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    // Binds the converter interface under its own class; the method name uses an underscore where
    // the type name has a dollar sign.
    binder.bind(GcorePeopleClient$ClientConverter.class, module.getGcorePeopleClientConverter());
  }

  public static void bindGcoreSync(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreSync.class, module.getGcoreSync());
  }

  public static void bindGcoreAudienceMemberBuilder(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    binder.bind(GcoreAudienceMemberBuilder.class, module.getGcoreAudienceMemberBuilder());
  }

  public static void bindGcoreAndroidContactsUtils(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    // The contacts utils implementation keeps this Context and uses it for every later lookup it
    // performs.
    binder.bind(GcoreAndroidContactsUtils.class, module.getGcoreAndroidContactsUtils(context));
  }

  public static void bindGcorePeopleClient_ClientUtil(Context context, Binder binder) {
    if (module == null) {
       module = new StitchModule();
    }

    // Last of the bind methods; each of the thirteen interfaces has exactly one bind method and
    // one matching name constant.
    binder.bind(GcorePeopleClient$ClientUtil.class, module.getGcorePeopleClientUtil());
  }

  static {
    // Runs once when the class is initialized, so the constants are set before any caller can read
    // them. getName gives the fully qualified name, so GCORESYNC, for example, ends in
    // people.GcoreSync.
    GCOREGRAPH = GcoreGraph.class.getName();
    GCOREGRAPHUPDATE = GcoreGraphUpdate.class.getName();
    GCOREIMAGES = GcoreImages.class.getName();
    GCOREAUDIENCEBUILDER = GcoreAudienceBuilder.class.getName();
    GCORECONTACTSSYNC = GcoreContactsSync.class.getName();
    GCORENOTIFICATIONS = GcoreNotifications.class.getName();
    GCOREAUTOCOMPLETE = GcoreAutocomplete.class.getName();
    GCOREONDATACHANGEDFACTORY = GcoreOnDataChangedFactory.class.getName();
    GCOREPEOPLECLIENT_CLIENTCONVERTER = GcorePeopleClient$ClientConverter.class.getName();
    GCORESYNC = GcoreSync.class.getName();
    GCOREAUDIENCEMEMBERBUILDER = GcoreAudienceMemberBuilder.class.getName();
    GCOREANDROIDCONTACTSUTILS = GcoreAndroidContactsUtils.class.getName();
    GCOREPEOPLECLIENT_CLIENTUTIL = GcorePeopleClient$ClientUtil.class.getName();
  }
}
