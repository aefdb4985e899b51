package lj

import timber.log.Timber

/**
 * Debug trace of the trim screens.
 */
object AppLog {
    fun log(message: String) {
        // This goes through Timber, so nothing is written until a tree is planted.
        Timber.d(message)
    }
}
