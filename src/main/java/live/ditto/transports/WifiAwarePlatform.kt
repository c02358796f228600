/*
 * Bridges the native Wi-Fi Aware transport (WifiAwareRust) to Android's Wi-Fi Aware service.
 * Construction reads two system parameters and registers client and server transports. If the
 * device has the feature, it then posts an attach to a background HandlerThread. After an attach,
 * the saved search and advertise params are replayed, which create a WifiAwareSubscriber or
 * WifiAwarePublisher. Retries of the attach and of role starts are posted on the main looper under
 * retryToken, and resets under resetToken, so each group can be cancelled together. A failed
 * attach or a terminated session queues a delayed stop-and-start reset, limited by a cooldown;
 * connection maps and error counts feed isStale.
 */
package live.ditto.transports

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.Characteristics
import android.net.wifi.aware.WifiAwareManager
import android.net.wifi.aware.WifiAwareSession
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import live.ditto.DittoLog
import live.ditto.internal.ffi.FfiResource
import live.ditto.internal.swig.ffi.ConnectState_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.WifiAwareRust
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffiConstants
import live.ditto.internal.swig.ffi.dittoffi_wifi_aware_system_parameter_u64_t

/**
 * Keeps only a WeakReference to the manager, so background-mode updates are dropped once the
 * manager has been collected.
 */
internal class WifiAwarePlatform(public val context: Context, dittoHandle: SWIGTYPE_p_CDitto, private val manager: WeakReference<DittoWifiAwareManager>) : WifiAwareRust() {
    /**
     * Maps each connected peer's announce to the elapsedRealtime of its connect. While this map or
     * connectedServer is non-empty, isStale returns false.
     */
    private val connectedClient: ConcurrentHashMap<String, Long>
    private val connectedServer: ConcurrentHashMap<String, Long>
    /**
     * Runs attach retries, role retries, resets and restores on the app's main looper.
     */
    private val mainHandler: Handler
    private val backgroundThread: HandlerThread

    /**
     * Set by queueDelayedReset so that at most one reset is queued at a time; cleared by
     * resetWifiAware whether it runs or is ignored.
     */
    private var pendingReset: Boolean = false
    /**
     * Starts at construction time, so a reset requested within the cooldown right after creation
     * is ignored as well.
     */
    private var lastResetTimestamp: Long

    private val announceToNodeElectState: ConcurrentHashMap<String, NodeElectState> =
        ConcurrentHashMap()

    /**
     * Non-null means searching was requested. It survives loss of the session, so
     * restorePreviousAdvertisingScanningStates can replay it; only clientStopSearching clears it.
     */
    private var clientSearchingParams: ClientSearchingParams? = null

    private var serverAdvertisingParams: ServerAdvertisingParams? = null

    /**
     * Set to null by close. Every post checks it first, so no background work is queued after
     * close.
     */
    internal var handler: Handler? = null

    public var recentErrorDurationMs: Long = 0
    /**
     * Threshold for isStale: a publisher or subscriber whose errorCount reaches this value counts
     * as stale.
     */
    private var maxErrorCount: Long = 0

    public var awareSession: WifiAwareSession? = null
    internal var characteristics: Characteristics? = null

    private var wifiAwarePublisher: WifiAwarePublisher? = null
    private var wifiAwareSubscriber: WifiAwareSubscriber? = null

    /**
     * Ensures goOnlineRequest is posted only on the first attach after start. stop clears it, so
     * the next attach goes online again.
     */
    internal var isStarted: Boolean = false
    private var closed: Boolean = false
    /**
     * Plain objects used only as identity tokens, so removeCallbacksAndMessages can cancel the
     * retry group or the reset group alone.
     */
    private val retryToken: Any
    private val resetToken: Any

