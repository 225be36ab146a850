/*
 * Fetches the white-pages consent response on a background thread, then on the main thread
 * converts it into a WhitePagesConsent published through resultFuture. doInBackground only calls
 * getConsent on the service API of the owning EnterPhoneNumberCompletionState, and onPostExecute
 * unpacks the protobuf response. A null response yields WhitePagesConsent.none(). Otherwise the
 * value carries the session data bytes, one Bundle per consent, and all consent texts joined into
 * one styled sequence.
 */
package com.google.android.libraries.deepauth;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.accountcreation.AutoValue_WhitePagesConsent;
import com.google.android.libraries.deepauth.accountcreation.WhitePagesConsent;
import com.google.android.libraries.deepauth.util.ProtobufUtils;
import com.google.common.html.types.SafeHtml;
import com.google.common.html.types.SafeHtmlProto;
import com.google.common.util.concurrent.SettableFuture;
import com.google.internal.myphonenumbers.v1.Consent;
import com.google.internal.myphonenumbers.v1.GetPhoneConsentResponse;
import com.google.internal.myphonenumbers.v1.Text;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"StaticFieldLeak"})
public final class EnterPhoneNumberCompletionState$FetchConsentsTask extends AsyncTask {
    // Set exactly once in onPostExecute. If the task is cancelled, AsyncTask skips onPostExecute
    // and this future is never set.
    public final SettableFuture<WhitePagesConsent> resultFuture = new SettableFuture<>();
    private final EnterPhoneNumberCompletionState state;

    public EnterPhoneNumberCompletionState$FetchConsentsTask(EnterPhoneNumberCompletionState enterPhoneNumberCompletionState) {
        this.state = enterPhoneNumberCompletionState;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // Runs on the AsyncTask worker thread, and its return value is handed to onPostExecute as
        // obj.
        return this.state.whitePagesServiceApi.getConsent();
    }

    // Packs each consent into a bundle and joins all consent texts into one HTML sequence.
    @Override
    protected final void onPostExecute(Object obj) {
        ArrayList<Bundle> arrayList;
        CharSequence charSequence;
        SafeHtmlProto safeHtmlProto;
        GetPhoneConsentResponse getPhoneConsentResponse = (GetPhoneConsentResponse) obj;
        SettableFuture<WhitePagesConsent> settableFuture = this.resultFuture;
        WhitePagesConsent whitePagesConsent;
        if (getPhoneConsentResponse != null) {
            ByteString byteString = getPhoneConsentResponse.sessionData_;
            List<Consent> list = getPhoneConsentResponse.consent_;
            // A null consent list gives a null bundle list and an empty text, not an empty list.
            if (list == null) {
                arrayList = null;
            } else {
                arrayList = new ArrayList<>();
                for (Consent consent : list) {
                    Bundle bundle = new Bundle();
                    // Each consent gets its own Bundle and is stored under the key
                    // "ProtobufUtils", so the list keeps one bundle per consent, in response
                    // order.
                    ProtobufUtils.addMessageToBundle(bundle, "ProtobufUtils", consent);
                    arrayList.add(bundle);
                }
            }
            ArrayList<String> arrayList2 = new ArrayList<>();
            if (list != null) {
                for (Consent consent2 : list) {
                    for (Text text : consent2.text_) {
                        if (text.text_ == null) {
                            // A Text with no HTML falls back to the default SafeHtmlProto instead
                            // of failing on null.
                            safeHtmlProto = SafeHtmlProto.DEFAULT_INSTANCE;
                        } else {
                            safeHtmlProto = text.text_;
                        }
                        // Consents with no Text entries add nothing, and one consent with several
                        // entries adds one string per entry.
                        arrayList2.add(new SafeHtml(safeHtmlProto.privateDoNotAccessOrElseSafeHtmlWrappedValue_).privateDoNotAccessOrElseSafeHtmlWrappedValue);
                    }
                }
                // For texts "A" and "B", the joined string "A<br/>B" is parsed so each text shows
                // on its own line. An empty consent list joins to "", which parses to empty text.
                charSequence = Html.fromHtml(TextUtils.join("<br/>", arrayList2));
            } else {
                // The consent list is null here, so a plain empty string stands in for the parsed
                // HTML.
                charSequence = "";
            }
            whitePagesConsent = new AutoValue_WhitePagesConsent(byteString, arrayList, charSequence);
        } else {
            whitePagesConsent = WhitePagesConsent.none();
        }
        settableFuture.set(whitePagesConsent);
    }
}
