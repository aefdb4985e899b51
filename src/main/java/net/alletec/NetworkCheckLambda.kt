/*
 * Runs one check, or a retried one when attempts exceeds 1, while holding a gate permit. It then
 * reports on the main dispatcher: onResult for SUCCESS, otherwise onFailure with the ProbeResult.
 */
package net.alletec

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkCheckLambda(
        private val attempts: Int,
        private val context: Context,
        private val timeoutMillis: Int,
        private val onResult: () -> Unit,
        private val onFailure: (ProbeResult) -> Unit
) {
    suspend fun start() {
        // acquire suspends while three permits are taken. The finally block releases the permit
        // even if the check or callback throws or the coroutine is cancelled.
        InternetChecker.gate.acquire()
        try {
            val result = kotlin.run {
                if (attempts <= 1) {
                    // checkInternet blocks the thread running start until the probe ends or times
                    // out.
                    InternetChecker.checkInternet(context, timeoutMillis)
                } else {
                    // Further attempts wait 500, then 1000, then 2000 ms each.
                    InternetChecker.checkWithRetries(
                            context, timeoutMillis,
                            maxAttempts = attempts,
                            initialBackoffMillis = 500,
                            maxBackoffMillis = 2_000
                    )
                }
            }

            withContext(Dispatchers.Main) {
                if (result == ProbeResult.SUCCESS) onResult() else onFailure(result)
            }
        } finally {
            InternetChecker.gate.release()
        }
    }
}
