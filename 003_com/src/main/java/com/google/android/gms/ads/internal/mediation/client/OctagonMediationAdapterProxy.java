/*
 * Exposes a MediationAdapter through the IMediationAdapter stub interface. Incoming request
 * parcels, size parcels and JSON server-parameter strings are translated into the adapter's own
 * request, size and parameter objects. Only destroy, interstitial load and show, and banner load
 * and view retrieval reach the adapter. The other calls do nothing, return an empty Bundle or
 * null, or throw RemoteException. Every forwarded call logs any Throwable and rethrows it as a
 * plain RemoteException. The adapter and the network extras are fixed at construction and reused
 * for every request.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.MediationAdapter;
import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationServerParameters;
import com.google.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd;
import com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback;
import com.google.android.gms.ads.internal.initialization.MediationConfigurationParcel;
import com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Warnings are suppressed because the adapter is cast to the generic interstitial and banner
 * interfaces, which cannot be checked, and once to the raw banner type in getView.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OctagonMediationAdapterProxy<
        NETWORK_EXTRAS extends NetworkExtras,
        SERVER_PARAMETERS extends MediationServerParameters>
        extends IMediationAdapter$Stub {

    // Both the banner and interstitial paths narrow this adapter with instanceof, so a proxy only
    // serves the formats its adapter implements.
    private final MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    // Passed as-is as the last argument of every banner and interstitial request.
    private final NETWORK_EXTRAS octagonNetworkExtras;

    public OctagonMediationAdapterProxy(
            MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter,
            NETWORK_EXTRAS octagonNetworkExtras) {
        this.adapter = adapter;
        this.octagonNetworkExtras = octagonNetworkExtras;
    }

    // Builds the adapter's server-parameters object by matching JSON keys to public fields that
    // carry the @Parameter annotation, by annotation name. It throws RemoteException when the JSON
    // is malformed, the type cannot be instantiated, or a required field gets no value.
    private SERVER_PARAMETERS getServerParameters(String jsonParams) throws RemoteException {
        try {
            final Map<String, String> serverParameters;

            // A null string is treated as an empty object, so any required parameter is then
            // reported as missing.
            if (jsonParams != null) {
                JSONObject jsonObject = new JSONObject(jsonParams);
                serverParameters = new HashMap<>(jsonObject.length());

                Iterator<String> keysIterator = jsonObject.keys();
                while (keysIterator.hasNext()) {
                    String key = keysIterator.next();
                    // Every value is read through getString, because the annotated fields are
                    // assigned String values.
                    serverParameters.put(key, jsonObject.getString(key));
                }

            } else {
                serverParameters = new HashMap<>(0);
            }

            // The adapter decides the concrete parameters class, and newInstance needs an
            // accessible no-argument constructor.
            final SERVER_PARAMETERS result = adapter.getServerParametersType().newInstance();

            // Load all of the parameter fields into a map indexed by the parameter name.
            Map<String, Field> parameterFields = new HashMap<>();
            // getFields returns only public fields, including inherited ones. A non-public
            // annotated field is never found. If two fields share an annotation name, the later
            // one replaces the earlier one in the map.
            for (Field field : result.getClass().getFields()) {
                MediationServerParameters.Parameter annotation = field.getAnnotation(MediationServerParameters.Parameter.class);
                if (annotation != null) {
                    parameterFields.put(annotation.name(), field);
                }
            }

            if (parameterFields.isEmpty()) {
                ClientAdLog.w("No server options fields detected. To suppress this message either add a"
                        + " field with the @Parameter annotation, or override the load() method.");
            }

            // Set all of the parameter fields.
            for (Map.Entry<String, String> serverParameter : serverParameters.entrySet()) {
                // Removing the matched field leaves the map holding only the fields the JSON did
                // not supply. JSON keys with no matching field are skipped. A field whose set
                // fails is still removed, so it is not later reported as missing.
                Field field = parameterFields.remove(serverParameter.getKey());
                if (field != null) {
                    try {
                        // Throws IllegalArgumentException when the field's type cannot hold a
                        // String, for example an int field.
                        field.set(result, serverParameter.getValue());
                    } catch (IllegalAccessException e) {
                        ClientAdLog.w("Server option \"" + serverParameter.getKey() + "\" could not be set: Illegal Access");
                    } catch (IllegalArgumentException e) {
                        ClientAdLog.w("Server option \"" + serverParameter.getKey() + "\" could not be set: Bad Type");
                    }
                }
            }

            // All fields have been set. Now let's check to make sure all fields which are required have
            // been set. If not, then that must mean that the server didn't provide them. Issue a
            // warning for all of the missing required fields.
            StringBuilder missingRequiredServerOptionsStringBuilder = new StringBuilder();
            // Example: with JSON {"id":"a","x":"b"} and required fields named id and key, id is
            // set, x is skipped, and only key is left here. The method then throws with the
            // message "Required server option(s) missing: key".
            for (Field parameterField : parameterFields.values()) {
                if (parameterField.getAnnotation(MediationServerParameters.Parameter.class).required()) {
                    ClientAdLog.w("Required server option missing: "
                            + parameterField.getAnnotation(MediationServerParameters.Parameter.class).name());
                    // The separator is added before every name except the first, giving a
                    // comma-separated list.
                    if (missingRequiredServerOptionsStringBuilder.length() > 0) {
                        missingRequiredServerOptionsStringBuilder.append(", ");
                    }
                    missingRequiredServerOptionsStringBuilder.append(parameterField.getAnnotation(MediationServerParameters.Parameter.class).name());
                }
            }

            if (missingRequiredServerOptionsStringBuilder.length() > 0) {
                // This exception is caught by the outer handler below, so callers only ever see a
                // RemoteException.
                throw new MediationServerParameters.MappingException(
                        "Required server option(s) missing: " + missingRequiredServerOptionsStringBuilder);
            }
            return result;
        } catch (Throwable t) {
            // Every failure in this method is logged and then converted, including JSON parse
            // errors and reflection failures.
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    // A request is marked as a test if the parcel flags a test device or the current device is an
    // emulator.
    private boolean isTestRequest(AdRequestParcel request) {
        return request.isTestDevice || ClientSingletons.adClientUtil().isEmulator();
    }

    @Override
    public void destroy() throws RemoteException {
        try {
            adapter.destroy();
        }  catch (Throwable t) {
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    @Override
    public void pause() throws RemoteException {
        // Not supported.
        throw new RemoteException();
    }

    @Override
    public void resume() throws RemoteException {
        // Not supported.
        throw new RemoteException();
    }

    @Override
    public void setImmersiveMode(boolean immersiveMode) {
        // Not supported.
    }

    @Override
    public void showVideo() {
        // Not supported.
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void showInterstitial() throws RemoteException {
        if (!(adapter instanceof MediationInterstitialAdapter)) {
            ClientAdLog.w("Not a MediationInterstitialAdapter: " + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }

        try {
            ((MediationInterstitialAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).showInterstitial();
        } catch (Throwable t) {
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    @Override
    public void initialize(
            IObjectWrapper iObjectWrapper,
            AdRequestParcel adRequestParcel,
            String serverParameters,
            IMediationRewardedVideoAdListener iMediationRewardedVideoAdListener,
            String extraParameters) {
        // Not supported.
    }

    @Override
    public void initializeAdapter(IObjectWrapper adapterAsyncInitializationConfig,
            IAdapterInitializationCallback iAdapterInitializationCallback,
            List<MediationConfigurationParcel> configurations){

    }

    @Override
    public void initializeAll(IObjectWrapper context,
                              IMediationRewardedVideoAdListener adListener,
                              List<String> mediationAdapterClassNames){

    }

    @Override
    public void loadAd(AdRequestParcel adRequestParcel, String serverParameters) {
        // Not supported.
    }

    @Override
    public boolean hasInitializeAll() {
        return false;
    }

    @Override
    public Bundle getInterstitialAdapterInfo() {
        // Not supported.
        return new Bundle();
    }

    @Override
    public void showRewardedAd(IObjectWrapper iObjectWrapper) {
        // Not supported.
    }

    @Override
    public void loadRewardedAd(IObjectWrapper iObjectWrapper, AdRequestParcel adRequestParcel,
            String serverParameters, IMediationAdapterListener iMediationAdapterListener) {
        // Not supported.
    }

    @Override
    public void loadRewardedAdWithJson(AdRequestParcel adRequestParcel, String serverParameters,
            String h5DynamicAdParameters) {
        // Not supported.
    }

    @Override
    public Bundle getBannerAdapterInfo() {
        // Not supported.
        return new Bundle();
    }

    @Override
    public void loadInterstitialAdWithJson(IObjectWrapper context, AdRequestParcel adRequestParcel,
            String serverParameters, String h5DynamicAdParameters, IMediationAdapterListener listener)
            throws RemoteException {
        // Any non-interstitial adapter is rejected before the arguments are converted.
        if (!(adapter instanceof MediationInterstitialAdapter)) {
            ClientAdLog.w("Not a MediationInterstitialAdapter: " + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }

        // Arguments are evaluated left to right. If the context is not an Activity, or server
        // parameters fail to map, the adapter is never called; the ClassCastException or
        // RemoteException is caught below and rethrown as RemoteException. The adapter's callbacks
        // go through the listener wrapper instead of straight to the remote listener.
        try {
            ((MediationInterstitialAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).requestInterstitialAd(
                    new OctagonMediationListenerWrapper(listener),
                    (Activity) ObjectWrapper.unwrap(context),
                    getServerParameters(serverParameters),
                    OctagonUtil.toOctagonMediationAdRequest(adRequestParcel, isTestRequest(adRequestParcel)),
                    octagonNetworkExtras);
        } catch (Throwable t) {
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    @Override
    public void loadNativeAdWithJson(
            IObjectWrapper iObjectWrapper,
            AdRequestParcel adRequestParcel,
            String serverParameters,
            String h5DynamicAdParameters,
            IMediationAdapterListener iMediationAdapterListener,
            NativeAdOptionsParcel nativeAdOptionsParcel,
            List<String> list) {
        // Not supported.
    }

    @Override
    public Bundle getNativeAdapterInfo() {
        // Not supported.
        return new Bundle();
    }

    @Override
    public IVideoController getVideoController() {
        // Not supported.
        return null;
    }

    @Override
    public IObjectWrapper getView() throws RemoteException {
        if (!(adapter instanceof MediationBannerAdapter)) {
            ClientAdLog.w("Not a MediationBannerAdapter: " + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }

        try {
            // The raw cast is used because getBannerView does not depend on the type parameters.
            return ObjectWrapper.wrap(((MediationBannerAdapter) adapter).getBannerView());
        } catch (Throwable t) {
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    @Override
    public INativeAppInstallAdMapper getNativeAppInstallAdMapper() {
        // Not supported.
        return null;
    }

    @Override
    public INativeContentAdMapper getNativeContentAdMapper() {
        // Not supported.
        return null;
    }

    @Override
    public INativeCustomTemplateAd getNativeCustomTemplateAd() {
        // Always null for this proxy.
        return null;
    }

    @Override
    public IUnifiedNativeAdMapper getUnifiedNativeAdMapper() {
        // Not supported.
        return null;
    }

    @Override
    public void loadBannerAd(
            IObjectWrapper context,
            AdSizeParcel adSizeParcel,
            AdRequestParcel adRequestParcel,
            String serverParameters,
            IMediationAdapterListener listener) throws RemoteException {
        // The plain banner load forwards to the JSON variant with null for the extra JSON
        // argument.
        loadBannerAdWithJson(context, adSizeParcel, adRequestParcel, serverParameters, null, listener);
    }

    @Override
    public void loadBannerAdWithJson(
            IObjectWrapper context,
            AdSizeParcel adSizeParcel,
            AdRequestParcel adRequestParcel,
            String serverParameters,
            String h5DynamicAdParameters,
            IMediationAdapterListener listener
    ) throws RemoteException {
        // Any non-banner adapter is rejected before any argument is converted.
        if (!(adapter instanceof MediationBannerAdapter)) {
            ClientAdLog.w("Not a MediationBannerAdapter: " + adapter.getClass().getCanonicalName());
            throw new RemoteException();
        }

        // This follows the same order and error handling as the interstitial load. It also
        // converts the AdSizeParcel into the adapter's size type before the request conversion.
        try {
            ((MediationBannerAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS>) adapter).requestBannerAd(
                    new OctagonMediationListenerWrapper(listener),
                    (Activity) ObjectWrapper.unwrap(context),
                    getServerParameters(serverParameters),
                    OctagonUtil.toOctagonAdSize(adSizeParcel),
                    OctagonUtil.toOctagonMediationAdRequest(adRequestParcel, isTestRequest(adRequestParcel)),
                    octagonNetworkExtras);
        } catch (Throwable t) {
            ClientAdLog.e(t);
            throw new RemoteException();
        }
    }

    @Override
    public void loadInterstitialAd(IObjectWrapper context, AdRequestParcel adRequestParcel,
            String serverParameters, IMediationAdapterListener listener) throws RemoteException {
        // Forwards to the JSON variant with null for the extra JSON argument, so both interstitial
        // entry points share one path.
        loadInterstitialAdWithJson(context, adRequestParcel, serverParameters, null, listener);
    }

    @Override
    public void onContextChanged(IObjectWrapper iObjectWrapper){
        // Not supported.
    }
}
