package live.ditto

import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

/**
 * A wrapper that wraps an Observer in a weak reference. This is useful because
 * Observers that are part of Observables completely outside of your control can introduce
 * memory leaks otherwise.
 */
class WeakObserver(observer: Observer, private val observed: Observable) : Observer {
    private val weakObserver = WeakReference(observer)

    override fun update(o: Observable?, arg: Any?) {
        // Once the wrapped observer is collected, the next notification removes this wrapper from
        // the Observable.
        weakObserver.get()?.update(o, arg) ?: observed.deleteObserver(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeakObserver

        // Compares referents, so two wrappers whose observers were both collected compare equal
        // when they watch the same Observable.
        if (weakObserver.get() != other.weakObserver.get()) { return false }
        if (observed != other.observed) { return false }

        return true
    }

    override fun hashCode(): Int {
        var result = weakObserver.hashCode()
        result = 31 * result + observed.hashCode()
        return result
    }
}
