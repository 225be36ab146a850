/*
 * Holds at most one of 25 element messages in a single protobuf lite oneof slot. Two fields carry
 * all of its state: elementCase_ records the field number of the element held, with 0 meaning
 * none, and element_ holds that element object. Every setter, merger and clearer changes both
 * fields together. The getters and has-methods decide by reading elementCase_ alone, and a getter
 * returns its type's default instance when another case is active. Parsing, serialization and
 * builder creation go through the library base class, which calls dynamicMethod to get the parser,
 * the default instance, new objects and the field layout.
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
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Extends GeneratedMessageLite, so equality, hashing, size and wire encoding come from the base
 * class working from the layout supplied in dynamicMethod. The public surface is read-only; the
 * methods that change elementCase_ and element_ are package-private.
 */
public final class ElementContainer extends GeneratedMessageLite<ElementContainer, ElementContainer$Builder> implements ElementContainerOrBuilder {
  /**
   * Wire field numbers of the oneof members. Each one equals the elementCase_ value that the
   * matching setter or merger stores; for example, STEP_FIELD_NUMBER 10 is the value setStep
   * writes. No member uses 3 or 4.
   */
  public static final int ACCESS_POINT_MEASUREMENTS_FIELD_NUMBER = 1;
  public static final int ACTIVITY_FIELD_NUMBER = 2;
  public static final int ALWAYS_AVAILABLE_PRESSURE_PROVIDER_CONTROLLER_STATE_CHANGE_FIELD_NUMBER = 25;
  public static final int BAROMETER_CALIBRATION_FIELD_NUMBER = 19;
  public static final int BEARING_FIELD_NUMBER = 13;
  public static final int BLUESKY_RASTER_FIELD_NUMBER = 20;
  public static final int CARRY_CHANGE_FIELD_NUMBER = 14;
  public static final int DEVICE_ORIENTATION_FIELD_NUMBER = 27;
  public static final int DIRECTION_DISTRIBUTION_FIELD_NUMBER = 16;
  public static final int EQUIRECTANGULAR_PROJECTION_FIELD_NUMBER = 26;
  public static final int FAILOVER_FIELD_NUMBER = 24;
  public static final int FILTER_REINIT_FIELD_NUMBER = 22;
  public static final int GNSS_STATUS_FIELD_NUMBER = 21;
  public static final int INERTIAL_ANCHOR_EVENT_FIELD_NUMBER = 17;
  public static final int INSTANT_BLUE_EVENT_FIELD_NUMBER = 18;
  public static final int LAT_LNG_EXTRA_FIELD_NUMBER = 5;
  public static final int PARTICLE_FILTER_EVENT_FIELD_NUMBER = 6;
  public static final int PARTICLE_FILTER_EVIDENCE_ELEMENT_FIELD_NUMBER = 7;
  public static final int POSITION_REINIT_FIELD_NUMBER = 23;
  public static final int PRESSURE_FIELD_NUMBER = 8;
  public static final int REQUESTED_SENSOR_FUSION_SOURCE_ELEMENT_FIELD_NUMBER = 9;
  public static final int SPEED_DISTRIBUTION_FIELD_NUMBER = 15;
  public static final int STEP_FIELD_NUMBER = 10;
  public static final int WEATHER_FIELD_NUMBER = 12;
  public static final int WIFI_RTT_WITH_RTT_AP_INFO_ELEMENT_FIELD_NUMBER = 11;
  /**
   * Shared empty message with elementCase_ 0. getDefaultInstance, both newBuilder overloads, every
   * parse entry point and the parser all start from this object, so any change to it would show up
   * in all of them.
   */
  static final ElementContainer DEFAULT_INSTANCE;
  /**
   * Created lazily in dynamicMethod under a lock on the class. It is volatile so that a thread
   * which reads a non-null value also sees a fully constructed parser.
   */
  private static volatile Parser<ElementContainer> PARSER;
  /**
   * Field number of the element now held, or 0 when none is held. This is the only value the
   * has-methods and getters test; element_ is read only after this matches.
   */
  private int elementCase_ = 0;
  /**
   * A single Object slot shared by all 25 element types. It is cast to the type that elementCase_
   * names, and it is null after any successful clear.
   */
  private Object element_;
  
  static {
    // Builds the default instance once, at class load, and registers it with the library so that
    // lookups by class find this same object.
    ElementContainer elementContainer = new ElementContainer();
    DEFAULT_INSTANCE = elementContainer;
    GeneratedMessageLite.registerDefaultInstance(ElementContainer.class, elementContainer);
  }
  
  /**
   * Private, so new objects come only from the static initializer or from dynamicMethod's
   * new-instance case. The field initializers leave each new object empty, with case 0.
   */
  private ElementContainer() {}
  
