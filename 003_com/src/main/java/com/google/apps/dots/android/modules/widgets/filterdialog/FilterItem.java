/*
 * An immutable, Parcelable value describing one filter option: optional display text, cycle,
 * subcategory and category indexes, and a content id held in parcelable proto form. Instances come
 * from builder(), whose generated implementation fills each property. Every property may be null,
 * so an item can carry any subset of them.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * Encapsulates the information to be displayed to the user and how to refer to a chosen selection.
 */
@AutoValue
public abstract class FilterItem implements Parcelable {

  /** The text to display to the user for this filter option. */
  @Nullable
  public abstract String optDisplayText();

  @Nullable
  public abstract Integer optCycleIndex();

  @Nullable
  public abstract Integer optSubcategoryIndex();

  @Nullable
  public abstract Integer optCategoryIndex();

  @Nullable
  public abstract ProtoParsers$ParcelableProto contentIdParcelable();

  public static FilterItem.Builder builder() {
    return new $AutoValue_FilterItem.Builder();
  }

  /** Builder for {@link FilterItem}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Wraps the proto with ProtoParsers.asParcelable so the item can be parcelled. A null id is
     * skipped, leaving whatever was set before, or null if nothing was.
     */
    public final Builder setOptContentId(PlayNewsstand$ContentId contentId) {
      if (contentId != null) {
        setContentIdParcelable(ProtoParsers.asParcelable(contentId));
      }
      return this;
    }

    public abstract Builder setOptCycleIndex(Integer optCycleIndex);

    public abstract Builder setOptSubcategoryIndex(Integer optSubcategoryIndex);

    public abstract Builder setOptCategoryIndex(Integer optCategoryIndex);

    public abstract Builder setOptDisplayText(String optDisplayText);

    public abstract FilterItem build();

    public abstract Builder setContentIdParcelable(ProtoParsers$ParcelableProto proto);
  }
}
