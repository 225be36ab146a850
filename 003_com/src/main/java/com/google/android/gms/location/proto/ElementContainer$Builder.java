/*
 * Builds ElementContainer protobuf messages through the protobuf lite builder protocol. Each
 * container carries one element from a group of trace element types, in the generated form of a
 * protobuf oneof. Every read goes straight to the builder's pending instance. Every write first
 * calls copyOnWrite, so a message already returned by build() is never changed afterwards, then
 * forwards to the method of the same name on that instance and returns this for chaining. Each
 * element type gets the same six methods: has, get, set from a message, set from a builder, merge
 * and clear; getElementCase and clearElement act on the group as a whole.
 */
package com.google.android.gms.location.proto;

import com.google.location.bluemoon.proto.btrace.element.AccessPointMeasurementsElement;
import com.google.location.bluemoon.proto.btrace.element.AccessPointMeasurementsElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.ActivityElement;
import com.google.location.bluemoon.proto.btrace.element.ActivityElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.AlwaysAvailablePressureProviderControllerStateChangeElement;
import com.google.location.bluemoon.proto.btrace.element.AlwaysAvailablePressureProviderControllerStateChangeElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.BarometerCalibrationElement;
import com.google.location.bluemoon.proto.btrace.element.BarometerCalibrationElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.BearingElement;
import com.google.location.bluemoon.proto.btrace.element.BearingElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.BlueskyRasterElement;
import com.google.location.bluemoon.proto.btrace.element.BlueskyRasterElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.CarryChangeElement;
import com.google.location.bluemoon.proto.btrace.element.CarryChangeElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.DeviceOrientationElement;
import com.google.location.bluemoon.proto.btrace.element.DeviceOrientationElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.DirectionDistributionElement;
import com.google.location.bluemoon.proto.btrace.element.DirectionDistributionElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.EquirectangularProjectionElement;
import com.google.location.bluemoon.proto.btrace.element.EquirectangularProjectionElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.FailoverElement;
import com.google.location.bluemoon.proto.btrace.element.FailoverElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.FilterReinitElement;
import com.google.location.bluemoon.proto.btrace.element.FilterReinitElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.GnssStatusElement;
import com.google.location.bluemoon.proto.btrace.element.GnssStatusElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.InertialAnchorEventElement;
import com.google.location.bluemoon.proto.btrace.element.InertialAnchorEventElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.InstantBlueEventElement;
import com.google.location.bluemoon.proto.btrace.element.InstantBlueEventElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.LatLngExtraElement;
import com.google.location.bluemoon.proto.btrace.element.LatLngExtraElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEventElement;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEventElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEvidenceElement;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEvidenceElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.PositionReinitElement;
import com.google.location.bluemoon.proto.btrace.element.PositionReinitElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.PressureElement;
import com.google.location.bluemoon.proto.btrace.element.PressureElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.RequestedSensorFusionSourceElement;
import com.google.location.bluemoon.proto.btrace.element.RequestedSensorFusionSourceElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.SpeedDistributionElement;
import com.google.location.bluemoon.proto.btrace.element.SpeedDistributionElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.StepElement;
import com.google.location.bluemoon.proto.btrace.element.StepElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.WeatherElement;
import com.google.location.bluemoon.proto.btrace.element.WeatherElement$Builder;
import com.google.location.bluemoon.proto.btrace.element.WifiRttWithRttApInfoElement;
import com.google.location.bluemoon.proto.btrace.element.WifiRttWithRttApInfoElement$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Mutable front end over a pending ElementContainer held in the inherited instance field. It keeps
 * no state of its own, so the message's own rules for the element group decide what a mutation
 * leaves behind. Reads never copy, so they always see the latest pending state, including changes
 * made after an earlier build(). One builder is meant for one thread at a time, since copyOnWrite
 * and the forwarded writes are not synchronized here.
 */
public final class ElementContainer$Builder extends GeneratedMessageLite$Builder<ElementContainer, ElementContainer$Builder> implements ElementContainerOrBuilder {
   /**
    * The constructor is package-private, so callers get a builder through ElementContainer's own
    * factory methods. It starts from the shared default instance, and copyOnWrite replaces that
    * with a private copy before the first write, so the default instance itself is never mutated.
    */
   ElementContainer$Builder() {
      super(ElementContainer.DEFAULT_INSTANCE);
   }

   /**
    * Reports which member of the element group is set in the pending message. Use it to switch on
    * the element kind rather than calling each hasX in turn.
    */
   public ElementContainer$ElementCase getElementCase() {
      return this.instance.getElementCase();
   }

