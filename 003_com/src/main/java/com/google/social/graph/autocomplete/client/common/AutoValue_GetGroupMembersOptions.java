/*
 * Options value with no properties. Every instance prints as an empty brace pair, equals any other
 * options instance, and shares the constant hash 1.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_GetGroupMembersOptions extends GetGroupMembersOptions {

  AutoValue_GetGroupMembersOptions() {
    super();
  }

  @Override
  public String toString() {
    return "GetGroupMembersOptions{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    return (o == this) || (o instanceof GetGroupMembersOptions);
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
