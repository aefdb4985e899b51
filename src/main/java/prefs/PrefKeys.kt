package prefs

/**
 * Keys of the stored session data that SwitchCollector case 2 reads from a preferences snapshot.
 */
object PrefKeys {
    /** Key of the current session id. */
    @JvmField
    val KEY: String = "session_id"
}