  /**
   * Resets only when field 1 is the active case. If some other element is held, say a bearing at
   * case 13, the call does nothing, so a clear never removes an unrelated element.
   */
  final void clearAccessPointMeasurements() {
    if (this.elementCase_ == 1) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Guarded reset for case 2. Both fields are reset, so a later getActivity returns the default
   * instance and not the stale object.
   */
  final void clearActivity() {
    if (this.elementCase_ == 2) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Has no effect unless case 25 is active. Calling it on an empty container (case 0) is a
   * harmless no-op.
   */
  final void clearAlwaysAvailablePressureProviderControllerStateChange() {
    if (this.elementCase_ == 25) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Clears the barometer calibration only while case 19 holds it. A gnss status at case 21 would
   * survive this call.
   */
  final void clearBarometerCalibration() {
    if (this.elementCase_ == 19) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Guarded by case 13. Resetting both fields keeps the rule that element_ is null exactly when no
   * case is set after a clear.
   */
  final void clearBearing() {
    if (this.elementCase_ == 13) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 20; any other active case is left untouched.
   */
  final void clearBlueskyRaster() {
    if (this.elementCase_ == 20) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 14. For example, with a speed distribution held at case 15, nothing changes.
   */
  final void clearCarryChange() {
    if (this.elementCase_ == 14) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 27, the highest field number in this oneof.
   */
  final void clearDeviceOrientation() {
    if (this.elementCase_ == 27) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 16; all other cases pass through unchanged.
   */
  final void clearDirectionDistribution() {
    if (this.elementCase_ == 16) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Unconditional reset of the whole oneof, whatever case is active. Unlike the per-field clears
   * it needs no check. Afterwards every has-method returns false and every getter returns its
   * default instance.
   */
  final void clearElement() {
    this.elementCase_ = 0;
    this.element_ = null;
  }
  
  /**
   * Acts only on case 26.
   */
  final void clearEquirectangularProjection() {
    if (this.elementCase_ == 26) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 24; a position reinit at case 23 would be kept.
   */
  final void clearFailover() {
    if (this.elementCase_ == 24) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 22.
   */
  final void clearFilterReinit() {
    if (this.elementCase_ == 22) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 21.
   */
  final void clearGnssStatus() {
    if (this.elementCase_ == 21) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 17.
   */
  final void clearInertialAnchorEvent() {
    if (this.elementCase_ == 17) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 18.
   */
  final void clearInstantBlueEvent() {
    if (this.elementCase_ == 18) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 5.
   */
  final void clearLatLngExtra() {
    if (this.elementCase_ == 5) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 6; an evidence element at case 7 is not affected.
   */
  final void clearParticleFilterEvent() {
    if (this.elementCase_ == 6) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 7.
   */
  final void clearParticleFilterEvidenceElement() {
    if (this.elementCase_ == 7) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 23.
   */
  final void clearPositionReinit() {
    if (this.elementCase_ == 23) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 8.
   */
  final void clearPressure() {
    if (this.elementCase_ == 8) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 9.
   */
  final void clearRequestedSensorFusionSourceElement() {
    if (this.elementCase_ == 9) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 15.
   */
  final void clearSpeedDistribution() {
    if (this.elementCase_ == 15) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 10.
   */
  final void clearStep() {
    if (this.elementCase_ == 10) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 12.
   */
  final void clearWeather() {
    if (this.elementCase_ == 12) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Acts only on case 11.
   */
  final void clearWifiRttWithRttApInfoElement() {
    if (this.elementCase_ == 11) {
      this.elementCase_ = 0;
      this.element_ = null;
    } 
  }
  
  /**
   * Returns the shared empty instance built in the static initializer, not a fresh object, so
   * callers can compare against it by identity.
   */
  public static ElementContainer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Combines value with the element already held when the case matches; otherwise value takes the
   * slot outright. Either way the method ends with case 1 active.
   */
  final void mergeAccessPointMeasurements(AccessPointMeasurementsElement value) {
    // Throws NullPointerException on a null argument before any field changes, so a failed call
    // leaves the old element in place.
    value.getClass();
    // Merges field by field only when an access-point element is already held and it is not the
    // shared default. Otherwise there is nothing to combine and value replaces the slot. For
    // example, with an activity at case 2 active, the merge is skipped and the activity is
    // dropped.
    if (this.elementCase_ == 1 && this.element_ != AccessPointMeasurementsElement.DEFAULT_INSTANCE) {
      // Seeds a builder from the held element, overlays the fields set in value, and builds
      // without the required-field check. The held element object is not changed in place; the
      // result is a new message.
      AccessPointMeasurementsElement$Builder builder = (AccessPointMeasurementsElement$Builder) ((AccessPointMeasurementsElement$Builder)AccessPointMeasurementsElement.DEFAULT_INSTANCE.createBuilder((AccessPointMeasurementsElement)this.element_)).mergeFrom(value);
      value = (AccessPointMeasurementsElement) builder.buildPartial();
    } 
    // Stores the element before the case number, so that both agree by the time the method
    // returns.
    this.element_ = value;
    this.elementCase_ = 1;
  }
  
  /**
   * Same rule for case 2. An activity already held is combined with value; anything else, or no
   * element at all, is replaced by value.
   */
  final void mergeActivity(ActivityElement value) {
    value.getClass();
    if (this.elementCase_ == 2 && this.element_ != ActivityElement.DEFAULT_INSTANCE) {
      ActivityElement$Builder builder = (ActivityElement$Builder) ((ActivityElement$Builder)ActivityElement.DEFAULT_INSTANCE.createBuilder((ActivityElement)this.element_)).mergeFrom(value);
      value = (ActivityElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 2;
  }
  
  /**
   * Merge for case 25. When case 25 already holds the default instance, the identity test fails
   * and value is stored as is, which gives the same result as merging into an empty message.
   */
  final void mergeAlwaysAvailablePressureProviderControllerStateChange(AlwaysAvailablePressureProviderControllerStateChangeElement value) {
    value.getClass();
    if (this.elementCase_ == 25 && this.element_ != AlwaysAvailablePressureProviderControllerStateChangeElement.DEFAULT_INSTANCE) {
      AlwaysAvailablePressureProviderControllerStateChangeElement$Builder builder = (AlwaysAvailablePressureProviderControllerStateChangeElement$Builder) ((AlwaysAvailablePressureProviderControllerStateChangeElement$Builder)AlwaysAvailablePressureProviderControllerStateChangeElement.DEFAULT_INSTANCE.createBuilder((AlwaysAvailablePressureProviderControllerStateChangeElement)this.element_)).mergeFrom(value);
      value = (AlwaysAvailablePressureProviderControllerStateChangeElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 25;
  }
  
  /**
   * Merge for case 19. Under the library's mergeFrom rules, singular fields set in value overwrite
   * those in the held calibration, and repeated fields are appended.
   */
  final void mergeBarometerCalibration(BarometerCalibrationElement value) {
    value.getClass();
    if (this.elementCase_ == 19 && this.element_ != BarometerCalibrationElement.DEFAULT_INSTANCE) {
      BarometerCalibrationElement$Builder builder = (BarometerCalibrationElement$Builder) ((BarometerCalibrationElement$Builder)BarometerCalibrationElement.DEFAULT_INSTANCE.createBuilder((BarometerCalibrationElement)this.element_)).mergeFrom(value);
      value = (BarometerCalibrationElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 19;
  }
  
  /**
   * Merge for case 13. For example, with case 13 holding a bearing, merging a second bearing keeps
   * the first bearing's fields that the second leaves unset.
   */
  final void mergeBearing(BearingElement value) {
    value.getClass();
    if (this.elementCase_ == 13 && this.element_ != BearingElement.DEFAULT_INSTANCE) {
      BearingElement$Builder builder = (BearingElement$Builder) ((BearingElement$Builder)BearingElement.DEFAULT_INSTANCE.createBuilder((BearingElement)this.element_)).mergeFrom(value);
      value = (BearingElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 13;
  }
  
  /**
   * Merge for case 20; any other active element is replaced by the raster.
   */
  final void mergeBlueskyRaster(BlueskyRasterElement value) {
    value.getClass();
    if (this.elementCase_ == 20 && this.element_ != BlueskyRasterElement.DEFAULT_INSTANCE) {
      BlueskyRasterElement$Builder builder = (BlueskyRasterElement$Builder) ((BlueskyRasterElement$Builder)BlueskyRasterElement.DEFAULT_INSTANCE.createBuilder((BlueskyRasterElement)this.element_)).mergeFrom(value);
      value = (BlueskyRasterElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 20;
  }
  
  /**
   * Merge for case 14. If a step is held at case 10, this call discards the step and holds the
   * carry change alone.
   */
  final void mergeCarryChange(CarryChangeElement value) {
    value.getClass();
    if (this.elementCase_ == 14 && this.element_ != CarryChangeElement.DEFAULT_INSTANCE) {
      CarryChangeElement$Builder builder = (CarryChangeElement$Builder) ((CarryChangeElement$Builder)CarryChangeElement.DEFAULT_INSTANCE.createBuilder((CarryChangeElement)this.element_)).mergeFrom(value);
      value = (CarryChangeElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 14;
  }
  
  /**
   * Merge for case 27.
   */
  final void mergeDeviceOrientation(DeviceOrientationElement value) {
    value.getClass();
    if (this.elementCase_ == 27 && this.element_ != DeviceOrientationElement.DEFAULT_INSTANCE) {
      DeviceOrientationElement$Builder builder = (DeviceOrientationElement$Builder) ((DeviceOrientationElement$Builder)DeviceOrientationElement.DEFAULT_INSTANCE.createBuilder((DeviceOrientationElement)this.element_)).mergeFrom(value);
      value = (DeviceOrientationElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 27;
  }
  
  /**
   * Merge for case 16.
   */
  final void mergeDirectionDistribution(DirectionDistributionElement value) {
    value.getClass();
    if (this.elementCase_ == 16 && this.element_ != DirectionDistributionElement.DEFAULT_INSTANCE) {
      DirectionDistributionElement$Builder builder = (DirectionDistributionElement$Builder) ((DirectionDistributionElement$Builder)DirectionDistributionElement.DEFAULT_INSTANCE.createBuilder((DirectionDistributionElement)this.element_)).mergeFrom(value);
      value = (DirectionDistributionElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 16;
  }
  
  /**
   * Merge for case 26.
   */
  final void mergeEquirectangularProjection(EquirectangularProjectionElement value) {
    value.getClass();
    if (this.elementCase_ == 26 && this.element_ != EquirectangularProjectionElement.DEFAULT_INSTANCE) {
      EquirectangularProjectionElement$Builder builder = (EquirectangularProjectionElement$Builder) ((EquirectangularProjectionElement$Builder)EquirectangularProjectionElement.DEFAULT_INSTANCE.createBuilder((EquirectangularProjectionElement)this.element_)).mergeFrom(value);
      value = (EquirectangularProjectionElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 26;
  }
  
  /**
   * Merge for case 24.
   */
  final void mergeFailover(FailoverElement value) {
    value.getClass();
    if (this.elementCase_ == 24 && this.element_ != FailoverElement.DEFAULT_INSTANCE) {
      FailoverElement$Builder builder = (FailoverElement$Builder) ((FailoverElement$Builder)FailoverElement.DEFAULT_INSTANCE.createBuilder((FailoverElement)this.element_)).mergeFrom(value);
      value = (FailoverElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 24;
  }
  
  /**
   * Merge for case 22.
   */
  final void mergeFilterReinit(FilterReinitElement value) {
    value.getClass();
    if (this.elementCase_ == 22 && this.element_ != FilterReinitElement.DEFAULT_INSTANCE) {
      FilterReinitElement$Builder builder = (FilterReinitElement$Builder) ((FilterReinitElement$Builder)FilterReinitElement.DEFAULT_INSTANCE.createBuilder((FilterReinitElement)this.element_)).mergeFrom(value);
      value = (FilterReinitElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 22;
  }
  
  /**
   * Merge for case 21.
   */
  final void mergeGnssStatus(GnssStatusElement value) {
    value.getClass();
    if (this.elementCase_ == 21 && this.element_ != GnssStatusElement.DEFAULT_INSTANCE) {
      GnssStatusElement$Builder builder = (GnssStatusElement$Builder) ((GnssStatusElement$Builder)GnssStatusElement.DEFAULT_INSTANCE.createBuilder((GnssStatusElement)this.element_)).mergeFrom(value);
      value = (GnssStatusElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 21;
  }
  
  /**
   * Merge for case 17.
   */
  final void mergeInertialAnchorEvent(InertialAnchorEventElement value) {
    value.getClass();
    if (this.elementCase_ == 17 && this.element_ != InertialAnchorEventElement.DEFAULT_INSTANCE) {
      InertialAnchorEventElement$Builder builder = (InertialAnchorEventElement$Builder) ((InertialAnchorEventElement$Builder)InertialAnchorEventElement.DEFAULT_INSTANCE.createBuilder((InertialAnchorEventElement)this.element_)).mergeFrom(value);
      value = (InertialAnchorEventElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 17;
  }
  
  /**
   * Merge for case 18.
   */
  final void mergeInstantBlueEvent(InstantBlueEventElement value) {
    value.getClass();
    if (this.elementCase_ == 18 && this.element_ != InstantBlueEventElement.DEFAULT_INSTANCE) {
      InstantBlueEventElement$Builder builder = (InstantBlueEventElement$Builder) ((InstantBlueEventElement$Builder)InstantBlueEventElement.DEFAULT_INSTANCE.createBuilder((InstantBlueEventElement)this.element_)).mergeFrom(value);
      value = (InstantBlueEventElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 18;
  }
  
  /**
   * Merge for case 5.
   */
  final void mergeLatLngExtra(LatLngExtraElement value) {
    value.getClass();
    if (this.elementCase_ == 5 && this.element_ != LatLngExtraElement.DEFAULT_INSTANCE) {
      LatLngExtraElement$Builder builder = (LatLngExtraElement$Builder) ((LatLngExtraElement$Builder)LatLngExtraElement.DEFAULT_INSTANCE.createBuilder((LatLngExtraElement)this.element_)).mergeFrom(value);
      value = (LatLngExtraElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 5;
  }
  
  /**
   * Merge for case 6. An evidence element at case 7 is a different type, so it is replaced, not
   * combined.
   */
  final void mergeParticleFilterEvent(ParticleFilterEventElement value) {
    value.getClass();
    if (this.elementCase_ == 6 && this.element_ != ParticleFilterEventElement.DEFAULT_INSTANCE) {
      ParticleFilterEventElement$Builder builder = (ParticleFilterEventElement$Builder) ((ParticleFilterEventElement$Builder)ParticleFilterEventElement.DEFAULT_INSTANCE.createBuilder((ParticleFilterEventElement)this.element_)).mergeFrom(value);
      value = (ParticleFilterEventElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 6;
  }
  
  /**
   * Merge for case 7.
   */
  final void mergeParticleFilterEvidenceElement(ParticleFilterEvidenceElement value) {
    value.getClass();
    if (this.elementCase_ == 7 && this.element_ != ParticleFilterEvidenceElement.DEFAULT_INSTANCE) {
      ParticleFilterEvidenceElement$Builder builder = (ParticleFilterEvidenceElement$Builder) ((ParticleFilterEvidenceElement$Builder)ParticleFilterEvidenceElement.DEFAULT_INSTANCE.createBuilder((ParticleFilterEvidenceElement)this.element_)).mergeFrom(value);
      value = (ParticleFilterEvidenceElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 7;
  }
  
  /**
   * Merge for case 23.
   */
  final void mergePositionReinit(PositionReinitElement value) {
    value.getClass();
    if (this.elementCase_ == 23 && this.element_ != PositionReinitElement.DEFAULT_INSTANCE) {
      PositionReinitElement$Builder builder = (PositionReinitElement$Builder) ((PositionReinitElement$Builder)PositionReinitElement.DEFAULT_INSTANCE.createBuilder((PositionReinitElement)this.element_)).mergeFrom(value);
      value = (PositionReinitElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 23;
  }
  
  /**
   * Merge for case 8.
   */
  final void mergePressure(PressureElement value) {
    value.getClass();
    if (this.elementCase_ == 8 && this.element_ != PressureElement.DEFAULT_INSTANCE) {
      PressureElement$Builder builder = (PressureElement$Builder) ((PressureElement$Builder)PressureElement.DEFAULT_INSTANCE.createBuilder((PressureElement)this.element_)).mergeFrom(value);
      value = (PressureElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 8;
  }
  
  /**
   * Merge for case 9.
   */
  final void mergeRequestedSensorFusionSourceElement(RequestedSensorFusionSourceElement value) {
    value.getClass();
    if (this.elementCase_ == 9 && this.element_ != RequestedSensorFusionSourceElement.DEFAULT_INSTANCE) {
      RequestedSensorFusionSourceElement$Builder builder = (RequestedSensorFusionSourceElement$Builder) ((RequestedSensorFusionSourceElement$Builder)RequestedSensorFusionSourceElement.DEFAULT_INSTANCE.createBuilder((RequestedSensorFusionSourceElement)this.element_)).mergeFrom(value);
      value = (RequestedSensorFusionSourceElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 9;
  }
  
  /**
   * Merge for case 15.
   */
  final void mergeSpeedDistribution(SpeedDistributionElement value) {
    value.getClass();
    if (this.elementCase_ == 15 && this.element_ != SpeedDistributionElement.DEFAULT_INSTANCE) {
      SpeedDistributionElement$Builder builder = (SpeedDistributionElement$Builder) ((SpeedDistributionElement$Builder)SpeedDistributionElement.DEFAULT_INSTANCE.createBuilder((SpeedDistributionElement)this.element_)).mergeFrom(value);
      value = (SpeedDistributionElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 15;
  }
  
  /**
   * Merge for case 10. For example, with a non-default step held, merging another step yields one
   * message carrying the fields of both, with value's singular fields taking precedence.
   */
  final void mergeStep(StepElement value) {
    value.getClass();
    if (this.elementCase_ == 10 && this.element_ != StepElement.DEFAULT_INSTANCE) {
      StepElement$Builder builder = (StepElement$Builder) ((StepElement$Builder)StepElement.DEFAULT_INSTANCE.createBuilder((StepElement)this.element_)).mergeFrom(value);
      value = (StepElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 10;
  }
  
  /**
   * Merge for case 12.
   */
  final void mergeWeather(WeatherElement value) {
    value.getClass();
    if (this.elementCase_ == 12 && this.element_ != WeatherElement.DEFAULT_INSTANCE) {
      WeatherElement$Builder builder = (WeatherElement$Builder) ((WeatherElement$Builder)WeatherElement.DEFAULT_INSTANCE.createBuilder((WeatherElement)this.element_)).mergeFrom(value);
      value = (WeatherElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 12;
  }
  
  /**
   * Merge for case 11.
   */
  final void mergeWifiRttWithRttApInfoElement(WifiRttWithRttApInfoElement value) {
    value.getClass();
    if (this.elementCase_ == 11 && this.element_ != WifiRttWithRttApInfoElement.DEFAULT_INSTANCE) {
      WifiRttWithRttApInfoElement$Builder builder = (WifiRttWithRttApInfoElement$Builder) ((WifiRttWithRttApInfoElement$Builder)WifiRttWithRttApInfoElement.DEFAULT_INSTANCE.createBuilder((WifiRttWithRttApInfoElement)this.element_)).mergeFrom(value);
      value = (WifiRttWithRttApInfoElement) builder.buildPartial();
    } 
    this.element_ = value;
    this.elementCase_ = 11;
  }
  
  /**
   * Starts an empty builder from the default instance.
   */
  public static ElementContainer$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  /**
   * Starts a builder seeded with prototype's contents, using the default instance's createBuilder.
   */
  public static ElementContainer$Builder newBuilder(ElementContainer prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  /**
   * Reads a varint length prefix and then exactly that many bytes, so messages written one after
   * another on one stream can be read back in turn.
   */
  public static ElementContainer parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  /**
   * Same delimited read, resolving extensions through the given registry.
   */
  public static ElementContainer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the type template. Malformed
   * input raises InvalidProtocolBufferException and no message is returned.
   */
  public static ElementContainer parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ElementContainer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  /**
   * Reads from an already positioned CodedInputStream; the stream's own limits govern how much is
   * consumed.
   */
  public static ElementContainer parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ElementContainer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Reads the whole stream as one message, without a length prefix; use parseDelimitedFrom for
   * prefixed data.
   */
  public static ElementContainer parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ElementContainer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Parses the buffer's contents as one whole message.
   */
  public static ElementContainer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ElementContainer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  /**
   * Parses the whole array as one message; an empty array yields a message with case 0.
   */
  public static ElementContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ElementContainer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  /**
   * Returns the same lazily created parser that dynamicMethod's parser case builds and caches.
   */
  public static Parser<ElementContainer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Replaces whatever element is held, of any type, without merging. For example, with a pressure
   * element at case 8, after this call elementCase_ is 1 and the pressure element is gone.
   */
  final void setAccessPointMeasurements(AccessPointMeasurementsElement value) {
    // Rejects null with a NullPointerException before either field is written, so the oneof is
    // never left with a case but no element.
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 1;
  }
  
  /**
   * Stores value and case 2; whatever was held before is dropped.
   */
  final void setActivity(ActivityElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 2;
  }
  
  /**
   * Stores value under case 25, replacing any previous element.
   */
  final void setAlwaysAvailablePressureProviderControllerStateChange(AlwaysAvailablePressureProviderControllerStateChangeElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 25;
  }
  
  /**
   * Stores value under case 19.
   */
  final void setBarometerCalibration(BarometerCalibrationElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 19;
  }
  
  /**
   * Stores value under case 13.
   */
  final void setBearing(BearingElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 13;
  }
  
  /**
   * Stores value under case 20.
   */
  final void setBlueskyRaster(BlueskyRasterElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 20;
  }
  
  /**
   * Stores value under case 14.
   */
  final void setCarryChange(CarryChangeElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 14;
  }
  
  /**
   * Stores value under case 27.
   */
  final void setDeviceOrientation(DeviceOrientationElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 27;
  }
  
  /**
   * Stores value under case 16.
   */
  final void setDirectionDistribution(DirectionDistributionElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 16;
  }
  
  /**
   * Stores value under case 26.
   */
  final void setEquirectangularProjection(EquirectangularProjectionElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 26;
  }
  
  /**
   * Stores value under case 24.
   */
  final void setFailover(FailoverElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 24;
  }
  
  /**
   * Stores value under case 22.
   */
  final void setFilterReinit(FilterReinitElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 22;
  }
  
  /**
   * Stores value under case 21.
   */
  final void setGnssStatus(GnssStatusElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 21;
  }
  
  /**
   * Stores value under case 17.
   */
  final void setInertialAnchorEvent(InertialAnchorEventElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 17;
  }
  
  /**
   * Stores value under case 18.
   */
  final void setInstantBlueEvent(InstantBlueEventElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 18;
  }
  
  /**
   * Stores value under case 5.
   */
  final void setLatLngExtra(LatLngExtraElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 5;
  }
  
  /**
   * Stores value under case 6.
   */
  final void setParticleFilterEvent(ParticleFilterEventElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 6;
  }
  
  /**
   * Stores value under case 7.
   */
  final void setParticleFilterEvidenceElement(ParticleFilterEvidenceElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 7;
  }
  
  /**
   * Stores value under case 23.
   */
  final void setPositionReinit(PositionReinitElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 23;
  }
  
  /**
   * Stores value under case 8.
   */
  final void setPressure(PressureElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 8;
  }
  
  /**
   * Stores value under case 9.
   */
  final void setRequestedSensorFusionSourceElement(RequestedSensorFusionSourceElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 9;
  }
  
  /**
   * Stores value under case 15.
   */
  final void setSpeedDistribution(SpeedDistributionElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 15;
  }
  
  /**
   * Stores value under case 10. Unlike mergeStep, this discards a step that is already held.
   */
  final void setStep(StepElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 10;
  }
  
  /**
   * Stores value under case 12.
   */
  final void setWeather(WeatherElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 12;
  }
  
  /**
   * Stores value under case 11.
   */
  final void setWifiRttWithRttApInfoElement(WifiRttWithRttApInfoElement value) {
    value.getClass();
    this.element_ = value;
    this.elementCase_ = 11;
  }
  
  /**
   * Returns the held object only while case 1 is active, and the type's default instance
   * otherwise. Callers therefore never get null, and must use hasAccessPointMeasurements to tell
   * an empty element from an absent one.
   */
  @Override
  public final AccessPointMeasurementsElement getAccessPointMeasurements() {
    if (this.elementCase_ == 1)
      return (AccessPointMeasurementsElement)this.element_; 
    return AccessPointMeasurementsElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the activity for case 2, or the default ActivityElement otherwise; the cast is safe
   * because the setters store this type only under case 2.
   */
  @Override
  public final ActivityElement getActivity() {
    if (this.elementCase_ == 2)
      return (ActivityElement)this.element_; 
    return ActivityElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 25, or that type's default instance.
   */
  @Override
  public final AlwaysAvailablePressureProviderControllerStateChangeElement getAlwaysAvailablePressureProviderControllerStateChange() {
    if (this.elementCase_ == 25)
      return (AlwaysAvailablePressureProviderControllerStateChangeElement)this.element_; 
    return AlwaysAvailablePressureProviderControllerStateChangeElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 19, or the default.
   */
  @Override
  public final BarometerCalibrationElement getBarometerCalibration() {
    if (this.elementCase_ == 19)
      return (BarometerCalibrationElement)this.element_; 
    return BarometerCalibrationElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 13, or the default. If a carry change is held at case 14, this
   * returns the empty BearingElement.
   */
  @Override
  public final BearingElement getBearing() {
    if (this.elementCase_ == 13)
      return (BearingElement)this.element_; 
    return BearingElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 20, or the default.
   */
  @Override
  public final BlueskyRasterElement getBlueskyRaster() {
    if (this.elementCase_ == 20)
      return (BlueskyRasterElement)this.element_; 
    return BlueskyRasterElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 14, or the default.
   */
  @Override
  public final CarryChangeElement getCarryChange() {
    if (this.elementCase_ == 14)
      return (CarryChangeElement)this.element_; 
    return CarryChangeElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 27, or the default.
   */
  @Override
  public final DeviceOrientationElement getDeviceOrientation() {
    if (this.elementCase_ == 27)
      return (DeviceOrientationElement)this.element_; 
    return DeviceOrientationElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 16, or the default.
   */
  @Override
  public final DirectionDistributionElement getDirectionDistribution() {
    if (this.elementCase_ == 16)
      return (DirectionDistributionElement)this.element_; 
    return DirectionDistributionElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Maps the stored number to the case enum, for example 21 to the gnss status case. The mapping
   * itself lives in ElementContainer$ElementCase.
   */
  @Override
  public final ElementContainer$ElementCase getElementCase() {
    return ElementContainer$ElementCase.forNumber(this.elementCase_);
  }
  
  /**
   * Returns the element for case 26, or the default.
   */
  @Override
  public final EquirectangularProjectionElement getEquirectangularProjection() {
    if (this.elementCase_ == 26)
      return (EquirectangularProjectionElement)this.element_; 
    return EquirectangularProjectionElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 24, or the default.
   */
  @Override
  public final FailoverElement getFailover() {
    if (this.elementCase_ == 24)
      return (FailoverElement)this.element_; 
    return FailoverElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 22, or the default.
   */
  @Override
  public final FilterReinitElement getFilterReinit() {
    if (this.elementCase_ == 22)
      return (FilterReinitElement)this.element_; 
    return FilterReinitElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 21, or the default.
   */
  @Override
  public final GnssStatusElement getGnssStatus() {
    if (this.elementCase_ == 21)
      return (GnssStatusElement)this.element_; 
    return GnssStatusElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 17, or the default.
   */
  @Override
  public final InertialAnchorEventElement getInertialAnchorEvent() {
    if (this.elementCase_ == 17)
      return (InertialAnchorEventElement)this.element_; 
    return InertialAnchorEventElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 18, or the default.
   */
  @Override
  public final InstantBlueEventElement getInstantBlueEvent() {
    if (this.elementCase_ == 18)
      return (InstantBlueEventElement)this.element_; 
    return InstantBlueEventElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 5, or the default.
   */
  @Override
  public final LatLngExtraElement getLatLngExtra() {
    if (this.elementCase_ == 5)
      return (LatLngExtraElement)this.element_; 
    return LatLngExtraElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 6, or the default.
   */
  @Override
  public final ParticleFilterEventElement getParticleFilterEvent() {
    if (this.elementCase_ == 6)
      return (ParticleFilterEventElement)this.element_; 
    return ParticleFilterEventElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 7, or the default.
   */
  @Override
  public final ParticleFilterEvidenceElement getParticleFilterEvidenceElement() {
    if (this.elementCase_ == 7)
      return (ParticleFilterEvidenceElement)this.element_; 
    return ParticleFilterEvidenceElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 23, or the default.
   */
  @Override
  public final PositionReinitElement getPositionReinit() {
    if (this.elementCase_ == 23)
      return (PositionReinitElement)this.element_; 
    return PositionReinitElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 8, or the default.
   */
  @Override
  public final PressureElement getPressure() {
    if (this.elementCase_ == 8)
      return (PressureElement)this.element_; 
    return PressureElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 9, or the default.
   */
  @Override
  public final RequestedSensorFusionSourceElement getRequestedSensorFusionSourceElement() {
    if (this.elementCase_ == 9)
      return (RequestedSensorFusionSourceElement)this.element_; 
    return RequestedSensorFusionSourceElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 15, or the default.
   */
  @Override
  public final SpeedDistributionElement getSpeedDistribution() {
    if (this.elementCase_ == 15)
      return (SpeedDistributionElement)this.element_; 
    return SpeedDistributionElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 10, or the default.
   */
  @Override
  public final StepElement getStep() {
    if (this.elementCase_ == 10)
      return (StepElement)this.element_; 
    return StepElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 12, or the default.
   */
  @Override
  public final WeatherElement getWeather() {
    if (this.elementCase_ == 12)
      return (WeatherElement)this.element_; 
    return WeatherElement.DEFAULT_INSTANCE;
  }
  
  /**
   * Returns the element for case 11, or the default.
   */
  @Override
  public final WifiRttWithRttApInfoElement getWifiRttWithRttApInfoElement() {
    if (this.elementCase_ == 11)
      return (WifiRttWithRttApInfoElement)this.element_; 
    return WifiRttWithRttApInfoElement.DEFAULT_INSTANCE;
  }
  
  /**
   * True only for case 1. An element that is set but has no fields still counts as present,
   * because the test looks at the case, not at the contents.
   */
  @Override
  public final boolean hasAccessPointMeasurements() {
    return (this.elementCase_ == 1);
  }
  
  /**
   * True only while case 2 is active. At most one has-method returns true at any time, since they
   * all test the same field.
   */
  @Override
  public final boolean hasActivity() {
    return (this.elementCase_ == 2);
  }
  
  /**
   * True only for case 25.
   */
  @Override
  public final boolean hasAlwaysAvailablePressureProviderControllerStateChange() {
    return (this.elementCase_ == 25);
  }
  
  /**
   * True only for case 19.
   */
  @Override
  public final boolean hasBarometerCalibration() {
    return (this.elementCase_ == 19);
  }
  
  /**
   * True only for case 13.
   */
  @Override
  public final boolean hasBearing() {
    return (this.elementCase_ == 13);
  }
  
  /**
   * True only for case 20.
   */
  @Override
  public final boolean hasBlueskyRaster() {
    return (this.elementCase_ == 20);
  }
  
  /**
   * True only for case 14.
   */
  @Override
  public final boolean hasCarryChange() {
    return (this.elementCase_ == 14);
  }
  
  /**
   * True only for case 27.
   */
  @Override
  public final boolean hasDeviceOrientation() {
    return (this.elementCase_ == 27);
  }
  
  /**
   * True only for case 16.
   */
  @Override
  public final boolean hasDirectionDistribution() {
    return (this.elementCase_ == 16);
  }
  
  /**
   * True only for case 26.
   */
  @Override
  public final boolean hasEquirectangularProjection() {
    return (this.elementCase_ == 26);
  }
  
  /**
   * True only for case 24.
   */
  @Override
  public final boolean hasFailover() {
    return (this.elementCase_ == 24);
  }
  
  /**
   * True only for case 22.
   */
  @Override
  public final boolean hasFilterReinit() {
    return (this.elementCase_ == 22);
  }
  
  /**
   * True only for case 21.
   */
  @Override
  public final boolean hasGnssStatus() {
    return (this.elementCase_ == 21);
  }
  
  /**
   * True only for case 17.
   */
  @Override
  public final boolean hasInertialAnchorEvent() {
    return (this.elementCase_ == 17);
  }
  
  /**
   * True only for case 18.
   */
  @Override
  public final boolean hasInstantBlueEvent() {
    return (this.elementCase_ == 18);
  }
  
  /**
   * True only for case 5.
   */
  @Override
  public final boolean hasLatLngExtra() {
    return (this.elementCase_ == 5);
  }
  
  /**
   * True only for case 6.
   */
  @Override
  public final boolean hasParticleFilterEvent() {
    return (this.elementCase_ == 6);
  }
  
  /**
   * True only for case 7.
   */
  @Override
  public final boolean hasParticleFilterEvidenceElement() {
    return (this.elementCase_ == 7);
  }
  
  /**
   * True only for case 23.
   */
  @Override
  public final boolean hasPositionReinit() {
    return (this.elementCase_ == 23);
  }
  
  /**
   * True only for case 8.
   */
  @Override
  public final boolean hasPressure() {
    return (this.elementCase_ == 8);
  }
  
  /**
   * True only for case 9.
   */
  @Override
  public final boolean hasRequestedSensorFusionSourceElement() {
    return (this.elementCase_ == 9);
  }
  
  /**
   * True only for case 15.
   */
  @Override
  public final boolean hasSpeedDistribution() {
    return (this.elementCase_ == 15);
  }
  
  /**
   * True only for case 10.
   */
  @Override
  public final boolean hasStep() {
    return (this.elementCase_ == 10);
  }
  
  /**
   * True only for case 12.
   */
  @Override
  public final boolean hasWeather() {
    return (this.elementCase_ == 12);
  }
  
  /**
   * True only for case 11.
   */
  @Override
  public final boolean hasWifiRttWithRttApInfoElement() {
    return (this.elementCase_ == 11);
  }
  
  /**
   * The base class calls this for type-specific work, keyed by the ordinal of the library's
   * MethodToInvoke enum. Each case below returns the object that the base class asked for.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      default:
        throw null;
      case 6:
        // Double-checked lazy creation: a cheap read of the volatile field first, and the lock
        // only while no parser exists yet.
        Parser<ElementContainer> parser = PARSER;
        if (parser == null)
          synchronized (ElementContainer.class) {
            parser = PARSER;
            // Rechecked under the lock, so two threads that both passed the first check still
            // create only one parser.
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            } 
            return parser;
          }  
        return parser;
      case 5:
        // Hands back the shared empty instance as the type's default.
        return DEFAULT_INSTANCE;
      case 4:
        // Fresh builder, which the base class and newBuilder rely on.
        return new ElementContainer$Builder();
      case 3:
        // New empty mutable instance with case 0, which parsing fills in.
        return new ElementContainer();
      case 2:
        // Supplies the field layout that parsing and serialization use. The encoded string is read
        // together with the object array, which names element_ and elementCase_ and then lists the
        // 25 element classes in ascending field-number order, from 1 to 27. Reordering the array
        // would therefore pair field numbers with the wrong classes.
        return newMessageInfo(DEFAULT_INSTANCE, "\004\031\001\000\001\033\031\000\000\000\001<\000\002<\000\005<\000\006<\000\007<\000\b<\000\t<\000\n<\000\013<\000\f<\000\r<\000\016<\000\017<\000\020<\000\021<\000\022<\000\023<\000\024<\000\025<\000\026<\000\027<\000\030<\000\031<\000\032<\000\033<\000", new Object[] { 
              "element_", "elementCase_", AccessPointMeasurementsElement.class, ActivityElement.class, LatLngExtraElement.class, ParticleFilterEventElement.class, ParticleFilterEvidenceElement.class, PressureElement.class, RequestedSensorFusionSourceElement.class, StepElement.class, 
              WifiRttWithRttApInfoElement.class, WeatherElement.class, BearingElement.class, CarryChangeElement.class, SpeedDistributionElement.class, DirectionDistributionElement.class, InertialAnchorEventElement.class, InstantBlueEventElement.class, BarometerCalibrationElement.class, BlueskyRasterElement.class, 
              GnssStatusElement.class, FilterReinitElement.class, PositionReinitElement.class, FailoverElement.class, AlwaysAvailablePressureProviderControllerStateChangeElement.class, EquirectangularProjectionElement.class, DeviceOrientationElement.class });
      case 0:
        // Returns byte 1, which the base class reads as an already initialized message.
        return Byte.valueOf((byte)1);
    } 
  }
}