   /**
    * Resets the whole element group in one call, whichever member is set, without needing to know
    * the current case first. The copy is taken first, so an earlier built message keeps its
    * element.
    */
   public ElementContainer$Builder clearElement() {
      this.copyOnWrite();
      this.instance.clearElement();
      return this;
   }

   /**
    * Like the other has methods, this delegates to the instance and does not copy, so it is cheap
    * to call inside loops or while building.
    */
   public boolean hasPressure() {
      return this.instance.hasPressure();
   }

   /**
    * Reads from the pending instance and does not take a copy. Check hasPressure first to tell an
    * unset pressure member from one that was set explicitly.
    */
   public PressureElement getPressure() {
      return this.instance.getPressure();
   }

   /**
    * The order matters: copyOnWrite must come before the forwarded write. Reversed, the write
    * could land in an instance that an earlier build() already returned.
    */
   public ElementContainer$Builder setPressure(PressureElement value) {
      this.copyOnWrite();
      this.instance.setPressure(value);
      return this;
   }

   /**
    * Calls build() on the given builder at this moment, so later edits to builderForValue do not
    * reach this container. Editing that builder further is fine, because protobuf builders copy
    * again before their next change.
    */
   public ElementContainer$Builder setPressure(PressureElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setPressure((PressureElement)builderForValue.build());
      return this;
   }

   /**
    * Merging is done by the instance's mergePressure after the usual copy step. In protobuf merge
    * rules, fields set in value override the current ones and unset fields leave the current ones
    * as they are.
    */
   public ElementContainer$Builder mergePressure(PressureElement value) {
      this.copyOnWrite();
      this.instance.mergePressure(value);
      return this;
   }

   /**
    * Clears only the pressure member. Calling it while another member of the group is set leaves
    * that member in place, as decided by the instance's clearPressure.
    */
   public ElementContainer$Builder clearPressure() {
      this.copyOnWrite();
      this.instance.clearPressure();
      return this;
   }

   /**
    * Same has and get pattern as pressure: reads the pending instance without copying.
    */
   public boolean hasBarometerCalibration() {
      return this.instance.hasBarometerCalibration();
   }

   public BarometerCalibrationElement getBarometerCalibration() {
      return this.instance.getBarometerCalibration();
   }

   public ElementContainer$Builder setBarometerCalibration(BarometerCalibrationElement value) {
      this.copyOnWrite();
      this.instance.setBarometerCalibration(value);
      return this;
   }

   /**
    * Builds barometerCalibration from the given builder right away, taking a snapshot of its
    * current state. Use the message overload when a built BarometerCalibrationElement is already
    * at hand, to avoid an extra build() call.
    */
   public ElementContainer$Builder setBarometerCalibration(BarometerCalibrationElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setBarometerCalibration((BarometerCalibrationElement)builderForValue.build());
      return this;
   }

   /**
    * Protobuf merge combines value into the current barometerCalibration rather than replacing it.
    * Use setBarometerCalibration when stale fields from the current value must not survive.
    */
   public ElementContainer$Builder mergeBarometerCalibration(BarometerCalibrationElement value) {
      this.copyOnWrite();
      this.instance.mergeBarometerCalibration(value);
      return this;
   }

   /**
    * Clears only the barometerCalibration member of the element group.
    */
   public ElementContainer$Builder clearBarometerCalibration() {
      this.copyOnWrite();
      this.instance.clearBarometerCalibration();
      return this;
   }

   public boolean hasBearing() {
      return this.instance.hasBearing();
   }

   public BearingElement getBearing() {
      return this.instance.getBearing();
   }

   /**
    * Setting bearing puts it in the element group through the instance's setBearing. Because the
    * group is a oneof, the case that getElementCase reports follows the most recent set call.
    */
   public ElementContainer$Builder setBearing(BearingElement value) {
      this.copyOnWrite();
      this.instance.setBearing(value);
      return this;
   }

   /**
    * Snapshot of the bearing builder at call time: a build() here, then the same path as the
    * message overload.
    */
   public ElementContainer$Builder setBearing(BearingElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setBearing((BearingElement)builderForValue.build());
      return this;
   }

   /**
    * Merges into bearing after copyOnWrite. The return value is this builder, so merge, set and
    * clear calls can be chained in any order.
    */
   public ElementContainer$Builder mergeBearing(BearingElement value) {
      this.copyOnWrite();
      this.instance.mergeBearing(value);
      return this;
   }

   public ElementContainer$Builder clearBearing() {
      this.copyOnWrite();
      this.instance.clearBearing();
      return this;
   }

   public boolean hasSpeedDistribution() {
      return this.instance.hasSpeedDistribution();
   }

   public SpeedDistributionElement getSpeedDistribution() {
      return this.instance.getSpeedDistribution();
   }

