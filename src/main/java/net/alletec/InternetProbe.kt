/*
 * Probes reachability in one blocking call. An HTTPS GET to a fixed host counts only on status
 * 200, and a 429 answer falls back to a TCP connection to a public DNS server. InternetChecker
 * runs it on a worker thread and bounds the wait.
 */
package net.alletec

import android.os.StrictMode
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Callable
import javax.net.SocketFactory

class InternetProbe(private val timeoutMillis: Int) : Callable<Boolean> {
    override fun call(): Boolean {
        // Lets this worker thread do network I/O without StrictMode objecting.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        val urlConnection =
            FirebasePerfUrlConnection.instrument(URL("https://www.google.com").openConnection()) as HttpURLConnection
        urlConnection.setRequestProperty("User-Agent", "Android")
        urlConnection.setRequestProperty("Connection", "close")
        urlConnection.requestMethod = "GET"
        // Both timeouts use the same value the caller waits on.
        urlConnection.connectTimeout = timeoutMillis
        urlConnection.readTimeout = timeoutMillis
        urlConnection.connect()
        // Any status other than 200 or 429 gives false. Exceptions from connect reach the caller
        // wrapped in ExecutionException.
        return if (urlConnection.responseCode == 429) {
            // Rate limited: check that a public DNS server is reachable instead
            val socketFactory = SocketFactory.getDefault()
            try {
                // A null socket gives false, and use closes the socket once connected.
                socketFactory.createSocket()?.use { socket ->
                    socket.connect(
                        InetSocketAddress("8.8.8.8", 53),
                        timeoutMillis
                    )
                    true
                } ?: false
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        } else urlConnection.responseCode == 200
    }
}
