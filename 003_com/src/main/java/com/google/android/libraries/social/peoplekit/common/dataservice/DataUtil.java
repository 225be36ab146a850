/*
 * Static helpers that work on Channel and CoalescedChannels values. They filter lists, give a
 * selection equality with a matching hash in which email-type values compare in canonical form,
 * build copyable and display text, derive group names and monograms, and turn a Channel into a
 * SendTarget proto. That proto carries recipient metadata and, for some email org states, a custom
 * result. createSendTarget relies on getSendTargetType$ar$edu and ContactMethodFormatter, and
 * selectionEquals and selectionHashCode form one contract that must change together; the class
 * holds no state.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.core.AndroidLibThreadPoolExecutor;
import com.google.android.libraries.social.sendkit.proto.CustomResult;
import com.google.android.libraries.social.sendkit.proto.CustomResult$Builder;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Builder;
import com.google.android.libraries.social.sendkit.proto.TargetData;
import com.google.android.libraries.social.sendkit.proto.TargetData$Builder;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/** Contains DataService Utilities. */
public final class DataUtil {

  /** Removes hidden suggestions from the given list. */
  public static List filterOutHiddenSuggestions(List coalescedChannels) {
    // The Iterables view is lazy, so copying it into a new ArrayList fixes the result at call time
    // and keeps the input order.
    return Lists.newArrayList(
        Iterables.filter(coalescedChannels, DataUtil$$ExternalSyntheticLambda0.INSTANCE));
  }

  /** Hash code consistent with {@link #selectionEquals(Channel, Channel)}. */
  public static int selectionHashCode(Channel item) {
    // Channels with a person are compared by person alone, so they hash by person alone.
    if (item.getPerson() != null) {
      // Two channels that selectionEquals treats as equal while having a person must have equal
      // persons, so hashing the person alone keeps both methods consistent.
      return item.getPerson().hashCode();
    }
    String value = item.getContactMethodValue();
    if (item.getContactMethodType() == 1 || item.getContactMethodType() == 5) {
      value = ContactMethodFormatter.canonicalizeEmail(value);
    }
    // Adding the type stops an equal value under different types from hashing alike, which matches
    // the type check in selectionEquals; a null value hashes as the text "null".
    String hashString = value + "::" + item.getContactMethodType();
    return hashString.hashCode();
  }

  /**
   * Compares two channels by person if either has one, otherwise by contact method type and
   * value.
   */
  public static boolean selectionEquals(Channel first, Channel second) {
    // Contact methods are compared only when neither side has a person; if just one has a person,
    // the final Objects.equals sees a non-null and a null value and returns false.
    if (first.getPerson() == null && second.getPerson() == null) {
      if (first.getContactMethodType() != second.getContactMethodType()) {
        return false;
      }
      String firstContactMethodValue = first.getContactMethodValue();
      String secondContactMethodValue = second.getContactMethodValue();
      // Checking the first channel's type is enough because both types are known to be equal at
      // this point.
      if (first.getContactMethodType() == 1 || first.getContactMethodType() == 5) {
        firstContactMethodValue = ContactMethodFormatter.canonicalizeEmail(firstContactMethodValue);
        secondContactMethodValue =
            ContactMethodFormatter.canonicalizeEmail(secondContactMethodValue);
      }
      // TextUtils.equals treats two nulls as equal, so two channels of the same type that both
      // lack a value match.
      return TextUtils.equals(firstContactMethodValue, secondContactMethodValue);
    }
    return Objects.equals(first.getPerson(), second.getPerson());
  }

  /**
   * Returns whether the channel matches the account email {@code account1st} or the obfuscated
   * gaia id {@code account2nd}.
   */
  public static boolean channelMatchesAccount(
      Channel channel, String account1st, String account2nd) {
    // Either identifier is enough for a match, and an empty or null one is skipped rather than
    // compared. Because account1st is non-empty here, isEmailMatch never gets null as its first
    // argument; a null channel value canonicalizes to null and simply does not match.
    return (!TextUtils.isEmpty(account1st)
            && ContactMethodFormatter.isEmailMatch(account1st, channel.getContactMethodValue()))
        || (!TextUtils.isEmpty(account2nd)
            && account2nd.equals(channel.getObfuscatedGaiaId()));
  }

  /**
   * Converts the provided channel to text that can be used for copying. The resulting text varies
   * based on the information available.
   */
  public static String channelToCopyableText(Channel channel, Context context) {
    String name = channel.getName();
    String value = getDisplayableOriginatingField$ar$ds(channel, context);
    if (TextUtils.isEmpty(name)) {
      return value;
    } else if (TextUtils.isEmpty(value)) {
      return name;
    }
    return name + " <" + value + ">";
  }

