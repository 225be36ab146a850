package com.google.android.libraries.social.peoplekit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the people picker hands the app on proceed: the picked recipients as send targets (with
 * the message typed), and the channels they came from, so the app's send is reported to the
 * picker's data layer, which ends its session as sent.
 */
public final class PeopleKitPickerResultImpl implements SendKitPickerResult {
  public static final Parcelable.Creator<PeopleKitPickerResultImpl> CREATOR =
      new Parcelable.Creator<PeopleKitPickerResultImpl>() {
        @Override
        public PeopleKitPickerResultImpl createFromParcel(Parcel in) {
          return new PeopleKitPickerResultImpl(in);
        }

        @Override
        public PeopleKitPickerResultImpl[] newArray(int size) {
          return new PeopleKitPickerResultImpl[size];
        }
      };

  public final PeopleKitDataLayer dataLayer;
  public final SelectedSendTargets selectedSendTargets;
  public final Set<Channel> channels;
  /**
   * Whether the data layer has been given this process's context, executor and logger again
   * (a result read back from a parcel carries none); the app's share helper does it once.
   */
  public boolean hydrated;

  public PeopleKitPickerResultImpl(PeopleKitDataLayer dataLayer,
      SelectedSendTargets selectedSendTargets, Set selectedChannels) {
    this.dataLayer = dataLayer;
    this.selectedSendTargets = selectedSendTargets;
    this.channels = new LinkedHashSet<>(selectedChannels);
  }

  PeopleKitPickerResultImpl(Parcel in) {
    this.dataLayer = (PeopleKitDataLayer) in.readParcelable(PeopleKitPickerResultImpl.class.getClassLoader());
    SelectedSendTargets targets;
    try {
      targets = GeneratedMessageLite.parseFrom(SelectedSendTargets.DEFAULT_INSTANCE,
          in.createByteArray(), ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
      targets = SelectedSendTargets.DEFAULT_INSTANCE;
    }
    this.selectedSendTargets = targets;
    List<Channel> channels = new ArrayList<>();
    in.readList(channels, PeopleKitPickerResultImpl.class.getClassLoader());
    this.channels = new LinkedHashSet<>(channels);
  }

  /** The app proceeds with the picked recipients: reported to the data layer's session. */
  @Override
  public final void reportProceed(Context context) {
    if (dataLayer != null) {
      dataLayer.reportProceed(channels);
    }
  }

  /** The app sent to the recipients: the picker's session ends as proceeded (close reason 2). */
  @Override
  public final void reportSend(Context context) {
    if (dataLayer != null) {
      dataLayer.reportClose(2, channels);
    }
  }

  @Override
  public final SelectedSendTargets getSelectedSendTargets() {
    return selectedSendTargets;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(dataLayer, flags);
    dest.writeByteArray(selectedSendTargets.toByteArray());
    dest.writeList(new ArrayList<>(channels));
  }
}
