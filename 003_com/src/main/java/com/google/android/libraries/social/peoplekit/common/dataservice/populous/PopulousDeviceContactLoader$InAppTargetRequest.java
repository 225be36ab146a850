package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

/** A device contact's channel whose in-app target is being looked up, with the contact's id. */
final class PopulousDeviceContactLoader$InAppTargetRequest {
  final Object contactId;
  final PopulousChannel channel;

  PopulousDeviceContactLoader$InAppTargetRequest(Object contactId, PopulousChannel channel) {
    this.contactId = contactId;
    this.channel = channel;
  }
}
