package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.wire.people.lite.proto.TargetGroupLiteOuterClass;
import com.google.social.graph.wire.proto.peopleapi.PersonMember;
import com.google.social.graph.wire.proto.peopleapi.TargetGroupMember;

import java.util.Map;

/**
 * Collects the loader items for the person members of a target group into a list.
 */
public final class AndroidPeopleApiGroupParser {
  /**
   * Members are added in the target group's member order; skipped members leave no entry.
   */
  public final ImmutableList.Builder<PeopleApiLoaderItem> groupMembersBuilder =
      ImmutableList.builder();

  public final TargetGroupLiteOuterClass.TargetGroupLite targetGroup;

  private final Map<String, PeopleApiLoaderItem> peopleApiLoaderItemMap;

  public AndroidPeopleApiGroupParser(
      TargetGroupLiteOuterClass.TargetGroupLite targetGroup,
      Map<String, PeopleApiLoaderItem> peopleApiLoaderItemMap) {
    this.peopleApiLoaderItemMap = peopleApiLoaderItemMap;
    this.targetGroup = targetGroup;
    // If a member was targeted by specific contact methods, keep only those, in targeting order
    // Loop over all the targetGroup members
    for (TargetGroupMember targetGroupMember : this.targetGroup.getMemberList()) {
      if (targetGroupMember.hasPersonMember()) {
        PersonMember member = targetGroupMember.getPersonMember();
        String personId = member.getPersonRef().getPersonId();
        // Skip members without an id or without a loader item
        if (Platform.stringIsNullOrEmpty(personId) || !peopleApiLoaderItemMap.containsKey(personId)) {
          continue;  // Skip over this person
        }
        PeopleApiLoaderItem item = peopleApiLoaderItemMap.get(personId);
        boolean contactMethodModified = false;
        ImmutableList.Builder<LoaderField> emails = ImmutableList.builder();
        ImmutableList.Builder<LoaderField> phones = ImmutableList.builder();
        ImmutableList.Builder<InAppNotificationTarget> iants = ImmutableList.builder();
        // loop over the targeting methods to determine the correct field to order
        for (PersonMember.TargetingMethod targetingMethod : member.getTargetingMethodList()) {
          // An absent, negative or out-of-range index is ignored.
          if (!targetingMethod.hasFieldIndex() || targetingMethod.getFieldIndex() < 0) {
            continue;
          }
          // The case values depend on the declaration order of the field type enum; ordinal 0 and
          // unknown types are ignored.
          switch (targetingMethod.getFieldType().ordinal()) {
            case 1:
              // Email
              if (targetingMethod.getFieldIndex() < item.getOrderedEmails().size()) {
                emails.add(item.getOrderedEmails().get(targetingMethod.getFieldIndex()));
                contactMethodModified = true;
              }
              break;
            case 2:
              // Phone
              if (targetingMethod.getFieldIndex() < item.getOrderedPhones().size()) {
                phones.add(item.getOrderedPhones().get(targetingMethod.getFieldIndex()));
                contactMethodModified = true;
              }
              break;
            case 3:
              // In-app notification target
              if (targetingMethod.getFieldIndex() < item.getOrderedIants().size()) {
                iants.add(item.getOrderedIants().get(targetingMethod.getFieldIndex()));
                contactMethodModified = true;
              }
              break;
            default:
              // Do Nothing
          }
        }
        // If the contact method was modified then change the ordered items
        if (contactMethodModified) {
          // Once any method matches, all three lists are replaced, so types without a targeting
          // method end up empty. For example, one email target at index 1 of three emails leaves
          // only that email and no phones or targets. A repeated index adds the same entry twice.
          item = item.toBuilder()
              .setOrderedEmails(emails.build())
              .setOrderedPhones(phones.build())
              .setOrderedIants(iants.build())
              .build();
        }
        // If nothing matched, the item is kept unchanged with all its contact methods.
        groupMembersBuilder.add(item);
      }
    }
  }
}