   /**
    * Each setter copies first and then writes, so a series of chained calls costs only one copy.
    * After the first call the instance is no longer shared, and copyOnWrite does no further
    * copying until the next build().
    */
   public ElementContainer$Builder setSpeedDistribution(SpeedDistributionElement value) {
      this.copyOnWrite();
      this.instance.setSpeedDistribution(value);
      return this;
   }

   /**
    * The speedDistribution builder is built eagerly. Any exception thrown by its build() comes out
    * of this call, and that happens after copyOnWrite, so the copy has already been made.
    */
   public ElementContainer$Builder setSpeedDistribution(SpeedDistributionElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setSpeedDistribution((SpeedDistributionElement)builderForValue.build());
      return this;
   }

   /**
    * Merges a SpeedDistributionElement into the current speedDistribution member under protobuf
    * merge rules.
    */
   public ElementContainer$Builder mergeSpeedDistribution(SpeedDistributionElement value) {
      this.copyOnWrite();
      this.instance.mergeSpeedDistribution(value);
      return this;
   }

   public ElementContainer$Builder clearSpeedDistribution() {
      this.copyOnWrite();
      this.instance.clearSpeedDistribution();
      return this;
   }

   public boolean hasDirectionDistribution() {
      return this.instance.hasDirectionDistribution();
   }

   public DirectionDistributionElement getDirectionDistribution() {
      return this.instance.getDirectionDistribution();
   }

   /**
    * Setting directionDistribution goes through the same copy-then-forward path as every other
    * member of the group.
    */
   public ElementContainer$Builder setDirectionDistribution(DirectionDistributionElement value) {
      this.copyOnWrite();
      this.instance.setDirectionDistribution(value);
      return this;
   }

   /**
    * Takes a DirectionDistributionElement$Builder and stores the message it builds at this moment,
    * not a live link to the builder.
    */
   public ElementContainer$Builder setDirectionDistribution(DirectionDistributionElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setDirectionDistribution((DirectionDistributionElement)builderForValue.build());
      return this;
   }

   /**
    * Merge rather than set when a partial DirectionDistributionElement should add to the fields
    * already present instead of discarding them.
    */
   public ElementContainer$Builder mergeDirectionDistribution(DirectionDistributionElement value) {
      this.copyOnWrite();
      this.instance.mergeDirectionDistribution(value);
      return this;
   }

   public ElementContainer$Builder clearDirectionDistribution() {
      this.copyOnWrite();
      this.instance.clearDirectionDistribution();
      return this;
   }

   public boolean hasAccessPointMeasurements() {
      return this.instance.hasAccessPointMeasurements();
   }

   public AccessPointMeasurementsElement getAccessPointMeasurements() {
      return this.instance.getAccessPointMeasurements();
   }

   /**
    * Sets accessPointMeasurements as the container's element. Repeated calls simply replace the
    * pending value each time.
    */
   public ElementContainer$Builder setAccessPointMeasurements(AccessPointMeasurementsElement value) {
      this.copyOnWrite();
      this.instance.setAccessPointMeasurements(value);
      return this;
   }

   /**
    * Snapshot of the accessPointMeasurements builder. Changes made to that builder after this call
    * need a second set to take effect here.
    */
   public ElementContainer$Builder setAccessPointMeasurements(AccessPointMeasurementsElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setAccessPointMeasurements((AccessPointMeasurementsElement)builderForValue.build());
      return this;
   }

   /**
    * For an accessPointMeasurements value with repeated fields, protobuf merge appends them to the
    * existing lists instead of replacing those lists.
    */
   public ElementContainer$Builder mergeAccessPointMeasurements(AccessPointMeasurementsElement value) {
      this.copyOnWrite();
      this.instance.mergeAccessPointMeasurements(value);
      return this;
   }

   public ElementContainer$Builder clearAccessPointMeasurements() {
      this.copyOnWrite();
      this.instance.clearAccessPointMeasurements();
      return this;
   }

   public boolean hasEquirectangularProjection() {
      return this.instance.hasEquirectangularProjection();
   }

   public EquirectangularProjectionElement getEquirectangularProjection() {
      return this.instance.getEquirectangularProjection();
   }

   /**
    * Stores an equirectangularProjection element after taking a private copy of the pending
    * message.
    */
   public ElementContainer$Builder setEquirectangularProjection(EquirectangularProjectionElement value) {
      this.copyOnWrite();
      this.instance.setEquirectangularProjection(value);
      return this;
   }

   /**
    * Builds the EquirectangularProjectionElement$Builder now and stores that result in the pending
    * message.
    */
   public ElementContainer$Builder setEquirectangularProjection(EquirectangularProjectionElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setEquirectangularProjection((EquirectangularProjectionElement)builderForValue.build());
      return this;
   }

