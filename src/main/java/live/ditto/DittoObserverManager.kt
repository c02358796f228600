/*
 * An Observable that registers each observer wrapped in a WeakObserver, together with this
 * manager. It also makes setChanged public, so callers outside the class can mark a change before
 * notifying.
 */
package live.ditto

import java.util.Observable
import java.util.Observer

internal class DittoObserverManager : Observable() {

    @Synchronized
    override fun addObserver(observer: Observer) {
        super.addObserver(WeakObserver(observer, this))
    }

    @Synchronized
    override fun deleteObserver(observer: Observer) {
        super.deleteObserver(WeakObserver(observer, this))
    }

    public override fun setChanged() {
        super.setChanged()
    }
}
