package com.google.android.libraries.social.peoplekit.common.selectionmodel;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.populous.InviteRankings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import social.logs.eng.sendkit.PeopleKitError;
import social.logs.eng.sendkit.PeopleKitError$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

/**
 * Stores a set of {@link Channel} selected during a session, notifies listeners about selection
 * changes, and converts the selection to {@code SendTarget}s as required. The {@link Channel}s are
 * stored in a {@link LinkedHashSet} so that the order {@link Channel}s are added is maintained.
 *
 * <p>{@link PeopleKitSelectionModel$Listener}s can be added, allowing other aspects of the user
 * interface to respond to changes in selection state.
 *
 * <p>{@link PeopleKitSelectionModel} also holds a {@link PeopleKitDataLayer} instance. For example,
 * when {@link #selectChannel} adds a new channel, all listeners are notified about the selection,
 * and then the PeopleKitDataLayer is told via its {@code #reportSelection} method.
 */
public final class PeopleKitSelectionModel implements Parcelable {

  /**
   * Insertion-ordered so that getSelectedChannels and getSendTargets return channels in selection
   * order. Re-adding a selected channel does not move it.
   */
  private final Set<Channel> selectedChannels;
  /**
   * Listeners are not parceled, so a model rebuilt from a parcel starts with none.
   */
  public final Set<PeopleKitSelectionModel$Listener> listeners;
  /**
   * Neither constructor sets this. selectChannel and deselectChannel throw until a caller assigns
   * it.
   */
  public PeopleKitDataLayer dataLayer;
  final boolean enableInviteChannelFilter;
  private PeopleKitLogger peopleKitLogger;

  /** Creates a new builder. */
  public static PeopleKitSelectionModel$Builder newBuilder() {
    return new PeopleKitSelectionModel$Builder();
  }

  /** Creates a selection model. */
  public PeopleKitSelectionModel(PeopleKitSelectionModel$Builder builder) {
    // Every builder-made model has the filter off. Only a parcel written with 1 for the flag turns
    // it on.
    this.enableInviteChannelFilter = false;
    this.peopleKitLogger = builder.peopleKitLogger;
    this.selectedChannels = new LinkedHashSet<>();
    listeners = new HashSet<>();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel holds the channel list followed by the filter flag. The parcel constructor reads
    // them back in this order, so both must change together. Listeners, the data layer and the
    // logger are not written.
    dest.writeList(new ArrayList<Channel>(selectedChannels));
    dest.writeInt(enableInviteChannelFilter ? 1 : 0);
  }

  public PeopleKitSelectionModel(Parcel parcel) {
    this.listeners = new HashSet<>();
    // The LinkedHashSet keeps the list in the order it was written.
    this.selectedChannels =
        new LinkedHashSet<>(parcel.readArrayList(Channel.class.getClassLoader()));
    this.enableInviteChannelFilter = parcel.readInt() != 0;
  }

  public static final Creator<PeopleKitSelectionModel> CREATOR = new PeopleKitSelectionModel$1();

  /**
   * Adds a {@link PeopleKitSelectionModel$Listener} which will receive callbacks when the selection
   * state changes.
   */
  public void addListener(PeopleKitSelectionModel$Listener listener) {
    listeners.add(listener);
  }

  /** Selects the {@link Channel}. */
  public boolean selectChannel(Channel channel) {
    return selectChannel(channel, null);
  }

  /**
   * Selects the {@link Channel}.
   *
   * @param channel the contact method {@link Channel} that has been selected
   * @param corpusesWithChannel the Channel(s) of this {@param channel}, could be from different
   *     corpuses. May be null if the Channel(s) is not available.
   */
  public boolean selectChannel(Channel channel, CoalescedChannels corpusesWithChannel) {
    // With the filter on, a rejected channel notifies onFailToSelect and returns false before the
    // data layer is checked.
    checkNotNull(channel);
    if (this.enableInviteChannelFilter && !isChannelSelectable(channel)) {
      for (PeopleKitSelectionModel$Listener listener : listeners) {
        listener.onFailToSelect$ar$ds();
      }
      return false;
    }

    checkNotNull(dataLayer);

    // Re-selecting a channel returns true without notifying listeners or reporting it again.
    // Listeners hear about a new selection before the data layer does.
    if (selectedChannels.add(channel)) {
      for (PeopleKitSelectionModel$Listener listener : listeners) {
        listener.onSelect(channel, corpusesWithChannel);
      }
      dataLayer.reportSelection(channel);
    }

    return true;
  }

  public boolean isChannelSelectable(Channel channel) {
    if (!this.enableInviteChannelFilter) {
      return true;
    }
    // The first selected channel whose type is neither 0 nor 6 decides which rankings apply. If
    // none qualifies, the rankings for type 0 are used.
    int contactMethodType = 0;
    for (Channel channel1 : selectedChannels) {
      if (channel1.getContactMethodType() == 0 || channel1.getContactMethodType() == 6) {
        continue;
      }

      contactMethodType = channel1.getContactMethodType();
      break;
    }

    Map<?, ?> rankings = InviteRankings.rankings(contactMethodType);
    // An empty ranking map places no restriction, so any channel is selectable.
    if (rankings.isEmpty()) {
      return true;
    }

    return rankings.containsKey(channel.getContactMethodType());
  }

