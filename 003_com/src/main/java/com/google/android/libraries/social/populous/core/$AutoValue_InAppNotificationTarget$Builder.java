/*
 * Collects the fields of an in-app notification target and passes all eight to the
 * AutoValue_InAppNotificationTarget constructor in autoBuild. That constructor throws when type,
 * metadata or value is null, so those three setters must be called before building. Name and photo
 * start absent; the target type stays 0 and the fallback id stays null unless their public fields
 * are written.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Builder holding the fields of {@link AutoValue_InAppNotificationTarget}. */
public class $AutoValue_InAppNotificationTarget$Builder extends InAppNotificationTarget$Builder {
  public ContactMethodField$ContactMethodType type;
  public PersonFieldMetadata metadata;
  public Optional name = Optional.absent();
  public Optional photo = Optional.absent();
  public int targetType$ar$edu;
  public ImmutableList originatingFields;
  public String fallbackProfileId;
  public CharSequence value;

  @Override
  public void setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType type) {
    this.type = type;
  }

  @Override
  public void setValue$ar$ds$41e38e91_0(CharSequence value) {
    this.value = value;
  }

  @Override
  public void setOriginatingFields$ar$ds(ImmutableList originatingFields) {
    this.originatingFields = originatingFields;
  }

  @Override
  public void setMetadata$ar$ds(PersonFieldMetadata metadata) {
    this.metadata = metadata;
  }

  @Override
  public void setName$ar$ds$1e43af0f_0(Name name) {
    // A null name leaves the field absent rather than null; setPhoto below treats a null photo the
    // same way.
    this.name = Optional.fromNullable(name);
  }

  @Override
  public void setPhoto$ar$ds(Photo photo) {
    this.photo = Optional.fromNullable(photo);
  }

  @Override
  protected Optional getMetadata() {
    // Lets the builder check whether metadata has been set; null gives absent.
    return Optional.fromNullable(metadata);
  }

  @Override
  protected InAppNotificationTarget autoBuild() {
    return new AutoValue_InAppNotificationTarget(
        type, metadata, name, photo, targetType$ar$edu, originatingFields, fallbackProfileId, value);
  }
}
