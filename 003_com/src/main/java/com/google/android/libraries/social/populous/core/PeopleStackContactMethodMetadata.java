/*
 * A read-only view of a contact method's boost and filter flags, provenances and match infos, plus
 * a way to get a mutable copy.
 */
package com.google.android.libraries.social.populous.core;

import java.util.Set;

public interface PeopleStackContactMethodMetadata {
    Set getNameMatchInfos();

    Set getProvenances();

    Set getValueMatchInfos();

    boolean hasAnyMatchInfo();

    boolean isBoosted();

    boolean isFiltered();

    MutablePeopleStackContactMethodMetadataImpl mutableCopy$ar$class_merging();
}
