/*
 * Turns people-stack autocompletion results, held in a PeopleStackAutocompletionWrapper, into the
 * library's Autocompletion values, and stamps each one with the query text and query session id
 * the factory was created with. build picks a path from the wrapper type and the proto data case.
 * Persons go straight to buildPerson. Groups and contact labels rebuild each member as a
 * one-person wrapper and pass it through buildPerson. Custom results get social-affinity logging
 * metadata attached. buildPerson gathers source identities, names, photos, emails, phones and
 * in-app targets, using buildFieldMetadata, buildName and buildPhoto for each field. Several
 * branches also depend on ClientApiFeature and LeanFeature flags and on the client config.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.$$AutoValue_GroupMetadata$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Email$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_GroupOrigin$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Phone$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Photo$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_SourceIdentity$Builder;
import com.google.android.libraries.social.populous.core.AutoValue_DynamiteExtendedData;
import com.google.android.libraries.social.populous.core.AutoValue_Email_Certificate;
import com.google.android.libraries.social.populous.core.AutoValue_Email_EmailSecurityData;
import com.google.android.libraries.social.populous.core.AutoValue_Email_ExtendedData;
import com.google.android.libraries.social.populous.core.AutoValue_PersonExtendedData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ContactMethodField$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.ContainerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$ConsumerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.Email$Certificate$CertificateStatus;
import com.google.android.libraries.social.populous.core.GroupMetadata;
import com.google.android.libraries.social.populous.core.GroupMetadata$Builder;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.GroupOrigin$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.Name$Builder;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PeopleStackContactMethodMetadata;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.populous.core.Photo$Builder;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.android.libraries.social.populous.core.SourceIdentity$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.android.libraries.social.sendkit.proto.CustomResult$Builder;
import com.google.android.libraries.social.sendkit.proto.SocialAffinityLoggingMetadata;
import com.google.android.libraries.social.sendkit.proto.SocialAffinityLoggingMetadata$Builder;
import com.google.apps.dynamite.v1.shared.CustomerId;
import com.google.apps.dynamite.v1.shared.OrganizationInfo;
import com.google.apps.dynamite.v1.shared.OrganizationInfo$CustomerInfo;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$DndState;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$EntityType;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData$Presence;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.FluentIterable$1;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.RegularImmutableList;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.ClientSpecificData;
import com.google.peoplestack.ContactLabel;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Email$Certificate;
import com.google.peoplestack.Email$Certificate$Status;
import com.google.peoplestack.EmailSecurityInfo;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.InAppTarget$OriginCase;
import com.google.peoplestack.Name;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Photo;
import com.google.peoplestack.Photo$PhotoType;
import com.google.peoplestack.SourceId;
import com.google.peoplestack.SourceTypeEnum$SourceType;
import com.google.peoplestack.flexorgs.InternalExternal;
import com.google.peoplestack.flexorgs.InternalExternalState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackFieldExtendedData;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackPersonExtendedData;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance;

/**
 * Every value built by one instance carries the same query and querySessionId, so an instance
 * matches one query; callers obtain it through create and call build once per wrapper.
 */
public final class AutocompletionFactory {
    /**
     * Supplies autocompletionCategories, which decides which contact methods buildPerson and
     * getContactMethodsList see. It also supplies enableSendTargetTypeConversion, which together
     * with a feature flag decides how in-app targets are typed.
     */
    private final ClientConfigInternal clientConfig;
    /**
     * Copied into name metadata, field metadata, group metadata and the custom-result logging
     * metadata. On the custom-result path a null query throws NullPointerException because of the
     * getClass check there.
     */
    private final String query;
    /**
     * Copied into the same metadata objects as query, so results from one factory can be grouped
     * by session.
     */
    private final long querySessionId;

    /**
     * Copies a contact method's own display name and photo onto an email, phone or in-app target
     * builder. Name needs bit 2 and photo needs bit 1 of the display info. A missing sub-message
     * falls back to the proto default instance, so buildName and buildPhoto never receive null.
     * Fields whose bit is clear are left at the builder default, not cleared.
     */
    private final void addMethodDisplayInfo(DisplayInfo displayInfo, ContactMethodField$Builder fieldBuilder,
            Optional nameMatchInfos) {
        if ((displayInfo.bitField0_ & 2) != 0) {
            Name name = displayInfo.name_;
            fieldBuilder.setName$ar$ds$1e43af0f_0(buildName(name == null ? Name.DEFAULT_INSTANCE : name, nameMatchInfos));
        }
        if ((displayInfo.bitField0_ & 1) != 0) {
            Photo photo = displayInfo.photo_;
            fieldBuilder.setPhoto$ar$ds(buildPhoto(photo == null ? Photo.DEFAULT_INSTANCE : photo));
        }
    }

    /**
     * Builds a core Name from a proto name. displayName is required, while given name, family
     * name, label and source type are optional. The metadata carries only the query, the session
     * id and the optional name match infos, not the positions that buildFieldMetadata adds for
     * contact fields.
     */
    private final com.google.android.libraries.social.populous.core.Name buildName(Name proto, Optional nameMatchInfos) {
        PersonFieldMetadata$Builder personFieldMetadataBuilder = PersonFieldMetadata.builder();
        personFieldMetadataBuilder.query = query;
        personFieldMetadataBuilder.querySessionId = querySessionId;
        // Match infos are copied into an immutable list. When they are absent the metadata keeps
        // the builder default.
        if (nameMatchInfos.isPresent()) {
            personFieldMetadataBuilder.setMatchInfos$ar$ds(ImmutableList.copyOf((Collection) nameMatchInfos.get()));
        }
        Name$Builder builder = new Name$Builder();
        String asString = com.google.android.libraries.social.populous.core.Name.asString(proto.value_);
        // Name.asString decides the display name. A null result aborts the build, so every
        // returned Name has a display name.
        if (asString == null) {
            throw new NullPointerException("Null displayName");
        }
        builder.displayName = asString;
        // Given name and family name are taken only when presence bits 2 and 4 are set. Otherwise
        // they stay unset rather than becoming empty strings.
        if ((proto.bitField0_ & 2) != 0) {
            builder.givenName = com.google.android.libraries.social.populous.core.Name.asString(proto.givenName_);
        }
        if ((proto.bitField0_ & 4) != 0) {
            builder.familyName = com.google.android.libraries.social.populous.core.Name.asString(proto.familyName_);
        }
        if ((proto.bitField0_ & 8) != 0) {
            // forNumber gives 0 for a number it does not know, and that 0 is replaced with 1. So
            // when bit 8 is set the stored source type is never 0. When bit 8 is clear the builder
            // default stays.
            int sourceType = SourceTypeEnum$SourceType.forNumber$ar$edu$4d6e76a1_0(proto.sourceType_);
            builder.sourceType$ar$edu = sourceType == 0 ? 1 : sourceType;
        }
        // The label is an index character taken from the first char of the display value:
        // upper-cased for letters, "#" for any digit, and "" for an empty value. Example: "zoe"
        // gives "Z", "7 Eleven" gives "#", and "" gives "".
        if (!proto.value_.isEmpty()) {
            char charAt = proto.value_.charAt(0);
            if (Character.isDigit(charAt)) {
                builder.setLabel$ar$ds$840d49d1_0("#");
            } else {
                builder.setLabel$ar$ds$840d49d1_0(Character.toString(Character.toUpperCase(charAt)));
            }
        } else {
            builder.setLabel$ar$ds$840d49d1_0("");
        }
        builder.metadata = personFieldMetadataBuilder.build();
        // requireNonNull guards displayName and metadata, which are both set above. Given name,
        // family name, label and source type go through as they are, possibly unset.
        return new com.google.android.libraries.social.populous.core.Name(Objects.requireNonNull(builder.displayName),
                builder.givenName, builder.familyName, builder.label, builder.sourceType$ar$edu,
                Objects.requireNonNull(builder.metadata));
    }

