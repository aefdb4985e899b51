package app.sessions

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Session restart timeouts as boxed [Duration]s, for the Java config providers (Java can't box a value class). */
object SessionDurations {
    /** The timeout of [seconds] whole seconds, e.g. 1800 for 30 minutes. */
    @JvmStatic
    @JvmName("ofSeconds")
    fun ofSeconds(seconds: Int): Duration? = seconds.toDuration(DurationUnit.SECONDS)
}
