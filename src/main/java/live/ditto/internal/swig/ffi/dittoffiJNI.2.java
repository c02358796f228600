package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * Generated JNI bridge. Holds static forwarders that hand director callbacks from native code to the
 * Java-side director objects, along with native method declarations for the FFI layer.
 */
public class dittoffiJNI {

  /**
   * Native code calls these public static forwarders with the director object as self and looks
   * them up by name and JNI signature, so renaming one or changing its parameter types breaks that
   * lookup.
   */
  public static void SwigDirector_PresenceRust_register_v3(PresenceRust self) {
    self.register_v3();
  }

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
   * Each forwarder only dispatches to the director object, so any retain and release counting
   * lives in that object. Native code should pair the two calls.
   */
  public static void SwigDirector_StoreObserverHandlerRust_java_retain(StoreObserverHandlerRust self) {
    self.java_retain();
  }

  /**
   * This is the only forwarder here that declares a checked exception. An exception thrown in
   * java_release stays pending in the JNI environment when control returns to the native caller.
   */
  public static void SwigDirector_StoreObserverHandlerRust_java_release(StoreObserverHandlerRust self) throws Exception {
    self.java_release();
  }

  /**
   * The proxy is built with true here and with false for SWIG_p_CDitto below. In SWIG's proxy
   * convention that flag says whether the Java wrapper owns the native memory and frees it.
   */
  public static void SwigDirector_StoreObserverHandlerRust_eventHandler(StoreObserverHandlerRust self, long jarg1) {
    self.eventHandler(new ChangeHandlerWithQueryResult_t(jarg1, true));
  }

  /**
   * The returned value is a raw native address taken from the result proxy, not a Java object.
   * swigToEnum maps the incoming int onto LiveQueryAvailability_t before the director sees it.
   */
  public static long SwigDirector_StoreObserverHandlerRust_registerStoreObserver(StoreObserverHandlerRust self, long jarg1, String jarg2, byte[] jarg3, int jarg4) {
    // A null native pointer is passed on as a null proxy
    return dittoffi_result_int64_t.getCPtr(self.registerStoreObserver(jarg1 == 0L ? null : new SWIGTYPE_p_CDitto(jarg1, false), jarg2, jarg3, LiveQueryAvailability_t.swigToEnum(jarg4)));
  }

  /**
   * jarg2 is passed through as a plain long with no proxy wrapping, unlike jarg1.
   */
  public static int SwigDirector_StoreObserverHandlerRust_startLiveQuery(StoreObserverHandlerRust self, long jarg1, long jarg2) {
    return self.startLiveQuery(jarg1 == 0L ? null : new SWIGTYPE_p_CDitto(jarg1, false), jarg2);
  }

  /**
   * Constants like this one are read from native code through a getter rather than written as Java
   * literals, so the Java value always follows the native definition.
   */
  public final static native int ATTACHMENT_FILE_OPERATION_COPY_get();

  /**
   * In the struct accessors, jarg1 is the struct's native address and jarg1_ is its proxy. SWIG
   * passes the proxy so the Java object stays reachable, and cannot be finalized, while the native
   * call runs.
   */
  public final static native long AttachmentDataResult_t_data_get(long jarg1, AttachmentDataResult_t jarg1_);

  public final static native void AttachmentDataResult_t_data_set(long jarg1, AttachmentDataResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);

  /**
   * A Java byte is signed, so native values above 127 read back as negative. Mask with 0xFF to get
   * the unsigned value.
   */
  public final static native byte AttachmentDataResult_t_status_get(long jarg1, AttachmentDataResult_t jarg1_);

  public final static native void AttachmentDataResult_t_status_set(long jarg1, AttachmentDataResult_t jarg1_, byte jarg2);

  public final static native long AttachmentHandleResult_t_handle_get(long jarg1, AttachmentHandleResult_t jarg1_);

  public final static native void AttachmentHandleResult_t_handle_set(long jarg1, AttachmentHandleResult_t jarg1_, long jarg2);

  public final static native int AttachmentHandleResult_t_status_code_get(long jarg1, AttachmentHandleResult_t jarg1_);

  public final static native void AttachmentHandleResult_t_status_code_set(long jarg1, AttachmentHandleResult_t jarg1_, int jarg2);

  /**
   * Upcasts convert a derived native pointer to its base pointer in native code. A plain Java-side
   * cast of the long can give the wrong address where native pointer adjustment applies.
   */
  public final static native long AttachmentObserverRust_SWIGUpcast(long cPtr);

  /**
   * takeOwnership switches whether the native director holds the Java object strongly or weakly.
   * With a weak hold, the Java object can be collected while the native director still exists.
   */
  public final static native void AttachmentObserverRust_change_ownership(AttachmentObserverRust obj, long cPtr, boolean takeOwnership);

  public final static native void AttachmentObserverRust_completedEventHandler(long jarg1, AttachmentObserverRust jarg1_, long jarg2);

