/*
 * Inputs for a maximized picker, set by assigning the public fields; config also has a setter.
 * Nothing is checked until build() runs. At that point a null container or config fails at once, a
 * null executor or UI config gets a default, and a set savedInstanceState brings back the previous
 * selection, data layer and chips.
 */
package com.google.android.libraries.social.peoplekit.maxview;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.contactcorrection.ContactCorrection;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The maximized picker's parts; the PeopleKitMaximizedView constructor reads the fields. A
 * container and a config are required.
 */
public final class PeopleKitMaximizedView$Builder {
  public Activity activity;
  public ViewGroup containerView;
  public ExecutorService executorService;
  public PeopleKitConfig config;
  public PeopleKitMaximizedViewUIConfig uiConfig;
  public PeopleKitDataLayerFactory dataLayerFactory;
  public ContactCorrection contactCorrection;
  public Bundle savedInstanceState;
  public PeopleKitMaximizedView$MaximizedViewListener maximizedViewListener;
  public PeopleKitLogger peopleKitLogger;
  public List<SelectedSendTargets> previouslyInvitedPeople;
  public PeopleKitListener peopleKitListener;

  public final void setConfig$ar$ds$3bbc5161_0(PeopleKitConfig config) {
    this.config = config;
  }

  /**
   * Each call makes a new view from the fields as they stand, so the builder can be changed and
   * built again.
   */
  public final PeopleKitMaximizedView build() {
    return new PeopleKitMaximizedView(this);
  }
}
