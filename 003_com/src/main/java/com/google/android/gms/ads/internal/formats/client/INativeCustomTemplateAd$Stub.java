/*
 * Receiving side of the INativeCustomTemplateAd binder interface. A concrete subclass supplies the
 * fifteen interface methods, and dispatchTransaction maps each incoming transaction code to one of
 * them. For each call it reads the arguments from the request parcel in the order the proxy wrote
 * them, invokes the method, writes the no-exception header and then writes any result. asInterface
 * is the entry point for code holding a raw IBinder: it returns either the local implementation or
 * an INativeCustomTemplateAd$Stub$Proxy around the binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;

import java.util.List;

public abstract class INativeCustomTemplateAd$Stub extends BaseStub implements INativeCustomTemplateAd {
    /**
     * The same string is used literally in the constructor, in asInterface and by the proxy, so
     * all of them must stay identical.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd";
    /**
     * Transaction codes, one per interface method. These are the numbers dispatchTransaction
     * switches on and the proxy sends, so any renumbering has to happen on both sides.
     */
    static final int TRANSACTION_destroy = 8;
    static final int TRANSACTION_getApplicationContext = 9;
    static final int TRANSACTION_getAvailableAssetNames = 3;
    static final int TRANSACTION_getCustomTemplateId = 4;
    static final int TRANSACTION_getImage = 2;
    static final int TRANSACTION_getText = 1;
    static final int TRANSACTION_getVideoController = 7;
    static final int TRANSACTION_getWrappedNativeAdEngine = 11;
    static final int TRANSACTION_initializeDisplayOpenMeasurement = 15;
    static final int TRANSACTION_isDisplayOpenMeasurementEnabled = 12;
    static final int TRANSACTION_performClick = 5;
    static final int TRANSACTION_recordImpression = 6;
    static final int TRANSACTION_renderVideoInMediaView = 10;
    static final int TRANSACTION_setDisplayOpenMeasurementMonitoredView = 14;
    static final int TRANSACTION_startDisplayOpenMeasurement = 13;

    public INativeCustomTemplateAd$Stub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * A null binder yields null. When the binder lives in this process, queryLocalInterface hands
     * back the implementation itself, and calls then skip parceling. Otherwise a new proxy is
     * created on each call.
     */
    public static INativeCustomTemplateAd asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (iInterfaceQueryLocalInterface instanceof INativeCustomTemplateAd) {
            return (INativeCustomTemplateAd) iInterfaceQueryLocalInterface;
        }
        return new INativeCustomTemplateAd$Stub$Proxy(iBinder);
    }

    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // These are declared up front so that cases 10 and 14 each hold their own unwrapped
        // IObjectWrapper argument.
        IObjectWrapper iObjectWrapperAsInterface2;
        IObjectWrapper iObjectWrapperAsInterface3;
        switch (i) {
            case 1:
                String str = parcel.readString();
                // enforceNoDataAvail runs only after every argument of the case has been read, and
                // before the implementation is invoked.
                enforceNoDataAvail(parcel);
                String text = getText(str);
                // writeNoException precedes the result, so the proxy reads the exception status
                // first and finds the value right after it.
                parcel2.writeNoException();
                parcel2.writeString(text);
                break;
            case 2:
                String str2 = parcel.readString();
                enforceNoDataAvail(parcel);
                INativeAdImage image = getImage(str2);
                parcel2.writeNoException();
                // The image travels as a binder. The proxy reads it back with readStrongBinder and
                // INativeAdImage$Stub.asInterface.
                Codecs.writeStrongBinder(parcel2, image);
                break;
            // Cases without arguments (3, 4, 6, 7, 8, 9, 11, 12, 13 and 15) read nothing from the
            // request and skip enforceNoDataAvail.
            case 3:
                List<String> availableAssetNames = getAvailableAssetNames();
                parcel2.writeNoException();
                // writeStringList pairs with the proxy's createStringArrayList, and a null list is
                // carried as null.
                parcel2.writeStringList(availableAssetNames);
                break;
            case 4:
                String customTemplateId = getCustomTemplateId();
                parcel2.writeNoException();
                parcel2.writeString(customTemplateId);
                break;
            case 5:
                String string = parcel.readString();
                enforceNoDataAvail(parcel);
                performClick(string);
                parcel2.writeNoException();
                break;
            case 6:
                recordImpression();
                parcel2.writeNoException();
                break;
            case 7:
                IVideoController videoController = getVideoController();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, videoController);
                break;
            case 8:
                destroy();
                parcel2.writeNoException();
                break;
            case 9:
                IObjectWrapper applicationContext = getApplicationContext();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, applicationContext);
                break;
            case 10:
                // The caller's binder is unwrapped the same way the proxy unwraps replies. Null
                // stays null, and a local IObjectWrapper is used directly; otherwise a new
                // IObjectWrapper$Stub$Proxy wraps it.
                IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
                if (iBinderReadStrongBinder == null) {
                    iObjectWrapperAsInterface3 = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapperAsInterface3 = iInterfaceQueryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface : new IObjectWrapper$Stub$Proxy(iBinderReadStrongBinder);
                }
                enforceNoDataAvail(parcel);
                boolean zRenderVideoInMediaView = renderVideoInMediaView(iObjectWrapperAsInterface3);
                parcel2.writeNoException();
                // The boolean is written through Codecs.writeBoolean so that it pairs with
                // Codecs.createBoolean in the proxy.
                Codecs.writeBoolean(parcel2, zRenderVideoInMediaView);
                break;
            case 11:
                IObjectWrapper wrappedNativeAdEngine = getWrappedNativeAdEngine();
                parcel2.writeNoException();
                Codecs.writeStrongBinder(parcel2, wrappedNativeAdEngine);
                break;
            case 12:
                boolean zIsDisplayOpenMeasurementEnabled = isDisplayOpenMeasurementEnabled();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, zIsDisplayOpenMeasurementEnabled);
                break;
            case 13:
                boolean zStartDisplayOpenMeasurement = startDisplayOpenMeasurement();
                parcel2.writeNoException();
                Codecs.writeBoolean(parcel2, zStartDisplayOpenMeasurement);
                break;
            case 14:
                // The monitored view wrapper is unwrapped the same way as in case 10. This call
                // has no result, so only the no-exception header is written.
                IBinder iBinderReadStrongBinder2 = parcel.readStrongBinder();
                if (iBinderReadStrongBinder2 == null) {
                    iObjectWrapperAsInterface2 = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface2 = iBinderReadStrongBinder2.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    iObjectWrapperAsInterface2 = iInterfaceQueryLocalInterface2 instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface2 : new IObjectWrapper$Stub$Proxy(iBinderReadStrongBinder2);
                }
                enforceNoDataAvail(parcel);
                setDisplayOpenMeasurementMonitoredView(iObjectWrapperAsInterface2);
                parcel2.writeNoException();
                break;
            case 15:
                initializeDisplayOpenMeasurement();
                parcel2.writeNoException();
                break;
            default:
                // Any code outside 1 to 15 is not handled here, and false is returned. Every
                // handled case breaks out to return true.
                return false;
        }
        return true;
    }
}
