package com.google.android.libraries.consentverifier;

/**
 * The collection basis of one log proto type: its id and, when the type has one, the raw resource
 * holding its collection-basis library (written here: the first commit lacks it; the
 * generated *CollectionBasisHelper classes extend it).
 */
public abstract class BaseProtoCollectionBasis {
  public final int protoId;
  public final int libraryResourceId;

  protected BaseProtoCollectionBasis(int protoId) {
    this(protoId, 0);
  }

  protected BaseProtoCollectionBasis(int protoId, int libraryResourceId) {
    this.protoId = protoId;
    this.libraryResourceId = libraryResourceId;
  }

  /** Types with a single collection basis override this; the default has nothing to set up. */
  public void singleCollectionBasis$ar$ds() {}
}
