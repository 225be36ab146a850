/*
 * Builder whose constructor takes a config, a render context helper and a target helper but keeps
 * none of them, so its instances hold no state.
 */
package com.google.android.libraries.notifications.internal.rpc.impl;

import com.google.android.libraries.notifications.internal.rpc.RenderContextHelper;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper;

public final class FetchThreadsByIdRequestBuilder {

  public FetchThreadsByIdRequestBuilder(
      GnpConfig config, RenderContextHelper renderContextHelper,
      TargetCreatorHelper targetCreatorHelper) {
  }
}
