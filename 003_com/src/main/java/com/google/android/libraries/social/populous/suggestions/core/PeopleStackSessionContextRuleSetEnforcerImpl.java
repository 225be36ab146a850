/*
 * Matches people-stack contact methods against a caller's list of contact method fields, and picks
 * the field rule used for a session context rule. getContactMethodValueToTypesMultimap turns the
 * field list into a multimap from each string value to the types it came under, with
 * getSupportedValuesForType deciding which strings each field adds. contactMethodIsInMultiMap then
 * looks up a ContactMethod's email, phone or in-app value in that multimap, using
 * multimapContainsAtLeastOneTypeForKey for in-app targets. The remaining static helpers read or
 * set per-person metadata: the boosted flag on contact methods and the filtered flag on a person.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import android.icumessageformat.impl.ICUData;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.PeopleStackContactMethodMetadata;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Optional;
import com.google.common.collect.AbstractListMultimap;
import com.google.common.collect.AbstractMapBasedMultimap;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.Email;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Phone;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PeopleStackSessionContextRuleSetEnforcerImpl {

    /**
     * Dispatches on the proto's value case, where 2 is read as Email, 3 as Phone and 4 as
     * InAppTarget, as the casts show. Any other case, including an unset value, returns false. A
     * match needs both the string and a fitting type, so an email value stored only under PHONE
     * does not match.
     */
    static boolean contactMethodIsInMultiMap(
            ContactMethod contactMethod, Multimap<String, ContactMethodField$ContactMethodType> contactTypes) {
        switch (contactMethod.valueCase_) {
            case 2:
                return contactTypes.containsEntry(
                        ((Email) contactMethod.value_).value_,
                        ContactMethodField$ContactMethodType.EMAIL);
            case 3:
                Phone phone = (Phone) contactMethod.value_;
                // getSupportedValuesForType stores a phone field under its display value and also
                // under its canonical value when there is one, so it is enough for either form of
                // the proto phone to match.
                return (contactTypes.containsEntry(
                        phone.canonicalValue_, ContactMethodField$ContactMethodType.PHONE)
                        || contactTypes.containsEntry(
                        phone.displayValue_, ContactMethodField$ContactMethodType.PHONE));
            case 4:
                boolean contactMethodIsInMultiMap = false;
                InAppTarget inAppTarget = (InAppTarget) contactMethod.value_;
                // The origin case picks the key and the allowed types. Case 2 accepts IN_APP_EMAIL
                // and case 3 accepts IN_APP_PHONE. When there is no such origin, the profile id is
                // used with IN_APP_GAIA. IN_APP_NOTIFICATION_TARGET is accepted in all three
                // cases.
                switch (inAppTarget.originCase_) {
                    case 2:
                        contactMethodIsInMultiMap =
                                multimapContainsAtLeastOneTypeForKey(
                                        contactTypes,
                                        (String) inAppTarget.origin_,
                                        ImmutableSet.of(
                                                ContactMethodField$ContactMethodType.IN_APP_EMAIL,
                                                ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET));
                        break;
                    case 3:
                        contactMethodIsInMultiMap =
                                multimapContainsAtLeastOneTypeForKey(
                                        contactTypes,
                                        (String) inAppTarget.origin_,
                                        ImmutableSet.of(
                                                ContactMethodField$ContactMethodType.IN_APP_PHONE,
                                                ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET));
                        break;
                    default:
                        // If the presence bit is clear, the result stays false even though
                        // profileId_ may hold a default string.
                        if ((inAppTarget.bitField0_ & 0x00000001) != 0) { // profileId
                            contactMethodIsInMultiMap =
                                    multimapContainsAtLeastOneTypeForKey(
                                            contactTypes,
                                            inAppTarget.profileId_,
                                            ImmutableSet.of(
                                                    ContactMethodField$ContactMethodType.IN_APP_GAIA,
                                                    ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET));
                        }
                }
                return contactMethodIsInMultiMap;
            default:
                return false;
        }
    }

    /**
     * The multimap is sized for one key per field and two values per key. Example: a field of
     * ordinal 1 with display value X and canonical value Y adds X and Y, each mapped to that
     * field's type. A value shared by two fields keeps both types under one key. An empty list
     * yields an empty multimap.
     */
    static Multimap<String, ContactMethodField$ContactMethodType> getContactMethodValueToTypesMultimap(
            List<ContactMethodField> contactMethods) {
        Multimap<String, ContactMethodField$ContactMethodType> map =
                ArrayListMultimap.create(contactMethods.size(), 2);
        for (ContactMethodField contactMethod : contactMethods) {
            for (String value :
                    getSupportedValuesForType(contactMethod)) {
                map.put(value, contactMethod.getType());
            }
        }
        return map;
    }

    /**
     * Rules 0 and 2 always return the same instance. Rule 1 returns Lambda6 only when lean
     * filtering is enabled. Rule 3 checks boosting first, so with both flags on it returns
     * Lambda5. Rules 1 and 3 fall back to Lambda4 when their flags are off. Any other int throws.
     */
    public static PeopleStackSessionContextFieldRule getPeopleStackSessionContextFieldRule(
            int rule) {
        switch (rule) {
            case 0:
                return PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4.INSTANCE;
            case 1:
                return ClientApiFeature.enableLeanAutocompleteFiltering()
                        ? PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6.INSTANCE
                        : PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4.INSTANCE;
            case 2:
                return PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda7.INSTANCE;
            case 3:
                return ClientApiFeature.enableLeanAutocompleteBoosting()
                        ? PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda5.INSTANCE
                        : ClientApiFeature.enableLeanAutocompleteFiltering()
                                ? PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda6.INSTANCE
                                : PeopleStackSessionContextRuleSetEnforcerImpl$$ExternalSyntheticLambda4.INSTANCE;
            default:
                throw new IllegalArgumentException(ICUData.ICUData$ar$MethodOutlining$dc56d17a_6(
                        rule, "Not a valid SessionContextRule: "));
        }
    }

    /**
     * Chosen by enum ordinal, so reordering ContactMethodField$ContactMethodType changes this mapping. Ordinal 0 is
     * email, 1 is phone and 2 to 5 are in-app notification targets. Other types return an empty
     * set and add nothing to the multimap.
     */
    private static Set<String> getSupportedValuesForType(
            ContactMethodField contactMethodField) {
        switch (contactMethodField.getType().ordinal()) {
            case 0:
                return ImmutableSet.of(contactMethodField.asEmail().getValue().toString());
            case 1:
                com.google.android.libraries.social.populous.core.Phone phone =
                        contactMethodField.asPhone();
                ImmutableSet.Builder<String> builder = ImmutableSet.builder();
                builder.add(phone.getValue().toString());
                CharSequence canonicalValue = phone.getCanonicalValue();
                // A null canonical value adds only the display string. If both strings are equal,
                // the set holds the value once.
                if (canonicalValue != null) {
                    builder.add(canonicalValue.toString());
                }
                return builder.build();
            case 2:
            case 3:
            case 4:
            case 5:
                return ImmutableSet.of(
                        contactMethodField.asInAppNotificationTarget().getValue().toString());
            default:
                return ImmutableSet.of();
        }
    }

    /**
     * Only contact methods in the query's autocompletion categories are checked. A method with no
     * metadata is skipped. The loop returns true at the first boosted method and false when none
     * is found, including when the list is empty.
     */
    public static boolean hasBoostedContactMethod(
            PeopleStackAutocompletionWrapper peopleStackPerson, QueryState queryState) {
        Iterator<ContactMethod> it = peopleStackPerson.getContactMethodsInCategories(
                queryState.clientConfig.autocompletionCategories).listIterator();
        while (it.hasNext()) {
            Optional<PeopleStackContactMethodMetadata> contactMethodMetadata =
                peopleStackPerson.getContactMethodMetadata(it.next());
            if (contactMethodMetadata.isPresent()
                && contactMethodMetadata.get().isBoosted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delegates unchanged to markFiltered.
     */
    public static void markFiltered$ar$class_merging$ar$ds(MutablePeopleStackMetadataImpl person) {
        markFiltered(person);
    }

    public static void markFiltered(MutablePeopleStackMetadataImpl person) {
        // getOrCreate gives a person that has no metadata an instance before the flag is set. This
        // method only ever sets the flag to true and never clears it.
        person.getOrCreateContactMethodMetadata().isFiltered = true;
    }

    private static boolean multimapContainsAtLeastOneTypeForKey(
            Multimap<String, ContactMethodField$ContactMethodType> contactTypes,
            String key,
            Set<ContactMethodField$ContactMethodType> types) {
        // The casts require a map-based list multimap, such as the ArrayListMultimap built above.
        // The key check on the backing map comes before get(key). The method returns true when any
        // type stored for the key is in the given set.
        if (((AbstractMapBasedMultimap) contactTypes).map.containsKey(key)) {
            return Iterables.tryFind(((AbstractListMultimap) contactTypes).get(key),
                    types::contains).isPresent();
        }
        return false;
    }
}
