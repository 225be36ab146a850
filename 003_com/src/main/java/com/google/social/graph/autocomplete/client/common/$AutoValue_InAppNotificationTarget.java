/*
 * Describes a target for in-app notifications: person-field metadata, a required target type, the
 * contact-method fields it came from and a value, as an immutable value. The nested Builder can
 * start empty or from an existing target through toBuilder(). build() demands a target type before
 * calling the constructor, and the constructor rejects a null type as well. Equality, hash and
 * string form cover all four properties in declaration order.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.common.collect.ImmutableList;

/** Immutable value holding the properties of a {@link InAppNotificationTarget}. */
public abstract class $AutoValue_InAppNotificationTarget extends InAppNotificationTarget {
  private final PersonFieldMetadata metadata;
  private final TargetType targetType;
  private final ImmutableList<ContactMethodField> originatingFields;
  private final CharSequence value;

  $AutoValue_InAppNotificationTarget(
      PersonFieldMetadata metadata,
      TargetType targetType,
      ImmutableList<ContactMethodField> originatingFields,
      CharSequence value) {
    this.metadata = metadata;
    // Only the target type is required. Metadata, the originating fields list and the value may
    // each be null.
    if (targetType == null) {
      throw new NullPointerException("Null targetType");
    }
    this.targetType = targetType;
    this.originatingFields = originatingFields;
    this.value = value;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public TargetType getTargetType() {
    return targetType;
  }

  @Override
  public ImmutableList<ContactMethodField> getOriginatingFields() {
    return originatingFields;
  }

  @Override
  public CharSequence getValue() {
    return value;
  }

  @Override
  public InAppNotificationTarget.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof InAppNotificationTarget) {
      InAppNotificationTarget other = (InAppNotificationTarget) obj;
      // Compares through the other object's getters, so any InAppNotificationTarget implementation
      // with equal properties is equal. The value compares with its own CharSequence equals.
      return Objects.equal(metadata, other.getMetadata())
          && Objects.equal(targetType, other.getTargetType())
          && Objects.equal(originatingFields, other.getOriginatingFields())
          && Objects.equal(value, other.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the four properties together in field order; a null property contributes 0 at its
    // position.
    return Objects.hashCode(metadata, targetType, originatingFields, value);
  }

  @Override
  public String toString() {
    return "InAppNotificationTarget{"
        + "metadata=" + metadata + ", "
        + "targetType=" + targetType + ", "
        + "originatingFields=" + originatingFields + ", "
        + "value=" + value
        + "}";
  }

  /** Builds the parcelable AutoValue_InAppNotificationTarget; its non-null properties must be set. */
  public static final class Builder extends InAppNotificationTarget.Builder {
    /**
     * All fields start null unless the copying constructor filled them.
     */
    private PersonFieldMetadata metadata;
    private TargetType targetType;
    private ImmutableList<ContactMethodField> originatingFields;
    private CharSequence value;

    public Builder() {}

    /**
     * Copies the list reference rather than its elements. Because the list is an ImmutableList,
     * sharing it between instances is harmless.
     */
    Builder(InAppNotificationTarget source) {
      this.metadata = source.getMetadata();
      this.targetType = source.getTargetType();
      this.originatingFields = source.getOriginatingFields();
      this.value = source.getValue();
    }

    @Override
    public InAppNotificationTarget.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public InAppNotificationTarget.Builder setTargetType(TargetType targetType) {
      // Accepts null. A null here is caught only when build() runs.
      this.targetType = targetType;
      return this;
    }

    @Override
    public InAppNotificationTarget.Builder setOriginatingFields(ImmutableList<ContactMethodField> originatingFields) {
      this.originatingFields = originatingFields;
      return this;
    }

    @Override
    public InAppNotificationTarget.Builder setValue(CharSequence value) {
      this.value = value;
      return this;
    }

    @Override
    public InAppNotificationTarget build() {
      // Checks the one required property and reports a missing type as "Missing required
      // properties: targetType".
      String missing = "";
      if (targetType == null) {
        missing = missing.concat(" targetType");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // Reached only with a non-null target type, so the constructor's own null check does not
      // fire on this path.
      return new AutoValue_InAppNotificationTarget(metadata, targetType, originatingFields, value);
    }
  }
}