    /**
     * Requires that the wrapper holds a person proto, otherwise IllegalArgumentException. It also
     * requires a primary contact method, otherwise IllegalStateException. The person-level name
     * and photo come only from the primary method's display info. Emails, phones and in-app
     * targets come from the contact methods in the configured categories, in three separate passes
     * over sorted copies. Extended data comes from the person's own bits.
     */
    private final Autocompletion buildPerson(PeopleStackAutocompletionWrapper wrapper) {
        Preconditions.checkArgument(wrapper.hasPersonProto());
        // When the data case is not 1 the default Person is used, but the precondition above means
        // that only happens if hasPersonProto and dataCase_ disagree.
        com.google.peoplestack.Autocompletion proto = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
        com.google.peoplestack.Person person;
        if (proto.dataCase_ == 1) {
            person = (com.google.peoplestack.Person) proto.data_;
        } else {
            person = com.google.peoplestack.Person.DEFAULT_INSTANCE;
        }
        // The primary method is chosen by the wrapper, not by this class. Every group or label
        // member goes through here too, so a member without one aborts the whole build.
        Optional findPrimaryContactMethod = wrapper.findPrimaryContactMethod();
        if (!findPrimaryContactMethod.isPresent()) {
            throw new IllegalStateException("Unable to find primary contact method.");
        }
        // A null display info becomes the default instance, whose presence bits are all clear, so
        // the names and photos lists below end up empty.
        DisplayInfo displayInfo = ((ContactMethod) findPrimaryContactMethod.get()).displayInfo_;
        if (displayInfo == null) {
            displayInfo = DisplayInfo.DEFAULT_INSTANCE;
        }
        // These name match infos are used only for the person-level name. Each contact field later
        // looks up its own match infos.
        Optional nameMatchInfos = getNameMatchInfos(wrapper, (ContactMethod) findPrimaryContactMethod.get());
        PersonMetadata$Builder personMetadataBuilder = PersonMetadata.builder();
        $AutoValue_PersonMetadata$Builder autoValuePersonMetadataBuilder = ($AutoValue_PersonMetadata$Builder) personMetadataBuilder;
        // Autocompletion type 2 is set for every result built here, including rebuilt group and
        // label members.
        autoValuePersonMetadataBuilder.autocompletionType$ar$edu = 2;
        // Source identities are added in a fixed order. First, container type 2 for each source id
        // with id case 1 on each categorized contact method, in list order. Then container type 3
        // for the client-specific contact id. Then the device contact id from the person's
        // metadata. Duplicates are kept, so one id shared by two methods appears twice.
        ImmutableList$Builder sourceIdsBuilder = ImmutableList.builder();
        // Only methods in clientConfig.autocompletionCategories are scanned here. The
        // first-source-id loop further down walks every contact method of the person instead.
        Iterator contactMethodIterator = wrapper.getContactMethodsInCategories(clientConfig.autocompletionCategories).listIterator();
        while (contactMethodIterator.hasNext()) {
            for (SourceId sourceId : (Internal$ProtobufList<SourceId>) ((ContactMethod) contactMethodIterator.next()).sourceIds_) {
                // id_ is cast to String only after the id case is confirmed to be 1. Source ids of
                // any other case are skipped.
                if (sourceId.idCase_ == 1) {
                    SourceIdentity$Builder identityBuilder = SourceIdentity.builder();
                    $AutoValue_SourceIdentity$Builder autoValueIdentityBuilder = ($AutoValue_SourceIdentity$Builder) identityBuilder;
                    autoValueIdentityBuilder.containerType$ar$edu = 2;
                    autoValueIdentityBuilder.id = (String) sourceId.id_;
                    sourceIdsBuilder.add$ar$ds$4f674a09_0(identityBuilder.build());
                }
            }
        }
        com.google.peoplestack.Autocompletion proto2 = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
        // The person is read again from the proto. When the data case is not 1 this falls back to
        // the default Person, whose client-specific data has no bit 8, so nothing is added.
        ClientSpecificData clientSpecificData = (proto2.dataCase_ == 1
                ? (com.google.peoplestack.Person) proto2.data_ : com.google.peoplestack.Person.DEFAULT_INSTANCE).clientSpecificData_;
        if (clientSpecificData == null) {
            clientSpecificData = ClientSpecificData.DEFAULT_INSTANCE;
        }
        // Bit 8 marks a client-specific contact id. The long becomes a decimal string, for example
        // 1234 becomes "1234", under container type 3.
        if ((clientSpecificData.bitField0_ & 8) != 0) {
            SourceIdentity$Builder identityBuilder = SourceIdentity.builder();
            $AutoValue_SourceIdentity$Builder autoValueIdentityBuilder = ($AutoValue_SourceIdentity$Builder) identityBuilder;
            autoValueIdentityBuilder.containerType$ar$edu = 3;
            autoValueIdentityBuilder.id = String.valueOf(clientSpecificData.contactId_);
            sourceIdsBuilder.add$ar$ds$4f674a09_0(identityBuilder.build());
        }
        // The device contact id comes from the wrapper's metadata for the person, not for a
        // contact method. It is added only when both the metadata and the id are present.
        if (((com.google.peoplestack.Autocompletion) wrapper.proto.get()).dataCase_ == 1) {
            com.google.peoplestack.Autocompletion proto3 = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
            Optional metadata = wrapper.getMetadata(proto3.dataCase_ == 1
                    ? (com.google.peoplestack.Person) proto3.data_
                    : com.google.peoplestack.Person.DEFAULT_INSTANCE);
            if (metadata.isPresent()) {
                Optional deviceContactId = ((PeopleStackMetadata) metadata.get()).getDeviceContactId();
                if (deviceContactId.isPresent()) {
                    sourceIdsBuilder.add$ar$ds$4f674a09_0((SourceIdentity) deviceContactId.get());
                }
            }
        }
        ImmutableList sourceIds = sourceIdsBuilder.build();
        if (sourceIds == null) {
            throw new NullPointerException("Null sourceIdsList");
        }
        // The identity list keeps the order built above, so a caller taking the first entry gets a
        // type-2 source id whenever one exists.
        autoValuePersonMetadataBuilder.identityInfo = new AutoValue_IdentityInfo(sourceIds);
        Set set;
        // Provenances are taken from the person's contact-method metadata only while the
        // LeanFeature flag is on. When the flag is off or the metadata is absent, the field is
        // null rather than an empty set. A non-null set is copied into an ImmutableSet.
        if (LeanFeature.useProvenanceFromMetadata()) {
            set = (Set) wrapper.getContactMethodMetadata(person)
                    .transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getProvenances)
                    .orNull();
        } else {
            set = null;
        }
        autoValuePersonMetadataBuilder.provenances = set == null ? null : ImmutableSet.copyOf(set);
        PersonMetadata personMetadata = personMetadataBuilder.build();
        ImmutableList names;
        // The person gets at most one name and one photo, both from the primary method's display
        // info. Each list is empty when its bit (2 for name, 1 for photo) is clear.
        if ((displayInfo.bitField0_ & 2) != 0) {
            Name name = displayInfo.name_;
            names = ImmutableList.of(buildName(name == null ? Name.DEFAULT_INSTANCE : name, nameMatchInfos));
        } else {
            names = RegularImmutableList.EMPTY;
        }
        ImmutableList copyOf = ImmutableList.copyOf(names);
        ImmutableList photos;
        if ((displayInfo.bitField0_ & 1) != 0) {
            Photo photo = displayInfo.photo_;
            photos = ImmutableList.of(buildPhoto(photo == null ? Photo.DEFAULT_INSTANCE : photo));
        } else {
            photos = RegularImmutableList.EMPTY;
        }
        ImmutableList copyOf2 = ImmutableList.copyOf(photos);

