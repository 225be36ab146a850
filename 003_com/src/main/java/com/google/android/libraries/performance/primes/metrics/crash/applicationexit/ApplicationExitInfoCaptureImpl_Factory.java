/*
 * Creates ApplicationExitInfoCaptureImpl objects for Dagger from fifteen providers kept since
 * construction. Each get() call takes the application Context out of an instance binding and
 * obtains a FlightRecordReaderImpl from its factory. It then gives those two values and the other
 * thirteen providers, as they are, to the impl's constructor.
 */
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import android.content.Context;

import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl;
import com.google.android.libraries.performance.primes.flightrecorder.FlightRecordReaderImpl_Factory;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The factory keeps no cache, so every get() call builds a new ApplicationExitInfoCaptureImpl.
 */
public final class ApplicationExitInfoCaptureImpl_Factory implements Factory<ApplicationExitInfoCaptureImpl> {
  /**
   * This must be an InstanceFactory, because get() casts it to that class and reads its instance
   * field directly.
   */
  private final Provider applicationProvider;

  /**
   * This must be a FlightRecordReaderImpl_Factory; get() casts it, so any other Provider fails
   * there with a ClassCastException.
   */
  private final Provider flightRecordReaderProvider;

  /**
   * This and the providers below are raw Provider types, so the compiler does not check what value
   * each one yields.
   */
  private final Provider versionNameProvider;

  private final Provider versionCodeProvider;

  private final Provider gmsCoreVersionCodeProvider;

  private final Provider enableCollectingAnrDiagnosticsProvider;

  private final Provider enableAnrDiagnosticsCompressionProvider;

  private final Provider maxAnrStackLengthProvider;

  private final Provider maxAnrStackLengthAfterCompressionProvider;

  private final Provider enableCollectingVersionOverridesProvider;

  private final Provider enableCollectingTraceDiagnosticsProvider;

  private final Provider maxAgeOfCollectedTraceDiagnosticSecondsProvider;

  private final Provider maxAgeOfTraceSnapshotSecondsProvider;

  private final Provider maxTraceCountForUploadProvider;

  private final Provider maxTraceBytesForUploadProvider;

  /**
   * The constructor only stores references and checks nothing. A null applicationProvider fails
   * only later, in get(), with a NullPointerException when its instance field is read; other nulls
   * are passed on to the impl.
   */
  public ApplicationExitInfoCaptureImpl_Factory(
      Provider applicationProvider,
      Provider flightRecordReaderProvider,
      Provider versionNameProvider,
      Provider versionCodeProvider,
      Provider gmsCoreVersionCodeProvider,
      Provider enableCollectingAnrDiagnosticsProvider,
      Provider enableAnrDiagnosticsCompressionProvider,
      Provider maxAnrStackLengthProvider,
      Provider maxAnrStackLengthAfterCompressionProvider,
      Provider enableCollectingVersionOverridesProvider,
      Provider enableCollectingTraceDiagnosticsProvider,
      Provider maxAgeOfCollectedTraceDiagnosticSecondsProvider,
      Provider maxAgeOfTraceSnapshotSecondsProvider,
      Provider maxTraceCountForUploadProvider,
      Provider maxTraceBytesForUploadProvider) {
    this.applicationProvider = applicationProvider;
    this.flightRecordReaderProvider = flightRecordReaderProvider;
    this.versionNameProvider = versionNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.gmsCoreVersionCodeProvider = gmsCoreVersionCodeProvider;
    this.enableCollectingAnrDiagnosticsProvider = enableCollectingAnrDiagnosticsProvider;
    this.enableAnrDiagnosticsCompressionProvider = enableAnrDiagnosticsCompressionProvider;
    this.maxAnrStackLengthProvider = maxAnrStackLengthProvider;
    this.maxAnrStackLengthAfterCompressionProvider = maxAnrStackLengthAfterCompressionProvider;
    this.enableCollectingVersionOverridesProvider = enableCollectingVersionOverridesProvider;
    this.enableCollectingTraceDiagnosticsProvider = enableCollectingTraceDiagnosticsProvider;
    this.maxAgeOfCollectedTraceDiagnosticSecondsProvider =
        maxAgeOfCollectedTraceDiagnosticSecondsProvider;
    this.maxAgeOfTraceSnapshotSecondsProvider = maxAgeOfTraceSnapshotSecondsProvider;
    this.maxTraceCountForUploadProvider = maxTraceCountForUploadProvider;
    this.maxTraceBytesForUploadProvider = maxTraceBytesForUploadProvider;
  }

  @Override
  public final ApplicationExitInfoCaptureImpl get() {
    // The application is bound as an instance; the remaining providers are passed on unresolved.
    Context context = (Context) ((InstanceFactory) applicationProvider).instance;
    // The factory's get() is called on each call here, and its result is not stored in this class.
    FlightRecordReaderImpl flightRecordReader =
        ((FlightRecordReaderImpl_Factory) flightRecordReaderProvider).get();
    // The arguments are positional and every one is an untyped Provider. Swapping two of them, for
    // example maxAgeOfTraceSnapshotSecondsProvider and maxTraceCountForUploadProvider, still
    // compiles but sends the wrong setting, so this order must match the impl's constructor.
    return new ApplicationExitInfoCaptureImpl(context, flightRecordReader, versionNameProvider, versionCodeProvider, gmsCoreVersionCodeProvider, enableCollectingAnrDiagnosticsProvider, enableAnrDiagnosticsCompressionProvider, maxAnrStackLengthProvider, maxAnrStackLengthAfterCompressionProvider, enableCollectingVersionOverridesProvider, enableCollectingTraceDiagnosticsProvider, maxAgeOfCollectedTraceDiagnosticSecondsProvider, maxAgeOfTraceSnapshotSecondsProvider, maxTraceCountForUploadProvider, maxTraceBytesForUploadProvider);
  }
}
