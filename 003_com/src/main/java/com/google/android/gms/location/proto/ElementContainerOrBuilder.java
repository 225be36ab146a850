/*
 * Read-only view of a protobuf lite container message holding one element out of a set of trace
 * element kinds. getElementCase says which kind is present, and every kind in
 * ElementContainer$ElementCase except ELEMENT_NOT_SET has a matching hasX and getX pair here.
 * Callers are expected to switch on getElementCase, or test hasX, before reading with getX.
 */
package com.google.android.gms.location.proto;

import com.google.location.bluemoon.proto.btrace.element.AccessPointMeasurementsElement;
import com.google.location.bluemoon.proto.btrace.element.ActivityElement;
import com.google.location.bluemoon.proto.btrace.element.AlwaysAvailablePressureProviderControllerStateChangeElement;
import com.google.location.bluemoon.proto.btrace.element.BarometerCalibrationElement;
import com.google.location.bluemoon.proto.btrace.element.BearingElement;
import com.google.location.bluemoon.proto.btrace.element.BlueskyRasterElement;
import com.google.location.bluemoon.proto.btrace.element.CarryChangeElement;
import com.google.location.bluemoon.proto.btrace.element.DeviceOrientationElement;
import com.google.location.bluemoon.proto.btrace.element.DirectionDistributionElement;
import com.google.location.bluemoon.proto.btrace.element.EquirectangularProjectionElement;
import com.google.location.bluemoon.proto.btrace.element.FailoverElement;
import com.google.location.bluemoon.proto.btrace.element.FilterReinitElement;
import com.google.location.bluemoon.proto.btrace.element.GnssStatusElement;
import com.google.location.bluemoon.proto.btrace.element.InertialAnchorEventElement;
import com.google.location.bluemoon.proto.btrace.element.InstantBlueEventElement;
import com.google.location.bluemoon.proto.btrace.element.LatLngExtraElement;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEventElement;
import com.google.location.bluemoon.proto.btrace.element.ParticleFilterEvidenceElement;
import com.google.location.bluemoon.proto.btrace.element.PositionReinitElement;
import com.google.location.bluemoon.proto.btrace.element.PressureElement;
import com.google.location.bluemoon.proto.btrace.element.RequestedSensorFusionSourceElement;
import com.google.location.bluemoon.proto.btrace.element.SpeedDistributionElement;
import com.google.location.bluemoon.proto.btrace.element.StepElement;
import com.google.location.bluemoon.proto.btrace.element.WeatherElement;
import com.google.location.bluemoon.proto.btrace.element.WifiRttWithRttApInfoElement;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extending MessageLiteOrBuilder lets both a built message and its builder be read through this
 * one type.
 */
public interface ElementContainerOrBuilder extends MessageLiteOrBuilder {
    /**
     * In generated protobuf lite code, a getter for a oneof case that is not set returns that
     * type's default instance, not null. A non-null result therefore does not prove the element is
     * present.
     */
    AccessPointMeasurementsElement getAccessPointMeasurements();

    ActivityElement getActivity();

    AlwaysAvailablePressureProviderControllerStateChangeElement getAlwaysAvailablePressureProviderControllerStateChange();

    BarometerCalibrationElement getBarometerCalibration();

    BearingElement getBearing();

    BlueskyRasterElement getBlueskyRaster();

    CarryChangeElement getCarryChange();

    DeviceOrientationElement getDeviceOrientation();

    DirectionDistributionElement getDirectionDistribution();

    /**
     * This returns ELEMENT_NOT_SET when no element is held. It gives the same information as the
     * hasX methods, but in a single call that fits a switch.
     */
    ElementContainer$ElementCase getElementCase();

    EquirectangularProjectionElement getEquirectangularProjection();

    FailoverElement getFailover();

    FilterReinitElement getFilterReinit();

    GnssStatusElement getGnssStatus();

    InertialAnchorEventElement getInertialAnchorEvent();

    InstantBlueEventElement getInstantBlueEvent();

    LatLngExtraElement getLatLngExtra();

    ParticleFilterEventElement getParticleFilterEvent();

    /**
     * Unlike most accessors here, this name and getRequestedSensorFusionSourceElement and
     * getWifiRttWithRttApInfoElement keep the "Element" suffix. This matches the enum constant
     * names, so these three names should be searched for as spelled.
     */
    ParticleFilterEvidenceElement getParticleFilterEvidenceElement();

    PositionReinitElement getPositionReinit();

    PressureElement getPressure();

    RequestedSensorFusionSourceElement getRequestedSensorFusionSourceElement();

    SpeedDistributionElement getSpeedDistribution();

    StepElement getStep();

    WeatherElement getWeather();

    WifiRttWithRttApInfoElement getWifiRttWithRttApInfoElement();

    /**
     * At most one hasX should be true at a time, and that one matches getElementCase. Where the
     * case is ELEMENT_NOT_SET, all of them are false.
     */
    boolean hasAccessPointMeasurements();

    boolean hasActivity();

    boolean hasAlwaysAvailablePressureProviderControllerStateChange();

    boolean hasBarometerCalibration();

    boolean hasBearing();

    boolean hasBlueskyRaster();

    boolean hasCarryChange();

    boolean hasDeviceOrientation();

    boolean hasDirectionDistribution();

    boolean hasEquirectangularProjection();

    boolean hasFailover();

    boolean hasFilterReinit();

    boolean hasGnssStatus();

    boolean hasInertialAnchorEvent();

    boolean hasInstantBlueEvent();

    boolean hasLatLngExtra();

    boolean hasParticleFilterEvent();

    boolean hasParticleFilterEvidenceElement();

    boolean hasPositionReinit();

    boolean hasPressure();

    boolean hasRequestedSensorFusionSourceElement();

    boolean hasSpeedDistribution();

    boolean hasStep();

    boolean hasWeather();

    /**
     * Adding a new element kind requires a getter, a has method and a new enum constant with its
     * number, kept in step with forNumber.
     */
    boolean hasWifiRttWithRttApInfoElement();
}
