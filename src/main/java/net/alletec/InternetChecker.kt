/*
 * Checks whether the device can reach the Internet. It first looks at the active network's
 * transport, then runs an InternetProbe on a separate thread with a bounded wait. checkWithRetries
 * repeats that check with doubling delays. gate is shared with NetworkCheckLambda, which holds one
 * permit around each check, so at most three checks started that way run at once.
 */
package net.alletec

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException

object InternetChecker {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val gate = Semaphore(permits = 3)
    var backoffMillis = 0L

    fun checkInternet(context: Context, timeoutMillis: Int): ProbeResult {
        // With no Wi-Fi, cellular or Ethernet transport the result is TURN_OFF at once, and no
        // probe thread is started.
        if (!hasInternetTransport(context)) return ProbeResult.TURN_OFF
        val executorService = Executors.newCachedThreadPool()

        return try {
            val future = executorService.submit(InternetProbe(timeoutMillis))
            // The indexed call is Future.get with a timeout; it blocks until the probe returns or
            // the wait ends. A false probe result becomes TIMEOUT.
            if (future[timeoutMillis.toLong(), TimeUnit.MILLISECONDS]) { //BLOQUEA THREAD, NO USAR EN UI
                ProbeResult.SUCCESS
            } else {
                ProbeResult.TIMEOUT
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A TimeoutException from the wait, or any other probe failure, also ends as TIMEOUT.
            // Only a TLS handshake failure that the future wraps in ExecutionException is told
            // apart.
            if (e is ExecutionException && e.cause is SSLHandshakeException) {
                ProbeResult.SSL_HANDSHAKE // TLS roto ≠ sin Internet
            } else {
                ProbeResult.TIMEOUT
            }
        } finally {
            // shutdown accepts no new work but lets a probe still running after a timeout carry
            // on.
            executorService.shutdown()
        }
    }

    fun hasInternetTransport(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm == null) {
            return false
        } else {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            // Missing capabilities give false, the same as an unsupported transport.
            return caps != null &&
                    (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
    }

    /**
     * Retorna SUCCESS si accedio, si no TIMEOUT (o TURN_OFF, SSL_HANDSHAKE).
     * Reintentos con backoff.
     */
    suspend fun checkWithRetries(
            context: Context,
            timeoutMillis: Int,
            maxAttempts: Int,
            initialBackoffMillis: Long,
            maxBackoffMillis: Long
    ): ProbeResult {
        var attempt = 0
        var backoff = initialBackoffMillis
        // With maxAttempts of 0 or less the loop never runs and TIMEOUT is returned without
        // probing.
        var last = ProbeResult.TIMEOUT
        while (attempt < maxAttempts) {
            last = checkInternet(context, timeoutMillis)
            if (last == ProbeResult.SUCCESS)
                return last
            // SUCCESS and TURN_OFF end the loop early, while TIMEOUT and SSL_HANDSHAKE are
            // retried.
            if (ProbeResult.TURN_OFF == last)
                return last

            delay(backoff)
            // The wait doubles up to maxBackoffMillis, so with 500 and 2000 the waits are 500,
            // 1000, 2000, 2000 ms. A wait also follows the last failed attempt.
            backoff = (backoff * 2).coerceAtMost(maxBackoffMillis)
            attempt++
        }
        return last
    }
}
