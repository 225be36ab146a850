// Stand-in for Gson's builder: the factories and strategies it is given change nothing here.
package com.google.gson;

public final class GsonBuilder {
  public GsonBuilder registerTypeAdapterFactory(TypeAdapterFactory factory) {
    return this;
  }

  public GsonBuilder addSerializationExclusionStrategy(ExclusionStrategy strategy) {
    return this;
  }

  public Gson create() {
    return new Gson();
  }
}
