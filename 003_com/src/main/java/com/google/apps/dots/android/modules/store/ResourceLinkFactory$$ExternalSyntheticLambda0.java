package com.google.apps.dots.android.modules.store;

import com.google.common.base.Supplier;

/** The current account's custom url parameters, read each time a link's url is made. */
public final class ResourceLinkFactory$$ExternalSyntheticLambda0 implements Supplier {
  public final ResourceLinkFactory f$0;

  public ResourceLinkFactory$$ExternalSyntheticLambda0(ResourceLinkFactory factory) {
    this.f$0 = factory;
  }

  @Override
  public final Object get() {
    return f$0.prefs.forCurrentAccount().getCustomUrlParams();
  }
}
