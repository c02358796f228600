package live.ditto

import java.lang.ref.WeakReference

import live.ditto.internal.getMethodName
import live.ditto.internal.swig.ffi.dittoffi

/**
 * Sync class manages sync subscriptions on a local peer.
 *
 * Sync subscriptions considered during sync operations.
 * Each sync subscription maps to a query.
 */
class DittoSync internal constructor(ditto: Ditto) {

    companion object {
        const val TAG: String = "DittoSync"
    }

    /**
     * Currently registered sync subscriptions.
     */
    var subscriptions: kotlin.collections.Set<DittoSyncSubscription> = setOf()
        /**
         * Replaced wholesale under the lock rather than mutated, so a set a caller already holds
         * never changes underneath it.
         */
        private set

    private val weakDitto = WeakReference(ditto)
    private val ditto: Ditto
        get() = weakDitto.get() ?: throw DittoError.FatalError(
            """
            Failure getting reference to Ditto in $TAG.${getMethodName()}
            """.trimIndent()
        )

    /**
     * Registers sync subscription for a query with optional arguments.
     *
     * @param query Query to use for sync subscription
     * @param arguments Arguments pertaining to query to use for sync subscription
     * @return Sync subscription object that must remain allocated for subscription
     * to stay active
     */
    @JvmOverloads
    fun registerSubscription(
        query: String,
        arguments: Map<String, Any>? = null): DittoSyncSubscription {
        // Null arguments give null CBOR; a map that encodes to null throws StoreError.
        val argumentsCbor = arguments?.let {
            cborObjectMapper.writeValueAsBytes(it) ?: throw DittoError.StoreError(DittoError.StoreErrorReason.QueryArgumentsInvalid)
        }
        // Read once so the FFI call and the new subscription use the same instance, and a
        // collected Ditto fails here before any native work.
        val ditto = this.ditto
        val swigResult = ditto.dittoHandleWrapper.withUnwrapped(getMethodName().toString()) {
            dittoffi.dittoffi_try_add_sync_subscription(
                it,
                query,
                argumentsCbor
            )
        }
        // Throws before the subscription is created or recorded, so a failed registration leaves
        // subscriptions unchanged.
        swigResult.getError()?.let {
            throw DittoError.fromFfi(it)
        }
        // The CBOR bytes are kept so removal sends exactly the encoding used when adding.
        val subscription = DittoSyncSubscription(ditto, query, arguments, argumentsCbor)
        synchronized(this) {
            subscriptions = subscriptions.toMutableSet().apply {
                add(subscription)
            }.toSet()
        }
        return subscription
    }

    /**
     * Unregisters sync subscription from sync engine to disable sync for
     * data defined by the subscription.
     *
     * @param syncSubscription Sync subscription to unregister from sync engine
     * @return Bool representing if the `DittoSyncSubscription` was successfully
     * unregistered.
     */
    internal fun unregisterSubscription(syncSubscription: DittoSyncSubscription): Boolean {
        // Rejects subscriptions created by another Ditto instance.
        if (syncSubscription.ditto != this.ditto) {
            throw DittoError.FatalError("Can't unregister sync subscription that does not belong to this `Ditto` instance: $syncSubscription")
        }
        // Only the caller that actually removes the entry reaches the native call; a repeated
        // unregister returns false without touching the FFI.
        val removed = synchronized(this) {
            val remaining = subscriptions.toMutableSet()
            val wasRemoved = remaining.remove(syncSubscription)
            subscriptions = remaining.toSet()
            wasRemoved
        }
        if (!removed) {
            return false
        }
        val swigResult = ditto.dittoHandleWrapper.withUnwrapped(getMethodName().toString()) {
            dittoffi.dittoffi_try_remove_sync_subscription(
                it,
                syncSubscription.queryString,
                syncSubscription.queryArgumentsCbor
            )
        }
        // The entry is already gone from subscriptions when this throws.
        swigResult.getError()?.let {
            throw DittoError.fromFfi(it)
        }
        return true
    }
}
