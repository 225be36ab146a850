package com.google.social.graph.autocomplete.client.common;

/** How the People API joins profiles to the contacts it returns. */
public enum PeopleRequestsProfileJoinType {
  PHONE_JOIN
}
