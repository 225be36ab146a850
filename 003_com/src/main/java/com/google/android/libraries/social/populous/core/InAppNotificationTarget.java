package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * A person reachable inside an app, by a profile id or through a phone number or email of theirs
 * (its originating fields). Its target type is 1 unknown, 2 by a contact method, 3 by profile id.
 */
public abstract class InAppNotificationTarget extends ContactMethodField implements Parcelable {
  private String key;

  @Override
  public abstract ContactMethodField$ContactMethodType getType();

  @Override
  public abstract PersonFieldMetadata getMetadata();

  public abstract Optional getName();

  public abstract Optional getPhoto();

  public abstract int getTargetType$ar$edu();

  public final int getTargetType$ar$edu$5d72eb91_0() {
    return getTargetType$ar$edu();
  }

  /** The fields the target was found through; never null. */
  public abstract ImmutableList<ContactMethodField> getOriginatingFields();

  /** The profile id to use when the target has no value of its own; may be null. */
  public abstract String getFallbackProfileId();

  @Override
  public abstract CharSequence getValue();

  /** The person's profile id: the value of a target by profile id, else the fallback one. */
  public final String getProfileId() {
    return getTargetType$ar$edu() == 3 ? getValue().toString() : getFallbackProfileId();
  }

  @Override
  public final String getKey() {
    if (key == null) {
      key = createKey$ar$edu(getTargetType$ar$edu(), getValue().toString());
    }
    return key;
  }

  /**
   * The key of an in-app target of the given target type (2 by a contact method, 3 by profile id)
   * and value: the same key as such a target's getKey, so a key made from a stored send target
   * finds the target again.
   */
  public static String createKey$ar$edu(int targetType, String value) {
    return createKey(InternalFieldType.IN_APP_NOTIFICATION_TARGET, targetType + ":" + value);
  }

  public static InAppNotificationTarget$Builder builder() {
    $AutoValue_InAppNotificationTarget$Builder builder = new $AutoValue_InAppNotificationTarget$Builder();
    builder.setOriginatingFields$ar$ds(ImmutableList.of());
    builder.targetType$ar$edu = 1;
    return builder;
  }

  /** A builder holding this target's values. */
  public final InAppNotificationTarget$Builder toBuilder() {
    $AutoValue_InAppNotificationTarget$Builder builder = new $AutoValue_InAppNotificationTarget$Builder();
    builder.type = getType();
    builder.metadata = getMetadata();
    builder.name = getName();
    builder.photo = getPhoto();
    builder.targetType$ar$edu = getTargetType$ar$edu();
    builder.originatingFields = getOriginatingFields();
    builder.fallbackProfileId = getFallbackProfileId();
    builder.value = getValue();
    return builder;
  }

  public final InAppNotificationTarget$Builder autoToBuilder() {
    return toBuilder();
  }
}