        // The emails, phones and in-app targets passes each take a fresh copy of the categorized
        // methods and sort it with a new comparator over the same wrapper. fieldLevelPosition is
        // the index i in this whole mixed list, not among one kind only. Filtered methods still
        // use up an index. Example: a sorted list [phone, email, email] gives the two emails
        // positions 1 and 2.
        List contactMethodsList = getContactMethodsList(wrapper);
        if (ClientApiFeature.enableLeanAutocompleteBoosting()) {
            // Collections.sort is stable, so methods the comparator ranks equal keep the order the
            // wrapper returned.
            Collections.sort(contactMethodsList, new AutocompletionFactory$ContactMethodBoostedComparator(wrapper));
        }
        ImmutableList$Builder emailsBuilder = ImmutableList.builder();
        for (int i = 0; i < contactMethodsList.size(); i++) {
            ContactMethod contactMethod = (ContactMethod) contactMethodsList.get(i);
            // Match infos are looked up for every method in the list before the kind test,
            // including phones and targets that this pass then skips.
            Optional nameMatchInfos2 = getNameMatchInfos(wrapper, contactMethod);
            Optional valueMatchInfos = getValueMatchInfos(wrapper, contactMethod);
            // Only value case 2, which is read as a peoplestack Email, is taken here. A method
            // that contactMethodIsFiltered rejects gets no entry.
            if (contactMethod.valueCase_ == 2 && !contactMethodIsFiltered(contactMethod, wrapper)) {
                Email$Builder emailBuilder = Email.builder();
                emailBuilder.setValue$ar$ds$338dbae1_0((contactMethod.valueCase_ == 2
                        ? (com.google.peoplestack.Email) contactMethod.value_ : com.google.peoplestack.Email.DEFAULT_INSTANCE).value_);
                // The type label is copied only when bit 256 is set and the LeanFeature type-label
                // flag is on. Optional.fromNullable turns a null label into absent.
                if ((contactMethod.bitField0_ & 256) != 0 && LeanFeature.enableTypeLabels()) {
                    Optional fromNullable = Optional.fromNullable(contactMethod.typeLabel_);
                    (($AutoValue_Email$Builder) emailBuilder).typeLabel = fromNullable;
                }
                // Field metadata gets the wrapper's person-level position, this method's index i,
                // the value match infos and the method's own metadata.
                PersonFieldMetadata buildFieldMetadata = buildFieldMetadata(wrapper, contactMethod, wrapper.personLevelPosition, i,
                        valueMatchInfos, wrapper.getMetadata(contactMethod));
                $AutoValue_Email$Builder autoValueEmailBuilder = ($AutoValue_Email$Builder) emailBuilder;
                autoValueEmailBuilder.metadata = buildFieldMetadata;
                DisplayInfo displayInfo2 = contactMethod.displayInfo_;
                if (displayInfo2 == null) {
                    displayInfo2 = DisplayInfo.DEFAULT_INSTANCE;
                }
                addMethodDisplayInfo(displayInfo2, emailBuilder, nameMatchInfos2);
                // Certificates are converted only when the list is non-empty. Otherwise
                // setCertificates is never called and the builder keeps its default.
                if ((contactMethod.valueCase_ == 2 ? (com.google.peoplestack.Email) contactMethod.value_
                        : com.google.peoplestack.Email.DEFAULT_INSTANCE).certificates_.size() > 0) {
                    ImmutableList$Builder certificatesBuilder = ImmutableList.builder();
                    for (Email$Certificate certificate : (Internal$ProtobufList<Email$Certificate>) (contactMethod.valueCase_
                            == 2 ? (com.google.peoplestack.Email) contactMethod.value_
                            : com.google.peoplestack.Email.DEFAULT_INSTANCE).certificates_) {
                        // Each certificate gets empty field metadata. No query, position or match
                        // info is attached.
                        PersonFieldMetadata certificateMetadata = PersonFieldMetadata.builder().build();
                        // Expiration seconds are widened from long to double, so values above 2^53
                        // lose precision.
                        double expirationTimestamp = Long.valueOf(certificate.expirationTimestampSeconds_).doubleValue();
                        // forNumber gives 0 for an unknown number, and that is treated as 1. The
                        // switch on statusNumber - 1 passes 2 through 5 unchanged and sends 1 or
                        // anything above 5 to 1. Example: number 4 reaches case 3 and yields 4,
                        // while an unknown number becomes 0, then 1, then hits default and yields
                        // 1.
                        int statusNumber = Email$Certificate$Status.forNumber$ar$edu$810a61d3_0(certificate.status_);
                        if (statusNumber == 0) {
                            statusNumber = 1;
                        }
                        int certificateStatus;
                        switch (statusNumber - 1) {
                            case 1:
                                certificateStatus = 2;
                                break;
                            case 2:
                                certificateStatus = 3;
                                break;
                            case 3:
                                certificateStatus = 4;
                                break;
                            case 4:
                                certificateStatus = 5;
                                break;
                            default:
                                certificateStatus = 1;
                                break;
                        }
                        Email$Certificate$CertificateStatus create = Email$Certificate$CertificateStatus.create$ar$edu$67c5d750_0(
                                expirationTimestamp, certificateStatus);
                        String configurationName = certificate.configurationName_;
                        certificatesBuilder.add$ar$ds$4f674a09_0(new AutoValue_Email_Certificate(certificateMetadata, create,
                                configurationName));
                    }
                    emailBuilder.setCertificates$ar$ds(certificatesBuilder.build());
                }
                int valueCase = contactMethod.valueCase_;
                // Extended data is built when the email has bit 4 or bit 2. With bit 2 alone,
                // smtpServerSupportsTls is still read from the security info, which is false on
                // the default instance. The nested security data object exists only when bit 2 is
                // set and is null otherwise.
                if (((valueCase == 2 ? (com.google.peoplestack.Email) contactMethod.value_
                        : com.google.peoplestack.Email.DEFAULT_INSTANCE).bitField0_ & 4) != 0 || ((valueCase == 2
                        ? (com.google.peoplestack.Email) contactMethod.value_ : com.google.peoplestack.Email.DEFAULT_INSTANCE).bitField0_
                        & 2) != 0) {
                    EmailSecurityInfo emailSecurityInfo = (valueCase == 2 ? (com.google.peoplestack.Email) contactMethod.value_
                            : com.google.peoplestack.Email.DEFAULT_INSTANCE).securityInfo_;
                    if (emailSecurityInfo == null) {
                        emailSecurityInfo = EmailSecurityInfo.DEFAULT_INSTANCE;
                    }
                    boolean smtpServerSupportsTls = emailSecurityInfo.smtpServerSupportsTls_;
                    int valueCase2 = contactMethod.valueCase_;
                    AutoValue_Email_EmailSecurityData autoValue_Email_EmailSecurityData;
                    if (((valueCase2 == 2 ? (com.google.peoplestack.Email) contactMethod.value_
                            : com.google.peoplestack.Email.DEFAULT_INSTANCE).bitField0_ & 2) != 0) {
                        EmailSecurityInfo emailSecurityInfo2 = (valueCase2 == 2
                                ? (com.google.peoplestack.Email) contactMethod.value_
                                : com.google.peoplestack.Email.DEFAULT_INSTANCE).securityInfo_;
                        if (emailSecurityInfo2 == null) {
                            emailSecurityInfo2 = EmailSecurityInfo.DEFAULT_INSTANCE;
                        }
                        boolean usesConfusingCharacters = emailSecurityInfo2.usesConfusingCharacters_;
                        autoValue_Email_EmailSecurityData = new AutoValue_Email_EmailSecurityData(usesConfusingCharacters);
                    } else {
                        autoValue_Email_EmailSecurityData = null;
                    }
                    // A missing internal/external message becomes the default instance, whose
                    // empty state list leads to INTERNAL_EXTERNAL_STATE_UNSPECIFIED below.
                    InternalExternal internalExternal = (contactMethod.valueCase_ == 2
                            ? (com.google.peoplestack.Email) contactMethod.value_
                            : com.google.peoplestack.Email.DEFAULT_INSTANCE).internalExternal_;
                    if (internalExternal == null) {
                        internalExternal = InternalExternal.DEFAULT_INSTANCE;
                    }
                    Internal$ProtobufList stateStatus = internalExternal.stateStatus_;
                    // The protobuf list is wrapped as a FluentIterable only so its delegate can be
                    // handed to Iterables.tryFind. A list that already is a FluentIterable is used
                    // directly.
                    FluentIterable stateStatusIterable = stateStatus instanceof FluentIterable ? (FluentIterable) stateStatus
                            : new FluentIterable$1(stateStatus, stateStatus);
                    // The state is the first entry accepted by the synthetic predicate, mapped
                    // through the synthetic function. When no entry matches, including when the
                    // list is empty, it is INTERNAL_EXTERNAL_STATE_UNSPECIFIED.
                    InternalExternalState state = (InternalExternalState) Iterables.tryFind(stateStatusIterable.getDelegate(),
                            AutocompletionFactory$$ExternalSyntheticLambda4.INSTANCE)
                            .transform(AutocompletionFactory$$ExternalSyntheticLambda5.INSTANCE)
                            .or(InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED);
                    autoValueEmailBuilder.extendedData = new AutoValue_Email_ExtendedData(smtpServerSupportsTls,
                            autoValue_Email_EmailSecurityData, state);
                }
                // Every email that passes the kind and filter tests is added, even with no
                // certificates or extended data.
                emailsBuilder.add$ar$ds$4f674a09_0(emailBuilder.build());
            }
        }
        ImmutableList emails = ImmutableList.copyOf(emailsBuilder.build());

        // The phone pass repeats the copy-and-sort, so indices are counted over the same full list
        // as in the email pass.
        List contactMethodsList1 = getContactMethodsList(wrapper);
        if (ClientApiFeature.enableLeanAutocompleteBoosting()) {
            Collections.sort(contactMethodsList1, new AutocompletionFactory$ContactMethodBoostedComparator(wrapper));
        }
        ImmutableList$Builder phonesBuilder = ImmutableList.builder();
        for (int i = 0; i < contactMethodsList1.size(); i++) {
            ContactMethod contactMethod = (ContactMethod) contactMethodsList1.get(i);
            Optional nameMatchInfos2 = getNameMatchInfos(wrapper, contactMethod);
            Optional valueMatchInfos = getValueMatchInfos(wrapper, contactMethod);
            // Only value case 3, read as a peoplestack Phone, is taken. Filtered phones are
            // dropped but still use up their index.
            if (contactMethod.valueCase_ == 3 && !contactMethodIsFiltered(contactMethod, wrapper)) {
                Phone$Builder phoneBuilder = Phone.builder();
                // The shown value is displayValue. canonicalValue is kept separately on the
                // builder, so the two can differ for one number.
                phoneBuilder.setValue$ar$ds$88165cc5_0((contactMethod.valueCase_ == 3
                        ? (com.google.peoplestack.Phone) contactMethod.value_ : com.google.peoplestack.Phone.DEFAULT_INSTANCE).displayValue_);
                String canonicalValue = (contactMethod.valueCase_ == 3 ? (com.google.peoplestack.Phone) contactMethod.value_
                        : com.google.peoplestack.Phone.DEFAULT_INSTANCE).canonicalValue_;
                $AutoValue_Phone$Builder autoValuePhoneBuilder = ($AutoValue_Phone$Builder) phoneBuilder;
                autoValuePhoneBuilder.canonicalValue = canonicalValue;
                autoValuePhoneBuilder.metadata = buildFieldMetadata(wrapper, contactMethod, wrapper.personLevelPosition, i,
                        valueMatchInfos, wrapper.getMetadata(contactMethod));
                DisplayInfo displayInfo3 = contactMethod.displayInfo_;
                if (displayInfo3 == null) {
                    displayInfo3 = DisplayInfo.DEFAULT_INSTANCE;
                }
                addMethodDisplayInfo(displayInfo3, phoneBuilder, nameMatchInfos2);
                // The same type-label rule as for emails applies: bit 256 plus the LeanFeature
                // flag, with null turned into absent.
                if ((contactMethod.bitField0_ & 256) != 0 && LeanFeature.enableTypeLabels()) {
                    autoValuePhoneBuilder.typeLabel = Optional.fromNullable(contactMethod.typeLabel_);
                }
                phonesBuilder.add$ar$ds$4f674a09_0(phoneBuilder.build());
            }
        }
        ImmutableList copyOf3 = ImmutableList.copyOf(phonesBuilder.build());

