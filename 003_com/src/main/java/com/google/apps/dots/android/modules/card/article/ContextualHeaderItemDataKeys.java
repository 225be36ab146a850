/*
 * Defines the constant keys for a contextual header item's values in a bind Data record. Each key
 * wraps an Android resource id named under the ContextualHeaderItem prefix. The keys cover the
 * header id, top padding, title text, color and line mode, subtitle, fallback icon, weather
 * values, animation and looping, and the icon's click listener and content description.
 */
package com.google.apps.dots.android.modules.card.article;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Only static final fields are declared, so code that stores a header value and code that reads it
 * must use the same key object.
 */
public final class ContextualHeaderItemDataKeys {
    public static final Data$Key DK_HEADER_ID = new Data$Key(R.id.ContextualHeaderItem_headerId);
    /**
     * The name suggests this key holds a resource id for top padding rather than a pixel size.
     * Only the key is defined here, so what it holds depends on the code that writes it.
     */
    public static final Data$Key DK_PADDING_TOP_RES_ID = new Data$Key(R.id.ContextualHeaderItem_paddingTopResId);
    public static final Data$Key DK_TITLE = new Data$Key(R.id.ContextualHeaderItem_title);
    public static final Data$Key DK_TITLE_TEXT_COLOR = new Data$Key(R.id.ContextualHeaderItem_titleTextColor);
    public static final Data$Key DK_IS_TITLE_MULTI_LINE = new Data$Key(R.id.ContextualHeaderItem_isTitleMultiLine);
    public static final Data$Key DK_SUBTITLE = new Data$Key(R.id.ContextualHeaderItem_subtitle);
    public static final Data$Key DK_FALLBACK_ICON_ATTACHMENT_ID = new Data$Key(R.id.ContextualHeaderItem_fallbackIconAttachmentId);
    public static final Data$Key DK_WEATHER_DISPLAY_TEMPERATURE = new Data$Key(R.id.ContextualHeaderItem_weatherDisplayTemperature);
    public static final Data$Key DK_WEATHER_BACKGROUND = new Data$Key(R.id.ContextualHeaderItem_weatherBackground);
    public static final Data$Key DK_HAS_WEATHER_ALERT = new Data$Key(R.id.ContextualHeaderItem_hasWeatherAlert);
    public static final Data$Key DK_ANIMATION = new Data$Key(R.id.ContextualHeaderItem_animation);
    public static final Data$Key DK_ANIMATION_IS_LOOPING = new Data$Key(R.id.ContextualHeaderItem_animationIsLooping);
    public static final Data$Key DK_ICON_CLICK_LISTENER = new Data$Key(R.id.ContextualHeaderItem_iconClickListener);
    public static final Data$Key DK_ICON_CONTENT_DESCRIPTION = new Data$Key(R.id.ContextualHeaderItem_iconContentDescription);
}
