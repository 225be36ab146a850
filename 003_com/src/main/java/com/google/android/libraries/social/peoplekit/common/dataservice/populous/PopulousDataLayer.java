/*
 * Queries go out and results come back by separate paths: each fetch sets currentQuery and passes
 * the query to the session, and the session's listener feeds onResults, which drops stale answers,
 * turns each autocompletion into coalesced channels and posts them to the registered listeners.
 * Top suggestions are gathered across a fetch's callbacks and copied into the shared
 * TopSuggestionsCache after a final batch without error, so a later fetchTopSuggestions can answer
 * from memory. Email and phone lookups through the autocomplete service fill account ids, photos
 * and names into existing channels. After unparcelling, only the session, config and query are
 * kept, and rehydrateDataLayer must run before any fetch to rebuild the service and loader and
 * reattach listeners.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$15;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo$Builder;
import com.google.android.libraries.social.peoplekit.common.dataservice.DeviceContactLoader;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$GaiaLookupListener;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.TopSuggestionsCache;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeVersion;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.AutocompleteService;
import com.google.android.libraries.social.populous.AutocompleteSessionBase;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.AutocompletionCallbackInfo;
import com.google.android.libraries.social.populous.AutocompletionListener;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupMetadata;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * The people picker's data layer over the autocomplete library: queries go to one autocomplete
 * session, whose people and groups come back as channels (category 3, one per contact method,
 * for typed queries; category 2, as coalesced channels per person, for top suggestions); the
 * device's contacts come
 * from its A-Z list. The user's actions are reported to the session for its logging. Results are
 * handed to the listeners on the main thread.
 */
public final class PopulousDataLayer implements PeopleKitDataLayer {
  /**
   * Builds through the Parcel constructor, so a layer made here still needs rehydrateDataLayer
   * before use.
   */
  public static final Parcelable.Creator<PopulousDataLayer> CREATOR =
      new Parcelable.Creator<PopulousDataLayer>() {
        @Override
        public PopulousDataLayer createFromParcel(Parcel in) {
          return new PopulousDataLayer(in);
        }

        @Override
        public PopulousDataLayer[] newArray(int size) {
          return new PopulousDataLayer[size];
        }
      };

  /**
   * Copy-on-write, so the posted loops can keep iterating while a listener adds or removes
   * listeners; addListener refuses duplicates.
   */
  private final List<PeopleKitDataLayer$Listener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Bound to the main looper; post uses it to move results from the session's or loader's threads
   * to the UI thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private AutocompleteService autocomplete;
  private AutocompleteSessionBase session;
  private PopulousDeviceContactLoader deviceContactLoader;
  private final PeopleKitConfig config;
  private PeopleKitLogger peopleKitLogger;
  /** The query the listeners get results for; "" while top suggestions are fetched. */
  private String currentQuery = "";
  /**
   * Coalesced top suggestions gathered across the callbacks of one fetch; cleared at callback 0
   * and copied to the cache after the last one.
   */
  private final List topSuggestions = new ArrayList();
  private boolean captureDebugData;

  /**
   * Copies the builder's fields and attaches at once, so the session must already exist; the
   * device contact loader is optional.
   */
  public PopulousDataLayer(PopulousDataLayer$Builder builder) {
    this.autocomplete = builder.autocomplete;
    this.session = builder.session;
    this.deviceContactLoader = builder.deviceContactLoader;
    this.config = builder.config;
    this.peopleKitLogger = builder.peopleKitLogger;
    attach();
  }

  /**
   * Reads in the order writeToParcel writes: session, config, then query. The service, loader and
   * logger stay null and no listener is attached until rehydrateDataLayer.
   */
  PopulousDataLayer(Parcel in) {
    this.session = (AutocompleteSessionBase) in.readParcelable(PopulousDataLayer.class.getClassLoader());
    this.config = (PeopleKitConfig) in.readParcelable(PopulousDataLayer.class.getClassLoader());
    this.currentQuery = in.readString();
  }

