package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.PeopleStackContactMethodMetadata;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.common.base.Absent;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.Email;
import com.google.peoplestack.Group;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Person;
import com.google.peoplestack.Phone;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One autocompletion as the lean pipeline passes it along: a peoplestack proto (a person, a group
 * or a contact label) or a custom result, with metadata (matches, provenance, filtering) kept per
 * message of it. Metadata is keyed by message identity, so it follows the very message objects of
 * the proto.
 */
public final class PeopleStackAutocompletionWrapper {
  /** The proto, when this wraps one (type 1). */
  public final Optional proto;
  /** The custom result, when this wraps one (type 2). */
  public final Optional customResult;
  /** The position among the results of the query; set as results are delivered. */
  public int personLevelPosition;
  private final Map<Object, PeopleStackMetadata> metadata;

  PeopleStackAutocompletionWrapper(
      Optional proto, Optional customResult, Map<Object, PeopleStackMetadata> metadata) {
    this.proto = proto;
    this.customResult = customResult;
    this.metadata = metadata;
  }

  public static PeopleStackAutocompletionWrapper$Builder builder() {
    return new PeopleStackAutocompletionWrapper$Builder();
  }

  public PeopleStackAutocompletionWrapper$Builder toBuilder() {
    PeopleStackAutocompletionWrapper$Builder builder = new PeopleStackAutocompletionWrapper$Builder();
    builder.proto = proto;
    builder.customResult = customResult;
    synchronized (metadata) {
      for (Map.Entry<Object, PeopleStackMetadata> entry : metadata.entrySet()) {
        builder.metadata.put(entry.getKey(), entry.getValue().mutableCopy$ar$class_merging$527ebeda_0());
      }
    }
    builder.personLevelPosition = personLevelPosition;
    return builder;
  }

  /** 1 for a peoplestack proto, 2 for a custom result. */
  public int getType$ar$edu$825606e3_0() {
    return proto.isPresent() ? 1 : 2;
  }

  public boolean hasProto() {
    return proto.isPresent();
  }

  public boolean hasCustomResult() {
    return customResult.isPresent();
  }

  public boolean hasPersonProto() {
    return proto.isPresent() && ((Autocompletion) proto.get()).dataCase_ == 1;
  }

  public boolean hasGroupProto() {
    return proto.isPresent() && ((Autocompletion) proto.get()).dataCase_ == 2;
  }

  /** The person, group or contact label the proto holds, or the custom result. */
  public Object getTopLevelKey() {
    if (proto.isPresent()) {
      Autocompletion autocompletion = (Autocompletion) proto.get();
      return autocompletion.data_ != null ? autocompletion.data_ : autocompletion;
    }
    return customResult.get();
  }

  private Person getPerson() {
    Autocompletion autocompletion = (Autocompletion) proto.get();
    return autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE;
  }

  /** Every contact method of the person, or of the group's members. */
  public ImmutableList<ContactMethod> getContactMethods() {
    if (!proto.isPresent()) {
      return ImmutableList.of();
    }
    Autocompletion autocompletion = (Autocompletion) proto.get();
    ImmutableList.Builder<ContactMethod> methods = ImmutableList.builder();
    if (autocompletion.dataCase_ == 1) {
      for (Object method : ((Person) autocompletion.data_).contactMethods_) {
        methods.add((ContactMethod) method);
      }
    } else if (autocompletion.dataCase_ == 2) {
      for (Object member : ((Group) autocompletion.data_).members_) {
        for (Object method : ((Person) member).contactMethods_) {
          methods.add((ContactMethod) method);
        }
      }
    }
    return methods.build();
  }

  /** The contact methods whose kind is one of the categories. */
  public ImmutableList<ContactMethod> getContactMethodsInCategories(ImmutableSet categories) {
    ImmutableList.Builder<ContactMethod> methods = ImmutableList.builder();
    for (ContactMethod method : getContactMethods()) {
      if (categoriesContainMethodType(categories, method)) {
        methods.add(method);
      }
    }
    return methods.build();
  }

  /** Whether the method's kind (email, phone or in-app target) is one of the categories. */
  public static boolean categoriesContainMethodType(Set categories, ContactMethod contactMethod) {
    switch (contactMethod.valueCase_) {
      case 2:
        return categories.contains(AutocompletionCategory.EMAIL);
      case 3:
        return categories.contains(AutocompletionCategory.PHONE_NUMBER);
      case 4:
        return categories.contains(AutocompletionCategory.IN_APP_NOTIFICATION_TARGET);
      default:
        return false;
    }
  }

