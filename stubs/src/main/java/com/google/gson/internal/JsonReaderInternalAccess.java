// Stand-in for Gson's JsonReaderInternalAccess: the hook through which Gson's own classes reach
// JsonReader internals. The program only subclasses it; no member is called.
package com.google.gson.internal;

public abstract class JsonReaderInternalAccess {}
