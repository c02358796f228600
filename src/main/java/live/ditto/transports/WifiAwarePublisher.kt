/*
 * Publishes a Wi-Fi Aware service for this app and, when a subscribing peer asks over the
 * discovery session to connect, requests a Wi-Fi Aware data network so that peer can reach the
 * local service port. setup publishes with a PublisherDiscoveryCallback, which parses "connect."
 * and "let_me_connect." messages, replies, and then requests either one shared network (Android S
 * and later) or one network per peer announce, tracked in incoming. Each request arms a 5000 ms
 * timeout on the main handler, keyed by a fresh token; any PublisherNetworkCallback event cancels
 * it, while unavailable or lost networks reset the peer or drop the shared request. Errors are
 * timestamped into a deque that errorCount trims by platform.recentErrorDurationMs, and close
 * cancels timers, unregisters callbacks, closes the session and reports offline.
 */
package live.ditto.transports

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.net.wifi.aware.WifiAwareSession
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import live.ditto.DittoLog
import live.ditto.internal.swig.ffi.OnlineState_t
import live.ditto.internal.swig.ffi.TransportCondition_t

internal class WifiAwarePublisher(
    context: Context,
    private val hashedAppName: String,
    private val servicePort: Int,
    private val platform: WifiAwarePlatform,
) {
    companion object {
        private const val TAG = "WifiAwarePublisher"
    }

    private val connMgr: ConnectivityManager
    /**
     * Prefix put before this node's announce in the service-specific info; with hashedAppName
     * "abc" and announce "x1" the advertised info is "dittoabc_x1".
     */
    private val advertisingPrefix: String = "ditto${hashedAppName}_"
    private var aware: WifiAwareSession? = null
    private var discovery: PublisherDiscoveryCallback? = null
    /**
     * Maps a peer's announce to the network callback requested for it on the pre-S path; a newer
     * request for the same announce replaces the entry and the old callback is unregistered, so
     * each announce holds at most one.
     */
    private val incoming: ConcurrentHashMap<String, IncomingPeer> = ConcurrentHashMap()
    /**
     * The shared network request used on Android S and later; null means none is held, which lets
     * prepareGlobalNetwork request a new one.
     */
    private var globalNetworkCallback: PublisherNetworkCallback? = null
    /**
     * Runs the request timeouts on the main looper; close clears all of its pending tasks by
     * passing a null token.
     */
    private val mainHandler: Handler =
        Handler(context.mainLooper)
    /**
     * Message id for connect_ok replies, rising by one per reply starting at 0; legacy "ready"
     * replies always use id 0.
     */
    private var msgIdCounter = 0
    /**
     * One elapsedRealtime stamp per recorded error, newest pushed to the front so the oldest sit
     * at the tail.
     */
    private var recentErrors: ConcurrentLinkedDeque<Long> = ConcurrentLinkedDeque()

    init {
        connMgr = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        DittoLog.d(
            TAG,
            "Init hashedAppName = $hashedAppName servicePort = $servicePort"
        )
    }

    /**
     * Must run before any peer can connect: incoming messages are dropped until onPublishStarted
     * stores the publish session, which happens asynchronously after publish.
     */
    fun setup(
        awareSession: WifiAwareSession,
        myAnnounce: String,

    ) {
        DittoLog.d(TAG, "WifiAwarePublisher setup $myAnnounce $servicePort")

        val serviceInfo = "$advertisingPrefix$myAnnounce"

        var configBuilder = PublishConfig.Builder()
            .setServiceName(hashedAppName)
            .setServiceSpecificInfo(serviceInfo.toByteArray())
            .setTerminateNotificationEnabled(true)

        // Instant communication mode is requested only on API 33+ and only when the platform
        // characteristics report support; otherwise the config keeps the default mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val ch = platform.characteristics
            if (ch != null && ch.isInstantCommunicationModeSupported) {
                configBuilder.setInstantCommunicationModeEnabled(
                    true,
                    ScanResult.WIFI_BAND_5_GHZ
                )
            }
        }

        val config = configBuilder.build()

        // Publish the service and get the session.
        val callback = PublisherDiscoveryCallback(myAnnounce)
        // The callback and session are stored after publish is called; onSessionConfigFailed
        // checks discovery to tell whether setup completed.
        awareSession.publish(config, callback, null)
        discovery = callback
        aware = awareSession
    }

    /**
     * Pending timeouts are removed first so none fire while callbacks are torn down; then per-peer
     * and shared callbacks are unregistered, the publish session closed, and the offline state
     * posted if the platform has a handler.
     */
    fun close() {
        mainHandler.removeCallbacksAndMessages(null)

        // resetPeer removes entries while this loop runs; ConcurrentHashMap iteration is weakly
        // consistent and does not throw on such removals.
        incoming.forEach { (announce, _) -> resetPeer(announce) }

        globalNetworkCallback?.let { unregisterNetworkCallback(it) }
        globalNetworkCallback = null

        try {
            discovery?.close()
        } catch (e: Exception) {
            DittoLog.e(TAG, "Exception while closing discovery session")
            DittoLog.e(TAG, e)
        }

        platform.handler?.post {
            platform.serverAdvertisingStateChanged(
                OnlineState_t.ONLINE_STATE_OFFLINE,
                TransportCondition_t.TRANSPORT_CONDITION_OK
            )
        }
    }

    /**
     * ConnectivityManager throws when a callback is not registered, so several teardown paths may
     * unregister the same callback without the exception escaping.
     */
    private fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback) {
        try {
            connMgr.unregisterNetworkCallback(callback)
        } catch (ex: Exception) {
            DittoLog.w(TAG, "Callback already unregistered.")
        }
    }

    /**
     * Returns true only if an entry existed; the entry is removed before its callback is
     * unregistered, so a second call for the same announce returns false and does nothing.
     */
    fun resetPeer(announce: String): Boolean {
        DittoLog.d(TAG, "resetPeer($announce)")

        var recipient: IncomingPeer? = null

        incoming.remove(announce)?.let {
            recipient = it
            DittoLog.d(TAG, "resetPeer($announce): clearing callback")
            unregisterNetworkCallback(it.callback)
        }

        return recipient != null
    }

    /**
     * Record error events from this transport.
     */
    fun recordErrorEvent(num: Int = 1) {
        val now = SystemClock.elapsedRealtime()
        for (idx in 1..num) {
            recentErrors.push(now)
        }
    }

    /**
     * Returns how many errors have been recently recorded for this transport.
     */
    fun errorCount(): Int {
        // With recentErrorDurationMs 60000 and stamps at now-70000 and now-1000, the older stamp
        // is removed from the tail and 1 is returned; the loop stops at the first fresh stamp
        // because everything ahead of it is newer.
        val now = SystemClock.elapsedRealtime()

        // Clear out old errors that are too older to be counted.
        // New errors are pushed to the front, so the oldest sit at the end.
        while (true) {
            val timeMs = recentErrors.peekLast() ?: break

            if (now - timeMs > platform.recentErrorDurationMs) {
                // It's too old. Let's clear it.
                recentErrors.removeLast()
            } else {
                break
            }
        }
        return recentErrors.size
    }

    fun resetErrorCount() {
        recentErrors.clear()
    }

    data class IncomingPeer(
        val callback: ConnectivityManager.NetworkCallback,
    )

    /**
     * Holds the publish session from onPublishStarted until close sets it back to null; while it
     * is null, messages and network requests are refused.
     */
    inner class PublisherDiscoveryCallback(
        private val myAnnounce: String
    ) : DiscoverySessionCallback() {
        private var publishSession: PublishDiscoverySession? = null

        fun close() {
            publishSession?.close()
            publishSession = null
        }

        /**
         * Builds a specifier bound to the publish session, aimed at one peer when a handle is
         * given or at any peer of the session when it is null (API S+ only), and advertises
         * servicePort to the peer. Returns null if the session is missing, the API is too low, or
         * the request throws; callers treat null as failure.
         */
        private fun requestNetwork(
            peerHandle: PeerHandle?,
            announce: String?,
            retryPublishToken: Any
        ): PublisherNetworkCallback? {
            val publishSession: PublishDiscoverySession? = publishSession

            if (publishSession == null) {
                DittoLog.w(TAG, "publish session null")
                return null
            }

            val networkSpecifier = (if (peerHandle != null) {
                WifiAwareNetworkSpecifier.Builder(publishSession, peerHandle)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WifiAwareNetworkSpecifier.Builder(publishSession)
            } else {
                DittoLog.e(
                    TAG,
                    "Requested global network with too low of an Android version"
                )
                return null
            })
                .setPskPassphrase("dittoditto")
                .setPort(servicePort)
                .build()

            val networkRequest = NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                .setNetworkSpecifier(networkSpecifier)
                .build()

            val publisherNetworkCallback = PublisherNetworkCallback(
                peerHandle,
                announce,
                retryPublishToken
            )

            DittoLog.d(
                TAG,
                "Requesting network \"$myAnnounce\" (peer handle: $peerHandle)"
            )

            // No timeout is passed here; the caller's 5000 ms task on mainHandler, cancelled by
            // the callback's events, acts as the watchdog.
            try {
                connMgr.requestNetwork(
                    networkRequest,
                    publisherNetworkCallback
                )
            } catch (ex: Exception) {
                DittoLog.w(
                    TAG,
                    "Failed to request WiFi Aware network. There may be too many network callbacks, or leak in registered callbacks.",
                    ex
                )

                return null
            }

            return publisherNetworkCallback
        }

        /**
         * Online is reported before the session is stored; messages arriving before this callback
         * are dropped for lack of a session.
         */
        override fun onPublishStarted(session: PublishDiscoverySession) {
            DittoLog.i(TAG, "onPublishStarted(session)")

            platform.handler?.post {
                platform.serverAdvertisingStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_OK
                )
            }
            publishSession = session
        }

        /**
         * Two formats are accepted. "connect.<announce>" is handled without a term check and
         * answered with "ready.<myAnnounce>". "let_me_connect.<announce>.<term>" is accepted only
         * if term exceeds the stored term: with stored term 4, "let_me_connect.p7.5" gets
         * "connect_ok.<myAnnounce>.5" and the Server role, while "let_me_connect.p7.4" is ignored.
         */
        override fun onMessageReceived(peerHandle: PeerHandle, message: ByteArray) {
            val msg = String(message, Charsets.UTF_8)
            DittoLog.d(TAG, "onMessageReceived(\"$msg\", $peerHandle)")

            val publishSession: PublishDiscoverySession? = publishSession

            if (publishSession == null) {
                DittoLog.w(TAG, "publish session null")
                return
            }

            // An announce containing a dot changes the part count, so "connect.a.b" fails the
            // legacy check and is then logged as unexpected.
            val splits = msg.split(".")

            if (splits.size == 2 && splits[0] == "connect") {
                val theirAnnounce = splits[1]

                if (theirAnnounce.isEmpty()) {
                    return
                }

                DittoLog.d(TAG, "Handling legacy client $theirAnnounce")

                acceptConnectAttempt(theirAnnounce, peerHandle)

                val sendMsg = "ready.$myAnnounce"
                DittoLog.d(TAG, "Sending message $sendMsg")

                try {
                    this.publishSession?.let {
                        it.sendMessage(peerHandle, 0, sendMsg.toByteArray())
                    }
                } catch (e: Exception) {
                    DittoLog.e(TAG, "Exception while trying to send message.")
                    DittoLog.e(TAG, e)
                }

                return
            }

            if (splits.size != 3) {
                return
            }

            if (splits[0] != "let_me_connect") {
                DittoLog.e(TAG, "Received unexpected message $msg")
                return
            }

            val theirAnnounce = splits[1]
            if (theirAnnounce.isEmpty()) {
                DittoLog.e(
                    TAG,
                    "Received message with no announce $msg"
                )
                return
            }

            val theirTermString = splits.getOrNull(2) ?: return
            val theirTerm = theirTermString.toIntOrNull()
            if (theirTerm == null) {
                DittoLog.e(
                    TAG,
                    "Received invalid term number $msg $theirTermString"
                )
                return
            }

            DittoLog.d(
                TAG,
                "Received let_me_connect $theirTerm $theirAnnounce"
            )

            val nodeElectState: NodeElectState = platform.getNodeElectStateOrDefault(theirAnnounce)

            // Set before the term check, so outdated requests also mark the state.
            nodeElectState.reschedule = true

            if (theirTerm <= nodeElectState.term) {
                // It was invalidated since.
                val myTerm = nodeElectState.term
                DittoLog.d(
                    TAG,
                    "Received let_me_connect - outdated, ignore their term: $theirTerm my term: $myTerm"
                )
                return
            }

            acceptConnectAttempt(theirAnnounce, peerHandle)

            val sendMsg =
                "connect_ok.$myAnnounce.$theirTerm"

            // Post-increment, so the first connect_ok uses id 0 and later ones 1, 2 and so on.
            val msgId = msgIdCounter++

            DittoLog.d(
                TAG,
                "Received let_me_connect - accept, sending connect_ok msg $sendMsg"
            )

            publishSession.sendMessage(peerHandle, msgId, sendMsg.toByteArray())

            // The role is set only after the reply is sent.
            nodeElectState.role = NodeRole.Server()
        }

        override fun onServiceLost(peerHandle: PeerHandle, reason: Int) {
            DittoLog.w(TAG, "onServiceLost, reason: $reason")
        }

        /**
         * Reports offline with a generic failure and asks the platform to queue a reset; nothing
         * is reported when discovery is null, which means setup has not stored this callback.
         */
        override fun onSessionConfigFailed() {
            DittoLog.e(TAG, "onSessionConfigFailed")

            if (discovery == null) {
                DittoLog.w(TAG, "discovery callback null")
                return
            }

            platform.handler
                ?.post {
                    platform.serverAdvertisingStateChanged(
                        OnlineState_t.ONLINE_STATE_OFFLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_GENERIC_FAILURE
                    )
                }

            platform.queueDelayedReset()
        }

        /**
         * Reports offline with an OK condition; the stored publish session is kept and no reset is
         * queued.
         */
        override fun onSessionTerminated() {
            platform.handler?.post {
                platform.serverAdvertisingStateChanged(
                    OnlineState_t.ONLINE_STATE_OFFLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_OK
                )
            }

            DittoLog.w(TAG, "onSessionTerminated")
        }

        override fun onMessageSendSucceeded(messageId: Int) {
            DittoLog.d(TAG, "onMessageSendSucceeded (messageId: $messageId)")
        }

        /**
         * Each failed send adds one error toward errorCount.
         */
        override fun onMessageSendFailed(messageId: Int) {
            DittoLog.w(TAG, "onMessageSendFailed (messageId: $messageId)")
            recordErrorEvent()
        }

        /**
         * On S and later every accepted peer shares one network request; older versions need a
         * separate specifier per peer handle.
         */
        private fun acceptConnectAttempt(theirAnnounce: String, peerHandle: PeerHandle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                prepareGlobalNetwork()
            } else {
                preparePeerSpecificNetwork(theirAnnounce, peerHandle)
            }
        }

        /**
         * A new request replaces any earlier entry for the same announce and unregisters the
         * displaced callback; when the request fails, any stale entry for that announce is cleared
         * instead.
         */
        private fun preparePeerSpecificNetwork(theirAnnounce: String, peerHandle: PeerHandle) {

            DittoLog.i(
                TAG,
                "Requesting peer network (their announce: $theirAnnounce, peerHandle: $peerHandle)"
            )

            // A fresh object per request lets this request's callback cancel exactly its own
            // timeout through removeCallbacksAndMessages(token).
            val nodeElectToken = Any()

            val callback = requestNetwork(
                peerHandle,
                theirAnnounce,
                nodeElectToken,
            )

            if (callback != null) {
                incoming.put(theirAnnounce, IncomingPeer(
                    callback
                ))?.let { unregisterNetworkCallback(it.callback) }
            } else {
                resetPeer(theirAnnounce)
            }

            // Fires after 5000 ms if no network event cancelled it, recording 10 errors; the peer
            // is reset only while incoming still holds this same callback, so an older timer never
            // removes a newer request. It is also armed when the request failed, then only
            // recording the errors.
            mainHandler.postDelayed({
                DittoLog.w(
                    TAG,
                    "Network requested but no signal received"
                )

                recordErrorEvent(10)

                if (callback != null && incoming[theirAnnounce]?.callback === callback) {
                    resetPeer(theirAnnounce)
                }
            },
                nodeElectToken,
                5000,
            )

            DittoLog.d(TAG, "Current incoming: ${incoming.size}")
        }

        /**
         * At most one shared request is held; if requestNetwork returns null the field stays null
         * and the next attempt tries again.
         */
        private fun prepareGlobalNetwork() {
            if (globalNetworkCallback != null) {
                DittoLog.d(TAG, "Global network exists, skipping.")
                return
            }

            DittoLog.i(
                TAG,
                "Requesting global network, as one doesn't currently exist."
            )

            val nodeElectToken = Any()

            globalNetworkCallback = requestNetwork(
                null,
                null,
                nodeElectToken,
            )

            // When it fires, it unregisters whatever globalNetworkCallback holds at that moment
            // and clears the field so a later attempt requests anew.
            mainHandler.postDelayed({
                DittoLog.w(
                    TAG,
                    "Network requested but no signal received"
                )

                recordErrorEvent(10)

                globalNetworkCallback?.let {
                    unregisterNetworkCallback(it)
                }
                globalNetworkCallback = null
            },
                nodeElectToken,
                5000,
            )
        }
    }

    /**
     * A null announce marks the shared network. Most events only cancel the timeout tied to
     * retryPublishToken; onUnavailable and onLost also record an error and drop the request.
     */
    inner class PublisherNetworkCallback(
        private val peerHandle: PeerHandle?,
        private val announce: String?,
        private val retryPublishToken: Any
    ) : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            DittoLog.d(
                TAG,
                "Network onCapabilitiesChanged $networkCapabilities (announce: $announce, peerHandle: $peerHandle)"
            )

            // Any capability update counts as a sign the request is alive, so the timeout is
            // cancelled.
            mainHandler.removeCallbacksAndMessages(retryPublishToken)
        }

        override fun onAvailable(network: Network) {
            DittoLog.i(
                TAG,
                "Network onAvailable (announce: $announce, peerHandle: $peerHandle)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)
        }

        override fun onUnavailable() {
            DittoLog.w(
                TAG,
                "Network onUnavailable (announce: $announce, peerHandle: $peerHandle)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)

            recordErrorEvent()

            // A per-peer request is removed from incoming through resetPeer; the shared request is
            // only unregistered here.
            if (announce != null) {
                resetPeer(announce)
            } else {
                unregisterNetworkCallback(this)
            }
        }

        override fun onLost(network: Network) {
            DittoLog.w(
                TAG,
                "Network onLost (announce: $announce, peerHandle: $peerHandle)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)

            recordErrorEvent()

            if (announce != null) {
                // This is when we attach to a peer specific network. If we lost it, we
                // reset for them.
                resetPeer(announce)
            } else {
                // Clearing the field lets the next connect attempt request a fresh shared network.
                unregisterNetworkCallback(this)
                globalNetworkCallback = null
            }
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            DittoLog.d(
                TAG,
                "Network onBlockedStatusChanged (announce: $announce, peerHandle: $peerHandle, blocked: $blocked)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            DittoLog.d(
                TAG,
                "Network onLinkPropertiesChanged (announce: $announce, peerHandle: $peerHandle)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)
        }

        /**
         * Treated only as a sign of life; cleanup waits for onLost.
         */
        override fun onLosing(network: Network, maxMsToLive: Int) {
            DittoLog.w(
                TAG,
                "Network onLosing (announce: $announce, peerHandle: $peerHandle)"
            )

            mainHandler.removeCallbacksAndMessages(retryPublishToken)
        }
    }
}
