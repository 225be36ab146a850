/*
 * Assembles the bound data for a warm-welcome card. Each setter puts one or more values into a
 * single Data under keys the card layout reads, and build() wraps that Data in a provider. Static
 * helpers cover the card's exit. A dismiss click fades the enclosing CardWarmWelcome to
 * transparent, then runs a dismiss runnable. If no such ancestor exists, the runnable runs at
 * once. Seen flags live in preferences under a per-card name. gotItCardActionVE$ar$ds builds
 * visual-element analytics data for a message action.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.ObjectAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Providers;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.android.libraries.bind.widget.WidgetUtil;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.animation.AnimationUtil$1;
import com.google.apps.dots.android.modules.animation.AnimationUtil$HandlesAlpha;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

public final class WarmWelcomeBuilder {
    /**
     * The one Data that every setter writes into and that build() hands to the provider.
     */
    public final Data data;

    public WarmWelcomeBuilder() {
        // With no argument, the legacy warm-welcome layout is used.
        this(R.layout.legacy_card_warm_welcome);
    }

    public WarmWelcomeBuilder(int layoutResId) {
        this.data = new Data();
        NSDepend.appContext();
        this.data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
        this.data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardWarmWelcome.EQUALITY_FIELDS);
    }

    /**
     * Besides the logo attachment and frame ratio, this also turns on logo display and center
     * cropping, so one call is enough to show a cropped logo.
     */
    public final void setLogoUri$ar$ds(String logoUri, float heightToWidthRatio) {
        this.data.put(CardWarmWelcome.DK_LOGO_DRAWABLE_ATTACHMENT_ID, logoUri);
        this.data.put(CardWarmWelcome.DK_SHOW_LOGO, true);
        this.data.put(CardWarmWelcome.DK_CENTER_CROP_LOGO, true);
        this.data.put(CardWarmWelcome.DK_FRAME_HEIGHT_TO_WIDTH_RATIO, heightToWidthRatio);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException on text it cannot parse. A bad color string therefore fails here,
     * when the builder is used, and the parsed color is kept as a single-state ColorStateList.
     */
    public final void setPrimaryTextColor$ar$ds(String color) {
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(color));
        this.data.put(CardWarmWelcome.DK_PRIMARY_TEXT_COLOR, colorStateList);
    }

    /**
     * Same parsing and failure behavior as the primary text color.
     */
    public final void setSecondaryTextColor$ar$ds(String color) {
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(color));
        this.data.put(CardWarmWelcome.DK_SECONDARY_TEXT_COLOR, colorStateList);
    }

    /**
     * Same parsing and failure behavior as the primary text color.
     */
    public final void setButtonTextColor$ar$ds(String color) {
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(color));
        this.data.put(CardWarmWelcome.DK_BUTTON_TEXT_COLOR, colorStateList);
    }

    public final void setCardBackground$ar$ds(Drawable drawable) {
        this.data.put(CardWarmWelcome.DK_CARD_BACKGROUND_DRAWABLE, drawable);
    }

    /**
     * Finds an ancestor of view through WarmWelcomeBuilder$2 and casts it to CardWarmWelcome. That
     * card is faded out, and the dismiss runnable built from str runs when the fade finishes. With
     * no ancestor, the runnable runs at once without animation.
     */
    public static void doDismissAction$ar$ds(View view, String str) {
        Runnable dismissRunnable = new WarmWelcomeBuilder$1(str);
        View ancestor = WidgetUtil.findAncestor(view, new WarmWelcomeBuilder$2());
        if (ancestor != null) {
            CardWarmWelcome cardWarmWelcome = (CardWarmWelcome) ancestor;
            // android.R.integer.config_mediumAnimTime
            int animTime = cardWarmWelcome.getContext().getResources().getInteger(17694720);
            // The dismiss runnable is wrapped so that it runs as the fade's completion step.
            Runnable onFadeComplete = new CardWarmWelcome$$ExternalSyntheticLambda0(dismissRunnable);
            float alpha;
            // Alpha is reset to 1 before it is read. A visible card therefore always fades from 1,
            // and a card that is not visible starts from 0.
            cardWarmWelcome.setAlpha(1.0f);
            if (cardWarmWelcome.getVisibility() != View.VISIBLE) {
                alpha = 0.0f;
            } else {
                alpha = cardWarmWelcome.getAlpha();
            }
            AnimationUtil.cancelFade(cardWarmWelcome);
            // Animation times under 10 ms skip the animator. The card is hidden, its alpha is put
            // back to 1, and the completion runs straight away.
            if (animTime < 10) {
                cardWarmWelcome.setVisibility(View.INVISIBLE);
                cardWarmWelcome.setAlpha(1.0f);
                onFadeComplete.run();
                return;
            }
            cardWarmWelcome.setVisibility(View.VISIBLE);
            // The duration scales with the distance from the starting alpha to 0. If the anim time
            // were 400 ms, a fade from alpha 1 would last 400 ms, while one from alpha 0 would
            // last 0 ms.
            float fadeDuration = ((float) Math.max(0, animTime)) * Math.abs((0.0f - alpha) + 0.0f);
            int layerType = cardWarmWelcome.getLayerType();
            boolean restoreLayerType = false;
            // Views that do not implement AnimationUtil$HandlesAlpha are switched to layer type 2
            // (View.LAYER_TYPE_HARDWARE) for the fade. The saved layer type and the restore flag
            // go to the listener along with onFadeComplete.
            if (!(cardWarmWelcome instanceof AnimationUtil$HandlesAlpha)) {
                cardWarmWelcome.setLayerType(2, null);
                restoreLayerType = true;
            }
            cardWarmWelcome.setAlpha(alpha);
            ObjectAnimator animator = ObjectAnimator.ofFloat(cardWarmWelcome, "alpha", alpha, 0.0f).setDuration((int) fadeDuration);
            animator.setInterpolator(alpha >= 0.0f ? new AccelerateInterpolator(1.25f) : new DecelerateInterpolator(1.25f));
            animator.addListener(new AnimationUtil$1(restoreLayerType, cardWarmWelcome, layerType, onFadeComplete));
            AnimationUtil.setAlphaAnimatorTag(cardWarmWelcome, animator);
            animator.start();
            return;
        }
        dismissRunnable.run();
    }

    /**
     * The VE id is the action's own veid when bit 64 of its bitField0_ is set, and 193574
     * otherwise. The content hash is the String hashCode of prefix followed by serverAnalyticsId,
     * widened to long, so it can be negative. For example, prefix "a" and id "b" hash "ab" to
     * 97*31+98 = 3105.
     */
    public static final VisualElementData gotItCardActionVE$ar$ds(DotsShared$MessageAction messageAction, String serverAnalyticsId, String prefix) {
        int veId;
        if ((messageAction.bitField0_ & 64) != 0) {
            veId = (int) messageAction.veid_;
        } else {
            veId = 193574;
        }
        Optional contentHash = Optional.of((long) (prefix.concat(serverAnalyticsId).hashCode()));
        PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
        PlayNewsstand$ContentId$Builder contentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before each direct write to a builder's instance, so the writes land
        // in a message that builder owns. Bit 33554432 is set alongside serverAnalyticsId_.
        contentIdBuilder.copyOnWrite();
        PlayNewsstand$ContentId playNewsstand$ContentId = contentIdBuilder.instance;
        playNewsstand$ContentId.bitField0_ |= 33554432;
        playNewsstand$ContentId.serverAnalyticsId_ = serverAnalyticsId;
        sourceAnalyticsBuilder.copyOnWrite();
        PlayNewsstand$SourceAnalytics playNewsstand$SourceAnalytics = sourceAnalyticsBuilder.instance;
        PlayNewsstand$ContentId contentId = contentIdBuilder.build();
        if (contentId != null) {
            playNewsstand$SourceAnalytics.contentId_ = contentId;
            playNewsstand$SourceAnalytics.bitField0_ |= 8;
        } else {
            throw null;
        }
        // The finished SourceAnalytics, holding only the content id, is wrapped in an Optional
        // together with the hash.
        return VisualElementData.simpleVe(veId, contentHash, Optional.of(sourceAnalyticsBuilder.build()));
    }

    // The older builder form: texts by resource, the two buttons, the A2 paths, the card's seen hooks.
    public static final Data$Key<String> DK_MAIN_BUTTON_TEXT = Data.key(R.id.WarmWelcomeBuilder_mainButtonText);
    public static final Data$Key<View.OnClickListener> DK_MAIN_BUTTON_ON_CLICK_LISTENER =
        Data.key(R.id.WarmWelcomeBuilder_mainButtonOnClickListener);
    public static final Data$Key<String> DK_SECONDARY_BUTTON_TEXT = Data.key(R.id.WarmWelcomeBuilder_secondaryButtonText);
    public static final Data$Key<View.OnClickListener> DK_SECONDARY_BUTTON_ON_CLICK_LISTENER =
        Data.key(R.id.WarmWelcomeBuilder_secondaryButtonOnClickListener);
    /**
     * This class only writes the seen-hook keys; it never reads them back.
     */
    public static final Data$Key<AnalyticsEventProvider> DK_CARD_SEEN_ANALYTICS_EVENT_PROVIDER =
        Data.key(R.id.WarmWelcomeBuilder_cardSeenAnalyticsEventProvider);
    public static final Data$Key<Runnable> DK_ON_CARD_SEEN_LISTENER = Data.key(R.id.WarmWelcomeBuilder_onCardSeenListener);

    /**
     * The string is resolved through the application context when this is called, so the stored
     * text is fixed in whatever locale is current then.
     */
    public WarmWelcomeBuilder setTitle(int titleResId) {
        data.put(CardWarmWelcome.DK_TITLE, NSDepend.appContext().getString(titleResId));
        return this;
    }

    public WarmWelcomeBuilder setBody(int bodyResId) {
        data.put(CardWarmWelcome.DK_BODY, NSDepend.appContext().getString(bodyResId));
        return this;
    }

    /**
     * The text and listener go under separate keys in one call, so the main button never gets text
     * without a handler from this method.
     */
    public WarmWelcomeBuilder setMainButton(int textResId, View.OnClickListener listener) {
        data.put(DK_MAIN_BUTTON_TEXT, NSDepend.appContext().getString(textResId));
        data.put(DK_MAIN_BUTTON_ON_CLICK_LISTENER, listener);
        return this;
    }

    public WarmWelcomeBuilder setSecondaryButton(int textResId, View.OnClickListener listener) {
        data.put(DK_SECONDARY_BUTTON_TEXT, NSDepend.appContext().getString(textResId));
        data.put(DK_SECONDARY_BUTTON_ON_CLICK_LISTENER, listener);
        return this;
    }

    /**
     * The three A2 path setters store into CardWarmWelcome's optional path keys, and each returns
     * this for chaining.
     */
    public WarmWelcomeBuilder setMainButtonA2Path(A2Path path) {
        data.put(CardWarmWelcome.DK_OPT_PRIMARY_BUTTON_A2_PATH, path);
        return this;
    }

    public WarmWelcomeBuilder setSecondaryButtonA2Path(A2Path path) {
        data.put(CardWarmWelcome.DK_OPT_SECONDARY_BUTTON_A2_PATH, path);
        return this;
    }

    public WarmWelcomeBuilder setWarmWelcomeCardA2Path(A2Path path) {
        data.put(CardWarmWelcome.DK_OPT_WARM_WELCOME_CARD_A2_PATH, path);
        return this;
    }

    public WarmWelcomeBuilder setCardSeenAnalyticsEventProvider(AnalyticsEventProvider provider) {
        data.put(DK_CARD_SEEN_ANALYTICS_EVENT_PROVIDER, provider);
        return this;
    }

    public WarmWelcomeBuilder setOnCardSeenListener(Runnable listener) {
        data.put(DK_ON_CARD_SEEN_LISTENER, listener);
        return this;
    }

    /** The card's data, the same for each list that shows it. */
    public Provider<Data> build() {
        return Providers.immediateProvider(data);
    }

    /** A button that fades the card out and records it as dismissed under prefKey. */
    public static View.OnClickListener makeDismissOnClickListener(String prefKey) {
        // prefKey becomes the str that seeds the dismiss runnable in doDismissAction$ar$ds.
        return view -> doDismissAction$ar$ds(view, prefKey);
    }

    /** The same, tracking the provider's event first. */
    public static View.OnClickListener makeDismissOnClickListener(
            String prefKey, AnalyticsEventProvider eventProvider) {
        return view -> {
            // Tracking runs first and on the same thread, so an exception while building or
            // tracking the event stops the dismiss as well.
            eventProvider.get().fromView(view).track(false);
            doDismissAction$ar$ds(view, prefKey);
        };
    }

    /** Marks the card seen once shown, so that it is offered no more. */
    public static Runnable makeDismissAfterSeenListener(String key) {
        return () -> setCardSeen(key, true);
    }

    /**
     * Flags are stored as booleans named "warmWelcomeCardSeen_" plus the key; for example, key
     * "home" uses "warmWelcomeCardSeen_home". getCardSeen reads the same name and defaults to
     * false, so a card never marked counts as unseen.
     */
    public static void setCardSeen(String key, boolean seen) {
        NSDepend.prefs().setBoolean("warmWelcomeCardSeen_" + key, seen);
    }

    public static boolean getCardSeen(String key) {
        return NSDepend.prefs().getBoolean("warmWelcomeCardSeen_" + key, false);
    }
}
