package com.google.social.graph.autocomplete.client.android;

import com.google.common.base.Supplier;
import com.google.social.graph.autocomplete.client.dependencies.BinderDependencyLocator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The Android Lib autocomplete entry point. Its builder uses a {@link BinderDependencyLocator}
 * when no dependency locator has been set.
 */
public class Autocomplete extends AutocompleteBase {

  @SuppressWarnings("unused")
  private static final String TAG = Autocomplete.class.getSimpleName();

  @SuppressWarnings("unused")
  private static final Map<String, Autocomplete> OBJECT_CACHE = new HashMap<>();

  /**
   * Autocomplete builder for creating a new {@link Autocomplete} object.
   */
  public static final class Builder extends BuilderBase<Autocomplete> {
    // Cache of suppliers of built instances.
    private static final ConcurrentMap<String, Supplier<Autocomplete>> BUILDER_CACHE =
        new ConcurrentHashMap<>();

    @Override
    protected final Autocomplete createInstance() {
      return new Autocomplete(this);
    }

    /**
     * The cache is static, so every builder of this class shares it.
     */
    @Override
    protected final ConcurrentMap<String, Supplier<Autocomplete>> getBuilderCache() {
      return BUILDER_CACHE;
    }

    @Override
    protected final void applyDefaultsToNullValues() {
      // Applied only when no locator was set, so a caller's locator is kept.
      if (dependencyLocator == null) {
        dependencyLocator = new BinderDependencyLocator(applicationContext);
      }

      // The locator default is set before the base defaults run.
      super.applyDefaultsToNullValues();
    }
  }

  /**
   * Returns a new builder for {@link Autocomplete}.
   */
  public static Builder builder() {
    return new Builder();
  }

  Autocomplete(BuilderBase<?> builder) {
    super(builder);
  }

  /**
   * Class loader to use when reading an AndroidLibAutocompleteSession from a Parcel.
   */
  public static ClassLoader getAutocompleteSessionClassLoader() {
    return AndroidLibAutocompleteSession.class.getClassLoader();
  }
}
