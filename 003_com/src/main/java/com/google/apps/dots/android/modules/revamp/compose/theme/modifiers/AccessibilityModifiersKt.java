/*
 * Builds Compose modifiers that attach accessibility semantics: a heading marker, a button role, a
 * tab role, and collection info for a row and its items. Each function opens an outer replace
 * group on the composer, then an inner group around a remembered semantics lambda. It closes the
 * inner group, wraps the modifier with that lambda, and closes the outer group before returning.
 * Lambdas that capture nothing are remembered once at their call site, while the two that capture
 * an int are rebuilt whenever the composer reports that int changed, so the semantics never
 * describe a stale value.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class AccessibilityModifiersKt {
    public static final Modifier a11yHeading$ar$ds(Modifier modifier, boolean mergeDescendants, Composer composer, int defaultMask) {
        // Throws NullPointerException for a null modifier before any group is opened, so that
        // failure leaves no group half started.
        modifier.getClass();
        composer.startReplaceGroup(-43930316);
        composer.startReplaceGroup(1849434622);
        // The lambda captures nothing, so it is built only on the first composition at this spot
        // and the same instance is reused on every recomposition.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.Heading;
                    Unit unit = Unit.INSTANCE;
                    // Heading is a marker property, so its value is just Unit; its presence alone
                    // marks the node as a heading.
                    semanticsPropertyReceiver.set(semanticsPropertyKey, unit);
                    return unit;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        // Bit 0 of the mask selects the default, which does not merge descendants.
        boolean merge = mergeDescendants && (defaultMask & 1) == 0;
        Function1 function = (Function1) rememberedValue;
        // The inner group must close before the semantics call and the outer group before
        // returning; reordering these calls would unbalance the composer's group stack.
        composer.endReplaceGroup();
        // Example: mergeDescendants true with mask 0 gives merge true, so child text is read
        // together as one heading; mask 1 gives false whatever the caller passed.
        Modifier semantics = SemanticsModifierKt.semantics(modifier, merge, function);
        composer.endReplaceGroup();
        return semantics;
    }

    public static final Modifier buttonRoleSemantics$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-432657473);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    // Role.Button
                    SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, 0);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // Uses the semantics overload with default merge settings, so only the role is added and
        // descendants keep their own semantics nodes.
        Modifier semantics$default$ar$ds = SemanticsModifierKt.semantics$default$ar$ds(modifier, function);
        composer.endReplaceGroup();
        return semantics$default$ar$ds;
    }

    public static final Modifier rowContainerSemantics$ar$ds(Modifier modifier, final int columnCount, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(505899927);
        composer.startReplaceGroup(5004770);
        // The lambda captures columnCount, so a change must rebuild it; calling changed also
        // stores the new value for comparison on the next recomposition.
        boolean changed = composer.changed(columnCount);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    // Describes the container as a single row of columnCount columns; for example,
                    // columnCount 3 yields CollectionInfo(1, 3).
                    SemanticsPropertiesKt.setCollectionInfo(semanticsPropertyReceiver, new CollectionInfo(1, columnCount));
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function = (Function1) rememberedValue;
        composer.endReplaceGroup();
        Modifier semantics$default$ar$ds = SemanticsModifierKt.semantics$default$ar$ds(modifier, function);
        composer.endReplaceGroup();
        return semantics$default$ar$ds;
    }

    public static final Modifier rowItemSemantics$ar$ds(Modifier modifier, final int index, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(1448507651);
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(5004770);
        // Keyed on index for the same reason as the column count: the lambda captures it and would
        // otherwise keep reporting the old position.
        boolean changed = composer.changed(index);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    // The item's position is taken directly from the caller's index, with no
                    // bounds check against the container's column count.
                    CollectionItemInfo collectionItemInfo = new CollectionItemInfo(index);
                    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.CollectionItemInfo;
                    KProperty kProperty = SemanticsPropertiesKt.$$delegatedProperties[23];
                    semanticsPropertyKey.setValue$ar$ds(semanticsPropertyReceiver, collectionItemInfo);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function = (Function1) rememberedValue;
        composer.endReplaceGroup();
        // The semantics are built on an empty Modifier and appended with then, so they follow
        // every element already in the caller's chain.
        Modifier then = modifier.then(SemanticsModifierKt.semantics$default$ar$ds(companion, function));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier tabRoleSemantics$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(1888500720);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        // Same remember-once pattern as the button role; only the role value set inside the lambda
        // differs.
        if (rememberedValue == Composer$Companion.Empty) {
            rememberedValue = new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    // Role.Tab
                    SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, 4);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function = (Function1) rememberedValue;
        composer.endReplaceGroup();
        Modifier semantics$default$ar$ds = SemanticsModifierKt.semantics$default$ar$ds(modifier, function);
        composer.endReplaceGroup();
        return semantics$default$ar$ds;
    }
}