   /**
    * Merges value into equirectangularProjection under protobuf merge rules. Call
    * clearEquirectangularProjection first if an exact replacement is wanted.
    */
   public ElementContainer$Builder mergeEquirectangularProjection(EquirectangularProjectionElement value) {
      this.copyOnWrite();
      this.instance.mergeEquirectangularProjection(value);
      return this;
   }

   public ElementContainer$Builder clearEquirectangularProjection() {
      this.copyOnWrite();
      this.instance.clearEquirectangularProjection();
      return this;
   }

   public boolean hasFilterReinit() {
      return this.instance.hasFilterReinit();
   }

   public FilterReinitElement getFilterReinit() {
      return this.instance.getFilterReinit();
   }

   /**
    * Sets filterReinit through the same copy-then-forward steps as the other members of the group.
    */
   public ElementContainer$Builder setFilterReinit(FilterReinitElement value) {
      this.copyOnWrite();
      this.instance.setFilterReinit(value);
      return this;
   }

   /**
    * The builder overload for filterReinit builds its argument before the write, so only the state
    * it has at this moment is stored.
    */
   public ElementContainer$Builder setFilterReinit(FilterReinitElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setFilterReinit((FilterReinitElement)builderForValue.build());
      return this;
   }

   public ElementContainer$Builder mergeFilterReinit(FilterReinitElement value) {
      this.copyOnWrite();
      this.instance.mergeFilterReinit(value);
      return this;
   }

   /**
    * Clears filterReinit. Like every clear method, it copies first, so messages built earlier keep
    * their element.
    */
   public ElementContainer$Builder clearFilterReinit() {
      this.copyOnWrite();
      this.instance.clearFilterReinit();
      return this;
   }

   public boolean hasInstantBlueEvent() {
      return this.instance.hasInstantBlueEvent();
   }

   public InstantBlueEventElement getInstantBlueEvent() {
      return this.instance.getInstantBlueEvent();
   }

   /**
    * Sets instantBlueEvent as the current element of the container.
    */
   public ElementContainer$Builder setInstantBlueEvent(InstantBlueEventElement value) {
      this.copyOnWrite();
      this.instance.setInstantBlueEvent(value);
      return this;
   }

   /**
    * Builds the InstantBlueEventElement$Builder right away, so the container holds a fixed
    * snapshot of it.
    */
   public ElementContainer$Builder setInstantBlueEvent(InstantBlueEventElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setInstantBlueEvent((InstantBlueEventElement)builderForValue.build());
      return this;
   }

   /**
    * Merge path for instantBlueEvent: copy first, then combine fields through the instance's
    * mergeInstantBlueEvent.
    */
   public ElementContainer$Builder mergeInstantBlueEvent(InstantBlueEventElement value) {
      this.copyOnWrite();
      this.instance.mergeInstantBlueEvent(value);
      return this;
   }

   public ElementContainer$Builder clearInstantBlueEvent() {
      this.copyOnWrite();
      this.instance.clearInstantBlueEvent();
      return this;
   }

   public boolean hasWifiRttWithRttApInfoElement() {
      return this.instance.hasWifiRttWithRttApInfoElement();
   }

   public WifiRttWithRttApInfoElement getWifiRttWithRttApInfoElement() {
      return this.instance.getWifiRttWithRttApInfoElement();
   }

   /**
    * The accessor names for this member keep the Element suffix of the field name, unlike most
    * others in the group. The calls are forwarded under the same name on the instance.
    */
   public ElementContainer$Builder setWifiRttWithRttApInfoElement(WifiRttWithRttApInfoElement value) {
      this.copyOnWrite();
      this.instance.setWifiRttWithRttApInfoElement(value);
      return this;
   }

   /**
    * Builds the WifiRttWithRttApInfoElement$Builder at call time and stores the result.
    */
   public ElementContainer$Builder setWifiRttWithRttApInfoElement(WifiRttWithRttApInfoElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setWifiRttWithRttApInfoElement((WifiRttWithRttApInfoElement)builderForValue.build());
      return this;
   }

   /**
    * Merges into wifiRttWithRttApInfoElement. Fields set in value win over the fields already
    * present.
    */
   public ElementContainer$Builder mergeWifiRttWithRttApInfoElement(WifiRttWithRttApInfoElement value) {
      this.copyOnWrite();
      this.instance.mergeWifiRttWithRttApInfoElement(value);
      return this;
   }

   public ElementContainer$Builder clearWifiRttWithRttApInfoElement() {
      this.copyOnWrite();
      this.instance.clearWifiRttWithRttApInfoElement();
      return this;
   }

