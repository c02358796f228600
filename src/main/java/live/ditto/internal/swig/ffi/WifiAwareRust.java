/*
 * Two-way bridge for the Wi-Fi Aware transport between Java and a native object. Java calls such
 * as clientStartSearching or serverStartAdvertising forward to native code. The platform-event
 * methods (peer appeared, network created, state changed, go online/offline) can be overridden in
 * a Java subclass and reached from native code once the no-argument constructor has connected this
 * instance as a director. The static invoke methods do the same forwarding against a raw vtable
 * pointer instead of an instance. Enum arguments cross as their integer swigValue, so a null enum
 * throws NullPointerException before any native call.
 */
package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

public class WifiAwareRust extends Retainable {
  /**
   * Pointer to the native object typed as this class; the base class holds its own pointer,
   * produced by the upcast call in the constructor.
   */
  private transient long swigCPtr;

  protected WifiAwareRust(long cPtr, boolean cMemoryOwn) {
    super(dittoffiJNI.WifiAwareRust_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which native code receives as a null pointer.
   */
  protected static long getCPtr(WifiAwareRust obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Same ownership hand-off as the plain wrappers, applied to this class's pointer; the delete
   * call still runs the base-class delete afterwards.
   */
  protected static long swigRelease(WifiAwareRust obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived native object only when owned, and zeroes the pointer so repeat calls skip
   * the free. It then always runs the base delete so the Retainable side is cleared too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_WifiAwareRust(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Clearing ownership first means delete only detaches this Java object; the native object is
   * left for its owner to free.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both ownership methods update the Java flag and tell native code, so the two sides agree on
   * who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    dittoffiJNI.WifiAwareRust_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    dittoffiJNI.WifiAwareRust_change_ownership(this, swigCPtr, true);
  }

  public void clientStartSearching(String sname, String peer_id) {
    dittoffiJNI.WifiAwareRust_clientStartSearching(swigCPtr, this, sname, peer_id);
  }

  public void clientStopSearching() {
    dittoffiJNI.WifiAwareRust_clientStopSearching(swigCPtr, this);
  }

  public void clientCreateNetwork(String peer_id) {
    dittoffiJNI.WifiAwareRust_clientCreateNetwork(swigCPtr, this, peer_id);
  }

  public void clientUpdatePeer(String peer_id, ConnectState_t connect_state) {
    dittoffiJNI.WifiAwareRust_clientUpdatePeer(swigCPtr, this, peer_id, connect_state.swigValue());
  }

  public void serverStartAdvertising(String sname, String peer_id, int addr) {
    dittoffiJNI.WifiAwareRust_serverStartAdvertising(swigCPtr, this, sname, peer_id, addr);
  }

  public void serverStopAdvertising() {
    dittoffiJNI.WifiAwareRust_serverStopAdvertising(swigCPtr, this);
  }

  public void serverUpdatePeer(String peer_id, ConnectState_t connect_state) {
    dittoffiJNI.WifiAwareRust_serverUpdatePeer(swigCPtr, this, peer_id, connect_state.swigValue());
  }

  /**
   * BigInteger carries values up to the full unsigned 64-bit range, which a Java long cannot hold.
   */
  public void updateParameterU64(dittoffi_wifi_aware_system_parameter_u64_t param, BigInteger value) {
    dittoffiJNI.WifiAwareRust_updateParameterU64(swigCPtr, this, param.swigValue(), value);
  }

  /**
   * Static form of the client and server calls: it takes an untyped vtable pointer, sent as 0 when
   * null, rather than an instance.
   */
  public static void invokeClientStartSearching(SWIGTYPE_p_void vtable, String sname, String peer_id) {
    dittoffiJNI.WifiAwareRust_invokeClientStartSearching(SWIGTYPE_p_void.getCPtr(vtable), sname, peer_id);
  }

  public static void invokeClientStopSearching(SWIGTYPE_p_void vtable) {
    dittoffiJNI.WifiAwareRust_invokeClientStopSearching(SWIGTYPE_p_void.getCPtr(vtable));
  }

  public static void invokeClientCreateNetwork(SWIGTYPE_p_void vtable, String peer_id) {
    dittoffiJNI.WifiAwareRust_invokeClientCreateNetwork(SWIGTYPE_p_void.getCPtr(vtable), peer_id);
  }

  public static void invokeClientUpdatePeer(SWIGTYPE_p_void vtable, String peer_id, ConnectState_t connect_state) {
    dittoffiJNI.WifiAwareRust_invokeClientUpdatePeer(SWIGTYPE_p_void.getCPtr(vtable), peer_id, connect_state.swigValue());
  }

  public static void invokeServerStartAdvertising(SWIGTYPE_p_void vtable, String sname, String peer_id, int addr) {
    dittoffiJNI.WifiAwareRust_invokeServerStartAdvertising(SWIGTYPE_p_void.getCPtr(vtable), sname, peer_id, addr);
  }

  public static void invokeServerStopAdvertising(SWIGTYPE_p_void vtable) {
    dittoffiJNI.WifiAwareRust_invokeServerStopAdvertising(SWIGTYPE_p_void.getCPtr(vtable));
  }

  public static void invokeServerUpdatePeer(SWIGTYPE_p_void vtable, String peer_id, ConnectState_t connect_state) {
    dittoffiJNI.WifiAwareRust_invokeServerUpdatePeer(SWIGTYPE_p_void.getCPtr(vtable), peer_id, connect_state.swigValue());
  }

  public static void invokeUpdateParameterU64(SWIGTYPE_p_void vtable, dittoffi_wifi_aware_system_parameter_u64_t param, BigInteger value) {
    dittoffiJNI.WifiAwareRust_invokeUpdateParameterU64(SWIGTYPE_p_void.getCPtr(vtable), param.swigValue(), value);
  }

  /**
   * When this object is exactly WifiAwareRust, the normal entry point is used. For a subclass, the
   * explicit variant runs the native base implementation, so a Java override that calls super does
   * not dispatch back into itself. The same test guards each method from here through
   * goOfflineRequest.
   */
  public void addWifiAwareClientTransport(SWIGTYPE_p_CDitto ditto) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_addWifiAwareClientTransport(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.WifiAwareRust_addWifiAwareClientTransportSwigExplicitWifiAwareRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public void removeWifiAwareClientTransport() {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_removeWifiAwareClientTransport(swigCPtr, this); else dittoffiJNI.WifiAwareRust_removeWifiAwareClientTransportSwigExplicitWifiAwareRust(swigCPtr, this);
  }

  public void addWifiAwareServerAdvertiser(SWIGTYPE_p_CDitto ditto) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_addWifiAwareServerAdvertiser(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto)); else dittoffiJNI.WifiAwareRust_addWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(swigCPtr, this, SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public void removeWifiAwareServerAdvertiser() {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_removeWifiAwareServerAdvertiser(swigCPtr, this); else dittoffiJNI.WifiAwareRust_removeWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(swigCPtr, this);
  }

  /**
   * Peer appearance and disappearance arrive here by peer_id; a subclass can override these to
   * observe them, and a plain WifiAwareRust passes them to its native implementation.
   */
  public void clientPeerAppeared(String peer_id) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_clientPeerAppeared(swigCPtr, this, peer_id); else dittoffiJNI.WifiAwareRust_clientPeerAppearedSwigExplicitWifiAwareRust(swigCPtr, this, peer_id);
  }

  public void clientPeerDisappeared(String peer_id) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_clientPeerDisappeared(swigCPtr, this, peer_id); else dittoffiJNI.WifiAwareRust_clientPeerDisappearedSwigExplicitWifiAwareRust(swigCPtr, this, peer_id);
  }

  /**
   * online and condition are sent as their integer values; serverAdvertisingStateChanged sends the
   * same pair.
   */
  public void clientScanningStateChanged(OnlineState_t online, TransportCondition_t condition) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_clientScanningStateChanged(swigCPtr, this, online.swigValue(), condition.swigValue()); else dittoffiJNI.WifiAwareRust_clientScanningStateChangedSwigExplicitWifiAwareRust(swigCPtr, this, online.swigValue(), condition.swigValue());
  }

  public void clientNetworkDidCreate(String peer_id, String ip, int port) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_clientNetworkDidCreate(swigCPtr, this, peer_id, ip, port); else dittoffiJNI.WifiAwareRust_clientNetworkDidCreateSwigExplicitWifiAwareRust(swigCPtr, this, peer_id, ip, port);
  }

  public void clientNetworkDidNotCreate(String peer_id) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_clientNetworkDidNotCreate(swigCPtr, this, peer_id); else dittoffiJNI.WifiAwareRust_clientNetworkDidNotCreateSwigExplicitWifiAwareRust(swigCPtr, this, peer_id);
  }

