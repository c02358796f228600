/*
 * Supplies the Android Context and keeps storage under the app's private files folder, creating
 * directories when asked and turning a permission failure during creation into a store error.
 */
package live.ditto.android

import android.content.Context
import java.io.File
import live.ditto.DittoError

data class DefaultAndroidDittoDependencies(
    private val context: Context
) : AndroidDittoDependencies {

    override fun context() = context

    override fun persistenceDirectory(): String {
        val dir = File(context.filesDir, "ditto").apply {
            // The mkdirs result is ignored, so the path is returned even when the folder could not
            // be created.
            mkdirs()
        }

        return dir.path
    }

    override fun ensureDirectoryExists(path: String) {
        val dir = File(path)

        if (!dir.exists()) {
            try {
                dir.mkdirs()
            } catch (e: SecurityException) {
                throw DittoError.StoreError(DittoError.StoreErrorReason.FailedToInitializeDittoDirectory(e))
            }
        }
    }
}
