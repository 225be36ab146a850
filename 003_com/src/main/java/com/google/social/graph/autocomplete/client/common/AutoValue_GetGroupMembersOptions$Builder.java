/*
 * Builder for the options type. It has no properties to set, so build returns a fresh empty
 * options instance on every call.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_GetGroupMembersOptions$Builder extends GetGroupMembersOptions.Builder {

  AutoValue_GetGroupMembersOptions$Builder() {
  }

  @Override
  public GetGroupMembersOptions build() {
    return new AutoValue_GetGroupMembersOptions();
  }

}
