package com.google.apps.dots.android.molecule.internal.ads;

import com.google.apps.dots.android.molecule.api.AdViewProvider;
import com.google.apps.dots.android.molecule.api.AdViewProvider$AdRuleEvaluator;

import java.util.List;

/**
 * The ad provider used when ads are not allowed: the base class's view and data paths give no ad,
 * so every ad placeholder is dropped, and no rule about the reader holds.
 */
public final class EmptyAdViewProvider extends AdViewProvider {

    @Override
    public AdViewProvider$AdRuleEvaluator getAdRuleEvaluator() {
        return new AdViewProvider$AdRuleEvaluator() {
            @Override
            public boolean evaluateIsTrue$ar$edu(int clientKey) {
                return false;
            }

            @Override
            public boolean evaluateMatchesRegex$ar$edu(int clientKey, List params) {
                return false;
            }

            @Override
            public boolean evaluateContainsAny$ar$ds$ar$edu(int clientKey, List params) {
                return false;
            }

            @Override
            public boolean evaluateContainsAll$ar$ds$ar$edu(int clientKey, List params) {
                return false;
            }

            @Override
            public boolean evaluateEquals$ar$ds$ar$edu(int clientKey, List values, List params) {
                return false;
            }

            @Override
            public boolean evaluateGreaterThan$ar$ds$ar$edu(int clientKey, List values, List params) {
                return false;
            }

            @Override
            public boolean evaluateLessThan$ar$ds$ar$edu(int clientKey, List values, List params) {
                return false;
            }
        };
    }

    /** No ad views are made, so none is held for the post. */
    @Override
    public void onDestroy(String postId) {}
}
