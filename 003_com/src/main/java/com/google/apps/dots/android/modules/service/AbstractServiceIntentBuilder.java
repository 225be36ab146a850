/*
 * Subclasses supply the Intent through build(), while the constructor only forwards the Context to
 * AbstractIntentBuilder and LOGD gives every subclass one logger tagged with this class.
 */
package com.google.apps.dots.android.modules.service;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.IntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractIntentBuilder;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Base class for Intent Builders not backed by Activity contexts (for starting Services, etc.)
 */
public abstract class AbstractServiceIntentBuilder extends AbstractIntentBuilder implements IntentBuilder {
  public static final Logd LOGD = Logd.get(AbstractServiceIntentBuilder.class);

  public AbstractServiceIntentBuilder(Context context) {
    super(context);
  }

  /**
   * Redeclared abstract so each concrete builder must produce its own Intent.
   */
  @Override
  public abstract Intent build();

  @Override
  public void start() {
    throw null;
  }
}