   public boolean hasLatLngExtra() {
      return this.instance.hasLatLngExtra();
   }

   public LatLngExtraElement getLatLngExtra() {
      return this.instance.getLatLngExtra();
   }

   /**
    * Sets latLngExtra as the container's element, after the usual private copy.
    */
   public ElementContainer$Builder setLatLngExtra(LatLngExtraElement value) {
      this.copyOnWrite();
      this.instance.setLatLngExtra(value);
      return this;
   }

   /**
    * Snapshot of the latLngExtra builder, taken through build() before the copy-on-write write.
    */
   public ElementContainer$Builder setLatLngExtra(LatLngExtraElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setLatLngExtra((LatLngExtraElement)builderForValue.build());
      return this;
   }

   /**
    * Combines value with the current latLngExtra rather than replacing it wholesale.
    */
   public ElementContainer$Builder mergeLatLngExtra(LatLngExtraElement value) {
      this.copyOnWrite();
      this.instance.mergeLatLngExtra(value);
      return this;
   }

   public ElementContainer$Builder clearLatLngExtra() {
      this.copyOnWrite();
      this.instance.clearLatLngExtra();
      return this;
   }

   public boolean hasStep() {
      return this.instance.hasStep();
   }

   public StepElement getStep() {
      return this.instance.getStep();
   }

   /**
    * Sets step on the pending instance. A StepElement returned by an earlier getStep can be passed
    * back in here, since built messages do not change.
    */
   public ElementContainer$Builder setStep(StepElement value) {
      this.copyOnWrite();
      this.instance.setStep(value);
      return this;
   }

   /**
    * Builder overload for step. build() runs before the forwarded write, so the
    * StepElement$Builder must be in a state that can be built.
    */
   public ElementContainer$Builder setStep(StepElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setStep((StepElement)builderForValue.build());
      return this;
   }

   /**
    * Merges a StepElement into the existing step member under protobuf merge rules.
    */
   public ElementContainer$Builder mergeStep(StepElement value) {
      this.copyOnWrite();
      this.instance.mergeStep(value);
      return this;
   }

   public ElementContainer$Builder clearStep() {
      this.copyOnWrite();
      this.instance.clearStep();
      return this;
   }

   public boolean hasGnssStatus() {
      return this.instance.hasGnssStatus();
   }

   public GnssStatusElement getGnssStatus() {
      return this.instance.getGnssStatus();
   }

   /**
    * Sets gnssStatus through the copy-then-forward path.
    */
   public ElementContainer$Builder setGnssStatus(GnssStatusElement value) {
      this.copyOnWrite();
      this.instance.setGnssStatus(value);
      return this;
   }

   /**
    * Builds the GnssStatusElement$Builder now. Later edits to that builder are not seen by this
    * container.
    */
   public ElementContainer$Builder setGnssStatus(GnssStatusElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setGnssStatus((GnssStatusElement)builderForValue.build());
      return this;
   }

   /**
    * Merge for gnssStatus. Repeated fields in value are appended under protobuf merge rules, so
    * merging the same value twice duplicates their entries.
    */
   public ElementContainer$Builder mergeGnssStatus(GnssStatusElement value) {
      this.copyOnWrite();
      this.instance.mergeGnssStatus(value);
      return this;
   }

   public ElementContainer$Builder clearGnssStatus() {
      this.copyOnWrite();
      this.instance.clearGnssStatus();
      return this;
   }

   public boolean hasBlueskyRaster() {
      return this.instance.hasBlueskyRaster();
   }

   public BlueskyRasterElement getBlueskyRaster() {
      return this.instance.getBlueskyRaster();
   }

   /**
    * Stores blueskyRaster as the element after taking a private copy.
    */
   public ElementContainer$Builder setBlueskyRaster(BlueskyRasterElement value) {
      this.copyOnWrite();
      this.instance.setBlueskyRaster(value);
      return this;
   }

   /**
    * Snapshot of the BlueskyRasterElement$Builder, taken through build() at call time.
    */
   public ElementContainer$Builder setBlueskyRaster(BlueskyRasterElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setBlueskyRaster((BlueskyRasterElement)builderForValue.build());
      return this;
   }

   public ElementContainer$Builder mergeBlueskyRaster(BlueskyRasterElement value) {
      this.copyOnWrite();
      this.instance.mergeBlueskyRaster(value);
      return this;
   }

   /**
    * Clears only blueskyRaster. Use clearElement to reset the group whatever member is set.
    */
   public ElementContainer$Builder clearBlueskyRaster() {
      this.copyOnWrite();
      this.instance.clearBlueskyRaster();
      return this;
   }

