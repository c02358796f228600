package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * Bridge to the native library: every member is a static native method, so its Java name, package
 * and parameter types must match an exported native symbol exactly. Renaming or moving any of them
 * makes the first call fail with UnsatisfiedLinkError rather than failing at compile time.
 */
public class dittoffiJNI {

/**
 * Where a method takes a long and then a proxy object of the same type, the long is the raw native
 * address. The proxy is passed only so the Java object stays reachable, and is not finalized,
 * while the native call runs.
 */
public final static native long VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_get(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_);
public final static native void VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_vtable_set(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2, FfiConnectionRequestHandlerVTable_t jarg2_);
/**
 * Callback table fields are read and written as plain long addresses. A setter replaces the stored
 * address without checking it, so the value must point to a function of the expected native
 * signature.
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
 * Converts a raw derived-object address to the base-object address. The returned long must be used
 * wherever the base type is expected, not the original address.
 */
public final static native long WifiAwareRust_SWIGUpcast(long jarg1);
public final static native void WifiAwareRust_addWifiAwareClientTransport(long jarg1, WifiAwareRust jarg1_, long jarg2);
/**
 * The SwigExplicit variants run the native base implementation directly instead of dispatching
 * back into a Java override. An overriding Java method that calls its super implementation must
 * use this form, or the call loops between Java and native.
 */
public final static native void WifiAwareRust_addWifiAwareClientTransportSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_addWifiAwareServerAdvertiser(long jarg1, WifiAwareRust jarg1_, long jarg2);
public final static native void WifiAwareRust_addWifiAwareServerAdvertiserSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_, long jarg2);
/**
 * Switches whether the native side keeps the Java object alive, according to the boolean. Getting
 * this wrong either leaks the Java object or lets it be collected while native code can still call
 * into it.
 */
public final static native void WifiAwareRust_change_ownership(WifiAwareRust jarg1, long jarg2, boolean jarg3);
public final static native void WifiAwareRust_clientCreateNetwork(long jarg1, WifiAwareRust jarg1_, String jarg2);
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
/**
 * Binds a Java subclass instance to its native counterpart, so native virtual calls reach the Java
 * overrides. The two booleans carry ownership and reference-strength flags and must match how the
 * proxy was created.
 */