    init {
        DittoLog.d(TAG, "Init")

        FfiResource.retain(this)

        this.retryToken = Any()
        this.resetToken = Any()

        this.connectedClient = ConcurrentHashMap()
        this.connectedServer = ConcurrentHashMap()

        this.lastResetTimestamp = SystemClock.elapsedRealtime()

        this.mainHandler = Handler(this.context.mainLooper)

        val backgroundThread = HandlerThread("ditto-wifi-aware")
        backgroundThread.start()
        this.backgroundThread = backgroundThread
        this.handler = Handler(backgroundThread.looper)

        // If either parameter lookup has no success value, `!!` throws and construction fails.
        this.maxErrorCount = dittoffi.dittoffi_ditto_get_system_parameter_u64(
            dittoHandle,
            dittoffiConstants.DITTOFFI_TRANSPORTS_WIFI_AWARE_MAX_ERROR_COUNT_NAME
        )
            .success!!.toLong()
        this.recentErrorDurationMs = dittoffi.dittoffi_ditto_get_system_parameter_u64(
            dittoHandle,
            dittoffiConstants.DITTOFFI_TRANSPORTS_WIFI_AWARE_RECENT_ERROR_DURATION_MS_NAME
        )
            .success!!.toLong()

        // Both transports are registered even when the device lacks Wi-Fi Aware; only start() is
        // skipped.
        this.addWifiAwareClientTransport(dittoHandle)
        this.addWifiAwareServerAdvertiser(dittoHandle)

        if (!this.context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE)) {
            DittoLog.e(TAG, "Device DOES NOT support WiFi Aware, skipping setup")
        } else {
            DittoLog.d(TAG, "Device supports WiFi Aware")
            this.start()
        }
    }

    /**
     * Reflects saved params, not a live subscriber, so a search still waiting for a session counts
     * as searching.
     */
    public fun isSearching(): Boolean {
        return clientSearchingParams != null
    }

    public fun isAdvertising(): Boolean {
        return serverAdvertisingParams != null
    }

    /**
     * Overwrites unconditionally and returns the previous state, or null for an announce seen for
     * the first time.
     */
    public fun updateNodeElectState(
        announce: String,
        state: NodeElectState
    ): NodeElectState? {
        val oldState = announceToNodeElectState[announce]
        DittoLog.d(TAG, "NodeRole($announce) $oldState => $state")
        announceToNodeElectState[announce] = state

        return oldState
    }

    public fun getNodeElectState(announce: String): NodeElectState? {
        return announceToNodeElectState[announce]
    }

    /**
     * Uses putIfAbsent, so callers racing on a new announce all get the same instance: if another
     * thread inserted first, its state is returned and the fresh one is discarded.
     */
    public fun getNodeElectStateOrDefault(announce: String): NodeElectState {
        var state = announceToNodeElectState[announce]
        if (state == null) {
            state = NodeElectState()
            val oldState = announceToNodeElectState.putIfAbsent(announce, state)
            if (oldState != null) {
                state = oldState
            }
        }
        return state
    }

    /**
     * Example: with maxErrorCount 5, a publisher errorCount of 5 returns true, but one entry in
     * connectedClient makes the result false regardless. A role that was never created adds
     * nothing to the check.
     */
    public fun isStale(): Boolean {
        // Never stale while there are active connections
        if (!this.connectedClient.isEmpty() || !this.connectedServer.isEmpty()) {
            return false
        }

        // Check the publisher staleness
        val publisherErrorCount =
            (if (this.wifiAwarePublisher != null) this.wifiAwarePublisher!!.errorCount() else null)
        if (publisherErrorCount != null) {
            DittoLog.d(TAG, "publisher error count: $publisherErrorCount")
            if (publisherErrorCount >= this.maxErrorCount) {
                DittoLog.w(TAG, "Detected a stale publisher.")
                return true
            }
        }

        // Check the subscriber staleness
        val subscriberErrorCount =
            (if (this.wifiAwareSubscriber != null) this.wifiAwareSubscriber!!.errorCount() else null)
        if (subscriberErrorCount != null) {
            DittoLog.d(TAG, "subscriber error count: $subscriberErrorCount")
            if (subscriberErrorCount >= this.maxErrorCount) {
                DittoLog.w(TAG, "Detected a stale subscriber.")
                return true
            }
        }

        return false
    }

    /**
     * closed is set before stop, so an onAttached that arrives later closes its session instead of
     * storing it. Retries and resets are cancelled first so none of them restarts the transport
     * during shutdown.
     */
    public override fun close() {
        DittoLog.d(TAG, "WiFi aware shutting down")
        if (this.closed) {
            DittoLog.d(TAG, "Already closed, returning.")
            return
        }
        super.close()
        this.closed = true
        this.mainHandler.removeCallbacksAndMessages(retryToken)
        this.mainHandler.removeCallbacksAndMessages(resetToken)
        this.stop()
        if (this.handler != null) {
            this.handler!!.post {
                this.removeWifiAwareClientTransport()
                this.removeWifiAwareServerAdvertiser()
            }
        }
        // Cleared only now, so the work stop() and the removal above posted still runs before the thread ends.
        this.handler = null
        this.backgroundThread.quitSafely()
    }

    /**
     * Runs on the background thread when posted by start, or on the main looper when retried or
     * called from restore. Missing permissions cause a retry every RETRY_DELAY_MS until granted or
     * cancelled. An unavailable manager is only logged and not retried here.
     */
    public fun doAttach() {
        DittoLog.d(TAG, "doAttach")
        val permissions = DittoSyncPermissions(this.context).missingWiFiAwarePermissions()
        if (permissions.size != 0) {
            DittoLog.e(
                TAG,
                "Ditto WiFi Aware sync is restricted due to missing " +
                    "permissions. Please check both AndroidManifest.xml and calls to ActivityCompat.requestPermissions(). <https://docs.ditto.live/android/installation#android-platform-permissions>"
            )
            // Posted under retryToken, so stop, close or a later successful attach cancels it.
            this.mainHandler.postDelayed(::doAttach, this.retryToken, RETRY_DELAY_MS)
        } else {
            val systemService = this.context.getSystemService(Context.WIFI_AWARE_SERVICE)
            var wifiAwareManager: WifiAwareManager? = null
            if (systemService is WifiAwareManager) {
                wifiAwareManager = systemService
            }

            if (wifiAwareManager == null || !wifiAwareManager.isAvailable()) {
                DittoLog.d(TAG, "WiFi Aware not available")
            } else {
                this.characteristics = wifiAwareManager.getCharacteristics()
                // Attaching can proceed now, so pending retries are dropped. onAttached replays the
                // saved search and advertise params.
                this.mainHandler.removeCallbacksAndMessages(this.retryToken)

                if (this.awareSession != null) {
                    DittoLog.d(TAG, "doAttach - already attached")
                } else {
                    // The callback holds only a weak reference, so it does not keep the platform
                    // alive, and each event is ignored once the platform is collected.
                    val weakSelf = WeakReference<WifiAwarePlatform?>(this)
                    // With a null handler, Android delivers these callbacks on the application's
                    // main thread.
                    wifiAwareManager!!.attach(object : AttachCallback() {
                        override fun onAttached(session: WifiAwareSession?) {
                            DittoLog.d(TAG, "onAttached")
                            val self = weakSelf.get()
                            if (self != null) {
                                if (self.closed) {
                                    DittoLog.w(
                                        TAG,
                                        "Platform already closed, closing session"
                                    )
                                    // A session delivered after close is shut down immediately
                                    // rather than stored.
                                    session?.close()
                                } else {
                                    self.awareSession = session
                                    // The first attach brings the transport online on the
                                    // background thread. Every attach re-applies the saved
                                    // search and advertise params, so a request whose retry
                                    // doAttach dropped still starts.
                                    if (!self.isStarted) {
                                        if (self.handler != null) {
                                            self.handler!!.post {
                                                self.goOnlineRequest()
                                            }
                                        }
                                        // Set as soon as goOnlineRequest is posted, before it has
                                        // run.
                                        self.isStarted = true
                                    }
                                    self.restorePreviousAdvertisingScanningStates()
                                }
                            }
                        }

                        override fun onAttachFailed() {
                            DittoLog.w(TAG, "onAttachFailed")
                            val self = weakSelf.get()
                            if (self != null && !self.closed) {
                                // Both a failed attach and a terminated session recover through
                                // the same debounced reset path.
                                self.queueDelayedReset()
                            }
                        }

                        override fun onAwareSessionTerminated() {
                            DittoLog.d(TAG, "onAwareSessionTerminated")
                            val self = weakSelf.get()
                            if (self != null && !self.closed) {
                                self.queueDelayedReset()
                            }
                        }
                    }, null)
                }
            }
        }
    }

    /**
     * Repeated calls while a reset is pending return early. For example, a failed attach followed
     * 2 s later by session termination yields a single reset, 5000 ms after the first call.
     */
    public fun queueDelayedReset() {
        DittoLog.w(TAG, "queueDelayedReset()")
        if (this.pendingReset) {
            return
        }
        this.pendingReset = true

        DittoLog.w(TAG, "reset queued in ${RETRY_DELAY_MS}ms")
        this.mainHandler.postDelayed(::resetWifiAware, this.resetToken, RETRY_DELAY_MS)
    }

    /**
     * Replays a role only if its params are still set, using the stored values.
     */
    public fun restorePreviousAdvertisingScanningStates() {
        DittoLog.d(TAG, "restorePreviousAdvertisingScanningStates")
        // Posted to the main looper. Pending retries are removed first so a queued retry and the
        // restore do not both start the same role. Without a session, the removed retries include
        // the attach, so it is tried again; onAttached then restores the roles.
        this.mainHandler.post {
            this.mainHandler.removeCallbacksAndMessages(this.retryToken)
            if (this.awareSession == null) {
                this.doAttach()
                return@post
            }
            if (this.isSearching()) {
                val params = this.clientSearchingParams
                if (params != null) {
                    this.doClientStartSearching(params.hashedAppName, params.localAnnounce)
                }
            }
            if (this.isAdvertising()) {
                val params = this.serverAdvertisingParams
                if (params != null) {
                    this.doServerStartAdvertising(params.announce, params.hashedAppName, params.servicePort)
                }
            }
        }
    }

    /**
     * The params are saved before the attempt, so a start that is deferred for lack of a session,
     * or fails in setup, is replayed by the next restore. Null arguments are logged and ignored. A
     * repeat call while params are set is skipped even if no subscriber exists yet.
     */
    public override fun clientStartSearching(hashedAppName: String?, localAnnounce: String?) {
        DittoLog.d(TAG, "clientStartSearching")

        if (hashedAppName == null || localAnnounce == null) {
            DittoLog.e(
                TAG,
                "Unexpected null parameters! hashedAppName: $hashedAppName, localAnnounce: $localAnnounce"
            )
        } else if (this.isSearching()) {
            DittoLog.d(TAG, "clientStartSearching - skip due to already searching")
        } else {
            this.clientSearchingParams = ClientSearchingParams(hashedAppName, localAnnounce)
            this.doClientStartSearching(hashedAppName, localAnnounce)
        }
    }

    /**
     * Does nothing if a subscriber already exists. If setup throws, the error is logged and the
     * subscriber stays null while the params remain, so a later restore tries again.
     */
    private fun doClientStartSearching(hashedAppName: String, localAnnounce: String) {
        DittoLog.d(TAG, "doClientStartSearching")
        val awareSession = this.awareSession
        if (awareSession == null) {
            // Without a session, the attempt is reposted after RETRY_DELAY_MS under retryToken.
            this.mainHandler.postDelayed(
                { this.doClientStartSearching(hashedAppName, localAnnounce) },
                this.retryToken,
                RETRY_DELAY_MS
            )
        } else if (this.wifiAwareSubscriber == null) {
            val subscriber = WifiAwareSubscriber(this.context, hashedAppName, localAnnounce, this)
            try {
                subscriber.setup(awareSession)
                this.wifiAwareSubscriber = subscriber
            } catch (e: Exception) {
                DittoLog.e(TAG, e.toString())
            }
        }
    }

    /**
     * Clears the params as well, so later restores do not restart searching.
     */
    @Synchronized
    public override fun clientStopSearching() {
        DittoLog.d(TAG, "clientStopSearching")

        // Save this.wifiAwareSubscriber in a local variable to avoid data-race checks.
        val subscriber = this.wifiAwareSubscriber
        subscriber?.close()
        this.wifiAwareSubscriber = null
        this.clientSearchingParams = null
    }

    /**
     * A disconnect resets the peer in the subscriber and drops its connect time; a connect records
     * the current elapsedRealtime. Any other status is ignored.
     */
    public override fun clientUpdatePeer(announce: String?, status: ConnectState_t) {
        DittoLog.d(TAG, "clientUpdatePeer($announce, $status)")

        if (announce == null) {
            return
        }

        if (status == ConnectState_t.CONNECT_STATE_DISCONNECTED) {
            if (this.wifiAwareSubscriber != null) {
                this.wifiAwareSubscriber!!.resetPeer(announce)
            }
            this.connectedClient.remove(announce)
        } else if (status == ConnectState_t.CONNECT_STATE_CONNECTED) {
            this.connectedClient[announce] = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Does nothing when no subscriber exists, for example while still waiting for a session.
     */
    public override fun clientCreateNetwork(announce: String?) {
        if (announce != null && this.wifiAwareSubscriber != null) {
            this.wifiAwareSubscriber!!.connect(announce)
        }
    }

    /**
     * Mirrors clientStartSearching: null arguments are logged, a repeat call while params are
     * saved is skipped, and the params are saved before the first attempt so restores can replay
     * it.
     */
    public override fun serverStartAdvertising(
        announce: String?,
        hashedAppName: String?,
        servicePort: Int
    ) {
        DittoLog.d(TAG, "serverStartAdvertising $hashedAppName $servicePort")
        if (hashedAppName == null || announce == null) {
            DittoLog.e(
                TAG,
                "Unexpected null parameters! hashedAppName: $hashedAppName, announce: $announce"
            )
        } else if (this.isAdvertising()) {
            DittoLog.d(
                TAG,
                "serverStartAdvertising $hashedAppName $servicePort - skip due to already advertising"
            )
        } else {
            this.serverAdvertisingParams =
                ServerAdvertisingParams(announce, hashedAppName, servicePort)
            this.doServerStartAdvertising(announce, hashedAppName, servicePort)
        }
    }

    /**
     * Unlike the subscriber, setup also takes the announce. A setup exception is logged and leaves
     * the publisher null for a later retry.
     */
    private fun doServerStartAdvertising(
        announce: String,
        hashedAppName: String,
        servicePort: Int
    ) {
        DittoLog.d(TAG, "doServerStartAdvertising announce: $announce port: $servicePort")
        val awareSession = this.awareSession
        if (awareSession == null) {
            // Without a session, the attempt is reposted after RETRY_DELAY_MS under retryToken.
            this.mainHandler.postDelayed(
                { this.doServerStartAdvertising(announce, hashedAppName, servicePort) },
                this.retryToken,
                RETRY_DELAY_MS
            )
        } else if (this.wifiAwarePublisher == null) {
            val publisher =
                WifiAwarePublisher(this.context, hashedAppName, servicePort, this)
            try {
                publisher.setup(awareSession, announce)
                this.wifiAwarePublisher = publisher
            } catch (e: Exception) {
                DittoLog.e(TAG, e.toString())
            }
        }
    }

    /**
     * Clearing serverAdvertisingParams here stops restores from advertising again.
     */
    @Synchronized
    public override fun serverStopAdvertising() {
        DittoLog.d(TAG, "serverStopAdvertising")
        // Save this.wifiAwarePublisher in a local variable to avoid data-race checks.
        val publisher = this.wifiAwarePublisher
        publisher?.close()
        this.wifiAwarePublisher = null
        this.serverAdvertisingParams = null
    }

    /**
     * Server-side counterpart of clientUpdatePeer. It updates connectedServer and resets the peer
     * in the publisher.
     */
    public override fun serverUpdatePeer(announce: String?, status: ConnectState_t) {
        DittoLog.d(TAG, "serverUpdatePeer($announce, $status)")

        if (announce == null) {
            return
        }

        if (status == ConnectState_t.CONNECT_STATE_DISCONNECTED) {
            if (this.wifiAwarePublisher != null) {
                this.wifiAwarePublisher!!.resetPeer(announce)
            }
            this.connectedServer.remove(announce)
        } else if (status == ConnectState_t.CONNECT_STATE_CONNECTED) {
            this.connectedServer[announce] = SystemClock.elapsedRealtime()
        }
    }

    /**
     * BigInteger.toLong keeps only the low 64 bits. The two error parameters update their fields
     * and then zero both error counts, so the new threshold is measured from a fresh count.
     * Background mode is forwarded to the manager as an Int and returns before that reset. An
     * unrecognised parameter still resets the counts.
     */
    public override fun updateParameterU64(
        parameter: dittoffi_wifi_aware_system_parameter_u64_t?,
        value: BigInteger?
    ) {
        if (value == null) {
            return  // invalid value
        }
        val valueLong: Long = value.toLong()
        if (parameter == dittoffi_wifi_aware_system_parameter_u64_t.DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_MAX_ERROR_COUNT) {
            this.maxErrorCount = valueLong
        } else if (parameter == dittoffi_wifi_aware_system_parameter_u64_t.DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_RECENT_ERROR_DURATION_MS) {
            this.recentErrorDurationMs = valueLong
        } else if (parameter == dittoffi_wifi_aware_system_parameter_u64_t.DITTOFFI_WIFI_AWARE_SYSTEM_PARAMETER_U64_BACKGROUND_MODE) {
            val manager = this.manager.get()
            if (manager == null) {
                return
            }
            manager.updateBackgroundModeParam(valueLong.toInt())
            return
        }
        // Reset error counts after a parameter update.
        if (this.wifiAwareSubscriber != null) {
            this.wifiAwareSubscriber!!.resetErrorCount()
        }
        if (this.wifiAwarePublisher != null) {
            this.wifiAwarePublisher!!.resetErrorCount()
        }
    }

    /**
     * After close the handler is null, so this does nothing.
     */
    public fun start() {
        if (this.handler != null) {
            this.handler!!.post { this.doAttach() }
        }
    }

    /**
     * The role stops run on the calling thread, while goOfflineRequest and closing the session run
     * later on the background thread, in that order. Because the role stops clear the saved
     * params, a restart after stop attaches without replaying any roles until new start requests
     * arrive.
     */
    public fun stop() {
        this.mainHandler.removeCallbacksAndMessages(this.retryToken)
        this.isStarted = false
        this.clientStopSearching()
        this.serverStopAdvertising()
        if (this.handler != null) {
            this.handler!!.post {
                this.goOfflineRequest()
                val session = this.awareSession
                session?.close()
                this.awareSession = null
            }
        }
    }

    /**
     * Example: with a last reset at 10000 ms, a call at 15000 ms (5000 < 7000) is ignored and one
     * at 17000 ms proceeds.
     */
    public fun resetWifiAware() {
        // A call within RESET_COOLDOWN_MS (7000 ms) of the last reset or of construction returns
        // early. The ignored reset is no longer pending, so a later request can queue a new one.
        if (SystemClock.elapsedRealtime() - this.lastResetTimestamp < RESET_COOLDOWN_MS) {
            DittoLog.w(
                TAG,
                "Ignoring request to reset during cooldown after recent reset."
            )
            this.pendingReset = false
            return
        }
        // Drops any other reset still queued, since this one runs now.
        this.mainHandler.removeCallbacksAndMessages(this.resetToken)

        DittoLog.w(TAG, "Resetting WiFi Aware platform.")
        this.stop()
        this.start()
        // The cooldown is measured from after stop and start have posted their work, not from when
        // that work finishes.
        this.lastResetTimestamp = SystemClock.elapsedRealtime()
        this.pendingReset = false
    }

    companion object {
        private const val TAG: String = "WifiAwarePlatform"
    }
}
