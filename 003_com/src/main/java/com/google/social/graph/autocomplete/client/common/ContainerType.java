package com.google.social.graph.autocomplete.client.common;

/**
 * The kind of container a field comes from. peopleApiOrdinal is the People API's number for the
 * container type; each type falls in the profile or the contact category.
 */
public enum ContainerType {
  UNKNOWN_CONTAINER(0, Category.CONTACT),
  PROFILE(1, Category.PROFILE),
  DOMAIN_PROFILE(7, Category.PROFILE),
  DEVICE_CONTACT(9, Category.CONTACT);

  /** Container type categories. */
  public enum Category {
    PROFILE,
    CONTACT
  }

  public final int peopleApiOrdinal;
  public final Category category;

  ContainerType(int peopleApiOrdinal, Category category) {
    this.peopleApiOrdinal = peopleApiOrdinal;
    this.category = category;
  }

  public boolean isInProfileCategory() {
    return category == Category.PROFILE;
  }

  /** Equal types are equivalent, and so are PROFILE and DOMAIN_PROFILE. */
  public boolean isEquivalentTo(ContainerType other) {
    return this == other
        || ((this == PROFILE || this == DOMAIN_PROFILE)
            && (other == PROFILE || other == DOMAIN_PROFILE));
  }
}
