package live.ditto.transports.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.BluetoothLeAdvertiser
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelUuid
import android.os.SystemClock
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlin.concurrent.fixedRateTimer
import live.ditto.DittoLog
import live.ditto.internal.swig.ffi.BleDataType_t
import live.ditto.internal.swig.ffi.BluetoothLeRadioRust
import live.ditto.internal.swig.ffi.ConnectState_t
import live.ditto.internal.swig.ffi.OnlineState_t
import live.ditto.internal.swig.ffi.SendResult_t
import live.ditto.internal.swig.ffi.TransportCondition_t
import live.ditto.internal.swig.ffi.dittoffiConstants
import live.ditto.internal.swig.ffi.slice_mut_uint8_t
import live.ditto.transports.DittoSyncPermissions

/**
 * Android implementation of the Bluetooth LE radio used by the Ditto transport, acting as
 * both GATT server (advertising) and GATT client (scanning and connecting).
 */
@Suppress("MemberVisibilityCanBePrivate")
internal class StableBluetoothPlatform(
    val manager: DittoBluetoothManager,
    val requestMtu: Int
) : BluetoothLeRadioRust() {
    /**
     * Must be set through setContext before any start, stop, connect, write or notify call, since
     * those dereference it with `!!`; while it is null getAdapter returns null.
     */
    private var context: Context? = null
    /**
     * Taken from the adapter in doStartScanning and read on each client connect to decide whether
     * to ask for the LE 2M PHY.
     */
    private var use2MPhy = false
    /**
     * Returns null without logging when the context is unset or is not a BluetoothManager, and
     * logs only when the manager exists but has no adapter; callers treat null as missing
     * hardware.
     */
    private fun getAdapter(): BluetoothAdapter? {
        val mgr =
            context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager ?: return null
        val adapter = mgr.adapter
        if (adapter == null) {
            DittoLog.w(TAG, "BluetoothAdapter is null")
        }
        return adapter
    }

    /**
     * Every later main-looper post uses this context, so it has to come before the first start
     * call.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Thread on which every callback into the base class runs, so those callbacks are serialized
     * on one thread and never run on the main looper; close() quits it.
     */
    private var backgroundThread = HandlerThread("ditto-ble")
    /**
     * Becomes null in close(), after which every `handler?.post` is silently skipped.
     */
    private var handler : Handler? = null

    /**
     * The Handler is built only after start(), because the looper of a HandlerThread is only ready
     * once the thread runs.
     */
    init {
        backgroundThread.start()
        handler = Handler(backgroundThread.looper)
    }
    /*
     * SECTION: Used to advertise this device as a GATT Server
     */
    private var gattServer: BluetoothGattServer? = null
    /**
     * Shared by scanning and advertising, so whichever start call ran last decides the UUID both
     * use; makeUuid reads it as 16 bytes.
     */
    private var serviceUuid: ByteArray? = null
    /**
     * Bytes placed as manufacturer data in the scan response, which is the only identity the
     * advertisement carries beyond the service UUID.
     */
    private var advertisingAnnounce: String = ""
    /**
     * Notify-only characteristic that carries mesh data to centrals; the client characteristic
     * configuration descriptor lets a central turn notifications on, and writes to it are watched
     * in onDescriptorWriteRequest.
     */
    private val readChar = BluetoothGattCharacteristic(
        CHAR_UUID_READ,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ
    ).also {
        it.addDescriptor(
            BluetoothGattDescriptor(
                CCC_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ or
                    BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
    }
    /**
     * Same shape as readChar but used by notifyToCentral for control-type data, so control and
     * mesh traffic reach the central on different characteristics.
     */
    private val controlReadChar = BluetoothGattCharacteristic(
        CHAR_UUID_CONTROL_READ,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ
    ).also {
        it.addDescriptor(
            BluetoothGattDescriptor(
                CCC_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.PERMISSION_READ or
                    BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
    }
    /**
     * Centrals send mesh data here without a response; it arrives in onCharacteristicWriteRequest
     * and goes to receivedFromCentral.
     */
    private val writeChar = BluetoothGattCharacteristic(
        CHAR_UUID_WRITE,
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    /**
     * Control counterpart of writeChar, also write-without-response.
     */
    private val controlWriteChar = BluetoothGattCharacteristic(
            CHAR_UUID_CONTROL_WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    /**
     * Write-with-response characteristic; a non-empty write to it marks the central as having
     * finished connecting.
     */
    private val announceChar = BluetoothGattCharacteristic(
        CHAR_UUID_ANNOUNCE,
        BluetoothGattCharacteristic.PROPERTY_WRITE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    // Only exists on Android >= 10
    private val psmChar = BluetoothGattCharacteristic(
        CHAR_UUID_PSM,
        BluetoothGattCharacteristic.PROPERTY_READ,
        BluetoothGattCharacteristic.PERMISSION_READ
    )

    // The L2cap Server implementation on Android >= 10
    private var l2capServer : BluetoothServerSocket? = null
    /**
     * Runs the blocking accept() loop; doStopAdvertising and retryAdvertisingAfterDelay interrupt
     * it and close the listener to end it.
     */
    private var l2capServerThread : Thread? = null
    /**
     * Server-side L2CAP channels keyed by central address, filled by the accept thread and emptied
     * when a central disconnects or the server stops.
     */
    private val serverL2capChannels = ConcurrentHashMap<String, L2capConnection>()

    /**
     * Filled from every server connection-state change, whatever its status, and read by
     * notifyToCentral to find the device to notify.
     */
    private val heardCentrals = ConcurrentHashMap<String, BluetoothDevice>()
    /**
     * Per-central usable payload size, already reduced by 3 from the negotiated MTU.
     */
    private val centralMTUs = ConcurrentHashMap<String, Int>()
    /**
     * Every map here is keyed by address string while the base class names peers by byte array, so
     * lookups only hit when this and makeAddressFromUuidBytes map back to the same address.
     */
    private fun makeUuidBytesFromAddress(address: String) : ByteArray {
        return address.toAddressBytes()
    }
    private fun makeAddressFromUuidBytes(uuid: ByteArray) : String {
        return uuid.toAddressString()
    }
    /**
     * Reads the first 8 bytes as the most significant half and the next 8 as the least
     * significant, in ByteBuffer's default big-endian order; fewer than 16 bytes make the second
     * read throw.
     */
    private fun makeUuid(uuidBytes: ByteArray) : UUID {
        val bb = ByteBuffer.wrap(uuidBytes)
        return UUID(bb.long, bb.long)
    }

    /**
     * Built once in doStartScanning and shared by every BluetoothGatt; connectPeripheral does
     * nothing while it is null, so connecting needs scanning to have started.
     */
    private var gattCallback: BluetoothGattCallback? = null
    private var serverCallback: BluetoothGattServerCallback? = null
    private var advertiseCallback: AdvertiseCallback? = null
    private var adsetCallback: AdvertisingSetCallback? = null

    /**
     * Taken from the adapter in onServiceAdded and cleared in doStopAdvertising; advertisingSet is
     * only stored once a set has started with success.
     */
    private var advertiser: BluetoothLeAdvertiser? = null
    private var advertisingSet: AdvertisingSet? = null

    /*
     * END SECTION (advertise as GATT Server)
     */

    /*
     * SECTION: Used to scan and connect as a GATT Client
     */
    private var scanCallback: ScanCallback? = null
    /**
     * Client-side L2CAP channels keyed by peripheral address, added in onCharacteristicRead after
     * a successful connect.
     */
    private val clientL2capChannels = ConcurrentHashMap<String, L2capConnection>()
    /**
     * Written to each peripheral's announce characteristic as the last step of the client
     * connection sequence.
     */
    private var scanningAnnounce : String = ""
    /**
     * Devices seen in scan results; connectPeripheral can only connect to an address recorded
     * here.
     */
    private var heardPeripherals = ConcurrentHashMap<String, BluetoothDevice>()
    private var peripheralMTUs = ConcurrentHashMap<String, Int>()
    /**
     * Whether scanning was asked for by the base class, as opposed to isScanning, which
     * disableClient clears; enableClient resumes scanning only while this stays true.
     */
    private var scanningRequested = false

    // Keep a cache of notify descriptors per connected peripheral, to support saving
    // the descriptor for CONTROL_READ to be subscribed later.
    private var controlNotifyDescriptors = ConcurrentHashMap<String, BluetoothGattDescriptor>()
    // Used with a watchdog timer to force disconnection if BluetoothGatt can't connect
    private val connectionAttemptStartTimes = ConcurrentHashMap<BluetoothGatt, Long>()
    // Used with a watchdog timer to request a reset if a disconnection doesn't complete
    private val disconnectionAttemptStartTimes = ConcurrentHashMap<BluetoothGatt, Long>()
    // Used for book-keeping performed during a GATT connection
    private var connections = ConcurrentHashMap<String, BluetoothGatt>()
    // Watchdog timer checking the connection and disconnection attempts above
    private var watchdogTimer = initWatchdog()

    /**
     * Set before any main-looper work runs, so doStartScanning and the retry checks see a stop
     * made in the meantime and skip starting.
     */
    private var isScanning = false
    private var isAdvertising = false

    /**
     * Reports GOING_OFFLINE rather than OFFLINE whenever the flag is clear.
     */
    override fun getScanningState(): OnlineState_t =
        if (isScanning) OnlineState_t.ONLINE_STATE_ONLINE
        else OnlineState_t.ONLINE_STATE_GOING_OFFLINE

    override fun getAdvertisingState(): OnlineState_t =
        if (isAdvertising) OnlineState_t.ONLINE_STATE_ONLINE
        else OnlineState_t.ONLINE_STATE_GOING_OFFLINE

    /**
     * The flags are set at once so the state getters reflect the request right away; the actual
     * scan starts later on the main looper.
     */
    override fun startScanning(serviceUuid: ByteArray, announce: String) {
        DittoLog.i(TAG, "Asked to start scanning")
        this.serviceUuid = serviceUuid
        scanningAnnounce = announce
        scanningRequested = true
        isScanning = true
        Handler(context!!.mainLooper).post {
            doStartScanning()
        }
    }

    /**
     * Like startScanning, the flag is set at once and the GATT server and advertising are built on
     * the main looper.
     */
    override fun startAdvertising(serviceUuid: ByteArray, localName: String) {
        isAdvertising = true
        this.serviceUuid = serviceUuid
        this.advertisingAnnounce = localName
        Handler(context!!.mainLooper).post {
            doStartAdvertising()
        }
    }

    /**
     * Restarts scanning after a temporary disable only when it was requested, BLE is allowed and
     * it is not already running.
     */
    internal fun enableClient() {
        if (scanningRequested && manager.isBleAllowed() && !isScanning) {
            isScanning = true
            Handler(context!!.mainLooper).post {
                doStartScanning()
            }
        }
    }

    /**
     * Only reports the current advertising state with an OK condition; the server itself is
     * neither started nor stopped here.
     */
    internal fun enableServer() {
        handler?.post {
            advertisingStateChanged(advertisingState,
                TransportCondition_t.TRANSPORT_CONDITION_OK)
        }
    }

    /**
     * Leaves scanningRequested set, so a later enableClient can bring scanning back.
     */
    internal fun disableClient() {
        if (isScanning) {
            isScanning = false
            handler?.post {
                scanningStateChanged(scanningState,
                    TransportCondition_t.TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE)
            }
            Handler(context!!.mainLooper).post {
                doStopScanning()
            }
        }
    }

    /**
     * Only reports the condition; the GATT server and advertising keep running.
     */
    internal fun disableServer() {
        handler?.post {
            advertisingStateChanged(advertisingState,
                TransportCondition_t.TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE)
        }
    }

    /**
     * Clears scanningRequested too, so enableClient will not restart scanning until startScanning
     * is called again.
     */
    override fun stopScanning() {
        DittoLog.d(TAG, "Requested to stop scanning")
        isScanning = false
        scanningRequested = false
        Handler(context!!.mainLooper).post {
            doStopScanning()
        }
    }

    /**
     * A NullPointerException during teardown is logged and swallowed so it cannot crash the main
     * looper.
     */
    override fun stopAdvertising() {
        isAdvertising = false
        Handler(context!!.mainLooper).post {
            try {
                doStopAdvertising()
            } catch (e: NullPointerException) {
                DittoLog.v(TAG, "Null pointer in doStopAdvertising {$e}")
            }
        }
    }

    /**
     * Stops the advertising set, then closes the GATT server, then closes L2CAP; each part is
     * guarded by null checks, so calling it twice is harmless.
     */
    private fun doStopAdvertising() {
        if (advertiser != null) {
            adsetCallback?.let { advertiser?.stopAdvertisingSet(it) }
            adsetCallback = null
            advertisingSet = null
            advertiser = null
        }

        gattServer?.let {
            it.clearServices()
            it.close()
            serverCallback = null
            gattServer = null
        }

        // Close any active L2cap communication
        if (android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION) {
          // Each open server-side channel is closed before the map is emptied, so no socket is
          // left open without a map entry.
          for (entry in serverL2capChannels) {
              entry.value.close()
          }
          serverL2capChannels.clear()
          // Closing the listener makes the blocked accept() throw, and the accept loop then leaves
          // through its catch block.
          l2capServerThread?.interrupt()
          l2capServerThread = null
          l2capServer?.close()
          l2capServer = null
        }
    }

    /**
     * Posts the notification to the main thread and blocks until it has been handed to the
     * GATT server.
     */
    @Synchronized
    override fun notifyToCentral(
        sendType: BleDataType_t,
        centralUuid: ByteArray,
        data: ByteArray
    ): SendResult_t {
            // A central that is unknown, or a server that is not running, falls through to the
            // final result, which is accepted but with no ready signal to wait for.
            heardCentrals[makeAddressFromUuidBytes(centralUuid)]?.let { central ->
                gattServer?.let { server ->
                    var result: Int = Int.MAX_VALUE
                    // Set by the posted block and read by this thread only after the second
                    // acquire, which orders the two threads.
                    var disconnected = false
                    val char =
                        if (sendType == BleDataType_t.BLE_DATA_TYPE_CONTROL) controlReadChar else readChar

                    // Made with one permit and taken at once, so the second acquire blocks until
                    // the main-looper block releases it; calling this from the main looper itself
                    // would block forever.
                    val notifySemaphore = Semaphore(1)
                    notifySemaphore.acquire()

                    // The notify call runs on the main looper like every other GATT server call
                    // here.
                    Handler(context!!.mainLooper).post {
                        try {
                            gattServer?.let {
                                result =
                                    it.notifyCharacteristicChangedCompat(central, char, false, data)
                            }
                        } catch (e: NullPointerException) {
                            // Treat a system-generated exception as the central having unsubscribed
                            // rather than crashing here.
                            DittoLog.w(TAG, "System-generated exception notifyToCentral - assume unsubscribed: $e")
                            handler?.post {
                                centralUnsubscribed(centralUuid)
                            }
                            // The exception path reports centralUnsubscribed on the background
                            // thread and marks this send as refused.
                            disconnected = true
                        }
                        notifySemaphore.release()
                    }
                    // Waits until the main-looper block has stored result or disconnected.
                    notifySemaphore.acquire()

                    // The caller is told the data was not accepted but should wait for ready,
                    // since the central is treated as gone.
                    if (disconnected) {
                        val failResult = SendResult_t()
                        failResult.accepted = false
                        failResult.wait_for_ready = true
                        return failResult
                    }

                    val successResult = SendResult_t()
                    // Accepted only when the notify status equals BLE_STATUS_SUCCESS;
                    // wait_for_ready makes the caller wait for centralReadyToSend, which
                    // onNotificationSent posts.
                    successResult.accepted = result == BLE_STATUS_SUCCESS
                    successResult.wait_for_ready = true
                    return successResult
                }
            }

        // Reached when no central or no server was found: the data counts as accepted and no ready
        // signal will follow.
        val failResult = SendResult_t()
        failResult.accepted = true
        failResult.wait_for_ready = false
        return failResult
    }

    /**
     * Builds into a local copy of gattServer and stores it in the field only at the end, or when
     * the L2CAP listener fails; until then the field stays null and later starts are not blocked.
     */
    private fun doStartAdvertising() {
        @Suppress("NAME_SHADOWING") var gattServer = gattServer
        // When BLE is not allowed, only the condition is reported; nothing retries, and
        // enableServer does not restart advertising either.
        if (!manager.isBleAllowed()) {
            handler?.post {
                advertisingStateChanged(advertisingState,
                    TransportCondition_t.TRANSPORT_CONDITION_TEMPORARILY_UNAVAILABLE)
            }
            return
        }
        // A stored server means an earlier start completed, so a second start is ignored.
        if (gattServer != null) return // already started
        if (serviceUuid == null) return
        // Missing server permissions report NO_BLE_PERIPHERAL_PERMISSION and schedule a retry
        // after RETRY_ADVERTISING_DELAY (10 s), repeated for as long as permissions stay missing.
        if (context != null && !DittoSyncPermissions(context!!).missingBluetoothServerPermissions().isEmpty()) {
            DittoLog.e(
                TAG,
                """
                Ditto Bluetooth LE sync is restricted due to missing Bluetooth permissions.
                Please check both AndroidManifest.xml and calls to ActivityCompat.requestPermissions().
                <https://docs.sdk.example/android/installation#android-platform-permissions>
                """.trimIndent().replace("\n", " ")
            )
            handler?.post {
                advertisingStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION)
            }
            retryAdvertisingAfterDelay()
            return
        }
        DittoLog.d(TAG, "Starting advertising")
        // A missing manager or adapter reports NO_BLE_HARDWARE and ends without a retry.
        val btManager =
            context!!.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        if (btManager == null || btManager.adapter == null) {
            advertisingStateChanged(
                OnlineState_t.ONLINE_STATE_ONLINE,
                TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE,
            )
            return
        }

        // The callback has to exist before openGattServer, which registers it.
        initServerCallback()
        gattServer = btManager.openGattServer(context!!, serverCallback)
        // A null server is reported as BLE_DISABLED, and nothing retries.
        if (gattServer == null) {
            advertisingStateChanged(
                OnlineState_t.ONLINE_STATE_ONLINE,
                TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED,
            )
            return
        }

        // The primary service UUID is the same one scanners filter on in doStartScanning.
        val service = BluetoothGattService(
            makeUuid(serviceUuid!!),
            BluetoothGattService.SERVICE_TYPE_PRIMARY
        )

        // The PSM characteristic is only added where L2CAP is supported, so older peers never see
        // it.
        var chars = mutableListOf(readChar, controlReadChar, writeChar, controlWriteChar, announceChar)
        if (android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION) {
            chars.add(psmChar)
        }
        for (char in chars) {
            // One refused characteristic aborts the start and is reported as a generic failure.
            if (!service.addCharacteristic(char)) {
                DittoLog.w(TAG, "Failed to add characteristic $char to service, BLE server will not start")
                handler?.post {
                    advertisingStateChanged(
                        OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_GENERIC_FAILURE
                    )
                }
                return
            }
        }

        // Completion is handled by onServiceAdded().
        gattServer.addService(service)

        // On Q and later, an insecure L2CAP listener is opened, and its PSM is served through the
        // PSM characteristic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val btAdapter = this.getAdapter() ?: run {
                handler?.post {
                    advertisingStateChanged(
                        OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                    )
                }
                return
            }
            // On an IOException the server is still stored, so GATT-only advertising carries on
            // without L2CAP.
            val listener = try {
                btAdapter.listenUsingInsecureL2capChannel()
            } catch (e: IOException) {
                DittoLog.w(TAG, "Unable to open L2cap listener: $e")
                this.gattServer = gattServer
                return
            }
            l2capServer = listener
            // Each accepted socket is wrapped and stored under the remote address; a later socket
            // from the same address replaces the map entry. The loop ends when accept throws,
            // including when the listener is closed.
            l2capServerThread = Thread {
                try {
                    while (!Thread.currentThread().isInterrupted) {
                        val socket = listener.accept()

                        val uuid = makeUuidBytesFromAddress(socket.remoteDevice.address)
                        val connection =
                            L2capConnection(uuid, socket, true, WeakReference(this@StableBluetoothPlatform))
                        serverL2capChannels[socket.remoteDevice.address] = connection
                    }
                } catch (e: Exception) {
                    DittoLog.d(TAG, "Exited L2cap socket listening loop: $e")
                }
            }
            l2capServerThread?.start()
        }
        // Stored last, so the already-started check only passes once setup got this far.
        this.gattServer = gattServer
    }

    /**
     * Synchronized with the other client operations and the watchdog on this instance; the request
     * is dropped when the adapter is missing or off, an attempt is in progress, or the peripheral
     * was never heard in a scan.
     */
    @Synchronized
    override fun connectPeripheral(peripheralUuid: ByteArray) {
        DittoLog.d(TAG, "Asked to connect to peripheral")
        val btAdapter = this.getAdapter() ?: run {
            DittoLog.w(TAG, "Ignoring request to connect to BLE Peripheral because adapter doesn't exist")
            return
        }

        if (btAdapter.state != android.bluetooth.BluetoothAdapter.STATE_ON) {
            DittoLog.d(TAG, "Ignoring request to connect to BLE Peripheral because adapter state is not STATE_ON")
            return
        }

        // An address whose stored GATT still has a connect start time is mid-attempt; a stored
        // GATT without one does not block a new connectGatt, which then replaces the map entry.
        connections[makeAddressFromUuidBytes(peripheralUuid)]?.let { attemptedGatt ->
            connectionAttemptStartTimes[attemptedGatt]?.let {
                // There is already an in-progress connection attempt
                DittoLog.w(TAG, "Ignoring connection request to existing attempt")
                return
            }
        }

        // Only devices recorded by onScanResult can be connected.
        val peripheral = heardPeripherals[makeAddressFromUuidBytes(peripheralUuid)] ?: return
        // Nothing happens until initGattCallback has run in doStartScanning.
        gattCallback?.let {
            Handler(context!!.mainLooper).post {
                DittoLog.d(TAG, "connectGatt")
                // Connect over LE transport
                val gatt = peripheral.connectGatt(
                    context,
                    false,
                    it,
                    BluetoothDevice.TRANSPORT_LE
                )
                // A null GATT is only logged; no state change is reported, so the base class is
                // never told CONNECTING for this attempt.
                if (gatt == null) {
                    DittoLog.e(TAG, "connectGatt - got null GATT")
                } else {
                    connections[peripheral.address] = gatt
                    // Starts the 30 s connect watchdog; the entry is removed once the announce
                    // write completes or the GATT reports disconnected.
                    connectionAttemptStartTimes[gatt] = SystemClock.elapsedRealtime()
                    handler?.post {
                        connectionStateChanged(
                            makeUuidBytesFromAddress(gatt.device.address),
                            ConnectState_t.CONNECT_STATE_CONNECTING,
                            false,
                            0,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the number of bytes copied into the slice, L2CAP_ERR_NO_DATA (-2) when the channel
     * has nothing to read, or L2CAP_ERR_NO_CHANNEL (-1) when this central has no channel.
     */
    override fun readL2capFromCentral(
        centralUuid: ByteArray,
        data: slice_mut_uint8_t
    ): Int {
        serverL2capChannels[makeAddressFromUuidBytes(centralUuid)]?.let {
            val buff = it.read(data.capacity.toInt())
            if (buff != null) {
                data.setValue(buff)
                return buff.size
            } else {
                return L2CAP_ERR_NO_DATA
            }
        }
        return L2CAP_ERR_NO_CHANNEL
    }

    /**
     * Returns data.size when the channel takes the whole buffer, L2CAP_ERR_PENDING (0) when it
     * does not, and -1 when there is no channel.
     */
    override fun sendL2capToCentral(centralUuid: ByteArray, data: ByteArray): Int {
        DittoLog.d(TAG, "sendL2Cap server: ${centralUuid.toAddressString()}")
        serverL2capChannels[makeAddressFromUuidBytes(centralUuid)]?.let {
            val sent = it.send(data)
            if (sent) {
                return data.size
            } else {
                return L2CAP_ERR_PENDING
            }
        }
        return L2CAP_ERR_NO_CHANNEL
    }

    /**
     * An address with no stored GATT is ignored.
     */
    @Synchronized
    override fun disconnectPeripheral(peripheralUuid: ByteArray) {
        DittoLog.d(TAG, "Asked to disconnect peripheral uuid ${makeAddressFromUuidBytes(peripheralUuid)}")
        connections[makeAddressFromUuidBytes(peripheralUuid)]?.let { gatt ->
            disconnectGatt(gatt)
        }
    }

    /**
     * Notifications on both read characteristics are turned off and disconnect() is called on the
     * main looper, but the start time is recorded at once; if STATE_DISCONNECTED does not arrive
     * within WATCHDOG_DISCONNECT_TIMEOUT (5 s), the watchdog asks the manager for a reset.
     */
    @Synchronized
    private fun disconnectGatt(gatt: BluetoothGatt) {
        DittoLog.d(TAG, "Disconnecting from ${gatt.device.address}.")

        Handler(context!!.mainLooper).post {
            listOf(CHAR_UUID_READ, CHAR_UUID_CONTROL_READ).map {
                findCharacteristicOnGatt(gatt, it)?.let { char ->
                    gatt.setCharacteristicNotification(char, false)
                }
            }
            gatt.disconnect()
        }

        disconnectionAttemptStartTimes[gatt] = SystemClock.elapsedRealtime()
    }

    /**
     * Returns the first matching characteristic across the discovered services, or null before
     * discovery or when no service has it.
     */
    private fun findCharacteristicOnGatt(gatt: BluetoothGatt, uuid: UUID) =
        gatt.services.asSequence()
            .mapNotNull { it.getCharacteristic(uuid) }
            .firstOrNull()

    /**
     * Unknown peripherals and missing characteristics are refused with no ready signal; otherwise
     * the write is queued on the main looper and this thread blocks until its status is known, so
     * it must not run on the main looper.
     */
    @Synchronized
    override fun writeToPeripheral(
        sendType: BleDataType_t,
        peripheralUuid: ByteArray,
        data: ByteArray
    ): SendResult_t {
        val gatt = connections[makeAddressFromUuidBytes(peripheralUuid)]
        if (gatt == null) {
            DittoLog.w(TAG, "Asked to write to unknown Gatt: ${peripheralUuid.toAddressString()}")
            val failResult = SendResult_t()
            failResult.accepted = false
            failResult.wait_for_ready = false
            return failResult
        }

        // Control data goes to the peer's CONTROL_WRITE characteristic and everything else to
        // WRITE.
        val remoteChar =
            findCharacteristicOnGatt(
                gatt, if (sendType == BleDataType_t.BLE_DATA_TYPE_CONTROL)
                CHAR_UUID_CONTROL_WRITE else CHAR_UUID_WRITE
            )
        if (remoteChar == null) {
            DittoLog.w(TAG, "Asked to write to a Gatt that didn't have the Write char")
            val failResult = SendResult_t()
            failResult.accepted = false
            failResult.wait_for_ready = false
            return failResult
        }

        // Queue the write on the main thread and block until its result is known
        var result: Int = Int.MAX_VALUE

        // Same one-permit handshake as notifyToCentral: the second acquire waits for the
        // main-looper block to release.
        val writeSemaphore = Semaphore(1)
        writeSemaphore.acquire()

        Handler(context!!.mainLooper).post {
            result = gatt.writeCharacteristicCompat(remoteChar, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
            writeSemaphore.release()
        }
        writeSemaphore.acquire()

        val successResult = SendResult_t()
        // Accepted only on BLE_STATUS_SUCCESS; wait_for_ready makes the caller wait for
        // peripheralReadyToSend, which onCharacteristicWrite posts.
        successResult.accepted = result == BLE_STATUS_SUCCESS
        successResult.wait_for_ready = true
        return successResult
    }

    /**
     * Same return codes as readL2capFromCentral, looked up in the client-side channels.
     */
    override fun readL2capFromPeripheral(
        peripheralUuid: ByteArray,
        data: slice_mut_uint8_t
    ): Int {
        clientL2capChannels[makeAddressFromUuidBytes(peripheralUuid)]?.let {
            val buff = it.read(data.capacity.toInt())
            if (buff != null) {
                data.setValue(buff)
                return buff.size
            } else {
                return L2CAP_ERR_NO_DATA
            }
        }
        return L2CAP_ERR_NO_CHANNEL
    }

    /**
     * Same return codes as sendL2capToCentral, through the client-side channel.
     */
    override fun sendL2capToPeripheral(peripheralUuid: ByteArray, data: ByteArray): Int {
        DittoLog.d(TAG, "sendL2Cap: ${peripheralUuid.toAddressString()}")
        clientL2capChannels[makeAddressFromUuidBytes(peripheralUuid)]?.let {
            val sent = it.send(data)
            if (sent) {
                return data.size
            } else {
                return L2CAP_ERR_PENDING
            }
        }
        return L2CAP_ERR_NO_CHANNEL
    }

    /**
     * Restarts scanning so the permission check runs again; doStartScanning returns early when
     * scanning is not wanted.
     */
    fun refreshPermissions() {
        Handler(context!!.mainLooper).post {
            doStopScanning()
            doStartScanning()
        }
    }

    /**
     * Does nothing unless BLE is allowed, scanning is wanted and a service UUID is set; missing
     * client permissions report NO_BLE_CENTRAL_PERMISSION and schedule a retry after 10 s.
     */
    private fun doStartScanning() {
        if (!manager.isBleAllowed() || !isScanning) {
            return
        }
        if (serviceUuid == null) return
        if (context != null && !DittoSyncPermissions(context!!).missingBluetoothClientPermissions().isEmpty()) {
            DittoLog.e(
                TAG,
                """
                Ditto Bluetooth LE sync is restricted due to missing Bluetooth permissions.
                Please check both AndroidManifest.xml and calls to ActivityCompat.requestPermissions().
                <https://docs.sdk.example/android/installation#android-platform-permissions>
                """.trimIndent().replace("\n", " ")
            )
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION
                )
            }
            retryScanningAfterDelay()
            return
        }
        // Scan results are filtered on the same service UUID the server advertises, so only peers
        // running this service are reported.
        val uuid = makeUuid(serviceUuid!!)
        val scanFilter = ScanFilter.Builder().setServiceUuid(ParcelUuid(uuid)).build()
        val filters = arrayListOf(scanFilter)
        // A report delay of 0 delivers each result at once through onScanResult, so
        // onBatchScanResults is never expected.
        val scanSettings = ScanSettings.Builder()
            .setReportDelay(0)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()

        // Built before the adapter check, so connectPeripheral has a callback even if scanning
        // then fails to start.
        initGattCallback()
        val btAdapter = this.getAdapter() ?: run {
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                )
            }
            return
        }

        use2MPhy = btAdapter.isLe2MPhySupported

        // The adapter gives no LE scanner while Bluetooth is off, which is reported as
        // BLE_DISABLED without a retry.
        if (btAdapter.bluetoothLeScanner == null) {
            DittoLog.i(TAG, "Android Bluetooth not starting scanning because hardware is disabled")
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED
                )
            }
        } else {
            initScanCallback()
            // OK is reported before startScan because startScan gives no result of its own;
            // failures arrive later in onScanFailed.
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_OK
                )
            }
            DittoLog.i(TAG, "Android Bluetooth starting scanning, assuming success")
            btAdapter.bluetoothLeScanner.startScan(filters, scanSettings, scanCallback)
        }
    }

    /**
     * Legacy advertising path: the service UUID goes in the advertising packet and the announce
     * bytes in the scan response as manufacturer data, with the device name left out of both.
     */
    private fun startAdvertiser() {
        val uuid = makeUuid(serviceUuid!!)
        val advSettings = AdvertiseSettings.Builder()
            .setConnectable(true)
            .setTxPowerLevel(manager.config.advertisementPower.legacyPowerLevel())
            .setAdvertiseMode(manager.config.advertisementInterval.legacyAdvertisementInterval())
            .setTimeout(0)
            .build()
        val advDataNoName = AdvertiseData.Builder()
            .addServiceUuid(ParcelUuid(uuid))
            .setIncludeDeviceName(false)
            .build()
        val scanDataWithName = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addManufacturerData(
                dittoffiConstants.DITTOFFI_TRANSPORTS_BLE_COMPANY_ID,
                advertisingAnnounce.toByteArray()
            )
            .build()
        DittoLog.d(TAG, "startAdvertising")
        // Needs advertiser to have been set from the adapter; while it is null the safe call does
        // nothing.
        Handler(context!!.mainLooper).post {
            advertiser?.startAdvertising(
                advSettings,
                advDataNoName,
                scanDataWithName,
                advertiseCallback
            )
        }
    }

    /**
     * Built once; a start failure is reported as a missing peripheral permission whatever the
     * error code is.
     */
    private fun initAdvertiseCallback() {
        if (advertiseCallback != null) return

        advertiseCallback = object : AdvertiseCallback() {
            override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
                DittoLog.d(TAG, "Advertising start success, in-effect settings: $settingsInEffect")
                handler?.post {
                    advertisingStateChanged(OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_OK)
                }
            }

            override fun onStartFailure(errorCode: Int) {
                DittoLog.e(
                    TAG,
                    """
                        Ditto Bluetooth LE sync is restricted due to missing Bluetooth permissions.
                        Failed to start advertising with error code: $errorCode.
                        Please check both AndroidManifest.xml and calls to ActivityCompat.requestPermissions().
                        <https://docs.sdk.example/android/installation#android-platform-permissions>
                        """.trimIndent().replace("\n", " ")
                )
                handler?.post {
                    advertisingStateChanged(
                        OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_PERIPHERAL_PERMISSION
                    )
                }
            }
        }

    }

    /**
     * Built once in onServiceAdded; the set is stored only when its start succeeds, and any other
     * status is reported as GOING_OFFLINE with a generic failure.
     */
    private fun initAdvertiseSetCallback() {
        if (adsetCallback != null) return

        adsetCallback = object : AdvertisingSetCallback() {
            override fun onAdvertisingSetStarted(
                advertisingSet: AdvertisingSet?,
                txPower: Int,
                status: Int
            ) {
                DittoLog.d(TAG, "Advertising start success")
                // Store the instance so that we can clean up the advertising state if needed
                if (status == AdvertiseCallback.ADVERTISE_SUCCESS) {
                    handler?.post {
                        advertisingStateChanged(
                            OnlineState_t.ONLINE_STATE_ONLINE,
                            TransportCondition_t.TRANSPORT_CONDITION_OK
                        )
                    }
                    // Kept so the set's state can be cleaned up later.
                    this@StableBluetoothPlatform.advertisingSet = advertisingSet
                } else {
                    handler?.post {
                        advertisingStateChanged(
                            OnlineState_t.ONLINE_STATE_GOING_OFFLINE,
                            TransportCondition_t.TRANSPORT_CONDITION_GENERIC_FAILURE
                        )
                    }
                }
            }

            override fun onAdvertisingSetStopped(advertisingSet: AdvertisingSet?) {
                super.onAdvertisingSetStopped(advertisingSet)
            }

            override fun onScanResponseDataSet(advertisingSet: AdvertisingSet?, status: Int) {
                super.onScanResponseDataSet(advertisingSet, status)
            }
        }
    }

    /**
     * Built once per server; doStopAdvertising and retryAdvertisingAfterDelay set it to null, so
     * the next start builds a fresh one for the new server.
     */
    private fun initServerCallback() {
        if (serverCallback != null) return

        serverCallback = object : BluetoothGattServerCallback() {
            // The central is recorded even when the status is a failure; a disconnect reports
            // centralUnsubscribed and closes that central's L2CAP channel.
            override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "Central onConnectionStateChange() failed for ${device.address}. Status: $status")
                }

                heardCentrals[device.address] = device

                when (newState) {
                    BluetoothGatt.STATE_CONNECTED -> {
                        DittoLog.d(TAG, "Central connected (${device.address})")
                    }
                    BluetoothGatt.STATE_DISCONNECTED -> {
                        handler?.post {
                            centralUnsubscribed(makeUuidBytesFromAddress(device.address))
                        }

                        DittoLog.d(TAG, "Central disconnected (${device.address})")
                        serverL2capChannels.remove(device.address)?.close()
                    }
                }
            }

            // Advertising starts even when adding the service failed; the failure is only logged.
            override fun onServiceAdded(status: Int, service: BluetoothGattService) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "Central onServiceAdded() failed for ${service.uuid}. Status: $status")
                }

                DittoLog.d(TAG, "Service added, starting BluetoothLeAdvertiser")

                initAdvertiseSetCallback()

                val btAdapter = getAdapter() ?: run {
                    handler?.post {
                        advertisingStateChanged(
                            OnlineState_t.ONLINE_STATE_ONLINE,
                            TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                        )
                    }
                    return
                }

                // Taken fresh on every service add, so a restarted server uses the adapter's
                // current advertiser.
                advertiser = btAdapter.bluetoothLeAdvertiser
                if (advertiser != null) {
                    startAdvertisingSet()
                } else {
                    DittoLog.i(TAG, "Bluetooth advertiser not available, probably disabled")
                    handler?.post {
                        advertisingStateChanged(OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED)
                    }
                }
            }

            // Only the PSM characteristic answers reads, and only while the L2CAP listener is
            // open; every other read gets GATT_FAILURE with an empty value.
            override fun onCharacteristicReadRequest(
                device: BluetoothDevice,
                requestId: Int, offset: Int,
                characteristic: BluetoothGattCharacteristic
            ) {
                val l2capListener = if (android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION) l2capServer else null

                if (characteristic.uuid == CHAR_UUID_PSM &&
                    android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION && l2capListener != null) {

                    // The PSM is sent as two big-endian bytes, so a PSM of 133 (0x0085) becomes
                    // [0x00, 0x85], which onCharacteristicRead on the client side decodes back.
                    val value = byteArrayOf(
                        (l2capListener.psm shr 8).toByte(),
                        (l2capListener.psm and 0xFF).toByte())

                    Handler(context!!.mainLooper).post {
                        gattServer?.sendResponse(
                            device, requestId, BluetoothGatt.GATT_SUCCESS,
                            offset, value
                        )
                    }
                } else {
                    // Return a failure for all other reads
                    Handler(context!!.mainLooper).post {
                        gattServer?.sendResponse(
                            device, requestId, BluetoothGatt.GATT_FAILURE,
                            0, ByteArray(0)
                        )
                    }
                }
            }

            // The response echoes the written value; empty writes are dropped after the response,
            // and the rest are routed on the background thread by characteristic.
            override fun onCharacteristicWriteRequest(
                device: BluetoothDevice, requestId: Int,
                characteristic: BluetoothGattCharacteristic, preparedWrite: Boolean,
                responseNeeded: Boolean, offset: Int, value: ByteArray
            ) {
                if (responseNeeded) {
                    Handler(context!!.mainLooper).post {
                        gattServer?.sendResponse(
                            device, requestId, BluetoothGatt.GATT_SUCCESS,
                            offset, value
                        )
                    }
                }

                if (value.isEmpty()) {
                    return
                }

                handler?.post {
                    when (characteristic.uuid) {
                        CHAR_UUID_WRITE -> {
                            receivedFromCentral(
                                makeUuidBytesFromAddress(device.address), BleDataType_t.BLE_DATA_TYPE_MESH_DATA, value,
                            )
                        }
                        CHAR_UUID_CONTROL_WRITE -> {
                            receivedFromCentral(
                                makeUuidBytesFromAddress(device.address), BleDataType_t.BLE_DATA_TYPE_CONTROL, value,
                            )
                        }
                        // The check of serverL2capChannels waits L2CAP_PUT_SYNC_DELAY (100 ms), so
                        // the accept thread has time to register a socket the central opened just
                        // before writing its announce; a central with no known MTU is reported at
                        // DEFAULT_MTU (20).
                        CHAR_UUID_ANNOUNCE -> {
                            handler?.postDelayed({
                                val l2capAvailable = serverL2capChannels.containsKey(device.address)
                                DittoLog.d(TAG, "Central finished connecting uuid ${device.address}. L2CAP available: $l2capAvailable")
                                centralFinishedConnecting(
                                    makeUuidBytesFromAddress(device.address),
                                    value,
                                    l2capAvailable,
                                    centralMTUs[device.address] ?: DEFAULT_MTU
                                )
                            }, L2CAP_PUT_SYNC_DELAY)

                        }
                    }
                }
            }

            // Only descriptors on the READ characteristic matter here; writes to the CONTROL_READ
            // descriptor just get their response.
            override fun onDescriptorWriteRequest(
                device: BluetoothDevice, requestId: Int,
                descriptor: BluetoothGattDescriptor, preparedWrite: Boolean,
                responseNeeded: Boolean, offset: Int, value: ByteArray
            ) {
                DittoLog.d(TAG, "Descriptor written")

                if (responseNeeded) {
                    Handler(context!!.mainLooper).post {
                        gattServer?.sendResponse(
                            device, requestId, BluetoothGatt.GATT_SUCCESS,
                            offset, value
                        )
                    }
                }

                // Any value other than the enable-notification bytes, such as a disable, counts as
                // the central unsubscribing.
                val isNotification = Arrays.equals(
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value
                )

                if (descriptor.characteristic.uuid == CHAR_UUID_READ) {
                    if (!isNotification) {
                        handler?.post {
                            centralUnsubscribed(makeUuidBytesFromAddress(device.address))
                        }
                    }

                    // Report an already known MTU for this central
                    centralMTUs[device.address]?.let {
                        handler?.post {
                            centralMtuUpdated(
                                makeUuidBytesFromAddress(device.address), it
                            )
                        }
                    }
                }
            }

            // Three bytes go to the ATT header, so a negotiated 517 becomes 514, and the default
            // 23 becomes the 20 in DEFAULT_MTU.
            override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
                DittoLog.d(TAG, "GattServerCallback: MTU changed to $mtu")
                val diminishedMTU = mtu - 3
                centralMTUs[device.address] = diminishedMTU
                handler?.post {
                    centralMtuUpdated(
                        makeUuidBytesFromAddress(device.address),
                        diminishedMTU
                    )
                }
            }

            // A failed PHY update is only logged, unless the request is unsupported, which reports
            // both scanning and advertising OFFLINE with NO_BLE_HARDWARE.
            override fun onPhyUpdate(device: BluetoothDevice, txPhy: Int, rxPhy: Int, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "onPhyUpdate() failed for ${device.address}. Status: $status")

                    if (status == BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED) {
                        DittoLog.e(TAG, "This device does not have sufficient Bluetooth capabilities to run Ditto!")
                        // Notify the stack
                        handler?.post {
                            scanningStateChanged(
                                OnlineState_t.ONLINE_STATE_OFFLINE,
                                TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                            )
                            advertisingStateChanged(
                                OnlineState_t.ONLINE_STATE_OFFLINE,
                                TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                            )
                        }
                    }
                    return
                }

                // Turns a PHY code into a name for the log line only.
                fun phyCodeToString(code: Int) : String {
                    return when (code) {
                        BluetoothDevice.PHY_LE_1M -> "PHY_LE_1M"
                        BluetoothDevice.PHY_LE_2M -> "PHY_LE_2M"
                        BluetoothDevice.PHY_LE_CODED -> "PHY_LE_CODED"
                        else -> "PHY Code: $code"
                    }
                }

                DittoLog.d(TAG, "GattServerCallback onPhyUpdate: txPhy ${phyCodeToString(txPhy)} rxPhy ${phyCodeToString(rxPhy)}")
            }

            // Each successful notification releases the next send after WRITE_DELAY_MS (5 ms); a
            // failed one sends no ready signal.
            override fun onNotificationSent(device: BluetoothDevice, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "onNotificationSent() failed for ${device.address}. Status: $status")
                    return
                }

                // Report ReadyToSend only once the notification has been sent, with a very
                // small delay between callbacks
                handler?.postDelayed({
                    centralReadyToSend(makeUuidBytesFromAddress(device.address))
                }, WRITE_DELAY_MS)
            }
        }
    }

    /**
     * Same packet content as startAdvertiser, but through an AdvertisingSet in legacy mode,
     * connectable and scannable, with no periodic data and zero for both duration and event count,
     * meaning no limit.
     */
    private fun startAdvertisingSet() {
        val uuid = makeUuid(serviceUuid!!)
        val advDataNoName = AdvertiseData.Builder()
            .addServiceUuid(ParcelUuid(uuid))
            .setIncludeDeviceName(false)
            .build()
        val scanDataWithName = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addManufacturerData(
                dittoffiConstants.DITTOFFI_TRANSPORTS_BLE_COMPANY_ID,
                advertisingAnnounce.toByteArray()
            )
            .build()

        val param = AdvertisingSetParameters.Builder()
            .setConnectable(true)
            .setScannable(true)
            // Use legacy (non-extended) advertisement
            .setLegacyMode(true)
            .build()

        DittoLog.d(TAG, "startAdvertiser using AdvertisingSet")
        Handler(context!!.mainLooper).post {
            advertiser?.startAdvertisingSet(
                param,
                advDataNoName,
                scanDataWithName,
                null,
                null,
                0, // No limit for advertisement time
                0, // No limit for number of extended advertisements sent
                adsetCallback
            )
        }
    }

    /**
     * Tears the server and L2CAP down on the current thread, then tries again after 10 s only if
     * advertising is still wanted and no other start has built a server meanwhile.
     */
    private fun retryAdvertisingAfterDelay() {
        gattServer?.let {
            it.clearServices()
            it.close()
        }
        serverCallback = null
        gattServer = null

        if (android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION) {
            for (entry in serverL2capChannels) {
                entry.value.close()
            }
            serverL2capChannels.clear()

            l2capServerThread?.interrupt()
            l2capServerThread = null
            l2capServer?.close()
            l2capServer = null
        }

        Handler(context!!.mainLooper).postDelayed({
            if (isAdvertising && gattServer == null) {
                doStartAdvertising()
            }
        }, RETRY_ADVERTISING_DELAY)
    }

    /**
     * Clears scanCallback, so the delayed check runs only when no start has built a new callback
     * in the meantime; doStartScanning then builds a fresh one.
     */
    private fun retryScanningAfterDelay() {
        scanCallback = null
        Handler(context!!.mainLooper).postDelayed({
            if (isScanning && scanCallback == null) {
                doStartScanning()
            }
        }, RETRY_SCANNING_DELAY)
    }

    /**
     * Synchronized with the client operations; beyond stopping the scan it closes every client
     * L2CAP channel and every BluetoothGatt and forgets heard peripherals, so each connection has
     * to be made again after a restart.
     */
    @Synchronized
    fun doStopScanning() {
        val btAdapter = this.getAdapter() ?: run {
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_ONLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_HARDWARE
                )
            }
            return
        }
        @Suppress("NAME_SHADOWING") val scanner = btAdapter.bluetoothLeScanner
        // While Bluetooth is off no scanner exists, so the scan is not stopped and the connections
        // and maps below stay as they are.
        if (scanner == null) {
            handler?.post {
                scanningStateChanged(
                    OnlineState_t.ONLINE_STATE_OFFLINE,
                    TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED
                )
            }
            return
        }

        scanCallback?.let {
            scanner.stopScan(it)
        }
        this@StableBluetoothPlatform.scanCallback = null

        for (entry in clientL2capChannels) {
            entry.value.close()
        }
        clientL2capChannels.clear()

        // Clearing the watchdog maps keeps closed GATTs from later firing a connect disconnect or
        // a reset.
        connectionAttemptStartTimes.clear()
        disconnectionAttemptStartTimes.clear()
        heardPeripherals.clear()
        for (conn in connections) {
            conn.value.close()
        }
        connections.clear()
    }

    /**
     * Results arriving while the adapter is off, or lacking a scan record, are dropped; the
     * manufacturer data under the company id may be null and is passed on as it is.
     */
    private fun initScanCallback() {
        if (scanCallback != null) return
        scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val btAdapter = this@StableBluetoothPlatform.getAdapter()
                if (btAdapter == null || btAdapter.state != BluetoothAdapter.STATE_ON) return

                val uuid = makeUuidBytesFromAddress(result.device.address)

                result.scanRecord?.let { scanRecord ->
                    val deviceName = scanRecord.deviceName
                    val data = scanRecord.getManufacturerSpecificData(
                        dittoffiConstants.DITTOFFI_TRANSPORTS_BLE_COMPANY_ID
                    )
                    val rssi = result.rssi.toFloat()
                    handler?.post {
                        advertisementHeard(
                            uuid, data, false, deviceName, rssi
                        )
                    }

                    // Stored after the advertisement is posted, so the device is known to
                    // connectPeripheral by the time the base class can act on it.
                    heardPeripherals[result.device.address] = result.device
                }
            }

            override fun onBatchScanResults(results: List<ScanResult>) {
                DittoLog.w(TAG, "Received batch scan results unexpectedly")
            }

            // Every scan failure is reported as a missing central permission and retried after 10
            // s.
            override fun onScanFailed(errorCode: Int) {
                DittoLog.e(
                    TAG,
                    """
                    Ditto Bluetooth LE sync is restricted due to missing Bluetooth permissions.
                    Scan failed with error code: $errorCode.
                    Please check both AndroidManifest.xml and calls to ActivityCompat.requestPermissions().
                    <https://docs.sdk.example/android/installation#android-platform-permissions>
                    """.trimIndent().replace("\n", " ")
                )
                handler?.post {
                    scanningStateChanged(
                        OnlineState_t.ONLINE_STATE_ONLINE,
                        TransportCondition_t.TRANSPORT_CONDITION_NO_BLE_CENTRAL_PERMISSION
                    )
                }
                retryScanningAfterDelay()
            }
        }
    }

    /**
     * super.close() runs first, then stopping scanning and advertising (which post to the main
     * looper), cancelling the watchdog, dropping the handler so later posts are skipped, quitting
     * the background thread and dropping both transports.
     */
    @Throws(Exception::class)
    override fun close() {
        super.close()
        this.stopScanning()
        this.stopAdvertising()
        this.watchdogTimer.cancel()
        handler = null
        gattCallback = null
        backgroundThread.quit()
        this.dropBleServerTransport()
        this.dropBleClientTransport()
    }

    /**
     * One callback serves every BluetoothGatt, so each handler compares the GATT with the one
     * stored in connections for its address.
     */
    private fun initGattCallback() {
        if (gattCallback != null) return
        gattCallback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(
                gatt: BluetoothGatt,
                statusRaw: Int,
                newState: Int
            ) {
                // A failed status starts a disconnect but does not return, so the new state below
                // is still handled.
                if (statusRaw != BluetoothGatt.GATT_SUCCESS) {
                    // A failed GATT operation may leave this BluetoothGatt unusable, so disconnect it.
                    DittoLog.w(
                        TAG,
                        """
                        BLE connection status changed for peripheral device ${gatt.device.address}. A GATT operation failed.
                        GATT will be disconnected and reconnected in an attempt to recover automatically.
                        If this error persists, the device may need to be restarted.
                        status = $statusRaw newState = $newState
                        """.trimIndent().replace("\n", " ")
                    )
                    disconnectGatt(gatt)
                }

                // A GATT that is not the one stored for its address, for example one replaced by a
                // newer connectGatt, is only disconnected when it reports connected; its other
                // states are ignored so they cannot remove the current entry.
                if (connections[gatt.device.address] != gatt) {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        DittoLog.w(TAG, "Cleaning up a second extraneous BluetoothGatt for ${gatt.device.address}")
                        disconnectGatt(gatt)
                    }
                    return
                }

                when (newState) {

                    BluetoothProfile.STATE_CONNECTED -> {
                        DittoLog.d(TAG, "Connected to remote peripheral ${gatt.device.address}, discovering services")
                        // The PHY request, MTU request and service discovery are queued in that
                        // order on the main looper; their results arrive in onMtuChanged and
                        // onServicesDiscovered.
                        Handler(context!!.mainLooper).post {
                            if (use2MPhy) {
                                gatt.setPreferredPhy(
                                    BluetoothDevice.PHY_LE_2M_MASK,
                                    BluetoothDevice.PHY_LE_2M_MASK,
                                    BluetoothDevice.PHY_OPTION_NO_PREFERRED
                                )
                            }
                            gatt.requestMtu(requestMtu)
                            // Always ask for discovery, also after requesting the 2M PHY above
                            gatt.discoverServices()
                        }
                    }

                    BluetoothProfile.STATE_DISCONNECTING -> {
                        handler?.post {
                            connectionStateChanged(
                                makeUuidBytesFromAddress(gatt.device.address),
                                ConnectState_t.CONNECT_STATE_DISCONNECTING,
                                false,
                                0
                            )
                        }
                        DittoLog.d(TAG, "Disconnecting from remote peripheral ${gatt.device.address}")
                    }

                    // Removing the address from connections and both watchdog maps, and closing
                    // its L2CAP channel, lets a new connect to the same peer start cleanly; the
                    // GATT itself is closed on the main looper.
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        handler?.post {
                            connectionStateChanged(
                                makeUuidBytesFromAddress(gatt.device.address),
                                ConnectState_t.CONNECT_STATE_DISCONNECTED,
                                false,
                                0
                            )
                        }
                        DittoLog.d(TAG, "Disconnected from remote peripheral ${gatt.device.address}")

                        connections.remove(gatt.device.address)
                        disconnectionAttemptStartTimes.remove(gatt)
                        connectionAttemptStartTimes.remove(gatt)

                        clientL2capChannels.remove(gatt.device.address)?.close()

                        Handler(context!!.mainLooper).post {
                            gatt.close()
                        }
                    }
                }
            }

            // A failed discovery starts a disconnect but carries on; a missing READ or
            // CONTROL_READ characteristic or descriptor disconnects and stops.
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "onServicesDiscovered: status $status encountered for ${gatt.device.address}! Disconnecting GATT.")
                    disconnectGatt(gatt)
                }

                val notifyChar = findCharacteristicOnGatt(gatt, CHAR_UUID_READ)
                if (notifyChar == null) {
                    DittoLog.w(TAG, "Read characteristic was null for ${gatt.device.address}. Disconnecting GATT.")
                    disconnectGatt(gatt)
                    return
                }
                val notifyDescriptor = notifyChar.getDescriptor(CCC_DESCRIPTOR_UUID)
                if (notifyDescriptor == null) {
                    DittoLog.w(TAG, "Failed to find/save notify descriptor for connecting device ${gatt.device.address}. Disconnecting GATT.")
                    disconnectGatt(gatt)
                    return
                }

                // Local notification delivery is turned on for both characteristics, but the peer
                // only starts sending after the descriptor writes below.
                Handler(context!!.mainLooper).post {
                    gatt.setCharacteristicNotification(notifyChar, true)
                }

                // Do control_read here:
                val controlNotifyChar = findCharacteristicOnGatt(gatt, CHAR_UUID_CONTROL_READ)
                if (controlNotifyChar == null) {
                    DittoLog.w(TAG, "Read control characteristic was null for ${gatt.device.address}. Disconnecting GATT.")
                    disconnectGatt(gatt)
                    return
                }
                val controlNotifyDescriptor =
                    controlNotifyChar.getDescriptor(CCC_DESCRIPTOR_UUID)
                if (controlNotifyDescriptor == null) {
                    DittoLog.w(TAG, "Failed to find/save notify descriptor for connecting device ${gatt.device.address}. Disconnecting GATT.")
                    disconnectGatt(gatt)
                    return
                }

                Handler(context!!.mainLooper).post {
                    gatt.setCharacteristicNotification(controlNotifyChar, true)
                }

                // Kept so onDescriptorWrite can subscribe CONTROL_READ after READ; the two
                // descriptor writes are chained so each starts only after the previous one
                // completed.
                controlNotifyDescriptors[gatt.device.address] = controlNotifyDescriptor
                DittoLog.d(TAG, "Subscribing to READ")

                Handler(context!!.mainLooper).post {
                    val descriptorValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    // Callbacks from this point on are handled by onDescriptorWrite()
                    gatt.writeDescriptorCompat(notifyDescriptor, descriptorValue)
                }
            }

            // Continues the chain: after READ comes the CONTROL_READ subscription, and after
            // CONTROL_READ either the PSM read or the announce write; any failure disconnects.
            override fun onDescriptorWrite(
                gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int
            ) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(
                        TAG,
                        "onDescriptorWrite failed. status $status, char_uuid ${descriptor.characteristic.uuid}. " +
                            "Disconnecting from ${gatt.device.address}."
                    )
                    disconnectGatt(gatt)
                    return
                }

                if (descriptor.characteristic.uuid == CHAR_UUID_READ) {
                    val controlD = controlNotifyDescriptors[gatt.device.address] ?: run {
                        DittoLog.e(TAG, "Unable to find cached notify descriptor for peripheral ${gatt.device.address}, disconnecting.")
                        disconnectGatt(gatt)
                        return
                    }

                    DittoLog.d(TAG, "Subscribing to CONTROL_READ")
                    Handler(context!!.mainLooper).post {
                        val descriptorValue = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        // Callbacks from this point on are handled by onDescriptorWrite()
                        gatt.writeDescriptorCompat(controlD, descriptorValue)
                    }
                } else if (descriptor.characteristic.uuid == CHAR_UUID_CONTROL_READ) {
                    // On Q and later the PSM read comes first and its result leads to the
                    // announce; otherwise the announce is written directly.
                    var didFindPSM = false
                    findCharacteristicOnGatt(gatt, CHAR_UUID_PSM)?.let {psmChar ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            gatt.readCharacteristic(psmChar)

                            didFindPSM = true
                        }
                    }

                    if(!didFindPSM) {
                        writeOurAnnounceToGatt(gatt)
                    }
                }
            }

            // On API 33 and later the system calls the overload with the value directly, so this
            // one only forwards on older versions.
            override fun onCharacteristicRead(
                gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic,
                @Suppress("DEPRECATION") status: Int
            ) {
                if (android.os.Build.VERSION.SDK_INT >= MEMORY_SAFETY_DEPRECATION_VERSION) {
                    //Do nothing, this method has been deprecated in API 33
                } else {
                    onCharacteristicRead(gatt, characteristic, characteristic.value, status)
                }
            }

            // The PSM comes back as two big-endian bytes, so [0x00, 0x85] gives 133; connect()
            // blocks this callback until the channel opens or fails, and a failed channel still
            // leads to the announce, only without L2CAP.
            override fun onCharacteristicRead(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic,
                value: ByteArray,
                status: Int
            ) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(
                        TAG,
                        "Characteristic read failed for ${characteristic.uuid}, status: $status. " +
                            "Disconnecting from ${gatt.device.address}."
                    )
                    disconnectGatt(gatt)
                }

                if (android.os.Build.VERSION.SDK_INT >= L2CAP_SUPPORT_VERSION) {
                    if (characteristic.uuid == CHAR_UUID_PSM && status == BluetoothGatt.GATT_SUCCESS) {
                        // Only a 2-byte value continues the sequence; any other size writes no
                        // announce, leaving the attempt to the connect watchdog.
                        if (value.size == 2) {
                            val uv1 = value[0].toUByte().toUInt()
                            val uv2 = value[1].toUByte().toUInt()
                            val psmValue: Int = ((uv1 shl 8) + uv2).toInt()

                            val socket = gatt.device.createInsecureL2capChannel(psmValue)
                            // socket.connect() blocks until connected or failed
                            try {
                                socket.connect()
                                DittoLog.d(TAG, "L2CAP client: connected to remote channel for address ${gatt.device.address}")
                                val uuidBytes = makeUuidBytesFromAddress(gatt.device.address)
                                val newChannel = L2capConnection(
                                    uuidBytes, socket, false,
                                    WeakReference(this@StableBluetoothPlatform)
                                )
                                clientL2capChannels[gatt.device.address] = newChannel
                            } catch (e: Exception) {
                                DittoLog.d(TAG, "L2CAP client: exception connecting to ${gatt.device.address} remote psm $e")
                                try {
                                    socket.close()
                                } catch (closeError: IOException) {
                                    DittoLog.d(TAG, "L2CAP client: exception closing socket $closeError")
                                }
                            }

                            writeOurAnnounceToGatt(gatt)
                        }
                    }
                }
            }

            // Stored and reported even when the status is a failure, with 3 bytes taken off for
            // the ATT header as on the server side.
            override fun onMtuChanged(gatt: BluetoothGatt, rawMtu: Int, status: Int) {
                @Suppress("NAME_SHADOWING")
                val mtu = rawMtu - 3

                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(TAG, "onMtuChanged() failed for ${gatt.device.address}, status $status")
                }

                DittoLog.d(TAG, "MTU changed to $mtu")
                peripheralMTUs[gatt.device.address] = mtu
                handler?.post {
                    peripheralMtuUpdated(
                        makeUuidBytesFromAddress(gatt.device.address), mtu
                    )
                }
            }

            override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {}
            // A completed announce write ends the connection sequence: the connect watchdog entry
            // is removed and CONNECTED is reported with the L2CAP flag and the peer's MTU, or 20
            // when none is known.
            override fun onCharacteristicWrite(
                gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic,
                status: Int
            ) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    DittoLog.e(
                        TAG,
                        "Characteristic write failed for ${characteristic.uuid}, status: $status. Disconnecting gatt."
                    )
                    disconnectGatt(gatt)
                }
                if (characteristic.uuid == CHAR_UUID_ANNOUNCE) {
                    this@StableBluetoothPlatform.connectionAttemptStartTimes.remove(gatt)

                    val uuid = makeUuidBytesFromAddress(gatt.device.address)
                    val l2cap = clientL2capChannels.containsKey(
                        gatt.device.address
                    )
                    DittoLog.d(TAG, "Connection sequence completed. L2CAP available: $l2cap")
                    handler?.post {
                        connectionStateChanged(
                            uuid,
                            ConnectState_t.CONNECT_STATE_CONNECTED,
                            l2cap,
                            peripheralMTUs[gatt.device.address] ?: DEFAULT_MTU
                        )
                    }
                }
                // Every completed write, whatever its characteristic or status, posts
                // peripheralReadyToSend after 5 ms, which releases the next write.
                handler?.postDelayed({
                    peripheralReadyToSend(makeUuidBytesFromAddress(gatt.device.address))
                }, WRITE_DELAY_MS)
            }

            override fun onServiceChanged(gatt: BluetoothGatt) {
                DittoLog.d(TAG, "onServiceChanged for ${gatt.device.address}")
            }

            // Forwards to the value overload on versions before API 33, as in
            // onCharacteristicRead.
            override fun onCharacteristicChanged(
                gatt: BluetoothGatt,
                characteristic: BluetoothGattCharacteristic
            ) {
                if (android.os.Build.VERSION.SDK_INT >= MEMORY_SAFETY_DEPRECATION_VERSION) {
                    //Do nothing, this method has been deprecated in API 33
                } else {
                    onCharacteristicChanged(gatt, characteristic, characteristic.value)
                }
            }

            override fun onCharacteristicChanged(
                gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray
            ) {
                // Data from a GATT that is not the stored one for its address is dropped and that
                // GATT is disconnected.
                if (connections[gatt.device.address] != gatt) {
                    DittoLog.w(TAG, "onCharacteristicChanged received with second extraneous GATT (${gatt.device.address}). Disconnecting the new one.")
                    disconnectGatt(gatt)
                    return
                }

                // Ignore empty notifications
                if (value.isEmpty()) return

                val peerUuid = makeUuidBytesFromAddress(gatt.device.address)
                // READ data is delivered as mesh data and CONTROL_READ data as control, matching
                // the two server-side notify characteristics.
                handler?.post {
                    when (characteristic.uuid) {
                        CHAR_UUID_READ -> receivedFromPeripheral(peerUuid, BleDataType_t.BLE_DATA_TYPE_MESH_DATA, value)
                        CHAR_UUID_CONTROL_READ -> receivedFromPeripheral(peerUuid, BleDataType_t.BLE_DATA_TYPE_CONTROL, value)
                        else -> DittoLog.w(TAG, "Unexpectedly received characteristic changed for ${characteristic.uuid}")
                    }
                }
            }
        }
    }

    /**
     * The announce is written with a response so that onCharacteristicWrite fires and completes
     * the sequence; a peer without the announce characteristic is disconnected.
     */
    private fun writeOurAnnounceToGatt(gatt: BluetoothGatt) {
        findCharacteristicOnGatt(gatt, CHAR_UUID_ANNOUNCE)?.let { announceCharacteristic ->
            Handler(context!!.mainLooper).post {
                val result = gatt.writeCharacteristicCompat(
                    announceCharacteristic,
                    scanningAnnounce.toByteArray(),
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                )
                // A refused write request is only logged; the connection then waits on the connect
                // watchdog.
                if (result != BluetoothStatusCodes.SUCCESS) {
                    DittoLog.w(TAG, "Error requesting announce characteristic write")
                }
            }
            DittoLog.d(TAG, "Writing announce string")
        } ?: run {
            DittoLog.w(TAG, "Unable to find ANNOUNCE characteristic on peripheral")
            disconnectGatt(gatt)
        }
    }

    /**
     * Starts when the field is created, with no initial delay, running every second on a
     * non-daemon thread. A connect at t=0 with no announce completion is disconnected on the first
     * tick past 30 s, which starts the disconnect timer; if STATE_DISCONNECTED has not arrived 5 s
     * later, a reset is requested.
     */
    private fun initWatchdog() = fixedRateTimer("ditto-ble-watchdog", false, 0, WATCHDOG_PERIOD) {
        val now = SystemClock.elapsedRealtime()
        for ((gatt, connectStartTime) in connectionAttemptStartTimes) {
            if ((now - connectStartTime) > WATCHDOG_CONNECT_TIMEOUT) {
                DittoLog.w(TAG, "BLE connect watchdog fired for gatt ${gatt.device.address}")
                // disconnectGatt records a disconnect start time, so a stuck connect moves on to
                // the disconnect check.
                disconnectGatt(gatt)
                connectionAttemptStartTimes.remove(gatt)
            }
        }

        for ((gatt, disconnectStartTime) in disconnectionAttemptStartTimes) {
            DittoLog.d(TAG, "Checking a disconnect watchdog - now $now date $disconnectStartTime")
            if ((now - disconnectStartTime) > WATCHDOG_DISCONNECT_TIMEOUT) {
                DittoLog.w(TAG, "BLE disconnect watchdog fired for gatt ${gatt.device.address}")
                disconnectionAttemptStartTimes.remove(gatt)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    DittoLog.w(TAG, "Android SDK ${Build.VERSION.SDK_INT} detected, which has been known to have watchdog restart loops.")
                }

                manager.requestReset()
                // Stops after the first reset request, so each tick asks for at most one reset.
                break
            }
        }
    }

    /**
     * The scanning report goes through the background handler, while the advertising report runs
     * on the caller's thread.
     */
    fun reportDisabled() {
        handler?.post {
            scanningStateChanged(scanningState,
                TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED)
        }
        advertisingStateChanged(advertisingState,
            TransportCondition_t.TRANSPORT_CONDITION_BLE_DISABLED)
    }

    companion object {
        /**
         * Delay before a central's announce is reported, giving a freshly accepted L2CAP socket
         * time to appear in serverL2capChannels.
         */
        private const val L2CAP_PUT_SYNC_DELAY = 100L
        /**
         * Negative codes never clash with byte counts; PENDING is 0, meaning nothing was sent this
         * time.
         */
        private const val L2CAP_ERR_NO_CHANNEL = -1
        private const val L2CAP_ERR_PENDING = 0
        private const val L2CAP_ERR_NO_DATA = -2

        /**
         * Usable payload of the minimum ATT MTU of 23 after the 3-byte header, used when no MTU
         * has been negotiated.
         */
        private const val DEFAULT_MTU = 20 // 23 - 3

        /**
         * Wait before trying again after a permission or scan failure.
         */
        private const val RETRY_SCANNING_DELAY = 10000L
        private const val RETRY_ADVERTISING_DELAY = 10000L

        /**
         * Connect attempts may run 30 s before the watchdog disconnects them; disconnects may run
         * 5 s before a reset is requested.
         */
        private const val WATCHDOG_CONNECT_TIMEOUT = 30000L
        private const val WATCHDOG_DISCONNECT_TIMEOUT = 5000L

        /**
         * How often the watchdog checks both timing maps.
         */
        private const val WATCHDOG_PERIOD = 1000L

        /**
         * Pause between a completed send and the next ready-to-send signal to the base class.
         */
        private const val WRITE_DELAY_MS = 5L
        private const val BLE_ADVANCED_SUPPORT_VERSION = Build.VERSION_CODES.O
        /**
         * Android 10 (Q), the first version with the L2CAP channel APIs used for the listener and
         * the client socket.
         */
        private const val L2CAP_SUPPORT_VERSION = Build.VERSION_CODES.Q
        /**
         * API 33, from which the GATT callbacks carry values directly and the old overloads are
         * skipped.
         */
        private const val MEMORY_SAFETY_DEPRECATION_VERSION = 33

        private const val TAG = "StableBluetoothPlatform"
    }
}
