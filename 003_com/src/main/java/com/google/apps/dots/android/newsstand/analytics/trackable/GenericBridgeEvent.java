/*
 * Builds an analytics event for a single post from a caller-supplied category, action, label,
 * custom dimensions and custom metrics, plus an optional A2 log event. fillAnalyticsEvent and
 * getScreen both go through getPostSummary, which loads the post summary from the PostStore and
 * caches it in a field, so a successful lookup is not repeated. The original edition is passed to
 * the superclass and supplies the edition summary and the subscription type. The reading edition
 * only feeds the ReadFrom dimension. When no A2 action is given, getA2EventOrNull falls back to an
 * event of unknown type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import java.util.Map;
import java.util.Set;

/**
 * Analytics event whose category, action, label, dimensions and metrics are supplied by the caller.
 * The event is always tied to a post, identified by its `postId`.
 */
public final class GenericBridgeEvent extends AnalyticsEditionEventBase {
    private final String postId;
    private final String category;
    private final String action;
    private final int page;
    private final String label;
    private final PlayNewsstand$Action a2Action;
    private final Edition readingEdition;
    private final Map customDimensions;
    private final Map customMetrics;
    /**
     * Cached post summary; it stays null until getPostSummary first finds one.
     */
    private DotsShared$PostSummary postSummary;

