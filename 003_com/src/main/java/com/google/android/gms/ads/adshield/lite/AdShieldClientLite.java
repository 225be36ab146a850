/*
 * Wraps a remote IAdShieldClient, obtained through AdShieldCreatorLite when the object is built,
 * and forwards every call to it. Android objects such as Context, View, Activity, MotionEvent and
 * Uri are boxed in ObjectWrapper before they cross that interface, while strings and byte arrays
 * go across as they are. Most results are handed back unchanged. Three methods change them: the
 * integer version becomes an AdShieldVersion, a null Uri result becomes a UrlParseException, and
 * setAdvertisingIdInfo always throws. The field must be set before any other method is called.
 */
package com.google.android.gms.ads.adshield.lite;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.afma.AdShieldClientOptions;
import com.google.ads.afma.AdShieldVersion;
import com.google.android.gms.ads.adshield.internal.IAdShieldClient;
import com.google.android.gms.ads.adshield.lite.internal.AdShieldCreatorLite;
import com.google.android.gms.ads.identifier.AdvertisingIdClient$Info;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdShieldClientLite {
    /**
     * Assigned by every public constructor, and each method dereferences it, so it has to be
     * non-null before any call.
     */
    protected IAdShieldClient adShieldClient;

    /**
     * Leaves adShieldClient null, so a subclass using this constructor must assign the field
     * itself; otherwise any delegating method throws NullPointerException.
     */
    protected AdShieldClientLite() {
    }

    public AdShieldClientLite(Context context, AdShieldClientOptions clientOptions) throws GooglePlayServicesNotAvailableException {
        // Each instance made this way gets its own new cached thread pool as the executor handed
        // to the remote client.
        this(context, Executors.newCachedThreadPool(), clientOptions);
    }

    public AdShieldClientLite(Context context, Executor delegatingExecutor, AdShieldClientOptions clientOptions) throws GooglePlayServicesNotAvailableException {
        this.adShieldClient = AdShieldCreatorLite.createAdShieldClient(context, delegatingExecutor, clientOptions);
    }

    @Deprecated
    public AdShieldClientLite(String packageName, Context context) throws GooglePlayServicesNotAvailableException {
        // Defaults useAdvertisingId to true, which selects the creator path that uses the
        // advertising ID.
        this(packageName, context, true);
    }

    @Deprecated
    public AdShieldClientLite(String packageName, Context context, boolean useAdvertisingId) throws GooglePlayServicesNotAvailableException {
        this.adShieldClient = AdShieldCreatorLite.createAdShieldClient(packageName, context, useAdvertisingId);
    }

    public boolean isInitialized() {
        return this.adShieldClient.isInitialized();
    }

    public boolean waitForInitialization() {
        return this.adShieldClient.waitForInitialization();
    }

    @Deprecated
    public String getAdRequestSignals(Context context) {
        // A null encrypted context means signals are requested without that extra payload.
        return getAdRequestSignalsWithContext(context, null);
    }

    @Deprecated
    public String getAdRequestSignalsWithContext(Context context, byte[] encryptedContextString) {
        return this.adShieldClient.getAdRequestSignalsWithContext(new ObjectWrapper(context), encryptedContextString);
    }

    @Deprecated
    public String getAdClickSignals(Context context, String clickCookie) {
        return this.adShieldClient.getAdClickSignals(new ObjectWrapper(context), clickCookie);
    }

    public String getQuerySignals(Context context) {
        return this.adShieldClient.getQuerySignals(new ObjectWrapper(context));
    }

    public String getViewSignals(Context context, View view, Activity activity) {
        return this.adShieldClient.getViewSignals(new ObjectWrapper(context), new ObjectWrapper(view), new ObjectWrapper(activity));
    }

    public String getClickSignals(Context context, String clickCookie, View view, Activity activity) {
        // Here the click cookie is boxed in an ObjectWrapper along with the views, whereas
        // getAdClickSignals passes it as a plain String.
        return this.adShieldClient.getClickSignals(new ObjectWrapper(context), new ObjectWrapper(clickCookie), new ObjectWrapper(view), new ObjectWrapper(activity));
    }

    public String getSignalsUrlKey() {
        return this.adShieldClient.getSignalsUrlKey();
    }

    public void registerView(View view) {
        this.adShieldClient.registerView(new ObjectWrapper(view));
    }

    public void addTouchEvent(MotionEvent event) {
        this.adShieldClient.addTouchEvent(new ObjectWrapper(event));
    }

    public void addInputEvent(InputEvent inputEvent) {
        // Only MotionEvent instances are forwarded, through the same remote addTouchEvent as
        // addTouchEvent uses; any other InputEvent subtype, such as a KeyEvent, is silently
        // ignored.
        if (inputEvent instanceof MotionEvent) {
            this.adShieldClient.addTouchEvent(new ObjectWrapper((MotionEvent) inputEvent));
        }
    }

    public AdShieldVersion getInstanceVersion() {
        // Maps the remote integer code: 1 gives ADSHIELD_VERSION_1 and 2 gives ADSHIELD_VERSION_2,
        // while anything else, for example 0 or 3, falls to ADSHIELD_VERSION_UNSPECIFIED.
        switch (this.adShieldClient.getInstanceVersion()) {
            case 1:
                return AdShieldVersion.ADSHIELD_VERSION_1;
            case 2:
                return AdShieldVersion.ADSHIELD_VERSION_2;
            default:
                return AdShieldVersion.ADSHIELD_VERSION_UNSPECIFIED;
        }
    }

    @Deprecated
    public boolean isGoogleAdUrl(Uri uri) {
        return this.adShieldClient.isGoogleAdUrl(new ObjectWrapper(uri));
    }

    @Deprecated
    public boolean isAdRequestAdSense(Uri uri) {
        return this.adShieldClient.isAdRequestAdSense(new ObjectWrapper(uri));
    }

    @Deprecated
    public Uri addSignalsToAdRequest(Uri uri, Context context) throws UrlParseException {
        IObjectWrapper result = this.adShieldClient.addSignalsToAdRequest(new ObjectWrapper(uri), new ObjectWrapper(context));
        // A null wrapper from the remote client is the only failure signal and is turned into the
        // checked UrlParseException; otherwise the wrapper is unwrapped and cast to Uri.
        if (result != null) {
            return (Uri) ObjectWrapper.unwrap(result);
        }
        throw new UrlParseException();
    }

    @Deprecated
    public Uri addSignalsToAdClick(Uri uri, Context context) throws UrlParseException {
        IObjectWrapper result = this.adShieldClient.addSignalsToAdClick(new ObjectWrapper(uri), new ObjectWrapper(context));
        // Same null-to-exception rule as addSignalsToAdRequest, applied to the remote click
        // rewrite.
        if (result != null) {
            return (Uri) ObjectWrapper.unwrap(result);
        }
        throw new UrlParseException();
    }

    @Deprecated
    public void setGoogleAdUrlSuffixes(String urlSuffixes) {
        this.adShieldClient.setGoogleAdUrlSuffixes(urlSuffixes);
    }

    @Deprecated
    public void setAdSenseDomainAndPath(String domain, String path) {
        this.adShieldClient.setAdSenseDomainAndPath(domain, path);
    }

    @Deprecated
    public void setAdvertisingIdInfo(AdvertisingIdClient$Info info) throws AdvertisingIdInfoException {
        // Throws on every call whatever info is given; the info is never forwarded to the remote
        // client.
        throw new AdvertisingIdInfoException();
    }
}
