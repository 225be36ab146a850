/*
 * Collects what a PeopleStackAutocompletionWrapper needs: a proto or custom result, the position,
 * per-message metadata, and provenances to stamp on the result. Metadata lives in an identity map,
 * so it is tied to the exact message objects, and reassignMetadata moves it when a message is
 * replaced. build passes this same map to the wrapper. It then adds each collected provenance to
 * the contact-method metadata of the custom result and of every contact method of the proto.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.ContactMethod;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.EnumSet;
import java.util.Map;

/** Builder for {@link PeopleStackAutocompletionWrapper}. */
public final class PeopleStackAutocompletionWrapper$Builder {
  /**
   * Both start absent, and the built wrapper reports type 1 when proto is set, else type 2.
   */
  Optional proto = Absent.INSTANCE;
  Optional customResult = Absent.INSTANCE;
  int personLevelPosition;
  /**
   * Keyed by message identity, so an equal but distinct message object does not find this
   * metadata.
   */
  final Map<Object, PeopleStackMetadata> metadata = PeopleStackAutocompletionWrapper.newMetadataMap();
  /** The same map, under the name other callers use. */
  public final Map metadataMap = metadata;
  /**
   * Gathered by addProvenance and applied only in build, once the proto's contact methods are
   * known.
   */
  private final EnumSet<Provenance> provenances = EnumSet.noneOf(Provenance.class);

  public void setProto$ar$ds(Autocompletion proto) {
    this.proto = Optional.of(proto);
  }

  /** Parses the proto from its stored bytes; bytes that do not parse fail as IllegalStateException. */
  public void parseProto$ar$ds(ByteString bytes) {
    try {
      setProto$ar$ds((Autocompletion) Autocompletion.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes));
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalStateException("Unreadable autocompletion", e);
    }
  }

  public PeopleStackAutocompletionWrapper$Builder setProto(Autocompletion proto) {
    setProto$ar$ds(proto);
    return this;
  }

  public PeopleStackAutocompletionWrapper$Builder addProvenance(Provenance provenance) {
    addProvenance$ar$ds$da5f5634_0(provenance);
    return this;
  }

  /** The metadata kept for the message, made (empty) if there is none yet. */
  public MutablePeopleStackMetadataImpl getOrCreateMutableMetadata$ar$class_merging(Object message) {
    PeopleStackMetadata existing = metadata.get(message);
    // Stored metadata that is not mutable is replaced by a mutable copy and put back, so later
    // changes through the returned object stay in the map.
    MutablePeopleStackMetadataImpl mutable = existing == null ? new MutablePeopleStackMetadataImpl()
        : existing instanceof MutablePeopleStackMetadataImpl ? (MutablePeopleStackMetadataImpl) existing
        : new MutablePeopleStackMetadataImpl(existing);
    metadata.put(message, mutable);
    return mutable;
  }

  public void setCustomResult$ar$ds(Object customResult) {
    this.customResult = Optional.of(customResult);
  }

  /** Marks every contact method (or the custom result) as coming from this provenance. */
  public void addProvenance$ar$ds$da5f5634_0(Provenance provenance) {
    provenances.add(provenance);
  }

  /** Moves the metadata of one message to the message that replaces it. */
  public void reassignMetadata$ar$ds(Object oldMessage, Object newMessage) {
    // Nothing moves when the old message has no metadata. Otherwise any metadata already on the
    // new message is overwritten.
    PeopleStackMetadata moved = metadata.remove(oldMessage);
    if (moved != null) {
      metadata.put(newMessage, moved);
    }
  }

  public PeopleStackAutocompletionWrapper build() {
    PeopleStackAutocompletionWrapper wrapper =
        new PeopleStackAutocompletionWrapper(proto, customResult, metadata);
    wrapper.personLevelPosition = personLevelPosition;
    // With no provenances, build leaves metadata untouched instead of creating entries for every
    // contact method.
    if (!provenances.isEmpty()) {
      if (customResult.isPresent()) {
        addProvenances(wrapper, customResult.get());
      }
      for (ContactMethod method : wrapper.getContactMethods()) {
        addProvenances(wrapper, method);
      }
    }
    return wrapper;
  }

  private void addProvenances(PeopleStackAutocompletionWrapper wrapper, Object message) {
    // The wrapper returns a copy, so it must be written back with putMetadata for the provenances
    // to be kept.
    MutablePeopleStackMetadataImpl messageMetadata = wrapper.getOrCreateMetadata$ar$class_merging(message);
    messageMetadata.getOrCreateContactMethodMetadata$ar$class_merging().provenances.addAll(provenances);
    wrapper.putMetadata(message, messageMetadata);
  }
}