    /**
     * Stores the arguments as given, and only originalEdition goes to the superclass. The two raw
     * maps are read later as String-to-String and String-to-Float entries.
     */
    public GenericBridgeEvent(Edition readingEdition, Edition originalEdition, String postId, int page,
            String category, String action, String label, Map customDimensions,
            Map customMetrics, PlayNewsstand$Action a2Action) {
        super(originalEdition);
        this.postId = postId;
        this.category = category;
        this.action = action;
        this.a2Action = a2Action;
        this.readingEdition = readingEdition;
        this.page = page;
        this.label = label;
        this.customDimensions = customDimensions;
        this.customMetrics = customMetrics;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // Both summaries are fetched before the builder is touched, so a missing post summary
        // throws AnalyticsEventResolveException and leaves the builder unchanged.
        DotsShared$PostSummary postSummary = getPostSummary(postId);
        EditionSummary editionSummary = getOriginalEditionSummary();
        // Each field is written straight into the builder's instance after copyOnWrite, and its
        // presence bit in bitField0_ is set beside it.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 0x10;
        event.action_ = action;
        String label = this.label;
        // getClass() serves as a null check here. A null label, or a null title, section, app or
        // app family string below, throws NullPointerException after earlier fields are already
        // written.
        label.getClass();
        event.bitField0_ |= 0x20;
        event.label_ = label;
        event.bitField0_ |= 0x4000;
        event.postId_ = postId;
        String title = postSummary.title_;
        title.getClass();
        event.bitField0_ |= 0x8000;
        event.postTitle_ = title;
        String sectionId = postSummary.sectionId_;
        sectionId.getClass();
        event.bitField0_ |= 0x1000;
        event.sectionId_ = sectionId;
        String appId = postSummary.appId_;
        appId.getClass();
        event.bitField0_ |= 0x400;
        event.appId_ = appId;
        String appName = postSummary.appName_;
        appName.getClass();
        event.bitField0_ |= 0x800;
        event.appName_ = appName;
        // The app family id comes from the original edition's summary, whereas the app family name
        // below comes from the post summary.
        String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
        appFamilyId.getClass();
        event.bitField0_ |= 0x100;
        event.appFamilyId_ = appFamilyId;
        String appFamilyName = postSummary.appFamilyName_;
        appFamilyName.getClass();
        event.bitField0_ |= 0x200;
        event.appFamilyName_ = appFamilyName;
        event.bitField0_ |= 0x10000;
        event.page_ = page;
        int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
        event.userSubscriptionType_ = subscriptionType;
        event.bitField0_ |= 0x80000;
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(editionSummary.appFamilySummary.storeType_);
        // An unrecognized store type falls back to the first value
        if (storeType == 0) {
            storeType = 2;
        }
        event.bitField0_ |= 0x20000;
        // The stored value is storeType minus 2, so the fallback 2 is stored as 0 and a result of
        // 5 is stored as 3.
        event.storeType_ = storeType - 2;
        // This is the one use of the reading edition, and it resolves its string with this event's
        // asyncToken.
        AnalyticsBase.appendNameValuePair(builder, "ReadFrom", readingEdition.getReadFromString(asyncToken));
        AnalyticsBase.appendNameValuePair(builder, "TranslatedLanguage", getTranslatedLanguage());

        // convenient way to specify any additional fields that don't have their own setter
        Set<Map.Entry<String, String>> customDimensions = this.customDimensions.entrySet();

        // Each dimension entry becomes one more name-value pair, added in the map's iteration
        // order.
        for (Map.Entry<String, String> entry : customDimensions) {
            appendNameValuePair(builder, entry.getKey(), entry.getValue());
        }

        Set<Map.Entry<String, Float>> customMetrics = this.customMetrics.entrySet();

        for (Map.Entry<String, Float> entry : customMetrics) {
            // Null metric values are skipped, so they add nothing to the event instead of failing
            // the unboxing below.
            if (entry.getValue() == null) {
                continue;
            }
            String key = entry.getKey();
            Float value = entry.getValue();
            Preconditions.checkNotNull$ar$ds$ca384cd1_8(value);
            // Builds a standalone Metric that takes the entry's key as its name and the value
            // unboxed to a float.
            DotsShared$AnalyticsEvent$Metric$Builder metricBuilder =
                    (DotsShared$AnalyticsEvent$Metric$Builder) DotsShared$AnalyticsEvent$Metric.DEFAULT_INSTANCE.createBuilder();
            metricBuilder.copyOnWrite();
            DotsShared$AnalyticsEvent$Metric metricInstance = (DotsShared$AnalyticsEvent$Metric) metricBuilder.instance;
            key.getClass();
            metricInstance.bitField0_ |= 1;
            metricInstance.name_ = key;
            float floatValue = value;
            metricInstance.bitField0_ |= 2;
            metricInstance.value_ = floatValue;
            DotsShared$AnalyticsEvent$Metric metric = (DotsShared$AnalyticsEvent$Metric) metricBuilder.build();
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent eventInstance = builder.instance;
            metric.getClass();
            Internal$ProtobufList additionalMetrics = eventInstance.additionalMetrics_;
            // The metrics list may be an immutable shared list, so it is replaced by a mutable
            // copy before the first add.
            if (!additionalMetrics.isModifiable()) {
                eventInstance.additionalMetrics_ = GeneratedMessageLite.mutableCopy(additionalMetrics);
            }
            eventInstance.additionalMetrics_.add(metric);
        }
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
            boolean categoryTypeIsContent) {
        // categoryTypeIsContent is ignored, and the caller's category is always written.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 8;
        event.category_ = category;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        // Without a caller-supplied action, an event of type UNKNOWN_EVENT is built in the current
        // session.
        if (a2Action == null) {
            A2ContextImpl contextImpl = (A2ContextImpl) context;
            return new EventBuilderImpl(context, A2ContextImpl.event(DotsConstants$EventType.UNKNOWN_EVENT),
                    contextImpl.serverEnvironmentSupplier, contextImpl.currentSessionInfoSupplier)
                    .inCurrentSession();
        }
        PlayNewsstand$PlayNewsstandLogEvent$Builder newsstandEventBuilder =
                PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE.createBuilder();
        // Protobuf messages are immutable, so adding content edition preferences to this builder
        // leaves the stored a2Action unchanged.
        PlayNewsstand$Action$Builder actionBuilder = a2Action.toBuilder();
        A2ContextImpl.addContentEditionPreferences(actionBuilder);
        newsstandEventBuilder.copyOnWrite();
        PlayNewsstand$PlayNewsstandLogEvent logEvent = newsstandEventBuilder.instance;
        PlayNewsstand$Action builtAction = actionBuilder.build();
        builtAction.getClass();
        logEvent.action_ = builtAction;
        logEvent.bitField0_ |= 1;
        // The cast reaches the environment and session suppliers, and a context of another
        // A2Context type would throw ClassCastException.
        A2ContextImpl contextImpl = (A2ContextImpl) context;
        return new EventBuilderImpl(context, newsstandEventBuilder, contextImpl.serverEnvironmentSupplier,
                contextImpl.currentSessionInfoSupplier)
                .inCurrentSession();
    }

    /**
     * Returns the cached summary when present, and otherwise blocks on the PostStore lookup. A
     * null result throws AnalyticsEventResolveException, and because the cache stays null, the
     * next call queries the store again.
     */
    protected final DotsShared$PostSummary getPostSummary(String postId) throws AnalyticsEventResolveException {
        DotsShared$PostSummary postSummary = this.postSummary;
        if (postSummary == null) {
            postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet$ar$ds(NSInject.get(PostStore.class)
                    .getSummary$ar$edu(asyncToken, postId, 3));
            this.postSummary = postSummary;
            if (postSummary == null) {
                throw new AnalyticsEventResolveException("Could not find summary for postId = ".concat(postId));
            }
        }
        return postSummary;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        // For example, app name "Daily" and title "Rain" give "[Article] Daily - Rain". A missing
        // summary throws just as it does in fillAnalyticsEvent.
        DotsShared$PostSummary postSummary = getPostSummary(postId);
        return "[Article] " + postSummary.appName_ + " - " + postSummary.title_;
    }
}
