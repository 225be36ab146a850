/*
 * Defines eight static composition locals that hand shared services and settings down a Compose
 * tree: image loading, snackbar host, timestamp text, locale, time source, topic blockability,
 * related-carousel permission and denylist state. None has a usable default, so a screen must
 * supply each one it reads with CompositionLocalProvider above the composables that read it;
 * reading one that is not supplied throws IllegalStateException with the matching message. Being
 * static locals, changing a provided value recomposes the whole subtree under the provider rather
 * than only the readers.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class LocalProvidablesKt {
  public static final ProvidableCompositionLocal LocalDenylistState;
  public static final ProvidableCompositionLocal LocalImageLoader;
  public static final ProvidableCompositionLocal LocalRelatedCarouselAllowed;
  public static final ProvidableCompositionLocal LocalSnackbarHostStateProvider;
  public static final ProvidableCompositionLocal LocalTimeSource;
  public static final ProvidableCompositionLocal LocalTimestampTextMaker;
  public static final ProvidableCompositionLocal LocalTopicBlockability;
  public static final ProvidableCompositionLocal LocalUserLocale;

  static {
    // Each default factory fails fast when the value was never provided.
    Function0 imageLoaderNull = new Function0() {
      // Returning Void lets the factory stand in for any value type, since it never returns
      // normally.
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Image loader not set");
      }
    };
    // The factory runs only when the local is read without a provider, so the failure appears at
    // that read rather than at startup.
    LocalImageLoader = new StaticProvidableCompositionLocal(imageLoaderNull);
    Function0 snackbarNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Snackbar host state provider not set");
      }
    };
    LocalSnackbarHostStateProvider = new StaticProvidableCompositionLocal(snackbarNull);
    Function0 timestampNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Timestamp text maker not initialized");
      }
    };
    LocalTimestampTextMaker = new StaticProvidableCompositionLocal(timestampNull);
    Function0 localeNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("User locale not initialized");
      }
    };
    LocalUserLocale = new StaticProvidableCompositionLocal(localeNull);
    Function0 timeSourceNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Timesource not initialized");
      }
    };
    LocalTimeSource = new StaticProvidableCompositionLocal(timeSourceNull);
    Function0 topicBlockabilityNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Article blockability by topic not initialized");
      }
    };
    LocalTopicBlockability = new StaticProvidableCompositionLocal(topicBlockabilityNull);
    Function0 relatedCarouselNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("Related carousel allowed not initialized");
      }
    };
    LocalRelatedCarouselAllowed = new StaticProvidableCompositionLocal(relatedCarouselNull);
    Function0 denylistNull = new Function0() {
      @Override
      public final Void invoke() {
        throw new IllegalStateException("DenylistState not initialized");
      }
    };
    // Each message is different, so a stack trace names exactly which provider is missing from the
    // tree.
    LocalDenylistState = new StaticProvidableCompositionLocal(denylistNull);
  }
}
