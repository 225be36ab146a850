package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$15;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeVersion;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/** Interface that holds the state in Data service. */
public interface PeopleKitDataLayer extends Parcelable {

  /**
   * Registers a listener to be notified of fetches from this data layer.
   *
   * @param listener to register
   */
  void addListener(PeopleKitDataLayer$Listener listener);

  /** Removes any cached data. */
  void clearCache$ar$ds();

  /** Creates a Channel without an ID and marks it as a manual Channel. */
  Channel createManualChannel(String data, Context context);

  /**
   * Creates a new channel without an ID for the current entry and marks it as a manual channel.
   *
   * @param name the name to use for the contact
   * @param data email or phone number
   */
  Channel createManualChannel(String name, String data, Context context);

  /** Creates the Channel a SendTarget describes: DataUtil.createSendTarget read backwards. */
  Channel createChannel(SendTarget sendTarget);

  /**
   * Fetches autocomplete suggestions for a query.
   *
   * @param query non-null query string
   */
  void fetchAutocompleteSuggestions(String query);

  /** Fetches device contacts. */
  void fetchDeviceContacts();

  /** Fetches top suggestions to be displayed when no query is present. */
  void fetchTopSuggestions();

  /**
   * Unlike the fetch methods, which return nothing, and hideSuggestions, which returns a future,
   * this returns its value directly.
   */
  PhenotypeVersion getPhenotypeVersion();

  /** Hides suggestions. */
  ListenableFuture hideSuggestions$ar$ds();

  /** Looks up the matching gaia for the channel. */
  void lookupGaiaForChannel(Channel channel, PeopleKitDataLayer$GaiaLookupListener gaiaListener);

  /** Looks up photo URLs, monograms and out of domain state for channels. */
  void lookupPhotoNameAndOODForChannels$ar$class_merging(
      List channels, List photoNames, List oodValues, AutocompleteBarController$15 callback);

  /**
   * Rehydrates the data layer with its runtime dependencies.
   *
   * @param context app context.
   * @param executorService Executor to run tasks.
   * @param logger PeopleKitLogger for analytics
   * @param dataLayerFactory Reference to the widget's factory.
   */
  void rehydrateDataLayer(Context context, ExecutorService executorService, PeopleKitLogger logger,
      PeopleKitDataLayerFactory dataLayerFactory);

  /** Removes all registered listeners from this data layer. */
  void removeAllListeners();

  /**
   * Removes a listener to be notified of fetches from this data layer.
   *
   * @param listener to remove
   */
  void removeListener(PeopleKitDataLayer$Listener listener);

  /**
   * Reports that the user closed the picker.
   *
   * @param currentSelections all selected channels
   */
  void reportClose(
      int cancelAction, Set currentSelections);

  /** Reports that a suggestion was deselected. */
  void reportDeselection(Channel deselectedSuggestion);

  /** Reports that a suggestion was displayed. */
  void reportDisplay(Channel displayedSuggestion);

  /**
   * Reports that the user clicked proceed.
   *
   * @param selectedContacts all selected contacts
   */
  void reportProceed(Set selectedContacts);

  /** Reports a user is selecting a suggestion. */
  void reportSelection(Channel selectedSuggestion);

  /** Makes the layer capture debug data for new requests. */
  void setCaptureDebugData$ar$ds();

  /** Unhides all previously hidden suggestions. */
  ListenableFuture unhideSuggestions$ar$ds();
}
