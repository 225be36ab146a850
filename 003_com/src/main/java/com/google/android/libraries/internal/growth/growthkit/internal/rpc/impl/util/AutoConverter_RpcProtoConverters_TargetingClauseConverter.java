/*
 * Converts a targeting clause by turning each source TargetingTerm into its Promotion counterpart
 * with TERM_TARGETING_TERM_FUNCTION. The results are appended to the target's term_ list in source
 * order. An empty source list gives a clause with no terms.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingClause;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule$TargetingClause$Builder;
import com.google.notifications.frontend.data.common.ClientSideTargetingRule$TargetingClause;
import com.google.notifications.frontend.data.common.ClientSideTargetingRule$TargetingTerm;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

class AutoConverter_RpcProtoConverters_TargetingClauseConverter implements Function {
  @Override
  public final Object apply(Object input) {
    ClientSideTargetingRule$TargetingClause targetingClause = (ClientSideTargetingRule$TargetingClause) input;
    Promotion$ClientSideTargetingRule$TargetingClause$Builder builder =
        (Promotion$ClientSideTargetingRule$TargetingClause$Builder)
            Promotion$ClientSideTargetingRule$TargetingClause.DEFAULT_INSTANCE.createBuilder();
    Internal$ProtobufList<ClientSideTargetingRule$TargetingTerm> applied =
        (Internal$ProtobufList<ClientSideTargetingRule$TargetingTerm>) targetingClause.term_;
    for (ClientSideTargetingRule$TargetingTerm targetingTerm : applied) {
      Object converted =
          RpcProtoConverters$TargetingClauseConverter.TERM_TARGETING_TERM_FUNCTION.apply(
              targetingTerm);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$ClientSideTargetingRule$TargetingClause instance =
          (Promotion$ClientSideTargetingRule$TargetingClause) builder.instance;
      // A null converted term throws NullPointerException before the list is touched, so no null
      // entry is ever added.
      converted.getClass();
      Internal$ProtobufList protobufList = instance.term_;
      // The builder's list may be unmodifiable, so it is swapped for a mutable copy before the
      // first add. Later iterations find it modifiable and append directly.
      if (!protobufList.isModifiable()) {
        instance.term_ = GeneratedMessageLite.mutableCopy(protobufList);
      }
      instance.term_.add(converted);
    }
    return (Promotion$ClientSideTargetingRule$TargetingClause) builder.build();
  }

  public AutoConverter_RpcProtoConverters_TargetingClauseConverter() {}
}
