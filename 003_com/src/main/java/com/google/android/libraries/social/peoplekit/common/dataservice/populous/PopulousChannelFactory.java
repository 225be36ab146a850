/*
 * Turns a Populous person and one of its contact-method fields into a PopulousChannel builder. It
 * copies the contact value and type, the first name's display data, the first photo, match ranges,
 * provenance and, when PeopleKitConfig switches allow, hide-suggestion data, email organisation
 * state and the person itself. createChannel does the work and calls the static helpers for the
 * type mapping, server provenance and hide-suggestion data. getContactMethodType is also called by
 * the device contact loader's listener to type in-app target channels. The builder is returned
 * unbuilt, so callers can set more fields before building.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.dataservice.AutocompleteMatchInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitExternalEntityKey;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.Container;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.MatchInfo;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.peoplestack.flexorgs.InternalExternalState;
import com.google.social.discovery.proto.ExternalEntityKey;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackPersonExtendedData;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackTags$HideType;

import java.util.ArrayList;
import java.util.List;

/** Creates Populous-compatible channels. */
public final class PopulousChannelFactory {

  /**
   * Creates a channel builder for a given ContactMethodField.
   */
  static PopulousChannel$Builder createChannel(
      Person person, ContactMethodField channelSource, PeopleKitConfig config) {
    PopulousChannel$Builder builder = PopulousChannel.newBuilder();

    // The type is taken from the field itself before the phone override below, so a phone whose
    // canonical value replaces the raw value keeps the type derived from the field.
    int contactMethodType = getContactMethodType(channelSource);
    String contactMethodValue = channelSource.getValue().toString();

    // Prefer the canonical form of a phone number when there is one.
    if (channelSource instanceof Phone) {
      CharSequence value = channelSource.asPhone().getCanonicalValue();
      // TextUtils.isEmpty is true for both null and zero length, so in either case the raw value
      // from the line above stays in use.
      if (!TextUtils.isEmpty(value)) {
        contactMethodValue = value.toString();
      }
    }
    builder.setContactMethod$ar$ds(contactMethodValue, contactMethodType);

    builder.channelSource = channelSource;
    // An in-app target takes its id from its own profile id; every other field takes the encoded
    // profile id from its metadata.
    if(channelSource instanceof InAppNotificationTarget) {
      builder.obfuscatedGaiaId = channelSource.asInAppNotificationTarget().getProfileId();
    } else {
      builder.obfuscatedGaiaId = channelSource.getMetadata().getEncodedProfileId();
    }
    // Only in-app targets with at least one originating field set an originating field; for every
    // other field it stays unset on the builder.
    if (channelSource.getType() == ContactMethodField$ContactMethodType.IN_APP_NOTIFICATION_TARGET
        && !channelSource.asInAppNotificationTarget().getOriginatingFields().isEmpty()) {
      // Keep the first field the target was derived from
      ContactMethodField originatingField = channelSource.asInAppNotificationTarget()
          .getOriginatingFields().get(0);
      builder.setOriginatingField$ar$ds(originatingField.getValue().toString(),
          getContactMethodType(originatingField));
    }

    List<MatchInfo> contactMethodMatchInfos = channelSource.getMetadata().matchInfos;
    // A null or empty list leaves contactMethodMatchInfo unset; otherwise only the first range is
    // kept, as start index and length.
    if (contactMethodMatchInfos != null && !contactMethodMatchInfos.isEmpty()) {
      MatchInfo contactMethodMatchInfo = contactMethodMatchInfos.get(0);
      builder.contactMethodMatchInfo = new AutocompleteMatchInfo(
          contactMethodMatchInfo.getStartIndex(), contactMethodMatchInfo.getLength());
    }

    // Only the first name is used; a person with no names gets no name, monogram, given name or
    // name match range, and those builder fields keep their defaults.
    Name packName = person.getNames().length > 0 ? person.getNames()[0] : null;

    if (packName != null) {
      // For a source type of 1 the container of the name decides.
      boolean isContact =
          (packName.sourceType$ar$edu != 1)
              ? packName.sourceType$ar$edu == 3
              : !Container.isInProfileCategory$ar$edu(packName.metadata.containerType$ar$edu);
      boolean isInProfileCategory =
          (packName.sourceType$ar$edu != 1)
              ? packName.sourceType$ar$edu == 2
              : Container.isInProfileCategory$ar$edu(packName.metadata.containerType$ar$edu);

      builder.setName$ar$ds(packName.displayName.toString(), isContact, isInProfileCategory);

      // The monogram comes from the same display name that was passed to setName just above.
      builder.monogram = DataUtil.getMonogram(packName.displayName.toString());

      if (packName.givenName != null) {
        builder.givenName = packName.givenName.toString();
      }

      List<MatchInfo> nameMatchInfos = packName.metadata.matchInfos;
      if(nameMatchInfos != null && !nameMatchInfos.isEmpty()) {
        MatchInfo packNameMatch = nameMatchInfos.get(0);
        builder.nameMatchInfo =
            new AutocompleteMatchInfo(packNameMatch.getStartIndex(), packNameMatch.getLength());
      }
    }

    // Only the first photo's value is used; with no photos photoUrl stays unset.
    if (person.getPhotos().length > 0) {
      builder.photoUrl = person.getPhotos()[0].getValue();
    }

    // Both hide-suggestion fields are filled only when the config allows it and the person carries
    // people-stack extended data; otherwise they keep the builder defaults.
    if (config.allowHideSuggestion()) {
      PeopleStackPersonExtendedData peopleStackPersonExtendedData =
          person.peopleStackPersonExtendedData;
      if (peopleStackPersonExtendedData != null) {
        builder.isHiddenSuggestion = getIsHiddenSuggestion(peopleStackPersonExtendedData);
        builder.hideSuggestionEntityKeys = getHideSuggestionEntityKeys(peopleStackPersonExtendedData);
      }
    }

    builder.hasServerProvenance = getHasServerProvenance(channelSource);

    // The two email fields are set only for EMAIL fields with out-of-domain enabled. A missing
    // extended data object and any state other than INTERNAL or EXTERNAL both end in 1.
    if (config.enableOutOfDomain()
        && channelSource.getType() == ContactMethodField$ContactMethodType.EMAIL) {
      Email email = channelSource.asEmail();
      InternalExternalState internalExternalState =
          email.getExtendedData() != null ? email.getExtendedData().getInternalExternalState() : null;

      // 2: internal, 3: external, 1: unknown.
      if (internalExternalState != null && internalExternalState.equals(InternalExternalState.INTERNAL)) {
        builder.emailOrgState$ar$edu = 2;
      } else if (internalExternalState != null && internalExternalState.equals(InternalExternalState.EXTERNAL)) {
        builder.emailOrgState$ar$edu = 3;
      } else {
        builder.emailOrgState$ar$edu = 1;
      }
      // 2: personal, 1: otherwise.
      if (email.getMetadata().isPersonal) {
        builder.emailDataSource$ar$edu = 2;
      } else {
        builder.emailDataSource$ar$edu = 1;
      }
    }
    // The Populous person is wrapped and attached only in person-selection mode, so in other modes
    // builder.person stays unset.
    if (config.isPersonSelection()) {
      PopulousPerson$Builder personBuilder = new PopulousPerson$Builder();
      personBuilder.person = person;
      builder.person = personBuilder.build();
    }
    builder.inAppLabel = config.getInAppLabel();
    PersonExtendedData extendedData = person.extendedData;
    // The placeholder flag is only ever set to true here, never to false, so a null extended data
    // object leaves the builder default.
    if (extendedData != null && extendedData.getTlsIsPlaceholder()) {
      builder.isTlsPlaceHolder = true;
    }
    return builder;
  }

