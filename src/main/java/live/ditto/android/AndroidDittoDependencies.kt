/*
 * Extends the shared dependency contract so Android callers also supply a Context.
 */
package live.ditto.android

import android.content.Context
import live.ditto.DittoDependencies

interface AndroidDittoDependencies : DittoDependencies {
    fun context() : Context
}
