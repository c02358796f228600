/*
 * Subscribes to this app's Wi-Fi Aware service, negotiates which side acts as client with each
 * discovered peer, then requests a Wi-Fi Aware data network to that peer and reports its address
 * to the platform. Control flows from setup() into SubscriberDiscoveryCallback: onSubscribeStarted
 * stores the session, onServiceDiscovered extracts the peer's announce and starts a repeating
 * election task, and a matching connect_ok reply marks us Client. A later connect(announce) call
 * registers a SubscriberNetworkCallback, which reports the peer once the network is available and
 * validated. Per-peer state lives in discoveredPeers keyed by announce, election state lives in
 * the platform, and all platform notifications are posted to platform.handler.
 */
package live.ditto.transports

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.aware.DiscoverySession
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.SubscribeDiscoverySession
import android.net.wifi.aware.WifiAwareNetworkInfo
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.net.wifi.aware.WifiAwareSession
import android.os.Handler
import android.os.SystemClock

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.ThreadLocalRandom

import live.ditto.DittoLog

/**
 * hashedAppName is both the subscribe service name and part of the discovery prefix, and
 * localAnnounce is the identity sent in let_me_connect messages.
 */
internal class WifiAwareSubscriber(
    val context: Context,
    private val hashedAppName: String,
    private val localAnnounce: String,
    val platform: WifiAwarePlatform
) {
    private val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Set in init to "ditto" + hashedAppName + "_"; for example hashedAppName "abc" and received
     * info "dittoabc_xyz" give announce "xyz".
     */
    private val searchingPrefix: String
    /**
     * Set in onSubscribeStarted and cleared in close; while null, connect returns early and the
     * election task sends nothing.
     */
    private var discoverySession: DiscoverySession? = null
    /**
     * Per-peer connection state; resetPeer swaps in a fresh instance that keeps only the handle,
     * so the other fields start over.
     */
    class DiscoveredPeer(var handle: PeerHandle) {
        var available = false
        var capabilities: NetworkCapabilities? = null
        var callback: ConnectivityManager.NetworkCallback? = null
        /**
         * Only the id of the most recent let_me_connect is kept, so send results for earlier
         * messages no longer map back to this peer.
         */
        var lastMsgId: Int? = null
    }
    /**
     * Keyed by announce and shared between discovery callbacks, network callbacks and main-thread
     * election tasks.
     */
    private val discoveredPeers = ConcurrentHashMap<String, DiscoveredPeer>()

    /**
     * Error timestamps in elapsedRealtime milliseconds, appended in time order so errorCount can
     * trim from the front.
     */
    private var recentErrors = ConcurrentLinkedDeque<Long>()

    /**
     * Election tasks are posted here with each state's electionTaskToken so they can be cancelled
     * as a group.
     */
    private val mainHandler: Handler = Handler(context.mainLooper)

    private var msgIdCounter = 0

    inner class SubscriberDiscoveryCallback(private val localAnnounce: String): DiscoverySessionCallback() {
        /**
         * Linear scan returning the first announce whose lastMsgId matches, or null if the peer
         * was reset or a newer message was sent since.
         */
        private fun getAnnounceByMessageId(messageId: Int): String? {
            for (entry in discoveredPeers) {
                if (entry.value.lastMsgId == messageId) {
                    return entry.key
                }
            }
            return null
        }

        /**
         * Counts an error and, when the message still maps to a peer, tells the platform the
         * client network was not created.
         */
        override fun onMessageSendFailed(messageId: Int) {
            val announce = getAnnounceByMessageId(messageId)

            recordErrorEvent()
            if (announce != null) {
                platform.handler?.post {
                    platform.clientNetworkDidNotCreate(announce)
                }
            }
            DittoLog.w(TAG, "onMessageSendFailed (announce: $announce, msgId: $messageId)")
        }

        override fun onMessageSendSucceeded(messageId: Int) {
            DittoLog.d(TAG, "onMessageSendSucceeded (announce: ${getAnnounceByMessageId(messageId)}, messageId: ${messageId})")
        }

        override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray) {
            val m = String(message)
            DittoLog.d(TAG, "onMessageReceived, m ${m}")

            // Expected format: connect_ok.<announce>.<term>
            val parts = m.split(".")
            // Only three-part connect_ok messages are handled; anything else is ignored.
            // "connect_ok.B.4" gives announce "B" and term 4, while an announce containing a dot
            // splits into more parts and is dropped.
            when {
                parts.size == 3 && parts[0] == "connect_ok" -> {
                    val announce = parts[1]
                    if (announce.isEmpty()) return
                    // A non-numeric term drops the message.
                    val term = parts.getOrNull(2)?.toIntOrNull() ?: return

                    val state = platform.getNodeElectState(announce) ?: return
                    DittoLog.d(TAG, "Received connect_ok msg ${term} ${announce}")
                    // The reply must carry the latest term we sent: if state.term is 4, a reply
                    // with term 3 answers an older request and is ignored.
                    if (term != state.term) {
                        DittoLog.d(TAG, "Received connect_ok msg - outdated my term: $term their term ${state.term}")
                        return
                    }
                    DittoLog.d(TAG, "Received connect_ok msg - we're now the client ${term} ${announce}")
                    // The election task stops at its next run because it only continues while the
                    // role is Candidate.
                    state.role = NodeRole.Client()
                    platform.updateNodeElectState(announce, state)
                    platform.handler?.post {
                        platform.clientPeerAppeared(announce)
                    }
                }
            }
        }

        override fun onServiceDiscovered(
            peerHandle: PeerHandle?,
            serviceSpecificInfo: ByteArray?,
            matchFilter: MutableList<ByteArray>?
        ) {
            if (serviceSpecificInfo == null || peerHandle == null) {
                return DittoLog.e(TAG, "null argument existed when not expected. serviceSpecificInfo: $serviceSpecificInfo, peerHandle: $peerHandle")
            }
            val received = String(serviceSpecificInfo)
            DittoLog.i(TAG, "onServiceDiscovered($peerHandle, $received)")
            // Services whose info lacks this app's prefix are ignored.
            if (!received.startsWith(searchingPrefix)) return
            val announce = received.substring(searchingPrefix.length)

            startRoleNegotiation(announce, peerHandle)
        }

        /**
         * Finds the peer by comparing handles; an unknown handle only counts an error.
         */
        override fun onServiceLost(peerHandle: PeerHandle, reason: Int) {
            val entryKey: String? = discoveredPeers.entries.find {
                entry -> entry.value.handle == peerHandle
            }?.key
            DittoLog.w(TAG, "onServiceLost (announce: $entryKey, handle: $peerHandle, reason: $reason)")
            recordErrorEvent()

            if (entryKey != null) {
                // resetPeer runs first so any registered network callback is unregistered; it
                // leaves a fresh entry behind, which the remove then drops.
                resetPeer(entryKey)
                discoveredPeers.remove(entryKey)
                platform.handler?.post {
                    platform.clientPeerDisappeared(entryKey)
                }
            }
        }

        override fun onSessionConfigFailed() {
            DittoLog.e(TAG, "onSessionConfigFailed()")
            recordErrorEvent()

            // Config failure is reported as offline with a generic failure, and the platform is
            // asked to reset after a delay.
            discovery ?: return DittoLog.w(TAG, "discovery callback null")
            platform.handler?.post {
                platform.clientScanningStateChanged(live.ditto.internal.swig.ffi.OnlineState_t.ONLINE_STATE_OFFLINE, live.ditto.internal.swig.ffi.TransportCondition_t.TRANSPORT_CONDITION_GENERIC_FAILURE)
            }
            platform.queueDelayedReset()
        }

        /**
         * Unlike a config failure, termination is reported as offline with an OK condition and no
         * reset is queued.
         */
        override fun onSessionTerminated() {
            DittoLog.w(TAG, "onSessionTerminated()")
            platform.handler?.post {
                platform.clientScanningStateChanged(live.ditto.internal.swig.ffi.OnlineState_t.ONLINE_STATE_OFFLINE, live.ditto.internal.swig.ffi.TransportCondition_t.TRANSPORT_CONDITION_OK)
            }
        }

        override fun onSubscribeStarted(session: SubscribeDiscoverySession) {
            DittoLog.d(TAG, "onSubscribeStarted()")
            platform.handler?.post {
                platform.clientScanningStateChanged(live.ditto.internal.swig.ffi.OnlineState_t.ONLINE_STATE_ONLINE, live.ditto.internal.swig.ffi.TransportCondition_t.TRANSPORT_CONDITION_OK)
            }
            this@WifiAwareSubscriber.discoverySession = session
        }

        // Periodically asks the discovered peer to accept us as a client until the election is settled.
        private fun startRoleNegotiation(announce: String, peerHandle: PeerHandle) {
            // Replaces the election state for this announce; if one already existed, its pending
            // task is cancelled through its token so only one chain runs per peer.
            val electState = NodeElectState()
            val existingState = platform.updateNodeElectState(announce, electState)
            if (existingState != null) {
                mainHandler.removeCallbacksAndMessages(existingState.electionTaskToken)
            }
            // Resetting before replacing the entry unregisters any network callback held by the
            // old entry instead of losing track of it.
            resetPeer(announce)
            val peer = DiscoveredPeer(peerHandle)
            discoveredPeers[announce] = peer
            val task = object : Runnable {
                override fun run() {
                    // The task ends if the election state has been removed.
                    val state = platform.getNodeElectState(announce) ?: return
                    if (state.role !is NodeRole.Candidate) {
                        DittoLog.d(TAG, "Election done, terminating task role = ${state.role}")
                        return
                    }
                    // A reschedule request skips one round: the flag is cleared and the task waits
                    // again without sending or raising the term.
                    if (state.reschedule) {
                        DittoLog.d(TAG, "Rescheduling election task")
                        state.reschedule = false

                        // nextLong's upper bound is exclusive, so the delay falls between 2000 and
                        // 4999 ms.
                        val delay = 2000L + ThreadLocalRandom.current()
                            .nextLong(0L, 3000L)
                        // The token is the one created for this state, so cancelling with it later
                        // stops this chain.
                        mainHandler.postDelayed(this, electState.electionTaskToken, delay)
                        return
                    }

                    // Each attempt takes a new message id and raises the term by one, so only a
                    // connect_ok for the newest attempt is accepted.
                    val msgId = msgIdCounter++
                    state.term++
                    val term = state.term
                    val m = "let_me_connect.$localAnnounce.$term"

                    DittoLog.d(TAG, "Sending let_me_connect msg $m")
                    peer.lastMsgId = msgId
                    // With no session nothing is sent, but the term and lastMsgId still advance
                    // and the task still reschedules itself.
                    discoverySession?.sendMessage(peerHandle, msgId, m.toByteArray())

                    val delay = 2000L + ThreadLocalRandom.current()
                        .nextLong(0L, 3000L)
                    mainHandler.postDelayed(this, electState.electionTaskToken, delay)
                }
            }
            // The first attempt waits 0 to 2999 ms, staggering negotiations with different peers.
            val delay = ThreadLocalRandom.current().nextLong(0L, 3000L)
            mainHandler.postDelayed(task, electState.electionTaskToken, delay)
        }
    }

    private var discovery: SubscriberDiscoveryCallback? = null
    private var subscriberToken = Any()

    /**
     * Bound to one DiscoveredPeer object; events write that object's fields, while tryConnect
     * reads the map's current entry.
     */
    inner class SubscriberNetworkCallback(private val peer: DiscoveredPeer, private val announce: String): ConnectivityManager.NetworkCallback() {

        // Reports the peer's address once the network is both available and validated.
        private fun tryConnect() {
            // After resetPeer swaps the entry, the fresh peer has no capabilities and is not
            // available, so an outdated callback stops here.
            val availPeer = discoveredPeers[announce] ?: return DittoLog.w(TAG, "tryConnect() - Available peer no longer in discoveredPeers list.")
            val caps = availPeer.capabilities ?: return DittoLog.d(TAG, "tryConnect() - Network capabilities not yet validated, ignoring. (announce: $announce)")
            if (!availPeer.available) {
                DittoLog.d(TAG, "tryConnect() - Current peer not yet marked available, ignoring. (announce: $announce)")
                return
            }
            // The peer's IPv6 address and port come from the Wi-Fi Aware network info in the
            // stored capabilities.
            val info = caps.transportInfo as WifiAwareNetworkInfo
            val ipv6 = info.peerIpv6Addr
            val port = info.port
            if (ipv6 == null) {
                DittoLog.e(TAG, "tryConnect() - Peer IPv6 address was null, unexpected. Cannot connect. (announce: $announce)")
                return
            }
            DittoLog.i(TAG, "tryConnect() - Connecting to $ipv6 on port $port")
            platform.handler?.post {
                platform.clientNetworkDidCreate(announce, ipv6.hostAddress, port)
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            DittoLog.d(TAG, "Network onCapabilitiesChanged $networkCapabilities (announce: $announce)")
            // Only validated capabilities are stored; an unvalidated update leaves any earlier
            // value in place.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                peer.capabilities = networkCapabilities
            }
            // Both onCapabilitiesChanged and onAvailable call tryConnect, so whichever completes
            // the two conditions last triggers the report.
            tryConnect()
        }

        override fun onAvailable(network: Network) {
            DittoLog.i(TAG, "Network onAvailable (announce: $announce)")
            peer.available = true
            tryConnect()
        }

        // Losing the network unregisters this callback through resetPeer and reports that the
        // client network is gone.
        override fun onLost(network: Network) {
            DittoLog.w(TAG, "Network onLost (announce: $announce)")
            DittoLog.d(TAG, "clearing existing callbacks for onLost")
            recordErrorEvent()
            resetPeer(announce)
            recordErrorEvent()
            platform.handler?.post {
                platform.clientNetworkDidNotCreate(announce)
            }
        }

        // Handled the same way as onLost: the peer is reset and the platform is told no network
        // was created.
        override fun onUnavailable() {
            DittoLog.w(TAG, "Network onUnavailable (announce: $announce)")
            DittoLog.d(TAG, "clearing existing callbacks for onUnavailable")
            recordErrorEvent()

            resetPeer(announce)
            recordErrorEvent()
            platform.handler?.post {
                platform.clientNetworkDidNotCreate(announce)
            }
        }
    }

    init {
        searchingPrefix = "ditto${hashedAppName}_"
        DittoLog.d(TAG, "Init")
    }

    /**
     * Builds a subscribe config for the hashed service name; passing a null handler makes the
     * Wi-Fi Aware API deliver callbacks on the main thread.
     */
    fun setup(awareSession: WifiAwareSession) {
        val config = SubscribeConfig.Builder()
            .setServiceName(hashedAppName)
            .build()

        discovery = SubscriberDiscoveryCallback(localAnnounce)
        awareSession.subscribe(config, discovery!!, null)
        DittoLog.d(TAG, "Setup done")
    }

    /**
     * For each peer, cancels its election task, reports it gone and unregisters its network
     * callback, then clears the map, closes the session and reports scanning offline.
     */
    fun close() {
        DittoLog.w(TAG, "close()")
        mainHandler.removeCallbacksAndMessages(subscriberToken)
        for (peer in discoveredPeers) {
            platform.getNodeElectState(peer.key)?.let { mainHandler.removeCallbacksAndMessages(it.electionTaskToken) }
            platform.handler?.post {
                platform.clientPeerDisappeared(peer.key)
            }
            resetPeer(peer.key)
        }
        discoveredPeers.clear()

        try {
            discoverySession?.close()
        } catch(e: Exception) {
            DittoLog.e(TAG, "Exception while closing discoverySession")
            DittoLog.e(TAG, e)
        }
        discoverySession = null
        platform.handler?.post {
            platform.clientScanningStateChanged(live.ditto.internal.swig.ffi.OnlineState_t.ONLINE_STATE_OFFLINE, live.ditto.internal.swig.ffi.TransportCondition_t.TRANSPORT_CONDITION_OK)
        }
    }

    /**
     * Requires both an active discovery session and a discovered peer, builds a network specifier
     * tied to that session and peer handle, and registers a network request whose callback reports
     * the outcome.
     */
    fun connect(announce: String) {
        DittoLog.d(TAG, "connect($announce)")
        // A true result means a network callback was still registered for this peer when a new
        // connection was requested.
        if (resetPeer(announce)) {
            DittoLog.w(TAG, "Cleared callback for peer on connect() -- shouldn't happen. May be a sign of unintended race condition.")
        }
        val discoverySession = this.discoverySession
        if (discoverySession == null) {
            DittoLog.w(TAG, "discovery session null")
            return
        }
        val discoveredPeer = discoveredPeers[announce]
        if (discoveredPeer == null) {
            DittoLog.e(TAG, "Unexpected peer announce received ${announce}")
            return
        }

        // The specifier pairs the session with the handle that session discovered for this peer.
        val netSpecBuilder = WifiAwareNetworkSpecifier.Builder(discoverySession, discoveredPeer.handle)
        val networkSpecifier = netSpecBuilder
            .setPskPassphrase("dittoditto")
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            .setNetworkSpecifier(networkSpecifier)
            .build()

        val callback = SubscriberNetworkCallback(discoveredPeer, announce)
        if (discoveredPeer.callback != null) {
            DittoLog.e(TAG, "Callback already exited for peer -- shouldn't happen. May be a sign of unintended race condition.")
            resetPeer(announce)
        }
        discoveredPeer.callback = callback
        DittoLog.i(TAG, "Requesting network (announce: $announce, handle: ${discoveredPeer.handle})")
        try {
            // If the request throws, resetPeer unregisters the callback and clears the peer's
            // state.
            connMgr.requestNetwork(request, callback)
        } catch(e: Exception) {
            DittoLog.e(TAG, "Caught an exception when requesting a network, could indicate a leak in registered callbacks.")
            DittoLog.e(TAG, e)
            resetPeer(announce)
        }
    }

    /**
     * Returns true only when a registered callback was found and unregistered; an unknown announce
     * returns false and adds no entry.
     */
    fun resetPeer(announce: String): Boolean {
        DittoLog.d(TAG, "resetPeer($announce)")
        val peer = discoveredPeers[announce] ?: return false
        val callback = peer.callback

        // The entry is swapped before unregistering, so callbacks firing in between already see
        // the fresh entry in tryConnect.
        discoveredPeers[announce] = DiscoveredPeer(peer.handle)
        if (callback != null) {
            DittoLog.d(TAG, "resetPeer($announce): clearing callback for $announce")
            try {
                connMgr.unregisterNetworkCallback(callback)
            } catch(e: Exception) {
                DittoLog.w(TAG, "Caught an exception when unregister a network, could indicate a leak in registered callbacks.")
                DittoLog.w(TAG, e)
            }
            return true
        }
        return false
    }

    /**
     * Adds num copies of one timestamp; a num of zero or less adds nothing because the range is
     * empty.
     */
    fun recordErrorEvent(num: Int = 1) {
        val time = SystemClock.elapsedRealtime()
        for (i in 1..num) {
            recentErrors.addLast(time)
        }
    }

    /**
     * Drops timestamps older than platform.recentErrorDurationMs from the front, then counts the
     * rest. With a window of 10000 and a time of 50000, an entry at 39000 is removed and one at
     * 45000 is kept; an entry exactly 10000 old stays because the comparison is strict.
     */
    fun errorCount(): Int {
        val time = SystemClock.elapsedRealtime()

        var front = recentErrors.peekFirst()
        while (front != null && time - front > platform.recentErrorDurationMs) {
            recentErrors.removeFirst()
            front = recentErrors.peekFirst()
        }
        return recentErrors.size
    }

    fun resetErrorCount() {
        recentErrors.clear()
    }

    companion object {
        private const val TAG = "WifiAwareSubscriber"
    }
}