  /**
   * Returns the field to display for the channel, depending on its contact method type. Phone
   * numbers are returned in display format.
   */
  public static String getDisplayableOriginatingField$ar$ds(Channel channel, Context context) {
    // This default is kept for every type except 3, 4 and 5, which replace it or return early
    // below.
    String result = channel.getDisplayableContactMethodValue(context);
    switch (channel.getContactMethodType()) {
      // Type 3 shows the originating field instead, formatted as a phone number when that field's
      // type is 2; an empty originating value yields null rather than the empty string.
      case 3:
        result = channel.getOriginatingFieldValue();
        if (TextUtils.isEmpty(result)) {
          result = null;
        } else if (channel.getOriginatingFieldType() == 2) {
          result = ContactMethodFormatter.toPhoneDisplayFormat(result, context);
        }
        break;
      // Type 4 formats the raw contact value as a phone number, and the formatter falls back to
      // the raw value when formatting gives null.
      case 4:
        result = ContactMethodFormatter.toPhoneDisplayFormat(channel.getContactMethodValue(),
            context);
        break;
      // Type 5 returns the raw contact value with no formatting.
      case 5:
        return channel.getContactMethodValue();
    }
    return result;
  }

  /**
   * Maps contact-method type codes to one-based SendTarget type codes, with 1 for anything
   * unlisted. Callers subtract one before storing, so contact type 2 maps to 5 and is stored as 4,
   * and an unknown type is stored as 0.
   */
  static int getSendTargetType$ar$edu(int contactMethodType) {
    switch (contactMethodType) {
      case 1:
        return 2;

      case 2:
        return 5;

      case 3:
        return 3;

      case 4:
        return 4;

      case 5:
        return 6;

      case 6:
        return 7;

      default:
        return 1;
    }
  }

