/*
 * Wraps a native Bluetooth LE radio object so Java code can drive it and feed it platform events,
 * with every call forwarded through dittoffiJNI using the stored native address. Instance methods
 * such as connectPeripheral, startScanning or writeToPeripheral pass both swigCPtr and this, while
 * the static invoke* methods take a raw void pointer plus native array and slice wrappers instead
 * of a proxy. Event methods such as advertisementHeard or connectionStateChanged hand platform
 * callbacks to the native side. Ownership is tracked by swigCMemOwn, inherited from Retainable,
 * and delete frees the native object at most once.
 */
package live.ditto.internal.swig.ffi;

/**
 * SWIG director proxy: a subclass can override the virtual methods, and the native side calls back
 * into those overrides once the no-argument constructor has connected the director.
 */
public class BluetoothLeRadioRust extends Retainable {
  /**
   * Address of the native object seen as this exact type; it is 0 once delete has run. It is
   * transient, so Java serialization never copies a native address.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the upcast address of the base-class part, which need not equal cPtr, so
   * each level keeps its own pointer for its own native calls.
   */
  protected BluetoothLeRadioRust(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.BluetoothLeRadioRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Reads the address without changing ownership; a null proxy maps to 0.
   */
  protected static long getCPtr(BluetoothLeRadioRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: the flag is cleared before delete, so delete only
   * zeroes the pointer and frees nothing, and the returned address becomes the caller's to manage.
   * A null proxy returns 0, while a non-owning proxy throws rather than give away memory it does
   * not own.
   */
  protected static long swigRelease(BluetoothLeRadioRust obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Runs when the garbage collector reclaims the proxy; if delete was already called it finds
   * swigCPtr at 0 and skips the native free.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a concurrent explicit delete and finalize cannot both free the same object.
   * The native object is freed only when owned, but the pointer is zeroed either way. A repeated
   * call skips the block and still reaches super.delete for the base-class part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_BluetoothLeRadioRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped first, so the following delete detaches the proxy without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.BluetoothLeRadioRust_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    // Reverse of swigReleaseOwnership: after this, delete and finalize will free the native
    // object.
    swigCMemOwn = true;
    dittoffiJNI.BluetoothLeRadioRust_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes the Java object along with its address on each call, as every instance method here
   * does.
   */
  public void connectPeripheral(byte[] identifier) {
    dittoffiJNI.BluetoothLeRadioRust_connectPeripheral(swigCPtr, this, identifier);
  }

  public void disconnectPeripheral(byte[] identifier) {
    dittoffiJNI.BluetoothLeRadioRust_disconnectPeripheral(swigCPtr, this, identifier);
  }

  /**
   * An exact BluetoothLeRadioRust uses the normal virtual call, while a subclass uses the
   * SwigExplicit variant, which runs this class's native implementation. Example: a subclass
   * override that calls super.getAdvertisingState() sees getClass() differ from
   * BluetoothLeRadioRust.class, takes the explicit branch and does not dispatch back into its own
   * override. The native int is mapped to OnlineState_t by swigToEnum.
   */
  public OnlineState_t getAdvertisingState() {
    return OnlineState_t.swigToEnum((getClass() == BluetoothLeRadioRust.class) ? dittoffiJNI.BluetoothLeRadioRust_getAdvertisingState(swigCPtr, this) : dittoffiJNI.BluetoothLeRadioRust_getAdvertisingStateSwigExplicitBluetoothLeRadioRust(swigCPtr, this));
  }

  /**
   * Same dispatch and enum mapping as getAdvertisingState.
   */
  public OnlineState_t getScanningState() {
    return OnlineState_t.swigToEnum((getClass() == BluetoothLeRadioRust.class) ? dittoffiJNI.BluetoothLeRadioRust_getScanningState(swigCPtr, this) : dittoffiJNI.BluetoothLeRadioRust_getScanningStateSwigExplicitBluetoothLeRadioRust(swigCPtr, this));
  }

  /**
   * The characteristic goes across as its swigValue int, so a null characteristic throws before
   * any native call. The returned native result is wrapped with ownership true, so the new
   * SendResult_t proxy frees it.
   */
  public SendResult_t notifyToCentral(BleDataType_t characteristic, byte[] identifier, byte[] value) {
    return new SendResult_t(dittoffiJNI.BluetoothLeRadioRust_notifyToCentral(swigCPtr, this, characteristic.swigValue(), identifier, value), true);
  }

  /**
   * The service UUID goes across as raw bytes and the identifier as a Java String.
   */
  public void startAdvertising(byte[] serviceUUID, String identifier) {
    dittoffiJNI.BluetoothLeRadioRust_startAdvertising(swigCPtr, this, serviceUUID, identifier);
  }

  public void startScanning(byte[] serviceUUID, String identifier) {
    dittoffiJNI.BluetoothLeRadioRust_startScanning(swigCPtr, this, serviceUUID, identifier);
  }

  public void stopAdvertising() {
    dittoffiJNI.BluetoothLeRadioRust_stopAdvertising(swigCPtr, this);
  }

  public void stopScanning() {
    dittoffiJNI.BluetoothLeRadioRust_stopScanning(swigCPtr, this);
  }

  /**
   * Follows the same pattern as notifyToCentral: the enum goes across as an int and the returned
   * result is owned by Java.
   */
  public SendResult_t writeToPeripheral(BleDataType_t  characteristic, byte[] identifier, byte [] value) {
    return new SendResult_t(dittoffiJNI.BluetoothLeRadioRust_writeToPeripheral(swigCPtr, this, characteristic.swigValue(), identifier, value), true);
  }

  public boolean appIsInForeground() {
    return dittoffiJNI.BluetoothLeRadioRust_appIsInForeground(swigCPtr, this);
  }

  /**
   * Both the slice address and the slice object are passed, and the native side reads into the
   * mutable slice. The int result is returned exactly as the native call gives it.
   */
  public int readL2capFromPeripheral(byte[] identifier, slice_mut_uint8_t psm) {
    return dittoffiJNI.BluetoothLeRadioRust_readL2capFromPeripheral(swigCPtr, this, identifier, slice_mut_uint8_t.getCPtr(psm), psm);
  }

  /**
   * Sends the PSM and the payload together in one byte array and returns the native int result
   * unchanged.
   */
  public int sendL2capToPeripheral(byte[] identifier, byte[] psm_and_data) {
    return dittoffiJNI.BluetoothLeRadioRust_sendL2capToPeripheral(swigCPtr, this, identifier, psm_and_data);
  }

  /**
   * Central-side counterpart of readL2capFromPeripheral, with the same slice handling.
   */
  public int readL2capFromCentral(byte[] identifier, slice_mut_uint8_t psm) {
    return dittoffiJNI.BluetoothLeRadioRust_readL2capFromCentral(swigCPtr, this, identifier, slice_mut_uint8_t.getCPtr(psm), psm);
  }

  public int sendL2capToCentral(byte[] identifier, byte[] psm_and_data) {
    return dittoffiJNI.BluetoothLeRadioRust_sendL2capToCentral(swigCPtr, this, identifier, psm_and_data);
  }

  /**
   * The static invoke* methods address the radio through an untyped void pointer rather than a
   * proxy. Identifiers and UUIDs arrive as uint8_16_array_t wrappers, whose address and object are
   * both passed.
   */
  public static void invokeConnectPeripheral(SWIGTYPE_p_void this_, uint8_16_array_t identifier) {
    dittoffiJNI.BluetoothLeRadioRust_invokeConnectPeripheral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier);
  }

  public static void invokeDisconnectPeripheral(SWIGTYPE_p_void this_, uint8_16_array_t identifier) {
    dittoffiJNI.BluetoothLeRadioRust_invokeDisconnectPeripheral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier);
  }

  /**
   * Maps the native int to the enum, just as the instance getter does, but without the subclass
   * dispatch check.
   */
  public static OnlineState_t invokeGetAdvertisingState(SWIGTYPE_p_void this_) {
    return OnlineState_t.swigToEnum(dittoffiJNI.BluetoothLeRadioRust_invokeGetAdvertisingState(SWIGTYPE_p_void.getCPtr(this_)));
  }

  public static OnlineState_t invokeGetScanningState(SWIGTYPE_p_void this_) {
    return OnlineState_t.swigToEnum(dittoffiJNI.BluetoothLeRadioRust_invokeGetScanningState(SWIGTYPE_p_void.getCPtr(this_)));
  }

  /**
   * Data arrives as a read-only slice_ref_uint8_t, and the returned SendResult_t is owned by Java,
   * as in notifyToCentral.
   */
  public static SendResult_t invokeNotifyToCentral(SWIGTYPE_p_void this_, BleDataType_t characteristic, uint8_16_array_t identifier, slice_ref_uint8_t value) {
    return new SendResult_t(dittoffiJNI.BluetoothLeRadioRust_invokeNotifyToCentral(SWIGTYPE_p_void.getCPtr(this_), characteristic.swigValue(), uint8_16_array_t.getCPtr(identifier), identifier, slice_ref_uint8_t.getCPtr(value), value), true);
  }

  /**
   * Unlike startAdvertising, the identifier here is a byte slice rather than a String.
   */
  public static void invokeStartAdvertising(SWIGTYPE_p_void this_, uint8_16_array_t serviceUUID, slice_ref_uint8_t identifier) {
    dittoffiJNI.BluetoothLeRadioRust_invokeStartAdvertising(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(serviceUUID), serviceUUID, slice_ref_uint8_t.getCPtr(identifier), identifier);
  }

  public static void invokeStartScanning(SWIGTYPE_p_void this_, uint8_16_array_t serviceUUID, slice_ref_uint8_t identifier) {
    dittoffiJNI.BluetoothLeRadioRust_invokeStartScanning(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(serviceUUID), serviceUUID, slice_ref_uint8_t.getCPtr(identifier), identifier);
  }

  public static void invokeStopAdvertising(SWIGTYPE_p_void this_) {
    dittoffiJNI.BluetoothLeRadioRust_invokeStopAdvertising(SWIGTYPE_p_void.getCPtr(this_));
  }

  public static void invokeStopScanning(SWIGTYPE_p_void this_) {
    dittoffiJNI.BluetoothLeRadioRust_invokeStopScanning(SWIGTYPE_p_void.getCPtr(this_));
  }

  /**
   * Same shape as invokeNotifyToCentral: the enum goes across as an int, a 16-byte-array
   * identifier and a slice are passed, and the owned SendResult_t is returned.
   */
  public static SendResult_t invokeWriteToPeripheral(SWIGTYPE_p_void this_, BleDataType_t characteristic, uint8_16_array_t identifier, slice_ref_uint8_t centralID) {
    return new SendResult_t(dittoffiJNI.BluetoothLeRadioRust_invokeWriteToPeripheral(SWIGTYPE_p_void.getCPtr(this_), characteristic.swigValue(), uint8_16_array_t.getCPtr(identifier), identifier, slice_ref_uint8_t.getCPtr(centralID), centralID), true);
  }

  public static boolean invokeAppIsInForeground(SWIGTYPE_p_void this_) {
    return dittoffiJNI.BluetoothLeRadioRust_invokeAppIsInForeground(SWIGTYPE_p_void.getCPtr(this_));
  }

  /**
   * The L2CAP invoke variants mirror the instance versions; reads use a mutable slice and sends
   * use a read-only slice, and each returns the native int unchanged.
   */
  public static int invokeReadL2capFromPeripheral(SWIGTYPE_p_void this_, uint8_16_array_t identifier, slice_mut_uint8_t psm) {
    return dittoffiJNI.BluetoothLeRadioRust_invokeReadL2capFromPeripheral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier, slice_mut_uint8_t.getCPtr(psm), psm);
  }

