/*
 * Wraps one Client$PromoEvent$Builder and writes promo event fields into it. Each setter calls
 * copyOnWrite, stores the value on the builder's instance and ORs that field's presence bit into
 * bitField0_, and _build turns the accumulated state into a Client$PromoEvent. Setters may be
 * called in any order and repeated; a repeat overwrites the value and leaves the bit set.
 */
package com.google.identity.growth.logging.proto;

import com.google.notifications.backend.logging.TargetLog;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;

public final class PromoEventKt$Dsl {
    public final Client$PromoEvent$Builder _builder;

    public PromoEventKt$Dsl(Client$PromoEvent$Builder builder) {
        this._builder = builder;
    }

    public final Client$PromoEvent _build() {
        GeneratedMessageLite built = this._builder.build();
        built.getClass();
        return (Client$PromoEvent) built;
    }

    public final void setClientId(String value) {
        Client$PromoEvent$Builder builder = this._builder;
        builder.copyOnWrite();
        Client$PromoEvent instance = (Client$PromoEvent) builder.instance;
        Internal$IntListAdapter$IntConverter converter = Client$PromoEvent.targetingRuleNotSatisfiedReason_converter_;
        // Bit 0x40 marks clientId_ as present; here the bit is set before the string is stored,
        // and nothing runs between the two writes.
        instance.bitField0_ |= 0x40;
        instance.clientId_ = value;
    }

    public final void setDisplayProperties(Client$PromoEvent$DisplayProperties value) {
        Client$PromoEvent$Builder builder = this._builder;
        builder.copyOnWrite();
        Client$PromoEvent instance = (Client$PromoEvent) builder.instance;
        Internal$IntListAdapter$IntConverter converter = Client$PromoEvent.targetingRuleNotSatisfiedReason_converter_;
        instance.displayProperties_ = value;
        instance.bitField0_ |= 0x10000;
    }

    public final void setPromoNotShownReason(Client$PromoEvent$PromoNotShownReason value) {
        // The enum setters check for null before copyOnWrite, so a null value throws without
        // touching the builder.
        value.getClass();
        Client$PromoEvent$Builder builder = this._builder;
        builder.copyOnWrite();
        Client$PromoEvent instance = (Client$PromoEvent) builder.instance;
        Internal$IntListAdapter$IntConverter converter = Client$PromoEvent.targetingRuleNotSatisfiedReason_converter_;
        // The enum's int value is stored, not the enum object, alongside presence bit 0x200.
        instance.promoNotShownReason_ = value.value;
        instance.bitField0_ |= 0x200;
    }

    public final void setTarget(TargetLog value) {
        Client$PromoEvent$Builder builder = this._builder;
        builder.copyOnWrite();
        Client$PromoEvent instance = (Client$PromoEvent) builder.instance;
        Internal$IntListAdapter$IntConverter converter = Client$PromoEvent.targetingRuleNotSatisfiedReason_converter_;
        instance.target_ = value;
        instance.bitField0_ |= 0x20000;
    }

    public final void setUserAction(Client$PromoEvent$UserAction value) {
        value.getClass();
        Client$PromoEvent$Builder builder = this._builder;
        builder.copyOnWrite();
        Client$PromoEvent instance = (Client$PromoEvent) builder.instance;
        Internal$IntListAdapter$IntConverter converter = Client$PromoEvent.targetingRuleNotSatisfiedReason_converter_;
        // Stored as the int value with bit 0x800; for example, a bitField0_ of 0x200 becomes
        // 0xA00.
        instance.userAction_ = value.value;
        instance.bitField0_ |= 0x800;
    }
}