  /** Listens to the session and the contact loader. */
  private void attach() {
    // Every batch the session produces goes through onResults, which decides whether to keep it.
    session.addListener(new AutocompletionListener() {
      @Override
      public void onAutocompletionsAvailable(Autocompletion[] autocompletions,
          AutocompletionCallbackInfo info) {
        onResults(autocompletions, info);
      }
    });
    if (deviceContactLoader != null) {
      deviceContactLoader.addListener(new DeviceContactLoader.Listener() {
        @Override
        public void onDeviceContactsAvailable(List contacts, int numInAppTargets) {
          // The loader may call back off the main thread, so delivery goes through post;
          // numInAppTargets is not forwarded.
          post(() -> {
            for (PeopleKitDataLayer$Listener listener : listeners) {
              listener.onDeviceContactsAvailable$ar$ds(contacts);
            }
          });
        }
      });
    }
  }

  final void onResults(Autocompletion[] autocompletions, AutocompletionCallbackInfo info) {
    // A null query is treated as empty, which marks the batch as top suggestions.
    String query = info.query == null ? "" : info.query;
    // Results of a query the user has typed past are dropped.
    if (!TextUtils.equals(query, currentQuery)) {
      return;
    }
    boolean topSuggestionsQuery = query.isEmpty();
    List coalesced = new ArrayList();
    for (Autocompletion autocompletion : autocompletions) {
      // Category 2 marks top suggestions and 3 typed-query results; an autocompletion with no
      // displayable channel yields null and is skipped.
      Object channels = toCoalescedChannels(autocompletion, topSuggestionsQuery ? 2 : 3);
      if (channels != null) {
        coalesced.add(channels);
      }
    }
    DataCallbackInfo$Builder infoBuilder = DataCallbackInfo.newBuilder();
    infoBuilder.query = query;
    // Callback number and last-callback flag are copied so listeners can tell batches of one fetch
    // apart and know when it ends.
    infoBuilder.callbackNumber = info.callbackNumber;
    infoBuilder.isLastCallback = info.isLastCallback;
    // Typed queries are listed one row per channel; top suggestions one group per person.
    List<Channel> flattened = new ArrayList<>();
    int numInAppTargets = 0;
    // Example: two people with two and one kept channels give coalesced of size 2 and flattened of
    // size 3; one in-app target among them makes numInAppTargets 1. The count is made for both
    // kinds of query.
    for (Object channels : coalesced) {
      for (Object item : ((CoalescedChannels) channels).getChannels()) {
        Channel channel = (Channel) item;
        flattened.add(channel);
        if (channel.isInAppNotificationTarget()) {
          numInAppTargets++;
        }
      }
    }
    infoBuilder.numInAppTargets = numInAppTargets;
    DataCallbackInfo callbackInfo = infoBuilder.build();
    if (topSuggestionsQuery) {
      // Callback 0 starts a new fetch, so the previous fetch's batches are dropped before this one
      // is added.
      if (info.callbackNumber == 0) {
        topSuggestions.clear();
      }
      topSuggestions.addAll(coalesced);
      // The cache is written only when a final batch arrives without error; after a failed fetch
      // the cache keeps its old entries while topSuggestions holds what arrived.
      if (info.isLastCallback && info.callbackError == null) {
        TopSuggestionsCache cache = TopSuggestionsCache.getInstance(config);
        // A new list, so later clearing of topSuggestions leaves the cache's entries in place.
        cache.topSuggestions = new ArrayList(topSuggestions);
        cache.lastFetchTime = System.currentTimeMillis();
      }
    }
    // The lists and callbackInfo are built before posting and are not changed afterwards by this
    // method.
    post(() -> {
      for (PeopleKitDataLayer$Listener listener : listeners) {
        if (topSuggestionsQuery) {
          listener.onTopSuggestionsAvailable(coalesced, callbackInfo);
        } else {
          listener.onAutocompleteSuggestionsAvailable(flattened, callbackInfo);
        }
      }
    });
  }

