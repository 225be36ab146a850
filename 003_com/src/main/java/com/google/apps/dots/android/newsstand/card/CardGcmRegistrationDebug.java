/*
 * A debug card for push registration. The static bindDebugInfo fills a Data bag from live app
 * state: the FCM token, country, sync status, device id and registration status. onFinishInflate
 * finds the text views and gives each of six buttons a listener built with this card.
 * sendTestNotification builds a notification proto whose payload carries a hashed account id, then
 * sends it through the registration's debug sender with a callback.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;

import unnamed.ViewHelper;
import unnamed.FutureUtil;
import unnamed.RegistrationService;
import unnamed.NotificationRegistration;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.NotificationType;
import unnamed.NotificationUtil;
import unnamed.DebugNotificationSender;
import unnamed.AccountInfo;
import unnamed.AccountService;
import unnamed.DeviceIds;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import unnamed.AndroidUtil;
import unnamed.SendTestMessageClickListener;
import unnamed.DeleteTokenClickListener;
import unnamed.TestGcmClickListener;
import unnamed.SilentMetadataClickListener;
import unnamed.SilentUsageClickListener;
import unnamed.SilentRecommendationsClickListener;
import unnamed.NotificationCallback;
import unnamed.DebugCardLinearLayout;
import unnamed.Logger;
import unnamed.RegistrationFuture;
import unnamed.FirebaseContext;
import unnamed.InstanceIdLock;
import unnamed.NotificationProtoBuilder;
import unnamed.PayloadProtoBuilder;
import unnamed.PayloadProto;
import unnamed.NotificationProto;
import unnamed.Preference;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.Data;
import unnamed.NotificationPriority;
import dagger.Lazy;

public class CardGcmRegistrationDebug extends DebugCardLinearLayout {

  public static final Logger logger =
      Logger.create("com/google/apps/dots/android/newsstand/card/CardGcmRegistrationDebug");

  public static final Data$Key titleKey = new Data$Key(2131362010);
  public static final Data$Key tokenKey = new Data$Key(2131362009);
  public static final Data$Key countryKey = new Data$Key(2131362007);
  public static final Data$Key syncStatusKey = new Data$Key(2131362012);
  public static final Data$Key deviceIdKey = new Data$Key(2131362008);
  public static final Data$Key configStatusKey = new Data$Key(2131362011);


  public TextView tokenText;
  public TextView countryText;
  public TextView syncText;
  public TextView deviceIdText;
  public TextView configText;
  /**
   * Must hold a NotificationRegistration by the time sendTestNotification runs, because its value
   * is cast to one.
   */
  public Preference sendPreference;
  public Preference accountPreference;
  public Preference tokenPreference;
  public SnackbarUtil snackbarUtil;
  /** The Chime registration syncer ChimeRegistrationSyncCallable syncs through; nothing sets it yet. */
  public Lazy chimeRegistrationSyncer;

  public CardGcmRegistrationDebug(Context context) {
    this(context, null);
  }

  public CardGcmRegistrationDebug(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardGcmRegistrationDebug(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Each of the six buttons gets its own listener, and every listener is built with this card.
    tokenText = (TextView) findViewById(2131363638);
    countryText = (TextView) findViewById(2131362863);
    syncText = (TextView) findViewById(2131362892);
    deviceIdText = (TextView) findViewById(2131362867);
    configText = (TextView) findViewById(2131364477);
    Button button = (Button) findViewById(2131364219);
    button.setOnClickListener(new SendTestMessageClickListener(this));
    button = (Button) findViewById(2131364126);
    button.setOnClickListener(new DeleteTokenClickListener(this));
    button = (Button) findViewById(2131363770);
    button.setOnClickListener(new TestGcmClickListener(this));
    button = (Button) findViewById(2131362801);
    button.setOnClickListener(new SilentMetadataClickListener(this));
    button = (Button) findViewById(2131362802);
    button.setOnClickListener(new SilentUsageClickListener(this));
    button = (Button) findViewById(2131362803);
    button.setOnClickListener(new SilentRecommendationsClickListener(this));
  }

  /**
   * Reads nothing from its argument. Every value comes from Firebase, injected services and the
   * app's resources and configuration.
   */
  public static void bindDebugInfo(Data data) {
    // Firebase is initialized with the app context before its default context is used below.
    FirebaseContext.initialize(AndroidUtil.getAppContext());
    data.put(BindAdapter.DK_VIEW_RES_ID,
        2131558725);
    data.put(CardGcmRegistrationDebug.titleKey, "FCM");

    InstanceIdLock lock = FirebaseInstanceId.a;
    FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseContext.getDefault());
    FirebaseInstanceId.h(instance.d);
    if (instance.m(instance.b())) {
      instance.k();
    }
    // The token string is read from the instance after the calls above.
    String s = instance.d();
    data.put(tokenKey, s);
    AccountService accountService = NSInject.get(AccountService.class);
    AccountInfo accountInfo = accountService.getAccountInfo();
    data.put(CardGcmRegistrationDebug.countryKey,
        AndroidUtil.getAppResources().getConfiguration().locale.getDisplayCountry());
    data.put(CardGcmRegistrationDebug.syncStatusKey, accountInfo.getSyncStatus());
    String deviceId = DeviceIds.getDeviceId(AndroidUtil.getAppContext());
    data.put(CardGcmRegistrationDebug.deviceIdKey, deviceId);
    RegistrationService registrationService =
        NSInject.get(RegistrationService.class);
    RegistrationFuture registration = registrationService.getRegistration();
    // When the registration future is done, its result is shown as a String. Otherwise the literal
    // "not ready" is shown, so binding does not wait on an unfinished registration.
    String statusCode = FutureUtil.isDone(registration) ? (String) FutureUtil.getNow(registration, false, 0L, null) : "not ready";
    data.put(CardGcmRegistrationDebug.configStatusKey, statusCode);
  }

  /**
   * Sends one test notification of the given type to the account of the registration held in
   * tokenPreference. The result is reported to a NotificationCallback that holds this card, the
   * view's ViewHelper and the type.
   */
  public final void sendTestNotification(View view, NotificationType notificationType) {
    ViewHelper viewHelper = ViewHelper.find(view);
    NotificationRegistration registration = (NotificationRegistration) tokenPreference.get();

    NotificationCallback callback = new NotificationCallback(this, viewHelper, notificationType);

    Preference senderPreference = registration.senderPreference;
    String typeName = notificationType.name();
    DebugNotificationSender sender = (DebugNotificationSender) senderPreference.get();
    String accountName = registration.getAccountName();
    NotificationPriority priority = NotificationPriority.defaultPriority();
    // Lower-casing with Locale.US keeps the id independent of the device locale. For example, a
    // type named FOO gives "gnews_silent_notification_foo".
    String notificationId =
        String.format("gnews_silent_notification_%s", notificationType.name().toLowerCase(Locale.US));

    NotificationProtoBuilder notificationBuilder =
        (NotificationProtoBuilder) NotificationProto.DEFAULT_INSTANCE.createBuilder();
    PayloadProtoBuilder payloadBuilder =
        (PayloadProtoBuilder) PayloadProto.DEFAULT_INSTANCE.createBuilder();
    // Only a hash of the sender's account id is put in the payload.
    String accountId = NotificationUtil.hashId(sender.accountManager.getAccount().getId());
    // copyOnWrite lets the builder own its instance before fields are written into it directly.
    payloadBuilder.copyOnWrite();
    PayloadProto payload = payloadBuilder.instance;
    // getClass() throws on a null account id before it is stored.
    accountId.getClass();
    payload.bitField0_ |= 1;
    payload.accountId = accountId;
    notificationBuilder.copyOnWrite();
    NotificationProto notification = notificationBuilder.instance;
    // The payload is built before it is attached, so the notification holds the finished payload.
    PayloadProto builtPayload = (PayloadProto) payloadBuilder.build();
    builtPayload.getClass();
    notification.payload = builtPayload;
    // Sets the notification's presence bit for the field just assigned, as the payload's was set
    // above.
    notification.bitField0_ |= 0x400;

    // The sender receives the registration's account name, the id, the built notification, the
    // default priority and the type name.
    sender.send(accountName, notificationId, (NotificationProto) notificationBuilder.build(),
        priority, typeName, null, callback);
  }
}
