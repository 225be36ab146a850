/*
 * Applies a client action to a NotificationPreferences message, choosing the change from the last
 * entries of pathSegments. A ".../category/<name>" path sets that category's state. A path ending
 * in "frequency" copies the frequency preference parsed from the action body. A path ending in
 * "global" sets globalEnable_. Any other path returns prefs unchanged. The first check reads index
 * numSegments - 2, so pathSegments must hold at least two entries.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.proto.DotsShared$NotificationPreferenceOverrides;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$Builder;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$Builder;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

final class BackendSimulator$6 extends BackendSimulatorNodeSummaryVisitor {
    final List pathSegments;
    /**
     * numSegments is used only to index pathSegments from its end, as numSegments - 1 and
     * numSegments - 2.
     */
    final int numSegments;
    final DotsSyncV3$ClientAction action;

    public BackendSimulator$6(List pathSegments, int numSegments, DotsSyncV3$ClientAction action) {
        super();
        this.pathSegments = pathSegments;
        this.numSegments = numSegments;
        this.action = action;
    }

    @Override
    protected final DotsShared$NotificationPreferences visitNotificationPreferences(DotsShared$NotificationPreferences prefs) {
        DotsShared$NotificationPreferences$Builder builder = (DotsShared$NotificationPreferences$Builder) prefs.toBuilder();
        // The category check runs first, so a path such as ".../category/frequency" updates a
        // category named "frequency" and leaves the frequency preference alone.
        if ("category".equals(pathSegments.get(numSegments - 2))) {
            String category = (String) pathSegments.get(numSegments - 1);
            // Only the first category whose name matches is updated, because the loop breaks after
            // it. If no name matches, the rebuilt message carries the same values as prefs.
            for (int i = 0; i < ((DotsShared$NotificationPreferences) builder.instance).categoryPreferences_.size(); i++) {
                DotsShared$NotificationPreferences$CategoryPreference catPref = ((DotsShared$NotificationPreferences) builder.instance).categoryPreferences_.get(i);
                if (category.equals(catPref.category_)) {
                    DotsShared$NotificationPreferences$CategoryPreference$Builder catPrefBuilder = (DotsShared$NotificationPreferences$CategoryPreference$Builder) catPref.toBuilder();
                    int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(action.method_);
                    // Method numbers 0 and 1 give ENABLED, and every other number gives DISABLED.
                    // The global branch below uses the same rule.
                    DotsShared$NotificationPreferences$CategoryPreference$State state = (method == 0 || method == 1) ? DotsShared$NotificationPreferences$CategoryPreference$State.ENABLED : DotsShared$NotificationPreferences$CategoryPreference$State.DISABLED;
                    catPrefBuilder.copyOnWrite();
                    DotsShared$NotificationPreferences$CategoryPreference instance = (DotsShared$NotificationPreferences$CategoryPreference) catPrefBuilder.instance;
                    instance.state_ = state.value;
                    // Sets the presence bit for state, so the new value counts as set.
                    instance.bitField0_ |= 8;
                    DotsShared$NotificationPreferences$CategoryPreference newPref = (DotsShared$NotificationPreferences$CategoryPreference) catPrefBuilder.build();
                    builder.copyOnWrite();
                    DotsShared$NotificationPreferences instance2 = (DotsShared$NotificationPreferences) builder.instance;
                    // The getClass call fails fast if newPref is null.
                    newPref.getClass();
                    Internal$ProtobufList categoryPreferences = instance2.categoryPreferences_;
                    // The list may be a shared immutable one, so it is copied before being changed
                    // in place.
                    if (!categoryPreferences.isModifiable()) {
                        instance2.categoryPreferences_ = GeneratedMessageLite.mutableCopy(categoryPreferences);
                    }
                    // Replacing at index i keeps the category at its original position in the
                    // list.
                    instance2.categoryPreferences_.set(i, newPref);
                    break;
                }
            }
            return (DotsShared$NotificationPreferences) builder.build();
        } else if ("frequency".equals(pathSegments.get(numSegments - 1))) {
            try {
                ByteString byteString = action.body_;
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
                // If the body does not parse, the catch only logs, and the builder is returned
                // without any change.
                int frequencyPreference = GeneratedMessageLite.parseFrom(DotsShared$NotificationPreferenceOverrides.DEFAULT_INSTANCE, byteString, generatedRegistry).frequencyPreference_;
                builder.copyOnWrite();
                DotsShared$NotificationPreferences instance3 = (DotsShared$NotificationPreferences) builder.instance;
                // Sets the presence bit for frequencyPreference_.
                instance3.bitField0_ |= 1;
                instance3.frequencyPreference_ = frequencyPreference;
            } catch (InvalidProtocolBufferException e) {
                BackendSimulator.LOGD.w("Bad ClientAction body", e);
            }
            return (DotsShared$NotificationPreferences) builder.build();
        } else if ("global".equals(pathSegments.get(numSegments - 1))) {
            int method2 = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(action.method_);
            boolean enabled = method2 == 0 || method2 == 1;
            builder.copyOnWrite();
            DotsShared$NotificationPreferences instance4 = (DotsShared$NotificationPreferences) builder.instance;
            // Sets the presence bit for globalEnable_.
            instance4.bitField0_ |= 2;
            instance4.globalEnable_ = enabled;
            prefs = (DotsShared$NotificationPreferences) builder.build();
        }
        // Holds the rebuilt message for the global branch, and otherwise the prefs passed in,
        // unchanged.
        return prefs;
    }
}