  /** A person as its channels, a group as one group channel with its members; else null. */
  final Object toCoalescedChannels(Autocompletion autocompletion, int category) {
    // A person yields one channel per sorted contact method that passes the config's filters, all
    // merged into one PopulousCoalescedChannels.
    Person person = autocompletion.getPerson();
    if (person != null) {
      List<Channel> channels = new ArrayList<>();
      boolean hidden = false;
      List keys = null;
      boolean serverProvenance = false;
      for (ContactMethodField field : autocompletion.getSortedContactMethods()) {
        PopulousChannel$Builder builder = PopulousChannelFactory.createChannel(person, field, config);
        builder.category = category;
        PopulousChannel channel = builder.build();
        // Contact method type 2 is a phone number (see personIdOf) and is dropped when the config
        // hides phone numbers; in-app targets are dropped the same way.
        if (channel.contactMethodType == 2 && !config.displayPhoneNumbers()) {
          continue;
        }
        if (channel.isInAppNotificationTarget() && !config.displayInAppTargets()) {
          continue;
        }
        // The entry is hidden if any kept channel's builder says so, and has server provenance if
        // any does; the hide keys come from the first kept channel whose builder has non-null
        // keys.
        hidden |= builder.isHiddenSuggestion;
        if (keys == null) {
          keys = builder.hideSuggestionEntityKeys;
        }
        serverProvenance |= builder.hasServerProvenance;
        channels.add(channel);
      }
      // If every method was filtered out, the person is left out of the results entirely.
      if (channels.isEmpty()) {
        return null;
      }
      PopulousCoalescedChannels$Builder coalesced = PopulousCoalescedChannels.newBuilder();
      coalesced.channels = channels;
      coalesced.isHiddenSuggestion = hidden;
      coalesced.hideSuggestionEntityKeys = keys;
      coalesced.hasServerProvenance = serverProvenance;
      return coalesced.build();
    }
    Group group = autocompletion.getGroup();
    // Groups are turned into channels only when the config allows group selection; otherwise they
    // yield null.
    if (group != null && config.isGroupSelection()) {
      PopulousGroup$Builder groupBuilder = new PopulousGroup$Builder();
      groupBuilder.group = group;
      PopulousChannel$Builder builder = PopulousChannel.newBuilder();
      builder.category = category;
      // Contact method type 6 holds the group id; channelSource is the group itself, so the report
      // methods hand the group back to the session.
      builder.setContactMethod$ar$ds(group.getGroupId(), 6);
      builder.setName$ar$ds(group.getDisplayName(), false, false);
      builder.group = new PopulousGroup(groupBuilder);
      builder.channelSource = group;
      List<Channel> members = new ArrayList<>();
      // Each snippet member gives a channel from its first sorted contact method; members without
      // a person or without methods are skipped.
      for (GroupMember member : group.getMembersSnippet()) {
        Person memberPerson = member.getPerson();
        ContactMethodField[] fields = memberPerson == null ? null
            : (ContactMethodField[]) memberPerson.sortedContactMethods.toArray(new ContactMethodField[0]);
        if (fields != null && fields.length > 0) {
          members.add(PopulousChannelFactory.createChannel(memberPerson, fields[0], config).build());
        }
      }
      List<Channel> channels = new ArrayList<>();
      channels.add(builder.build());
      PopulousCoalescedGroup$Builder coalesced = new PopulousCoalescedGroup$Builder();
      coalesced.channels = channels;
      coalesced.membersSnippet = members;
      // Size counts the whole snippet, skipped members included: a snippet of 3 with one member
      // lacking methods gives size 3 but two member channels.
      coalesced.size = Optional.of(Integer.valueOf(group.getMembersSnippet().size()));
      return new PopulousCoalescedGroup(coalesced);
    }
    return null;
  }

  /**
   * Runs inline when already on the main thread, so ordering with the caller is kept; otherwise it
   * is queued on the main looper.
   */
  private void post(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }

