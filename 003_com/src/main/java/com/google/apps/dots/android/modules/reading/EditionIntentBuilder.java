package com.google.apps.dots.android.modules.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ClientEntity;

/**
 * A navigation intent builder that also exposes the edition it targets.
 */
public interface EditionIntentBuilder extends NavigationIntentBuilder {
  Edition getEdition();

  /** Targets the given edition; returns this builder for chaining. */
  EditionIntentBuilder setEdition(Edition edition);

  /** Targets the edition of a client entity (a topic); returns this builder for chaining. */
  EditionIntentBuilder setClientEntity(DotsShared$ClientEntity clientEntity);

  /** Opens the edition as a 360 story; returns this builder for chaining. */
  EditionIntentBuilder setIsStory360(boolean isStory360);

  /** Tells the edition screen the edition was just added to the library; returns this builder. */
  EditionIntentBuilder setJustAddedToLibrary(boolean justAddedToLibrary);

  /** setEdition for callers that do not chain. */
  default void setEdition$ar$ds(Edition edition) {
    setEdition(edition);
  }

  /** setIsStory360 for callers that do not chain. */
  default void setIsStory360$ar$ds(boolean isStory360) {
    setIsStory360(isStory360);
  }
}
