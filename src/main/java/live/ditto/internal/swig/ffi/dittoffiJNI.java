package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

import live.ditto.internal.NativeLibraryLoader;

/**
 * Static entry points that native code calls back into Java, each passing the receiving object as
 * self. The native side looks these methods up by name and parameter types, so names and
 * signatures must stay exactly as they are.
 */
public class dittoffiJNI {
  /**
   * Runs once, when the class is first initialized. The library has to be loaded before
   * swig_module_init, so that the initialization call can resolve into it. Swapping the two lines
   * would make class initialization fail.
   */
  static
  {
    // Load the Ditto native library, and call module initialization.
    new NativeLibraryLoader().loadDitto();
    swig_module_init();
  }
  public static void SwigDirector_Retainable_java_retain(Retainable self) {
    self.java_retain();
  }
  /**
   * Release may throw, and the exception is declared so that it reaches the caller. The
   * retain/release pair keeps the count for self, so each release should match an earlier retain.
   */
  public static void SwigDirector_Retainable_java_release(Retainable self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_LoggerCb_ffiCustomLog(LoggerCb self, int level, String message) {
    self.ffiCustomLog(CLogLevel_t.swigToEnum(level), message);
  }
  public static void SwigDirector_RetainableContinuation_java_retain(RetainableContinuation self) {
    self.java_retain();
  }
  public static void SwigDirector_RetainableContinuation_java_release(RetainableContinuation self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_RetainableContinuation_invoke(RetainableContinuation self, long value) {
    // The raw 64-bit value is wrapped in a new result object for each call. Here the flag is true,
    // so this wrapper owns its native memory. This is the opposite of the borrowed CDitto
    // pointers.
    self.invoke(new dittoffi_result_uint64_t(value, true));
  }
  public static void SwigDirector_WifiAwareRust_java_retain(WifiAwareRust self) {
    self.java_retain();
  }
  public static void SwigDirector_WifiAwareRust_java_release(WifiAwareRust self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_WifiAwareRust_clientStartSearching(WifiAwareRust self, String serviceName, String serviceId) {
    self.clientStartSearching(serviceName, serviceId);
  }
  public static void SwigDirector_WifiAwareRust_clientStopSearching(WifiAwareRust self) {
    self.clientStopSearching();
  }
  public static void SwigDirector_WifiAwareRust_clientCreateNetwork(WifiAwareRust self, String peerEndpointId) {
    self.clientCreateNetwork(peerEndpointId);
  }
  public static void SwigDirector_WifiAwareRust_clientUpdatePeer(WifiAwareRust self, String peerEndpointId, int state) {
    // The connection state arrives as a plain int and is mapped back to its ConnectState_t
    // constant before the callback sees it.
    self.clientUpdatePeer(peerEndpointId, ConnectState_t.swigToEnum(state));
  }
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
   * The value is an unsigned 64-bit quantity. It arrives as a BigInteger because a Java long tops
   * out at 9223372036854775807, while the largest u64, 18446744073709551615, would not fit.
   */
  public static void SwigDirector_WifiAwareRust_updateParameterU64(WifiAwareRust self, int param, BigInteger val) {
    self.updateParameterU64(dittoffi_wifi_aware_system_parameter_u64_t.swigToEnum(param), val);
  }
  public static void SwigDirector_WifiAwareRust_addWifiAwareClientTransport(WifiAwareRust self, long base) {
    // A zero address becomes null rather than a wrapper around address 0. The false flag means the
    // wrapper does not own the native object, so Java will never free it. The same pattern is used
    // for every SWIGTYPE_p_ and pointer-backed wrapper below that is built with false.
    self.addWifiAwareClientTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_WifiAwareRust_removeWifiAwareClientTransport(WifiAwareRust self) {
    self.removeWifiAwareClientTransport();
  }
  public static void SwigDirector_WifiAwareRust_addWifiAwareServerAdvertiser(WifiAwareRust self, long base) {
    self.addWifiAwareServerAdvertiser((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_WifiAwareRust_removeWifiAwareServerAdvertiser(WifiAwareRust self) {
    self.removeWifiAwareServerAdvertiser();
  }
  public static void SwigDirector_WifiAwareRust_clientPeerAppeared(WifiAwareRust self, String peerEndpointId) {
    self.clientPeerAppeared(peerEndpointId);
  }
  public static void SwigDirector_WifiAwareRust_clientPeerDisappeared(WifiAwareRust self, String peerEndpointId) {
    self.clientPeerDisappeared(peerEndpointId);
  }
  public static void SwigDirector_WifiAwareRust_clientScanningStateChanged(WifiAwareRust self, int state, int reason) {
    // Both the scanning state and the reason for the change arrive as ints and are mapped to their
    // enum types in that order. Swapping the two arguments would pass the reason as the state.
    self.clientScanningStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  public static void SwigDirector_WifiAwareRust_clientNetworkDidCreate(WifiAwareRust self, String localNetworkInterface, String localIpv6Address, int port) {
    self.clientNetworkDidCreate(localNetworkInterface, localIpv6Address, port);
  }
  public static void SwigDirector_WifiAwareRust_clientNetworkDidNotCreate(WifiAwareRust self, String peerEndpointId) {
    self.clientNetworkDidNotCreate(peerEndpointId);
  }
  public static void SwigDirector_WifiAwareRust_serverAdvertisingStateChanged(WifiAwareRust self, int state, int reason) {
    self.serverAdvertisingStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  public static void SwigDirector_WifiAwareRust_goOnlineRequest(WifiAwareRust self) {
    self.goOnlineRequest();
  }
  public static void SwigDirector_WifiAwareRust_goOfflineRequest(WifiAwareRust self) {
    self.goOfflineRequest();
  }
  public static void SwigDirector_BluetoothLeRadioRust_java_retain(BluetoothLeRadioRust self) {
    self.java_retain();
  }
  public static void SwigDirector_BluetoothLeRadioRust_java_release(BluetoothLeRadioRust self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_BluetoothLeRadioRust_connectPeripheral(BluetoothLeRadioRust self, byte[] peerId) {
    self.connectPeripheral(peerId);
  }
  public static void SwigDirector_BluetoothLeRadioRust_disconnectPeripheral(BluetoothLeRadioRust self, byte[] peerId) {
    self.disconnectPeripheral(peerId);
  }
  public static int SwigDirector_BluetoothLeRadioRust_getAdvertisingState(BluetoothLeRadioRust self) {
    // If getAdvertisingState returns null, calling swigValue throws NullPointerException. Only the
    // enum's integer value crosses back to native code.
    return self.getAdvertisingState().swigValue();
  }
  public static int SwigDirector_BluetoothLeRadioRust_getScanningState(BluetoothLeRadioRust self) {
    return self.getScanningState().swigValue();
  }
  public static long SwigDirector_BluetoothLeRadioRust_notifyToCentral(BluetoothLeRadioRust self, int transport, byte[] centralId, byte[] data) {
    // The returned long is the native address of the SendResult_t. SWIG's getCPtr yields 0 for a
    // null result, so returning null hands native code a zero pointer rather than throwing.
    return SendResult_t.getCPtr(self.notifyToCentral(BleDataType_t.swigToEnum(transport), centralId, data));
  }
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
  public static long SwigDirector_BluetoothLeRadioRust_writeToPeripheral(BluetoothLeRadioRust self, int transport, byte[] peripheralId, byte[] data) {
    return SendResult_t.getCPtr(self.writeToPeripheral(BleDataType_t.swigToEnum(transport), peripheralId, data));
  }
  public static boolean SwigDirector_BluetoothLeRadioRust_appIsInForeground(BluetoothLeRadioRust self) {
    return self.appIsInForeground();
  }
  public static int SwigDirector_BluetoothLeRadioRust_readL2capFromPeripheral(BluetoothLeRadioRust self, byte[] peripheralId, long dataPtr) {
    // The slice wrapper is built with the ownership flag set to true and without the zero check
    // the pointer wrappers use. A dataPtr of 0 still produces a non-null wrapper.
    return self.readL2capFromPeripheral(peripheralId, new slice_mut_uint8_t(dataPtr, true));
  }
  public static int SwigDirector_BluetoothLeRadioRust_sendL2capToPeripheral(BluetoothLeRadioRust self, byte[] peripheralId, byte[] data) {
    return self.sendL2capToPeripheral(peripheralId, data);
  }
  public static int SwigDirector_BluetoothLeRadioRust_readL2capFromCentral(BluetoothLeRadioRust self, byte[] centralId, long dataPtr) {
    return self.readL2capFromCentral(centralId, new slice_mut_uint8_t(dataPtr, true));
  }
  public static int SwigDirector_BluetoothLeRadioRust_sendL2capToCentral(BluetoothLeRadioRust self, byte[] centralId, byte[] data) {
    return self.sendL2capToCentral(centralId, data);
  }
  public static void SwigDirector_BluetoothLeRadioRust_addBleClientTransport(BluetoothLeRadioRust self, long base) {
    self.addBleClientTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_BluetoothLeRadioRust_addBleServerTransport(BluetoothLeRadioRust self, long base) {
    self.addBleServerTransport((base == 0) ? null : new SWIGTYPE_p_CDitto(base, false));
  }
  public static void SwigDirector_BluetoothLeRadioRust_dropBleClientTransport(BluetoothLeRadioRust self) {
    self.dropBleClientTransport();
  }
  public static void SwigDirector_BluetoothLeRadioRust_dropBleServerTransport(BluetoothLeRadioRust self) {
    self.dropBleServerTransport();
  }
  /**
   * The RSSI reading is passed through as a float, and rpcIdentifier is passed as is.
   */
  public static void SwigDirector_BluetoothLeRadioRust_advertisementHeard(BluetoothLeRadioRust self, byte[] peerIdentifier, byte[] advertisementData, boolean dataOnly, String rpcIdentifier, float rssi) {
    self.advertisementHeard(peerIdentifier, advertisementData, dataOnly, rpcIdentifier, rssi);
  }
  public static void SwigDirector_BluetoothLeRadioRust_connectionStateChanged(BluetoothLeRadioRust self, byte[] peerIdentifier, int state, boolean dataOnly, int unused) {
    // The final int is forwarded as is, along with the state mapped to ConnectState_t.
    self.connectionStateChanged(peerIdentifier, ConnectState_t.swigToEnum(state), dataOnly, unused);
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralMtuUpdated(BluetoothLeRadioRust self, byte[] peerIdentifier, int negotiatedMtu) {
    self.peripheralMtuUpdated(peerIdentifier, negotiatedMtu);
  }
  public static void SwigDirector_BluetoothLeRadioRust_receivedFromPeripheral(BluetoothLeRadioRust self, byte[] peerIdentifier, int dataType, byte[] data) {
    self.receivedFromPeripheral(peerIdentifier, BleDataType_t.swigToEnum(dataType), data);
  }
  public static void SwigDirector_BluetoothLeRadioRust_scanningStateChanged(BluetoothLeRadioRust self, int state, int reason) {
    self.scanningStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralReadyToSend(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralReadyToSend(peerIdentifier);
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralL2capReadyToSend(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralL2capReadyToSend(peerIdentifier);
  }
  public static void SwigDirector_BluetoothLeRadioRust_peripheralL2capDataAvailable(BluetoothLeRadioRust self, byte[] peerIdentifier) {
    self.peripheralL2capDataAvailable(peerIdentifier);
  }
  public static void SwigDirector_BluetoothLeRadioRust_advertisingStateChanged(BluetoothLeRadioRust self, int state, int reason) {
    self.advertisingStateChanged(OnlineState_t.swigToEnum(state), TransportCondition_t.swigToEnum(reason));
  }
  public static void SwigDirector_BluetoothLeRadioRust_centralMtuUpdated(BluetoothLeRadioRust self, byte[] centralId, int negotiatedMtu) {
    self.centralMtuUpdated(centralId, negotiatedMtu);
  }
  public static void SwigDirector_BluetoothLeRadioRust_receivedFromCentral(BluetoothLeRadioRust self, byte[] centralId, int dataType, byte[] data) {
    self.receivedFromCentral(centralId, BleDataType_t.swigToEnum(dataType), data);
  }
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
  public static void SwigDirector_StatusRust_java_retain(StatusRust self) {
    self.java_retain();
  }
  public static void SwigDirector_StatusRust_java_release(StatusRust self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_StatusRust_transportConditionDidChange(StatusRust self, int source, int condition) {
    // The source and the condition are both mapped from ints, in that order.
    self.transportConditionDidChange(ConditionSource_t.swigToEnum(source), TransportCondition_t.swigToEnum(condition));
  }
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
  public static void SwigDirector_LoginProviderRust_authenticationExpiring(LoginProviderRust self, long completer) {
    // The completer is passed on as a raw long without wrapping, so there is no null check and no
    // ownership flag here.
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
  public static void SwigDirector_AuthenticationStatusHandlerRust_authenticationStatusUpdated(AuthenticationStatusHandlerRust self, long status) {
    // A zero status becomes null. Otherwise the status wrapper borrows the native object and never
    // frees it.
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
  public static void SwigDirector_DiskUsageObserverRust_diskUsageUpdated(DiskUsageObserverRust self, long info) {
    // As with the L2CAP read slices, the wrapper owns its memory, and the zero check used for
    // CDitto pointers is not applied.
    self.diskUsageUpdated(new slice_ref_uint8_t(info, true));
  }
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
  public static void SwigDirector_AttachmentObserverRust_completedEventHandler(AttachmentObserverRust self, long handle) {
    self.completedEventHandler((handle == 0) ? null : new SWIGTYPE_p_AttachmentHandle(handle, false));
  }
  /**
   * Byte counts are unsigned 64-bit, hence BigInteger. For example, a total of 2^63 bytes cannot
   * be held in a long.
   */
  public static void SwigDirector_AttachmentObserverRust_progressEventHandler(AttachmentObserverRust self, BigInteger downloadedBytes, BigInteger totalBytes) {
    self.progressEventHandler(downloadedBytes, totalBytes);
  }
  public static void SwigDirector_AttachmentObserverRust_deletedEventHandler(AttachmentObserverRust self) {
    self.deletedEventHandler();
  }
  public static long SwigDirector_AttachmentObserverRust_resolve_attachment(AttachmentObserverRust self, long handler, byte[] attachmentToken) {
    // The CDitto handle is borrowed and may be null. The CancelTokenResult_t the handler returns
    // is handed back as its native address, or 0 if the result is null.
    return CancelTokenResult_t.getCPtr(self.resolve_attachment((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false), attachmentToken));
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_java_retain(ConnectionRequestHandlerRust self) {
    self.java_retain();
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_java_release(ConnectionRequestHandlerRust self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_eventHandler(ConnectionRequestHandlerRust self, long handler) {
    self.eventHandler((handler == 0) ? null : new SWIGTYPE_p_dittoffi_connection_request(handler, false));
  }
  public static void SwigDirector_ConnectionRequestHandlerRust_registerConnectionRequestHandler(ConnectionRequestHandlerRust self, long handler, long handlerDef) {
    // Both pointers are borrowed. The handler definition is wrapped as a new
    // ConnectionRequestHandlerRust that does not own its memory, and 0 yields null for either
    // argument. The second check is written as != 0, but it has the same meaning as the first.
    self.registerConnectionRequestHandler((handler == 0) ? null : new SWIGTYPE_p_CDitto(handler, false), (handlerDef != 0) ? new ConnectionRequestHandlerRust(handlerDef, false) : null);
  }
  public static void SwigDirector_CrashReporterFfi_java_retain(CrashReporterFfi self) {
    self.java_retain();
  }
  public static void SwigDirector_CrashReporterFfi_java_release(CrashReporterFfi self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_CrashReporterFfi_reportCrashKotlinImplementation(CrashReporterFfi self, long panic) {
    // A zero panic pointer becomes null. Otherwise the wrapper borrows the panic data and never
    // frees it.
    self.reportCrashKotlinImplementation((panic == 0) ? null : new SWIGTYPE_p_dittoffi_panic(panic, false));
  }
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
  public static void SwigDirector_LiveQueryHandlerRust_eventHandler(LiveQueryHandlerRust self, long params) {
    // Each event's parameters get a fresh wrapper that owns its native memory.
    self.eventHandler(new c_cb_params_t(params, true));
  }
  public static long SwigDirector_LiveQueryHandlerRust_registerLiveQuery(LiveQueryHandlerRust self, long ditto, String collection, String query, byte[] arguments, long orderBy, long limitcb, int label, long live_query_id, int availability) {
    // Only ditto and orderBy are wrapped. Each becomes null when zero and is borrowed, not owned.
    // The limit callback and the query id pass through as raw longs, and availability is mapped
    // from its int form. The I64Result_t is returned by native address.
    return I64Result_t.getCPtr(self.registerLiveQuery((ditto == 0) ? null : new SWIGTYPE_p_CDitto(ditto, false), collection, query, arguments, (orderBy != 0) ? new COrderByParam_t(orderBy, false) : null, limitcb, label, live_query_id, LiveQueryAvailability_t.swigToEnum(availability)));
  }
  public static int SwigDirector_LiveQueryHandlerRust_startLiveQuery(LiveQueryHandlerRust self, long ditto, long live_query_id) {
    // The int result is returned unchanged to native code.
    return self.startLiveQuery((ditto == 0) ? null : new SWIGTYPE_p_CDitto(ditto, false), live_query_id);
  }
  public static void SwigDirector_PresenceRust_java_retain(PresenceRust self) {
    self.java_retain();
  }
  public static void SwigDirector_PresenceRust_java_release(PresenceRust self)
  throws Exception {
    self.java_release();
  }
  public static void SwigDirector_PresenceRust_v1Callback(PresenceRust self, String presence) {
    self.v1Callback(presence);
  }
  public static void SwigDirector_PresenceRust_v2Callback(PresenceRust self, String presence) {
    self.v2Callback(presence);
  }
  public static void SwigDirector_PresenceRust_v3Callback(PresenceRust self, String presence) {
    self.v3Callback(presence);
  }
  public static void SwigDirector_PresenceRust_register_v1(PresenceRust self) {
    self.register_v1();
  }
  public static void SwigDirector_PresenceRust_register_v2(PresenceRust self) {
    self.register_v2();
  }

}
