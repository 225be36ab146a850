/*
 * Holds the per-field boosted and filtered flags, the provenances and the name and value match
 * infos as public fields that processing code sets directly. The copy constructor and mutableCopy
 * make an independent provenance set but share the match-info sets with the source.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.collect.ImmutableSet;

import java.util.EnumSet;
import java.util.Set;

/** Mutable {@link PeopleStackContactMethodMetadata}, filled while a result is processed. */
public final class MutablePeopleStackContactMethodMetadataImpl implements PeopleStackContactMethodMetadata {
  public boolean isBoosted;
  public boolean isFiltered;
  /**
   * Starts as an empty EnumSet so that provenances can be added without a null check.
   */
  public EnumSet provenances = EnumSet.noneOf(Provenance.class);
  public Set nameMatchInfos = ImmutableSet.of();
  public Set valueMatchInfos = ImmutableSet.of();

  public MutablePeopleStackContactMethodMetadataImpl() {}

  public MutablePeopleStackContactMethodMetadataImpl(PeopleStackContactMethodMetadata other) {
    this.isBoosted = other.isBoosted();
    this.isFiltered = other.isFiltered();
    // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so an empty source gets
    // noneOf instead.
    this.provenances = other.getProvenances().isEmpty()
        ? EnumSet.noneOf(Provenance.class) : EnumSet.copyOf(other.getProvenances());
    // The match-info sets are the source's own objects, not copies.
    this.nameMatchInfos = other.getNameMatchInfos();
    this.valueMatchInfos = other.getValueMatchInfos();
  }

  @Override
  public Set getNameMatchInfos() {
    return nameMatchInfos;
  }

  @Override
  public Set getProvenances() {
    return provenances;
  }

  @Override
  public Set getValueMatchInfos() {
    return valueMatchInfos;
  }

  @Override
  public boolean hasAnyMatchInfo() {
    // True when either the name or the value matched; both sets start empty, so a new instance
    // returns false.
    return !nameMatchInfos.isEmpty() || !valueMatchInfos.isEmpty();
  }

  @Override
  public boolean isBoosted() {
    return isBoosted;
  }

  @Override
  public boolean isFiltered() {
    return isFiltered;
  }

  @Override
  public MutablePeopleStackContactMethodMetadataImpl mutableCopy$ar$class_merging() {
    return new MutablePeopleStackContactMethodMetadataImpl(this);
  }
}
