package com.google.identity.boq.accountsettings.reach.presentation.service;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Defaults of the account settings' reach presentation service. */
public final class ReachPresentationServiceDefaults {
  /**
   * The resource parameters of the default destination (resource 400) that a message without a
   * resource of its own opens. No file of the program gives them, so there are none.
   */
  public static final Map<String, String> DESTINATION_RESOURCE_PARAMS = ImmutableMap.of();

  private ReachPresentationServiceDefaults() {}
}
