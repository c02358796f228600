// Stand-in for the parts of the Android radio stack that Robolectric's shadows leave out; tests add them with @Config(shadows = ...).
package live.ditto.stubs

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.net.wifi.aware.AttachCallback
import android.net.wifi.aware.DiscoverySessionCallback
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.WifiAwareManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGattServer
import org.robolectric.shadows.ShadowWifiAwareManager

/** A GATT server whose stack confirms each added service, as the Bluetooth service does, on the main thread. */
@Implements(BluetoothGattServer::class)
class ShadowGattServerStack : ShadowBluetoothGattServer() {
    @Implementation
    public override fun addService(service: BluetoothGattService): Boolean = super.addService(service).also {
        Handler(Looper.getMainLooper()).post { gattServerCallback?.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service) }
    }
}

/**
 * WiFi Aware as on a device: each attach, publish and subscribe gets a session of its own (a closed one
 * stays closed), and a null handler means the main thread.
 */
@Implements(WifiAwareManager::class)
class ShadowWifiAwareStack : ShadowWifiAwareManager() {
    @RealObject private lateinit var manager: WifiAwareManager
    private var nextId = 1
    var publications = 0
    /** The last attach's callback, through which a test can end the session as the system does. */
    var attached: AttachCallback? = null

    @Implementation
    public override fun attach(callback: AttachCallback, handler: Handler?) {
        attached = callback
        setWifiAwareSession(newWifiAwareSession(manager, Binder(), nextId++))
        setSessionDetached(true)
        super.attach(callback, handler ?: Handler(Looper.getMainLooper()))
    }

    @Implementation
    public override fun publish(clientId: Int, looper: Looper, config: PublishConfig, callback: DiscoverySessionCallback) {
        setDiscoverySessionToPublish(newPublishDiscoverySession(manager, clientId, nextId++))
        publications++
        super.publish(clientId, looper, config, callback)
    }

    @Implementation
    public override fun subscribe(clientId: Int, looper: Looper, config: SubscribeConfig, callback: DiscoverySessionCallback) {
        setDiscoverySessionToSubscribe(newSubscribeDiscoverySession(manager, clientId, nextId++))
        super.subscribe(clientId, looper, config, callback)
    }
}
