/*
 * Wraps a click handler in a remembered callback that records a tap against the current visual
 * element and then runs the handler. The element and the logging holder are read from composition
 * locals at the call site. The callback is rebuilt only when the element, the logger or the
 * handler changes; otherwise the stored one is returned.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve;

import android.util.Log;

import androidx.compose.runtime.Composer;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.compose.ComposeVisualElementsKt;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer$Companion;
public final class ClickHandlersKt {
    public static final Function0 onClickWithLogging(Function0 function0, Composer composer, int i) {
        composer.startReplaceGroup(1483556573);
        ClientVisualElement clientVisualElement = (ClientVisualElement) composer.consume(ComposeVisualElementsKt.LocalVe);
        GnewsVisualElementLogging gnewsVisualElementLogging = (GnewsVisualElementLogging) composer.consume(GnewsVisualElementLoggingKt.LocalVisualElementLogging);
        InteractionLogger interactionLogger = gnewsVisualElementLogging != null ? gnewsVisualElementLogging.getInteractionLogger() : null;
        composer.startReplaceGroup(-1746271574);
        // The callback is re-created when the VE, the logger or the click handler changed.
        boolean changedInstance = composer.changedInstance(clientVisualElement) | composer.changedInstance(interactionLogger)
                | (((i & 0xe ^ 6) > 4 && composer.changed(function0)) || (i & 6) == 4);
        Object rememberedValue = composer.rememberedValue();
        // With flags of 0, as the modifiers in this package pass, (0 & 0xe) ^ 6 is 6, which is
        // above 4. So the handler is compared with its remembered value. Flags whose handler bits
        // read 4 force a rebuild without that comparison.
        if (changedInstance || rememberedValue == Composer$Companion.Empty) {
            rememberedValue = (Function0) () -> {
                if (clientVisualElement != null) {
                    clientVisualElement.setVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
                    if (interactionLogger != null) {
                        interactionLogger.logInteraction(Interaction.tap(), clientVisualElement);
                    }
                } else {
                    Log.w("GNewsCompose", "Unlogged tap, due to lack of VisualElement");
                }
                // The handler always runs, whether or not the tap was logged. A missing element
                // only produces a warning, and a missing logger skips logging without any message.
                function0.invoke();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function02 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return function02;
    }
}
