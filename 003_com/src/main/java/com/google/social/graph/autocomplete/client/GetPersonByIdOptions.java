package com.google.social.graph.autocomplete.client;

/**
 * Options to refine getPersonById calls.
 *
 * <p>Use instances of this class according to the Builder pattern. Create a {@link
 * GetPersonByIdOptions$Builder} instance by calling the {@link #builder()} method, then call
 * {@link GetPersonByIdOptions$Builder#build()} on that instance to get the {@link
 * GetPersonByIdOptions} instance.
 *
 * <p>By default:
 *
 * <ul>
 *   <li>{@code optimizedForSpeed} = false
 *   <li>{@code returnContactsWithProfileIdOnly} = false
 * </ul>
 */
@Deprecated
public abstract class GetPersonByIdOptions {

  // Builds the default options once when the class is loaded.
  static {
    builder().setOptimizedForSpeed(false).build();
  }

  /**
   * Package-private, so only classes in this package can subclass it; instances come from
   * builder().
   */
  GetPersonByIdOptions() {}

  /**
   * Creates a new {@link GetPersonByIdOptions$Builder} instance with the default parameters set.
   *
   * <p>Example:
   *
   * <pre><code>
   *   GetPersonByIdOptions options = GetPersonByIdOptions.builder().build();
   * </code></pre>
   */
  public static GetPersonByIdOptions$Builder builder() {
    // Both flags are set here so every builder starts from the documented defaults and build()
    // never meets an unset property.
    return new AutoValue_GetPersonByIdOptions$Builder()
        .setOptimizedForSpeed(false)
        .setReturnContactsWithProfileIdOnly(false);
  }

  /** If set to {@code true}, the call will prioritize speed. */
  public abstract boolean getOptimizedForSpeed();

  /**
   * Returns {@code true} if {@code getPersonById} will only return contacts with a profile id.
   */
  public abstract boolean getReturnContactsWithProfileIdOnly();
}