public final static native void WifiAwareRust_director_connect(WifiAwareRust jarg1, long jarg2, boolean jarg3, boolean jarg4);
public final static native void WifiAwareRust_goOfflineRequest(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOfflineRequestSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOnlineRequest(long jarg1, WifiAwareRust jarg1_);
public final static native void WifiAwareRust_goOnlineRequestSwigExplicitWifiAwareRust(long jarg1, WifiAwareRust jarg1_);
/**
 * The invoke* entry points take only a bare handle, with no proxy object to keep anything
 * reachable. The caller alone must ensure the handle stays valid for the whole call.
 */
public final static native void WifiAwareRust_invokeClientCreateNetwork(long jarg1, String jarg2);
public final static native void WifiAwareRust_invokeClientStartSearching(long jarg1, String jarg2, String jarg3);
public final static native void WifiAwareRust_invokeClientStopSearching(long jarg1);
public final static native void WifiAwareRust_invokeClientUpdatePeer(long jarg1, String jarg2, int jarg3);
public final static native void WifiAwareRust_invokeServerStartAdvertising(long jarg1, String jarg2, String jarg3, int jarg4);
public final static native void WifiAwareRust_invokeServerStopAdvertising(long jarg1);
public final static native void WifiAwareRust_invokeServerUpdatePeer(long jarg1, String jarg2, int jarg3);
/**
 * The value crosses as BigInteger because the native parameter is unsigned 64-bit and a Java long
 * is signed. For example, 18446744073709551615 (2^64 - 1) does not fit in a long but does fit
 * here. Values outside 0..2^64-1 cannot be represented natively.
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
/**
 * Same unsigned 64-bit rule as invokeUpdateParameterU64: pass a BigInteger in 0..2^64-1.
 */
public final static native void WifiAwareRust_updateParameterU64(long jarg1, WifiAwareRust jarg1_, int jarg2, BigInteger jarg3);
public final static native long WifiAwareServerCallbacks_t_start_advertising_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_start_advertising_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_stop_advertising_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_stop_advertising_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_update_parameter_u64_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_update_parameter_u64_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
public final static native long WifiAwareServerCallbacks_t_update_peer_get(long jarg1, WifiAwareServerCallbacks_t jarg1_);
public final static native void WifiAwareServerCallbacks_t_update_peer_set(long jarg1, WifiAwareServerCallbacks_t jarg1_, long jarg2);
/**
 * The error and success forms each complete the pending request identified by the first handle.
 * The success forms pass their payload as a byte array.
 */
public final static native void auth_server_auth_submit_with_error(long jarg1, long jarg1_);
public final static native void auth_server_auth_submit_with_success(long jarg1, byte[] jarg1_);
public final static native void auth_server_refresh_submit_with_error(long jarg1, long jarg1_);
public final static native void auth_server_refresh_submit_with_success(long jarg1, byte[] jarg1_);
public final static native void awdl_client_connect_state_changed(long jarg1, String jarg2, int jarg3);
public final static native void awdl_client_data_available(long jarg1, String jarg2);
/**
 * Releases the native client handle. After this call the handle must never be passed to any other
 * method, and freeing it a second time is not allowed.
 */
public final static native void awdl_client_free_handle(long jarg1);
public final static native void awdl_client_platform_peer_appeared(long jarg1, String jarg2);
public final static native void awdl_client_platform_peer_disappeared(long jarg1, String jarg2);
public final static native void awdl_client_ready_to_send(long jarg1, String jarg2);
public final static native void awdl_client_scanning_state_changed(long jarg1, int jarg2, int jarg3);
public final static native void awdl_server_advertising_state_changed(long jarg1, int jarg2, int jarg3);
public final static native void awdl_server_connect_state_changed(long jarg1, long jarg2, int jarg3);
public final static native void awdl_server_data_available(long jarg1, long jarg2);
/**
 * Releases the native server handle; after this call the same no-reuse rule applies as for the
 * client handle.
 */
public final static native void awdl_server_free_handle(long jarg1);
public final static native void awdl_server_platform_peer_appeared(long jarg1, long jarg2);
public final static native void awdl_server_platform_peer_disappeared(long jarg1, long jarg2);
public final static native void awdl_server_ready_to_send(long jarg1, long jarg2);
public final static native void ble_advertising_state_changed(long jarg1, int jarg2, int jarg3);
/**
 * Peer identifiers cross as a uint8_16_array_t proxy, a fixed array of 16 bytes, rather than as a
 * raw long.
 */
public final static native void ble_central_finished_connecting(long jarg1, long jarg2, uint8_16_array_t jarg3, byte[] jarg4, int jarg5, long jarg6);
public final static native void ble_central_l2cap_data_available(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_l2cap_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_mtu_updated(long jarg1, long jarg2, uint8_16_array_t jarg3, long jarg4);
public final static native void ble_central_ready_to_send(long jarg1, long jarg2, uint8_16_array_t jarg3);
public final static native void ble_central_unsubscribed(long jarg1, long jarg2, uint8_16_array_t jarg3);
/**
 * Releases a BLE client handle; it must not be used or freed again afterwards.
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
/**
 * Releases a BLE server handle; it must not be used or freed again afterwards.
 */
public final static native void ble_server_free_handle(long jarg1);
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
 * Each copy_* call stores a copy of its argument in a new native cell and returns that cell's
 * address. Every returned address must be released exactly once with the matching delete_* method,
 * or the cell leaks.
 */
public final static native long copy_Ditto_BoolHandle(boolean jarg1);
public final static native long copy_Ditto_DocumentHandle(long jarg1);
public final static native long copy_Ditto_LongLongHandle(long jarg1);
public final static native long copy_Ditto_ReadTransactionHandle(long jarg1);
public final static native long copy_Ditto_StringHandle(String jarg1);
/**
 * Takes a BigInteger because the stored value is unsigned 64-bit and must lie in 0..2^64-1.
 */
public final static native long copy_Ditto_U64Handle(BigInteger jarg1);
public final static native long copy_Ditto_WriteTransactionHandle(long jarg1);
/**
 * Each delete_* method frees the native object at the given address. Calling it twice on one
 * address, or using the address afterwards, touches freed memory.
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
 * Unlike the other delete_* methods, this one also takes the slice proxy, so that object stays
 * reachable while the native release runs.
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
 * Registers a transport and returns a native handle as a long. The callbacks struct is passed as
 * its proxy object alongside its address, so it cannot be collected while the call is in progress.
 */
public final static native long ditto_add_awdl_client_transport(long jarg1, long jarg2, AwdlClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_awdl_server_transport(long jarg1, long jarg2, AwdlServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_ble_client_transport(long jarg1, long jarg2, BleClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_ble_server_transport(long jarg1, long jarg2, BleServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_mdns_client_transport(long jarg1, long jarg2, MdnsClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
public final static native long ditto_add_mdns_server_transport(long jarg1, long jarg2, MdnsServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
/**
 * Returns an int, whereas the _with_easier_unregistering form returns a long handle. Callers must
 * not treat the two results as interchangeable.
 */
public final static native int ditto_add_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
public final static native long ditto_add_subscription_with_easier_unregistering(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
}
