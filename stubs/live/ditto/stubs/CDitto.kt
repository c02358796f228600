// Stand-in core: one CDitto (identity, flags, documents, live queries and its callback thread) and the process-wide core state.
package live.ditto.stubs

import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import live.ditto.internal.swig.ffi.StoreObserverHandlerRust
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED

/** State that the native library keeps per process. */
object Core {
    @Volatile var sdkVersion: String? = null
    @Volatile var androidContext: Any? = null

    /** The message `ditto_error_message` hands out once, per thread. */
    val lastError = ThreadLocal<String?>()

    val random = SecureRandom()

    /** Records [message] for `ditto_error_message` and returns [status]. */
    fun fail(message: String, status: Int = 1): Int = status.also { lastError.set(message) }
}

enum class IdentityKind(val online: Boolean) {
    OFFLINE_PLAYGROUND(false), ONLINE_PLAYGROUND(true), ONLINE_WITH_AUTHENTICATION(true), SHARED_KEY(false), MANUAL(false)
}

/** What a `ditto_identity_config_make_*` call was given; [settings] holds the token, URL, key or certificate. */
class IdentityConfig(val kind: IdentityKind, val appId: String, siteId: BigInteger, val settings: Map<String, String>) {
    /** Site id 0 means a random one. */
    val siteId: BigInteger = if (siteId.signum() != 0) siteId else BigInteger(64, Core.random).max(BigInteger.ONE)
}

class CDitto(val persistenceDirectory: String, val identity: IdentityConfig) {
    val siteId get() = identity.siteId
    val appId get() = identity.appId

    /** Online identities need no licence; offline ones would need a verified token, and none verifies here. */
    val activated get() = identity.kind.online

    @Volatile var cloudSyncEnabled = false
    /** The transport platforms run while this is true (Net.kt). */
    @Volatile var syncActive = false
        set(value) { field = value; net.syncChanged(value) }
    @Volatile var syncWithV3Disabled = false
    @Volatile var deviceName = "Unknown"

    val store = DocStore()
    val attachments = Attachments(this)
    val diskUsage = DiskUsageWatch(this)
    val auth = AuthClient(this)
    val net = Net(this)
    val liveQueries = ConcurrentHashMap<Long, LiveQuery>()
    private val nextLiveQueryId = AtomicLong(1)
    private val callbacks: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "cditto-callbacks").apply { isDaemon = true }
    }

    /** Runs [task] on this instance's callback thread, after the ones posted before it. */
    fun post(task: () -> Unit) {
        if (callbacks.isShutdown) return
        callbacks.execute {
            try { task() } catch (t: Throwable) { t.printStackTrace() }
        }
    }

    /** Parses and runs one DQL statement, then tells the live queries on a changed collection. */
    fun execute(query: String, argsCbor: ByteArray?): QueryResult {
        val statement = Parser.parseStatement(query)
        val args = Codec.mapFromCbor(argsCbor)
        return synchronized(store) {
            store.execute(statement, args).also { if (it.mutatedIds.isNotEmpty()) changed(statement.collection) }
        }
    }

    /** Call with the store's monitor held, after a write to [collection]. */
    fun changed(collection: String) = liveQueries.values.filter { it.watches(collection) }.forEach { it.changed() }

    fun addLiveQuery(make: (Long) -> LiveQuery): LiveQuery = make(nextLiveQueryId.getAndIncrement()).also { liveQueries[it.id] = it }

    fun shutdown() {
        liveQueries.keys.toList().forEach { liveQueries.remove(it)?.stop() }
        syncActive = false
        auth.shutdown()
        callbacks.shutdown()
    }
}

/**
 * A registered query that gets a new result after each change to its collection. Results are taken
 * at change time; with [whenSignalled] a result delivered holds back the next until `signalNext`,
 * and only the newest held result is kept.
 */
abstract class LiveQuery(val ditto: CDitto, val id: Long, val collection: String, private val whenSignalled: Boolean) {
    private var started = false
    @Volatile private var stopped = false
    private var awaitingSignal = false
    private var held: Any? = null

    /** The current result, or null when it is the same as the last one; called with the store's monitor held. */
    protected abstract fun snapshot(): Any?

    /** Whether a write to the collection [name] may change the result. */
    open fun watches(name: String) = name == collection

    /** Hands a result to Java; called on the callback thread. */
    protected abstract fun deliver(result: Any)

    protected open fun onStop() {}

    fun start() = synchronized(ditto.store) {
        synchronized(this) {
            if (started || stopped) return
            started = true
            offer(snapshot() ?: return)
        }
    }

    fun changed() = synchronized(this) {
        if (started && !stopped) snapshot()?.let { offer(it) }
    }

    private fun offer(result: Any) {
        if (whenSignalled && awaitingSignal) {
            held = result
            return
        }
        awaitingSignal = whenSignalled
        ditto.post { if (!stopped) deliver(result) }
    }

    fun signalNext() = synchronized(this) {
        val next = held
        held = null
        if (next == null) awaitingSignal = false else ditto.post { if (!stopped) deliver(next) }
    }

    fun stop() {
        synchronized(this) {
            if (stopped) return
            stopped = true
        }
        onStop()
    }
}

/** A DQL store observer feeding a `StoreObserverHandlerRust` director; it holds a retain on it until stopped. */
class StoreObserver(
    ditto: CDitto,
    id: Long,
    private val select: Select,
    private val args: Doc,
    private val handler: StoreObserverHandlerRust,
    whenSignalled: Boolean,
) : LiveQuery(ditto, id, select.collection, whenSignalled) {
    init {
        dittoffiJNI.SwigDirector_StoreObserverHandlerRust_java_retain(handler)
    }

    override fun snapshot(): Any = ditto.store.execute(select, args)

    override fun deliver(result: Any) {
        val params = Handles.put(Struct("query_result" to Handles.put(result)))
        dittoffiJNI.SwigDirector_StoreObserverHandlerRust_eventHandler(handler, params)
    }

    override fun onStop() = dittoffiJNI.SwigDirector_StoreObserverHandlerRust_java_release(handler)

    companion object {
        fun register(ditto: CDitto, handler: StoreObserverHandlerRust, query: String, argsCbor: ByteArray?, whenSignalled: Boolean): Long {
            val select = Parser.parseStatement(query) as? Select
                ?: throw CoreException(DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED, "Only SELECT statements can be observed: $query")
            val args = Codec.mapFromCbor(argsCbor).also { DocStore.checkArgs(select, it) }
            return ditto.addLiveQuery { StoreObserver(ditto, it, select, args, handler, whenSignalled) }.id
        }
    }
}
