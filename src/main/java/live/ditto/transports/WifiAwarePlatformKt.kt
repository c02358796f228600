/*
 * Timing shared with the platform: reset cooldown is 5000 + 2000 = 7000 ms.
 */
package live.ditto.transports

const val PASSPHRASE: String = "<passphrase>"

const val RETRY_DELAY_MS: Long = 5000

const val RESET_COOLDOWN_MS: Long = (RETRY_DELAY_MS + 2000)
