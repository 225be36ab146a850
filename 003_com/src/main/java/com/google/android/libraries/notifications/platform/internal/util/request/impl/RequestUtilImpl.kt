package com.google.android.libraries.notifications.platform.internal.util.request.impl

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.internal.rpc.impl.CapabilitiesProvider
import com.google.android.libraries.notifications.platform.internal.util.request.RequestUtil
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.common.base.Optional
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.notifications.frontend.data.RenderContext
import com.google.notifications.frontend.data.`RenderContext$DeviceInfo`
import com.google.notifications.frontend.data.`RenderContextKt$DeviceInfoKt$Dsl` as DeviceInfoDsl
import java.util.Locale
import java.util.TimeZone
import javax.inject.Provider

/**
 * Describes this device and app to the back end in each account's registration: the device
 * (pixel ratio, OS, model, maker, country), the app's version, the language and the time zone.
 * It takes what the app component's factory hands it; the config, the registration data
 * providers, the capabilities, the executor and the in-app push flag are kept, not asked (a
 * caller that has only the Context, as the registration handler's test, leaves them unset).
 */
class RequestUtilImpl
@JvmOverloads
constructor(
  private val context: Context,
  private val gnpConfig: GnpConfig? = null,
  private val unifiedGnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider> = Optional.absent(),
  private val gnpFetchOnlyRegistrationDataProvider: Optional<GnpRegistrationDataProvider> = Optional.absent(),
  private val gnpFcmRegistrationDataProvider: Optional<GnpRegistrationDataProvider> = Optional.absent(),
  private val capabilitiesProvider: CapabilitiesProvider? = null,
  private val lightweightExecutor: ListeningExecutorService? = null,
  private val inappPushEnabledFlag: Provider<Boolean>? = null,
) : RequestUtil {
  override fun createRenderContext(
    accountRepresentation: AccountRepresentation,
    registeredAccounts: Set<AccountRepresentation>,
    targetType: TargetType,
  ): RenderContext {
    val deviceInfo = `RenderContext$DeviceInfo`.newBuilder()
    DeviceInfoDsl.`setDevicePixelRatio$ar$objectUnboxing$b770fece_0`(
      context.resources.displayMetrics.density,
      deviceInfo,
    )
    DeviceInfoDsl.`setSdkType$ar$objectUnboxing$19ef26bf_0$ar$edu$ar$ds`(deviceInfo)
    DeviceInfoDsl.`setSdkVersion$ar$objectUnboxing$5e2e30e1_0$ar$ds`(deviceInfo)
    try {
      @Suppress("DEPRECATION")
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
      packageInfo.versionName?.let {
        DeviceInfoDsl.`setAppVersion$ar$objectUnboxing$5e2e30e1_0`(it, deviceInfo)
      }
      @Suppress("DEPRECATION")
      DeviceInfoDsl.`setAppVersionCode$ar$objectUnboxing$5e2e30e1_0`(
        packageInfo.versionCode.toString(),
        deviceInfo,
      )
    } catch (e: PackageManager.NameNotFoundException) {
      // The app's own package is always found; without it the versions stay unset.
    }
    Build.VERSION.RELEASE?.let { DeviceInfoDsl.`setOsVersion$ar$objectUnboxing$5e2e30e1_0`(it, deviceInfo) }
    Build.ID?.let { DeviceInfoDsl.`setOsBuildId$ar$objectUnboxing$5e2e30e1_0`(it, deviceInfo) }
    Build.MODEL?.let { DeviceInfoDsl.`setOsModel$ar$objectUnboxing$5e2e30e1_0`(it, deviceInfo) }
    DeviceInfoDsl.`setAndroidSdkVersion$ar$objectUnboxing$780c9d0c_0`(Build.VERSION.SDK_INT, deviceInfo)
    Build.MANUFACTURER?.let {
      DeviceInfoDsl.`setDeviceManufacturer$ar$objectUnboxing$5e2e30e1_0`(it, deviceInfo)
    }
    Build.DEVICE?.let { DeviceInfoDsl.`setDeviceName$ar$objectUnboxing`(it, deviceInfo) }
    DeviceInfoDsl.`setCountryCode$ar$objectUnboxing$5e2e30e1_0`(Locale.getDefault().country, deviceInfo)
    return RenderContext.newBuilder()
      .setDeviceInfo(DeviceInfoDsl.`_build$ar$objectUnboxing$573389c3_0`(deviceInfo))
      .setLanguageCode(Locale.getDefault().toLanguageTag())
      .setTimeZone(TimeZone.getDefault().id)
      .build() as RenderContext
  }
}