   public boolean hasPositionReinit() {
      return this.instance.hasPositionReinit();
   }

   public PositionReinitElement getPositionReinit() {
      return this.instance.getPositionReinit();
   }

   /**
    * Sets positionReinit on the pending instance through the copy-then-forward path.
    */
   public ElementContainer$Builder setPositionReinit(PositionReinitElement value) {
      this.copyOnWrite();
      this.instance.setPositionReinit(value);
      return this;
   }

   /**
    * Builds the PositionReinitElement$Builder immediately and stores that snapshot.
    */
   public ElementContainer$Builder setPositionReinit(PositionReinitElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setPositionReinit((PositionReinitElement)builderForValue.build());
      return this;
   }

   /**
    * Merges into positionReinit instead of overwriting it, following protobuf merge rules.
    */
   public ElementContainer$Builder mergePositionReinit(PositionReinitElement value) {
      this.copyOnWrite();
      this.instance.mergePositionReinit(value);
      return this;
   }

   public ElementContainer$Builder clearPositionReinit() {
      this.copyOnWrite();
      this.instance.clearPositionReinit();
      return this;
   }

   public boolean hasDeviceOrientation() {
      return this.instance.hasDeviceOrientation();
   }

   public DeviceOrientationElement getDeviceOrientation() {
      return this.instance.getDeviceOrientation();
   }

   /**
    * Sets deviceOrientation as the container's element.
    */
   public ElementContainer$Builder setDeviceOrientation(DeviceOrientationElement value) {
      this.copyOnWrite();
      this.instance.setDeviceOrientation(value);
      return this;
   }

   /**
    * The DeviceOrientationElement$Builder is built on the spot, so this container keeps the state
    * it has now.
    */
   public ElementContainer$Builder setDeviceOrientation(DeviceOrientationElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setDeviceOrientation((DeviceOrientationElement)builderForValue.build());
      return this;
   }

   /**
    * Combines value with the current deviceOrientation under protobuf merge rules.
    */
   public ElementContainer$Builder mergeDeviceOrientation(DeviceOrientationElement value) {
      this.copyOnWrite();
      this.instance.mergeDeviceOrientation(value);
      return this;
   }

   public ElementContainer$Builder clearDeviceOrientation() {
      this.copyOnWrite();
      this.instance.clearDeviceOrientation();
      return this;
   }

   public boolean hasActivity() {
      return this.instance.hasActivity();
   }

   public ActivityElement getActivity() {
      return this.instance.getActivity();
   }

   /**
    * Sets activity through the same copy-first path as the other members of the group.
    */
   public ElementContainer$Builder setActivity(ActivityElement value) {
      this.copyOnWrite();
      this.instance.setActivity(value);
      return this;
   }

   /**
    * Builder overload for activity: build() now, then the same write as the message overload.
    */
   public ElementContainer$Builder setActivity(ActivityElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setActivity((ActivityElement)builderForValue.build());
      return this;
   }

   public ElementContainer$Builder mergeActivity(ActivityElement value) {
      this.copyOnWrite();
      this.instance.mergeActivity(value);
      return this;
   }

   /**
    * Clears activity. Copying first keeps containers that were built earlier unchanged.
    */
   public ElementContainer$Builder clearActivity() {
      this.copyOnWrite();
      this.instance.clearActivity();
      return this;
   }

   public boolean hasCarryChange() {
      return this.instance.hasCarryChange();
   }

   public CarryChangeElement getCarryChange() {
      return this.instance.getCarryChange();
   }

   /**
    * Sets carryChange as the element of the pending message.
    */
   public ElementContainer$Builder setCarryChange(CarryChangeElement value) {
      this.copyOnWrite();
      this.instance.setCarryChange(value);
      return this;
   }

   /**
    * Snapshot of the CarryChangeElement$Builder, taken at call time.
    */
   public ElementContainer$Builder setCarryChange(CarryChangeElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setCarryChange((CarryChangeElement)builderForValue.build());
      return this;
   }

   /**
    * Merges value into carryChange. Fields left unset in value keep their current values.
    */
   public ElementContainer$Builder mergeCarryChange(CarryChangeElement value) {
      this.copyOnWrite();
      this.instance.mergeCarryChange(value);
      return this;
   }

   public ElementContainer$Builder clearCarryChange() {
      this.copyOnWrite();
      this.instance.clearCarryChange();
      return this;
   }

   public boolean hasWeather() {
      return this.instance.hasWeather();
   }

   public WeatherElement getWeather() {
      return this.instance.getWeather();
   }

   /**
    * Sets weather after copyOnWrite, so an earlier built container keeps its own element.
    */
   public ElementContainer$Builder setWeather(WeatherElement value) {
      this.copyOnWrite();
      this.instance.setWeather(value);
      return this;
   }

