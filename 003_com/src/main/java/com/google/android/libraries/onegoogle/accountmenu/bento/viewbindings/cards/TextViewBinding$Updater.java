/*
 * Applies a Text model to a TextView during post-bind: it resolves the displayed string, builds an
 * accessibility description from the label parts, then sets text appearance, color and line limit.
 * String and color lookups go through the injected PlatformStringResolver and ColorResolver, with
 * the view's Context supplying platform resources. The setup hook only casts and null-checks its
 * arguments.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.Text;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** An updater for {@link TextViewBinding}s */
public final class TextViewBinding$Updater extends ViewBindingUpdater {
    private final ColorResolver colorResolver;
    public final PlatformStringResolver platformStringResolver;

    public TextViewBinding$Updater(ColorResolver colorResolver, PlatformStringResolver platformStringResolver) {
        this.colorResolver = colorResolver;
        this.platformStringResolver = platformStringResolver;
    }

    @Override
    public final void setupVisualElementsAndClickListeners(Object viewBinding, Object data) {
        TextViewBinding textViewBinding = (TextViewBinding) viewBinding;
        ((Text) data).getClass();
    }

    @Override
    public final void updatePostBind(Object viewBinding, Object data) {
        TextViewBinding textViewBinding = (TextViewBinding) viewBinding;
        Text text = (Text) data;
        text.getClass();

        TextView textView = textViewBinding.textView;
        Context context = textView.getContext();
        context.getClass();

        textView.setText(platformStringResolver.resolve(text.text, context));

        String str;
        final Collection<PlatformString> collection = text.accessibilityLabelParts;
        // An empty part list yields null, which clears any content and state description left from
        // an earlier bind of a reused view.
        if (collection.isEmpty()) {
            str = null;
        } else {
            // Resolves each accessibility label part and joins them one per line.
            str = CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", part -> {
                PlatformString platformString = part;
                platformString.getClass();
                Context partContext = textView.getContext();
                partContext.getClass();
                return platformStringResolver.resolve(platformString, partContext);
            });
        }
        // The same joined string serves as both the content description and the state description.
        textView.setContentDescription(str);
        ViewCompat.setStateDescription(textView, str);

        int i;
        // The style value is shifted down by one before matching: 1 selects TitleMedium, 2
        // LabelLarge, 3 BodyMedium, and any other value, such as 0 or 4, falls through to
        // BodySmall.
        switch (text.style$ar$edu - 1) {
            case 0:
            i = R.style.TextAppearance_GoogleMaterial3_TitleMedium;
            break;
            case 1:
            i = R.style.TextAppearance_GoogleMaterial3_LabelLarge;
            break;
            case 2:
            i = R.style.TextAppearance_GoogleMaterial3_BodyMedium;
            break;
            default:
            i = R.style.TextAppearance_GoogleMaterial3_BodySmall;
            break;
        }
        textView.setTextAppearance(context, i);
        // The color is set after the text appearance so that a text color in the appearance style
        // cannot override it.
        textView.setTextColor(colorResolver.resolve(text.color));
        Integer num = text.maxLines;
        // A null maxLines becomes Integer.MAX_VALUE, which leaves the line count effectively
        // unlimited.
        textView.setMaxLines(num == null ? Integer.MAX_VALUE : num.intValue());
    }
}