  /**
   * Creates a SendTarget proto from a Channel.
   *
   * @param channel channel to convert to SendTarget.
   * @param context needed for phone number formatting.
   */
  public static SendTarget createSendTarget(Channel channel, Context context) {
    // Every proto field below is written the same way: copyOnWrite on the builder, fetch its
    // instance, set the field's presence bit in bitField0_, then assign the value.
    SendTarget$Builder sendTargetBuilder =
        (SendTarget$Builder) SendTarget.DEFAULT_INSTANCE.createBuilder();
    String contactMethodValue = channel.getContactMethodValue();
    sendTargetBuilder.copyOnWrite();
    SendTarget sendTarget = (SendTarget) sendTargetBuilder.instance;
    // Calling getClass() acts as a null check, so a null contact method value throws
    // NullPointerException before anything is stored. The same guard comes before every string
    // field set below.
    contactMethodValue.getClass();
    sendTarget.bitField0_ |= 2;
    sendTarget.value_ = contactMethodValue;
    int type = getSendTargetType$ar$edu(channel.getContactMethodType());
    sendTargetBuilder.copyOnWrite();
    sendTarget = (SendTarget) sendTargetBuilder.instance;
    sendTarget.type_ = type - 1;
    sendTarget.bitField0_ |= 1;
    RecipientMetadata$Builder metadataBuilder =
        (RecipientMetadata$Builder) RecipientMetadata.DEFAULT_INSTANCE.createBuilder();
    RecipientMetadata metadata;
    // The display name is left unset when it is empty or the channel hides it; a channel with a
    // hideable name also copies that name into contactName_.
    if (!TextUtils.isEmpty(channel.getName()) && !channel.isNameHidden()) {
      String displayName = channel.getName();
      metadataBuilder.copyOnWrite();
      metadata = (RecipientMetadata) metadataBuilder.instance;
      displayName.getClass();
      metadata.bitField0_ |= 1;
      metadata.displayName_ = displayName;
      if (channel.hasHideableName()) {
        // Channels whose name can be hidden also carry the name as the contact name.
        String contactName = channel.getName();
        metadataBuilder.copyOnWrite();
        metadata = (RecipientMetadata) metadataBuilder.instance;
        contactName.getClass();
        metadata.bitField0_ |= 0x800;
        metadata.contactName_ = contactName;
      }
    }
    if (!TextUtils.isEmpty(channel.getGivenName())) {
      String givenName = channel.getGivenName();
      metadataBuilder.copyOnWrite();
      metadata = (RecipientMetadata) metadataBuilder.instance;
      givenName.getClass();
      metadata.bitField0_ |= 0x400;
      metadata.givenName_ = givenName;
    }
    if (!TextUtils.isEmpty(channel.getPhotoUrl())) {
      String photoUrl = channel.getPhotoUrl();
      metadataBuilder.copyOnWrite();
      metadata = (RecipientMetadata) metadataBuilder.instance;
      photoUrl.getClass();
      metadata.bitField0_ |= 2;
      metadata.photoUrl_ = photoUrl;
    }
    if (!TextUtils.isEmpty(channel.getMonogram())) {
      String monogram = channel.getMonogram();
      metadataBuilder.copyOnWrite();
      metadata = (RecipientMetadata) metadataBuilder.instance;
      monogram.getClass();
      metadata.bitField0_ |= 0x80;
      metadata.monogram_ = monogram;
    }
    if (!TextUtils.isEmpty(channel.getObfuscatedGaiaId())) {
      String obfuscatedGaiaId = channel.getObfuscatedGaiaId();
      metadataBuilder.copyOnWrite();
      metadata = (RecipientMetadata) metadataBuilder.instance;
      obfuscatedGaiaId.getClass();
      metadata.bitField0_ |= 4;
      metadata.obfuscatedGaiaId_ = obfuscatedGaiaId;
    }
    // Unlike the optional fields, the phone formatting country code and hasProfileName are set on
    // every call, with presence bits 0x40 and 8.
    String countryCode = ContactMethodFormatter.getCountryCode(context);
    metadataBuilder.copyOnWrite();
    metadata = (RecipientMetadata) metadataBuilder.instance;
    countryCode.getClass();
    metadata.bitField0_ |= 0x40;
    metadata.phoneFormattingCountryCode_ = countryCode;
    boolean hasProfileName = channel.hasProfileName();
    metadataBuilder.copyOnWrite();
    metadata = (RecipientMetadata) metadataBuilder.instance;
    metadata.bitField0_ |= 8;
    metadata.hasProfileName_ = hasProfileName;

    // In-app notification targets also record the field they originated from.
    if (channel.isInAppNotificationTarget()) {
      // The originating field is recorded only for in-app notification targets that have a
      // non-empty originating value. Its type is mapped through getSendTargetType$ar$edu and
      // stored minus one, like the main target type.
      if (!TextUtils.isEmpty(channel.getOriginatingFieldValue())) {
        String originatingFieldValue = channel.getOriginatingFieldValue();
        metadataBuilder.copyOnWrite();
        metadata = (RecipientMetadata) metadataBuilder.instance;
        originatingFieldValue.getClass();
        metadata.bitField0_ |= 0x10;
        metadata.originatingFieldValue_ = originatingFieldValue;
        int originatingFieldType = getSendTargetType$ar$edu(channel.getOriginatingFieldType());
        metadataBuilder.copyOnWrite();
        metadata = (RecipientMetadata) metadataBuilder.instance;
        metadata.originatingFieldType_ = originatingFieldType - 1;
        metadata.bitField0_ |= 0x20;
      }
    }

    // Target data is attached only when the org state is neither 0 nor 1, and it is stored minus
    // one, so an org state of 3 is stored as 2.
    if (channel.getEmailOrgState$ar$edu() != 0
        && channel.getEmailOrgState$ar$edu() != 1) {
      TargetData$Builder targetDataBuilder =
          (TargetData$Builder) TargetData.DEFAULT_INSTANCE.createBuilder();
      int orgState = channel.getEmailOrgState$ar$edu() - 1;
      targetDataBuilder.copyOnWrite();
      TargetData targetData = (TargetData) targetDataBuilder.instance;
      targetData.orgState_ = orgState;
      targetData.bitField0_ |= 0x80;
      int emailDataSource = channel.getEmailDataSource$ar$edu();
      targetDataBuilder.copyOnWrite();
      targetData = (TargetData) targetDataBuilder.instance;
      int dataSource = emailDataSource - 1;
      // A data source of 0 is rejected by throw null, which raises NullPointerException, so any
      // channel reaching this block must carry a non-zero data source.
      if (emailDataSource == 0) {
        throw null;
      }
      targetData.dataSource_ = dataSource;
      targetData.bitField0_ |= 0x100;
      CustomResult$Builder customResultBuilder =
          (CustomResult$Builder) CustomResult.DEFAULT_INSTANCE.createBuilder();
      customResultBuilder.copyOnWrite();
      CustomResult customResult = (CustomResult) customResultBuilder.instance;
      TargetData builtTargetData = (TargetData) targetDataBuilder.build();
      builtTargetData.getClass();
      Internal$ProtobufList targets = customResult.target_;
      // The repeated field may hold an unmodifiable list, so it is replaced by a mutable copy
      // before the single TargetData is added.
      if (!targets.isModifiable()) {
        customResult.target_ = GeneratedMessageLite.mutableCopy(targets);
      }
      customResult.target_.add(builtTargetData);
      sendTargetBuilder.copyOnWrite();
      sendTarget = (SendTarget) sendTargetBuilder.instance;
      CustomResult builtResult = (CustomResult) customResultBuilder.build();
      builtResult.getClass();
      sendTarget.result_ = builtResult;
      sendTarget.bitField0_ |= 0x10;
    }

    // Metadata is attached last, after all optional fields are filled, and is present on every
    // SendTarget this method returns.
    sendTargetBuilder.copyOnWrite();
    sendTarget = (SendTarget) sendTargetBuilder.instance;
    RecipientMetadata builtMetadata = (RecipientMetadata) metadataBuilder.build();
    builtMetadata.getClass();
    sendTarget.metadata_ = builtMetadata;
    sendTarget.bitField0_ |= 4;
    return (SendTarget) sendTargetBuilder.build();
  }