   /**
    * Builds the WeatherElement$Builder right away and stores the result.
    */
   public ElementContainer$Builder setWeather(WeatherElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setWeather((WeatherElement)builderForValue.build());
      return this;
   }

   /**
    * Protobuf merge combines value with the current weather member instead of replacing it.
    */
   public ElementContainer$Builder mergeWeather(WeatherElement value) {
      this.copyOnWrite();
      this.instance.mergeWeather(value);
      return this;
   }

   public ElementContainer$Builder clearWeather() {
      this.copyOnWrite();
      this.instance.clearWeather();
      return this;
   }

   public boolean hasInertialAnchorEvent() {
      return this.instance.hasInertialAnchorEvent();
   }

   public InertialAnchorEventElement getInertialAnchorEvent() {
      return this.instance.getInertialAnchorEvent();
   }

   /**
    * Sets inertialAnchorEvent through the copy-then-forward path.
    */
   public ElementContainer$Builder setInertialAnchorEvent(InertialAnchorEventElement value) {
      this.copyOnWrite();
      this.instance.setInertialAnchorEvent(value);
      return this;
   }

   /**
    * The InertialAnchorEventElement$Builder is built now. Later changes to it need another set
    * call to take effect here.
    */
   public ElementContainer$Builder setInertialAnchorEvent(InertialAnchorEventElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setInertialAnchorEvent((InertialAnchorEventElement)builderForValue.build());
      return this;
   }

   /**
    * Merge path for inertialAnchorEvent under protobuf merge rules.
    */
   public ElementContainer$Builder mergeInertialAnchorEvent(InertialAnchorEventElement value) {
      this.copyOnWrite();
      this.instance.mergeInertialAnchorEvent(value);
      return this;
   }

   public ElementContainer$Builder clearInertialAnchorEvent() {
      this.copyOnWrite();
      this.instance.clearInertialAnchorEvent();
      return this;
   }

   public boolean hasRequestedSensorFusionSourceElement() {
      return this.instance.hasRequestedSensorFusionSourceElement();
   }

   public RequestedSensorFusionSourceElement getRequestedSensorFusionSourceElement() {
      return this.instance.getRequestedSensorFusionSourceElement();
   }

   /**
    * Like the wifi RTT accessors, these keep the Element suffix of the field name and forward
    * under the same name on the instance.
    */
   public ElementContainer$Builder setRequestedSensorFusionSourceElement(RequestedSensorFusionSourceElement value) {
      this.copyOnWrite();
      this.instance.setRequestedSensorFusionSourceElement(value);
      return this;
   }

   /**
    * Builds the RequestedSensorFusionSourceElement$Builder at call time, taking a snapshot of it.
    */
   public ElementContainer$Builder setRequestedSensorFusionSourceElement(RequestedSensorFusionSourceElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setRequestedSensorFusionSourceElement((RequestedSensorFusionSourceElement)builderForValue.build());
      return this;
   }

   /**
    * Merges value into requestedSensorFusionSourceElement rather than replacing it.
    */
   public ElementContainer$Builder mergeRequestedSensorFusionSourceElement(RequestedSensorFusionSourceElement value) {
      this.copyOnWrite();
      this.instance.mergeRequestedSensorFusionSourceElement(value);
      return this;
   }

   public ElementContainer$Builder clearRequestedSensorFusionSourceElement() {
      this.copyOnWrite();
      this.instance.clearRequestedSensorFusionSourceElement();
      return this;
   }

   public boolean hasFailover() {
      return this.instance.hasFailover();
   }

   public FailoverElement getFailover() {
      return this.instance.getFailover();
   }

   /**
    * Sets failover as the container's element, after a private copy of the pending message.
    */
   public ElementContainer$Builder setFailover(FailoverElement value) {
      this.copyOnWrite();
      this.instance.setFailover(value);
      return this;
   }

   /**
    * Snapshot of the FailoverElement$Builder, taken through build() before the write.
    */
   public ElementContainer$Builder setFailover(FailoverElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setFailover((FailoverElement)builderForValue.build());
      return this;
   }

   /**
    * Merges into failover. Use setFailover when the result must equal value exactly.
    */
   public ElementContainer$Builder mergeFailover(FailoverElement value) {
      this.copyOnWrite();
      this.instance.mergeFailover(value);
      return this;
   }

   public ElementContainer$Builder clearFailover() {
      this.copyOnWrite();
      this.instance.clearFailover();
      return this;
   }

   public boolean hasAlwaysAvailablePressureProviderControllerStateChange() {
      return this.instance.hasAlwaysAvailablePressureProviderControllerStateChange();
   }

