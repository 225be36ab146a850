/*
 * Turns one internal autocomplete result into a Person. The owner id comes from the first profile
 * id, and the result type is mapped to an autocompletion type. Names are sorted by total match
 * length and photos by the config's ordering. In-app notification targets and fields are merged
 * into one list, sorted by affinity, and cleared of duplicate field keys. Each surviving email,
 * phone or target is rebuilt with metadata stamped with the query, session id and positions, then
 * routed into its per-type list. Instances come from create and hold the config, query and session
 * id used by every build.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.$AutoValue_Email$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Phone$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName;
import com.google.android.libraries.social.populous.suggestions.core.Util;
import com.google.common.base.Platform;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ReverseNaturalOrdering;
import com.google.common.collect.Sets;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PersonFactory {
    /**
     * Supplies the metadata field ordering used for names and photos, and the grouping options
     * that decide the promote flag.
     */
    private final ClientConfigInternal clientConfigInternal;
    private final String query;
    private final long querySessionId;

    public final Person build(InternalResult result) {
        // Passing null means no contact method fields are collected for merging.
        return build(result, null);
    }

    /**
     * When the builder argument is non-null, every contact method field with at least one match
     * info is also added to it, in the same order as the final lists.
     */
    public final Person build(InternalResult result, ImmutableList$Builder<ContactMethodField> mergeableRetrievedContactMethodFieldsBuilder) {
        // An empty profile id list leaves the owner id null in the person metadata.
        String str = result.profileIds.isEmpty() ? null : result.profileIds.get(0);
        ContactMethodField$ContactMethodType type = ContactMethodField$ContactMethodType.EMAIL;
        int autocompletionType;
        // The switch is on the type minus one: a result type of 2 hits case 1 and gives 2, a type
        // of 4 hits case 3 and gives 3, and every other value gives 1.
        switch (result.resultType$ar$edu - 1) {
            case 1:
                autocompletionType = 2;
                break;
            case 3:
                autocompletionType = 3;
                break;
            case 5:
            case 0:
            default:
                autocompletionType = 1;
                break;
        }
        IdentityInfo identityInfo = null;
        // Identity info stays null unless the result has source identities.
        if (!result.getSourceIdentities().isEmpty()) {
            IdentityInfo$Builder builder = IdentityInfo.builder();
            builder.setSourceIds$ar$ds(result.getSourceIdentities());
            identityInfo = builder.build();
        }
        // Display names are turned into Name by Lambda1 before sorting, and names whose total
        // match lengths are equal fall back to the config's metadata field ordering.
        ImmutableList<InternalResultDisplayName> immutableList = result.getDisplayNames();
        ClientConfigInternal clientConfigInternal = this.clientConfigInternal;
        // Names with the longest total match length come first.
        ImmutableList<Name> sortedNames = FluentIterable.from(immutableList)
                    .transform(FactoryUtil$$ExternalSyntheticLambda1.INSTANCE)
                    .toSortedList(ReverseNaturalOrdering.INSTANCE.onResultOf(FactoryUtil$$ExternalSyntheticLambda0.INSTANCE).compound(clientConfigInternal.metadataFieldOrderingConvention.ordering));

        // Photos use only the config ordering, with no match length key.
        ImmutableList<Photo> photoListSortedByAffinity = FluentIterable.from(result.photos)
                .toSortedList(clientConfigInternal.metadataFieldOrderingConvention.ordering);

        // The three builders collect emails, phones and in-app notification targets, in that
        // order.
        ImmutableList$Builder builder = ImmutableList.builder();
        ImmutableList$Builder builder2 = ImmutableList.builder();
        ImmutableList$Builder builder3 = ImmutableList.builder();
        // Targets are added before fields, and because Collections.sort is stable, a target keeps
        // its place ahead of a field that compares equal to it.
        List arrayList = new ArrayList(result.getFields().size() + result.getInAppNotificationTargets().size());
        arrayList.addAll(result.getInAppNotificationTargets());
        arrayList.addAll(result.getFields());
        // The feature flag picks the boosted affinity comparator when
        // enableNonLeanAutocompleteBoosting returns true, and the plain one otherwise. Sorting
        // must happen before deduplication so that the entry kept for each key is the one ranked
        // first.
        Collections.sort(arrayList, 
            !ClientApiFeature.enableNonLeanAutocompleteBoosting() ?

            Util.METADATA_FIELD_AFFINITY_DESCENDING_COMPARATOR :
            Util.METADATA_FIELD_BOOSTED_AFFINITY_DESCENDING_COMPARATOR

            );
        // Holds the keys of the Field entries seen so far during the deduplication pass.
        Set newHashSet = Sets.newHashSet();

        // Drop fields whose key was already seen in a field with higher affinity.
        for (Iterator it = arrayList.iterator(); it.hasNext();) {
            MetadataField metadataField = (MetadataField) it.next();
            // Only Field entries that are not in-app notification targets are checked, so targets
            // are never removed. For keys a, b, a in sorted order, the second a is dropped.
            if (!(metadataField instanceof InAppNotificationTarget) && metadataField instanceof Field) {
                String key = ((Field) metadataField).getKey();
                if (newHashSet.contains(key)) {
                    it.remove();
                }
                newHashSet.add(key);
            }
        }

        // Counts only entries that produced a contact method, so skipped entries consume no
        // position. An unsupported field between two emails still leaves the emails at positions 0
        // and 1.
        int fieldLevelPosition = 0;
        for (Iterator it2 = arrayList.iterator(); it2.hasNext();) {
            MetadataField next = (MetadataField) it2.next();

            // The original metadata is merged first, and then the query and session id overwrite
            // whatever it held.
            PersonFieldMetadata$Builder _builder_ = PersonFieldMetadata.builder();
            _builder_.mergeFrom$ar$ds$9a1f8d22_0(next.getMetadata());
            _builder_.query = query;
            _builder_.querySessionId = querySessionId;
            PersonFieldMetadata buildedPersonFieldMetadata = _builder_.build();

            ContactMethodField contactMethodField = null;
            // A Field whose type is neither EMAIL nor PHONE_NUMBER leaves contactMethodField null
            // and is skipped below.
            if (next instanceof Field) {
                Field originalField = (Field) next;

                if (originalField.getFieldType() == InternalFieldType.EMAIL) {
                    Email$Builder builder5 = Email.builder();
                    builder5.setValue$ar$ds$338dbae1_0(originalField.getValue());
                    (($AutoValue_Email$Builder) builder5).metadata = buildedPersonFieldMetadata;
                    (($AutoValue_Email$Builder) builder5).extendedData = originalField.getEmailExtendedData();
                    builder5.setCertificates$ar$ds(originalField.getCertificates());
                    contactMethodField = builder5.build();
                } else if (originalField.getFieldType() == InternalFieldType.PHONE_NUMBER) {
                    Phone$Builder builder6 = Phone.builder();
                    builder6.setValue$ar$ds$88165cc5_0(originalField.getValue());
                    (($AutoValue_Phone$Builder) builder6).canonicalValue = originalField.getCanonicalValue();
                    (($AutoValue_Phone$Builder) builder6).metadata = buildedPersonFieldMetadata;
                    contactMethodField = builder6.build();
                }
            } else if (next instanceof InAppNotificationTarget) {
                InAppNotificationTarget originalNotificationTarget = (InAppNotificationTarget) next;
                // The target is rebuilt with toBuilder so its other properties carry over, and
                // only the metadata is replaced.
                InAppNotificationTarget$Builder builder7 = originalNotificationTarget.toBuilder();
                (($AutoValue_InAppNotificationTarget$Builder) builder7).metadata = buildedPersonFieldMetadata;
                contactMethodField = builder7.build();
            }

            if (contactMethodField != null) {
                // The incremented position is stored only at the end of this block, so the counter
                // advances only when a contact method exists.
                int i2 = fieldLevelPosition + 1;
                PersonFieldMetadata metadata = contactMethodField.getMetadata();
                // The positions are set on the metadata object returned by the built field after
                // build has run.
                metadata.personLevelPosition = result.getPersonLevelPosition();
                metadata.fieldLevelPosition = fieldLevelPosition;
                // Fields without any match info are never offered for merging.
                if (mergeableRetrievedContactMethodFieldsBuilder != null && !contactMethodField.getMetadata().matchInfos.isEmpty()) {
                    mergeableRetrievedContactMethodFieldsBuilder.add$ar$ds$4f674a09_0(contactMethodField);
                }

                // Ordinal 0 goes to emails, 1 to phones and 2 through 5 to targets; any other
                // ordinal goes to no list but still advances the position.
                switch (contactMethodField.getType().ordinal()) {
                    case 0:
                        builder.add$ar$ds$4f674a09_0(contactMethodField.asEmail());
                        break;
                    case 1:
                        builder2.add$ar$ds$4f674a09_0(contactMethodField.asPhone());
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        builder3.add$ar$ds$4f674a09_0(contactMethodField.asInAppNotificationTarget());
                        break;
                }
                fieldLevelPosition = i2;
            }
        }

        Person$Builder builder9 = Person.builder();

        // The person metadata combines the owner id, the identity info and the autocompletion type
        // worked out above.
        PersonMetadata$Builder _builder1_ = PersonMetadata.builder();
        (($AutoValue_PersonMetadata$Builder) _builder1_).ownerId = str;
        (($AutoValue_PersonMetadata$Builder) _builder1_).identityInfo = identityInfo;
        (($AutoValue_PersonMetadata$Builder) _builder1_).autocompletionType$ar$edu = autocompletionType;
        builder9.metadata = _builder1_.build();

        builder9.setNamesList$ar$ds(sortedNames);
        builder9.setEmailsList$ar$ds(builder.build());
        builder9.setPhonesList$ar$ds(builder2.build());
        builder9.setPhotosList$ar$ds(photoListSortedByAffinity);
        builder9.setInAppNotificationTargetsList$ar$ds(builder3.build());
        builder9.extendedData = result.personExtendedData;
        builder9.personId = result.peopleApiId;
        // The flag uses the empty-query grouping option when the query is null or empty and the
        // non-empty option otherwise, and it is true only when the chosen option equals 3.
        builder9.promoteNameAndPhotoForFirstContactMethod =
                (Platform.stringIsNullOrEmpty(query) ? clientConfigInternal.emptyQueryResultGroupingOption$ar$edu
                        : clientConfigInternal.nonEmptyQueryResultGroupingOption$ar$edu) == 3;
        return builder9.build();
    }

    private PersonFactory(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
        this.clientConfigInternal = clientConfigInternal;
        this.query = query;
        this.querySessionId = querySessionId;
    }

    public static PersonFactory create(ClientConfigInternal clientConfigInternal, String query, long querySessionId) {
        return new PersonFactory(clientConfigInternal, query, querySessionId);
    }
}
