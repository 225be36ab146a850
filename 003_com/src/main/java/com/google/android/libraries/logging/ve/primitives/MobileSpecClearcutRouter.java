/*
 * Forwards each event-data request to a provider picked for that event. Events that are not
 * VeAncestryProvider go to dropLog. Ancestry events whose root snapshot lacks the mobileSpec
 * extension go to primary. The rest go to the map entry keyed by the extension's name_. The choice
 * is made afresh on every call, and experiment-id requests always go to primary.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.logger.LogEvent;
import com.google.android.libraries.logging.ve.events.VeAncestryProvider;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

import java.util.Map;

public final class MobileSpecClearcutRouter implements ClearcutEventDataProvider {
  private final ClearcutEventDataProvider dropLog;
  private final Map map;
  private final ClearcutEventDataProvider primary;

  /**
   * A null provider makes primary the same dropLog lambda, so events without a mobileSpec
   * extension also reach dropLog; the map is kept as given.
   */
  public MobileSpecClearcutRouter(ClearcutEventDataProvider provider, Map map) {
    this.dropLog = new MobileSpecClearcutRouter$$ExternalSyntheticLambda0();
    this.primary = provider == null ? this.dropLog : provider;
    this.map = map;
  }

  /**
   * Returns the provider for one event; the root snapshot is read through the ancestry provider
   * each time the extension is checked or read.
   */
  private final ClearcutEventDataProvider getActual(LogEvent event) {
    if (!(event instanceof VeAncestryProvider)) {
      return dropLog;
    }
    VeAncestryProvider ancestryProvider = (VeAncestryProvider) event;
    GeneratedMessageLite$ExtendableMessage rootSnapshot = ancestryProvider.getRootSnapshot();
    GeneratedMessageLite$GeneratedExtension mobileSpec = MobileSpecSideChannelWrapper.mobileSpec;
    GeneratedMessageLite$GeneratedExtension checked =
        GeneratedMessageLite.checkIsLite(mobileSpec);
    rootSnapshot.verifyExtensionContainingType(checked);
    // Checks for the extension before reading it, so snapshots without it stay on primary instead
    // of using the default name.
    if (!rootSnapshot.extensions.hasField$ar$class_merging(checked.descriptor)) {
      return primary;
    }
    GeneratedMessageLite$ExtendableMessage snapshot =
        ancestryProvider.getRootSnapshot();
    GeneratedMessageLite$GeneratedExtension checkedAgain =
        GeneratedMessageLite.checkIsLite(mobileSpec);
    snapshot.verifyExtensionContainingType(checkedAgain);
    // A null field value falls back to the extension's default; otherwise fromFieldSetType
    // converts the stored value into a MobileSpecSideChannel.
    Object fieldValue = snapshot.extensions.getField$ar$class_merging$3e16714c_0(checkedAgain.descriptor);
    MobileSpecSideChannel channel =
        (MobileSpecSideChannel) (fieldValue == null ? checkedAgain.defaultValue : checkedAgain.fromFieldSetType(fieldValue));
    String name = channel.name_;
    ClearcutEventDataProvider resolved = (ClearcutEventDataProvider) map.get(name);
    // Fails with NullPointerException when the map has no provider for that name, instead of
    // returning null to the delegating methods. For example, a name with no map entry throws here
    // rather than falling back to primary.
    resolved.getClass();
    return resolved;
  }

  @Override
  public final Optional getClearcutEventCode(LogEvent event) {
    return getActual(event).getClearcutEventCode(event);
  }

  /**
   * Takes no event, so there is nothing to route on and primary always answers.
   */
  @Override
  public final ListenableFuture getClearcutExperimentIds(ListenableFuture future) {
    return primary.getClearcutExperimentIds(future);
  }

  @Override
  public final String getClearcutLogSource(LogEvent event) {
    return getActual(event).getClearcutLogSource(event);
  }

  @Override
  public final ListenableFuture getClearcutPayload(LogEvent event, ListenableFuture future) {
    return getActual(event).getClearcutPayload(event, future);
  }

  @Override
  public final void getClearcutQosTier$ar$edu$ar$ds(LogEvent event) {
    getActual(event).getClearcutQosTier$ar$edu$ar$ds(event);
  }

  @Override
  public final ListenableFuture getClearcutTestCodes(LogEvent event, ListenableFuture future) {
    return getActual(event).getClearcutTestCodes(event, future);
  }

  @Override
  public final Optional getCollectionBasisLogVerifier(LogEvent event) {
    return getActual(event).getCollectionBasisLogVerifier(event);
  }

  @Override
  public final Optional getComplianceProductData(LogEvent event) {
    return getActual(event).getComplianceProductData(event);
  }
}