        // The in-app target pass sorts its own copy. That same list is handed to the
        // originating-field lambdas below so they can look at sibling methods.
        List contactMethodsList2 = getContactMethodsList(wrapper);
        if (ClientApiFeature.enableLeanAutocompleteBoosting()) {
            Collections.sort(contactMethodsList2, new AutocompletionFactory$ContactMethodBoostedComparator(wrapper));
        }
        ImmutableList$Builder targetsBuilder = ImmutableList.builder();
        for (int i = 0; i < contactMethodsList2.size(); i++) {
            ContactMethod contactMethod2 = (ContactMethod) contactMethodsList2.get(i);
            Optional nameMatchInfos3 = getNameMatchInfos(wrapper, contactMethod2);
            Optional valueMatchInfos2 = getValueMatchInfos(wrapper, contactMethod2);
            // Only value case 4, read as an InAppTarget, is taken. Filtered targets are dropped.
            if (contactMethod2.valueCase_ == 4 && !contactMethodIsFiltered(contactMethod2, wrapper)) {
                InAppTarget inAppTarget = contactMethod2.valueCase_ == 4
                        ? (InAppTarget) contactMethod2.value_ : InAppTarget.DEFAULT_INSTANCE;
                InAppNotificationTarget$Builder targetBuilder = InAppNotificationTarget.builder();
                PersonFieldMetadata buildFieldMetadata2 = buildFieldMetadata(wrapper, contactMethod2, wrapper.personLevelPosition, i,
                        valueMatchInfos2, wrapper.getMetadata(contactMethod2));
                $AutoValue_InAppNotificationTarget$Builder autoValueTargetBuilder = ($AutoValue_InAppNotificationTarget$Builder) targetBuilder;
                autoValueTargetBuilder.metadata = buildFieldMetadata2;
                DisplayInfo displayInfo4 = contactMethod2.displayInfo_;
                if (displayInfo4 == null) {
                    displayInfo4 = DisplayInfo.DEFAULT_INSTANCE;
                }
                addMethodDisplayInfo(displayInfo4, targetBuilder, nameMatchInfos3);
                // The older typing is used only when the client config flag and the feature flag
                // are both false. If either is true, targets go to the conversion branch further
                // down.
                boolean enableSendTargetTypeConversion = clientConfig.enableSendTargetTypeConversion;
                // Reset for each contact method. It stays "" when the origin case does not hold
                // the expected string.
                String originValue = "";
                if (!enableSendTargetTypeConversion && !ClientApiFeature.INSTANCE.get().enableSendTargetTypeConversion()) {
                    targetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET);
                    // Profile id presence (bit 1) sets target type 3 with the profile id as value.
                    // The origin cases below overwrite type and value only when that bit is clear.
                    if ((inAppTarget.bitField0_ & 1) != 0) {
                        autoValueTargetBuilder.targetType$ar$edu = 3;
                        targetBuilder.setValue$ar$ds$41e38e91_0(inAppTarget.profileId_);
                    }
                    int originCase = inAppTarget.originCase_;
                    // A 0 from the origin-case lookup throws NullPointerException through throw
                    // null, which ends the whole build call rather than just this target.
                    int originCaseNumber = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(originCase);
                    if (originCaseNumber == 0) {
                        throw null;
                    }
                    switch (originCaseNumber - 1) {
                        // Origin case number 1 reads origin_ only when the raw origin case is 2.
                        // Without a profile id, the target gets type 4 and that origin string, or
                        // "", as its value. The originating field is one Email with the same
                        // string. Its metadata comes from findOriginatingFieldForIant mapped by
                        // the lambda over this list, wrapper and method, or is empty when nothing
                        // is found.
                        case 0:
                            {
                                if ((inAppTarget.bitField0_ & 1) == 0) {
                                    autoValueTargetBuilder.targetType$ar$edu = 4;
                                    targetBuilder.setValue$ar$ds$41e38e91_0(originCase == 2 ? (String) inAppTarget.origin_ : "");
                                }
                                Optional originatingFieldMetadata = wrapper.findOriginatingFieldForIant(inAppTarget)
                                        .transform(new AutocompletionFactory$$ExternalSyntheticLambda2(this,
                                        contactMethodsList2, wrapper, contactMethod2));
                                Email$Builder originEmailBuilder = Email.builder();
                                if (inAppTarget.originCase_ == 2) {
                                    originValue = (String) inAppTarget.origin_;
                                }
                                originEmailBuilder.setValue$ar$ds$338dbae1_0(originValue);
                                PersonFieldMetadata originMetadata = (PersonFieldMetadata) originatingFieldMetadata.or(
                                        PersonFieldMetadata.builder().build());
                                (($AutoValue_Email$Builder) originEmailBuilder).metadata = originMetadata;
                                targetBuilder.setOriginatingFields$ar$ds(ImmutableList.of(originEmailBuilder.build()));
                                break;
                            }
                        // The phone counterpart: raw origin case 3, target type 2 when there is no
                        // profile id, and one Phone as the originating field, with metadata found
                        // the same way.
                        case 1:
                            {
                                if ((inAppTarget.bitField0_ & 1) == 0) {
                                    autoValueTargetBuilder.targetType$ar$edu = 2;
                                    targetBuilder.setValue$ar$ds$41e38e91_0(originCase == 3 ? (String) inAppTarget.origin_ : "");
                                }
                                Optional originatingFieldMetadata = wrapper.findOriginatingFieldForIant(inAppTarget)
                                        .transform(new AutocompletionFactory$$ExternalSyntheticLambda3(this,
                                        contactMethodsList2, wrapper, contactMethod2));
                                Phone$Builder originPhoneBuilder = Phone.builder();
                                if (inAppTarget.originCase_ == 3) {
                                    originValue = (String) inAppTarget.origin_;
                                }
                                originPhoneBuilder.setValue$ar$ds$88165cc5_0(originValue);
                                PersonFieldMetadata originMetadata = (PersonFieldMetadata) originatingFieldMetadata.or(
                                        PersonFieldMetadata.builder().build());
                                (($AutoValue_Phone$Builder) originPhoneBuilder).metadata = originMetadata;
                                targetBuilder.setOriginatingFields$ar$ds(ImmutableList.of(originPhoneBuilder.build()));
                                break;
                            }
                        // Any other origin: with a profile id the target is kept with an empty
                        // originating-field list. Without one, continue skips to the next contact
                        // method, so the target is never added.
                        default:
                            if ((inAppTarget.bitField0_ & 1) != 0) {
                                targetBuilder.setOriginatingFields$ar$ds(RegularImmutableList.EMPTY);
                                break;
                            }
                            continue;
                    }
                } else {
                    // In the conversion branch the origin decides the type: IN_APP_EMAIL or
                    // IN_APP_PHONE carry the origin string, and IN_APP_GAIA carries the profile
                    // id. fallbackProfileId is set whenever a profile id is present. No
                    // originating fields or target type are set here.
                    int originCaseNumber = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(inAppTarget.originCase_);
                    if (originCaseNumber == 0) {
                        throw null;
                    }
                    switch (originCaseNumber - 1) {
                        case 0:
                            targetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_EMAIL);
                            if (inAppTarget.originCase_ == 2) {
                                originValue = (String) inAppTarget.origin_;
                            }
                            targetBuilder.setValue$ar$ds$41e38e91_0(originValue);
                            if ((inAppTarget.bitField0_ & 1) != 0) {
                                autoValueTargetBuilder.fallbackProfileId = inAppTarget.profileId_;
                            }
                            break;
                        case 1:
                            targetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_PHONE);
                            if (inAppTarget.originCase_ == 3) {
                                originValue = (String) inAppTarget.origin_;
                            }
                            targetBuilder.setValue$ar$ds$41e38e91_0(originValue);
                            if ((inAppTarget.bitField0_ & 1) != 0) {
                                autoValueTargetBuilder.fallbackProfileId = inAppTarget.profileId_;
                            }
                            break;
                        // Origin case number 3 needs a profile id. Without it, continue drops the
                        // target entirely.
                        case 2:
                            if ((inAppTarget.bitField0_ & 1) != 0) {
                                targetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_GAIA);
                                targetBuilder.setValue$ar$ds$41e38e91_0(inAppTarget.profileId_);
                                if ((inAppTarget.bitField0_ & 1) != 0) {
                                    autoValueTargetBuilder.fallbackProfileId = inAppTarget.profileId_;
                                }
                                break;
                            }
                            continue;
                        // Any other origin number is still added, with only metadata and display
                        // info and no type or value set here.
                        default:
                            break;
                    }
                }
                // Reached only through a break. The continue statements above bypass this add.
                targetsBuilder.add$ar$ds$4f674a09_0(targetBuilder.build());
            }
        }
        ImmutableList copyOf8 = ImmutableList.copyOf(targetsBuilder.build());

        // First source id of type 1 across all contact methods, if any.
        Iterator contactMethods = person.contactMethods_.iterator();
        Optional firstSourceId;
        outer:
        while (true) {
            if (!contactMethods.hasNext()) {
                firstSourceId = Absent.INSTANCE;
                break;
            }
            Iterator sourceIdIterator = ((ContactMethod) contactMethods.next()).sourceIds_.iterator();
            SourceId sourceId;
            do {
                if (!sourceIdIterator.hasNext()) {
                    continue outer;
                }
                sourceId = (SourceId) sourceIdIterator.next();
            } while (sourceId.idCase_ != 1);
            firstSourceId = Optional.of((String) sourceId.id_);
            break;
        }
        // Null when no contact method has an id-case-1 source id.
        String firstSourceIdValue = firstSourceId.isPresent() ? (String) firstSourceId.get() : null;
        ClientSpecificData personClientSpecificData;
        AutoValue_PersonExtendedData personExtendedData;
        // Person bit 2 gates all client-specific data. When it is clear, both personExtendedData
        // and personClientSpecificData are passed to Person as null.
        if ((person.bitField0_ & 2) != 0) {
            ClientSpecificData clientSpecificData2 = person.clientSpecificData_;
            personClientSpecificData = clientSpecificData2 == null ? ClientSpecificData.DEFAULT_INSTANCE : clientSpecificData2;
            boolean isPlaceholder = personClientSpecificData.isPlaceholder_;
            AutoValue_DynamiteExtendedData dynamiteExtendedData2;
            // The nested extended data exists only when client-specific bit 1 is set. Otherwise it
            // is null while isPlaceholder is still kept.
            if ((personClientSpecificData.bitField0_ & 1) != 0) {
                DynamiteExtendedData dynamiteExtendedData = personClientSpecificData.dynamiteExtendedData_;
                if (dynamiteExtendedData == null) {
                    dynamiteExtendedData = DynamiteExtendedData.DEFAULT_INSTANCE;
                }
                int dynamiteBits = dynamiteExtendedData.bitField0_;
                int dndState;
                // dndState, entityType and presence each fall back to 1 when their bit (64, 1 and
                // 2) is clear or forNumber returns 0.
                if ((dynamiteBits & 64) != 0) {
                    int number = DynamiteExtendedData$DndState.forNumber$ar$edu$9e883bb7_0(dynamiteExtendedData.dndState_);
                    dndState = number == 0 ? 1 : number;
                } else {
                    dndState = 1;
                }
                int entityType;
                if ((dynamiteBits & 1) != 0) {
                    int number = DynamiteExtendedData$EntityType.forNumber$ar$edu$f055c757_0(dynamiteExtendedData.entityType_);
                    entityType = number == 0 ? 1 : number;
                } else {
                    entityType = 1;
                }
                int presence;
                if ((dynamiteBits & 2) != 0) {
                    int number = DynamiteExtendedData$Presence.forNumber$ar$edu$aa13321d_0(dynamiteExtendedData.presence_);
                    presence = number == 0 ? 1 : number;
                } else {
                    presence = 1;
                }
                // The optional scalars are null when their bit is clear: member count 4, avatar
                // url 8, developer name 16, description 32. The bit field is read again into
                // dynamiteBits2, which holds the same value.
                Long memberCount = (dynamiteBits & 4) != 0 ? Long.valueOf(dynamiteExtendedData.memberCount_) : null;
                int dynamiteBits2 = dynamiteExtendedData.bitField0_;
                String avatarUrl = (dynamiteBits2 & 8) != 0 ? dynamiteExtendedData.avatarUrl_ : null;
                String developerName = (dynamiteBits2 & 16) != 0 ? dynamiteExtendedData.developerName_ : null;
                String description = (dynamiteBits2 & 32) != 0 ? dynamiteExtendedData.description_ : null;
                DynamiteExtendedData$OrganizationInfo organizationInfo;
                // Organization info needs bit 128. Type case 1 builds consumer info, case 2 builds
                // customer info, and any other case builds an object with both parts null. When
                // the bit is clear the whole organization info is null.
                if ((dynamiteBits2 & 128) != 0) {
                    OrganizationInfo organizationInfo2 = dynamiteExtendedData.organizationInfo_;
                    if (organizationInfo2 == null) {
                        organizationInfo2 = OrganizationInfo.DEFAULT_INSTANCE;
                    }
                    int typeCase = organizationInfo2.typeCase_;
                    if (typeCase == 1) {
                        DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo = DynamiteExtendedData$OrganizationInfo$ConsumerInfo.create();
                        organizationInfo = new DynamiteExtendedData$OrganizationInfo(null, consumerInfo);
                    } else if (typeCase == 2) {
                        OrganizationInfo$CustomerInfo customerInfo = (OrganizationInfo$CustomerInfo) organizationInfo2.type_;
                        String customerIdValue;
                        // The customer id string is taken only when customer-info bit 1 and
                        // customer-id bit 1 are both set. Otherwise a CustomerId wrapping null is
                        // still created. The second read goes through the type-case check, which
                        // gives the same customer info because the type case is 2 here.
                        if ((customerInfo.bitField0_ & 1) != 0) {
                            CustomerId customerId = customerInfo.customerId_;
                            if (((customerId == null ? CustomerId.DEFAULT_INSTANCE : customerId).bitField0_ & 1) != 0) {
                                CustomerId customerId2 = (organizationInfo2.typeCase_ == 2
                                        ? (OrganizationInfo$CustomerInfo) organizationInfo2.type_
                                        : OrganizationInfo$CustomerInfo.DEFAULT_INSTANCE).customerId_;
                                customerIdValue = (customerId2 == null ? CustomerId.DEFAULT_INSTANCE : customerId2).customerId_;
                            } else {
                                customerIdValue = null;
                            }
                        } else {
                            customerIdValue = null;
                        }
                        DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo2 = DynamiteExtendedData$OrganizationInfo$CustomerInfo.create(
                                DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId.create(customerIdValue));
                        organizationInfo = new DynamiteExtendedData$OrganizationInfo(customerInfo2, null);
                    } else {
                        organizationInfo = new DynamiteExtendedData$OrganizationInfo(null, null);
                    }
                } else {
                    organizationInfo = null;
                }
                dynamiteExtendedData2 = new AutoValue_DynamiteExtendedData(dndState, entityType, presence, memberCount,
                        avatarUrl, developerName, description, organizationInfo);
            } else {
                dynamiteExtendedData2 = null;
            }
            personExtendedData = new AutoValue_PersonExtendedData(isPlaceholder, dynamiteExtendedData2);
        } else {
            personExtendedData = null;
            personClientSpecificData = null;
        }
        PeopleStackPersonExtendedData peopleStackPersonExtendedData2;
        // The people-stack person extended data is passed only when person bit 8 is set, with a
        // null field becoming the default instance. Otherwise it is null.
        if ((person.bitField0_ & 8) != 0) {
            PeopleStackPersonExtendedData peopleStackPersonExtendedData = person.peopleStackPersonExtendedData_;
            peopleStackPersonExtendedData2 = peopleStackPersonExtendedData == null
                    ? PeopleStackPersonExtendedData.DEFAULT_INSTANCE : peopleStackPersonExtendedData;
        } else {
            peopleStackPersonExtendedData2 = null;
        }
        Optional metadata1 = wrapper.getMetadata(wrapper.proto.get());
        if (metadata1.isPresent()) {
            PeopleStackMetadata personLevelMetadata = (PeopleStackMetadata) metadata1.get();
        }
        Autocompletion$Builder autocompletionBuilder = Autocompletion.builder();
        // The arguments are in order: metadata, emails, phones, in-app targets, names, photos,
        // first source id, a false flag, person extended data, client-specific data, people-stack
        // data and null. Both names and photos hold at most one entry.
        Person autoValue_Person = new Person(personMetadata, emails, copyOf3, copyOf8, copyOf, copyOf2, firstSourceIdValue,
                false, personExtendedData, personClientSpecificData, peopleStackPersonExtendedData2, null);
        (($AutoValue_Autocompletion$Builder) autocompletionBuilder).person = autoValue_Person;
        return autocompletionBuilder.build();
    }

    /**
     * Builds a core Photo with the url as its value and source 1. isDefault is true unless the
     * photo type maps to 4, so unknown types (0) also count as default. The glyph is copied only
     * with bit 4. This is the reverse of hasAvatar in buildFieldMetadata, which is true only for
     * type 4.
     */
    private static com.google.android.libraries.social.populous.core.Photo buildPhoto(Photo proto) {
        Photo$Builder builder = com.google.android.libraries.social.populous.core.Photo.builder();
        builder.setValue$ar$ds$18a12219_0(proto.url_);
        builder.setSource$ar$ds(1);
        int photoType = Photo$PhotoType.forNumber$ar$edu$c00831dd_0(proto.type_);
        builder.setIsDefault$ar$ds(photoType == 0 || photoType != 4);
        if ((proto.bitField0_ & 4) != 0) {
            Optional fromNullable = Optional.fromNullable(proto.glyph_);
            (($AutoValue_Photo$Builder) builder).glyph = fromNullable;
        }
        return builder.build();
    }

    /**
     * Returns true only when the lean filtering flag is on, metadata exists for the method, its
     * contact-method metadata is non-null, and that metadata says filtered. Any missing piece
     * keeps the method.
     */
    private static boolean contactMethodIsFiltered(ContactMethod contactMethod,
            PeopleStackAutocompletionWrapper wrapper) {
        Optional metadata = wrapper.getMetadata(contactMethod);
        if (ClientApiFeature.enableLeanAutocompleteFiltering() && metadata.isPresent()) {
            PeopleStackContactMethodMetadata contactMethodMetadata =
                    ((PeopleStackMetadata) metadata.get()).getContactMethodMetadata();
            if (contactMethodMetadata != null && contactMethodMetadata.isFiltered()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The categorized methods are copied into a new ArrayList, so the in-place sorts in
     * buildPerson never change the list the wrapper returned.
     */
    private final List getContactMethodsList(PeopleStackAutocompletionWrapper wrapper) {
        return new ArrayList<>(wrapper.getContactMethodsInCategories(clientConfig.autocompletionCategories));
    }

    /**
     * Returns the name match infos from the method's contact-method metadata. It is absent when
     * the wrapper has no metadata for the method or the contact-method part is null, and callers
     * then leave match infos at their default.
     */
    private static Optional getNameMatchInfos(PeopleStackAutocompletionWrapper wrapper,
            ContactMethod contactMethod) {
        Optional metadata = wrapper.getMetadata(contactMethod);
        if (metadata.isPresent()) {
            PeopleStackContactMethodMetadata contactMethodMetadata =
                    ((PeopleStackMetadata) metadata.get()).getContactMethodMetadata();
            if (contactMethodMetadata != null) {
                return Optional.of(contactMethodMetadata.getNameMatchInfos());
            }
        }
        return Absent.INSTANCE;
    }

    /**
     * Same lookup as getNameMatchInfos, but for the match infos on the contact value.
     * buildFieldMetadata copies them into each field's metadata.
     */
    public static Optional getValueMatchInfos(PeopleStackAutocompletionWrapper wrapper,
            ContactMethod contactMethod) {
        Optional metadata = wrapper.getMetadata(contactMethod);
        if (metadata.isPresent()) {
            PeopleStackContactMethodMetadata contactMethodMetadata =
                    ((PeopleStackMetadata) metadata.get()).getContactMethodMetadata();
            if (contactMethodMetadata != null) {
                return Optional.of(contactMethodMetadata.getValueMatchInfos());
            }
        }
        return Absent.INSTANCE;
    }

    /**
     * Entry point for one result. It throws IllegalArgumentException when the wrapper lacks the
     * proto or custom result its type needs, NullPointerException when the data case maps to 0,
     * and IllegalStateException for any other data case.
     */
    public final Autocompletion build(PeopleStackAutocompletionWrapper wrapper) {
        // A wrapper type of 1 leads to the proto path. Every other type value takes the
        // custom-result path, which requires a custom result.
        switch (wrapper.getType$ar$edu$825606e3_0() - 1) {
            case 0:
                {
                    int dataCase = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(
                            ((com.google.peoplestack.Autocompletion) wrapper.proto.get()).dataCase_);
                    // Stays null and is what group provenances get when the LeanFeature provenance
                    // flag is off.
                    Set set = null;
                    // A data case of 0 from forNumber throws NullPointerException through throw
                    // null.
                    if (dataCase == 0) {
                        throw null;
                    }
                    switch (dataCase - 1) {
                        case 0:
                            return buildPerson(wrapper);
                        case 1:
                            {
                                // Requires a group proto. The group's own display info, id and
                                // size fill the Group, and its members become GroupMembers.
                                Preconditions.checkArgument(wrapper.hasGroupProto());
                                com.google.peoplestack.Autocompletion autocompletionProto = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
                                com.google.peoplestack.Group proto;
                                if (autocompletionProto.dataCase_ == 2) {
                                    proto = (com.google.peoplestack.Group) autocompletionProto.data_;
                                } else {
                                    proto = com.google.peoplestack.Group.DEFAULT_INSTANCE;
                                }
                                ImmutableList$Builder builder = ImmutableList.builder();
                                // Each member Person is placed in a new Autocompletion with data
                                // case 1. It goes into a builder from wrapper.toBuilder() with
                                // only the proto replaced, then through buildPerson, and only its
                                // Person is kept. A member with no primary contact method throws
                                // and aborts the whole group.
                                for (com.google.peoplestack.Person person : (Internal$ProtobufList<com.google.peoplestack.Person>) proto.members_) {
                                    PeopleStackAutocompletionWrapper$Builder builder2 = wrapper.toBuilder();
                                    com.google.peoplestack.Autocompletion$Builder builder3 = (com.google.peoplestack.Autocompletion$Builder) com.google.peoplestack.Autocompletion.DEFAULT_INSTANCE.createBuilder();
                                    // copyOnWrite runs before instance fields are written
                                    // directly, so the builder owns the message it changes. The
                                    // getClass call throws NullPointerException for a null member
                                    // before it is stored.
                                    builder3.copyOnWrite();
                                    com.google.peoplestack.Autocompletion autocompletion = (com.google.peoplestack.Autocompletion) builder3.instance;
                                    person.getClass();
                                    autocompletion.data_ = person;
                                    autocompletion.dataCase_ = 1;
                                    builder2.setProto$ar$ds((com.google.peoplestack.Autocompletion) builder3.build());
                                    Autocompletion buildPerson = buildPerson(builder2.build());
                                    GroupMember$Builder builder4 = GroupMember.builder();
                                    builder4.setMemberType$ar$edu$ar$ds$cba32353_0();
                                    Person memberPerson = (($AutoValue_Autocompletion) buildPerson).person;
                                    (($AutoValue_GroupMember$Builder) builder4).person = memberPerson;
                                    builder.add$ar$ds$4f674a09_0(builder4.build());
                                }
                                // Contact-method metadata for the group proto itself supplies the
                                // origin's name match infos and, with the flag on, the
                                // provenances.
                                Optional contactMethodMetadata = wrapper.getContactMethodMetadata(proto);
                                ImmutableList members = builder.build();
                                Autocompletion$Builder builder5 = Autocompletion.builder();
                                Group$Builder builder6 = Group.builder();
                                builder6.setMembersSnippet$ar$ds(members);
                                // Key and group id both take groupId_, so two groups with the same
                                // id get the same key.
                                builder6.setKey$ar$ds(proto.groupId_);
                                builder6.setGroupId$ar$ds$21bb1e93_0(proto.groupId_);
                                DisplayInfo displayInfo = proto.displayInfo_;
                                if (displayInfo == null) {
                                    displayInfo = DisplayInfo.DEFAULT_INSTANCE;
                                }
                                GroupOrigin$Builder builder7 = GroupOrigin.builder();
                                // The origin's name needs display bit 2 and its photo needs bit 1.
                                // Otherwise GroupOrigin keeps its defaults. Only one origin is
                                // ever set.
                                if ((displayInfo.bitField0_ & 2) != 0) {
                                    Optional nameMatchInfos = contactMethodMetadata.transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getNameMatchInfos);
                                    Name name = displayInfo.name_;
                                    com.google.android.libraries.social.populous.core.Name build = buildName(name
                                            == null ? Name.DEFAULT_INSTANCE : name, nameMatchInfos);
                                    (($AutoValue_GroupOrigin$Builder) builder7).name = build;
                                }
                                if ((displayInfo.bitField0_ & 1) != 0) {
                                    Photo photo = displayInfo.photo_;
                                    com.google.android.libraries.social.populous.core.Photo build2 = buildPhoto(photo
                                            == null ? Photo.DEFAULT_INSTANCE : photo);
                                    (($AutoValue_GroupOrigin$Builder) builder7).photo = build2;
                                }
                                // The group type string is copied only when group bit 8 is set.
                                if ((proto.bitField0_ & 8) != 0) {
                                    String groupType = proto.groupType_;
                                    (($AutoValue_GroupOrigin$Builder) builder7).groupType = groupType;
                                }
                                builder6.setOrigins$ar$ds(ImmutableList.of(builder7.build()));
                                GroupMetadata$Builder builder8 = GroupMetadata.builder();
                                // size holds fullGroupSize only when group bit 2 is set, otherwise
                                // absent. canExpandMembers is true once at least one member was
                                // built. Example: three members and no size bit give size absent
                                // and canExpandMembers true.
                                Optional fromNullable = Optional.fromNullable((2 & proto.bitField0_) != 0
                                        ? Integer.valueOf(proto.fullGroupSize_) : null);
                                (($$AutoValue_GroupMetadata$Builder) builder8).size = fromNullable;
                                builder8.setCanExpandMembers$ar$ds(!members.isEmpty());
                                builder8.setQuerySessionId$ar$ds(this.querySessionId);
                                builder8.setQuery$ar$ds(this.query);
                                DisplayInfo displayInfo2 = proto.displayInfo_;
                                Affinity affinity = (displayInfo2 == null ? DisplayInfo.DEFAULT_INSTANCE
                                        : displayInfo2).affinity_;
                                // The affinity logging id bytes are decoded as UTF-8. A missing
                                // display info or affinity falls back to default instances, whose
                                // logging id is empty.
                                builder8.setPeopleApiAffinity$ar$ds(PeopleApiAffinity.create$ar$ds$3937efb6_0((affinity
                                        == null ? Affinity.DEFAULT_INSTANCE : affinity).loggingId_.toStringUtf8()));
                                // Provenances come from the group's contact-method metadata when
                                // the LeanFeature flag is on. With the flag off, or with no
                                // metadata, they are null.
                                builder8.setProvenances$ar$ds(LeanFeature.useProvenanceFromMetadata()
                                        ? (Set) contactMethodMetadata.transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getProvenances)
                                        .orNull() : set);
                                builder8.personLevelPosition = wrapper.personLevelPosition;
                                GroupMetadata groupMetadata = builder8.build();
                                (($AutoValue_Group$Builder) builder6).metadata = groupMetadata;
                                Group group = builder6.build();
                                (($AutoValue_Autocompletion$Builder) builder5).group = group;
                                return builder5.build();
                            }
                        case 2:
                            {
                                // Requires a proto whose data case is 3. The fallback to the
                                // default ContactLabel therefore cannot be taken once this check
                                // passes.
                                Preconditions.checkArgument(wrapper.hasProto()
                                        && ((com.google.peoplestack.Autocompletion) wrapper.proto.get()).dataCase_ == 3);
                                com.google.peoplestack.Autocompletion autocompletionProto = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
                                ContactLabel proto2;
                                if (autocompletionProto.dataCase_ == 3) {
                                    proto2 = (ContactLabel) autocompletionProto.data_;
                                } else {
                                    proto2 = ContactLabel.DEFAULT_INSTANCE;
                                }
                                ImmutableList$Builder builder = ImmutableList.builder();
                                // Each member contact method becomes a Person holding only that
                                // one method, and then a one-person wrapper like the group
                                // members. buildPerson therefore sees a person with no
                                // client-specific or extended data. The getClass call rejects a
                                // null Person before it is stored.
                                for (ContactMethod contactMethod : (Internal$ProtobufList<ContactMethod>) proto2.members_) {
                                    Person$Builder builder11 = (Person$Builder) com.google.peoplestack.Person.DEFAULT_INSTANCE.createBuilder();
                                    builder11.addContactMethods$ar$ds$1b621672_0(contactMethod);
                                    com.google.peoplestack.Person person2 = (com.google.peoplestack.Person) builder11.build();
                                    PeopleStackAutocompletionWrapper$Builder builder12 = wrapper.toBuilder();
                                    com.google.peoplestack.Autocompletion$Builder builder13 = (com.google.peoplestack.Autocompletion$Builder) com.google.peoplestack.Autocompletion.DEFAULT_INSTANCE.createBuilder();
                                    builder13.copyOnWrite();
                                    com.google.peoplestack.Autocompletion autocompletion = (com.google.peoplestack.Autocompletion) builder13.instance;
                                    person2.getClass();
                                    autocompletion.data_ = person2;
                                    autocompletion.dataCase_ = 1;
                                    builder12.setProto$ar$ds((com.google.peoplestack.Autocompletion) builder13.build());
                                    Autocompletion autocompletionBuildPerson = buildPerson(builder12.build());
                                    GroupMember$Builder builder14 = GroupMember.builder();
                                    builder14.setMemberType$ar$edu$ar$ds$cba32353_0();
                                    Person memberPerson = (($AutoValue_Autocompletion) autocompletionBuildPerson).person;
                                    (($AutoValue_GroupMember$Builder) builder14).person = memberPerson;
                                    builder.add$ar$ds$4f674a09_0(builder14.build());
                                }
                                Optional contactMethodMetadata = wrapper.getContactMethodMetadata(proto2);
                                ImmutableList members = builder.build();
                                Autocompletion$Builder builder15 = Autocompletion.builder();
                                Group$Builder builder16 = Group.builder();
                                builder16.setMembersSnippet$ar$ds(members);
                                // Key and group id both take labelId_.
                                builder16.setKey$ar$ds(proto2.labelId_);
                                builder16.setGroupId$ar$ds$21bb1e93_0(proto2.labelId_);
                                DisplayInfo displayInfo = proto2.displayInfo_;
                                if (displayInfo == null) {
                                    displayInfo = DisplayInfo.DEFAULT_INSTANCE;
                                }
                                // Name and photo follow the same bits as for groups. The group
                                // type is always the fixed string CONTACT_LABEL.
                                GroupOrigin$Builder builder17 = GroupOrigin.builder();
                                if ((2 & displayInfo.bitField0_) != 0) {
                                    Optional nameMatchInfos = contactMethodMetadata.transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getNameMatchInfos);
                                    Name name = displayInfo.name_;
                                    com.google.android.libraries.social.populous.core.Name build = buildName(name
                                            == null ? Name.DEFAULT_INSTANCE : name, nameMatchInfos);
                                    (($AutoValue_GroupOrigin$Builder) builder17).name = build;
                                }
                                if ((displayInfo.bitField0_ & 1) != 0) {
                                    Photo photo = displayInfo.photo_;
                                    com.google.android.libraries.social.populous.core.Photo build2 = buildPhoto(photo
                                            == null ? Photo.DEFAULT_INSTANCE : photo);
                                    (($AutoValue_GroupOrigin$Builder) builder17).photo = build2;
                                }
                                (($AutoValue_GroupOrigin$Builder) builder17).groupType = "CONTACT_LABEL";
                                builder16.setOrigins$ar$ds(ImmutableList.of(builder17.build()));
                                // Unlike the group path, no size or canExpandMembers is set, so
                                // both stay at the GroupMetadata builder defaults.
                                GroupMetadata$Builder builder18 = GroupMetadata.builder();
                                builder18.setQuerySessionId$ar$ds(this.querySessionId);
                                builder18.setQuery$ar$ds(this.query);
                                DisplayInfo displayInfo2 = proto2.displayInfo_;
                                Affinity affinity = (displayInfo2 == null ? DisplayInfo.DEFAULT_INSTANCE
                                        : displayInfo2).affinity_;
                                builder18.setPeopleApiAffinity$ar$ds(PeopleApiAffinity.create$ar$ds$3937efb6_0((affinity
                                        == null ? Affinity.DEFAULT_INSTANCE : affinity).loggingId_.toStringUtf8()));
                                builder18.setProvenances$ar$ds(LeanFeature.useProvenanceFromMetadata()
                                        ? (Set) contactMethodMetadata.transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getProvenances)
                                        .orNull() : set);
                                builder18.personLevelPosition = wrapper.personLevelPosition;
                                GroupMetadata groupMetadata = builder18.build();
                                (($AutoValue_Group$Builder) builder16).metadata = groupMetadata;
                                Group group = builder16.build();
                                (($AutoValue_Autocompletion$Builder) builder15).group = group;
                                return builder15.build();
                            }
                        default:
                            throw new IllegalStateException("Unsupported data type.");
                    }
                }
            default:
                {
                    // Requires a custom result. The returned Autocompletion holds a copy of it
                    // with logging metadata added. Provenances come from its contact-method
                    // metadata, or an empty set when absent.
                    Preconditions.checkArgument(wrapper.hasCustomResult());
                    GeneratedMessageLite customResult = (CustomResult) wrapper.customResult.get();
                    Set provenances = (Set) wrapper.getContactMethodMetadata(customResult)
                            .transform((Function<PeopleStackContactMethodMetadata, Set>) PeopleStackContactMethodMetadata::getProvenances)
                            .or(ImmutableSet.of());
                    ImmutableList$Builder builder = ImmutableList.builder();
                    // Each provenance contributes its saeProvenance enum, and the numeric value of
                    // that enum is what gets logged.
                    for (Provenance provenance : (Set<Provenance>) provenances) {
                        builder.add$ar$ds$4f674a09_0(provenance.saeProvenance);
                    }
                    Autocompletion$Builder builder3 = Autocompletion.builder();
                    // toBuilder starts from the wrapper's CustomResult, and changes go through
                    // copyOnWrite, so the message held by the wrapper is left as it is.
                    CustomResult$Builder customResultBuilder = (CustomResult$Builder) customResult.toBuilder();
                    SocialAffinityLoggingMetadata$Builder builder4 = (SocialAffinityLoggingMetadata$Builder) SocialAffinityLoggingMetadata.DEFAULT_INSTANCE.createBuilder();
                    String str = this.query;
                    builder4.copyOnWrite();
                    SocialAffinityLoggingMetadata socialAffinityLoggingMetadata = (SocialAffinityLoggingMetadata) builder4.instance;
                    // getClass throws NullPointerException for a null query before it is stored.
                    // Bits 1, 2 and 4 mark query, session id and position as present.
                    str.getClass();
                    socialAffinityLoggingMetadata.bitField0_ |= 1;
                    socialAffinityLoggingMetadata.query_ = str;
                    long l = this.querySessionId;
                    builder4.copyOnWrite();
                    SocialAffinityLoggingMetadata socialAffinityLoggingMetadata2 = (SocialAffinityLoggingMetadata) builder4.instance;
                    socialAffinityLoggingMetadata2.bitField0_ |= 2;
                    socialAffinityLoggingMetadata2.querySessionId_ = l;
                    ImmutableList build = builder.build();
                    builder4.copyOnWrite();
                    SocialAffinityLoggingMetadata socialAffinityLoggingMetadata3 = (SocialAffinityLoggingMetadata) builder4.instance;
                    Internal$IntList intList = socialAffinityLoggingMetadata3.provenances_;
                    // The repeated int field may be an immutable shared list, so it is replaced
                    // with a mutable copy before addInt is called.
                    if (!intList.isModifiable()) {
                        socialAffinityLoggingMetadata3.provenances_ = GeneratedMessageLite.mutableCopy(intList);
                    }
                    Iterator provenanceIterator = build.listIterator();
                    while (provenanceIterator.hasNext()) {
                        SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance socialAffinityEntityProvenance = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance) provenanceIterator.next();
                        socialAffinityLoggingMetadata3.provenances_.addInt(socialAffinityEntityProvenance.value);
                    }
                    // The position is the wrapper's person-level position, the same value the
                    // proto paths put into field and group metadata.
                    int personLevelPosition = wrapper.personLevelPosition;
                    builder4.copyOnWrite();
                    SocialAffinityLoggingMetadata socialAffinityLoggingMetadata4 = (SocialAffinityLoggingMetadata) builder4.instance;
                    socialAffinityLoggingMetadata4.bitField0_ |= 4;
                    socialAffinityLoggingMetadata4.position_ = personLevelPosition;
                    customResultBuilder.copyOnWrite();
                    CustomResult customResultInstance = (CustomResult) customResultBuilder.instance;
                    SocialAffinityLoggingMetadata loggingMetadata = (SocialAffinityLoggingMetadata) builder4.build();
                    loggingMetadata.getClass();
                    customResultInstance.loggingMetadata_ = loggingMetadata;
                    // Bit 16 marks logging metadata as present. Any logging metadata already on
                    // the custom result is replaced, not merged.
                    customResultInstance.bitField0_ |= 16;
                    CustomResult result = (CustomResult) customResultBuilder.build();
                    (($AutoValue_Autocompletion$Builder) builder3).customResult = result;
                    return builder3.build();
                }
        }
    }

    /**
     * Builds the per-field metadata for one contact method. It holds positions, display flags,
     * query data, boosting and provenance from the method's metadata, match infos, and the
     * container identity. The primary container and the list of all containers are chosen in
     * order: id-case-1 source ids first, then the person's client-specific contact id, then the
     * device contact id.
     */
    public final PersonFieldMetadata buildFieldMetadata(PeopleStackAutocompletionWrapper wrapper,
            ContactMethod proto, int personLevelPosition, int fieldLevelPosition, Optional valueMatchInfos,
            Optional metaData) {
        PersonFieldMetadata$Builder builder = PersonFieldMetadata.builder();
        builder.personLevelPosition = personLevelPosition;
        builder.fieldLevelPosition = fieldLevelPosition;
        DisplayInfo displayInfo = proto.displayInfo_;
        Photo photo = (displayInfo == null ? DisplayInfo.DEFAULT_INSTANCE : displayInfo).photo_;
        int photoType = Photo$PhotoType.forNumber$ar$edu$c00831dd_0((photo == null ? Photo.DEFAULT_INSTANCE : photo).type_);
        // hasAvatar is true only when the photo type maps to 4. An unknown type (0), or a missing
        // display info or photo, gives false.
        builder.hasAvatar = photoType == 0 ? false : photoType == 4;
        DisplayInfo displayInfo2 = proto.displayInfo_;
        // A null display info is replaced with the default instance each time, so isPrimary is
        // false for a method without one.
        builder.isPrimary = (displayInfo2 == null ? DisplayInfo.DEFAULT_INSTANCE : displayInfo2).primary_;
        builder.isPersonal = proto.isPersonal_;
        builder.isGoogleGroup = proto.isGoogleGroup_;
        builder.isSelf = proto.isSelf_;
        builder.query = query;
        builder.querySessionId = querySessionId;
        DisplayInfo displayInfo3 = proto.displayInfo_;
        Affinity affinity = (displayInfo3 == null ? DisplayInfo.DEFAULT_INSTANCE : displayInfo3).affinity_;
        builder.peopleApiAffinity = PeopleApiAffinity.create$ar$ds$3937efb6_0((affinity == null
                ? Affinity.DEFAULT_INSTANCE : affinity).loggingId_.toStringUtf8());
        // Field extended data is copied only when method bit 128 is set, with a null value
        // becoming the default instance.
        if ((proto.bitField0_ & 128) != 0) {
            PeopleStackFieldExtendedData peopleStackFieldExtendedData = proto.peopleStackFieldExtendedData_;
            builder.peopleStackFieldExtendedData = peopleStackFieldExtendedData == null
                    ? PeopleStackFieldExtendedData.DEFAULT_INSTANCE : peopleStackFieldExtendedData;
        }
        if (metaData.isPresent()) {
            PeopleStackContactMethodMetadata contactMethodMetadata =
                    ((PeopleStackMetadata) metaData.get()).getContactMethodMetadata();
            if (contactMethodMetadata != null) {
                // isBoosted is read only while the boosting flag is on, the same flag that turns
                // on sorting in buildPerson. Otherwise the builder default stays.
                if (ClientApiFeature.enableLeanAutocompleteBoosting()) {
                    builder.isBoosted = contactMethodMetadata.isBoosted();
                }
                // The emptiness check matters because EnumSet.copyOf throws
                // IllegalArgumentException for an empty collection that is not already an EnumSet.
                if (!contactMethodMetadata.getProvenances().isEmpty()) {
                    builder.setProvenance$ar$ds(EnumSet.copyOf(contactMethodMetadata.getProvenances()));
                }
            }
        }
        if (valueMatchInfos.isPresent()) {
            builder.setMatchInfos$ar$ds(ImmutableList.copyOf((Collection) valueMatchInfos.get()));
        }
        // Example: a method with type-1 ids "a" and "b" and a person contact id of 55 gives
        // primary container (2, "a"), isVerified true, and infos [(2,"a",true), (2,"b",true),
        // (3,"55",false)].
        List containerInfos = new ArrayList<>();
        Iterator iterator = proto.sourceIds_.iterator();
        // The first container found supplies the primary container type and id.
        boolean hasContainer = false;
        while (iterator.hasNext()) {
            SourceId sourceId = (SourceId) iterator.next();
            if (sourceId.idCase_ == 1) {
                // Only the first id-case-1 source id sets isVerified and the primary container.
                // Every id-case-1 id is still listed with its flag true.
                if (!hasContainer) {
                    builder.isVerified = true;
                    builder.containerType$ar$edu = 2;
                    builder.encodedContainerId = (String) sourceId.id_;
                }
                containerInfos.add(ContainerInfo.create$ar$edu$6d9cbfa0_0(2, (String) sourceId.id_, true));
                hasContainer = true;
            }
        }
        // The client-specific contact id is considered only when the wrapper holds a person proto.
        // It becomes the primary container (type 3) only if no source id claimed that role.
        if (wrapper.hasPersonProto()) {
            com.google.peoplestack.Autocompletion proto2 = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
            ClientSpecificData clientSpecificData = (proto2.dataCase_ == 1
                    ? (com.google.peoplestack.Person) proto2.data_
                    : com.google.peoplestack.Person.DEFAULT_INSTANCE).clientSpecificData_;
            if (((clientSpecificData == null ? ClientSpecificData.DEFAULT_INSTANCE : clientSpecificData).bitField0_
                    & 8) != 0) {
                com.google.peoplestack.Autocompletion proto3 = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
                ClientSpecificData clientSpecificData2 = (proto3.dataCase_ == 1
                        ? (com.google.peoplestack.Person) proto3.data_
                        : com.google.peoplestack.Person.DEFAULT_INSTANCE).clientSpecificData_;
                long contactId = (clientSpecificData2 == null ? ClientSpecificData.DEFAULT_INSTANCE
                        : clientSpecificData2).contactId_;
                if (!hasContainer) {
                    builder.containerType$ar$edu = 3;
                    builder.encodedContainerId = String.valueOf(contactId);
                }
                containerInfos.add(ContainerInfo.create$ar$edu$6d9cbfa0_0(3, String.valueOf(contactId), false));
                hasContainer = true;
            }
        }
        // The device contact id is checked last. It becomes primary only when neither earlier
        // source set hasContainer, and its container type comes from the identity itself.
        if (wrapper.hasPersonProto()) {
            com.google.peoplestack.Autocompletion proto4 = (com.google.peoplestack.Autocompletion) wrapper.proto.get();
            Optional metaData2 = wrapper.getMetadata(proto4.dataCase_ == 1
                    ? (com.google.peoplestack.Person) proto4.data_
                    : com.google.peoplestack.Person.DEFAULT_INSTANCE);
            if (metaData2.isPresent() && ((PeopleStackMetadata) metaData2.get()).getDeviceContactId().isPresent()) {
                SourceIdentity identity = (SourceIdentity) ((PeopleStackMetadata) metaData2.get()).getDeviceContactId()
                        .get();
                if (!hasContainer) {
                    builder.containerType$ar$edu = identity.getContainerType$ar$edu();
                    builder.encodedContainerId = identity.getId();
                }
                containerInfos.add(ContainerInfo.create$ar$edu$6d9cbfa0_0(identity.getContainerType$ar$edu(),
                        identity.getId(), false));
            }
            // The container list is attached only inside the person-proto branch and only when it
            // is non-empty. For other wrappers the primary container fields set above still stand.
            if (!containerInfos.isEmpty()) {
                builder.setContainerInfos$ar$ds(ImmutableList.copyOf(containerInfos));
            }
        }
        return builder.build();
    }

    /**
     * Stores the config and query values unchanged, with no null checks. A null config surfaces
     * only when buildPerson or the target pass reads it.
     */
    private AutocompletionFactory(ClientConfigInternal clientConfig, String query, long querySessionId) {
        this.clientConfig = clientConfig;
        this.query = query;
        this.querySessionId = querySessionId;
    }

    /**
     * The only way to get an instance. It adds no checks or caching, so each call makes a new
     * factory.
     */
    public static AutocompletionFactory create(ClientConfigInternal clientConfig, String query, long querySessionId) {
        return new AutocompletionFactory(clientConfig, query, querySessionId);
    }
}