  public static int invokeSendL2capToPeripheral(SWIGTYPE_p_void this_, uint8_16_array_t identifier, slice_ref_uint8_t psm_and_data) {
    return dittoffiJNI.BluetoothLeRadioRust_invokeSendL2capToPeripheral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier, slice_ref_uint8_t.getCPtr(psm_and_data), psm_and_data);
  }

  public static int invokeReadL2capFromCentral(SWIGTYPE_p_void this_, uint8_16_array_t identifier, slice_mut_uint8_t psm) {
    return dittoffiJNI.BluetoothLeRadioRust_invokeReadL2capFromCentral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier, slice_mut_uint8_t.getCPtr(psm), psm);
  }

  public static int invokeSendL2capToCentral(SWIGTYPE_p_void this_, uint8_16_array_t identifier, slice_ref_uint8_t psm_and_data) {
    return dittoffiJNI.BluetoothLeRadioRust_invokeSendL2capToCentral(SWIGTYPE_p_void.getCPtr(this_), uint8_16_array_t.getCPtr(identifier), identifier, slice_ref_uint8_t.getCPtr(psm_and_data), psm_and_data);
  }

  /**
   * Uses the same subclass check as the state getters, so an overriding subclass can call super
   * without recursing; the Ditto handle goes across as its raw address.
   */
  public void addBleClientTransport(SWIGTYPE_p_CDitto ditto) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_addBleClientTransport(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.BluetoothLeRadioRust_addBleClientTransportSwigExplicitBluetoothLeRadioRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public void addBleServerTransport(SWIGTYPE_p_CDitto ditto) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_addBleServerTransport(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.BluetoothLeRadioRust_addBleServerTransportSwigExplicitBluetoothLeRadioRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Takes no arguments and uses the same exact-class versus SwigExplicit dispatch.
   */
  public void dropBleClientTransport() {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_dropBleClientTransport(swigCPtr, this); else dittoffiJNI.BluetoothLeRadioRust_dropBleClientTransportSwigExplicitBluetoothLeRadioRust(swigCPtr, this);
  }

  public void dropBleServerTransport() {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_dropBleServerTransport(swigCPtr, this); else dittoffiJNI.BluetoothLeRadioRust_dropBleServerTransportSwigExplicitBluetoothLeRadioRust(swigCPtr, this);
  }

  /**
   * Forwards one heard advertisement as raw identifier and metadata bytes, a connectable flag, a
   * name and a float rssi.
   */
  public void advertisementHeard(byte[] identifier, byte[] metadata, boolean isConnectable, String name, float rssi) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_advertisementHeard(swigCPtr, this, identifier, metadata, isConnectable, name, rssi); else dittoffiJNI.BluetoothLeRadioRust_advertisementHeardSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, metadata, isConnectable, name, rssi);
  }

  /**
   * The state enum goes across as its swigValue, so a null state throws before the native call.
   */
  public void connectionStateChanged(byte[] identifier, ConnectState_t state, boolean isCentral, int connectionHandle) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_connectionStateChanged(swigCPtr, this, identifier, state.swigValue(), isCentral, connectionHandle); else dittoffiJNI.BluetoothLeRadioRust_connectionStateChangedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, state.swigValue(), isCentral, connectionHandle);
  }

  public void peripheralMtuUpdated(byte[] identifier, int mtu) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_peripheralMtuUpdated(swigCPtr, this, identifier, mtu); else dittoffiJNI.BluetoothLeRadioRust_peripheralMtuUpdatedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, mtu);
  }

  public void receivedFromPeripheral(byte[] identifier, BleDataType_t characteristic, byte[] data) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_receivedFromPeripheral(swigCPtr, this, identifier, characteristic.swigValue(), data); else dittoffiJNI.BluetoothLeRadioRust_receivedFromPeripheralSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, characteristic.swigValue(), data);
  }

  /**
   * Both enums are converted with swigValue, so neither the state nor the error condition may be
   * null.
   */
  public void scanningStateChanged(OnlineState_t state, TransportCondition_t errorCondition) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_scanningStateChanged(swigCPtr, this, state.swigValue(), errorCondition.swigValue()); else dittoffiJNI.BluetoothLeRadioRust_scanningStateChangedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, state.swigValue(), errorCondition.swigValue());
  }

  public void peripheralReadyToSend(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_peripheralReadyToSend(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_peripheralReadyToSendSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void peripheralL2capReadyToSend(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_peripheralL2capReadyToSend(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_peripheralL2capReadyToSendSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void peripheralL2capDataAvailable(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_peripheralL2capDataAvailable(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_peripheralL2capDataAvailableSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void advertisingStateChanged(OnlineState_t state, TransportCondition_t errorCondition) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_advertisingStateChanged(swigCPtr, this, state.swigValue(), errorCondition.swigValue()); else dittoffiJNI.BluetoothLeRadioRust_advertisingStateChangedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, state.swigValue(), errorCondition.swigValue());
  }

  public void centralMtuUpdated(byte[] identifier, int mtu) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralMtuUpdated(swigCPtr, this, identifier, mtu); else dittoffiJNI.BluetoothLeRadioRust_centralMtuUpdatedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, mtu);
  }

  public void receivedFromCentral(byte[] identifier, BleDataType_t characteristic, byte[] data) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_receivedFromCentral(swigCPtr, this, identifier, characteristic.swigValue(), data); else dittoffiJNI.BluetoothLeRadioRust_receivedFromCentralSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, characteristic.swigValue(), data);
  }

  /**
   * Reports the result of a connection attempt with a success flag and the connection handle;
   * identifierPrefix goes across as a separate byte array.
   */
  public void centralFinishedConnecting(byte[] identifier, byte[] identifierPrefix, boolean success, int connectionHandle) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralFinishedConnecting(swigCPtr, this, identifier, identifierPrefix, success, connectionHandle); else dittoffiJNI.BluetoothLeRadioRust_centralFinishedConnectingSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier, identifierPrefix, success, connectionHandle);
  }

  public void centralUnsubscribed(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralUnsubscribed(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_centralUnsubscribedSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void centralReadyToSend(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralReadyToSend(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_centralReadyToSendSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void centralL2capReadyToSend(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralL2capReadyToSend(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_centralL2capReadyToSendSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  public void centralL2capDataAvailable(byte[] identifier) {
    if (getClass() == BluetoothLeRadioRust.class) dittoffiJNI.BluetoothLeRadioRust_centralL2capDataAvailable(swigCPtr, this, identifier); else dittoffiJNI.BluetoothLeRadioRust_centralL2capDataAvailableSwigExplicitBluetoothLeRadioRust(swigCPtr, this, identifier);
  }

  /**
   * Passes the address of the shared_ptr wrapper to the native setter for the clientHandle field.
   */
  public void setClientHandle(SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t clientHandle) {
    dittoffiJNI.BluetoothLeRadioRust_clientHandle_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t.getCPtr(clientHandle));
  }

  /**
   * Wraps the pointer from the native getter with ownership true, so the returned proxy frees that
   * native memory.
   */
  public SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t getClientHandle() {
    return new SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleClientPlatformEvent_t(dittoffiJNI.BluetoothLeRadioRust_clientHandle_get(swigCPtr, this), true);
  }

  /**
   * Server-side counterpart of setClientHandle.
   */
  public void setServerHandle(SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleServerPlatformEvent_t serverHandle) {
    dittoffiJNI.BluetoothLeRadioRust_serverHandle_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleServerPlatformEvent_t.getCPtr(serverHandle));
  }

  /**
   * Server-side counterpart of getClientHandle, with the same ownership rule.
   */
  public SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleServerPlatformEvent_t getServerHandle() {
    return new SWIGTYPE_p_std__shared_ptrT_TransportHandle_BleServerPlatformEvent_t(dittoffiJNI.BluetoothLeRadioRust_serverHandle_get(swigCPtr, this), true);
  }

  /**
   * Creates a new native object owned by Java, then registers this proxy as its director so native
   * virtual calls reach Java overrides. The registration must come after this(...) because it
   * needs swigCPtr to be set.
   */
  public BluetoothLeRadioRust() {
    this(dittoffiJNI.new_BluetoothLeRadioRust(), true);
    dittoffiJNI.BluetoothLeRadioRust_director_connect(this, swigCPtr, true, true);
  }

}
