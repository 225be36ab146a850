/*
 * Tracks device connectivity as a NetworkState held in a state flow, which reads UNKNOWN until a
 * callback first reports. The init block picks one of two callback classes by SDK level.
 * maybeSetContext registers that callback with the ConnectivityManager on its first call and
 * ignores later calls. The callbacks then write into the shared flow from system callback threads,
 * and read() returns the flow's current value.
 */
package com.google.android.libraries.social.populous.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import social.graph.autocomplete.LoggingEnums.NetworkStateEnum.NetworkState

/** Maintains the network state. Singleton. */
class NetworkMonitor {
  private var _context: Context? = null
  private val state = MutableStateFlow(NetworkState.UNKNOWN)

  private val active = AtomicInteger(0)

  val isActive: Boolean
    get() = active.get() > 0

  companion object {
    @JvmStatic val INSTANCE by lazy { NetworkMonitor() }
  }

  private val callback: NetworkCallback

  init {
    // The callback is constructed here and registered with a ConnectivityManager once a context is set.
    callback = if (SDK_INT >= VERSION_CODES.N) {
      NougatNetworkCallback(state)
    } else {
      LollipopNetworkCallback(state)
    }
  }

  @Synchronized
  fun maybeSetContext(context: Context) {
    if (_context == null) {
      // Keeps the application context rather than the caller's, so the singleton holds only the
      // app-wide context.
      _context = context.applicationContext
      val connectivityManager =
        _context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
      if (SDK_INT >= VERSION_CODES.N) {
        // The default-network callback reports only the system default network, so
        // NougatNetworkCallback can overwrite the state on each change.
        connectivityManager?.registerDefaultNetworkCallback(callback)
      } else {
        // Registers for every network with internet capability, so LollipopNetworkCallback may see
        // several networks at once and must count them.
        connectivityManager?.registerNetworkCallback(
          NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build(),
          callback
        )
      }
    }
  }

  fun read() = state.value

  /** Tracks the available networks and reports offline once none of them remains. */
  class LollipopNetworkCallback(private val state: MutableStateFlow<NetworkState>) : NetworkCallback() {
    private val allNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
      synchronized(allNetworks) {
        allNetworks.add(network)
      }
      state.value = NetworkState.ONLINE
    }

    override fun onLost(network: Network) {
      synchronized(allNetworks) {
        allNetworks.remove(network)
        // Goes OFFLINE only when the last tracked network is lost. For example, with Wi-Fi and
        // cellular both available, losing Wi-Fi leaves the state ONLINE.
        if (allNetworks.isEmpty()) {
          state.value = NetworkState.OFFLINE
        }
      }
    }
  }

  /** Derives the network state from the reported network capabilities. */
  class NougatNetworkCallback(private val state: MutableStateFlow<NetworkState>) : NetworkCallback() {

    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      state.value = if (networkCapabilities.hasCapability(NET_CAPABILITY_INTERNET)) {
        // On M and above, a network that has internet but is not validated counts as OFFLINE.
        // Wi-Fi is tested before cellular, so a network with both transports reports ONLINE_WIFI.
        if (SDK_INT >= VERSION_CODES.M && !networkCapabilities.hasCapability(NET_CAPABILITY_VALIDATED)) {
          NetworkState.OFFLINE
        } else if (networkCapabilities.hasTransport(TRANSPORT_WIFI)) {
          NetworkState.ONLINE_WIFI
        } else if (networkCapabilities.hasTransport(TRANSPORT_CELLULAR)) {
          NetworkState.ONLINE_CELLULAR
        } else {
          NetworkState.ONLINE
        }
      } else {
        NetworkState.OFFLINE
      }
    }

    override fun onLost(network: Network) {
      // The state stays OFFLINE until the next capabilities change for a new default network.
      state.value = NetworkState.OFFLINE
    }
  }
}