  /** The first contact method of the person: the one its name and photo are shown for. */
  public Optional findPrimaryContactMethod() {
    if (!hasPersonProto()) {
      return Absent.INSTANCE;
    }
    Person person = getPerson();
    ContactMethod first = null;
    for (Object method : person.contactMethods_) {
      ContactMethod contactMethod = (ContactMethod) method;
      if (first == null) {
        first = contactMethod;
      }
      if (contactMethod.displayInfo_ != null && contactMethod.displayInfo_.primary_) {
        return Optional.of(contactMethod);
      }
    }
    return Optional.fromNullable(first);
  }

  /** The email or phone of the same person an in-app target was reached through. */
  public Optional findOriginatingFieldForIant(InAppTarget inAppTarget) {
    if (!hasPersonProto() || (inAppTarget.originCase_ != 2 && inAppTarget.originCase_ != 3)) {
      return Absent.INSTANCE;
    }
    String origin = (String) inAppTarget.origin_;
    for (Object method : getPerson().contactMethods_) {
      ContactMethod contactMethod = (ContactMethod) method;
      if (inAppTarget.originCase_ == 2 && contactMethod.valueCase_ == 2
          && ((Email) contactMethod.value_).value_.equalsIgnoreCase(origin)) {
        return Optional.of(contactMethod);
      }
      if (inAppTarget.originCase_ == 3 && contactMethod.valueCase_ == 3) {
        Phone phone = (Phone) contactMethod.value_;
        if (origin.equals(phone.displayValue_) || origin.equals(phone.canonicalValue_)) {
          return Optional.of(contactMethod);
        }
      }
    }
    return Absent.INSTANCE;
  }

  /** Whether the person is the account's owner. */
  public boolean isSelf() {
    if (!hasPersonProto()) {
      return false;
    }
    for (Object method : getPerson().contactMethods_) {
      if (((ContactMethod) method).isSelf_) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keys of the contact methods in the categories, equal for methods with the same address, or the
   * group's id for a group; results sharing a key stand for the same recipient.
   */
  public ImmutableSet getDedupeKeys(ImmutableSet categories) {
    ImmutableSet.Builder<String> keys = ImmutableSet.builder();
    if (hasGroupProto()) {
      Group group = (Group) ((Autocompletion) proto.get()).data_;
      keys.add("group:" + group.groupId_);
      return keys.build();
    }
    for (ContactMethod method : getContactMethodsInCategories(categories)) {
      switch (method.valueCase_) {
        case 2:
          keys.add("email:" + ((Email) method.value_).value_.toLowerCase(Locale.ROOT));
          break;
        case 3:
          Phone phone = (Phone) method.value_;
          keys.add("phone:" + (phone.canonicalValue_ != null && !phone.canonicalValue_.isEmpty()
              ? phone.canonicalValue_ : phone.displayValue_));
          break;
        case 4:
          InAppTarget target = (InAppTarget) method.value_;
          keys.add("target:" + ((target.bitField0_ & 1) != 0 ? target.profileId_ : String.valueOf(target.origin_)));
          break;
        default:
          break;
      }
    }
    return keys.build();
  }

  public Optional getMetadata(Object message) {
    synchronized (metadata) {
      return Optional.fromNullable(metadata.get(message));
    }
  }

  public Optional getContactMethodMetadata(Object message) {
    synchronized (metadata) {
      PeopleStackMetadata messageMetadata = metadata.get(message);
      return messageMetadata == null
          ? Absent.INSTANCE
          : Optional.fromNullable(messageMetadata.getContactMethodMetadata());
    }
  }

  /** A mutable copy of the message's metadata, or new empty metadata; store it with putMetadata. */
  public MutablePeopleStackMetadataImpl getOrCreateMetadata$ar$class_merging(Object message) {
    synchronized (metadata) {
      PeopleStackMetadata messageMetadata = metadata.get(message);
      return messageMetadata == null
          ? new MutablePeopleStackMetadataImpl()
          : messageMetadata.mutableCopy$ar$class_merging$527ebeda_0();
    }
  }

  public MutablePeopleStackMetadataImpl getOrCreateMetadata(Object message) {
    return getOrCreateMetadata$ar$class_merging(message);
  }

  public void putMetadata(Object message, MutablePeopleStackMetadataImpl messageMetadata) {
    synchronized (metadata) {
      metadata.put(message, messageMetadata);
    }
  }

  /** Applies the function to the message's metadata (a MutablePeopleStackMetadataImpl) and stores it. */
  public void updateMetadata(Object message, Function function) {
    synchronized (metadata) {
      metadata.put(message, (MutablePeopleStackMetadataImpl) function.apply(getOrCreateMetadata$ar$class_merging(message)));
    }
  }

  @Override
  public String toString() {
    return "PeopleStackAutocompletionWrapper{proto=" + proto + ", customResult=" + customResult + "}";
  }

  static Map<Object, PeopleStackMetadata> newMetadataMap() {
    return new IdentityHashMap<>();
  }
}
