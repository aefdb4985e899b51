package net.alletec

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import android.net.Network
import java.net.UnknownHostException

class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networks = ArrayList<Network>()

    private val networkCallback = object : NetworkCallback() {
        // A new network is judged on its own: the value is whether it reaches the probe host.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks.add(network)
            postValue(isNetworkReachable(network))
        }

        // The lost network is dropped first; the value stays true while any remaining network
        // reaches the probe host, and an empty list gives false.
        override fun onLost(network: Network) {
            super.onLost(network)
            networks.remove(network)
            postValue(networks.any { isNetworkReachable(it) })
        }
    }

    // Resolves a root DNS server through the given network; the lookup blocks the calling thread.
    private fun isNetworkReachable(network: Network): Boolean =
        try {
            network.getByName("a.root-servers.net") != null
        } catch (e: UnknownHostException) {
            false
        }

    // Becomes active: listen for Wi-Fi/cellular changes and publish the current state
    override fun onActive() {
        try {
            val builder = NetworkRequest.Builder()
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

            // Registering before reading the current network means that a change happening between
            // the two steps still reaches the callback.
            connectivityManager.registerNetworkCallback(
                builder.build(),
                networkCallback
            )
            val activeNetwork =
                connectivityManager.activeNetwork
            // A null active network or null capabilities counts as disconnected. Only Wi-Fi or
            // cellular counts as connected; Ethernet does not.
            val isConnected = activeNetwork != null && connectivityManager.getNetworkCapabilities(
                activeNetwork
            )?.let {
                it.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || it.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
            } == true
            postValue(isConnected)
        } catch (e: Exception) {
            // Failures are logged and swallowed, so no value is published when registration fails.
            e.printStackTrace()
        }
    }

    // Becomes inactive: stop listening
    override fun onInactive() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
