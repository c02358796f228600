/*
 * Tells a Ditto instance whether the app is in the foreground or background by following lifecycle
 * events. onStart calls updateAppBackgroundForeground with true and onStop calls it with false.
 * The create, resume, pause and destroy events are only logged.
 */
package live.ditto

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class AppLifecycleListener(ditto: Ditto) : DefaultLifecycleObserver {
    companion object {
        private const val TAG = "AppLifecycleListener"
    }
    /**
     * Held weakly so this observer does not keep Ditto alive; once Ditto is collected, start and
     * stop only log.
     */
    val ditto = WeakReference(ditto)

    override fun onCreate(owner: LifecycleOwner) {
        DittoLog.d(TAG, "onCreate event")
    }

    override fun onStart(owner: LifecycleOwner) {
        DittoLog.i(TAG, "Application has been put to foreground")
        ditto.get()?.updateAppBackgroundForeground(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        DittoLog.i(TAG, "Application has been put to background")
        ditto.get()?.updateAppBackgroundForeground(false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        DittoLog.d(TAG, "onDestroy event")
    }

    override fun onPause(owner: LifecycleOwner) {
        DittoLog.d(TAG, "onPause event")
    }

    override fun onResume(owner: LifecycleOwner) {
        DittoLog.d(TAG, "onResume event")
    }
}
