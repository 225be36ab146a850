/*
 * Carries one edition's subscription choice from onboarding: the summary, whether it was
 * subscribed by default, and whether it should be subscribed. Equality and hashing look only at
 * the Edition inside the summary plus the two flags. The Parcelable pair writes and reads the
 * fields in one fixed order.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.onboard.OnboardUtils;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Objects;

/**
 * Collection of edition subscription information used as a Parcelable for transmitting
 * subscription outcomes from onboarding.
 */
public class EditionSubscriptionInfo implements Parcelable {
  public final EditionSummary editionSummary;
  public final boolean defaultSubscribed;
  public final boolean subscribe;

  public EditionSubscriptionInfo(EditionSummary editionSummary,
      boolean defaultSubscribed, boolean subscribe) {
    this.editionSummary = editionSummary;
    this.defaultSubscribed = defaultSubscribed;
    this.subscribe = subscribe;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof EditionSubscriptionInfo)) {
      return false;
    }
    EditionSubscriptionInfo other = (EditionSubscriptionInfo) obj;
    // Two infos whose summaries differ in other fields but hold the same Edition are equal. Two
    // null summaries are equal as well, since editionFromSummary maps null to null.
    return Objects.equal(editionFromSummary(this.editionSummary),
        editionFromSummary(other.editionSummary))
        && this.defaultSubscribed == other.defaultSubscribed
        && this.subscribe == other.subscribe;
  }

  /**
   * Null-safe, so equals and hashCode work for infos built with no summary.
   */
  private static Edition editionFromSummary(EditionSummary editionSummary) {
    return (editionSummary == null) ? null : editionSummary.edition;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal infos always hash alike.
    return Objects.hashCode(editionFromSummary(editionSummary), defaultSubscribed, subscribe);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is summary, defaultSubscribed, subscribe. createFromParcel must read in
    // exactly this order or the flags land in the wrong fields.
    dest.writeParcelable(editionSummary, flags);
    OnboardUtils.writeBoolean(dest, defaultSubscribed);
    OnboardUtils.writeBoolean(dest, subscribe);
  }

  public static final Parcelable.Creator<EditionSubscriptionInfo> CREATOR =
      new Parcelable.Creator<EditionSubscriptionInfo>() {
        @Override
        public EditionSubscriptionInfo createFromParcel(Parcel source) {
          // EditionSummary's class loader lets the parcel resolve that class when unmarshalling.
          EditionSummary editionSummary = source.readParcelable(
              EditionSummary.class.getClassLoader());
          boolean defaultSubscribed = OnboardUtils.readBoolean(source);
          boolean subscribe = OnboardUtils.readBoolean(source);
          return new EditionSubscriptionInfo(
              editionSummary, defaultSubscribed, subscribe);
        }

        @Override
        public EditionSubscriptionInfo[] newArray(int size) {
          return new EditionSubscriptionInfo[size];
        }
      };
}
