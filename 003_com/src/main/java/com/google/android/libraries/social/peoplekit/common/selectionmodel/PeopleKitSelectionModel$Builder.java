/*
 * Holds settings for a new PeopleKitSelectionModel; build passes this builder to the model's
 * constructor.
 */
package com.google.android.libraries.social.peoplekit.common.selectionmodel;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;

/** Builder for the {@link PeopleKitSelectionModel}. */
public final class PeopleKitSelectionModel$Builder {

  /**
   * If left null, getSendTargets records no metric for a null channel.
   */
  public PeopleKitLogger peopleKitLogger;

  /** Builds the PeopleKitSelectionModel. */
  public PeopleKitSelectionModel build() {
    return new PeopleKitSelectionModel(this);
  }
}
