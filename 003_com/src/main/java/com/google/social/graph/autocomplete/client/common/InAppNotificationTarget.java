package com.google.social.graph.autocomplete.client.common;

import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/** A person reachable inside an app, by a profile id or a phone number (its originating fields). */
public abstract class InAppNotificationTarget extends ContactMethodField {

  /** The apps a target can be reached in; peopleApiOrdinal is the People API's number. */
  public enum AppType {
    UNKNOWN(0),
    YOUTUBE(11),
    PHOTOS(16),
    MAPS(24),
    NEWS_360(34),
    // No file numbers this app; 0 is the unknown app's number.
    SPACES(0);

    public final int peopleApiOrdinal;

    AppType(int peopleApiOrdinal) {
      this.peopleApiOrdinal = peopleApiOrdinal;
    }
  }

  /** How a target is keyed: its ordinal is the People API's key type. */
  public enum TargetType {
    UNKNOWN_KEY_TYPE,
    PHONE,
    PROFILE_ID
  }

  private String key;

  InAppNotificationTarget() {}

  @Nullable
  public abstract PersonFieldMetadata getMetadata();

  public abstract TargetType getTargetType();

  @Nullable
  public abstract ImmutableList<ContactMethodField> getOriginatingFields();

  @Nullable
  public abstract CharSequence getValue();

  @Override
  public final ContactMethodType getType() {
    return ContactMethodType.IN_APP_NOTIFICATION_TARGET;
  }

  /** The key of the target type and value. */
  @Override
  public final String getKey() {
    if (key == null) {
      key = createKey(InternalFieldType.IN_APP_NOTIFICATION_TARGET, getTargetType() + ":" + getValue());
    }
    return key;
  }

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $AutoValue_InAppNotificationTarget.Builder();
  }

  /** Builds the parcelable AutoValue_InAppNotificationTarget. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setMetadata(PersonFieldMetadata metadata);

    public abstract Builder setTargetType(TargetType targetType);

    public abstract Builder setOriginatingFields(ImmutableList<ContactMethodField> originatingFields);

    public abstract Builder setValue(CharSequence value);

    public abstract InAppNotificationTarget build();
  }
}
