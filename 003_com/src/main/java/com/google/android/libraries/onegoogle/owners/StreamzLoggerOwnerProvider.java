/*
 * Wraps another owners provider and forwards every call to it. loadOwners and avatar loads also
 * get a callback that records a count and a latency through the OneGoogleStreamz held by the
 * shared provider. Callbacks run on the direct executor, in the thread that completes the
 * delegate's future. The delegate's own future is returned, so callers see its results and
 * failures unchanged. Listener calls and cached loads are passed through with no metrics.
 */
package com.google.android.libraries.onegoogle.owners;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.ApiException;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.onegoogle.logger.OneGoogleStreamz;
import com.google.android.libraries.onegoogle.logger.OneGoogleStreamzProvider;
import com.google.android.libraries.onegoogle.logger.streamz.DelayedClearcutOneGoogleStreamz;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Delegates all the method calls to the wrapped {@link GoogleOwnersProvider} and records Streamz. */
public final class StreamzLoggerOwnerProvider implements GoogleOwnersProvider {
  public StreamzLoggerOwnerProvider(GoogleOwnersProvider delegate,
      OneGoogleStreamzProvider oneGoogleStreamzProvider, String packageName, Clock clock) {
    this.delegate = delegate;
    this.oneGoogleStreamzProvider = oneGoogleStreamzProvider;
    this.packageName = packageName;
    this.clock = clock;
  }

  /**
   * The form the owners suppliers call: the streamz they pass is the delayed one over the shared
   * provider, whose instance the callbacks read. The variant (1 on the MDI path, 2 on the Menagerie
   * path) is not kept: {@link #variant$ar$edu} is fixed.
   */
  public StreamzLoggerOwnerProvider(GoogleOwnersProvider delegate, int variant,
      com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz streamz,
      String packageName) {
    // The cast requires the given streamz to be a DelayedClearcutOneGoogleStreamz, and any other
    // implementation throws ClassCastException. The system clock supplies the elapsed-realtime
    // readings used for latency.
    this(delegate, ((DelayedClearcutOneGoogleStreamz) streamz).provider(), packageName,
        new SystemClockImpl());
  }

  private final GoogleOwnersProvider delegate;
  public final OneGoogleStreamzProvider oneGoogleStreamzProvider;
  public final String packageName;
  public final Clock clock;
  public final int variant$ar$edu = 2;

  /** Owner counts above this value are logged as this value. */
  private static final int maxOwnersLoggedForStreamz = 10;

  /**
   * Listener registration goes straight to the delegate, so listeners see the delegate's owner
   * changes directly.
   */
  @Override
  public void addOnOwnersChangedListener(
      GoogleOwnersProvider$OnOwnersChangedListener listener) {
    delegate.addOnOwnersChangedListener(listener);
  }

  @Override
  public void removeOnOwnersChangedListener(
      GoogleOwnersProvider$OnOwnersChangedListener listener) {
    delegate.removeOnOwnersChangedListener(listener);
  }

  @Override
  public ListenableFuture loadCachedOwners() {
    return delegate.loadCachedOwners();
  }

  @Override
  public ListenableFuture loadCachedOwnerAvatar$ar$edu(String ownerId, int sizeDp) {
    return delegate.loadCachedOwnerAvatar$ar$edu(ownerId, sizeDp);
  }

  /**
   * Builds the status label from the throwable's simple class name when it ends in "Exception",
   * for example "IOException". Otherwise it uses the ApiException base name or a fixed fallback
   * label, so an Error such as OutOfMemoryError gets the fallback.
   */
  public static String getExceptionName(Throwable t) {
    String exceptionName = t.getClass().getSimpleName();
    if (!exceptionName.endsWith("Exception")) {
      // Names that don't end in "Exception" are obfuscated; ApiException subclasses are reported
      // by their base name.
      if (t instanceof ApiException) {
        return "ApiException";
      }
      return "ObfuscatedException";
    }
    return exceptionName;
  }

