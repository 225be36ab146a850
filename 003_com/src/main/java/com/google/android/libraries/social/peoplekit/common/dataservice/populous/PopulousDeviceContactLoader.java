/*
 * Turns the device contacts from the autocomplete session into channel groups keyed per contact
 * and sends the in-app lookup through PopulousDeviceContactLoader$2. loadDeviceContacts starts the
 * A-Z load and, on success or failure, runs onContactsLoaded on the executor service.
 * onContactsLoaded builds a channel for each sorted contact method and keys the group in A-Z
 * order. When in-app targets are shown, it also gathers each distinct email or phone PersonId with
 * the channels that use it. The lookup listener always receives the group map and the request map,
 * whether or not a lookup to the autocomplete service was needed.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.dataservice.DeviceContactLoader;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.AZDeviceContactsResult;
import com.google.android.libraries.social.populous.AutocompleteService;
import com.google.android.libraries.social.populous.AutocompleteSessionBase;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Loads the device's contacts in A-Z order through the autocomplete session, one coalesced group
 * of channels per contact. When the config shows in-app targets, the contacts' emails and phone
 * numbers are looked up first and each contact found in the app gets an in-app channel at the
 * head of its group (see PopulousDeviceContactLoader$2).
 */
final class PopulousDeviceContactLoader implements DeviceContactLoader {
  final Context context;
  final ExecutorService executorService;
  final AutocompleteService autocomplete;
  final PeopleKitConfig config;
  final List<DeviceContactLoader.Listener> listeners = new ArrayList<>();
  int numInAppTargets;

  PopulousDeviceContactLoader(Context context, ExecutorService executorService,
      AutocompleteService autocomplete, PeopleKitConfig config) {
    this.context = context;
    this.executorService = executorService;
    this.autocomplete = autocomplete;
    this.config = config;
  }

  @Override
  public void addListener(DeviceContactLoader.Listener listener) {
    listeners.add(listener);
  }

  /** Loads the contacts of the session's account; the listeners get them when they are ready. */
  void loadDeviceContacts(AutocompleteSessionBase session) {
    ListenableFuture contacts = session.getAZDeviceContacts();
    Futures.addCallback(contacts, new FutureCallback() {
      @Override
      public void onSuccess(Object result) {
        onContactsLoaded(((AZDeviceContactsResult) result).autocompletions);
      }

      @Override
      public void onFailure(Throwable t) {
        // A failed load is handled as an empty contact list, so the same path still reaches the
        // lookup listener with no groups.
        onContactsLoaded(new ArrayList<>());
      }
    }, executorService);
  }

  /**
   * Keys are either a String container id or an Integer position, which never equal each other. If
   * two contacts share a container id, the later group replaces the earlier one's channels but
   * keeps the earlier position in the LinkedHashMap.
   */
  final void onContactsLoaded(List autocompletions) {
    // Keyed by contact (its device id, else its position), in A-Z order.
    Map<Object, List<PopulousChannel>> coalescedMapping = new LinkedHashMap<>();
    // Keyed by PersonId, with the ids list holding each key once in first-seen order, so the
    // lookup asks once even when two contacts share an email or number.
    Map<Object, List<PopulousDeviceContactLoader$InAppTargetRequest>> requestMapping =
        new LinkedHashMap<>();
    List<PersonId> ids = new ArrayList<>();
    for (int i = 0; i < autocompletions.size(); i++) {
      Autocompletion autocompletion = (Autocompletion) autocompletions.get(i);
      Person person = autocompletion.getPerson();
      if (person == null) {
        continue;
      }
      List<PopulousChannel> channels = new ArrayList<>();
      Object contactId = null;
      // Of the sorted contact methods, the first one with a non-empty container id gives the
      // contact its key. Each channel still keeps its own container id on the next lines, even an
      // empty one.
      for (ContactMethodField field : autocompletion.getSortedContactMethods()) {
        PopulousChannel$Builder builder = PopulousChannelFactory.createChannel(person, field, config);
        builder.category = 4;
        String encodedContainerId = field.getMetadata().encodedContainerId;
        if (contactId == null && !TextUtils.isEmpty(encodedContainerId)) {
          contactId = encodedContainerId;
        }
        builder.deviceContactId = encodedContainerId;
        // Each channel is indexed from its own built name, so channels of one contact can differ
        // if their names differ.
        builder.indexCharacters = indexCharacters(builder.name);
        PopulousChannel channel = builder.build();
        channels.add(channel);
      }
      // A person with no contact methods yields no channels and is dropped before it gets a key.
      if (channels.isEmpty()) {
        continue;
      }
      // With no container id at all, the contact's position in the result is its key; for example,
      // the fourth autocompletion gets Integer 3.
      if (contactId == null) {
        contactId = Integer.valueOf(i);
      }
      coalescedMapping.put(contactId, channels);
      if (config.displayInAppTargets()) {
        for (PopulousChannel channel : channels) {
          // Only contact method types 1 and 2 are looked up, as an email or a phone number;
          // channels of any other type get no request.
          PersonId$Type type = channel.contactMethodType == 1 ? PersonId$Type.EMAIL
              : channel.contactMethodType == 2 ? PersonId$Type.PHONE_NUMBER : null;
          if (type == null) {
            continue;
          }
          PersonId id = PersonId.builder().setType(type).setId(channel.contactMethodValue).build();
          List<PopulousDeviceContactLoader$InAppTargetRequest> requests = requestMapping.get(id);
          if (requests == null) {
            requests = new ArrayList<>();
            requestMapping.put(id, requests);
            ids.add(id);
          }
          requests.add(new PopulousDeviceContactLoader$InAppTargetRequest(contactId, channel));
        }
      }
    }
    PopulousDeviceContactLoader$2 lookupListener = new PopulousDeviceContactLoader$2(
        this, requestMapping, new LinkedHashMap<>(), coalescedMapping);
    // With nothing to look up, the listener is called at once with an empty result, so the groups
    // are still delivered without a service call.
    if (ids.isEmpty()) {
      lookupListener.onResultsAvailable(new LinkedHashMap<>(), null);
    } else {
      autocomplete.getPeopleById$ar$ds(ids, lookupListener);
    }
  }

  /** The letter a contact is listed under: the first letter of its name, upper case. */
  static String indexCharacters(String name) {
    if (TextUtils.isEmpty(name)) {
      return "#";
    }
    // Reading a code point keeps a letter outside the basic plane whole. For example, "émile"
    // gives "É", while "42 Street" and an empty or null name give "#". The default locale decides
    // the upper case.
    int first = name.codePointAt(0);
    return Character.isLetter(first)
        ? new String(Character.toChars(first)).toUpperCase(Locale.getDefault())
        : "#";
  }
}
