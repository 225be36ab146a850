/*
 * Describes one entity for logging as a parcelable value with abstract getters, and provides
 * builders that fill it from data sources. builder() sets the defaults, and
 * builderFromContactMethodField and builderFromGroupMetadata start from it and overwrite fields
 * from a contact method or a group. Some fields are written directly on
 * $AutoValue_LogEntity$Builder because the abstract builder has no setter for them. The factories
 * return builders rather than entities, so more fields can be set before build().
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContainerInfo;
import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.EnumSet;
import java.util.Iterator;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata;

public abstract class LogEntity implements Parcelable {

    public abstract int getAffinityVersion();

    public abstract Integer getCallbackLatency();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getEncodedProfileId();

    public abstract int getEntityType$ar$edu();

    public abstract int getFieldLevelPosition();

    public abstract String getFieldLoggingId();

    public abstract Long getFocusContactId();

    public abstract boolean getHasAvatar();

    public abstract boolean getHasDisplayNameMatches();

    public abstract boolean getHasFieldMatches();

    public abstract boolean getIsExternalEventSource();

    public abstract boolean getIsPlaceholder();

    public abstract int getPersonEntityType$ar$edu();

    public abstract int getPersonLevelPosition();

    public abstract String getPersonLoggingId();

    public abstract EnumSet<Provenance> getPersonProvenance();

    public abstract String getPhone();

    public abstract EnumSet<Provenance> getProvenance();

    public abstract String getQuery();

    public abstract SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata getSmartAddressEntityMetadata();

    public abstract boolean isBoosted();

    public abstract LogEntity$Builder toBuilder();

    /**
     * Defaults are empty logging ids, zero affinity version and positions, entity type 1, person
     * entity type 5, fresh empty provenance sets and every flag false. Display name, email, phone,
     * profile id, focus contact id, query, latency and smart address metadata are not set here.
     */
    public static LogEntity$Builder builder() {
        $AutoValue_LogEntity$Builder builder = new $AutoValue_LogEntity$Builder();
        builder.fieldLoggingId = "";
        builder.personLoggingId = "";
        builder.setAffinityVersion$ar$ds(0);
        builder.setPersonLevelPosition$ar$ds(0);
        builder.setFieldLevelPosition$ar$ds(0);
        builder.entityType$ar$edu = 1;
        builder.personEntityType$ar$edu = 5;
        builder.setProvenance$ar$ds$e319a585_0(EnumSet.noneOf(Provenance.class));
        builder.setPersonProvenance$ar$ds(EnumSet.noneOf(Provenance.class));
        builder.setHasDisplayNameMatches$ar$ds(false);
        builder.setHasFieldMatches$ar$ds(false);
        builder.setHasAvatar$ar$ds$e6ccb29_0(false);
        builder.setBoosted$ar$ds(false);
        builder.setIsExternalEventSource$ar$ds(false);
        builder.setIsPlaceholder$ar$ds(false);
        return builder;
    }

    /**
     * Long.decode accepts decimal, 0x or # hex, and leading-0 octal, so "0x1F" yields 31 and "010"
     * yields 8. Text that doesn't parse yields null instead of throwing; a null argument throws
     * NullPointerException, which is not caught.
     */
    private static Long valueOfLongOrNull(String str) {
        try {
            return Long.decode(str);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Copies the positions, the provenance, the affinity logging id and the avatar and boosted
     * flags from the field metadata, then picks email, phone or profile id and the entity type
     * from the field's type ordinal.
     */
    public static LogEntity$Builder builderFromContactMethodField(ContactMethodField contactMethodField, String displayName, boolean isPlaceholder) {
        PersonFieldMetadata metadata = contactMethodField.getMetadata();
        LogEntity$Builder builder = builder();
        builder.setPersonLevelPosition$ar$ds(metadata.personLevelPosition);
        builder.setFieldLevelPosition$ar$ds(metadata.fieldLevelPosition);
        // EnumSet.copyOf throws IllegalArgumentException if metadata.provenance is an empty
        // collection that is not an EnumSet. Copying keeps later addProvenance calls out of the
        // metadata's own set.
        builder.setProvenance$ar$ds$e319a585_0(EnumSet.copyOf(metadata.provenance));
        String loggingId = metadata.peopleApiAffinity.getLoggingId();
        $AutoValue_LogEntity$Builder autoValueBuilder = ($AutoValue_LogEntity$Builder) builder;
        autoValueBuilder.fieldLoggingId = loggingId;
        autoValueBuilder.displayName = displayName;
        builder.setHasAvatar$ar$ds$e6ccb29_0(metadata.hasAvatar);
        builder.setBoosted$ar$ds(metadata.isBoosted);
        builder.setIsPlaceholder$ar$ds(isPlaceholder);
        // Ordinals 0 and 1 set email or phone with types 2 and 3. Ordinals 3, 4 and 5 read the
        // in-app target value into email, phone or profile id with types 8, 6 and 7. Any other
        // ordinal leaves email, phone and the default type 1 untouched.
        switch (contactMethodField.getType().ordinal()) {
            case 0:
                autoValueBuilder.email = contactMethodField.asEmail().getValue().toString();
                autoValueBuilder.entityType$ar$edu = 2;
                break;
            case 1:
                autoValueBuilder.phone = contactMethodField.asPhone().getValue().toString();
                autoValueBuilder.entityType$ar$edu = 3;
                break;
            case 2:
                // Ordinal 2 branches on the target's own type instead: 2 maps to phone with type
                // 6, 3 to profile id with type 7, and 4 to email with type 8. Other non-zero
                // values reset the type to 1, and 0 throws NullPointerException.
                int targetType = contactMethodField.asInAppNotificationTarget().getTargetType$ar$edu$5d72eb91_0();
                int targetTypeIndex = targetType - 1;
                if (targetType != 0) {
                    switch (targetTypeIndex) {
                        case 1:
                            autoValueBuilder.phone = contactMethodField.asInAppNotificationTarget().getValue().toString();
                            autoValueBuilder.entityType$ar$edu = 6;
                            break;
                        case 2:
                            autoValueBuilder.encodedProfileId = contactMethodField.asInAppNotificationTarget().getValue().toString();
                            autoValueBuilder.entityType$ar$edu = 7;
                            break;
                        case 3:
                            autoValueBuilder.email = contactMethodField.asInAppNotificationTarget().getValue().toString();
                            autoValueBuilder.entityType$ar$edu = 8;
                            break;
                        default:
                            autoValueBuilder.entityType$ar$edu = 1;
                            break;
                    }
                } else {
                    throw new NullPointerException();
                }
                break;
            case 3:
                autoValueBuilder.email = contactMethodField.asInAppNotificationTarget().getValue().toString();
                autoValueBuilder.entityType$ar$edu = 8;
                break;
            case 4:
                autoValueBuilder.phone = contactMethodField.asInAppNotificationTarget().getValue().toString();
                autoValueBuilder.entityType$ar$edu = 6;
                break;
            case 5:
                autoValueBuilder.encodedProfileId = contactMethodField.asInAppNotificationTarget().getValue().toString();
                autoValueBuilder.entityType$ar$edu = 7;
                break;
        }
        autoValueBuilder.encodedProfileId = contactMethodField.getMetadata().getEncodedProfileId();
        ImmutableList<ContainerInfo> immutableList = metadata.containerInfos;
        Long focusContactId = null;
        // Without a containerInfos list, the focus contact id stays null even if the field's own
        // container type is 3.
        if (immutableList != null) {
            // The first container of type 3 wins; otherwise fall back to the field's own container.
            boolean found = false;
            Iterator<ContainerInfo> it = immutableList.listIterator();
            while (it.hasNext()) {
                ContainerInfo containerInfo = it.next();
                if (containerInfo.getContainerType$ar$edu() == 3) {
                    // An id that Long.decode can't parse still ends the search, leaving the result
                    // null without trying the field's own container.
                    focusContactId = valueOfLongOrNull(containerInfo.getEncodedContainerId());
                    found = true;
                    break;
                }
            }
            if (!found && metadata.containerType$ar$edu == 3) {
                focusContactId = valueOfLongOrNull(metadata.encodedContainerId);
            }
        }
        autoValueBuilder.focusContactId = focusContactId;
        builder.getPersonEntityType$ar$edu$ar$ds();
        return builder;
    }

    /**
     * Builds a group entry with person entity type 9, the group's person-level position,
     * provenance fixed to PAPI_TOPN alone, and the affinity logging id as person logging id.
     * Field-level values keep builder() defaults, so fieldLoggingId stays empty and the field
     * position stays 0.
     */
    public static LogEntity$Builder builderFromGroupMetadata(GroupMetadata groupMetadata, String displayName) {
        LogEntity$Builder builder = builder();
        $AutoValue_LogEntity$Builder autoValueBuilder = ($AutoValue_LogEntity$Builder) builder;
        autoValueBuilder.personEntityType$ar$edu = 9;
        builder.setPersonLevelPosition$ar$ds(groupMetadata.personLevelPosition);
        builder.setProvenance$ar$ds$e319a585_0(EnumSet.of(Provenance.PAPI_TOPN));
        autoValueBuilder.personLoggingId = groupMetadata.getPeopleApiAffinity().getLoggingId();
        autoValueBuilder.displayName = displayName;
        return builder;
    }

    /**
     * True when any provenance in getProvenance matches
     * LogEntity$$ExternalSyntheticLambda0.INSTANCE. getPersonProvenance is not consulted, and an
     * empty set yields false.
     */
    public final boolean hasCloudOrAutocompleteProvenance() {
        return Iterables.any(getProvenance(), LogEntity$$ExternalSyntheticLambda0.INSTANCE);
    }
}
