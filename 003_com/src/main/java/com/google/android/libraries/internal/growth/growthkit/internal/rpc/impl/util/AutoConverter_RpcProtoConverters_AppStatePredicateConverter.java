/*
 * Builds a promotion app-state predicate from the frontend one, copying stateId itself and leaving
 * the satisfied range to a subclass. The same builder is handed to apply_satisfiedRange, which
 * runs after stateId is written and before build. Whatever that method sets on the builder
 * therefore appears in the returned message.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$AppStatePredicate;
import com.google.identity.growth.proto.Promotion$AppStatePredicate$Builder;
import com.google.notifications.frontend.data.common.AppStatePredicate;

abstract class AutoConverter_RpcProtoConverters_AppStatePredicateConverter implements
        Function<AppStatePredicate, Promotion$AppStatePredicate> {
  /**
   * This is a subclass hook that must write into result rather than return a value. apply calls it
   * exactly once per conversion.
   */
  public abstract void apply_satisfiedRange(AppStatePredicate plainModel,
      Promotion$AppStatePredicate$Builder result);

  @Override
  public final Promotion$AppStatePredicate apply(AppStatePredicate plainModel) {
    Promotion$AppStatePredicate$Builder result =
        (Promotion$AppStatePredicate$Builder) Promotion$AppStatePredicate.DEFAULT_INSTANCE.createBuilder();
    if ((plainModel.bitField0_ & 1) != 0) {
      String stateId = plainModel.stateId_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      // A set bit with a null stateId throws NullPointerException before the subclass hook ever
      // runs.
      if (stateId == null) {
        throw null;
      }
      ((Promotion$AppStatePredicate) result.instance).bitField0_ |= 1;
      ((Promotion$AppStatePredicate) result.instance).stateId_ = stateId;
    }
    apply_satisfiedRange(plainModel, result);
    return (Promotion$AppStatePredicate) result.build();
  }

  public AutoConverter_RpcProtoConverters_AppStatePredicateConverter() {}
}