  @Override
  public ListenableFuture<ImmutableList<GoogleOwner>> loadOwners() {
    // The start time is taken before the delegate call, so the latency includes any synchronous
    // work the delegate does.
    long startTime = clock.elapsedRealtime();
    ListenableFuture<ImmutableList<GoogleOwner>> trueFuture = delegate.loadOwners();
    Futures.addCallback(
        trueFuture,
        new FutureCallback<ImmutableList<GoogleOwner>>() {
          final String variantName = "MENAGERIE";
          // The streamz object is read when the callback is created, so a configure call during
          // the load does not change where this load's metrics go.
          private final OneGoogleStreamz streamz = oneGoogleStreamzProvider.oneGoogleStreamz;

          @Override
          public void onSuccess(ImmutableList<GoogleOwner> owners) {
            String status = "OK";
            // Counts are capped, so 3 owners log 3 and 25 owners log 10.
            int count = Math.min(owners.size(), maxOwnersLoggedForStreamz);
            streamz.incrementLoadOwnersCount(variantName, status, count, packageName);
            streamz.recordLoadOwnersLatency(
                clock.elapsedRealtime() - startTime, variantName, status, count, packageName);
          }

          @Override
          public void onFailure(Throwable t) {
            String status = "" + getExceptionName(t);
            // A failure logs -1 for the count, which sets it apart from every real capped count in
            // 0..10.
            int count = -1;
            streamz.incrementLoadOwnersCount(variantName, status, count, packageName);
            streamz.recordLoadOwnersLatency(
                clock.elapsedRealtime() - startTime, variantName, status, count, packageName);
          }
        },
        DirectExecutor.INSTANCE);
    return trueFuture;
  }

  @Override
  public ListenableFuture<Bitmap> loadOwnerAvatar$ar$edu$be40cc05_0(String ownerId, int sizeDp) {
    // As in loadOwners, timing starts before the delegate call and ends in whichever callback
    // fires.
    long startTime = clock.elapsedRealtime();
    ListenableFuture<Bitmap> trueFuture =  delegate.loadOwnerAvatar$ar$edu$be40cc05_0(ownerId, sizeDp);
    Futures.addCallback(
        trueFuture,
        new FutureCallback<Bitmap>() {
          private final OneGoogleStreamz streamz = oneGoogleStreamzProvider.oneGoogleStreamz;
          final String variantName = "MENAGERIE";
          final String sizeName;

          {
            // The initializer runs while the callback is being constructed, so for size 0 the
            // exception escapes loadOwnerAvatar itself, after the delegate has already been
            // called.
            String sizeName;
            // Only the four standard dp sizes get a label, and any other size, such as 40, is
            // logged as the string "null".
            switch (sizeDp) {
              case 32:
                sizeName = "TINY";
                break;
              case 48:
                sizeName = "SMALL";
                break;
              case 64:
                sizeName = "MEDIUM";
                break;
              case 120:
                sizeName = "LARGE";
                break;
              default:
                sizeName = "null";
            }
            // 0 is not a valid avatar size.
            if (sizeDp == 0) {
              throw new NullPointerException();
            }
            this.sizeName = sizeName;
          }

          @Override
          public void onSuccess(Bitmap avatar) {
            // A completed load that yields no bitmap is logged as NULL instead of OK, under the
            // same size label.
            String status = avatar != null ? "OK" : "NULL";
            streamz.incrementLoadOwnerAvatarCount(variantName, sizeName, status, packageName);
            streamz.recordLoadOwnerAvatarLatency(
                clock.elapsedRealtime() - startTime, variantName, sizeName, status, packageName);
          }

          @Override
          public void onFailure(Throwable t) {
            String status = getExceptionName(t);
            streamz.incrementLoadOwnerAvatarCount(variantName, sizeName, status, packageName);
            streamz.recordLoadOwnerAvatarLatency(
                clock.elapsedRealtime() - startTime, variantName, sizeName, status, packageName);
          }
        },
        DirectExecutor.INSTANCE);
    return trueFuture;
  }
}