  @Override
  public final void addListener(PeopleKitDataLayer$Listener listener) {
    // contains uses equals, so a listener equal to one already registered is not added a second
    // time.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  @Override
  public final void removeListener(PeopleKitDataLayer$Listener listener) {
    listeners.remove(listener);
  }

  @Override
  public final void removeAllListeners() {
    listeners.clear();
  }

  @Override
  public final void clearCache$ar$ds() {
    // Resets the shared cache for this config and the local list, leaving nothing for the next
    // fetchTopSuggestions to reuse.
    TopSuggestionsCache cache = TopSuggestionsCache.getInstance(config);
    cache.topSuggestions = new ArrayList();
    cache.lastFetchTime = 0;
    topSuggestions.clear();
  }

  @Override
  public final Channel createManualChannel(String data, Context context) {
    // Manual channels come from raw text typed by the user; they are not PopulousChannel, so
    // sourceOf gives them no source.
    ManualChannel.Builder builder = ManualChannel.newBuilder();
    builder.contactMethodValue = data;
    return builder.build(context);
  }

  @Override
  public final Channel createManualChannel(String name, String data, Context context) {
    ManualChannel.Builder builder = ManualChannel.newBuilder();
    builder.name = name;
    builder.contactMethodValue = data;
    return builder.build(context);
  }

  @Override
  public final Channel createChannel(SendTarget sendTarget) {
    // Rebuilds a channel from a SendTarget: value and type become the contact method, and metadata
    // supplies name, photo, monogram and account id. When metadata is absent, the default instance
    // is read, so those fields take its defaults.
    PopulousChannel$Builder builder = PopulousChannel.newBuilder();
    builder.setContactMethod$ar$ds(sendTarget.value_, getContactMethodType(sendTarget.type_));
    RecipientMetadata metadata =
        sendTarget.metadata_ == null ? RecipientMetadata.DEFAULT_INSTANCE : sendTarget.metadata_;
    builder.setName$ar$ds(
        metadata.displayName_, (metadata.bitField0_ & 0x800) != 0, metadata.hasProfileName_);
    builder.givenName = metadata.givenName_;
    builder.photoUrl = metadata.photoUrl_;
    builder.monogram = metadata.monogram_;
    builder.obfuscatedGaiaId = metadata.obfuscatedGaiaId_;
    if ((metadata.bitField0_ & 0x10) != 0) {
      builder.setOriginatingField$ar$ds(
          metadata.originatingFieldValue_, getContactMethodType(metadata.originatingFieldType_));
    }
    return builder.build();
  }

  /** A send target's wire type as a contact method type: DataUtil.getSendTargetType$ar$edu read backwards. */
  private static int getContactMethodType(int sendTargetType) {
    // Example: a type that resolves to 5 becomes contact method 2, which personIdOf treats as a
    // phone number; 7 becomes 6, the group type; any unlisted type becomes 0, for which personIdOf
    // returns null.
    switch (SendTarget$Type.forNumber$ar$edu$8d57019b_0(sendTargetType)) {
      case 2:
        return 1;
      case 5:
        return 2;
      case 3:
        return 3;
      case 4:
        return 4;
      case 6:
        return 5;
      case 7:
        return 6;
      default:
        return 0;
    }
  }

  @Override
  public final void fetchAutocompleteSuggestions(String query) {
    // currentQuery must be set before setQuery so that this query's results pass the check in
    // onResults and older ones fail it.
    currentQuery = query;
    session.setQuery(query);
  }

  @Override
  public final void fetchDeviceContacts() {
    // The session is passed to the loader; its results arrive through the listener registered in
    // attach.
    deviceContactLoader.loadDeviceContacts(session);
  }

  /** Answers from the top suggestions cache while it is fresh, else asks the session. */
  @Override
  public final void fetchTopSuggestions() {
    // Set first so that the session's empty-query results are accepted and late results of typed
    // queries are dropped.
    currentQuery = "";
    TopSuggestionsCache cache = TopSuggestionsCache.getInstance(config);
    // Fresh means the cache has entries and was filled less than STALE_TIME_TO_LIVE milliseconds
    // ago by currentTimeMillis.
    boolean fresh = !cache.isCacheExpiredOrEmpty()
        && System.currentTimeMillis() - cache.lastFetchTime < TopSuggestionsCache.STALE_TIME_TO_LIVE;
    if (peopleKitLogger != null) {
      // Logs 2 when the cache answers, otherwise the service's own cache state.
      peopleKitLogger.setFetchTopSuggestionsCacheStatus$ar$edu(
          fresh ? 2 : cacheStatusOf(autocomplete.getCurrentCacheStatus()));
    }
    if (fresh) {
      // Answered as one final callback with the builder's default callback number, over a copy of
      // the cached list.
      List cached = new ArrayList(cache.getTopSuggestions());
      DataCallbackInfo$Builder infoBuilder = DataCallbackInfo.newBuilder();
      infoBuilder.query = "";
      infoBuilder.isLastCallback = true;
      DataCallbackInfo callbackInfo = infoBuilder.build();
      post(() -> {
        for (PeopleKitDataLayer$Listener listener : listeners) {
          listener.onTopSuggestionsAvailable(cached, callbackInfo);
        }
      });
      return;
    }
    // Reached only when the cache is stale or empty; the session's batches come back through
    // onResults.
    session.setQuery("");
  }

  /**
   * The logged cache status of a fetch: 2 when the picker's own list answers, else by how full
   * the service's on-device cache is (3 full, 4 partial, 5 empty; 1 none).
   */
  static int cacheStatusOf(ClientConfigInternal$TopNCacheStatus status) {
    // Null and unlisted statuses both log as 1.
    if (status == null) {
      return 1;
    }
    switch (status) {
      case FULL:
        return 3;
      case PARTIAL:
        return 4;
      case EMPTY:
        return 5;
      default:
        return 1;
    }
  }

  @Override
  public final PhenotypeVersion getPhenotypeVersion() {
    return PhenotypeVersion.POPULOUS;
  }

  /** Hidden suggestions are kept by the people back end; the local lists are dropped. */
  @Override
  public final ListenableFuture hideSuggestions$ar$ds() {
    clearCache$ar$ds();
    // An already-completed future, so anything chained on it runs at once.
    return Futures.immediateVoidFuture();
  }

  @Override
  public final ListenableFuture unhideSuggestions$ar$ds() {
    clearCache$ar$ds();
    return Futures.immediateVoidFuture();
  }

  /** Looks the channel's email or phone up; a profile found fills the channel's account id. */
  @Override
  public final void lookupGaiaForChannel(Channel channel,
      PeopleKitDataLayer$GaiaLookupListener gaiaListener) {
    // Only email and phone channels get a PersonId. A channel that already has an account id, or
    // has another type, completes at once without a lookup, still through post.
    PersonId id = personIdOf(channel);
    if (!TextUtils.isEmpty(channel.getObfuscatedGaiaId()) || id == null) {
      post(gaiaListener::onLookupComplete);
      return;
    }
    List<PersonId> ids = new ArrayList<>();
    ids.add(id);
    autocomplete.getPeopleById$ar$ds(ids, new PeopleLookupListener() {
      @Override
      public void onResultsAvailable(Map results, PeopleLookupMetadata metadata) {
        // The map is keyed by the PersonId sent, so the same id finds the answer.
        Person person = (Person) results.get(id);
        if (person != null) {
          String profileId = profileIdOf(person);
          if (!TextUtils.isEmpty(profileId)) {
            channel.setObfuscatedGaiaId(profileId);
          }
        }
        // Completion is signalled on the last callback, and a null metadata is taken as the only
        // callback; earlier batches may already have set the id.
        if (metadata == null || metadata.getIsLastCallback()) {
          post(gaiaListener::onLookupComplete);
        }
      }
    });
  }

  /** Fills the photo, name and monogram of channels from the people they belong to. */
  @Override
  public final void lookupPhotoNameAndOODForChannels$ar$class_merging(List channels,
      List photoNames, List oodValues, AutocompleteBarController$15 callback) {
    // The three lists are handled alike; each distinct PersonId is requested once, even when
    // several channels share it.
    List<Channel> all = new ArrayList<>();
    all.addAll(channels);
    all.addAll(photoNames);
    all.addAll(oodValues);
    List<PersonId> ids = new ArrayList<>();
    for (Channel channel : all) {
      PersonId id = personIdOf(channel);
      if (id != null && !ids.contains(id)) {
        ids.add(id);
      }
    }
    if (ids.isEmpty()) {
      // With no email or phone channel there is nothing to ask, and the callback is not called at
      // all.
      return;
    }
    autocomplete.getPeopleById$ar$ds(ids, new PeopleLookupListener() {
      @Override
      public void onResultsAvailable(Map results, PeopleLookupMetadata metadata) {
        List<Channel> updated = new ArrayList<>();
        for (Channel channel : all) {
          // The id is rebuilt for each channel; channels whose person was not returned are left
          // untouched.
          Person person = (Person) results.get(personIdOf(channel));
          if (person == null) {
            continue;
          }
          // Only empty fields are filled: the first photo, and the first name's display name with
          // a monogram made from it. A channel is reported whenever its person was found, even if
          // nothing changed.
          if (TextUtils.isEmpty(channel.getPhotoUrl()) && person.getPhotos().length > 0) {
            channel.setPhotoUrl(person.getPhotos()[0].getValue());
          }
          if (TextUtils.isEmpty(channel.getName()) && person.getNames().length > 0) {
            String name = person.getNames()[0].displayName.toString();
            channel.setName(name, true, false);
            channel.setMonogram(com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil.getMonogram(name));
          }
          // A channel found in more than one input list is reported once.
          if (!updated.contains(channel)) {
            updated.add(channel);
          }
        }
        if (!updated.isEmpty()) {
          // Posted only when at least one channel matched; this can happen once per lookup
          // callback.
          post(() -> callback.onChannelsUpdated(updated));
        }
      }
    });
  }

  /**
   * Types 1 and 2 map to EMAIL and PHONE_NUMBER ids keyed by the contact value; every other type,
   * groups (6) included, gives null.
   */
  static PersonId personIdOf(Channel channel) {
    PersonId$Type type;
    switch (channel.getContactMethodType()) {
      case 1:
        type = PersonId$Type.EMAIL;
        break;
      case 2:
        type = PersonId$Type.PHONE_NUMBER;
        break;
      default:
        return null;
    }
    return PersonId.builder().setType(type).setId(channel.getContactMethodValue()).build();
  }

  /** The profile id of the person's first in-app target, else of its first field's profile. */
  static String profileIdOf(Person person) {
    // Prefers the first in-app target's profile id; if that is empty, it takes the first non-empty
    // encoded profile id among the sorted contact methods.
    if (person.getInAppNotificationTargets().length > 0) {
      String profileId = person.getInAppNotificationTargets()[0].getProfileId();
      if (!TextUtils.isEmpty(profileId)) {
        return profileId;
      }
    }
    for (Object field : person.sortedContactMethods) {
      String encodedProfileId = ((ContactMethodField) field).getMetadata().getEncodedProfileId();
      if (!TextUtils.isEmpty(encodedProfileId)) {
        return encodedProfileId;
      }
    }
    return null;
  }

  @Override
  public final void rehydrateDataLayer(Context context, ExecutorService executorService,
      PeopleKitLogger logger, PeopleKitDataLayerFactory dataLayerFactory) {
    this.peopleKitLogger = logger;
    // A separate layer from the factory supplies the service and loader. Its session is used only
    // when none was parcelled; otherwise the parcelled session is handed back to the service.
    PopulousDataLayer fresh = (PopulousDataLayer) dataLayerFactory.build(context, executorService,
        config, logger);
    this.autocomplete = fresh.autocomplete;
    this.deviceContactLoader = fresh.deviceContactLoader;
    if (session == null) {
      this.session = fresh.session;
    } else {
      autocomplete.rehydrateAutocompleteSession$ar$ds(session);
    }
    // Registers listeners on the current session and loader; needed after unparcelling because the
    // Parcel constructor attaches nothing.
    attach();
  }

  @Override
  public final void reportClose(int cancelAction, Set currentSelections) {
    // Only PopulousChannel selections carry a source; the others are left out of the array sent to
    // the session.
    session.close$ar$edu(cancelAction, sourcesOf(currentSelections));
  }

  @Override
  public final void reportDeselection(Channel deselectedSuggestion) {
    // Channels that are not PopulousChannel have no source and are not reported.
    Object source = sourceOf(deselectedSuggestion);
    if (source != null) {
      session.reportDeselection(source);
    }
  }

  @Override
  public final void reportDisplay(Channel displayedSuggestion) {
    Object source = sourceOf(displayedSuggestion);
    if (source != null) {
      session.reportDisplay(source);
    }
  }

  @Override
  public final void reportProceed(Set selectedContacts) {
    session.reportProceed(sourcesOf(selectedContacts));
  }

  @Override
  public final void reportSelection(Channel selectedSuggestion) {
    Object source = sourceOf(selectedSuggestion);
    if (source != null) {
      session.reportSelection(source);
    }
  }

  private static Object sourceOf(Channel channel) {
    return channel instanceof PopulousChannel ? ((PopulousChannel) channel).getChannelSource() : null;
  }

  private static Object[] sourcesOf(Set channels) {
    List<Object> sources = new ArrayList<>();
    for (Iterator it = channels.iterator(); it.hasNext(); ) {
      Object source = sourceOf((Channel) it.next());
      if (source != null) {
        sources.add(source);
      }
    }
    return sources.toArray();
  }

  @Override
  public final void setCaptureDebugData$ar$ds() {
    captureDebugData = true;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Order must match the Parcel constructor: session, config, query. The service, loader,
    // logger, listeners and gathered top suggestions are not written.
    dest.writeParcelable(session, flags);
    dest.writeParcelable(config, flags);
    dest.writeString(currentQuery);
  }
}