  public void serverAdvertisingStateChanged(OnlineState_t online, TransportCondition_t condition) {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_serverAdvertisingStateChanged(swigCPtr, this, online.swigValue(), condition.swigValue()); else dittoffiJNI.WifiAwareRust_serverAdvertisingStateChangedSwigExplicitWifiAwareRust(swigCPtr, this, online.swigValue(), condition.swigValue());
  }

  /**
   * goOnlineRequest and goOfflineRequest take no arguments and follow the same dispatch test as
   * the methods above.
   */
  public void goOnlineRequest() {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_goOnlineRequest(swigCPtr, this); else dittoffiJNI.WifiAwareRust_goOnlineRequestSwigExplicitWifiAwareRust(swigCPtr, this);
  }

  public void goOfflineRequest() {
    if (getClass() == WifiAwareRust.class) dittoffiJNI.WifiAwareRust_goOfflineRequest(swigCPtr, this); else dittoffiJNI.WifiAwareRust_goOfflineRequestSwigExplicitWifiAwareRust(swigCPtr, this);
  }

  public void setClientHandle(SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareClientPlatformEvent_t value) {
    dittoffiJNI.WifiAwareRust_clientHandle_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareClientPlatformEvent_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareClientPlatformEvent_t getClientHandle() {
    // Unlike the other getters there is no zero check: each call returns a new wrapper, marked as
    // owning.
    return new SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareClientPlatformEvent_t(dittoffiJNI.WifiAwareRust_clientHandle_get(swigCPtr, this), true);
  }

  public void setServerHandle(SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareServerPlatformEvent_t value) {
    dittoffiJNI.WifiAwareRust_serverHandle_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareServerPlatformEvent_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareServerPlatformEvent_t getServerHandle() {
    return new SWIGTYPE_p_std__shared_ptrT_TransportHandle_WifiAwareServerPlatformEvent_t(dittoffiJNI.WifiAwareRust_serverHandle_get(swigCPtr, this), true);
  }

  /**
   * Creates an owning native object. director_connect must follow this(...) because it needs
   * swigCPtr, and it links the native object back to this instance so native calls can reach Java
   * overrides.
   */
  public WifiAwareRust() {
    this(dittoffiJNI.new_WifiAwareRust(), true);
    dittoffiJNI.WifiAwareRust_director_connect(this, swigCPtr, true, true);
  }

}
