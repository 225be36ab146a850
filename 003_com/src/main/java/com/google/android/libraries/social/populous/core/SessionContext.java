package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * What a session knows about its pick: the fields already selected, boosted, shared with, and
 * the owner's own fields, with the entry point it was opened from.
 */
public abstract class SessionContext implements Parcelable {
  public final ImmutableList<ContactMethodField> selectedFields;
  public final ImmutableList<ContactMethodField> boostedFields;
  public final ImmutableList<ContactMethodField> sharedWithFields;
  public final ImmutableList<ContactMethodField> ownerFields;
  public final Optional<EntryPoint> entryPoint;
  /** Set when the session continues a submission of an earlier session. */
  public Long submitSessionId;
  /** Per object type limits of the number of results; absent for no limits. */
  public Optional typeLimits = Optional.absent();
  /** The app context of contextual candidates; null when there is none. */
  public String inAppContextId;
  public List<String> customResultProviderIdsToPrepend = ImmutableList.of();
  public List<String> customResultProviderIdsToAppend = ImmutableList.of();

  protected SessionContext(
      ImmutableList<ContactMethodField> selectedFields,
      ImmutableList<ContactMethodField> boostedFields,
      ImmutableList<ContactMethodField> sharedWithFields,
      ImmutableList<ContactMethodField> ownerFields,
      Optional<EntryPoint> entryPoint) {
    this.selectedFields = selectedFields;
    this.boostedFields = boostedFields;
    this.sharedWithFields = sharedWithFields;
    this.ownerFields = ownerFields;
    this.entryPoint = entryPoint;
  }

  public final ImmutableList<ContactMethodField> getSelectedFields() {
    return selectedFields;
  }

  public static SessionContext$Builder builder() {
    return new SessionContext$Builder();
  }

  /** A context with nothing selected and no entry point. */
  public static SessionContext createDefault() {
    return builder().build();
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
