// Stand-in for the people stack autocomplete service's RPC settings: its preferred host.
package com.google.peoplestack.rpcids;

public enum PeopleStackAutocompleteServiceConfig {
  PREFERRED_HOST_NAME("peoplestack-pa.googleapis.com");

  public final String value;

  PeopleStackAutocompleteServiceConfig(String value) {
    this.value = value;
  }
}
