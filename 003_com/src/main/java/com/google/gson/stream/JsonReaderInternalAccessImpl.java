/*
 * Package-private subclass of JsonReaderInternalAccess that overrides nothing and only adds a
 * public constructor.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;

/**
 * Access to JsonReader internals.
 */
final class JsonReaderInternalAccessImpl extends JsonReaderInternalAccess {
/**
 * Only calls the superclass no-argument constructor, with no state of its own.
 */
public JsonReaderInternalAccessImpl() {
  super();
}
}
