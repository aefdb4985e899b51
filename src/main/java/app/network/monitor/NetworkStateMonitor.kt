/*
 * Publishes a Boolean connectivity flag as LiveData and listens for Wi-Fi or cellular networks
 * only while the LiveData has active observers. The callback is handed this monitor when it is
 * built.
 */
package app.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import constraints.NetworkStateCallback

class NetworkStateMonitor(context: Context) : LiveData<Boolean>() {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworks = mutableListOf<Network>()
    val networkCallback = NetworkStateCallback(6, this)

    override fun onActive() {
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        // Each activation resets observers to false, whatever the current network state is.
        value = false
    }

    override fun onInactive() {
        // LiveData alternates onActive and onInactive, so each unregister matches the registration
        // made in the preceding onActive.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object
}