  /** Returns the coalesced channels that are not groups. */
  public static List filterOutGroups(List coalescedChannels) {
    List filteredChannels = new ArrayList();
    for (CoalescedChannels coalescedChannel : (List<CoalescedChannels>) coalescedChannels) {
      // Channels of type 1 are dropped. The rest are copied into a new list in their original
      // order, and the input list is left unchanged.
      if (coalescedChannel.getType() != 1) {
        filteredChannels.add(coalescedChannel);
      }
    }
    return filteredChannels;
  }

  /** Returns a limited executor with named background threads for autocomplete work. */
  public static ExecutorService getDefaultExecutorService() {
    // The 15-second timeout is narrowed to int by Ints.saturatedCast, which leaves 15 unchanged
    // but would clamp values outside the int range.
    TimeUnit timeUnit = TimeUnit.SECONDS;
    long timeout = 15;
    ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        // Guava replaces %d with a counter, so threads are named "AutocompleteBackground-0",
        // "AutocompleteBackground-1" and so on.
        builder.setNameFormat$ar$ds("AutocompleteBackground-%d");
        ThreadFactory backgroundThreadFactory = ThreadFactoryBuilder.doBuild(builder);
    return AndroidLibThreadPoolExecutor.createLimited$ar$ds(Ints.saturatedCast(timeout), timeUnit,
        backgroundThreadFactory);
  }

  /** Determines a group-chat name from the channel's information. */
  public static String getGroupName(CoalescedChannels channels, Context context) {
    List suggestions = channels.getChannels();
    // The first channel stands for the group itself, so an empty channels list throws
    // IndexOutOfBoundsException here.
    Channel groupSuggestion = (Channel) suggestions.get(0);
    List members = channels.getMemberSnippets();
    // The name is chosen in this order: the group's own displayable name, then the first member's
    // name when the count is one, then a list built from all member snippets.
    if (!TextUtils.isEmpty(groupSuggestion.getDisplayableName(context))) {
      return groupSuggestion.getDisplayableName(context);
    }
    // An absent count is read as 0, so this branch needs an explicit count of 1 and at least one
    // member.
    if (((Integer) channels.getCount().or(Integer.valueOf(0))).intValue() == 1 &&
        !members.isEmpty()) {
      return ((Channel) members.get(0)).getDisplayableName(context);
    }
    String nameString = "";
    for (int i = 0; i < members.size(); i++) {
      Channel currentSuggestion = (Channel) members.get(i);
      // A member's given name is preferred, and its displayable name is used only when the given
      // name is empty.
      String currentName = TextUtils.isEmpty(currentSuggestion.getGivenName())
          ? currentSuggestion.getDisplayableName(context)
          : currentSuggestion.getGivenName();
      if (i == 0) {
        nameString = currentName;
      } else {
        // Names are folded left through the builder resource, so members Ann, Bob and Cy give
        // builder(builder("Ann", "Bob"), "Cy"). With no members, the name stays the empty string.
        nameString = context.getString(R.string.peoplekit_group_name_builder,
            new Object[] {nameString, currentName});

      }
    }
    // When the count exceeds the number of member snippets, the joined list is wrapped once more
    // by the more-members resource. For example, a count of 5 with three snippets gives
    // more_members(joined).
    if (((Integer) channels.getCount().or(Integer.valueOf(0))).intValue() > members.size()) {
      nameString = context.getString(R.string.peoplekit_group_name_more_members,
          new Object[] {nameString});
    }
    return nameString;
  }

  /**
   * Returns the first character of the name in uppercase if it is an ASCII letter, otherwise an
   * empty string.
   */
  public static String getMonogram(String name) {
    String monogram = "";
    if (!TextUtils.isEmpty(name)) {
      char firstLetter = name.charAt(0);
      // If the first character is a letter, use it for the monogram.
      if ((firstLetter >= 'A' && firstLetter <= 'Z') || (firstLetter >= 'a' && firstLetter <= 'z')) {
        monogram = String.valueOf(firstLetter).toUpperCase(Locale.getDefault());
      }
    }
    return monogram;
  }
}
