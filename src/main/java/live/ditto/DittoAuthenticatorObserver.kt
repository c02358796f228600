/*
 * Adapts a java.util.Observable to a Kotlin callback: update passes each notification's argument
 * on as a DittoAuthenticationStatus, and close or finalization unregisters it from the observable.
 * Equality and hashing use the observable and callback pair.
 */
package live.ditto

import java.io.Closeable
import java.util.Observable
import java.util.Observer

class DittoAuthenticatorObserver(
    private val observable: Observable,
    var callback: ((DittoAuthenticationStatus) -> Unit)
) : Observer, Closeable {
    override fun update(o: Observable?, arg: Any?) {
        // A null argument or one of any other type makes this cast throw before the callback runs.
        this.callback.invoke(arg as DittoAuthenticationStatus)
    }
    override fun close() {
        observable.deleteObserver(this)
    }
    protected fun finalize() {
        close()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DittoAuthenticatorObserver

        if (observable != other.observable) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = observable.hashCode()
        result = 31 * result + callback.hashCode()
        return result
    }
}