  /**
   * Maps the field type's ordinal to the channel's integer type: 0→1, 1→2, 3→5, 4→4, 5→3, and any
   * other ordinal →0. For ordinal 2 the in-app target's own target type decides instead: 2→4, 4→5,
   * 3→3, anything else →0.
   */
  static int getContactMethodType(ContactMethodField channelSource) {
    switch (channelSource.getType().ordinal()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        {
          InAppNotificationTarget iant = channelSource.asInAppNotificationTarget();
          switch (iant.getTargetType$ar$edu$5d72eb91_0()) {
            case 2:
              return 4;
            case 4:
              return 5;
            case 3:
              return 3;
            default:
              return 0;
          }
        }
      case 3:
        return 5;
      case 4:
        return 4;
      case 5:
        return 3;
      default:
        return 0;
    }
  }

  public static boolean getHasServerProvenance(ContactMethodField channelSource) {
    // Returns true at the first provenance flagged as server provenance; a null or empty
    // provenance collection, or one with no such entry, gives false.
    Iterable<Provenance> allProvenance = channelSource.getMetadata().provenance;
    if (allProvenance != null) {
      for (Provenance provenance : allProvenance) {
        if (provenance.isServerProvenance) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean getIsHiddenSuggestion(
      PeopleStackPersonExtendedData peopleStackPersonExtendedData) {
    // The result is true only when the resolved hide type is 2; 0 and every other value give
    // false.
    int type = PeopleStackTags$HideType.forNumber$ar$edu$afc837ae_0(
        peopleStackPersonExtendedData.hideType_);
    if (type == 0) {
      return false;
    }
    return type == 2;
  }

  public static List<PeopleKitExternalEntityKey> getHideSuggestionEntityKeys(
      PeopleStackPersonExtendedData peopleStackPersonExtendedData) {
    // Each hidden key whose idCase is 1, 2 or 3 becomes a PeopleKitExternalEntityKey with the same
    // number and its id cast to String, in input order; keys with any other idCase are skipped. An
    // empty input gives an empty list.
    List<ExternalEntityKey> hiddenKeys = peopleStackPersonExtendedData.hiddenKeys_;
    List<PeopleKitExternalEntityKey> keys = new ArrayList<>();
    for (ExternalEntityKey groupIdKey : hiddenKeys) {
      if (groupIdKey.idCase_ == 2) {
        keys.add(
            new PeopleKitExternalEntityKey(
                2,
                (String) groupIdKey.id_));
      } else if (groupIdKey.idCase_ == 3) {
        keys.add(
            new PeopleKitExternalEntityKey(
                3,
                (String) groupIdKey.id_));
      } else if (groupIdKey.idCase_ == 1) {
        keys.add(
            new PeopleKitExternalEntityKey(
                1, (String) groupIdKey.id_));
      }
    }
    return keys;
  }
}