  public final static native void AttachmentObserverRust_deletedEventHandler(long jarg1, AttachmentObserverRust jarg1_);

  /**
   * director_connect links the Java object to its native director. ownsCPtr and weakRef are set
   * once here, and change_ownership can alter the hold later.
   */
  public final static native void AttachmentObserverRust_director_connect(AttachmentObserverRust obj, long cPtr, boolean ownsCPtr, boolean weakRef);

  public final static native void AttachmentObserverRust_invokeCompletedEventHandler(long jarg1, long jarg2);

  public final static native void AttachmentObserverRust_invokeDeletedEventHandler(long jarg1);

  /**
   * SWIG maps unsigned 64-bit values to BigInteger because a Java long tops out at 2^63-1. For
   * example, 2^64-1 = 18446744073709551615 fits only as a BigInteger. Values passed must be
   * non-negative and fit in 64 bits.
   */
  public final static native void AttachmentObserverRust_invokeProgressEventHandler(long jarg1, BigInteger jarg2, BigInteger jarg3);

  public final static native void AttachmentObserverRust_progressEventHandler(long jarg1, AttachmentObserverRust jarg1_, BigInteger jarg2, BigInteger jarg3);

  public final static native long AttachmentObserverRust_resolve_attachment(long jarg1, AttachmentObserverRust jarg1_, long jarg2, byte[] jarg3);

  /**
   * The SwigExplicit variants call the native base implementation directly instead of dispatching
   * through the director. This keeps a Java class that does not override the method from calling
   * back into itself.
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
   * Callback struct fields are stored and passed as raw native addresses in a long. Java can copy
   * them between structs but cannot call them.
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

  public final static native int BASE64_PADDING_MODE_PADDED_get();

  public final static native int BLE_DATA_TYPE_ANNOUNCE_get();

  public final static native int BLE_DATA_TYPE_CONTROL_get();

  public final static native int BLE_DATA_TYPE_MESH_DATA_get();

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
   * BluetoothLeRadioRust follows the same director pattern. Most methods come as a pair: the plain
   * name dispatches through the director, and the SwigExplicit name runs the native base version.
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
   * appIsInForeground has no SwigExplicit variant, unlike most director methods in this class.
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
   * clientHandle is exchanged as a raw native address in both directions, with no proxy type to
   * track ownership.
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
   * The invoke methods take native struct addresses, each paired with its proxy, instead of Java
   * arrays. The caller must build the uint8_16_array_t and slice proxies first and keep them alive
   * for the duration of the call.
   */
  public final static native void BluetoothLeRadioRust_invokeConnectPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_);

  public final static native void BluetoothLeRadioRust_invokeDisconnectPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_);

  public final static native int BluetoothLeRadioRust_invokeGetAdvertisingState(long jarg1);

  public final static native int BluetoothLeRadioRust_invokeGetScanningState(long jarg1);

  /**
   * Send-side and write-side calls pass slice_ref_uint8_t, and read-side calls pass
   * slice_mut_uint8_t as the destination buffer. Keep that pairing when adding a call.
   */
  public final static native long BluetoothLeRadioRust_invokeNotifyToCentral(long jarg1, int jarg2, long jarg3, uint8_16_array_t jarg3_, long jarg4, slice_ref_uint8_t jarg4_);

  public final static native int BluetoothLeRadioRust_invokeReadL2capFromCentral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_mut_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeReadL2capFromPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_mut_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeSendL2capToCentral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native int BluetoothLeRadioRust_invokeSendL2capToPeripheral(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStartAdvertising(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStartScanning(long jarg1, long jarg2, uint8_16_array_t jarg2_, long jarg3, slice_ref_uint8_t jarg3_);

  public final static native void BluetoothLeRadioRust_invokeStopAdvertising(long jarg1);

  public final static native void BluetoothLeRadioRust_invokeStopScanning(long jarg1);

  public final static native long BluetoothLeRadioRust_invokeWriteToPeripheral(long jarg1, int jarg2, long jarg3, uint8_16_array_t jarg3_, long jarg4, slice_ref_uint8_t jarg4_);

  /**
   * The director form takes byte arrays, while invokeNotifyToCentral takes native structs. The int
   * and the long return keep the same positions in both forms.
   */
  public final static native long BluetoothLeRadioRust_notifyToCentral(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, byte[] jarg3, byte[] jarg4);

  public final static native void BluetoothLeRadioRust_peripheralL2capDataAvailable(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capDataAvailableSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralL2capReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralMtuUpdated(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_peripheralMtuUpdatedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3);

  public final static native void BluetoothLeRadioRust_peripheralReadyToSend(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  public final static native void BluetoothLeRadioRust_peripheralReadyToSendSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2);

  /**
   * This director method mixes a Java byte array for the first argument with a native
   * slice_mut_uint8_t buffer for the second, so the buffer is passed as an address plus its proxy.
   */
  public final static native int BluetoothLeRadioRust_readL2capFromCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, long jarg3, slice_mut_uint8_t jarg3_);

}
