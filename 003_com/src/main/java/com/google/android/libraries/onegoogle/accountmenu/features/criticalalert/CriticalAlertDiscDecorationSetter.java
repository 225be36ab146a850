/*
 * Computes the badge and ring decoration for an account disc from critical-alert state and
 * publishes it through the inherited live data. Construction creates a ring provider and
 * subscribes a change observer to the critical-alert feature for the given lifecycle owner.
 * updateDecorationsForAccountImmediately runs on the main thread and records the disc account. It
 * then asks the feature whether the representable accounts plus that account contain an alert. It
 * emits either an absent value or content with a filled badge, adding a ring when pulse rings are
 * enabled and an account passes the pulse-ring predicate.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.criticalalert;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_DecorationContent$Builder;
import com.google.android.libraries.onegoogle.account.disc.AutoValue_RingContent;
import com.google.android.libraries.onegoogle.account.disc.DecorationContentSetter;
import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.accountmenu.decorations.CommonDecorationResources;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.common.AutoValue_OneGoogleColorResolver;
import com.google.android.libraries.onegoogle.common.OneGoogleColorResolver;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.Iterables;
import com.google.common.collect.RegularImmutableList;

public final class CriticalAlertDiscDecorationSetter extends DecorationContentSetter {
    private final CriticalAlertFeature criticalAlertFeature;
    private final Context context;
    public final CriticalAlertRingProvider criticalAlertRingProvider;

    /**
     * Last account given to the update method; null after an update for no account.
     */
    public Object discAccount;
    /**
     * Accounts checked for alerts alongside the disc account; starts empty and is replaced by the
     * accounts model observer.
     */
    public ImmutableList representableAccounts = RegularImmutableList.EMPTY;
    /**
     * While false, no ring is produced, even for accounts the pulse-ring predicate accepts.
     */
    public boolean enablePulseRing;

    public CriticalAlertDiscDecorationSetter(Context context, LifecycleOwner lifecycleOwner, CriticalAlertFeature criticalAlertFeature) {
        this.context = context;
        this.criticalAlertFeature = criticalAlertFeature;
        this.criticalAlertRingProvider = new CriticalAlertRingProvider(context);
        criticalAlertFeature.observe(lifecycleOwner, new CriticalAlertChangeObserver(this));
    }

    @Override
    protected final void updateDecorationsForAccountImmediately(Object account) {
        Optional decorationContent;
        // The main-thread check comes first because LiveData.setValue, called at the end, must run
        // on the main thread.
        ThreadUtil.ensureMainThread();
        discAccount = account;
        if (account == null) {
            decorationContent = Absent.INSTANCE;
        } else {
            // The disc account is appended after the representable accounts: with representable
            // accounts [A, B] and disc account C, the alert check sees [A, B, C]. If C is already
            // in the list, it appears twice.
            ImmutableList$Builder accountsBuilder = new ImmutableList$Builder();
            accountsBuilder.addAll$ar$ds$2104aa48_0(representableAccounts);
            accountsBuilder.add$ar$ds$4f674a09_0(discAccount);
            ImmutableList accounts = accountsBuilder.build();
            if (!criticalAlertFeature.accountListContainsAlert(accounts)) {
                decorationContent = Absent.INSTANCE;
            } else {
                Context context = this.context;
                AutoValue_DecorationContent$Builder builder = new AutoValue_DecorationContent$Builder();
                OneGoogleColorResolver colorResolver = OneGoogleColorResolver.create(context);
                boolean isLightTheme = ((AutoValue_OneGoogleColorResolver) colorResolver).isLightTheme;
                // The badge background follows the theme: white on a light theme, dark grey
                // otherwise.
                int badgeBackgroundColor = isLightTheme ? R.color.google_white : R.color.google_grey900;
                int colorNeutralOnBackground = AttributeResolverHelper.resolveAttributeToColorOrThrow(context, R.attr.ogRedColorOnSurface);
                Drawable badgeDrawable = CommonDecorationResources.buildFilledBadgeIcon$ar$ds(context, context.getColor(badgeBackgroundColor), colorNeutralOnBackground);
                String badgeAccessibilityLabel = context.getString(R.string.og_critical_security_alert_badge_label_a11y);
                builder.badgeContent = Optional.of(new AutoValue_BadgeContent(badgeDrawable, badgeAccessibilityLabel, 3));
                Optional of;
                // The badge is always set once an alert is found; the ring stays absent unless
                // pulse rings are enabled and some account in the combined list passes the
                // predicate.
                if (!enablePulseRing) {
                    of = Absent.INSTANCE;
                } else {
                    of = Iterables.any(accounts, new CriticalAlertPulseRingPredicate(criticalAlertFeature)) ? Optional.of(new AutoValue_RingContent(
                        null, criticalAlertRingProvider, null, 3)) : Absent.INSTANCE;
                }
                builder.ringContent = of;
                decorationContent = Optional.of(builder.build());
            }
        }
        // Every path, including a null account, sets a value, so an earlier decoration is replaced
        // rather than left showing.
        decorationContentLiveData.setValue(decorationContent);
    }
}
