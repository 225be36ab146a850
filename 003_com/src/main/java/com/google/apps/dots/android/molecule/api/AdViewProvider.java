/*
 * Abstract base that turns an ad placeholder item into data a bind adapter can show. fillAdData
 * takes the placeholder's four keyed values, makes a copy without them, then takes one of two
 * paths chosen by willProvideView: a ready-made View from getAdView placed in an ad container
 * layout, or extra data from getAdDataToBind merged in with the layout from getAdViewResId.
 * Subclasses override these hooks; with the defaults here, getAdView returns null and so
 * fillAdData returns null.
 */
package com.google.apps.dots.android.molecule.api;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd;
import com.google.apps.dots.proto.DotsPostRendering$ConditionalAd$Builder;
import com.google.apps.dots.proto.DotsPostRendering$PostInfo;

import java.util.HashMap;
import java.util.Map;

public abstract class AdViewProvider {
    public final Map postIdToSeedMap = new HashMap();

    public abstract AdViewProvider$AdRuleEvaluator getAdRuleEvaluator();

    public abstract void onDestroy(String postId);

    /**
     * Defaults to false; subclasses may override.
     */
    public boolean getAlwaysShowGoogleSoldAds() {
        return false;
    }

    /**
     * Defaults to true, which sends fillAdData down the getAdView path.
     */
    protected boolean willProvideView$ar$ds(DotsPostRendering$ConditionalAd$Builder builder) {
        return true;
    }

    /**
     * The conditional ad must be present, since toBuilder is called on it; the post info, post id
     * and app id may be null and are passed on as read. The input item is left unchanged and a
     * copy is returned, or null when the chosen hook gives nothing, which AdInflatingFilter treats
     * as dropping the item.
     */
    public final Data fillAdData(Data data, boolean displayAdLabel) {
        Data copy;
        View adView;
        DotsPostRendering$ConditionalAd conditionalAd = (DotsPostRendering$ConditionalAd) data.get(R.id.AdViewProvider_conditionalAd);
        DotsPostRendering$PostInfo postInfo = (DotsPostRendering$PostInfo) data.get(R.id.AdViewProvider_postInfo);
        String postId = (String) data.get(R.id.AdViewProvider_postId);
        String appId = (String) data.get(R.id.AdViewProvider_appId);
        // The four placeholder keys are removed from the copy so the result no longer carries the
        // conditional-ad key that marks an item as a placeholder.
        copy = data.copy();
        copy.remove(R.id.AdViewProvider_conditionalAd);
        copy.remove(R.id.AdViewProvider_postInfo);
        copy.remove(R.id.AdViewProvider_postId);
        copy.remove(R.id.AdViewProvider_appId);
        DotsPostRendering$ConditionalAd$Builder conditionalAdBuilder = conditionalAd.toBuilder();
        if (willProvideView$ar$ds(conditionalAdBuilder)) {
            adView = getAdView(conditionalAdBuilder, postId, postInfo, appId, displayAdLabel);
            if (adView != null) {
                // The view path binds a fixed container layout and hands it the ad view under an
                // internal key.
                copy.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_ad_view_container);
                copy.putInternal(R.id.AdViewContainer_childView, adView);
                return copy;
            }
        } else {
            Data adData = getAdDataToBind(conditionalAdBuilder, postId, postInfo, appId, displayAdLabel);
            if (adData != null) {
                // The layout id is put after putAll, so getAdViewResId wins over any view id that
                // adData carries.
                copy.putAll(adData);
                copy.put(BindAdapter.DK_VIEW_RES_ID, getAdViewResId$ar$ds(conditionalAdBuilder));
                return copy;
            }
        }
        return null;
    }

    protected Data getAdDataToBind(DotsPostRendering$ConditionalAd$Builder conditionalAdBuilder, String postId, DotsPostRendering$PostInfo postInfo, String appId, boolean displayAdLabel) {
        return null;
    }

    protected View getAdView(DotsPostRendering$ConditionalAd$Builder conditionalAdBuilder, String postId, DotsPostRendering$PostInfo postInfo, String appId, boolean displayAdLabel) {
        return null;
    }

    /**
     * Defaults to 0; subclasses taking the bind-data path supply a layout here.
     */
    protected int getAdViewResId$ar$ds(DotsPostRendering$ConditionalAd$Builder builder) {
        return 0;
    }
}
