package com.google.social.graph.autocomplete.client.common;

import java.util.HashMap;
import java.util.Map;

/** The autocomplete clients; each names one {@link ClientConfigInternal}. */
public enum ClientId {
  DRIVE_APPROVALS,
  DRIVE_SHARE,
  DYNAMITE,
  DYNAMITE_COMPOSE,
  DYNAMITE_HOME,
  DYNAMITE_INVITE,
  FAMILYLINK_CONTACTS,
  GALLERY_COMMENTS,
  GALLERY_SHARE,
  JAMBOARD,
  MAPS_JOURNEY_SHARING,
  MAPS_LOCATION_SHARING,
  MAPS_PLACE_SHARING,
  NEWS,
  PEOPLE_PLAYGROUND,
  PHOTOS,
  SAMPLE,
  SAMPLE_COALESCED_AC,
  SAMPLE_CORANKING,
  SAMPLE_DONT_WAIT_FOR_TOP_N_CACHE,
  SOCIETY,
  TRIPS,
  UNICORN,
  VOICE,
  WALLET_REQUEST,
  BIGTOP_AUTOCOMPLETE,
  BIGTOP_AUTOCOMPLETE_EXPERIMENT,
  BIGTOP_AUTOCOMPLETE_PEOPLECACHE_EXPERIMENT,
  BIGTOP_CLUSTER_FILTER,
  BIGTOP_CLUSTER_FILTER_EXPERIMENT,
  BIGTOP_DIRECT_SHARE,
  BIGTOP_DIRECT_SHARE_EXPERIMENT,
  BIGTOP_PLUS_MENTION,
  BIGTOP_PLUS_MENTION_EXPERIMENT,
  BIGTOP_SPEED_DIAL,
  BIGTOP_SPEED_DIAL_EXPERIMENT,
  SPACES;

  /** The clients by {@link #keyName}, as a parcelled session reads its client back. */
  public static final Map<String, ClientId> clientIdMap = new HashMap<>();

  static {
    for (ClientId clientId : values()) {
      clientIdMap.put(clientId.keyName, clientId);
    }
  }

  /** The key a client is written under: its constant's name. */
  public final String keyName = name();
}