   public AlwaysAvailablePressureProviderControllerStateChangeElement getAlwaysAvailablePressureProviderControllerStateChange() {
      return this.instance.getAlwaysAvailablePressureProviderControllerStateChange();
   }

   /**
    * Sets alwaysAvailablePressureProviderControllerStateChange after copyOnWrite, using the same
    * steps as every other setter here.
    */
   public ElementContainer$Builder setAlwaysAvailablePressureProviderControllerStateChange(AlwaysAvailablePressureProviderControllerStateChangeElement value) {
      this.copyOnWrite();
      this.instance.setAlwaysAvailablePressureProviderControllerStateChange(value);
      return this;
   }

   /**
    * Builds its builder argument immediately, so this member holds a fixed snapshot.
    */
   public ElementContainer$Builder setAlwaysAvailablePressureProviderControllerStateChange(AlwaysAvailablePressureProviderControllerStateChangeElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setAlwaysAvailablePressureProviderControllerStateChange((AlwaysAvailablePressureProviderControllerStateChangeElement)builderForValue.build());
      return this;
   }

   /**
    * Merges under protobuf merge rules into the current member of this type.
    */
   public ElementContainer$Builder mergeAlwaysAvailablePressureProviderControllerStateChange(AlwaysAvailablePressureProviderControllerStateChangeElement value) {
      this.copyOnWrite();
      this.instance.mergeAlwaysAvailablePressureProviderControllerStateChange(value);
      return this;
   }

   public ElementContainer$Builder clearAlwaysAvailablePressureProviderControllerStateChange() {
      this.copyOnWrite();
      this.instance.clearAlwaysAvailablePressureProviderControllerStateChange();
      return this;
   }

   public boolean hasParticleFilterEvent() {
      return this.instance.hasParticleFilterEvent();
   }

   public ParticleFilterEventElement getParticleFilterEvent() {
      return this.instance.getParticleFilterEvent();
   }

   /**
    * Sets particleFilterEvent through the copy-then-forward path.
    */
   public ElementContainer$Builder setParticleFilterEvent(ParticleFilterEventElement value) {
      this.copyOnWrite();
      this.instance.setParticleFilterEvent(value);
      return this;
   }

   /**
    * The ParticleFilterEventElement$Builder is built at call time and its result stored.
    */
   public ElementContainer$Builder setParticleFilterEvent(ParticleFilterEventElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setParticleFilterEvent((ParticleFilterEventElement)builderForValue.build());
      return this;
   }

   /**
    * Combines value with the existing particleFilterEvent instead of replacing it.
    */
   public ElementContainer$Builder mergeParticleFilterEvent(ParticleFilterEventElement value) {
      this.copyOnWrite();
      this.instance.mergeParticleFilterEvent(value);
      return this;
   }

   public ElementContainer$Builder clearParticleFilterEvent() {
      this.copyOnWrite();
      this.instance.clearParticleFilterEvent();
      return this;
   }

   public boolean hasParticleFilterEvidenceElement() {
      return this.instance.hasParticleFilterEvidenceElement();
   }

   public ParticleFilterEvidenceElement getParticleFilterEvidenceElement() {
      return this.instance.getParticleFilterEvidenceElement();
   }

   /**
    * Sets particleFilterEvidenceElement. This accessor name also keeps the Element suffix of the
    * field name.
    */
   public ElementContainer$Builder setParticleFilterEvidenceElement(ParticleFilterEvidenceElement value) {
      this.copyOnWrite();
      this.instance.setParticleFilterEvidenceElement(value);
      return this;
   }

   /**
    * Snapshot of the ParticleFilterEvidenceElement$Builder, taken through build() at call time.
    */
   public ElementContainer$Builder setParticleFilterEvidenceElement(ParticleFilterEvidenceElement$Builder builderForValue) {
      this.copyOnWrite();
      this.instance.setParticleFilterEvidenceElement((ParticleFilterEvidenceElement)builderForValue.build());
      return this;
   }

   /**
    * Merges into particleFilterEvidenceElement under protobuf merge rules. Repeated fields in
    * value are appended, not replaced.
    */
   public ElementContainer$Builder mergeParticleFilterEvidenceElement(ParticleFilterEvidenceElement value) {
      this.copyOnWrite();
      this.instance.mergeParticleFilterEvidenceElement(value);
      return this;
   }

   /**
    * Clears particleFilterEvidenceElement, copying first like every other mutator.
    */
   public ElementContainer$Builder clearParticleFilterEvidenceElement() {
      this.copyOnWrite();
      this.instance.clearParticleFilterEvidenceElement();
      return this;
   }
}
