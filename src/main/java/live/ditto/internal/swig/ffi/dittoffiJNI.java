/*
 * Connects Java code to a native library over JNI, keeping all of that binding in one static
 * holder class. The static initializer loads the library and then runs module initialization, so
 * no native method here can be reached before the library is linked. The public static
 * SwigDirector_ methods run in the other direction. Native code calls them with the Java object
 * linked to a native director, and each turns raw JNI values into Java types before calling that
 * object's method: ints become enum constants, addresses become proxy wrappers or null, and enum
 * or proxy results become ints or addresses again. Most native declarations follow SWIG's usual
 * shapes: field getters and setters taking an address plus its proxy, new_/delete_ pairs that
 * allocate and free native structs, zero-argument getters for native constants, and the library's
 * own entry points taking handles as long.
 */
package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

import live.ditto.internal.NativeLibraryLoader;

/**
 * Holds only static members and has no instances, so it serves as a namespace for the JNI
 * bindings. A Java long in any signature here is a native address or handle, and 0 stands for a
 * null pointer.
 */
public class dittoffiJNI {
  /**
   * Runs once, the first time the class is used. If loading or module initialization throws, class
   * initialization fails, and the JVM then reports NoClassDefFoundError on every later use of this
   * class rather than retrying.
   */
  static
  {
    // Load the Ditto native library, and call module initialization.
    new NativeLibraryLoader().loadDitto();
    // Must come after the library is loaded: swig_module_init is itself a native method, so
    // calling it earlier would fail with UnsatisfiedLinkError. By SWIG's usual convention it looks
    // up the static SwigDirector_ methods of this class, so native code can later call back into
    // Java through them.
    swig_module_init();
  }
  /**
   * Native code calls this when it needs the linked Java object to take a reference. It forwards
   * with no conversion, and many director types below have the same retain and release pair.
   */
  public static void SwigDirector_Retainable_java_retain(Retainable self) {
    self.java_retain();
  }
  /**
   * Unlike most callbacks here, this one declares throws Exception. A checked exception raised by
   * java_release leaves this method and reaches the native caller as a pending JNI exception
   * instead of being caught in Java.
   */
  public static void SwigDirector_Retainable_java_release(Retainable self)
  throws Exception {
    self.java_release();
  }
  /**
   * Delivers a native log line to a Java LoggerCb. The level arrives as the raw int of the native
   * enum, and CLogLevel_t.swigToEnum maps it to the matching Java constant before the override
   * sees it. The message has already been turned into a Java String by JNI.
   */
  public static void SwigDirector_LoggerCb_ffiCustomLog(LoggerCb self, int level, String message) {
    self.ffiCustomLog(CLogLevel_t.swigToEnum(level), message);
  }
  /**
   * Same retain forwarding as for Retainable, here for a continuation object that native code may
   * hold across an asynchronous operation.
   */
  public static void SwigDirector_RetainableContinuation_java_retain(RetainableContinuation self) {
    self.java_retain();
  }
  public static void SwigDirector_RetainableContinuation_java_release(RetainableContinuation self)
  throws Exception {
    self.java_release();
  }
  /**
   * Finishes a continuation with a native result. The address in value is wrapped as
   * dittoffi_result_uint64_t with the ownership flag set to true, which by the proxy convention
   * makes the Java wrapper responsible for freeing that result struct, not the native caller.
   */
  public static void SwigDirector_RetainableContinuation_invoke(RetainableContinuation self, long value) {
    self.invoke(new dittoffi_result_uint64_t(value, true));
  }
  /**
   * Starts the group of callbacks for a WifiAwareRust director. Each one passes plain strings and
   * ints straight through and converts only enum ints and native addresses.
   */
  public static void SwigDirector_WifiAwareRust_java_retain(WifiAwareRust self) {
    self.java_retain();
  }
  public static void SwigDirector_WifiAwareRust_java_release(WifiAwareRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * Both strings are passed to the override unchanged. Any check that they are present or valid
   * falls to the Java implementation.
   */
  public static void SwigDirector_WifiAwareRust_clientStartSearching(WifiAwareRust self, String serviceName, String serviceId) {
    self.clientStartSearching(serviceName, serviceId);
  }
  public static void SwigDirector_WifiAwareRust_clientStopSearching(WifiAwareRust self) {
    self.clientStopSearching();
  }
  public static void SwigDirector_WifiAwareRust_clientCreateNetwork(WifiAwareRust self, String peerEndpointId) {
    self.clientCreateNetwork(peerEndpointId);
  }
  /**
   * The state int is turned into a ConnectState_t constant. serverUpdatePeer below does the same
   * mapping, so both sides of the link report peer state with one enum.
   */
  public static void SwigDirector_WifiAwareRust_clientUpdatePeer(WifiAwareRust self, String peerEndpointId, int state) {
    self.clientUpdatePeer(peerEndpointId, ConnectState_t.swigToEnum(state));
  }
  /**
   * The port arrives as a Java int, which is signed 32-bit, so any port number from 0 to 65535
   * fits without loss.
   */
  public static void SwigDirector_WifiAwareRust_serverStartAdvertising(WifiAwareRust self, String serviceName, String serviceId, int port) {
    self.serverStartAdvertising(serviceName, serviceId, port);
  }
  public static void SwigDirector_WifiAwareRust_serverStopAdvertising(WifiAwareRust self) {
    self.serverStopAdvertising();
  }
  public static void SwigDirector_WifiAwareRust_serverUpdatePeer(WifiAwareRust self, String peerEndpointId, int state) {
    self.serverUpdatePeer(peerEndpointId, ConnectState_t.swigToEnum(state));
  }
  /**
   * The value is a BigInteger because an unsigned 64-bit native value can exceed Long.MAX_VALUE.
   * For example, 18446744073709551615 (2^64 − 1) has no Java long form, but BigInteger carries it
   * exactly.
   */
  public static void SwigDirector_WifiAwareRust_updateParameterU64(WifiAwareRust self, int param, BigInteger val) {
    self.updateParameterU64(dittoffi_wifi_aware_system_parameter_u64_t.swigToEnum(param), val);
  }
  /**
   * Wraps the native base pointer for the override. An address of 0 becomes null, so the override
   * must handle a null handle. Any other address becomes a SWIGTYPE_p_CDitto with ownership false,
   * so dropping that wrapper never frees the native object.
   */
  public static void SwigDirector_WifiAwareRust_addWifiAwareClientTransport(WifiAwareRust self, long base) {
    self.addWifiAwareClientTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_WifiAwareRust_removeWifiAwareClientTransport(WifiAwareRust self) {
    self.removeWifiAwareClientTransport();
  }
  /**
   * Same null-or-wrap rule as addWifiAwareClientTransport, here for the server advertiser. The
   * wrapper is only a view of a native object it does not own.
   */
  public static void SwigDirector_WifiAwareRust_addWifiAwareServerAdvertiser(WifiAwareRust self, long base) {
    self.addWifiAwareServerAdvertiser((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_WifiAwareRust_removeWifiAwareServerAdvertiser(WifiAwareRust self) {
    self.removeWifiAwareServerAdvertiser();
  }
  /**
   * The peer endpoint id is passed as a String. clientPeerDisappeared below uses the same kind of
   * id, so the override can match the two events by string equality.
   */
  public static void SwigDirector_WifiAwareRust_clientPeerAppeared(WifiAwareRust self, String peerEndpointId) {
    self.clientPeerAppeared(peerEndpointId);
  }
  public static void SwigDirector_WifiAwareRust_clientPeerDisappeared(WifiAwareRust self, String peerEndpointId) {
    self.clientPeerDisappeared(peerEndpointId);
  }
  /**
   * Two enum ints arrive together. The state maps to OnlineState_t and the reason to
   * TransportCondition_t, so the override receives both the new state and why it changed in one
   * call.
   */
  public static void SwigDirector_WifiAwareRust_clientScanningStateChanged(WifiAwareRust self, int state, int reason) {
    self.clientScanningStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  /**
   * Reports a created network with its interface name, IPv6 address text and port.
   * clientNetworkDidNotCreate below is the failure path and carries only the peer endpoint id.
   */
  public static void SwigDirector_WifiAwareRust_clientNetworkDidCreate(WifiAwareRust self, String localNetworkInterface, String localIpv6Address, int port) {
    self.clientNetworkDidCreate(localNetworkInterface, localIpv6Address, port);
  }
  public static void SwigDirector_WifiAwareRust_clientNetworkDidNotCreate(WifiAwareRust self, String peerEndpointId) {
    self.clientNetworkDidNotCreate(peerEndpointId);
  }
  /**
   * Mirrors clientScanningStateChanged for the advertising side, with the same two enum mappings.
   */
  public static void SwigDirector_WifiAwareRust_serverAdvertisingStateChanged(WifiAwareRust self, int state, int reason) {
    self.serverAdvertisingStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  /**
   * Carries no arguments. goOfflineRequest below is its counterpart, and both only forward to the
   * Java override.
   */
  public static void SwigDirector_WifiAwareRust_goOnlineRequest(WifiAwareRust self) {
    self.goOnlineRequest();
  }
  public static void SwigDirector_WifiAwareRust_goOfflineRequest(WifiAwareRust self) {
    self.goOfflineRequest();
  }
  /**
   * Starts the BluetoothLeRadioRust callbacks. Peer and central identifiers arrive as byte arrays
   * that JNI has already copied into Java memory, so the override may keep them after the call
   * returns.
   */
  public static void SwigDirector_BluetoothLeRadioRust_java_retain(BluetoothLeRadioRust self) {
    self.java_retain();
  }
  public static void SwigDirector_BluetoothLeRadioRust_java_release(BluetoothLeRadioRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * The peerId array is passed on as is. The override receives the same array object, so changing
   * its contents would also change what this frame holds.
   */
  public static void SwigDirector_BluetoothLeRadioRust_connectPeripheral(BluetoothLeRadioRust self, byte[] peerId) {
    self.connectPeripheral(peerId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_disconnectPeripheral(BluetoothLeRadioRust self, byte[] peerId) {
    self.disconnectPeripheral(peerId);
  }
  /**
   * Runs the opposite way from most callbacks: it asks Java for a value. The override's enum is
   * turned back into its native int with swigValue(). The override must not return null, because
   * calling swigValue() on null throws NullPointerException inside the native callback.
   */
  public static int SwigDirector_BluetoothLeRadioRust_getAdvertisingState(BluetoothLeRadioRust self) {
    return self.getAdvertisingState().swigValue();
  }
  /**
   * Same return rule as getAdvertisingState: the override must return a non-null enum, whose int
   * value goes back to native code.
   */
  public static int SwigDirector_BluetoothLeRadioRust_getScanningState(BluetoothLeRadioRust self) {
    return self.getScanningState().swigValue();
  }
  /**
   * The transport int becomes a BleDataType_t. The SendResult_t the override returns is handed
   * back as its native address through getCPtr. Its accepted and wait_for_ready fields have
   * accessors further down.
   */
  public static long SwigDirector_BluetoothLeRadioRust_notifyToCentral(BluetoothLeRadioRust self, int transport, byte[] centralId, byte[] data) {
    return SendResult_t.getCPtr(self.notifyToCentral(BleDataType_t.swigToEnum(transport), centralId, data));
  }
  /**
   * Receives the peer metadata bytes and the endpoint id used to start advertising. startScanning
   * below takes the same two arguments.
   */
  public static void SwigDirector_BluetoothLeRadioRust_startAdvertising(BluetoothLeRadioRust self, byte[] peerMetadata, String peerEndpointId) {
    self.startAdvertising(peerMetadata, peerEndpointId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_startScanning(BluetoothLeRadioRust self, byte[] peerMetadata, String peerEndpointId) {
    self.startScanning(peerMetadata, peerEndpointId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_stopAdvertising(BluetoothLeRadioRust self) {
    self.stopAdvertising();
  }
  public static void SwigDirector_BluetoothLeRadioRust_stopScanning(BluetoothLeRadioRust self) {
    self.stopScanning();
  }
  /**
   * Same shape as notifyToCentral but toward a peripheral: the data type is converted in, and the
   * address of the returned SendResult_t is converted out.
   */
  public static long SwigDirector_BluetoothLeRadioRust_writeToPeripheral(BluetoothLeRadioRust self, int transport, byte[] peripheralId, byte[] data) {
    return SendResult_t.getCPtr(self.writeToPeripheral(BleDataType_t.swigToEnum(transport), peripheralId, data));
  }
  /**
   * Returns the override's boolean unchanged. JNI carries Java booleans natively, so this needs no
   * conversion.
   */
  public static boolean SwigDirector_BluetoothLeRadioRust_appIsInForeground(BluetoothLeRadioRust self) {
    return self.appIsInForeground();
  }
  /**
   * Hands Java a writable native buffer. dataPtr is wrapped as slice_mut_uint8_t with ownership
   * true, and the override is expected to fill it through the slice's getCapacity and setValue
   * bindings declared below. The int it returns goes straight back to native code.
   */
  public static int SwigDirector_BluetoothLeRadioRust_readL2capFromPeripheral(BluetoothLeRadioRust self, byte[] peripheralId, long dataPtr) {
    return self.readL2capFromPeripheral(peripheralId, new slice_mut_uint8_t(dataPtr, true));
  }
  /**
   * Outbound counterpart of readL2capFromPeripheral. The data is already a Java byte array, and
   * the int result is returned unchanged.
   */
  public static int SwigDirector_BluetoothLeRadioRust_sendL2capToPeripheral(BluetoothLeRadioRust self, byte[] peripheralId, byte[] data) {
    return self.sendL2capToPeripheral(peripheralId, data);
  }
  /**
   * Same buffer handoff as readL2capFromPeripheral, keyed by a central id. The slice wrapper is
   * created with ownership true, matching the peripheral case.
   */
  public static int SwigDirector_BluetoothLeRadioRust_readL2capFromCentral(BluetoothLeRadioRust self, byte[] centralId, long dataPtr) {
    return self.readL2capFromCentral(centralId, new slice_mut_uint8_t(dataPtr, true));
  }
  public static int SwigDirector_BluetoothLeRadioRust_sendL2capToCentral(BluetoothLeRadioRust self, byte[] centralId, byte[] data) {
    return self.sendL2capToCentral(centralId, data);
  }
  /**
   * A 0 address becomes null. Any other address is wrapped without ownership, so the override can
   * use the transport handle but never frees it through this wrapper.
   */
  public static void SwigDirector_BluetoothLeRadioRust_addBleClientTransport(BluetoothLeRadioRust self, long base) {
    self.addBleClientTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_BluetoothLeRadioRust_addBleServerTransport(BluetoothLeRadioRust self, long base) {
    self.addBleServerTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  /**
   * Takes no handle. The matching add call above supplied it, so the override decides what to
   * release.
   */
  public static void SwigDirector_BluetoothLeRadioRust_dropBleClientTransport(BluetoothLeRadioRust self) {
    self.dropBleClientTransport();
  }
  public static void SwigDirector_BluetoothLeRadioRust_dropBleServerTransport(BluetoothLeRadioRust self) {
    self.dropBleServerTransport();
  }
  /**
   * Carries one heard advertisement: peer id bytes, payload bytes, a dataOnly flag, an identifier
   * string and a float signal strength. All are passed through unconverted.
   */
  public static void SwigDirector_BluetoothLeRadioRust_advertisementHeard(BluetoothLeRadioRust self, byte[] peerIdentifier, byte[] advertisementData, boolean dataOnly, String rpcIdentifier, float rssi) {
    self.advertisementHeard(peerIdentifier, advertisementData, dataOnly, rpcIdentifier, rssi);
  }
  /**
   * Only the state int is converted, to ConnectState_t. The trailing int is forwarded exactly as
   * received, including its name.
   */
  public static void SwigDirector_BluetoothLeRadioRust_connectionStateChanged(BluetoothLeRadioRust self, byte[] peerIdentifier, int state, boolean dataOnly, int unused) {
    self.connectionStateChanged(peerIdentifier, ConnectState_t.swigToEnum(state), dataOnly, unused);
  }
  /**
   * The negotiated MTU arrives as a plain int with no range check on this side, so a receiving
   * override must accept whatever value native code sends.
   */
  public static void SwigDirector_BluetoothLeRadioRust_peripheralMtuUpdated(BluetoothLeRadioRust self, byte[] peerIdentifier, int negotiatedMtu) {
    self.peripheralMtuUpdated(peerIdentifier, negotiatedMtu);
  }
  /**
   * The dataType int becomes a BleDataType_t before the override sees the payload.
   * receivedFromCentral below performs the same mapping.
   */
  public static void SwigDirector_BluetoothLeRadioRust_receivedFromPeripheral(BluetoothLeRadioRust self, byte[] peerIdentifier, int dataType, byte[] data) {
    self.receivedFromPeripheral(peerIdentifier, BleDataType_t.swigToEnum(dataType), data);
  }
  /**
   * Same state-and-reason pairing as the Wi-Fi Aware scanning callback. The ints map to
   * OnlineState_t and TransportCondition_t.
   */
  public static void SwigDirector_BluetoothLeRadioRust_scanningStateChanged(BluetoothLeRadioRust self, int state, int reason) {
    self.scanningStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  /**
   * Takes only the peer identifier and carries no payload. The L2CAP variant below follows the
   * same pattern.
   */
  public static void SwigDirector_BluetoothLeRadioRust_peripheralReadyToSend(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralReadyToSend(peerIdentifier);
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralL2capReadyToSend(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralL2capReadyToSend(peerIdentifier);
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralL2capDataAvailable(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralL2capDataAvailable(peerIdentifier);
  }
  /**
   * Mirrors scanningStateChanged for advertising, with identical enum conversions.
   */
  public static void SwigDirector_BluetoothLeRadioRust_advertisingStateChanged(BluetoothLeRadioRust self, int state, int reason) {
    self.advertisingStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralMtuUpdated(BluetoothLeRadioRust self, byte[] centralId, int negotiatedMtu) {
    self.centralMtuUpdated(centralId, negotiatedMtu);
  }
  public static void SwigDirector_BluetoothLeRadioRust_receivedFromCentral(BluetoothLeRadioRust self, byte[] centralId, int dataType, byte[] data) {
    self.receivedFromCentral(centralId, BleDataType_t.swigToEnum(dataType), data);
  }
  /**
   * Forwards the central id, the device-name bytes, the dataOnly flag and a trailing int, all
   * unconverted.
   */
  public static void SwigDirector_BluetoothLeRadioRust_centralFinishedConnecting(BluetoothLeRadioRust self, byte[] centralId, byte[] dittoDeviceName, boolean dataOnly, int unused) {
    self.centralFinishedConnecting(centralId, dittoDeviceName, dataOnly, unused);
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralUnsubscribed(BluetoothLeRadioRust self, byte[] centralId) {
    self.centralUnsubscribed(centralId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralReadyToSend(BluetoothLeRadioRust self, byte[] centralId) {
    self.centralReadyToSend(centralId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralL2capReadyToSend(BluetoothLeRadioRust self, byte[] centralId) {
    self.centralL2capReadyToSend(centralId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralL2capDataAvailable(BluetoothLeRadioRust self, byte[] centralId) {
    self.centralL2capDataAvailable(centralId);
  }
  /**
   * Starts the StatusRust callbacks. It uses the same retain and release forwarding as the other
   * director types.
   */
  public static void SwigDirector_StatusRust_java_retain(StatusRust self) {
    self.java_retain();
  }
  public static void SwigDirector_StatusRust_java_release(StatusRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * Both ints are mapped: source to ConditionSource_t and condition to TransportCondition_t. The
   * override therefore gets typed values for the transport and its new condition.
   */
  public static void SwigDirector_StatusRust_transportConditionDidChange(StatusRust self, int source, int condition) {
    self.transportConditionDidChange(ConditionSource_t.swigToEnum(source), TransportCondition_t.swigToEnum(condition));
  }
  /**
   * The handler address becomes null when 0 and otherwise a non-owning SWIGTYPE_p_CDitto. shutdown
   * below applies the same rule.
   */
  public static void SwigDirector_StatusRust_submit(StatusRust self, long handler) {
    self.submit((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false));
  }
  public static void SwigDirector_StatusRust_shutdown(StatusRust self, long handler) {
    self.shutdown((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false));
  }
  public static void SwigDirector_LoginProviderRust_java_retain(LoginProviderRust self) {
    self.java_retain();
  }
  public static void SwigDirector_LoginProviderRust_java_release(LoginProviderRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * Unlike most pointer arguments here, completer is passed as a bare long and is not wrapped. The
   * override receives the raw native address and must pass it to whatever native call consumes it.
   */
  public static void SwigDirector_LoginProviderRust_authenticationExpiring(LoginProviderRust self, long completer) {
    self.authenticationExpiring(completer);
  }
  public static void SwigDirector_LoginProviderRust_submit(LoginProviderRust self) {
    self.submit();
  }
  public static void SwigDirector_AuthenticationStatusHandlerRust_java_retain(AuthenticationStatusHandlerRust self) {
    self.java_retain();
  }
  public static void SwigDirector_AuthenticationStatusHandlerRust_java_release(AuthenticationStatusHandlerRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * Wraps the status pointer without ownership, or passes null for 0. The wrapper lets the
   * override read the status but does not free it.
   */
  public static void SwigDirector_AuthenticationStatusHandlerRust_authenticationStatusUpdated(AuthenticationStatusHandlerRust self, long status) {
    self.authenticationStatusUpdated((status == 0) ? null : new SWIGTYPE_p_dittoffi_authentication_status(status, false));
  }
  public static void SwigDirector_AuthenticationStatusHandlerRust_submit(AuthenticationStatusHandlerRust self, long handler) {
    self.submit((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false));
  }
  public static void SwigDirector_DiskUsageObserverRust_java_retain(DiskUsageObserverRust self) {
    self.java_retain();
  }
  public static void SwigDirector_DiskUsageObserverRust_java_release(DiskUsageObserverRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * The info slice is wrapped with ownership true. By the proxy convention the Java wrapper, not
   * the native caller, becomes responsible for freeing that slice struct.
   */
  public static void SwigDirector_DiskUsageObserverRust_diskUsageUpdated(DiskUsageObserverRust self, long info) {
    self.diskUsageUpdated(new slice_ref_uint8_t(info, true));
  }
  /**
   * Same null-or-non-owning wrapper rule as the other handler arguments. stop below takes no
   * handle.
   */
  public static void SwigDirector_DiskUsageObserverRust_subscribe(DiskUsageObserverRust self, long handler) {
    self.subscribe((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false));
  }
  public static void SwigDirector_DiskUsageObserverRust_stop(DiskUsageObserverRust self) {
    self.stop();
  }
  public static void SwigDirector_AttachmentObserverRust_java_retain(AttachmentObserverRust self) {
    self.java_retain();
  }
  public static void SwigDirector_AttachmentObserverRust_java_release(AttachmentObserverRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * An attachment handle address becomes null when 0 and otherwise a non-owning wrapper, so the
   * override can inspect it but this wrapper never frees it.
   */
  public static void SwigDirector_AttachmentObserverRust_completedEventHandler(AttachmentObserverRust self, long handle) {
    self.completedEventHandler((handle == 0) ? null : new SWIGTYPE_p_AttachmentHandle(handle, false));
  }
  /**
   * Both byte counts are BigInteger because they are unsigned 64-bit values. For example, 3 GiB
   * (3221225472) fits a long, but a count above 9223372036854775807 would not.
   */
  public static void SwigDirector_AttachmentObserverRust_progressEventHandler(AttachmentObserverRust self, BigInteger downloadedBytes, BigInteger totalBytes) {
    self.progressEventHandler(downloadedBytes, totalBytes);
  }
  public static void SwigDirector_AttachmentObserverRust_deletedEventHandler(AttachmentObserverRust self) {
    self.deletedEventHandler();
  }
  /**
   * Wraps the handler (null when 0) and passes the token bytes through. The override's
   * CancelTokenResult_t is returned to native code as its address through getCPtr.
   */
  public static long SwigDirector_AttachmentObserverRust_resolve_attachment(AttachmentObserverRust self, long handler, byte[] attachmentToken) {
    return CancelTokenResult_t.getCPtr(self.resolve_attachment((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false), attachmentToken));
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_java_retain(ConnectionRequestHandlerRust self) {
    self.java_retain();
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_java_release(ConnectionRequestHandlerRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * The connection request pointer is wrapped without ownership, so the override reads it but does
   * not free it through this wrapper.
   */
  public static void SwigDirector_ConnectionRequestHandlerRust_eventHandler(ConnectionRequestHandlerRust self, long handler) {
    self.eventHandler((handler == 0) ? null : new SWIGTYPE_p_dittoffi_connection_request(handler, false));
  }
  /**
   * Writes its null test the other way round from the others, but applies the same rule: a 0
   * address gives null and any other address gives a ConnectionRequestHandlerRust wrapper without
   * ownership.
   */
  public static void SwigDirector_ConnectionRequestHandlerRust_registerConnectionRequestHandler(ConnectionRequestHandlerRust self, long handler, long handlerDef) {
    self.registerConnectionRequestHandler((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false), (handlerDef != 0) ? new ConnectionRequestHandlerRust(handlerDef, false) : null);
  }
  public static void SwigDirector_CrashReporterFfi_java_retain(CrashReporterFfi self) {
    self.java_retain();
  }
  public static void SwigDirector_CrashReporterFfi_java_release(CrashReporterFfi self)
  throws Exception {
    self.java_release();
  }
  /**
   * A native panic description is wrapped without ownership, or passed as null for 0, before it
   * reaches the Java crash reporter.
   */
  public static void SwigDirector_CrashReporterFfi_reportCrashKotlinImplementation(CrashReporterFfi self, long panic) {
    self.reportCrashKotlinImplementation((panic == 0) ? null : new SWIGTYPE_p_dittoffi_panic(panic, false));
  }
  /**
   * Same non-owning wrapper for the native handle. A null argument means native code passed
   * address 0.
   */
  public static void SwigDirector_CrashReporterFfi_overrideCrashReporter(CrashReporterFfi self, long c_ditto) {
    self.overrideCrashReporter((c_ditto == 0) ? null : new SWIGTYPE_p_CDitto(c_ditto, false));
  }
  public static void SwigDirector_LiveQueryHandlerRust_java_retain(LiveQueryHandlerRust self) {
    self.java_retain();
  }
  public static void SwigDirector_LiveQueryHandlerRust_java_release(LiveQueryHandlerRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * The params struct is wrapped with ownership true, so the Java proxy is responsible for freeing
   * it.
   */
  public static void SwigDirector_LiveQueryHandlerRust_eventHandler(LiveQueryHandlerRust self, long params) {
    self.eventHandler(new c_cb_params_t(params, true));
  }
  /**
   * Converts its arguments one by one. ditto becomes null or a non-owning handle. orderBy becomes
   * null or a non-owning COrderByParam_t. limitcb, label and live_query_id pass through as raw
   * numbers. availability is mapped to LiveQueryAvailability_t. The returned I64Result_t goes back
   * as its address.
   */
  public static long SwigDirector_LiveQueryHandlerRust_registerLiveQuery(LiveQueryHandlerRust self, long ditto, String collection, String query, byte[] arguments, long orderBy, long limitcb, int label, long live_query_id, int availability) {
    return I64Result_t.getCPtr(self.registerLiveQuery((ditto == 0) ? null : new SWIGTYPE_p_CDitto(ditto, false), collection, query, arguments, (orderBy != 0) ? new COrderByParam_t(orderBy, false) : null, limitcb, label, live_query_id, LiveQueryAvailability_t.swigToEnum(availability)));
  }
  /**
   * Unlike registerLiveQuery, this returns a plain int, so the override's status code reaches
   * native code without any struct.
   */
  public static int SwigDirector_LiveQueryHandlerRust_startLiveQuery(LiveQueryHandlerRust self, long ditto, long live_query_id) {
    return self.startLiveQuery((ditto == 0) ? null : new SWIGTYPE_p_CDitto(ditto, false), live_query_id);
  }
  public static void SwigDirector_PresenceRust_java_retain(PresenceRust self) {
    self.java_retain();
  }
  public static void SwigDirector_PresenceRust_java_release(PresenceRust self)
  throws Exception {
    self.java_release();
  }
  /**
   * Each presence version delivers its data as a String. v2Callback and v3Callback below have the
   * same shape, so the three differ only in which override is called.
   */
  public static void SwigDirector_PresenceRust_v1Callback(PresenceRust self, String presence) {
    self.v1Callback(presence);
  }
  public static void SwigDirector_PresenceRust_v2Callback(PresenceRust self, String presence) {
    self.v2Callback(presence);
  }
  public static void SwigDirector_PresenceRust_v3Callback(PresenceRust self, String presence) {
    self.v3Callback(presence);
  }
  /**
   * Takes no arguments. The register and request methods that follow are all argument-free
   * forwards to the Java override.
   */
  public static void SwigDirector_PresenceRust_register_v1(PresenceRust self) {
    self.register_v1();
  }
  public static void SwigDirector_PresenceRust_register_v2(PresenceRust self) {
    self.register_v2();
  }


  public static void SwigDirector_PresenceRust_register_v3(PresenceRust self) {
    self.register_v3();
  }

  /**
   * Forwards with nothing attached. Any new presence data is expected to come back through the
   * matching vN callback instead of a return value.
   */
  public static void SwigDirector_PresenceRust_requestV1Update(PresenceRust self) {
    self.requestV1Update();
  }

  public static void SwigDirector_PresenceRust_requestV2Update(PresenceRust self) {
    self.requestV2Update();
  }

  public static void SwigDirector_PresenceRust_requestV3Update(PresenceRust self) {
    self.requestV3Update();
  }

  /**
   * Starts the StoreObserverHandlerRust callbacks, with the same retain forwarding as the other
   * directors.
   */
  public static void SwigDirector_StoreObserverHandlerRust_java_retain(StoreObserverHandlerRust self) {
    self.java_retain();
  }

  public static void SwigDirector_StoreObserverHandlerRust_java_release(StoreObserverHandlerRust self) throws Exception {
    self.java_release();
  }

  /**
   * The change payload is wrapped with ownership true, so the Java proxy is responsible for
   * freeing that native struct.
   */
  public static void SwigDirector_StoreObserverHandlerRust_eventHandler(StoreObserverHandlerRust self, long jarg1) {
    self.eventHandler(new ChangeHandlerWithQueryResult_t(jarg1, true));
  }

  /**
   * The availability int becomes a LiveQueryAvailability_t. The result object is returned as its
   * address for native code to read.
   */
  public static long SwigDirector_StoreObserverHandlerRust_registerStoreObserver(StoreObserverHandlerRust self, long jarg1, String jarg2, byte[] jarg3, int jarg4) {
    // A null native pointer is passed on as a null proxy
    return dittoffi_result_int64_t.getCPtr(self.registerStoreObserver(jarg1 == 0L ? null : new SWIGTYPE_p_CDitto(jarg1, false), jarg2, jarg3, LiveQueryAvailability_t.swigToEnum(jarg4)));
  }

  /**
   * Returns the override's int status straight to native code. A 0 handle reaches the override as
   * null.
   */
  public static int SwigDirector_StoreObserverHandlerRust_startLiveQuery(StoreObserverHandlerRust self, long jarg1, long jarg2) {
    return self.startLiveQuery(jarg1 == 0L ? null : new SWIGTYPE_p_CDitto(jarg1, false), jarg2);
  }

  /**
   * Zero-argument *_get functions like this one read a native constant on each call, so the number
   * always comes from the loaded library and is not stored in Java.
   */
  public final static native int ATTACHMENT_FILE_OPERATION_COPY_get();

  /**
   * SWIG field getters take the struct's address plus its Java proxy. Passing the proxy keeps it
   * reachable during the call, so it cannot be finalized and free the struct while native code
   * reads it. For a struct-valued field the long returned is that field's address.
   */
  public final static native long AttachmentDataResult_t_data_get(long jarg1, AttachmentDataResult_t jarg1_);

  /**
   * Setters whose value is itself a struct pass both its address and its proxy, keeping both Java
   * objects reachable while the native copy is made.
   */
  public final static native void AttachmentDataResult_t_data_set(long jarg1, AttachmentDataResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);

  /**
   * The status comes back as a Java byte, which is signed. A native unsigned value of 200 would
   * therefore read as -56 unless masked with & 0xFF.
   */
  public final static native byte AttachmentDataResult_t_status_get(long jarg1, AttachmentDataResult_t jarg1_);

  public final static native void AttachmentDataResult_t_status_set(long jarg1, AttachmentDataResult_t jarg1_, byte jarg2);

  public final static native long AttachmentHandleResult_t_handle_get(long jarg1, AttachmentHandleResult_t jarg1_);

  public final static native void AttachmentHandleResult_t_handle_set(long jarg1, AttachmentHandleResult_t jarg1_, long jarg2);

  public final static native int AttachmentHandleResult_t_status_code_get(long jarg1, AttachmentHandleResult_t jarg1_);

  public final static native void AttachmentHandleResult_t_status_code_set(long jarg1, AttachmentHandleResult_t jarg1_, int jarg2);

  /**
   * Converts an address of the derived native type into the address of its base type, which can
   * differ from the original. Callers should use the result, not the original address, wherever
   * the base type is expected.
   */
  public final static native long AttachmentObserverRust_SWIGUpcast(long cPtr);

  /**
   * Switches whether native code holds the Java object strongly. With takeOwnership false the
   * native side keeps a strong reference, so the Java object stays alive as long as native code
   * needs it.
   */
  public final static native void AttachmentObserverRust_change_ownership(AttachmentObserverRust obj, long cPtr, boolean takeOwnership);

  public final static native void AttachmentObserverRust_completedEventHandler(long jarg1, AttachmentObserverRust jarg1_, long jarg2);

  public final static native void AttachmentObserverRust_deletedEventHandler(long jarg1, AttachmentObserverRust jarg1_);

  /**
   * Links a Java object to its native director object. ownsCPtr says whether Java frees the native
   * memory, and weakRef chooses a weak or strong global reference from native code back to Java.
   */
  public final static native void AttachmentObserverRust_director_connect(AttachmentObserverRust obj, long cPtr, boolean ownsCPtr, boolean weakRef);

  /**
   * invoke* entries take only raw addresses, with no proxy argument to keep a Java owner
   * reachable, so the caller must keep any owning wrapper alive until the call returns.
   */
  public final static native void AttachmentObserverRust_invokeCompletedEventHandler(long jarg1, long jarg2);

  public final static native void AttachmentObserverRust_invokeDeletedEventHandler(long jarg1);

  public final static native void AttachmentObserverRust_invokeProgressEventHandler(long jarg1, BigInteger jarg2, BigInteger jarg3);

  public final static native void AttachmentObserverRust_progressEventHandler(long jarg1, AttachmentObserverRust jarg1_, BigInteger jarg2, BigInteger jarg3);

  /**
   * Dispatches virtually through the native object, so a Java override of resolve_attachment can
   * be reached again through the director.
   */
  public final static native long AttachmentObserverRust_resolve_attachment(long jarg1, AttachmentObserverRust jarg1_, long jarg2, byte[] jarg3);

  /**
   * Calls the native base implementation directly, bypassing virtual dispatch, so a Java override
   * that delegates to its superclass does not loop back into itself.
   */
  public final static native long AttachmentObserverRust_resolve_attachmentSwigExplicitAttachmentObserverRust(long jarg1, AttachmentObserverRust jarg1_, long jarg2, byte[] jarg3);

  public final static native long AuthenticationStatusHandlerRust_SWIGUpcast(long cPtr);

  public final static native void AuthenticationStatusHandlerRust_authenticationStatusUpdated(long jarg1, AuthenticationStatusHandlerRust jarg1_, long jarg2);

  public final static native void AuthenticationStatusHandlerRust_change_ownership(AuthenticationStatusHandlerRust obj, long cPtr, boolean takeOwnership);

  public final static native void AuthenticationStatusHandlerRust_director_connect(AuthenticationStatusHandlerRust obj, long cPtr, boolean ownsCPtr, boolean weakRef);

  public final static native void AuthenticationStatusHandlerRust_invokeAuthenticationStatusUpdated(long jarg1, long jarg2);

  public final static native void AuthenticationStatusHandlerRust_submit(long jarg1, AuthenticationStatusHandlerRust jarg1_, long jarg2);

  public final static native void AuthenticationStatusHandlerRust_submitSwigExplicitAuthenticationStatusHandlerRust(long jarg1, AuthenticationStatusHandlerRust jarg1_, long jarg2);

  /**
   * The fields of these callback structs hold function-pointer addresses as longs. Getters return
   * the stored address, and setters store a new one without checking it.
   */
  public final static native long AwdlClientCallbacks_t_read_data_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_read_data_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlClientCallbacks_t_request_connect_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_request_connect_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlClientCallbacks_t_request_disconnect_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_request_disconnect_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlClientCallbacks_t_send_data_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_send_data_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlClientCallbacks_t_start_searching_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_start_searching_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlClientCallbacks_t_stop_searching_get(long jarg1, AwdlClientCallbacks_t jarg1_);

  public final static native void AwdlClientCallbacks_t_stop_searching_set(long jarg1, AwdlClientCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlServerCallbacks_t_read_data_get(long jarg1, AwdlServerCallbacks_t jarg1_);

  public final static native void AwdlServerCallbacks_t_read_data_set(long jarg1, AwdlServerCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlServerCallbacks_t_request_disconnect_get(long jarg1, AwdlServerCallbacks_t jarg1_);

  public final static native void AwdlServerCallbacks_t_request_disconnect_set(long jarg1, AwdlServerCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlServerCallbacks_t_send_data_get(long jarg1, AwdlServerCallbacks_t jarg1_);

  public final static native void AwdlServerCallbacks_t_send_data_set(long jarg1, AwdlServerCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlServerCallbacks_t_start_advertising_get(long jarg1, AwdlServerCallbacks_t jarg1_);

  public final static native void AwdlServerCallbacks_t_start_advertising_set(long jarg1, AwdlServerCallbacks_t jarg1_, long jarg2);

  public final static native long AwdlServerCallbacks_t_stop_advertising_get(long jarg1, AwdlServerCallbacks_t jarg1_);

  public final static native void AwdlServerCallbacks_t_stop_advertising_set(long jarg1, AwdlServerCallbacks_t jarg1_, long jarg2);

  /**
   * Enum constants are fetched from the library at runtime, as with the other zero-argument
   * getters.
   */
  public final static native int BASE64_PADDING_MODE_PADDED_get();

  public final static native int BLE_DATA_TYPE_ANNOUNCE_get();

  public final static native int BLE_DATA_TYPE_CONTROL_get();

  public final static native int BLE_DATA_TYPE_MESH_DATA_get();

  /**
   * Same function-pointer field pattern as the AWDL structs, here for the BLE client callback
   * slots.
   */
  public final static native long BleClientCallbacks_t_connect_peripheral_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_connect_peripheral_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_disconnect_peripheral_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_disconnect_peripheral_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_read_l2cap_from_peripheral_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_read_l2cap_from_peripheral_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_scanning_state_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_scanning_state_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_send_l2cap_to_peripheral_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_send_l2cap_to_peripheral_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_start_scanning_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_start_scanning_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_stop_scanning_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_stop_scanning_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  public final static native long BleClientCallbacks_t_write_to_peripheral_get(long jarg1, BleClientCallbacks_t jarg1_);

  public final static native void BleClientCallbacks_t_write_to_peripheral_set(long jarg1, BleClientCallbacks_t jarg1_, long jarg2);

  /**
   * Function-pointer slots on the BLE server side. They pair with the client slots above, with
   * notify and advertising in place of write and scanning.
   */
  public final static native long BleServerCallbacks_t_advertising_state_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_advertising_state_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  public final static native long BleServerCallbacks_t_notify_to_central_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_notify_to_central_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  public final static native long BleServerCallbacks_t_read_l2cap_from_central_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_read_l2cap_from_central_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  public final static native long BleServerCallbacks_t_send_l2cap_to_central_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_send_l2cap_to_central_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  public final static native long BleServerCallbacks_t_start_advertising_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_start_advertising_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  public final static native long BleServerCallbacks_t_stop_advertising_get(long jarg1, BleServerCallbacks_t jarg1_);

  public final static native void BleServerCallbacks_t_stop_advertising_set(long jarg1, BleServerCallbacks_t jarg1_, long jarg2);

  /**
   * Start of the native declarations backing BluetoothLeRadioRust. Most behaviour methods appear
   * twice: once virtual and once with a SwigExplicit suffix for direct base calls.
   */
  public final static native long BluetoothLeRadioRust_SWIGUpcast(long cPtr);

  public final static native void BluetoothLeRadioRust_addBleClientTransport(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);

  public final static native void BluetoothLeRadioRust_addBleClientTransportSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);

  public final static native void BluetoothLeRadioRust_addBleServerTransport(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);

  public final static native void BluetoothLeRadioRust_addBleServerTransportSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);

  public final static native void BluetoothLeRadioRust_advertisementHeard(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3, boolean jarg4, String jarg5, float jarg6);

  public final static native void BluetoothLeRadioRust_advertisementHeardSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3, boolean jarg4, String jarg5, float jarg6);

  public final static native void BluetoothLeRadioRust_advertisingStateChanged(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_advertisingStateChangedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);

  /**
   * Has no SwigExplicit twin, unlike most neighbours, so this call always dispatches virtually.
   */
  public final static native boolean BluetoothLeRadioRust_appIsInForeground(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native void BluetoothLeRadioRust_centralFinishedConnecting(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3, boolean jarg4, int jarg5);

  public final static native void BluetoothLeRadioRust_centralFinishedConnectingSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3, boolean jarg4, int jarg5);

  public final static native void BluetoothLeRadioRust_centralL2capDataAvailable(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralL2capDataAvailableSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralL2capReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralL2capReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralMtuUpdated(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_centralMtuUpdatedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_centralReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralUnsubscribed(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_centralUnsubscribedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_change_ownership(BluetoothLeRadioRust obj, long cPtr, boolean takeOwnership);

  /**
   * Reads a handle stored in the radio object. serverHandle_get further down reads its server
   * counterpart.
   */
  public final static native long BluetoothLeRadioRust_clientHandle_get(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native void BluetoothLeRadioRust_clientHandle_set(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);

  public final static native void BluetoothLeRadioRust_connectPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_connectionStateChanged(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, boolean jarg4, int jarg5);

  public final static native void BluetoothLeRadioRust_connectionStateChangedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, boolean jarg4, int jarg5);

  public final static native void BluetoothLeRadioRust_director_connect(BluetoothLeRadioRust obj, long cPtr, boolean ownsCPtr, boolean weakRef);

  public final static native void BluetoothLeRadioRust_disconnectPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_dropBleClientTransport(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native void BluetoothLeRadioRust_dropBleClientTransportSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native void BluetoothLeRadioRust_dropBleServerTransport(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native void BluetoothLeRadioRust_dropBleServerTransportSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native int BluetoothLeRadioRust_getAdvertisingState(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native int BluetoothLeRadioRust_getAdvertisingStateSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native int BluetoothLeRadioRust_getScanningState(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native int BluetoothLeRadioRust_getScanningStateSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_);

  public final static native boolean BluetoothLeRadioRust_invokeAppIsInForeground(long jarg1);

  /**
   * The 16-byte id is passed as a uint8_16_array_t address plus its proxy, unlike the director
   * callbacks, which receive plain byte arrays.
   */
  public final static native void BluetoothLeRadioRust_invokeConnectPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_);

  public final static native void BluetoothLeRadioRust_invokeDisconnectPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_);

  public final static native int BluetoothLeRadioRust_invokeGetAdvertisingState(long jarg1);

  public final static native int BluetoothLeRadioRust_invokeGetScanningState(long jarg1);

  /**
   * Returns the address of a native send result. The caller must wrap it to read accepted and
   * wait_for_ready, and must decide who frees it.
   */
  public final static native long BluetoothLeRadioRust_invokeNotifyToCentral(long jarg1, int jarg2, long jarg3, uint8_16_array_t jarg3_, long jarg4, slice_ref_uint8_t jarg4_);

  /**
   * Native L2CAP read into a caller-supplied mutable slice. The int result is returned unchanged.
   */
  public final static native int BluetoothLeRadioRust_invokeReadL2capFromCentral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_mut_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeReadL2capFromPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_mut_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeSendL2capToCentral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeSendL2capToPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStartAdvertising(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStartScanning(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStopAdvertising(long jarg1);

  public final static native void BluetoothLeRadioRust_invokeStopScanning(long jarg1);

  /**
   * Mirrors invokeNotifyToCentral for writes toward a peripheral. The payload goes as a
   * slice_ref_uint8_t address plus proxy.
   */
  public final static native long BluetoothLeRadioRust_invokeWriteToPeripheral(long jarg1, int jarg2, long jarg3, uint8_16_array_t jarg3_, long jarg4, slice_ref_uint8_t jarg4_);

  public final static native long BluetoothLeRadioRust_notifyToCentral(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, byte[] jarg3, byte[] jarg4);

  public final static native void BluetoothLeRadioRust_peripheralL2capDataAvailable(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capDataAvailableSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralMtuUpdated(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_peripheralMtuUpdatedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_peripheralReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native int BluetoothLeRadioRust_readL2capFromCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, long jarg3, slice_mut_uint8_t jarg3_);


  /**
   * Receives the peripheral id as a byte array and a mutable slice by address, and returns the int
   * result of the read.
   */
  public final static native int BluetoothLeRadioRust_readL2capFromPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, long jarg3, slice_mut_uint8_t jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromCentralSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromPeripheralSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_scanningStateChanged(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);
  public final static native void BluetoothLeRadioRust_scanningStateChangedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);
  public final static native int BluetoothLeRadioRust_sendL2capToCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native int BluetoothLeRadioRust_sendL2capToPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3);
  /**
   * Pairs with clientHandle_get and clientHandle_set above, giving the radio object separate
   * client and server handle fields.
   */
  public final static native long BluetoothLeRadioRust_serverHandle_get(long jarg1, BluetoothLeRadioRust jarg1_);
  public final static native void BluetoothLeRadioRust_serverHandle_set(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);
  public final static native void BluetoothLeRadioRust_startAdvertising(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, String jarg3);
  public final static native void BluetoothLeRadioRust_startScanning(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, String jarg3);
  public final static native void BluetoothLeRadioRust_stopAdvertising(long jarg1, BluetoothLeRadioRust jarg1_);
  public final static native void BluetoothLeRadioRust_stopScanning(long jarg1, BluetoothLeRadioRust jarg1_);
  public final static native long BluetoothLeRadioRust_writeToPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, byte[] jarg3, byte[] jarg4);
  /**
   * Result structs of this kind carry a value field plus a status_code int, read and written
   * through separate calls.
   */
  public final static native boolean BoolResult_t_bool_value_get(long jarg1, BoolResult_t jarg1_);
  public final static native void BoolResult_t_bool_value_set(long jarg1, BoolResult_t jarg1_, boolean jarg2);
  public final static native int BoolResult_t_status_code_get(long jarg1, BoolResult_t jarg1_);
  public final static native void BoolResult_t_status_code_set(long jarg1, BoolResult_t jarg1_, int jarg2);
  /**
   * Each BoxDynFnMut1_* struct has three address fields, call, env_ptr and free, with a getter and
   * a setter for each. Nothing here checks that a matching set of three is stored.
   */
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_panic_ptr_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_panic_ptr_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_panic_ptr_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_panic_ptr_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_panic_ptr_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_panic_ptr_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_uint64_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_uint64_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_uint64_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_uint64_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_result_uint64_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_result_uint64_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg1_, long jarg2);
  /**
   * The getter returns a Java String built from native text, so later changes to the native buffer
   * do not affect a String already returned.
   */
  public final static native String BoxedCharPtrResult_t_c_string_get(long jarg1, BoxedCharPtrResult_t jarg1_);
  public final static native void BoxedCharPtrResult_t_c_string_set(long jarg1, BoxedCharPtrResult_t jarg1_, String jarg2);
  public final static native int BoxedCharPtrResult_t_status_code_get(long jarg1, BoxedCharPtrResult_t jarg1_);
  public final static native void BoxedCharPtrResult_t_status_code_set(long jarg1, BoxedCharPtrResult_t jarg1_, int jarg2);
  public final static native long CAttachment_t_handle_get(long jarg1, CAttachment_t jarg1_);
  public final static native void CAttachment_t_handle_set(long jarg1, CAttachment_t jarg1_, long jarg2);
  public final static native long CAttachment_t_id_get(long jarg1, CAttachment_t jarg1_);
  public final static native void CAttachment_t_id_set(long jarg1, CAttachment_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  /**
   * The attachment length is a BigInteger so that unsigned 64-bit sizes above Long.MAX_VALUE
   * survive the trip.
   */
  public final static native BigInteger CAttachment_t_len_get(long jarg1, CAttachment_t jarg1_);
  public final static native void CAttachment_t_len_set(long jarg1, CAttachment_t jarg1_, BigInteger jarg2);
  public final static native long CBORPathResult_t_cbor_get(long jarg1, CBORPathResult_t jarg1_);
  public final static native void CBORPathResult_t_cbor_set(long jarg1, CBORPathResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native int CBORPathResult_t_status_code_get(long jarg1, CBORPathResult_t jarg1_);
  public final static native void CBORPathResult_t_status_code_set(long jarg1, CBORPathResult_t jarg1_, int jarg2);
  /**
   * These COrderByParamArray calls follow SWIG's array-class pattern. getitem and setitem take a
   * long index with no range check on this side, so callers must keep the index below the count
   * given to new_COrderByParamArray.
   */
  public final static native long COrderByParamArray_cast(long jarg1, COrderByParamArray jarg1_);
  public final static native long COrderByParamArray_frompointer(long jarg1, COrderByParam_t jarg1_);
  public final static native long COrderByParamArray_getitem(long jarg1, COrderByParamArray jarg1_, long jarg2);
  public final static native void COrderByParamArray_setitem(long jarg1, COrderByParamArray jarg1_, long jarg2, long jarg3, COrderByParam_t jarg3_);
  /**
   * The sort direction is stored as a raw int. QUERY_SORT_DIRECTION_ASCENDING_get supplies one
   * valid value for it.
   */
  public final static native int COrderByParam_t_direction_get(long jarg1, COrderByParam_t jarg1_);
  public final static native void COrderByParam_t_direction_set(long jarg1, COrderByParam_t jarg1_, int jarg2);
  public final static native String COrderByParam_t_query_c_str_get(long jarg1, COrderByParam_t jarg1_);
  public final static native void COrderByParam_t_query_c_str_set(long jarg1, COrderByParam_t jarg1_, String jarg2);
  /**
   * Read and write transaction results share one shape: a status_code plus a txn address.
   */
  public final static native int CReadTransactionResult_t_status_code_get(long jarg1, CReadTransactionResult_t jarg1_);
  public final static native void CReadTransactionResult_t_status_code_set(long jarg1, CReadTransactionResult_t jarg1_, int jarg2);
  public final static native long CReadTransactionResult_t_txn_get(long jarg1, CReadTransactionResult_t jarg1_);
  public final static native void CReadTransactionResult_t_txn_set(long jarg1, CReadTransactionResult_t jarg1_, long jarg2);
  public final static native int CWriteTransactionResult_t_status_code_get(long jarg1, CWriteTransactionResult_t jarg1_);
  public final static native void CWriteTransactionResult_t_status_code_set(long jarg1, CWriteTransactionResult_t jarg1_, int jarg2);
  public final static native long CWriteTransactionResult_t_txn_get(long jarg1, CWriteTransactionResult_t jarg1_);
  public final static native void CWriteTransactionResult_t_txn_set(long jarg1, CWriteTransactionResult_t jarg1_, long jarg2);
  /**
   * Another native constant read at call time.
   */
  public final static native int C_LOG_LEVEL_ERROR_get();
  public final static native long CancelTokenResult_t_cancel_token_get(long jarg1, CancelTokenResult_t jarg1_);
  public final static native void CancelTokenResult_t_cancel_token_set(long jarg1, CancelTokenResult_t jarg1_, long jarg2);
  public final static native int CancelTokenResult_t_status_code_get(long jarg1, CancelTokenResult_t jarg1_);
  public final static native void CancelTokenResult_t_status_code_set(long jarg1, CancelTokenResult_t jarg1_, int jarg2);
  /**
   * Returns the address of the query result held in the change payload, not a copy.
   */
  public final static native long ChangeHandlerWithQueryResult_t_query_result_get(long jarg1, ChangeHandlerWithQueryResult_t jarg1_);
  public final static native void ChangeHandlerWithQueryResult_t_query_result_set(long jarg1, ChangeHandlerWithQueryResult_t jarg1_, long jarg2);
  public final static native long CollectionNamesResult_t_names_get(long jarg1, CollectionNamesResult_t jarg1_);
  public final static native void CollectionNamesResult_t_names_set(long jarg1, CollectionNamesResult_t jarg1_, long jarg2, Vec_char_ptr_t jarg2_);
  public final static native int CollectionNamesResult_t_status_code_get(long jarg1, CollectionNamesResult_t jarg1_);
  public final static native void CollectionNamesResult_t_status_code_set(long jarg1, CollectionNamesResult_t jarg1_, int jarg2);
  /**
   * Start of the ConnectionRequestHandlerRust natives: upcast, ownership, director link and the
   * handler calls.
   */
  public final static native long ConnectionRequestHandlerRust_SWIGUpcast(long jarg1);
  public final static native void ConnectionRequestHandlerRust_change_ownership(ConnectionRequestHandlerRust jarg1_, long jarg2, boolean jarg3);
  public final static native void ConnectionRequestHandlerRust_director_connect(ConnectionRequestHandlerRust jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ConnectionRequestHandlerRust_eventHandler(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2);
  public final static native void ConnectionRequestHandlerRust_invokeEventHandler(long jarg1, long jarg2);
  /**
   * Takes the handler definition both as an address and as its proxy, keeping that proxy reachable
   * while native code registers it.
   */
  public final static native void ConnectionRequestHandlerRust_registerConnectionRequestHandler(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2, long jarg3, ConnectionRequestHandlerRust jarg4);
  public final static native void ConnectionRequestHandlerRust_registerConnectionRequestHandlerSwigExplicitConnectionRequestHandlerRust(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2, long jarg3, ConnectionRequestHandlerRust jarg4);
  /**
   * CrashReporterFfi natives. ffiInvokeReportCrashKotlinImplementation takes two raw addresses and
   * no proxy.
   */
  public final static native long CrashReporterFfi_SWIGUpcast(long jarg1);
  public final static native void CrashReporterFfi_change_ownership(CrashReporterFfi jarg1_, long jarg2, boolean jarg3);
  public final static native void CrashReporterFfi_director_connect(CrashReporterFfi jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void CrashReporterFfi_ffiInvokeReportCrashKotlinImplementation(long jarg1, long jarg2);
  public final static native void CrashReporterFfi_overrideCrashReporter(long jarg1, CrashReporterFfi jarg1_, long jarg2);
  public final static native void CrashReporterFfi_overrideCrashReporterSwigExplicitCrashReporterFfi(long jarg1, CrashReporterFfi jarg1_, long jarg2);
  public final static native void CrashReporterFfi_reportCrashKotlinImplementation(long jarg1, CrashReporterFfi jarg1_, long jarg2);
  /**
   * Constants here include String-valued ones, which JNI returns as new Java strings.
   */
  public final static native int DITTOFFI_TRANSPORTS_BLE_COMPANY_ID_get();
  public final static native String DITTOFFI_TRANSPORTS_WIFI_AWARE_BACKGROUND_MODE_NAME_get();
  public final static native String DITTOFFI_TRANSPORTS_WIFI_AWARE_MAX_ERROR_COUNT_NAME_get();
  public final static native String DITTOFFI_TRANSPORTS_WIFI_AWARE_RECENT_ERROR_DURATION_MS_NAME_get();
  public final static native int DITTOFFI_TRANSPORT_WIFI_AWARE_BACKGROUND_MODE_BEST_EFFORT_ON_get();
  public final static native int DITTO_CRDT_TYPE_ATTACHMENT_get();
  public final static native int DITTO_CRDT_TYPE_A_W_SET_get();
  public final static native int DITTO_CRDT_TYPE_COUNTER_get();
  public final static native int DITTO_CRDT_TYPE_REGISTER_get();
  public final static native int DITTO_CRDT_TYPE_RGA_get();
  public final static native int DITTO_CRDT_TYPE_R_W_MAP_get();
  public final static native int DITTO_CRDT_TYPE_ST_COUNTER_get();
  /**
   * Error code constants. Java code compares status ints against these values instead of fixed
   * numbers.
   */
  public final static native int DITTO_ERROR_CODE_ALREADY_ENCRYPTED_get();
  public final static native int DITTO_ERROR_CODE_CANNOT_BE_ENCRYPTED_get();
  public final static native int DITTO_ERROR_CODE_DQL_EXECUTION_FAILED_get();
  public final static native int DITTO_ERROR_CODE_DQL_FAILED_TO_COMPILE_QUERY_get();
  public final static native int DITTO_ERROR_CODE_DQL_UNSUPPORTED_get();
  public final static native int DITTO_ERROR_CODE_ENCRYPTION_FAILED_get();
  public final static native int DITTO_ERROR_CODE_EXTRANEOUS_PASSPHRASE_GIVEN_get();
  public final static native int DITTO_ERROR_CODE_FAILED_TO_ACQUIRE_LOCK_FILE_get();
  public final static native int DITTO_ERROR_CODE_INVALID_PASSPHRASE_get();
  public final static native int DITTO_ERROR_CODE_NOT_IMPLEMENTED_get();
  public final static native int DITTO_ERROR_CODE_NOT_INITIALIZED_get();
  public final static native int DITTO_ERROR_CODE_OK_get();
  public final static native int DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED_get();
  public final static native int DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN_get();
  public final static native int DITTO_ERROR_CODE_SORT_FAILED_get();
  public final static native int DITTO_ERROR_CODE_UNKNOWN_get();
  public final static native int DITTO_ERROR_CODE_UNREACHABLE_get();
  /**
   * Integer configuration constant read from the library at runtime.
   */
  public final static native int DITTO_LMDB_ENABLE_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_GENERIC_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_NONE_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE_get();
  /**
   * DiskUsageObserverRust natives. The SwigExplicit variants of subscribe and stop call the base
   * implementation directly.
   */
  public final static native long DiskUsageObserverRust_SWIGUpcast(long jarg1);
  public final static native void DiskUsageObserverRust_change_ownership(DiskUsageObserverRust jarg1_, long jarg2, boolean jarg3);
  public final static native void DiskUsageObserverRust_director_connect(DiskUsageObserverRust jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void DiskUsageObserverRust_diskUsageUpdated(long jarg1, DiskUsageObserverRust jarg1_, long jarg2, slice_ref_uint8_t jarg2_);

  public final static native void DiskUsageObserverRust_subscribeSwigExplicitDiskUsageObserverRust(long jarg1, DiskUsageObserverRust jarg1_, long jarg2);
  /**
   * Static invoke entry that takes a raw address and a slice_ref_uint8_t address and proxy, but no
   * proxy for the object being invoked.
   */
  public final static native void DiskUsageObserverRust_invokeDiskUsageUpdated(long jarg1, long jarg2, slice_ref_uint8_t jarg3);
  public final static native void DiskUsageObserverRust_stopSwigExplicitDiskUsageObserverRust(long jarg1, DiskUsageObserverRust jarg1_);
  public final static native void DiskUsageObserverRust_subscribe(long jarg1, DiskUsageObserverRust jarg1_, long jarg2);
  public final static native void DiskUsageObserverRust_stop(long jarg1, DiskUsageObserverRust jarg1_);
  /**
   * The Ditto_*Handle functions follow SWIG's pointer-function pattern for single-value boxes.
   * new_ allocates, assign writes, value reads, copy_ allocates with a starting value, and delete_
   * frees. For example, copy_Ditto_BoolHandle(true) returns an address, Ditto_BoolHandle_value on
   * that address returns true, and one delete_Ditto_BoolHandle call then releases it.
   */
  public final static native void Ditto_ReadTransactionHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_ReadTransactionHandle_value(long jarg1);
  public final static native void Ditto_WriteTransactionHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_WriteTransactionHandle_value(long jarg1);
  public final static native void Ditto_DocumentHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_DocumentHandle_value(long jarg1);
  /**
   * The string box copies its value in and out as Java Strings.
   */
  public final static native void Ditto_StringHandle_assign(long jarg1, String jarg2);
  public final static native String Ditto_StringHandle_value(long jarg1);
  public final static native void Ditto_BoolHandle_assign(long jarg1, boolean jarg2);
  public final static native boolean Ditto_BoolHandle_value(long jarg1);
  public final static native void Ditto_LongLongHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_LongLongHandle_value(long jarg1);
  /**
   * The unsigned 64-bit box uses BigInteger on both assign and value, so 2^64 − 1 round-trips
   * exactly.
   */
  public final static native void Ditto_U64Handle_assign(long jarg1, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger Ditto_U64Handle_value(long jarg1);
  /**
   * ID results hold a boxed byte slice plus a status code. The slice setter passes the slice's
   * address and proxy together.
   */
  public final static native long DocIdResult_t_id_get(long jarg1, DocIdResult_t jarg1_);
  public final static native void DocIdResult_t_id_set(long jarg1, DocIdResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native int DocIdResult_t_status_code_get(long jarg1, DocIdResult_t jarg1_);
  public final static native void DocIdResult_t_status_code_set(long jarg1, DocIdResult_t jarg1_, int jarg2);
  /**
   * The ids field is a vector of byte slices. The Vec_slice_boxed_uint8_t accessors and
   * take_buffer_at_index read it.
   */
  public final static native long DocIdsResult_t_ids_get(long jarg1, DocIdsResult_t jarg1_);
  public final static native void DocIdsResult_t_ids_set(long jarg1, DocIdsResult_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  public final static native int DocIdsResult_t_status_code_get(long jarg1, DocIdsResult_t jarg1_);
  public final static native void DocIdsResult_t_status_code_set(long jarg1, DocIdsResult_t jarg1_, int jarg2);
  /**
   * A single document address and a status code. DocumentsResult_t below holds a vector of
   * document pointers instead.
   */
  public final static native long DocumentResult_t_document_get(long jarg1, DocumentResult_t jarg1_);
  public final static native void DocumentResult_t_document_set(long jarg1, DocumentResult_t jarg1_, long jarg2);
  public final static native int DocumentResult_t_status_code_get(long jarg1, DocumentResult_t jarg1_);
  public final static native void DocumentResult_t_status_code_set(long jarg1, DocumentResult_t jarg1_, int jarg2);
  public final static native long DocumentsResult_t_documents_get(long jarg1, DocumentsResult_t jarg1_);
  public final static native void DocumentsResult_t_documents_set(long jarg1, DocumentsResult_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native int DocumentsResult_t_status_code_get(long jarg1, DocumentsResult_t jarg1_);
  public final static native void DocumentsResult_t_status_code_set(long jarg1, DocumentsResult_t jarg1_, int jarg2);
  /**
   * Carries both the documents and their ids as two separate vectors read through separate
   * getters.
   */
  public final static native long DocumentsIdsResult_t_documents_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_documents_set(long jarg1, DocumentsIdsResult_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native long DocumentsIdsResult_t_ids_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_ids_set(long jarg1, DocumentsIdsResult_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  public final static native int DocumentsIdsResult_t_status_code_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_status_code_set(long jarg1, DocumentsIdsResult_t jarg1_, int jarg2);
  /**
   * The i64 field fits a Java long directly, so no BigInteger is needed here, unlike the unsigned
   * results.
   */
  public final static native long I64Result_t_i64_get(long jarg1, I64Result_t jarg1_);
  public final static native void I64Result_t_i64_set(long jarg1, I64Result_t jarg1_, long jarg2);
  public final static native int I64Result_t_status_code_get(long jarg1, I64Result_t jarg1_);
  public final static native void I64Result_t_status_code_set(long jarg1, I64Result_t jarg1_, int jarg2);
  /**
   * Identity config result: an address for the config plus a status code.
   */
  public final static native long IdentityConfigResult_t_identity_config_get(long jarg1, IdentityConfigResult_t jarg1_);
  public final static native void IdentityConfigResult_t_identity_config_set(long jarg1, IdentityConfigResult_t jarg1_, long jarg2);
  public final static native int IdentityConfigResult_t_status_code_get(long jarg1, IdentityConfigResult_t jarg1_);
  public final static native void IdentityConfigResult_t_status_code_set(long jarg1, IdentityConfigResult_t jarg1_, int jarg2);
  /**
   * Returns the slice contents as a new Java byte array, so the bytes live on the Java heap and
   * the native slice can be freed afterwards without affecting them.
   */
  public final static native byte[] JavaOf_slice_boxed_uint8_t(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native byte[] JavaOf_slice_ref_uint8_t(long jarg1, slice_ref_uint8_t jarg1_);
  /**
   * License verification outcomes, fetched as runtime constants.
   */
  public final static native int LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED_get();
  public final static native int LICENSE_VERIFICATION_RESULT_LICENSE_OK_get();
  public final static native int LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED_get();
  public final static native int LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION_get();
  /**
   * A handle address and status for a subscription result.
   */
  public final static native long LegacySubscriptionHandleResult_t_handle_get(long jarg1, LegacySubscriptionHandleResult_t jarg1_);
  public final static native void LegacySubscriptionHandleResult_t_handle_set(long jarg1, LegacySubscriptionHandleResult_t jarg1_, long jarg2);
  public final static native int LegacySubscriptionHandleResult_t_status_code_get(long jarg1, LegacySubscriptionHandleResult_t jarg1_);
  public final static native void LegacySubscriptionHandleResult_t_status_code_set(long jarg1, LegacySubscriptionHandleResult_t jarg1_, int jarg2);
  /**
   * LiveQueryHandlerRust natives. Note the director_connect parameter order: object, address,
   * mem_own, weak_global.
   */
  public final static native long LiveQueryHandlerRust_SWIGUpcast(long jarg1);
  public final static native void LiveQueryHandlerRust_director_connect(LiveQueryHandlerRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LiveQueryHandlerRust_change_ownership(LiveQueryHandlerRust obj, long cptr, boolean take_or_release);
  /**
   * SwigExplicit variant of registerLiveQuery. It passes orderBy as both an address and a
   * COrderByParam_t proxy to keep it reachable.
   */
  public final static native long LiveQueryHandlerRust_registerLiveQuerySwigExplicitLiveQueryHandlerRust(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, String jarg3, String jarg4, byte[] jarg5, long jarg6, COrderByParam_t jarg6_, long jarg7, int jarg8, long jarg9, int jarg10);
  public final static native void LiveQueryHandlerRust_eventHandler(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, c_cb_params_t jarg2_);
  public final static native long LiveQueryHandlerRust_registerLiveQuery(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, String jarg3, String jarg4, byte[] jarg5, long jarg6, COrderByParam_t jarg6_, long jarg7, int jarg8, long jarg9, int jarg10);
  public final static native int LiveQueryHandlerRust_startLiveQuerySwigExplicitLiveQueryHandlerRust(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native void LiveQueryHandlerRust_invokeEventHandler(long jarg1, long jarg2, c_cb_params_t jarg2_);
  public final static native int LiveQueryHandlerRust_startLiveQuery(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, long jarg3);
  /**
   * LoggerCb director link. Unlike most director types here, it has no retain or release pair.
   */
  public final static native void LoggerCb_director_connect(LoggerCb obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LoggerCb_change_ownership(LoggerCb obj, long cptr, boolean take_or_release);
  /**
   * Registers the Java logger with native code. unregisterCustomLogCb takes no arguments, which
   * implies one logger registration process-wide rather than one per object.
   */
  public final static native void LoggerCb_registerCustomLogCb(long jarg1, LoggerCb jarg1_);
  public final static native void LoggerCb_ffiCustomLog(long jarg1, LoggerCb jarg1_, int jarg2, String jarg3);
  public final static native void LoggerCb_unregisterCustomLogCb();
  /**
   * LoginProviderRust natives, including a loginProviderPtr field readable and writable as an
   * address.
   */
  public final static native long LoginProviderRust_SWIGUpcast(long jarg1);
  public final static native void LoginProviderRust_director_connect(LoginProviderRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LoginProviderRust_change_ownership(LoginProviderRust obj, long cptr, boolean take_or_release);
  public final static native long LoginProviderRust_loginProviderPtr_get(long jarg1, LoginProviderRust jarg1_);
  public final static native void LoginProviderRust_loginProviderPtr_set(long jarg1, LoginProviderRust jarg1_, long jarg2);
  public final static native void LoginProviderRust_authenticationExpiring(long jarg1, LoginProviderRust jarg1_, long jarg2);
  public final static native void LoginProviderRust_submitSwigExplicitLoginProviderRust(long jarg1, LoginProviderRust jarg1_);
  public final static native void LoginProviderRust_submit(long jarg1, LoginProviderRust jarg1_);
  /**
   * Static entry taking two raw addresses with no Java proxy to keep alive.
   */
  public final static native void LoginProviderRust_invokeAuthenticationExpiring(long jarg1, long jarg2);
  /**
   * mDNS client callback slots holding function-pointer addresses, in the same pattern as the AWDL
   * and BLE slots.
   */
  public final static native long MdnsClientCallbacks_t_start_searching_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_start_searching_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsClientCallbacks_t_stop_searching_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_stop_searching_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsClientCallbacks_t_resolve_service_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_resolve_service_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  /**
   * mDNS server callback slots for starting and stopping advertising.
   */
  public final static native long MdnsServerCallbacks_t_start_advertising_get(long jarg1, MdnsServerCallbacks_t jarg1_);
  public final static native void MdnsServerCallbacks_t_start_advertising_set(long jarg1, MdnsServerCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsServerCallbacks_t_stop_advertising_get(long jarg1, MdnsServerCallbacks_t jarg1_);
  public final static native void MdnsServerCallbacks_t_stop_advertising_set(long jarg1, MdnsServerCallbacks_t jarg1_, long jarg2);
  /**
   * PresenceRust natives. Each of the three versions has register, request and callback calls,
   * plus SwigExplicit variants.
   */
  public final static native long PresenceRust_SWIGUpcast(long jarg1);
  public final static native void PresenceRust_director_connect(PresenceRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PresenceRust_change_ownership(PresenceRust obj, long cptr, boolean take_or_release);
  public final static native void PresenceRust_register_v1SwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV1UpdateSwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_register_v2SwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV2UpdateSwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_register_v3SwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV3UpdateSwigExplicitPresenceRust(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_v1Callback(long jarg1, PresenceRust jarg1_, String jarg2);
  public final static native void PresenceRust_register_v1(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV1Update(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_v2Callback(long jarg1, PresenceRust jarg1_, String jarg2);
  public final static native void PresenceRust_register_v2(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV2Update(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_v3Callback(long jarg1, PresenceRust jarg1_, String jarg2);
  public final static native void PresenceRust_register_v3(long jarg1, PresenceRust jarg1_);
  public final static native void PresenceRust_requestV3Update(long jarg1, PresenceRust jarg1_);
  /**
   * Static invoke entries deliver a presence String to a raw address, one per version.
   */
  public final static native void PresenceRust_invokeV1Callback(long jarg1, String jarg2);
  public final static native void PresenceRust_invokeV2Callback(long jarg1, String jarg2);
  public final static native void PresenceRust_invokeV3Callback(long jarg1, String jarg2);
  /**
   * Sort direction constant read at runtime.
   */
  public final static native int QUERY_SORT_DIRECTION_ASCENDING_get();
  /**
   * RetainableContinuation natives. intoFfi returns an address that stands for the continuation on
   * the native side.
   */
  public final static native long RetainableContinuation_SWIGUpcast(long jarg1);
  public final static native void RetainableContinuation_director_connect(RetainableContinuation obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RetainableContinuation_change_ownership(RetainableContinuation obj, long cptr, boolean take_or_release);
  public final static native void RetainableContinuation_invoke(long jarg1, RetainableContinuation jarg1_, long jarg2, dittoffi_result_uint64_t jarg2_);
  public final static native long RetainableContinuation_intoFfi(long jarg1, RetainableContinuation jarg1_);
  public final static native void RetainableContinuation_invokeContinuation(long jarg1, long jarg2, dittoffi_result_uint64_t jarg2_);
  /**
   * Retainable natives, including an is_closing boolean field readable and writable through the
   * proxy.
   */
  public final static native void Retainable_director_connect(Retainable obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Retainable_change_ownership(Retainable obj, long cptr, boolean take_or_release);
  public final static native void Retainable_java_retain(long jarg1, Retainable jarg1_);
  /**
   * Declares throws Exception, matching the director callback above, so a Java exception raised
   * during release can reach this call's caller.
   */
  public final static native void Retainable_java_release(long jarg1, Retainable jarg1_) throws Exception;
  public final static native boolean Retainable_is_closing_get(long jarg1, Retainable jarg1_);
  public final static native void Retainable_is_closing_set(long jarg1, Retainable jarg1_, boolean jarg2);
  /**
   * Raw-address retain and release entries. invokeVirtualPtrRetain also returns a long address.
   */
  public final static native void Retainable_invokeRetain(long jarg1);
  public final static native void Retainable_invokeRelease(long jarg1);
  public final static native long Retainable_invokeVirtualPtrRetain(long jarg1);
  /**
   * SendResult_t fields are two booleans. The send callbacks above return this struct's address.
   */
  public final static native boolean SendResult_t_accepted_get(long jarg1, SendResult_t jarg1_);
  public final static native void SendResult_t_accepted_set(long jarg1, SendResult_t jarg1_, boolean jarg2);
  public final static native boolean SendResult_t_wait_for_ready_get(long jarg1, SendResult_t jarg1_);
  public final static native void SendResult_t_wait_for_ready_set(long jarg1, SendResult_t jarg1_, boolean jarg2);
  /**
   * StatusRust natives. invokeTransportConditionDidChange takes the two enum values as raw ints.
   */
  public final static native long StatusRust_SWIGUpcast(long jarg1);
  public final static native void StatusRust_director_connect(StatusRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StatusRust_change_ownership(StatusRust obj, long cptr, boolean take_or_release);
  public final static native void StatusRust_submitSwigExplicitStatusRust(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_transportConditionDidChange(long jarg1, StatusRust jarg1_, int jarg2, int jarg3);
  public final static native void StatusRust_shutdownSwigExplicitStatusRust(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_submit(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_shutdown(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_invokeTransportConditionDidChange(long jarg1, int jarg2, int jarg3);
  /**
   * StoreObserverHandlerRust natives, paired with the director callbacks near the top.
   */
  public final static native long StoreObserverHandlerRust_SWIGUpcast(long jarg1);
  public final static native void StoreObserverHandlerRust_director_connect(StoreObserverHandlerRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StoreObserverHandlerRust_change_ownership(StoreObserverHandlerRust obj, long cptr, boolean take_or_release);
  public final static native long StoreObserverHandlerRust_registerStoreObserverSwigExplicitStoreObserverHandlerRust(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, String jarg3, byte[] jarg4, int jarg5);
  public final static native void StoreObserverHandlerRust_eventHandler(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, ChangeHandlerWithQueryResult_t jarg2_);
  public final static native int StoreObserverHandlerRust_startLiveQuerySwigExplicitStoreObserverHandlerRust(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native long StoreObserverHandlerRust_registerStoreObserver(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, String jarg3, byte[] jarg4, int jarg5);
  public final static native int StoreObserverHandlerRust_startLiveQuery(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native void StoreObserverHandlerRust_invokeEventHandler(long jarg1, long jarg2, ChangeHandlerWithQueryResult_t jarg2_);
  /**
   * The unsigned 64-bit result uses BigInteger for its value and an int for its status code.
   */
  public final static native int U64Result_t_status_code_get(long jarg1, U64Result_t jarg1_);
  public final static native void U64Result_t_status_code_set(long jarg1, U64Result_t jarg1_, int jarg2);
  public final static native java.math.BigInteger U64Result_t_u64_get(long jarg1, U64Result_t jarg1_);
  public final static native void U64Result_t_u64_set(long jarg1, U64Result_t jarg1_, java.math.BigInteger jarg2);
  /**
   * Vec_* structs expose ptr, len and cap as separate fields. Each is read by its own call, so a
   * consistent view needs all three read while the vector is unchanged.
   */
  public final static native long Vec_CDocument_ptr_t_ptr_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_ptr_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long Vec_CDocument_ptr_t_len_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_len_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long Vec_CDocument_ptr_t_cap_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_cap_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  /**
   * Vector of native string pointers. get_collection_name_at_index reads entries out of it by
   * index.
   */
  public final static native long Vec_char_ptr_t_ptr_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_ptr_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long Vec_char_ptr_t_len_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_len_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long Vec_char_ptr_t_cap_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_cap_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  /**
   * Vector of sync subscription pointers. dittoffi_sync_subscriptions_free_sparse frees it.
   */
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_ptr_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_ptr_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_len_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_len_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_cap_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_cap_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  /**
   * Vector of byte slices. The ptr setter passes a slice address plus proxy.
   */
  public final static native long Vec_slice_boxed_uint8_t_ptr_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_ptr_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native long Vec_slice_boxed_uint8_t_len_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_len_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long Vec_slice_boxed_uint8_t_cap_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_cap_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  /**
   * A VirtualPtr pairs a data pointer with a vtable struct. Both are readable and writable as
   * addresses.
   */
  public final static native long VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_get(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_set(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  /**
   * Vtable slots are function-pointer addresses: on_connecting, release_vptr and retain_vptr.
   */
  public final static native long FfiConnectionRequestHandlerVTable_t_on_connecting_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_on_connecting_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  public final static native long FfiConnectionRequestHandlerVTable_t_release_vptr_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_release_vptr_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  public final static native long FfiConnectionRequestHandlerVTable_t_retain_vptr_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_retain_vptr_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  /**
   * Filesystem component constant read at runtime.
   */
  public final static native int FS_COMPONENT_ROOT_get();


/**
 * Reads the vtable address embedded in the VirtualPtr.
 */
public final static native long VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_get(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_);
public final static native void VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_set(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2, FfiConnectionRequestHandlerVTable_t jarg2_);
/**
 * Wi-Fi Aware client callback slots, as function-pointer addresses.
 */
public final static native long WifiAwareClientCallbacks_t_create_network_get(long jarg1, WifiAwareClientCallbacks_t jarg1_);
public final static native void WifiAwareClientCallbacks_t_create_network_set(long jarg1, WifiAwareClientCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareClientCallbacks_t_start_searching_get(long jarg1, WifiAwareClientCallbacks_t jarg1_);
public final static native void WifiAwareClientCallbacks_t_start_searching_set(long jarg1, WifiAwareClientCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareClientCallbacks_t_stop_searching_get(long jarg1, WifiAwareClientCallbacks_t jarg1_);
public final static native void WifiAwareClientCallbacks_t_stop_searching_set(long jarg1, WifiAwareClientCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareClientCallbacks_t_update_peer_get(long jarg1, WifiAwareClientCallbacks_t jarg1_);
public final static native void WifiAwareClientCallbacks_t_update_peer_set(long jarg1, WifiAwareClientCallbacks_t jarg1_, long jarg2);
/**
 * WifiAwareRust natives, the counterpart of the director callbacks near the top of the class.
 */
public final static native long WifiAwareRust_SWIGUpcast(long jarg1);
public final static native void WifiAwareRust_addWifiAwareClientTransport(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_addWifiAwareClientTransportSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_addWifiAwareServerAdvertiser(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_addWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_change_ownership(WifiAwareRust jarg1, long jarg2, boolean jarg3);
public final static native void WifiAwareRust_clientCreateNetwork(long jarg1, WifiAwareRust jarg1_, String jarg2);
/**
 * Client and server handles are separate fields, each with its own getter and setter.
 */
public final static native long WifiAwareRust_clientHandle_get(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_clientHandle_set(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_clientNetworkDidCreate(long jarg1, WifiAwareRust jarg1_, String jarg2, String jarg3, int jarg4);
public final static native void WifiAwareRust_clientNetworkDidCreateSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, String jarg2, String jarg3, int jarg4);
public final static native void WifiAwareRust_clientNetworkDidNotCreate(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientNetworkDidNotCreateSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientPeerAppeared(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientPeerAppearedSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientPeerDisappeared(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientPeerDisappearedSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, String jarg2);
public final static native void WifiAwareRust_clientScanningStateChanged(long jarg1, WifiAwareRust jarg1_, int jarg2, int jarg3);
public final static native void WifiAwareRust_clientScanningStateChangedSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, int jarg2, int jarg3);
public final static native void WifiAwareRust_clientStartSearching(long jarg1, WifiAwareRust jarg1_, String jarg2, String jarg3);
public final static native void WifiAwareRust_clientStopSearching(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_clientUpdatePeer(long jarg1, WifiAwareRust jarg1_, String jarg2, int jarg3);
public final static native void WifiAwareRust_director_connect(WifiAwareRust jarg1, long jarg2, boolean jarg3, boolean jarg4);
public final static native void WifiAwareRust_goOfflineRequest(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOfflineRequestSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOnlineRequest(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOnlineRequestSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
/**
 * Static invoke entries take raw ints for enum-typed values and no proxy for the target object.
 */
public final static native void WifiAwareRust_invokeClientCreateNetwork(long jarg1, String jarg2);
public final static native void WifiAwareRust_invokeClientStartSearching(long jarg1, String jarg2, String jarg3);
public final static native void WifiAwareRust_invokeClientStopSearching(long jarg1);
public final static native void WifiAwareRust_invokeClientUpdatePeer(long jarg1, String jarg2, int jarg3);
public final static native void WifiAwareRust_invokeServerStartAdvertising(long jarg1, String jarg2, String jarg3, int jarg4);
public final static native void WifiAwareRust_invokeServerStopAdvertising(long jarg1);
public final static native void WifiAwareRust_invokeServerUpdatePeer(long jarg1, String jarg2, int jarg3);
/**
 * The parameter value goes as a BigInteger for its full unsigned 64-bit range, and the parameter
 * id as a raw int.
 */
public final static native void WifiAwareRust_invokeUpdateParameterU64(long jarg1, int jarg2, BigInteger jarg3);
public final static native void WifiAwareRust_removeWifiAwareClientTransport(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_removeWifiAwareClientTransportSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_removeWifiAwareServerAdvertiser(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_removeWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_serverAdvertisingStateChanged(long jarg1, WifiAwareRust jarg1_, int jarg2, int jarg3);
public final static native void WifiAwareRust_serverAdvertisingStateChangedSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, int jarg2, int jarg3);
public final static native long WifiAwareRust_serverHandle_get(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_serverHandle_set(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_serverStartAdvertising(long jarg1, WifiAwareRust jarg1_, String jarg2, String jarg3, int jarg4);
public final static native void WifiAwareRust_serverStopAdvertising(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_serverUpdatePeer(long jarg1, WifiAwareRust jarg1_, String jarg2, int jarg3);
public final static native void WifiAwareRust_updateParameterU64(long jarg1, WifiAwareRust jarg1_, int jarg2, BigInteger jarg3);
/**
 * Wi-Fi Aware server callback slots, including update_parameter_u64.
 */
public final static native long WifiAwareServerCallbacks_t_start_advertising_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_start_advertising_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_stop_advertising_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_stop_advertising_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_update_parameter_u64_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_update_parameter_u64_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_update_peer_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_update_peer_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
/**
 * Two ways to complete a pending auth request: with an error address or with success bytes.
 */
public final static native void auth_server_auth_submit_with_error(long jarg1, long jarg1_);
public final static native void auth_server_auth_submit_with_success(long jarg1, byte[] jarg1_);
public final static native void auth_server_refresh_submit_with_error(long jarg1, long jarg1_);
public final static native void auth_server_refresh_submit_with_success(long jarg1, byte[] jarg1_);
/**
 * AWDL client events identify peers by String, while the server events from
 * awdl_server_connect_state_changed on identify them by long.
 */
public final static native void awdl_client_connect_state_changed(long jarg1, String jarg2, int jarg3);
public final static native void awdl_client_data_available(long jarg1, String jarg2);
/**
 * Frees a client handle by address. It must not be used again afterwards.
 */
public final static native void awdl_client_free_handle(long jarg1);
public final static native void awdl_client_platform_peer_appeared(long jarg1, String jarg2);
public final static native void awdl_client_platform_peer_disappeared(long jarg1, String jarg2);
public final static native void awdl_client_ready_to_send(long jarg1, String jarg2);
public final static native void awdl_client_scanning_state_changed(long jarg1, int jarg2, int jarg3);
/**
 * Server-side AWDL events. Peer ids here are longs rather than strings.
 */
public final static native void awdl_server_advertising_state_changed(long jarg1, int jarg2, int jarg3);
public final static native void awdl_server_connect_state_changed(long jarg1, long jarg2, int jarg3);
public final static native void awdl_server_data_available(long jarg1, long jarg2);
public final static native void awdl_server_free_handle(long jarg1);
public final static native void awdl_server_platform_peer_appeared(long jarg1, long jarg2);
public final static native void awdl_server_platform_peer_disappeared(long jarg1, long jarg2);
public final static native void awdl_server_ready_to_send(long jarg1, long jarg2);
/**
 * BLE event entries. Most take an id as a uint8_16_array_t passed by address and proxy.
 */
public final static native void ble_advertising_state_changed(long jarg1, int jarg2, int jarg3);
public final static native void ble_central_finished_connecting(long jarg1, long jarg2, uint8_16_array_t jarg3, byte[] jarg4, int jarg5, long jarg6);
public final static native void ble_central_l2cap_data_available(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_l2cap_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_mtu_updated(long jarg1, long jarg2, uint8_16_array_t jarg3, long jarg4);
public final static native void ble_central_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_unsubscribed(long jarg1, long jarg2, uint8_16_array_t jarg3);
/**
 * Frees a BLE client handle. ble_server_free_handle below does the same for the server.
 */
public final static native void ble_client_free_handle(long jarg1);
public final static native void ble_connection_state_changed(long jarg1, long jarg2, uint8_16_array_t jarg3, int jarg4, int jarg5, long jarg6);
public final static native void ble_peripheral_l2cap_data_available(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_peripheral_l2cap_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_peripheral_mtu_updated(long jarg1, long jarg2, uint8_16_array_t jarg3, long jarg4);
public final static native void ble_peripheral_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_received_from_central(long jarg1, long jarg2, uint8_16_array_t jarg3, int jarg4, byte[] jarg5);
public final static native void ble_received_from_peripheral(long jarg1, long jarg2, uint8_16_array_t jarg3, int jarg4, byte[] jarg5);
public final static native void ble_scanning_state_changed(long jarg1, int jarg2, int jarg3);
public final static native void ble_server_free_handle(long jarg1);
/**
 * Change-set fields: deletions, insertions, moves and updates as boxed size slices, plus
 * documents, old documents and an is_initial flag.
 */
public final static native long c_cb_params_t_deletions_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_deletions_set(long jarg1, c_cb_params_t jarg1_, long jarg2, slice_boxed_size_t jarg2_);
public final static native long c_cb_params_t_documents_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_documents_set(long jarg1, c_cb_params_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
public final static native long c_cb_params_t_insertions_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_insertions_set(long jarg1, c_cb_params_t jarg1_, long jarg2, slice_boxed_size_t jarg2_);
public final static native boolean c_cb_params_t_is_initial_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_is_initial_set(long jarg1, c_cb_params_t jarg1_, boolean jarg2);
public final static native long c_cb_params_t_moves_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_moves_set(long jarg1, c_cb_params_t jarg1_, long jarg2, slice_boxed_size_t jarg2_);
public final static native long c_cb_params_t_old_documents_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_old_documents_set(long jarg1, c_cb_params_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
public final static native long c_cb_params_t_updates_get(long jarg1, c_cb_params_t jarg1_);
public final static native void c_cb_params_t_updates_set(long jarg1, c_cb_params_t jarg1_, long jarg2, slice_boxed_size_t jarg2_);
/**
 * Each copy_ allocates a new box holding the given value and returns its address. It must later be
 * matched by the corresponding delete_ call.
 */
public final static native long copy_Ditto_BoolHandle(boolean jarg1);
public final static native long copy_Ditto_DocumentHandle(long jarg1);
public final static native long copy_Ditto_LongLongHandle(long jarg1);
public final static native long copy_Ditto_ReadTransactionHandle(long jarg1);
public final static native long copy_Ditto_StringHandle(String jarg1);
public final static native long copy_Ditto_U64Handle(BigInteger jarg1);
public final static native long copy_Ditto_WriteTransactionHandle(long jarg1);
/**
 * Each delete_ frees the native memory at the address given. It must be called at most once per
 * address, and only for memory this side owns.
 */
public final static native void delete_AttachmentDataResult_t(long jarg1);
public final static native void delete_AttachmentHandleResult_t(long jarg1);
public final static native void delete_AttachmentObserverRust(long jarg1);
public final static native void delete_AuthenticationStatusHandlerRust(long jarg1);
public final static native void delete_AwdlClientCallbacks_t(long jarg1);
public final static native void delete_AwdlServerCallbacks_t(long jarg1);
public final static native void delete_BleClientCallbacks_t(long jarg1);
public final static native void delete_BleServerCallbacks_t(long jarg1);
public final static native void delete_BluetoothLeRadioRust(long jarg1);
public final static native void delete_BoolResult_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_panic_ptr_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t(long jarg1);
public final static native void delete_BoxDynFnMut1_void_dittoffi_result_uint64_t(long jarg1);
public final static native void delete_BoxedCharPtrResult_t(long jarg1);
public final static native void delete_CAttachment_t(long jarg1);
public final static native void delete_CBORPathResult_t(long jarg1);
public final static native void delete_COrderByParamArray(long jarg1);
public final static native void delete_COrderByParam_t(long jarg1);
public final static native void delete_CReadTransactionResult_t(long jarg1);
public final static native void delete_CWriteTransactionResult_t(long jarg1);
public final static native void delete_CancelTokenResult_t(long jarg1);
public final static native void delete_ChangeHandlerWithQueryResult_t(long jarg1);
public final static native void delete_CollectionNamesResult_t(long jarg1);
public final static native void delete_ConnectionRequestHandlerRust(long jarg1);
public final static native void delete_CrashReporterFfi(long jarg1);
public final static native void delete_DiskUsageObserverRust(long jarg1);
public final static native void delete_Ditto_BoolHandle(long jarg1);
/**
 * Unlike its neighbours, this delete takes the slice proxy too, keeping it reachable during the
 * free.
 */
public final static native void delete_Ditto_CBOR(long jarg1, slice_boxed_uint8_t jarg1_);
public final static native void delete_Ditto_DocumentHandle(long jarg1);
public final static native void delete_Ditto_LongLongHandle(long jarg1);
public final static native void delete_Ditto_ReadTransactionHandle(long jarg1);
public final static native void delete_Ditto_StringHandle(long jarg1);
public final static native void delete_Ditto_U64Handle(long jarg1);
public final static native void delete_Ditto_WriteTransactionHandle(long jarg1);
public final static native void delete_DocIdResult_t(long jarg1);
public final static native void delete_DocIdsResult_t(long jarg1);
public final static native void delete_DocumentResult_t(long jarg1);
public final static native void delete_DocumentsIdsResult_t(long jarg1);
public final static native void delete_DocumentsResult_t(long jarg1);
public final static native void delete_FfiConnectionRequestHandlerVTable_t(long jarg1);
public final static native void delete_I64Result_t(long jarg1);
public final static native void delete_IdentityConfigResult_t(long jarg1);
public final static native void delete_LegacySubscriptionHandleResult_t(long jarg1);
public final static native void delete_LiveQueryHandlerRust(long jarg1);
public final static native void delete_LoggerCb(long jarg1);
public final static native void delete_LoginProviderRust(long jarg1);
public final static native void delete_MdnsClientCallbacks_t(long jarg1);
public final static native void delete_MdnsServerCallbacks_t(long jarg1);
public final static native void delete_PresenceRust(long jarg1);
public final static native void delete_Retainable(long jarg1);
public final static native void delete_RetainableContinuation(long jarg1);
public final static native void delete_SendResult_t(long jarg1);
public final static native void delete_StatusRust(long jarg1);
public final static native void delete_StoreObserverHandlerRust(long jarg1);
public final static native void delete_U64Result_t(long jarg1);
public final static native void delete_Vec_CDocument_ptr_t(long jarg1);
public final static native void delete_Vec_char_ptr_t(long jarg1);
public final static native void delete_Vec_dittoffi_sync_subscription_ptr_t(long jarg1);
public final static native void delete_Vec_slice_boxed_uint8_t(long jarg1);
public final static native void delete_VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t(long jarg1);
public final static native void delete_WifiAwareClientCallbacks_t(long jarg1);
public final static native void delete_WifiAwareRust(long jarg1);
public final static native void delete_WifiAwareServerCallbacks_t(long jarg1);
public final static native void delete_c_cb_params_t(long jarg1);
public final static native void delete_dittoffi_result_CDitto_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_CDocument_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_Vec_char_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_Vec_slice_boxed_uint8_t(long jarg1);
public final static native void delete_dittoffi_result_bool_t(long jarg1);
public final static native void delete_dittoffi_result_char_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_dittoffi_query_result_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_dittoffi_sync_subscription_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_dittoffi_transaction_completion_action_t(long jarg1);
public final static native void delete_dittoffi_result_dittoffi_transaction_ptr_t(long jarg1);
public final static native void delete_dittoffi_result_docs_and_ids_t(long jarg1);
public final static native void delete_dittoffi_result_int64_t(long jarg1);
public final static native void delete_dittoffi_result_slice_boxed_uint8_t(long jarg1);
public final static native void delete_dittoffi_result_uint64_t(long jarg1);
public final static native void delete_dittoffi_result_void_t(long jarg1);
public final static native void delete_dittoffi_store_begin_transaction_options_t(long jarg1);
public final static native void delete_docs_and_ids_t(long jarg1);
public final static native void delete_slice_boxed_size_t(long jarg1);
public final static native void delete_slice_boxed_uint8_t(long jarg1);
public final static native void delete_slice_mut_uint8_t(long jarg1);
public final static native void delete_slice_ref_CDocument_ptr_t(long jarg1);
public final static native void delete_slice_ref_COrderByParam_t(long jarg1);
public final static native void delete_slice_ref_char_const_ptr_t(long jarg1);
public final static native void delete_slice_ref_slice_boxed_uint8_t(long jarg1);
public final static native void delete_slice_ref_uint8_t(long jarg1);
public final static native void delete_uint8_16_array_t(long jarg1);
public final static native void delete_uint8_8_array_t(long jarg1);
/**
 * Transport registration functions take a handle, a callbacks struct by address and proxy, and
 * three more longs, and return a long handle.
 */
public final static native long ditto_add_awdl_client_transport(long jarg1, long jarg2, AwdlClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_awdl_server_transport(long jarg1, long jarg2, AwdlServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_ble_client_transport(long jarg1, long jarg2, BleClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_ble_server_transport(long jarg1, long jarg2, BleServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_mdns_client_transport(long jarg1, long jarg2, MdnsClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_mdns_server_transport(long jarg1, long jarg2, MdnsServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
/**
 * The order-by list goes as a Java array of proxies, followed by an int and a long passed
 * separately.
 */
public final static native int ditto_add_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
public final static native long ditto_add_subscription_with_easier_unregistering(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);

  /**
   * Wi-Fi Aware transport registration, in the same shape as the other add functions.
   */
  public final static native long ditto_add_wifi_aware_client_transport(long jarg1, long jarg2, WifiAwareClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long ditto_add_wifi_aware_server_advertiser(long jarg1, long jarg2, WifiAwareServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * Frees the Wi-Fi Aware client handle. The server version appears a few lines below.
   */
  public final static native void ditto_wifi_aware_client_free_handle(long jarg1);
  public final static native void ditto_wifi_aware_client_go_offline_request(long jarg1);
  public final static native void ditto_wifi_aware_client_go_online_request(long jarg1);
  public final static native void ditto_wifi_aware_client_peer_appeared(long jarg1, String jarg2);
  public final static native void ditto_wifi_aware_client_peer_did_not_connect(long jarg1, String jarg2);
  public final static native void ditto_wifi_aware_client_peer_disappeared(long jarg1, String jarg2);
  public final static native void ditto_wifi_aware_client_network_did_create(long jarg1, String jarg2, String jarg3, int jarg4);
  public final static native void ditto_wifi_aware_client_scanning_state_changed(long jarg1, int jarg2, int jarg3);
  public final static native void ditto_wifi_aware_server_free_handle(long jarg1);
  public final static native void ditto_wifi_aware_server_advertising_state_changed(long jarg1, int jarg2, int jarg3);
  public final static native void ditto_wifi_aware_server_go_offline_request(long jarg1);
  public final static native void ditto_wifi_aware_server_go_online_request(long jarg1);
  /**
   * Auth client queries. get_site_id returns a BigInteger, so unsigned 64-bit ids are kept whole.
   */
  public final static native String ditto_auth_client_get_app_id(long jarg1);
  public final static native BigInteger ditto_auth_client_get_site_id(long jarg1);
  public final static native int ditto_auth_client_is_web_valid(long jarg1);
  /**
   * Login calls return an int status. The with_token_and_feedback variant returns a long address
   * instead.
   */
  public final static native int ditto_auth_client_login_with_credentials(long jarg1, String jarg2, String jarg3, String jarg4);
  public final static native int ditto_auth_client_login_with_token(long jarg1, String jarg2, String jarg3);
  public final static native long ditto_auth_client_login_with_token_and_feedback(long jarg1, String jarg2, String jarg3);
  public final static native int ditto_auth_client_logout(long jarg1);
  /**
   * Builds a login provider from addresses. ditto_auth_login_provider_free releases it.
   */
  public final static native long ditto_auth_client_make_login_provider(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native void ditto_auth_set_login_provider(long jarg1, long jarg2);
  public final static native String ditto_auth_client_user_id(long jarg1);
  public final static native void ditto_auth_login_provider_free(long jarg1);
  /**
   * Takes three strings and three longs and returns a long.
   */
  public final static native long ditto_change_passphrase(String jarg1, String jarg2, String jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void ditto_c_bytes_free(byte[] jarg1);
  public final static native void ditto_c_string_free(String jarg1);
  /**
   * Reads a CBOR value at a path from a byte array and returns a result address.
   */
  public final static native long ditto_cbor_get_cbor_with_path_type(byte[] jarg1, String jarg2, int jarg3);
  public final static native void ditto_cancel(long jarg1);
  public final static native long ditto_cancel_resolve_attachment(long jarg1, byte[] jarg2, BigInteger jarg3);
  /**
   * Returns an int status code for the collection call.
   */
  public final static native int ditto_collection(long jarg1, String jarg2);
  /**
   * Returns the version string. ditto_init_sdk_version sets it from two ints and a string.
   */
  public final static native String ditto_get_sdk_version();
  public final static native void ditto_init_sdk_version(int jarg1, int jarg2, String jarg3);
  /**
   * Collection operations keyed by a collection name and a transaction address.
   */
  public final static native long ditto_collection_evict(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  public final static native long ditto_collection_evict_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg5);
  public final static native long ditto_collection_evict_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native long ditto_collection_exec_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native long ditto_collection_find_by_ids(long jarg1, String jarg2, long jarg3, slice_ref_slice_boxed_uint8_t jarg4, long jarg5);
  public final static native long ditto_collection_get(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native long ditto_collection_get_with_write_transaction(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  /**
   * Inserts CBOR bytes. An int and a string follow, then a transaction address.
   */
  public final static native long ditto_collection_insert_value(long jarg1, String jarg2, byte[] jarg3, int jarg4, String jarg5, long jarg6);
  public final static native long ditto_collection_remove(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  public final static native long ditto_collection_remove_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg5);
  public final static native long ditto_collection_remove_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  /**
   * Update calls return int status codes. The multiple variant passes a document vector.
   */
  public final static native int ditto_collection_update(long jarg1, String jarg2, long jarg3, long jarg4);
  public final static native int ditto_collection_update_multiple(long jarg1, String jarg2, long jarg3, long jarg4, Vec_CDocument_ptr_t jarg5);
  /**
   * Disables a sync mode and returns an int status.
   */
  public final static native int ditto_disable_sync_with_v3(long jarg1);
  /**
   * Disk usage query. The short argument and byte array result are passed raw.
   */
  public final static native byte[] ditto_disk_usage(long jarg1, short jarg2);
  /**
   * Document access calls. byte[] results are Java-heap copies of native bytes.
   */
  public final static native byte[] ditto_document_cbor(long jarg1);
  public final static native void ditto_document_free(long jarg1);
  public final static native long ditto_document_get_cbor_with_path_type(long jarg1, String jarg2, int jarg3);
  public final static native byte[] ditto_document_id(long jarg1);
  /**
   * Formats a document id as a string. The int argument selects a mode.
   */
  public final static native String ditto_document_id_query_compatible(byte[] jarg1, int jarg2);
  /**
   * Counter increment takes a double amount and returns an int status.
   */
  public final static native int ditto_document_increment_counter(long jarg1, String jarg2, double jarg3);
  public final static native int ditto_document_remove(long jarg1, String jarg2);
  /**
   * Sets CBOR at a path. The timestamp variant adds a long.
   */
  public final static native int ditto_document_set_cbor(long jarg1, String jarg2, byte[] jarg3);
  public final static native int ditto_document_set_cbor_with_timestamp(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native int ditto_document_update(long jarg1, byte[] jarg2);
  /**
   * Hashing takes a Java array of document pointer wrappers and returns a long.
   */
  public final static native long ditto_documents_hash(SWIGTYPE_p_CDocument[] jarg1);
  public final static native long ditto_documents_hash_mnemonic(SWIGTYPE_p_CDocument[] jarg1);
  /**
   * Reports encryption status as a boolean.
   */
  public final static native boolean ditto_is_encrypted(long jarg1);
  public final static native long ditto_experimental_make_with_passphrase(String jarg1, long jarg2, int jarg3, String jarg4, long jarg5);
  /**
   * Frees the main handle. It must not be used afterwards.
   */
  public final static native void ditto_free(long jarg1);
  /**
   * Android transport functions. ditto_sdk_transports_set_android_context takes two addresses.
   */
  public final static native boolean ditto_sdk_transports_android_is_inited();
  public final static native String ditto_sdk_transports_android_missing_permissions();
  public final static native long ditto_sdk_transports_android_missing_permissions_jni_array();
  public final static native void ditto_sdk_transports_android_shutdown();
  public final static native boolean ditto_sdk_transports_init(long jarg1);
  public final static native boolean ditto_sdk_transports_set_android_context(long jarg1, long jarg2);
  /**
   * Frees an attachment handle by address.
   */
  public final static native void ditto_free_attachment_handle(long jarg1);
  /**
   * Frees a boxed size slice that a change set handed out.
   */
  public final static native void ditto_free_indices(long jarg1, slice_boxed_size_t jarg2);
  /**
   * Attachment data and path lookups by handle address.
   */
  public final static native long ditto_get_complete_attachment_data(long jarg1, long jarg2);
  public final static native String ditto_get_complete_attachment_path(long jarg1, long jarg2);
  public final static native long ditto_get_attachment_status(long jarg1, byte[] jarg2);
  /**
   * The 8-byte id goes as a uint8_8_array_t address.
   */
  public final static native int ditto_insert_timeseries_event(long jarg1, long jarg2, uint8_8_array_t jarg3, long jarg4, String jarg5, byte[] jarg6, long jarg7);
  /**
   * Logger controls: file path, level, enable flags and a custom callback address.
   */
  public final static native byte ditto_logger_set_log_file(String jarg1);
  public final static native void ditto_log(int jarg1, String jarg2);
  public final static native void ditto_logger_init();
  public final static native boolean ditto_logger_enabled_get();
  public final static native void ditto_logger_enabled(boolean jarg1);
  public final static native int ditto_logger_minimum_log_level_get();
  public final static native void ditto_logger_minimum_log_level(int jarg1);
  public final static native void ditto_logger_set_custom_log_cb(long jarg1);
  public final static native void ditto_logger_emoji_headings_enabled(boolean jarg1);
  public final static native boolean ditto_logger_emoji_headings_enabled_get();
  /**
   * Construction takes a path, an identity address and an int mode, and returns a handle address.
   */
  public final static native long ditto_make(String jarg1, long jarg2, int jarg3);
  /**
   * Identity configuration factories returning addresses. Two of them take BigInteger ids.
   */
  public final static native long ditto_identity_config_make_manual(String jarg1);
  public final static native long ditto_identity_config_make_manual_v0(String jarg1);
  public final static native long ditto_identity_config_make_online_playground(String jarg1, String jarg2, String jarg3);
  public final static native long ditto_identity_config_make_online_with_authentication(String jarg1, String jarg2);
  public final static native long ditto_identity_config_make_shared_key(String jarg1, String jarg2, BigInteger jarg3);
  public final static native long ditto_identity_config_make_offline_playground(String jarg1, BigInteger jarg2);
  /**
   * Attachment creation writes into a caller-supplied CAttachment_t, passed by address and proxy.
   */
  public final static native long ditto_new_attachment_from_bytes(long jarg1, byte[] jarg2, long jarg3, CAttachment_t jarg4);
  public final static native long ditto_new_attachment_from_file(long jarg1, String jarg2, int jarg3, long jarg4, CAttachment_t jarg5);
  /**
   * Native error text. A separate peek variant exists alongside the plain one.
   */
  public final static native String ditto_error_message();
  public final static native String ditto_error_message_peek();
  /**
   * Callback registration with five addresses.
   */
  public final static native void ditto_register_transport_condition_changed_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_register_presence_callback_v3(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_register_presence_callback_v3_owned(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * Clears presence callbacks per version.
   */
  public final static native void ditto_clear_presence_callback(long jarg1);
  public final static native void ditto_clear_presence_v3_callback(long jarg1);
  public final static native void ditto_register_presence_v2_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_clear_presence_v2_callback(long jarg1);
  public final static native void ditto_register_presence_v1_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_clear_presence_v1_callback(long jarg1);
  /**
   * Returns presence as a Java String for each version.
   */
  public final static native String ditto_presence_v1(long jarg1);
  public final static native String ditto_presence_v2(long jarg1);
  public final static native String ditto_presence_v3(long jarg1);
  /**
   * Registers a live query with many arguments and returns a result address.
   */
  public final static native long ditto_live_query_register_str(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7, int jarg8, long jarg9, long jarg10, long jarg11, long jarg12);
  /**
   * Live query control calls by handle and query id.
   */
  public final static native void ditto_live_query_signal_available_next(long jarg1, long jarg2);
  public final static native int ditto_live_query_start(long jarg1, long jarg2);
  public final static native void ditto_live_query_stop(long jarg1, long jarg2);
  /**
   * Registers a webhook live query with a URL-like String last.
   */
  public final static native long ditto_live_query_webhook_register_str(long jarg1, String jarg2, String jarg3, COrderByParam_t[] jarg4, int jarg5, long jarg6, String jarg7);
  /**
   * Collection names. ditto_vec_char_ptr_free frees the returned vector.
   */
  public final static native long ditto_get_collection_names(long jarg1);
  public final static native void ditto_vec_slice_boxed_uint8_t_free(long jarg1, Vec_slice_boxed_uint8_t jarg2);
  public final static native void ditto_vec_char_ptr_free(long jarg1, Vec_char_ptr_t jarg2);
  /**
   * Hashes a list of queries passed as two parallel String arrays.
   */
  public final static native long ditto_queries_hash(long jarg1, String[] jarg2, String[] jarg3);
  public final static native long ditto_queries_hash_mnemonic(long jarg1, String[] jarg2, String[] jarg3);
  /**
   * Read transaction handle. ditto_read_transaction_free releases it.
   */
  public final static native long ditto_read_transaction(long jarg1);
  public final static native void ditto_read_transaction_free(long jarg1);
  /**
   * Disk usage callback registration with a short and four addresses.
   * ditto_release_disk_usage_callback undoes it.
   */
  public final static native long ditto_register_disk_usage_callback(long jarg1, short jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void ditto_release_disk_usage_callback(long jarg1);
  /**
   * Transport error object: new, value, description and free.
   */
  public final static native void ditto_sdk_transports_error_free(long jarg1);
  public final static native String ditto_sdk_transports_error_description(int jarg1);
  public final static native long ditto_sdk_transports_error_new();
  public final static native int ditto_sdk_transports_error_value(long jarg1);
  /**
   * Removes a subscription with the same argument shape as add.
   */
  public final static native int ditto_remove_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
  public final static native int ditto_unregister_and_free_legacy_subscription(long jarg1, long jarg2);
  /**
   * Resolves an attachment by token with six addresses.
   */
  public final static native long ditto_resolve_attachment(long jarg1, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  /**
   * Runs garbage collection and returns a long.
   */
  public final static native long ditto_run_garbage_collection(long jarg1);
  /**
   * Shuts the handle down. ditto_free still releases the handle itself.
   */
  public final static native void ditto_shutdown(long jarg1);
  public final static native void ditto_invalidate_tcp_listeners(long jarg1);
  /**
   * Small peer info getters and setters.
   */
  public final static native boolean ditto_small_peer_info_get_is_enabled(long jarg1);
  public final static native String ditto_small_peer_info_get_metadata(long jarg1);
  public final static native int ditto_small_peer_info_get_sync_scope(long jarg1);
  public final static native void ditto_small_peer_info_set_enabled(long jarg1, boolean jarg2);
  public final static native int ditto_small_peer_info_set_metadata(long jarg1, String jarg2);
  public final static native void ditto_small_peer_info_set_sync_scope(long jarg1, int jarg2);
  /**
   * Sets the device name and returns a String.
   */
  public final static native String ditto_set_device_name(long jarg1, String jarg2);
  /**
   * Frees a sparse document vector by address and proxy.
   */
  public final static native void ditto_sparse_vec_documents_free(long jarg1, Vec_CDocument_ptr_t jarg2);
  /**
   * Advertisement bytes and a float signal strength pass straight through.
   */
  public final static native void ditto_transports_ble_advertisement_heard(long jarg1, long jarg2, uint8_16_array_t jarg3, byte[] jarg4, boolean jarg5, byte[] jarg6, float jarg7);
  public final static native String ditto_transports_diagnostics(long jarg1);
  /**
   * License verification returns an int status.
   */
  public final static native int ditto_verify_license(long jarg1, String jarg2, long jarg3);
  /**
   * Validates id bytes into a slice_boxed_uint8_t passed by address and proxy.
   */
  public final static native long ditto_validate_document_id(byte[] jarg1, long jarg2, slice_boxed_uint8_t jarg3);
  /**
   * Write transaction lifecycle: create, add metadata, commit or rollback, then free.
   */
  public final static native long ditto_write_transaction(long jarg1, String jarg2);
  public final static native void ditto_write_transaction_free(long jarg1);
  public final static native int ditto_write_transaction_add_metadata(long jarg1, byte[] jarg2);
  public final static native int ditto_write_transaction_commit(long jarg1, long jarg2);
  public final static native int ditto_write_transaction_rollback(long jarg1, long jarg2);
  /**
   * Authentication status accessors, plus registration of a local server backend.
   */
  public final static native void dittoffi_authentication_status_free(long jarg1);
  public final static native void dittoffi_authentication_register_local_server_backend(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native boolean dittoffi_authentication_status_is_authenticated(long jarg1);
  public final static native String dittoffi_authentication_status_user_id(long jarg1);
  /**
   * Compares two CBOR byte arrays and returns a result address.
   */
  public final static native long dittoffi_check_doc_cbor_against_provided_cbor(byte[] jarg1, byte[] jarg2);
  /**
   * Connection request handling: authorize with an int, read its fields, then free it.
   */
  public final static native void dittoffi_connection_request_authorize(long jarg1, int jarg2);
  public final static native int dittoffi_connection_request_connection_type(long jarg1);
  public final static native void dittoffi_connection_request_free(long jarg1);
  public final static native byte[] dittoffi_connection_request_identity_service_metadata_json(long jarg1);
  public final static native String dittoffi_connection_request_peer_key_string(long jarg1);
  public final static native byte[] dittoffi_connection_request_peer_metadata_json(long jarg1);
  /**
   * Returns a random token as a Java String.
   */
  public final static native String dittoffi_crypto_generate_secure_random_token();
  /**
   * Sync start, stop and status queries.
   */
  public final static native long dittoffi_ditto_try_start_sync(long jarg1);
  public final static native void dittoffi_ditto_stop_sync(long jarg1);
  public final static native boolean dittoffi_ditto_is_activated(long jarg1);
  public final static native boolean dittoffi_ditto_is_sync_active(long jarg1);
  /**
   * Installs a boxed callback passed by address and proxy.
   */
  public final static native void dittoffi_ditto_set_authentication_status_handler(long jarg1, long jarg2, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg3);
  public final static native void dittoffi_ditto_set_cloud_sync_enabled(long jarg1, boolean jarg2);
  /**
   * Sets an offline license token and returns a result address.
   */
  public final static native long dittoffi_ditto_set_offline_only_license_token_throws(long jarg1, String jarg2);
  /**
   * Installs a panic callback box, plus test triggers for panics.
   */
  public final static native void dittoffi_ditto_set_panic_handler(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg2);
  public final static native int dittoffi_ditto_trigger_test_panic();
  public final static native void dittoffi_ditto_trigger_test_panic_in_background();
  /**
   * Blocking construction from a path and options, returning a result address.
   */
  public final static native long dittoffi_ditto_try_new_blocking(String jarg1, long jarg2, int jarg3, String jarg4, int jarg5);
  /**
   * Transport config set and get as byte arrays.
   */
  public final static native long dittoffi_ditto_try_set_transport_config(long jarg1, byte[] jarg2, boolean jarg3);
  public final static native byte[] dittoffi_ditto_transport_config(long jarg1);
  /**
   * Panic-handling internals: a helper-thread switch and stack trace capture.
   */
  public final static native void dittoffi_ditto_use_helper_thread_for_panic_handler_internal(boolean jarg1);
  public final static native String dittoffi_ditto_capture_stack_trace_string_internal();
  /**
   * Reads a system parameter by name and returns a result address.
   */
  public final static native long dittoffi_ditto_get_system_parameter_u64(long jarg1, String jarg2);
  public final static native String dittoffi_get_sdk_semver();
  /**
   * Error object accessors: code, legacy code, description and free.
   */
  public final static native int dittoffi_error_code(long jarg1);
  public final static native int dittoffi_error_internal_get_legacy_error_code(long jarg1);
  public final static native String dittoffi_error_description(long jarg1);
  public final static native void dittoffi_error_free(long jarg1);
  /**
   * Asynchronous log export that completes through a boxed callback.
   */
  public final static native void dittoffi_logger_try_export_to_file_async(String jarg1, long jarg2, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg3);
  /**
   * Base64 encoding. The int argument selects a mode, such as the padded-mode constant above.
   */
  public final static native String dittoffi_base64_encode(byte[] jarg1, int jarg2);
  public final static native long dittoffi_make_with_transport_config_mode(String jarg1, long jarg2, int jarg3, int jarg4);
  /**
   * Panic object accessors and free.
   */
  public final static native void dittoffi_panic_free(long jarg1);
  public final static native String dittoffi_panic_message(long jarg1);
  public final static native String dittoffi_panic_stack_trace_string(long jarg1);
  /**
   * Presence metadata set and get, plus the connection request handler.
   */
  public final static native long dittoffi_presence_try_set_peer_metadata_json(long jarg1, byte[] jarg2);
  public final static native void dittoffi_presence_set_connection_request_handler(long jarg1, long jarg2, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg3);
  public final static native byte[] dittoffi_presence_peer_metadata_json(long jarg1);
  /**
   * Query result item access: item_at by index, with item_count as the bound.
   */
  public final static native void dittoffi_query_result_item_free(long jarg1);
  public final static native byte[] dittoffi_query_result_item_cbor(long jarg1);
  public final static native String dittoffi_query_result_item_json(long jarg1);
  public final static native void dittoffi_query_result_free(long jarg1);
  public final static native long dittoffi_query_result_item_at(long jarg1, long jarg2);
  public final static native long dittoffi_query_result_item_count(long jarg1);
  /**
   * Mutated document id access by index, with its own count.
   */
  public final static native byte[] dittoffi_query_result_mutated_document_id_at(long jarg1, long jarg2);
  public final static native long dittoffi_query_result_mutated_document_id_count(long jarg1);
  /**
   * Result structs of this kind have success and error fields accessed separately. Read the error
   * field before trusting the success value.
   */
  public final static native long dittoffi_result_CDitto_ptr_t_success_get(long jarg1, dittoffi_result_CDitto_ptr_t jarg2);
  public final static native void dittoffi_result_CDitto_ptr_t_success_set(long jarg1, dittoffi_result_CDitto_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_CDitto_ptr_t_error_get(long jarg1, dittoffi_result_CDitto_ptr_t jarg2);
  public final static native void dittoffi_result_CDitto_ptr_t_error_set(long jarg1, dittoffi_result_CDitto_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_CDocument_ptr_t_success_get(long jarg1, dittoffi_result_CDocument_ptr_t jarg2);
  public final static native void dittoffi_result_CDocument_ptr_t_success_set(long jarg1, dittoffi_result_CDocument_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_CDocument_ptr_t_error_get(long jarg1, dittoffi_result_CDocument_ptr_t jarg2);
  public final static native void dittoffi_result_CDocument_ptr_t_error_set(long jarg1, dittoffi_result_CDocument_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_Vec_char_ptr_t_success_get(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2);
  public final static native void dittoffi_result_Vec_char_ptr_t_success_set(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2, long jarg3, Vec_char_ptr_t jarg4);
  public final static native long dittoffi_result_Vec_char_ptr_t_error_get(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2);
  public final static native void dittoffi_result_Vec_char_ptr_t_error_set(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_Vec_slice_boxed_uint8_t_success_get(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2);
  public final static native void dittoffi_result_Vec_slice_boxed_uint8_t_success_set(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2, long jarg3, Vec_slice_boxed_uint8_t jarg4);
  public final static native long dittoffi_result_Vec_slice_boxed_uint8_t_error_get(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2);
  public final static native void dittoffi_result_Vec_slice_boxed_uint8_t_error_set(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2, long jarg3);
  /**
   * The boolean success variant.
   */
  public final static native boolean dittoffi_result_bool_t_success_get(long jarg1, dittoffi_result_bool_t jarg2);
  public final static native void dittoffi_result_bool_t_success_set(long jarg1, dittoffi_result_bool_t jarg2, boolean jarg3);
  public final static native long dittoffi_result_bool_t_error_get(long jarg1, dittoffi_result_bool_t jarg2);
  public final static native void dittoffi_result_bool_t_error_set(long jarg1, dittoffi_result_bool_t jarg2, long jarg3);
  /**
   * The string success variant, returned as a Java String.
   */
  public final static native String dittoffi_result_char_ptr_t_success_get(long jarg1, dittoffi_result_char_ptr_t jarg2);
  public final static native void dittoffi_result_char_ptr_t_success_set(long jarg1, dittoffi_result_char_ptr_t jarg2, String jarg3);
  public final static native long dittoffi_result_char_ptr_t_error_get(long jarg1, dittoffi_result_char_ptr_t jarg2);
  public final static native void dittoffi_result_char_ptr_t_error_set(long jarg1, dittoffi_result_char_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_dittoffi_query_result_ptr_t_success_get(long jarg1, dittoffi_result_dittoffi_query_result_ptr_t jarg2);
  public final static native void dittoffi_result_dittoffi_query_result_ptr_t_success_set(long jarg1, dittoffi_result_dittoffi_query_result_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_dittoffi_query_result_ptr_t_error_get(long jarg1, dittoffi_result_dittoffi_query_result_ptr_t jarg2);
  public final static native void dittoffi_result_dittoffi_query_result_ptr_t_error_set(long jarg1, dittoffi_result_dittoffi_query_result_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_dittoffi_sync_subscription_ptr_t_success_get(long jarg1, dittoffi_result_dittoffi_sync_subscription_ptr_t jarg2);
  public final static native void dittoffi_result_dittoffi_sync_subscription_ptr_t_error_set(long jarg1, dittoffi_result_dittoffi_sync_subscription_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_dittoffi_sync_subscription_ptr_t_error_get(long jarg1, dittoffi_result_dittoffi_sync_subscription_ptr_t jarg2);


  /**
   * Success field setter for the subscription result.
   */
  public final static native void dittoffi_result_dittoffi_sync_subscription_ptr_t_success_set(long jarg1, dittoffi_result_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long dittoffi_result_dittoffi_transaction_completion_action_t_error_get(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void dittoffi_result_dittoffi_transaction_completion_action_t_error_set(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, long jarg2);
  /**
   * The completion action is returned as a raw int.
   */
  public final static native int dittoffi_result_dittoffi_transaction_completion_action_t_success_get(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void dittoffi_result_dittoffi_transaction_completion_action_t_success_set(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, int jarg2);
  public final static native long dittoffi_result_dittoffi_transaction_ptr_t_error_get(long jarg1, dittoffi_result_dittoffi_transaction_ptr_t jarg1_);
  public final static native void dittoffi_result_dittoffi_transaction_ptr_t_error_set(long jarg1, dittoffi_result_dittoffi_transaction_ptr_t jarg1_, long jarg2);
  public final static native long dittoffi_result_dittoffi_transaction_ptr_t_success_get(long jarg1, dittoffi_result_dittoffi_transaction_ptr_t jarg1_);
  public final static native void dittoffi_result_dittoffi_transaction_ptr_t_success_set(long jarg1, dittoffi_result_dittoffi_transaction_ptr_t jarg1_, long jarg2);
  public final static native long dittoffi_result_docs_and_ids_t_error_get(long jarg1, dittoffi_result_docs_and_ids_t jarg1_);
  public final static native void dittoffi_result_docs_and_ids_t_error_set(long jarg1, dittoffi_result_docs_and_ids_t jarg1_, long jarg2);
  public final static native long dittoffi_result_docs_and_ids_t_success_get(long jarg1, dittoffi_result_docs_and_ids_t jarg1_);
  public final static native void dittoffi_result_docs_and_ids_t_success_set(long jarg1, dittoffi_result_docs_and_ids_t jarg1_, long jarg2, docs_and_ids_t jarg2_);
  public final static native long dittoffi_result_int64_t_error_get(long jarg1, dittoffi_result_int64_t jarg1_);
  public final static native void dittoffi_result_int64_t_error_set(long jarg1, dittoffi_result_int64_t jarg1_, long jarg2);
  public final static native long dittoffi_result_int64_t_success_get(long jarg1, dittoffi_result_int64_t jarg1_);
  public final static native void dittoffi_result_int64_t_success_set(long jarg1, dittoffi_result_int64_t jarg1_, long jarg2);
  public final static native long dittoffi_result_slice_boxed_uint8_t_error_get(long jarg1, dittoffi_result_slice_boxed_uint8_t jarg1_);
  public final static native void dittoffi_result_slice_boxed_uint8_t_error_set(long jarg1, dittoffi_result_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long dittoffi_result_slice_boxed_uint8_t_success_get(long jarg1, dittoffi_result_slice_boxed_uint8_t jarg1_);
  public final static native void dittoffi_result_slice_boxed_uint8_t_success_set(long jarg1, dittoffi_result_slice_boxed_uint8_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native long dittoffi_result_uint64_t_error_get(long jarg1, dittoffi_result_uint64_t jarg1_);
  public final static native void dittoffi_result_uint64_t_error_set(long jarg1, dittoffi_result_uint64_t jarg1_, long jarg2);
  /**
   * The unsigned success value, as a BigInteger.
   */
  public final static native BigInteger dittoffi_result_uint64_t_success_get(long jarg1, dittoffi_result_uint64_t jarg1_);
  public final static native void dittoffi_result_uint64_t_success_set(long jarg1, dittoffi_result_uint64_t jarg1_, BigInteger jarg2);
  /**
   * A void result exposes only the error field.
   */
  public final static native long dittoffi_result_void_t_error_get(long jarg1, dittoffi_result_void_t jarg1_);
  public final static native void dittoffi_result_void_t_error_set(long jarg1, dittoffi_result_void_t jarg1_, long jarg2);
  /**
   * Takes any Java Object as the context argument.
   */
  public final static native boolean dittoffi_set_android_context(Object jarg1);
  /**
   * Begins a transaction asynchronously, with options and a completion box.
   */
  public final static native void dittoffi_store_begin_transaction_async_throws(long jarg1, long jarg2, dittoffi_store_begin_transaction_options_t jarg2_, long jarg3, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg4);
  /**
   * Creates an options struct. Its hint and read-only fields follow.
   */
  public final static native long dittoffi_store_begin_transaction_options_make();
  public final static native String dittoffi_store_begin_transaction_options_t_hint_get(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_);
  public final static native void dittoffi_store_begin_transaction_options_t_hint_set(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_, String jarg2);
  public final static native boolean dittoffi_store_begin_transaction_options_t_is_read_only_get(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_);
  public final static native void dittoffi_store_begin_transaction_options_t_is_read_only_set(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_, boolean jarg2);
  /**
   * Returns transaction info as bytes.
   */
  public final static native byte[] dittoffi_store_transactions(long jarg1);
  /**
   * Sync subscription register, cancel, free and accessors.
   */
  public final static native long dittoffi_sync_register_subscription_throws(long jarg1, String jarg2, byte[] jarg3);
  public final static native void dittoffi_sync_subscription_cancel(long jarg1);
  public final static native void dittoffi_sync_subscription_free(long jarg1);
  public final static native byte[] dittoffi_sync_subscription_id(long jarg1);
  public final static native boolean dittoffi_sync_subscription_is_cancelled(long jarg1);
  public final static native byte[] dittoffi_sync_subscription_query_arguments(long jarg1);
  public final static native String dittoffi_sync_subscription_query_string(long jarg1);
  /**
   * Lists subscriptions as a vector address.
   */
  public final static native long dittoffi_sync_subscriptions(long jarg1);
  public final static native void dittoffi_sync_subscriptions_free_sparse(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg2);
  /**
   * Asynchronous transaction complete and execute, each with a completion box.
   */
  public final static native void dittoffi_transaction_complete_async_throws(long jarg1, int jarg2, long jarg3, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg4);
  public final static native void dittoffi_transaction_execute_async_throws(long jarg1, String jarg2, byte[] jarg3, long jarg4, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg5);
  /**
   * Frees a transaction and returns its info as bytes.
   */
  public final static native void dittoffi_transaction_free(long jarg1);
  public final static native byte[] dittoffi_transaction_info(long jarg1);
  /**
   * Transport permission refresh and foreground updates.
   */
  public final static native void dittoffi_transports_refresh_permissions(long jarg1);
  public final static native void dittoffi_transports_update_app_in_foreground(long jarg1, boolean jarg2);
  /**
   * try_ functions return result addresses whose error field reports failure.
   */
  public final static native long dittoffi_try_add_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
  public final static native long dittoffi_try_add_sync_subscription(long jarg1, String jarg2, byte[] jarg3);
  public final static native long dittoffi_try_base64_decode(String jarg1, int jarg2);
  public final static native long dittoffi_try_collection(long jarg1, String jarg2);
  public final static native long dittoffi_try_collection_evict(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  public final static native long dittoffi_try_collection_evict_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg4_);
  public final static native long dittoffi_try_collection_evict_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native long dittoffi_try_collection_find_by_ids(long jarg1, String jarg2, long jarg3, slice_ref_slice_boxed_uint8_t jarg3_, long jarg4);
  public final static native long dittoffi_try_collection_get(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native long dittoffi_try_collection_insert_value(long jarg1, String jarg2, byte[] jarg3, int jarg4, String jarg5, long jarg6);
  public final static native long dittoffi_try_collection_remove(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  public final static native long dittoffi_try_collection_remove_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg4_);
  public final static native long dittoffi_try_collection_remove_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native long dittoffi_try_collection_update(long jarg1, String jarg2, long jarg3, long jarg4);
  public final static native long dittoffi_try_collection_update_multiple(long jarg1, String jarg2, long jarg3, long jarg4, Vec_CDocument_ptr_t jarg4_);
  public final static native long dittoffi_try_document_get_cbor_with_path_type(long jarg1, String jarg2, int jarg3);
  public final static native long dittoffi_try_exec_statement(long jarg1, String jarg2, byte[] jarg3);
  public final static native long dittoffi_try_experimental_register_change_observer_str(long jarg1, String jarg2, byte[] jarg3, int jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  public final static native long dittoffi_try_get_collection_names(long jarg1);
  public final static native long dittoffi_try_live_query_start(long jarg1, long jarg2);
  public final static native long dittoffi_try_queries_hash(long jarg1, String[] jarg2, String[] jarg3);
  public final static native long dittoffi_try_queries_hash_mnemonic(long jarg1, String[] jarg2, String[] jarg3);
  public final static native long dittoffi_try_register_store_observer(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7, int jarg8, long jarg9, long jarg10, long jarg11, long jarg12);
  public final static native long dittoffi_try_remove_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
  public final static native long dittoffi_try_remove_sync_subscription(long jarg1, String jarg2, byte[] jarg3);
  public final static native long dittoffi_try_verify_license(long jarg1, String jarg2);
  /**
   * docs_and_ids_t holds two parallel vectors.
   */
  public final static native long docs_and_ids_t_documents_get(long jarg1, docs_and_ids_t jarg1_);
  public final static native void docs_and_ids_t_documents_set(long jarg1, docs_and_ids_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native long docs_and_ids_t_ids_get(long jarg1, docs_and_ids_t jarg1_);
  public final static native void docs_and_ids_t_ids_set(long jarg1, docs_and_ids_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  /**
   * Index helpers into native vectors. The index is a long.
   */
  public final static native String get_collection_name_at_index(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long get_document_at_index(long jarg1, long jarg2);
  public final static native byte[] get_id(long jarg1, CAttachment_t jarg1_);
  public final static native long get_index_at(long jarg1, long jarg2);
  /**
   * mDNS event entries keyed by handle address.
   */
  public final static native void mdns_advertising_state_changed(long jarg1, int jarg2, int jarg3);
  public final static native void mdns_client_free_handle(long jarg1);
  public final static native void mdns_platform_peer_appeared(long jarg1, String jarg2);
  public final static native void mdns_platform_peer_disappeared(long jarg1, String jarg2);
  public final static native void mdns_scanning_state_changed(long jarg1, int jarg2, int jarg3);
  public final static native void mdns_server_free_handle(long jarg1);
  public final static native void mdns_server_invalidate_listener(long jarg1);
  public final static native void mdns_service_did_not_resolve(long jarg1, String jarg2);
  public final static native void mdns_service_did_resolve(long jarg1, String jarg2, String jarg3, int jarg4);
  /**
   * new_ functions allocate a native struct and return its address.
   */
  public final static native long new_AttachmentDataResult_t();
  public final static native long new_AttachmentHandleResult_t();
  public final static native long new_AttachmentObserverRust();
  public final static native long new_AuthenticationStatusHandlerRust();
  public final static native long new_AwdlClientCallbacks_t();
  public final static native long new_AwdlServerCallbacks_t();
  public final static native long new_BleClientCallbacks_t();
  public final static native long new_BleServerCallbacks_t();
  public final static native long new_BluetoothLeRadioRust();
  public final static native long new_BoolResult_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_panic_ptr_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t();
  public final static native long new_BoxDynFnMut1_void_dittoffi_result_uint64_t();
  public final static native long new_BoxedCharPtrResult_t();
  public final static native long new_CAttachment_t();
  public final static native long new_CBORPathResult_t();
  public final static native long new_COrderByParamArray(long jarg1);
  public final static native long new_COrderByParam_t();
  public final static native long new_CReadTransactionResult_t();
  public final static native long new_CWriteTransactionResult_t();
  public final static native long new_CancelTokenResult_t();
  public final static native long new_ChangeHandlerWithQueryResult_t();
  public final static native long new_CollectionNamesResult_t();
  public final static native long new_ConnectionRequestHandlerRust();
  public final static native long new_CrashReporterFfi();
  public final static native long new_DiskUsageObserverRust();
  public final static native long new_Ditto_BoolHandle();
  public final static native long new_Ditto_CBOR();
  public final static native long new_Ditto_DocumentHandle();
  public final static native long new_Ditto_LongLongHandle();
  public final static native long new_Ditto_ReadTransactionHandle();
  public final static native long new_Ditto_StringHandle();
  public final static native long new_Ditto_U64Handle();
  public final static native long new_Ditto_WriteTransactionHandle();
  public final static native long new_DocIdResult_t();
  public final static native long new_DocIdsResult_t();
  public final static native long new_DocumentResult_t();
  public final static native long new_DocumentsIdsResult_t();
  public final static native long new_DocumentsResult_t();
  public final static native long new_FfiConnectionRequestHandlerVTable_t();
  public final static native long new_I64Result_t();
  public final static native long new_IdentityConfigResult_t();
  public final static native long new_LegacySubscriptionHandleResult_t();
  public final static native long new_LiveQueryHandlerRust();
  public final static native long new_LoggerCb();
  public final static native long new_LoginProviderRust();
  public final static native long new_MdnsClientCallbacks_t();
  public final static native long new_MdnsServerCallbacks_t();
  /**
   * Unlike the other director constructors, new_PresenceRust takes an address argument.
   */
  public final static native long new_PresenceRust(long jarg1);
  public final static native long new_Retainable();
  public final static native long new_RetainableContinuation();
  public final static native long new_SendResult_t();
  public final static native long new_StatusRust();
  public final static native long new_StoreObserverHandlerRust();
  public final static native long new_U64Result_t();
  public final static native long new_Vec_CDocument_ptr_t();
  public final static native long new_Vec_char_ptr_t();
  public final static native long new_Vec_dittoffi_sync_subscription_ptr_t();
  public final static native long new_Vec_slice_boxed_uint8_t();
  public final static native long new_VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t();
  public final static native long new_WifiAwareClientCallbacks_t();
  public final static native long new_WifiAwareRust();
  public final static native long new_WifiAwareServerCallbacks_t();
  public final static native long new_c_cb_params_t();
  public final static native long new_dittoffi_result_CDitto_ptr_t();
  public final static native long new_dittoffi_result_CDocument_ptr_t();
  public final static native long new_dittoffi_result_Vec_char_ptr_t();
  public final static native long new_dittoffi_result_Vec_slice_boxed_uint8_t();
  public final static native long new_dittoffi_result_bool_t();
  public final static native long new_dittoffi_result_char_ptr_t();
  public final static native long new_dittoffi_result_dittoffi_query_result_ptr_t();
  public final static native long new_dittoffi_result_dittoffi_sync_subscription_ptr_t();
  public final static native long new_dittoffi_result_dittoffi_transaction_completion_action_t();
  public final static native long new_dittoffi_result_dittoffi_transaction_ptr_t();
  public final static native long new_dittoffi_result_docs_and_ids_t();
  public final static native long new_dittoffi_result_int64_t();
  public final static native long new_dittoffi_result_slice_boxed_uint8_t();
  public final static native long new_dittoffi_result_uint64_t();
  public final static native long new_dittoffi_result_void_t();
  public final static native long new_dittoffi_store_begin_transaction_options_t();
  public final static native long new_docs_and_ids_t();
  /**
   * Slice constructors return addresses.
   */
  public final static native long new_slice_boxed_size_t();
  public final static native long new_slice_boxed_uint8_t();
  public final static native long new_slice_mut_uint8_t();
  public final static native long new_slice_ref_CDocument_ptr_t();
  public final static native long new_slice_ref_COrderByParam_t();
  public final static native long new_slice_ref_char_const_ptr_t();
  public final static native long new_slice_ref_slice_boxed_uint8_t();
  public final static native long new_slice_ref_uint8_t();
  public final static native long new_uint8_16_array_t();
  public final static native long new_uint8_8_array_t();
  /**
   * Slice fields len and ptr, each with a getter and a setter.
   */
  public final static native long slice_boxed_size_t_len_get(long jarg1, slice_boxed_size_t jarg1_);
  public final static native void slice_boxed_size_t_len_set(long jarg1, slice_boxed_size_t jarg1_, long jarg2);
  public final static native long slice_boxed_size_t_ptr_get(long jarg1, slice_boxed_size_t jarg1_);
  public final static native void slice_boxed_size_t_ptr_set(long jarg1, slice_boxed_size_t jarg1_, long jarg2);
  public final static native long slice_boxed_uint8_t_len_get(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native void slice_boxed_uint8_t_len_set(long jarg1, slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long slice_boxed_uint8_t_ptr_get(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native void slice_boxed_uint8_t_ptr_set(long jarg1, slice_boxed_uint8_t jarg1_, long jarg2);
  /**
   * Reports the mutable slice's capacity. setValue writes bytes and returns a long.
   */
  public final static native long slice_mut_uint8_t_getCapacity(long jarg1, slice_mut_uint8_t jarg1_);
  public final static native long slice_mut_uint8_t_len_get(long jarg1, slice_mut_uint8_t jarg1_);
  public final static native void slice_mut_uint8_t_len_set(long jarg1, slice_mut_uint8_t jarg1_, long jarg2);
  public final static native long slice_mut_uint8_t_ptr_get(long jarg1, slice_mut_uint8_t jarg1_);
  public final static native void slice_mut_uint8_t_ptr_set(long jarg1, slice_mut_uint8_t jarg1_, long jarg2);
  public final static native long slice_mut_uint8_t_setValue(long jarg1, slice_mut_uint8_t jarg1_, byte[] jarg2);
  public final static native long slice_ref_CDocument_ptr_t_len_get(long jarg1, slice_ref_CDocument_ptr_t jarg1_);
  public final static native void slice_ref_CDocument_ptr_t_len_set(long jarg1, slice_ref_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_CDocument_ptr_t_ptr_get(long jarg1, slice_ref_CDocument_ptr_t jarg1_);
  public final static native void slice_ref_CDocument_ptr_t_ptr_set(long jarg1, slice_ref_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_COrderByParam_t_len_get(long jarg1, slice_ref_COrderByParam_t jarg1_);
  public final static native void slice_ref_COrderByParam_t_len_set(long jarg1, slice_ref_COrderByParam_t jarg1_, long jarg2);
  public final static native long slice_ref_COrderByParam_t_ptr_get(long jarg1, slice_ref_COrderByParam_t jarg1_);
  public final static native void slice_ref_COrderByParam_t_ptr_set(long jarg1, slice_ref_COrderByParam_t jarg1_, long jarg2, COrderByParam_t jarg2_);
  public final static native long slice_ref_char_const_ptr_t_len_get(long jarg1, slice_ref_char_const_ptr_t jarg1_);
  public final static native void slice_ref_char_const_ptr_t_len_set(long jarg1, slice_ref_char_const_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_char_const_ptr_t_ptr_get(long jarg1, slice_ref_char_const_ptr_t jarg1_);
  public final static native void slice_ref_char_const_ptr_t_ptr_set(long jarg1, slice_ref_char_const_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_slice_boxed_uint8_t_len_get(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_);
  public final static native void slice_ref_slice_boxed_uint8_t_len_set(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long slice_ref_slice_boxed_uint8_t_ptr_get(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_);
  public final static native void slice_ref_slice_boxed_uint8_t_ptr_set(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native long slice_ref_uint8_t_len_get(long jarg1, slice_ref_uint8_t jarg1_);
  public final static native void slice_ref_uint8_t_len_set(long jarg1, slice_ref_uint8_t jarg1_, long jarg2);
  public final static native long slice_ref_uint8_t_ptr_get(long jarg1, slice_ref_uint8_t jarg1_);
  public final static native void slice_ref_uint8_t_ptr_set(long jarg1, slice_ref_uint8_t jarg1_, long jarg2);
  /**
   * Takes a buffer at an index as a Java byte array.
   */
  public final static native byte[] take_buffer_at_index(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  /**
   * Array idx field accessors as addresses.
   */
  public final static native long uint8_16_array_t_idx_get(long jarg1, uint8_16_array_t jarg1_);
  public final static native void uint8_16_array_t_idx_set(long jarg1, uint8_16_array_t jarg1_, long jarg2);
  public final static native long uint8_8_array_t_idx_get(long jarg1, uint8_8_array_t jarg1_);
  public final static native void uint8_8_array_t_idx_set(long jarg1, uint8_8_array_t jarg1_, long jarg2);

  /**
   * Private so that only the static initializer above can call it, which makes it run once per
   * class load.
   */
  private final static native void swig_module_init();
}