  /** Deselects the {@link Channel}. */
  public void deselectChannel(Channel channel) {
    checkNotNull(channel);

    // The data layer must be set even when the channel is not selected. Removing an unselected
    // channel does nothing.
    checkNotNull(dataLayer);

    if (selectedChannels.remove(channel)) {
      for (PeopleKitSelectionModel$Listener listener : listeners) {
        listener.onDeselect(channel);
      }
      dataLayer.reportDeselection(channel);
    }
  }

  /** Returns true if {@code channel} is currently selected, false otherwise. */
  public boolean isSelected(Channel channel) {
    return selectedChannels.contains(channel);
  }

  /** Returns true if no channels are selected, false otherwise. */
  public boolean isEmpty() {
    return selectedChannels.isEmpty();
  }

  /** Returns the size of the model. */
  public int size() {
    return selectedChannels.size();
  }

  /**
   * Returns all the selected channels, in the order they were selected.
   *
   * <p>This is implemented as a {@link LinkedHashSet} copy of selection so that users cannot
   * modify {@link PeopleKitSelectionModel}.
   */
  public Set<Channel> getSelectedChannels() {
    // This is a copy, so changing it does not affect the model.
    return new LinkedHashSet<>(selectedChannels);
  }

  /**
   * Returns all the selected channels, in the order they were selected, mapped to the relevant
   * {@code SendTarget}. A null channel is skipped and reported as an error metric.
   */
  public List getSendTargets(Context context) {
    List sendTargets = new ArrayList<>();
    for (Channel channel : selectedChannels) {
      if (channel != null) {
        sendTargets.add(channel.getSendTarget(context));
        continue;
      }

      PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
      // Without a logger, a null channel is skipped with no metric.
      if (peopleKitLogger == null) {
        continue;
      }

      SendKitMetricsDataEntry$Builder builder =
          (SendKitMetricsDataEntry$Builder)
              SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
      // Each direct field write on a builder instance is preceded by a mutability check, so a
      // shared instance is copied before it is changed.
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) builder.instance;
      entry.entryType_ = 5;
      // The bitField0_ bits mark which fields are present, and each bit is set together with its
      // field.
      entry.bitField0_ |= 1;
      PeopleKitError$Builder errorBuilder =
          (PeopleKitError$Builder) PeopleKitError.DEFAULT_INSTANCE.createBuilder();
      if (!errorBuilder.instance.isMutable()) {
        errorBuilder.copyOnWriteInternal();
      }
      PeopleKitError peopleKitError = (PeopleKitError) errorBuilder.instance;
      peopleKitError.label_ = 1;
      peopleKitError.bitField0_ |= 1;
      if (!errorBuilder.instance.isMutable()) {
        errorBuilder.copyOnWriteInternal();
      }
      PeopleKitError errorWithCause = (PeopleKitError) errorBuilder.instance;
      errorWithCause.cause_ = 2;
      errorWithCause.bitField0_ |= 2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      SendKitMetricsDataEntry entryWithError = (SendKitMetricsDataEntry) builder.instance;
      PeopleKitError builtError = (PeopleKitError) errorBuilder.build();
      // Throws NullPointerException if build returned null.
      builtError.getClass();
      entryWithError.peoplekitError_ = builtError;
      entryWithError.bitField0_ |= 16;
      SendKitMetricsSharedDimension$Builder dimensionBuilder =
          (SendKitMetricsSharedDimension$Builder)
              SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
      int currentUserInterfaceType = this.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
      if (!dimensionBuilder.instance.isMutable()) {
        dimensionBuilder.copyOnWriteInternal();
      }
      SendKitMetricsSharedDimension sharedDimension =
          (SendKitMetricsSharedDimension) dimensionBuilder.instance;
      // The stored interface type is one less than the logger's value, so 3 is stored as 2. A
      // value of 0 throws NullPointerException.
      int interfaceType = currentUserInterfaceType - 1;
      if (currentUserInterfaceType == 0) {
        throw null;
      }
      sharedDimension.interfaceType_ = interfaceType;
      sharedDimension.bitField0_ |= 1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      SendKitMetricsDataEntry entryWithDimension = (SendKitMetricsDataEntry) builder.instance;
      SendKitMetricsSharedDimension builtDimension =
          (SendKitMetricsSharedDimension) dimensionBuilder.build();
      builtDimension.getClass();
      entryWithDimension.sharedDimension_ = builtDimension;
      entryWithDimension.bitField0_ |= 2;
      peopleKitLogger.recordMetric((SendKitMetricsDataEntry) builder.build());
    }
    return sendTargets;
  }
}
