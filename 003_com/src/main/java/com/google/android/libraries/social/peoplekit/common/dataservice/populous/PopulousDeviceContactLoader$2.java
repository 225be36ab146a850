/*
 * Handles the finished Populous lookup for device contacts. For each contact id it turns the
 * looked-up person's first in-app notification target into a channel, then wraps the existing
 * channels into PopulousCoalescedChannels groups, starred contacts first and then the coalesced
 * ones. It shares state with its PopulousDeviceContactLoader: it reads the loader's config and
 * listeners and adds to its numInAppTargets. The request map is keyed like the lookup results, and
 * the starred and coalesced maps use the same keys as request.contactId.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.dataservice.DeviceContactLoader;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupMetadata;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PopulousDeviceContactLoader$2 implements PeopleLookupListener {

  final PopulousDeviceContactLoader contactLoader;
  /**
   * Each value is cast to a list of in-app target requests for the lookup key it is stored under.
   */
  final Map<?, ?> personToRequestMapping;
  final Map<?, ?> starredMapping;
  final Map<?, ?> coalescedMapping;

  public PopulousDeviceContactLoader$2(PopulousDeviceContactLoader contactLoader,
      Map<?, ?> requestMapping, Map<?, ?> starredMapping,
      Map<?, ?> coalescedMapping) {
    this.contactLoader = contactLoader;
    this.personToRequestMapping = requestMapping;
    this.starredMapping = starredMapping;
    this.coalescedMapping = coalescedMapping;
  }

  @Override
  public void onResultsAvailable(Map map, PeopleLookupMetadata peopleLookupMetadata) {
    // Build one in-app target channel per device contact.
    Map<Object, PopulousChannel> iantResults = new HashMap<>();
    // Every lookup result key is resolved through personToRequestMapping, and every request listed
    // under it is handled.
    for (Map.Entry<?, Person> entry : ((Map<?, Person>) map).entrySet()) {
      for (PopulousDeviceContactLoader$InAppTargetRequest request :
          (List<PopulousDeviceContactLoader$InAppTargetRequest>)
              personToRequestMapping.get(entry.getKey())) {
        // The first target found for a contact id wins; later requests with the same contact id,
        // even under other lookup keys, are skipped.
        if (!iantResults.containsKey(request.contactId)) {
          Person person = entry.getValue();
          // A null person or a person without in-app targets adds no entry, so that contact later
          // gets no target channel.
          if (person != null) {
            PopulousChannel channel = request.channel;
            PopulousChannel iantChannel;
            if (person.getInAppNotificationTargets().length == 0) {
              iantChannel = null;
            } else {
              InAppNotificationTarget target = person.getInAppNotificationTargets()[0];
              InAppNotificationTarget$Builder targetBuilder = target.autoToBuilder();
              PersonFieldMetadata$Builder metadataBuilder = PersonFieldMetadata.builder();
              metadataBuilder.mergeFrom$ar$ds$9a1f8d22_0(target.getMetadata());
              $AutoValue_InAppNotificationTarget$Builder autoValueTargetBuilder =
                  ($AutoValue_InAppNotificationTarget$Builder) targetBuilder;
              // This metadata is replaced at the next step; the target that gets built carries the
              // copy with isAzList set to true.
              autoValueTargetBuilder.metadata = metadataBuilder.build();
              // Mark the target as coming from the A-Z list.
              PersonFieldMetadata$Builder azListMetadataBuilder = PersonFieldMetadata.builder();
              azListMetadataBuilder.mergeFrom$ar$ds$9a1f8d22_0(
                  person.getInAppNotificationTargets()[0].getMetadata());
              azListMetadataBuilder.isAzList = true;
              autoValueTargetBuilder.metadata = azListMetadataBuilder.build();
              InAppNotificationTarget iant = targetBuilder.build();

              PopulousChannel$Builder builder = PopulousChannel.newBuilder();
              builder.category = 4;
              $AutoValue_InAppNotificationTarget autoValueIant = ($AutoValue_InAppNotificationTarget) iant;
              builder.setContactMethod$ar$ds(autoValueIant.value.toString(),
                  PopulousChannelFactory.getContactMethodType(iant));
              // Display fields and device contact ids come from the request's existing channel, so
              // the target channel shows like the contact it came from; the name is passed as a
              // contact and not as a profile.
              builder.setName$ar$ds(channel.name, true, false);
              builder.givenName = channel.givenName;
              builder.monogram = channel.monogram;
              builder.photoUrl = channel.photoUrl;
              builder.inAppLabel = contactLoader.config.getInAppLabel();
              builder.isStarred = false;
              builder.indexCharacters = channel.indexCharacters;
              // The person is carried over only in person-selection mode; otherwise it is null.
              builder.person = contactLoader.config.isPersonSelection() ? channel.person : null;
              builder.deviceContactId = channel.deviceContactId;
              builder.deviceContactLookupKey = channel.deviceContactLookupKey;
              builder.channelSource = iant;
              if (PhenotypeFlags.fixMissingGaiaForIants() && !TextUtils.isEmpty(iant.getProfileId())) {
                builder.obfuscatedGaiaId = iant.getProfileId();
              }
              // A target with no originating fields falls back to the request channel's own
              // contact value and type; otherwise the first originating field and its mapped type
              // are used.
              if (autoValueIant.originatingFields.isEmpty()) {
                builder.setOriginatingField$ar$ds(channel.contactMethodValue,
                    channel.contactMethodType);
              } else {
                ContactMethodField originatingField =
                    (ContactMethodField) autoValueIant.originatingFields.get(0);
                builder.setOriginatingField$ar$ds(originatingField.getValue().toString(),
                    PopulousChannelFactory.getContactMethodType(originatingField));
              }
              iantChannel = builder.build();
            }
            if (iantChannel != null) {
              iantResults.put(request.contactId, iantChannel);
            }
          }
        }
      }
    }

    // Groups are ordered with all starred contacts first and then the coalesced ones, and within a
    // group any target channel comes before the existing channels.
    List groups = new ArrayList<>();
    // Starred contacts get a starred copy of their in-app target channel first.
    for (Map.Entry<?, ?> entry : starredMapping.entrySet()) {
      List channels = new ArrayList<>();
      if (iantResults.containsKey(entry.getKey())) {
        PopulousChannel iantChannel = iantResults.get(entry.getKey());
        // The starred entry is a rebuilt copy, not the stored channel, so it can set isStarred to
        // true and clear indexCharacters while keeping the other fields.
        PopulousChannel$Builder builder = PopulousChannel.newBuilder();
        builder.category = 4;
        builder.setContactMethod$ar$ds(iantChannel.contactMethodValue, iantChannel.contactMethodType);
        builder.setName$ar$ds(iantChannel.name, true, false);
        builder.givenName = iantChannel.givenName;
        builder.monogram = iantChannel.monogram;
        builder.photoUrl = iantChannel.photoUrl;
        builder.inAppLabel = contactLoader.config.getInAppLabel();
        builder.isStarred = true;
        builder.indexCharacters = "";
        builder.person = contactLoader.config.isPersonSelection() ? iantChannel.person : null;
        builder.deviceContactId = iantChannel.deviceContactId;
        builder.deviceContactLookupKey = iantChannel.deviceContactLookupKey;
        builder.channelSource = iantChannel.getChannelSource();
        if (PhenotypeFlags.fixMissingGaiaForIants()
            && !TextUtils.isEmpty(iantChannel.obfuscatedGaiaId)) {
          builder.obfuscatedGaiaId = iantChannel.obfuscatedGaiaId;
        }
        channels.add(builder.build());
      }
      // The contact's existing channels from the map value follow the target copy; a starred
      // contact with no target gets only these.
      channels.addAll((Collection<?>) entry.getValue());
      PopulousCoalescedChannels$Builder coalescedBuilder = PopulousCoalescedChannels.newBuilder();
      coalescedBuilder.channels = channels;
      groups.add(coalescedBuilder.build());
    }
    for (Map.Entry<?, ?> entry : coalescedMapping.entrySet()) {
      List channels = new ArrayList<>();
      if (iantResults.containsKey(entry.getKey())) {
        channels.add(iantResults.get(entry.getKey()));
        // The counter grows only for coalesced contacts that have a target, not for starred
        // copies. Nothing in this class resets it, so counts from earlier callbacks are included
        // in the value passed on.
        contactLoader.numInAppTargets++;
      }
      channels.addAll((Collection<?>) entry.getValue());
      PopulousCoalescedChannels$Builder coalescedBuilder = PopulousCoalescedChannels.newBuilder();
      coalescedBuilder.channels = channels;
      groups.add(coalescedBuilder.build());
    }

    // Every registered listener receives the same groups list and the loader's current in-app
    // target count.
    for (DeviceContactLoader.Listener l : contactLoader.listeners) {
      l.onDeviceContactsAvailable(groups, contactLoader.numInAppTargets);
    }
  }
}
