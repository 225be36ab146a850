package com.google.apps.dots.android.modules.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;

/**
 * A navigation intent builder that also exposes the edition it targets.
 */
public interface EditionIntentBuilder extends NavigationIntentBuilder {
  Edition getEdition();

  /** Targets the given edition; returns this builder for chaining. */
  EditionIntentBuilder setEdition(Edition edition);
}
