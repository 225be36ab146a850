package com.google.android.libraries.storage.protostore;

import com.google.common.base.Pair;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protos.personalization.settings.oneplatform.SettingInstanceId;
import com.google.protos.personalization.settings.oneplatform.SettingInstanceValue;

import java.util.List;

/**
 * Adapter interface for using {@link ProtoDataStore}s with LaMS.
 *
 * @param <T> the proto data type to store in the {@link ProtoDataStore}
 */
public interface ProtoDataStoreLamsAdapter<T extends MessageLite> {
  /** List of {@link SettingInstanceId}s associated with T. */
  List<SettingInstanceId> settingIds();

  /**
   * Converts a {@code T} in a {@link ProtoDataStore} to a list of pairs each containing a setting
   * ID and a setting value.
   */
  List<Pair<SettingInstanceId, SettingInstanceValue>> protoToSettings();

  /** Retrieves a byte string form of the sync state. */
  ByteString syncState();

  /** Converts sync results to a {@code T}. */
  T syncResultsToProto();

  /** Returns a {@code T} with the sync state updated. */
  T setSyncState();
}
