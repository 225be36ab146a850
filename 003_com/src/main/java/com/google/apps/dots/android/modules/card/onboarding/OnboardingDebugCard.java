/*
 * Debug card with three buttons, each of which starts the structured onboarding activity for a
 * result from the activity that hosts the clicked view. One button starts it without setting any
 * pages. The other two restrict it to the interest picker page or to the sources interest picker
 * page. The constructors chain to the three-argument one, so injection runs through a single Hilt
 * base constructor before onFinishInflate wires the buttons.
 */
package com.google.apps.dots.android.modules.card.onboarding;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.revamp.compose.onboarding.intent.StructuredOnboardingIntentBuilder;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import com.google.apps.dots.proto.DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType;
import com.google.common.collect.ImmutableList;

public class OnboardingDebugCard extends Hilt_OnboardingDebugCard {
    /** Set by the Hilt base's inject(). */
    public NSVisualElementBindletFactory nsVisualElementBindletFactory;

    public OnboardingDebugCard(Context context) {
        // Delegates with null attributes, and the next constructor passes style 0, so every path
        // ends in one super call.
        this(context, null);
    }

    public OnboardingDebugCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingDebugCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void onFinishInflate() {
        // The buttons are looked up after inflation. The layout must contain all three ids, or
        // findViewById returns null and setting the listener throws.
        super.onFinishInflate();
        ((Button) findViewById(R.id.setup_flow_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The activity is resolved from the view at click time, not stored when the card
                // is built.
                Activity activity = WidgetUtil.getActivityFromView(view);
                AbstractNavigationIntentBuilder builder = new StructuredOnboardingIntentBuilder(activity);
                builder.activity = activity;
                // No setPages call here, unlike the other buttons; all three use request code 5,
                // so a result handler cannot tell them apart by that code.
                builder.startForResult(5, true);
            }
        });
        ((Button) findViewById(R.id.interest_picker_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = WidgetUtil.getActivityFromView(view);
                StructuredOnboardingIntentBuilder structuredOnboardingIntentBuilder = new StructuredOnboardingIntentBuilder(activity);
                structuredOnboardingIntentBuilder.activity = activity;
                // A one-element list limits the flow to the interest picker page.
                structuredOnboardingIntentBuilder.setPages$ar$ds(ImmutableList.of(DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.INTEREST_PICKER));
                structuredOnboardingIntentBuilder.startForResult(5, true);
            }
        });
        ((Button) findViewById(R.id.sources_interest_picker_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = WidgetUtil.getActivityFromView(view);
                StructuredOnboardingIntentBuilder structuredOnboardingIntentBuilder = new StructuredOnboardingIntentBuilder(activity);
                structuredOnboardingIntentBuilder.activity = activity;
                // Same as the interest picker button except for the page type.
                structuredOnboardingIntentBuilder.setPages$ar$ds(ImmutableList.of(DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType.SOURCES_INTEREST_PICKER));
                structuredOnboardingIntentBuilder.startForResult(5, true);
            }
        });
    }
}
