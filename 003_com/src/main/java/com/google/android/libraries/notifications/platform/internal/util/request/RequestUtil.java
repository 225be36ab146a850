package com.google.android.libraries.notifications.platform.internal.util.request;

import com.google.android.libraries.notifications.platform.data.TargetType;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.notifications.frontend.data.RenderContext;
import java.util.Set;

/** Builds the parts of the GnpSdk's requests that say which app and device make them. */
public interface RequestUtil {
  /** The render context of one account's registration, among the accounts registered with it. */
  RenderContext createRenderContext(
      AccountRepresentation accountRepresentation,
      Set<AccountRepresentation> registeredAccounts,
      TargetType targetType);
}
