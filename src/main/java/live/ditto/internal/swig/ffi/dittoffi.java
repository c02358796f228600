/*
 * Exposes static Java entry points, each forwarding one request to the same-named dittoffiJNI
 * method after turning Java wrappers into the long addresses that call takes. Proxy and pointer
 * arguments are unwrapped with getCPtr, enum arguments with swigValue, and strings, byte arrays,
 * primitives and BigInteger values pass through unchanged. Results come back in three forms: a raw
 * address that becomes null when zero or else a new pointer wrapper built with false; a struct
 * value wrapped in a result class built with true; or a plain value or enum code, enum codes being
 * turned back with swigToEnum. The class keeps no fields, so every method reads only its own
 * arguments.
 */
package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * Every member is static and holds no data; no constructor is declared, so Java supplies a public
 * no-argument one, but an instance adds nothing and calls go through the class name. Implementing
 * dittoffiConstants makes any constants declared there reachable as members of this class as well.
 */
public class dittoffi implements dittoffiConstants {
  /**
   * Returns the boolean from the call as is. The argument is typed Object, so the compiler accepts
   * anything, and no type or null check happens in Java before it is handed over.
   */
  public static boolean dittoffi_set_android_context(Object android_context) {
    return dittoffiJNI.dittoffi_set_android_context(android_context);
  }

  /**
   * Reads the bytes for one attachment. The proxy is handed over twice, as its address from
   * getCPtr and as the object itself, so the object stays referenced by this call's arguments for
   * as long as the call runs. CAttachment_t is also the type that ditto_new_attachment_from_bytes
   * and ditto_new_attachment_from_file take as out_attachment.
   */
  public static byte[] get_id(CAttachment_t attachment) {
    return dittoffiJNI.get_id(CAttachment_t.getCPtr(attachment), attachment);
  }

  /**
   * Yields a Java byte array for a boxed slice proxy, passing both its address and the proxy
   * object. The next method does the same for slice_ref_uint8_t; the two differ only in which
   * proxy class supplies the address.
   */
  public static byte[] JavaOf_slice_boxed_uint8_t(slice_boxed_uint8_t uint8s) {
    return dittoffiJNI.JavaOf_slice_boxed_uint8_t(slice_boxed_uint8_t.getCPtr(uint8s), uint8s);
  }

  public static byte[] JavaOf_slice_ref_uint8_t(slice_ref_uint8_t uint8s) {
    return dittoffiJNI.JavaOf_slice_ref_uint8_t(slice_ref_uint8_t.getCPtr(uint8s), uint8s);
  }

  /**
   * Fetches one name from a Vec_char_ptr_t by position. The index i is a Java long passed through
   * unchanged; nothing here checks it against the vector's length or rejects a negative value, so
   * any out-of-range handling lies with the call.
   */
  public static String get_collection_name_at_index(Vec_char_ptr_t self, long i) {
    return dittoffiJNI.get_collection_name_at_index(Vec_char_ptr_t.getCPtr(self), self, i);
  }

  /**
   * Same shape as the name lookup above, but over a Vec_slice_boxed_uint8_t, returning a byte
   * array for position i; i again passes through without a bounds or sign check.
   */
  public static byte[] take_buffer_at_index(Vec_slice_boxed_uint8_t self, long i) {
    return dittoffiJNI.take_buffer_at_index(Vec_slice_boxed_uint8_t.getCPtr(self), self, i);
  }

  /**
   * Looks up position i in an array of document pointers. Only the address of docs is passed, not
   * the wrapper object. A returned address of zero becomes null, so callers must test for it: a
   * cPtr of 0 gives null, any other value gives a new SWIGTYPE_p_CDocument holding that address.
   */
  public static SWIGTYPE_p_CDocument get_document_at_index(SWIGTYPE_p_p_CDocument docs, long i) {
    long cPtr = dittoffiJNI.get_document_at_index(SWIGTYPE_p_p_CDocument.getCPtr(docs), i);
    // The flag false given to the wrapper constructor is the one every raw-pointer result in this
    // class uses; struct-valued results further down are built with true instead.
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDocument(cPtr, false);
  }

  /**
   * Reads element i of a size_t array and returns it as a Java long; like the other index lookups,
   * i is neither range- nor sign-checked in Java.
   */
  public static long get_index_at(SWIGTYPE_p_size_t self, long i) {
    return dittoffiJNI.get_index_at(SWIGTYPE_p_size_t.getCPtr(self), i);
  }

  /**
   * Starts a five-method set around a cell holding one CDocument pointer: new_ makes a cell, copy_
   * makes one holding a given pointer, _assign overwrites the stored pointer, _value reads it back
   * and delete_ releases the cell. The same set repeats below for read and write transactions,
   * strings, long, BigInteger and boolean values.
   */
  public static SWIGTYPE_p_p_CDocument new_Ditto_DocumentHandle() {
    long cPtr = dittoffiJNI.new_Ditto_DocumentHandle();
    // A zero address maps to null, so the cell must be null-checked before it goes to _assign or
    // _value; a cPtr of 0 returns null rather than a wrapper around address 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CDocument(cPtr, false);
  }

  /**
   * Unlike new_, this starts the cell off holding the document pointer taken from handle; a null
   * return again signals a zero address.
   */
  public static SWIGTYPE_p_p_CDocument copy_Ditto_DocumentHandle(SWIGTYPE_p_CDocument handle) {
    long cPtr = dittoffiJNI.copy_Ditto_DocumentHandle(SWIGTYPE_p_CDocument.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CDocument(cPtr, false);
  }

  /**
   * Releases the cell through the call only. The Java wrapper keeps its old address afterwards
   * because nothing here clears it, so the wrapper must not be reused once deleted.
   */
  public static void delete_Ditto_DocumentHandle(SWIGTYPE_p_p_CDocument self) {
    dittoffiJNI.delete_Ditto_DocumentHandle(SWIGTYPE_p_p_CDocument.getCPtr(self));
  }

  /**
   * Stores new_value's address into the cell; both arguments reach the call only as addresses,
   * without their wrapper objects.
   */
  public static void Ditto_DocumentHandle_assign(SWIGTYPE_p_p_CDocument handle, SWIGTYPE_p_CDocument new_value) {
    dittoffiJNI.Ditto_DocumentHandle_assign(SWIGTYPE_p_p_CDocument.getCPtr(handle), SWIGTYPE_p_CDocument.getCPtr(new_value));
  }

  /**
   * Reads the stored pointer back and returns null when it is zero, otherwise a fresh wrapper. Two
   * reads give two distinct wrapper objects around the same address, so comparing results with ==
   * does not tell whether they point to the same document.
   */
  public static SWIGTYPE_p_CDocument Ditto_DocumentHandle_value(SWIGTYPE_p_p_CDocument handle) {
    long cPtr = dittoffiJNI.Ditto_DocumentHandle_value(SWIGTYPE_p_p_CDocument.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDocument(cPtr, false);
  }

  /**
   * Same cell pattern for a CReadTransaction pointer. The cell's type,
   * SWIGTYPE_p_p_CReadTransaction, differs from the SWIGTYPE_p_CReadTransaction that
   * ditto_read_transaction_free and the collection reads take, so the stored pointer must be read
   * out with Ditto_ReadTransactionHandle_value before use.
   */
  public static SWIGTYPE_p_p_CReadTransaction new_Ditto_ReadTransactionHandle() {
    long cPtr = dittoffiJNI.new_Ditto_ReadTransactionHandle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CReadTransaction(cPtr, false);
  }

  public static SWIGTYPE_p_p_CReadTransaction copy_Ditto_ReadTransactionHandle(SWIGTYPE_p_CReadTransaction handle) {
    long cPtr = dittoffiJNI.copy_Ditto_ReadTransactionHandle(SWIGTYPE_p_CReadTransaction.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CReadTransaction(cPtr, false);
  }

  public static void delete_Ditto_ReadTransactionHandle(SWIGTYPE_p_p_CReadTransaction self) {
    dittoffiJNI.delete_Ditto_ReadTransactionHandle(SWIGTYPE_p_p_CReadTransaction.getCPtr(self));
  }

  public static void Ditto_ReadTransactionHandle_assign(SWIGTYPE_p_p_CReadTransaction handle, SWIGTYPE_p_CReadTransaction new_value) {
    dittoffiJNI.Ditto_ReadTransactionHandle_assign(SWIGTYPE_p_p_CReadTransaction.getCPtr(handle), SWIGTYPE_p_CReadTransaction.getCPtr(new_value));
  }

  /**
   * Returns null for a stored zero, so a transaction read out of the cell must be checked before
   * it is passed to a read such as ditto_collection_get.
   */
  public static SWIGTYPE_p_CReadTransaction Ditto_ReadTransactionHandle_value(SWIGTYPE_p_p_CReadTransaction handle) {
    long cPtr = dittoffiJNI.Ditto_ReadTransactionHandle_value(SWIGTYPE_p_p_CReadTransaction.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CReadTransaction(cPtr, false);
  }

  /**
   * Write-transaction counterpart of the cell sets above; what Ditto_WriteTransactionHandle_value
   * reads out has the SWIGTYPE_p_CWriteTransaction type that the commit, rollback, free and
   * collection write methods take.
   */
  public static SWIGTYPE_p_p_CWriteTransaction new_Ditto_WriteTransactionHandle() {
    long cPtr = dittoffiJNI.new_Ditto_WriteTransactionHandle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CWriteTransaction(cPtr, false);
  }

  public static SWIGTYPE_p_p_CWriteTransaction copy_Ditto_WriteTransactionHandle(SWIGTYPE_p_CWriteTransaction handle) {
    long cPtr = dittoffiJNI.copy_Ditto_WriteTransactionHandle(SWIGTYPE_p_CWriteTransaction.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_CWriteTransaction(cPtr, false);
  }

  public static void delete_Ditto_WriteTransactionHandle(SWIGTYPE_p_p_CWriteTransaction self) {
    dittoffiJNI.delete_Ditto_WriteTransactionHandle(SWIGTYPE_p_p_CWriteTransaction.getCPtr(self));
  }

  public static void Ditto_WriteTransactionHandle_assign(SWIGTYPE_p_p_CWriteTransaction handle, SWIGTYPE_p_CWriteTransaction new_value) {
    dittoffiJNI.Ditto_WriteTransactionHandle_assign(SWIGTYPE_p_p_CWriteTransaction.getCPtr(handle), SWIGTYPE_p_CWriteTransaction.getCPtr(new_value));
  }

  public static SWIGTYPE_p_CWriteTransaction Ditto_WriteTransactionHandle_value(SWIGTYPE_p_p_CWriteTransaction handle) {
    long cPtr = dittoffiJNI.Ditto_WriteTransactionHandle_value(SWIGTYPE_p_p_CWriteTransaction.getCPtr(handle));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CWriteTransaction(cPtr, false);
  }

  /**
   * String cell. Its type, SWIGTYPE_p_p_char, is also the type of ditto_verify_license's error
   * argument, so a cell made here can be passed there and its string read afterwards with
   * Ditto_StringHandle_value.
   */
  public static SWIGTYPE_p_p_char new_Ditto_StringHandle() {
    long cPtr = dittoffiJNI.new_Ditto_StringHandle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  /**
   * Takes a Java String rather than a wrapper, so the starting text is handed to the call directly
   * with no address lookup.
   */
  public static SWIGTYPE_p_p_char copy_Ditto_StringHandle(String handle) {
    long cPtr = dittoffiJNI.copy_Ditto_StringHandle(handle);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public static void delete_Ditto_StringHandle(SWIGTYPE_p_p_char self) {
    dittoffiJNI.delete_Ditto_StringHandle(SWIGTYPE_p_p_char.getCPtr(self));
  }

  public static void Ditto_StringHandle_assign(SWIGTYPE_p_p_char handle, String new_value) {
    dittoffiJNI.Ditto_StringHandle_assign(SWIGTYPE_p_p_char.getCPtr(handle), new_value);
  }

  /**
   * Returns the cell's contents straight as a Java String; unlike the pointer-valued _value
   * methods above, no zero-address test happens in Java.
   */
  public static String Ditto_StringHandle_value(SWIGTYPE_p_p_char handle) {
    return dittoffiJNI.Ditto_StringHandle_value(SWIGTYPE_p_p_char.getCPtr(handle));
  }

  /**
   * Cell for a signed 64-bit Java long; values from -9223372036854775808 to 9223372036854775807
   * pass in and out with no conversion in this class.
   */
  public static SWIGTYPE_p_long_long new_Ditto_LongLongHandle() {
    long cPtr = dittoffiJNI.new_Ditto_LongLongHandle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  public static SWIGTYPE_p_long_long copy_Ditto_LongLongHandle(long handle) {
    long cPtr = dittoffiJNI.copy_Ditto_LongLongHandle(handle);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  public static void delete_Ditto_LongLongHandle(SWIGTYPE_p_long_long self) {
    dittoffiJNI.delete_Ditto_LongLongHandle(SWIGTYPE_p_long_long.getCPtr(self));
  }

  public static void Ditto_LongLongHandle_assign(SWIGTYPE_p_long_long handle, long new_value) {
    dittoffiJNI.Ditto_LongLongHandle_assign(SWIGTYPE_p_long_long.getCPtr(handle), new_value);
  }

  public static long Ditto_LongLongHandle_value(SWIGTYPE_p_long_long handle) {
    return dittoffiJNI.Ditto_LongLongHandle_value(SWIGTYPE_p_long_long.getCPtr(handle));
  }

  /**
   * Cell whose value travels as BigInteger in both directions, because a Java long cannot hold
   * unsigned values above 9223372036854775807; for example 18446744073709551615, which is 2^64 -
   * 1, fits only in BigInteger. Nothing here checks a negative or oversized BigInteger before the
   * call.
   */
  public static SWIGTYPE_p_unsigned_long_long new_Ditto_U64Handle() {
    long cPtr = dittoffiJNI.new_Ditto_U64Handle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  public static SWIGTYPE_p_unsigned_long_long copy_Ditto_U64Handle(BigInteger handle) {
    long cPtr = dittoffiJNI.copy_Ditto_U64Handle(handle);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  public static void delete_Ditto_U64Handle(SWIGTYPE_p_unsigned_long_long self) {
    dittoffiJNI.delete_Ditto_U64Handle(SWIGTYPE_p_unsigned_long_long.getCPtr(self));
  }

  public static void Ditto_U64Handle_assign(SWIGTYPE_p_unsigned_long_long handle, BigInteger new_value) {
    dittoffiJNI.Ditto_U64Handle_assign(SWIGTYPE_p_unsigned_long_long.getCPtr(handle), new_value);
  }

  public static BigInteger Ditto_U64Handle_value(SWIGTYPE_p_unsigned_long_long handle) {
    return dittoffiJNI.Ditto_U64Handle_value(SWIGTYPE_p_unsigned_long_long.getCPtr(handle));
  }

  /**
   * Boolean cell following the same new_, copy_, delete_, _assign and _value pattern; the boolean
   * passes through with no conversion in this class.
   */
  public static SWIGTYPE_p_bool new_Ditto_BoolHandle() {
    long cPtr = dittoffiJNI.new_Ditto_BoolHandle();
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  public static SWIGTYPE_p_bool copy_Ditto_BoolHandle(boolean handle) {
    long cPtr = dittoffiJNI.copy_Ditto_BoolHandle(handle);
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  public static void delete_Ditto_BoolHandle(SWIGTYPE_p_bool self) {
    dittoffiJNI.delete_Ditto_BoolHandle(SWIGTYPE_p_bool.getCPtr(self));
  }

  public static void Ditto_BoolHandle_assign(SWIGTYPE_p_bool handle, boolean new_value) {
    dittoffiJNI.Ditto_BoolHandle_assign(SWIGTYPE_p_bool.getCPtr(handle), new_value);
  }

  public static boolean Ditto_BoolHandle_value(SWIGTYPE_p_bool handle) {
    return dittoffiJNI.Ditto_BoolHandle_value(SWIGTYPE_p_bool.getCPtr(handle));
  }

  /**
   * Returns a slice_boxed_uint8_t wrapper built with false, or null on a zero address;
   * delete_Ditto_CBOR takes the same type back.
   */
  public static slice_boxed_uint8_t new_Ditto_CBOR() {
    long cPtr = dittoffiJNI.new_Ditto_CBOR();
    return (cPtr == 0) ? null : new slice_boxed_uint8_t(cPtr, false);
  }

  /**
   * Passes both the address and the proxy object, so the proxy stays referenced during the call;
   * afterwards the Java proxy still exists holding its old address.
   */
  public static void delete_Ditto_CBOR(slice_boxed_uint8_t self) {
    dittoffiJNI.delete_Ditto_CBOR(slice_boxed_uint8_t.getCPtr(self), self);
  }

  /**
   * Answers an auth request with an error code. The request reaches the call only as an address
   * from getCPtr, and error_code travels as a Java long with no range check here.
   */
  public static void auth_server_auth_submit_with_error(SWIGTYPE_p_CAuthServerAuthRequest request, long error_code) {
    dittoffiJNI.auth_server_auth_submit_with_error(SWIGTYPE_p_CAuthServerAuthRequest.getCPtr(request), error_code);
  }

  /**
   * Success counterpart taking token bytes; the byte array passes through as given, so an empty
   * array is handed over rather than rejected in Java.
   */
  public static void auth_server_auth_submit_with_success(SWIGTYPE_p_CAuthServerAuthRequest request, byte[] access_token_data) {
    dittoffiJNI.auth_server_auth_submit_with_success(SWIGTYPE_p_CAuthServerAuthRequest.getCPtr(request), access_token_data);
  }

  /**
   * The refresh pair mirrors the two auth submit methods but takes a
   * SWIGTYPE_p_CAuthServerRefreshRequest; because the request types differ, the compiler keeps a
   * refresh request from reaching an auth submit method and the reverse.
   */
  public static void auth_server_refresh_submit_with_error(SWIGTYPE_p_CAuthServerRefreshRequest request, long error_code) {
    dittoffiJNI.auth_server_refresh_submit_with_error(SWIGTYPE_p_CAuthServerRefreshRequest.getCPtr(request), error_code);
  }

  public static void auth_server_refresh_submit_with_success(SWIGTYPE_p_CAuthServerRefreshRequest request, byte[] access_token_data) {
    dittoffiJNI.auth_server_refresh_submit_with_success(SWIGTYPE_p_CAuthServerRefreshRequest.getCPtr(request), access_token_data);
  }

  /**
   * Reports a connect state change for the peer named by peer_id. new_state is converted with
   * swigValue before the call, so a null enum throws NullPointerException here before anything is
   * forwarded; every enum-taking method in this class behaves the same way.
   */
  public static void awdl_client_connect_state_changed(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, String peer_id, ConnectState_t new_state) {
    dittoffiJNI.awdl_client_connect_state_changed(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), peer_id, new_state.swigValue());
  }

  /**
   * The awdl client methods name peers by a String, while the awdl server methods below name them
   * by a long id. The two event handle types are separate classes, so client and server calls
   * cannot be mixed up at compile time.
   */
  public static void awdl_client_data_available(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, String peer_id) {
    dittoffiJNI.awdl_client_data_available(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), peer_id);
  }

  /**
   * Frees the client event handle that ditto_add_awdl_client_transport returns; the Java wrapper
   * keeps its old address, so the awdl_client_ event methods must not be given it afterwards.
   */
  public static void awdl_client_free_handle(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent handle) {
    dittoffiJNI.awdl_client_free_handle(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(handle));
  }

  public static void awdl_client_platform_peer_appeared(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, String name) {
    dittoffiJNI.awdl_client_platform_peer_appeared(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), name);
  }

  public static void awdl_client_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, String name) {
    dittoffiJNI.awdl_client_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), name);
  }

  public static void awdl_client_ready_to_send(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, String peer_id) {
    dittoffiJNI.awdl_client_ready_to_send(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), peer_id);
  }

  /**
   * Two enums are converted with swigValue in argument order, online_state then
   * transport_condition; a null in either throws before the call.
   */
  public static void awdl_client_scanning_state_changed(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.awdl_client_scanning_state_changed(SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  /**
   * Server-side twin of the scanning report, taking the awdl server handle and the same two enums
   * in the same order.
   */
  public static void awdl_server_advertising_state_changed(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.awdl_server_advertising_state_changed(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  /**
   * The server side names the connection by a Java long id rather than a String; the id is
   * forwarded without any check.
   */
  public static void awdl_server_connect_state_changed(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, long id, ConnectState_t new_state) {
    dittoffiJNI.awdl_server_connect_state_changed(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), id, new_state.swigValue());
  }

  public static void awdl_server_data_available(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, long id) {
    dittoffiJNI.awdl_server_data_available(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), id);
  }

  /**
   * Releases the server event handle that ditto_add_awdl_server_transport returns; the wrapper is
   * not cleared, so it must not be reused.
   */
  public static void awdl_server_free_handle(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent handle) {
    dittoffiJNI.awdl_server_free_handle(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(handle));
  }

  public static void awdl_server_platform_peer_appeared(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, long id) {
    dittoffiJNI.awdl_server_platform_peer_appeared(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), id);
  }

  public static void awdl_server_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, long id) {
    dittoffiJNI.awdl_server_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), id);
  }

  public static void awdl_server_ready_to_send(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent event, long id) {
    dittoffiJNI.awdl_server_ready_to_send(SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent.getCPtr(event), id);
  }

  /**
   * The ble_ methods split by handle type: ble_central_ methods, ble_received_from_central and
   * this advertising report take the server handle, while ble_peripheral_ methods,
   * ble_received_from_peripheral, ble_connection_state_changed, ble_scanning_state_changed and
   * ditto_transports_ble_advertisement_heard take the client handle.
   */
  public static void ble_advertising_state_changed(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.ble_advertising_state_changed(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  /**
   * The peer id is a uint8_16_array_t proxy, passed as both address and object like other proxies
   * here; handshake_data, error_code and mtu go through as given, with error_code an int and mtu a
   * Java long.
   */
  public static void ble_central_finished_connecting(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id, byte[] handshake_data, int error_code, long mtu) {
    dittoffiJNI.ble_central_finished_connecting(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id, handshake_data, error_code, mtu);
  }

  public static void ble_central_l2cap_data_available(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_central_l2cap_data_available(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  public static void ble_central_l2cap_ready_to_send(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_central_l2cap_ready_to_send(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  /**
   * Reports a new mtu for one central; the value is a Java long forwarded unchecked, so zero or
   * negative values reach the call as is.
   */
  public static void ble_central_mtu_updated(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id, long mtu) {
    dittoffiJNI.ble_central_mtu_updated(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id, mtu);
  }

  public static void ble_central_ready_to_send(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_central_ready_to_send(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  public static void ble_central_unsubscribed(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_central_unsubscribed(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  /**
   * Frees the handle that ditto_add_ble_client_transport returns; the server handle has its own
   * free method, ble_server_free_handle.
   */
  public static void ble_client_free_handle(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent handle) {
    dittoffiJNI.ble_client_free_handle(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(handle));
  }

  /**
   * Combines a state enum, converted with swigValue, with an int error_code and a long mtu for the
   * same peer id, in one call.
   */
  public static void ble_connection_state_changed(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id, ConnectState_t state, int error_code, long mtu) {
    dittoffiJNI.ble_connection_state_changed(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id, state.swigValue(), error_code, mtu);
  }

  public static void ble_peripheral_l2cap_data_available(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_peripheral_l2cap_data_available(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  public static void ble_peripheral_l2cap_ready_to_send(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_peripheral_l2cap_ready_to_send(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  public static void ble_peripheral_mtu_updated(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id, long mtu) {
    dittoffiJNI.ble_peripheral_mtu_updated(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id, mtu);
  }

  public static void ble_peripheral_ready_to_send(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id) {
    dittoffiJNI.ble_peripheral_ready_to_send(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id);
  }

  /**
   * data_type is converted with swigValue while data goes through as a plain byte array, so the
   * type tag and the payload travel side by side; the peripheral-side method below has the same
   * shape on the client handle.
   */
  public static void ble_received_from_central(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent event, uint8_16_array_t from, BleDataType_t data_type, byte[] data) {
    dittoffiJNI.ble_received_from_central(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(from), from, data_type.swigValue(), data);
  }

  public static void ble_received_from_peripheral(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t from, BleDataType_t data_type, byte[] data) {
    dittoffiJNI.ble_received_from_peripheral(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(from), from, data_type.swigValue(), data);
  }

  public static void ble_scanning_state_changed(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.ble_scanning_state_changed(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  public static void ble_server_free_handle(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent handle) {
    dittoffiJNI.ble_server_free_handle(SWIGTYPE_p_TransportHandle_BleServerPlatformEvent.getCPtr(handle));
  }

  /**
   * Registers an awdl client transport and returns the handle every awdl_client_ event method
   * takes, or null when the call returns address zero. The other add_ transport methods below
   * follow this exact shape for their own handle and callbacks types.
   */
  public static SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent ditto_add_awdl_client_transport(SWIGTYPE_p_CDitto ditto, AwdlClientCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    // Only callbacks is passed together with its proxy object; user_data and the two context
    // function pointers contribute bare addresses.
    long cPtr = dittoffiJNI.ditto_add_awdl_client_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), AwdlClientCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_AwdlClientPlatformEvent(cPtr, false);
  }

  public static SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent ditto_add_awdl_server_transport(SWIGTYPE_p_CDitto ditto, AwdlServerCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_awdl_server_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), AwdlServerCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_AwdlServerPlatformEvent(cPtr, false);
  }

  public static SWIGTYPE_p_TransportHandle_BleClientPlatformEvent ditto_add_ble_client_transport(SWIGTYPE_p_CDitto ditto, BleClientCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_ble_client_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), BleClientCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_BleClientPlatformEvent(cPtr, false);
  }

  public static SWIGTYPE_p_TransportHandle_BleServerPlatformEvent ditto_add_ble_server_transport(SWIGTYPE_p_CDitto ditto, BleServerCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_ble_server_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), BleServerCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_BleServerPlatformEvent(cPtr, false);
  }

  public static SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent ditto_add_mdns_client_transport(SWIGTYPE_p_CDitto ditto, MdnsClientCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_mdns_client_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), MdnsClientCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent(cPtr, false);
  }

  public static SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent ditto_add_mdns_server_transport(SWIGTYPE_p_CDitto ditto, MdnsServerCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_mdns_server_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), MdnsServerCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent(cPtr, false);
  }

  /**
   * Adds a subscription and returns the call's int as is. order_by_params_length is passed
   * separately rather than read from order_by_params.length, so the caller keeps the two
   * consistent; page_size is a Java long.
   */
  public static int ditto_add_subscription(SWIGTYPE_p_CDitto ditto, String collection, String query, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return dittoffiJNI.ditto_add_subscription(SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query, cbor, order_by_params, order_by_params_length, page_size);
  }

  /**
   * Takes the same seven parameters as ditto_add_subscription but returns a
   * LegacySubscriptionHandleResult_t around the call's result, built with true like every
   * struct-valued result in this class.
   */
  public static LegacySubscriptionHandleResult_t ditto_add_subscription_with_easier_unregistering(SWIGTYPE_p_CDitto ditto, String collection, String query, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new LegacySubscriptionHandleResult_t(dittoffiJNI.ditto_add_subscription_with_easier_unregistering(SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query, cbor, order_by_params, order_by_params_length, page_size), true);
  }

  public static SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent ditto_add_wifi_aware_client_transport(SWIGTYPE_p_CDitto ditto, WifiAwareClientCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_wifi_aware_client_transport(SWIGTYPE_p_CDitto.getCPtr(ditto), WifiAwareClientCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent(cPtr, false);
  }

  /**
   * Returns the handle type that the ditto_wifi_aware_server_ methods take, or null on a zero
   * address; the client counterpart above returns the type the ditto_wifi_aware_client_ methods
   * take.
   */
  public static SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent ditto_add_wifi_aware_server_advertiser(SWIGTYPE_p_CDitto ditto, WifiAwareServerCallbacks_t callbacks, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready) {
    long cPtr = dittoffiJNI.ditto_add_wifi_aware_server_advertiser(SWIGTYPE_p_CDitto.getCPtr(ditto), WifiAwareServerCallbacks_t.getCPtr(callbacks), callbacks, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready));
    return (cPtr == 0) ? null : new SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent(cPtr, false);
  }

  public static String ditto_auth_client_get_app_id(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_auth_client_get_app_id(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * The site id comes back as BigInteger, so values above 9223372036854775807 survive; a Java long
   * could not hold them.
   */
  public static BigInteger ditto_auth_client_get_site_id(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_auth_client_get_site_id(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Returns an int, not a boolean, so the caller interprets the code itself.
   */
  public static int ditto_auth_client_is_web_valid(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_auth_client_is_web_valid(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static int ditto_auth_client_login_with_credentials(SWIGTYPE_p_CDitto ditto, String username, String password, String provider) {
    return dittoffiJNI.ditto_auth_client_login_with_credentials(SWIGTYPE_p_CDitto.getCPtr(ditto), username, password, provider);
  }

  public static int ditto_auth_client_login_with_token(SWIGTYPE_p_CDitto ditto, String token, String provider) {
    return dittoffiJNI.ditto_auth_client_login_with_token(SWIGTYPE_p_CDitto.getCPtr(ditto), token, provider);
  }

  /**
   * Same arguments as ditto_auth_client_login_with_token but returns a BoxedCharPtrResult_t
   * instead of an int.
   */
  public static BoxedCharPtrResult_t ditto_auth_client_login_with_token_and_feedback(SWIGTYPE_p_CDitto ditto, String token, String provider) {
    return new BoxedCharPtrResult_t(dittoffiJNI.ditto_auth_client_login_with_token_and_feedback(SWIGTYPE_p_CDitto.getCPtr(ditto), token, provider), true);
  }

  public static int ditto_auth_client_logout(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_auth_client_logout(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Builds a login provider from user_data and three function pointers, none tied to a CDitto. The
   * result, or null for address zero, is the type ditto_auth_set_login_provider installs and
   * ditto_auth_login_provider_free releases.
   */
  public static SWIGTYPE_p_CLoginProvider ditto_auth_client_make_login_provider(SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_unsigned_int__void on_authentication_required) {
    long cPtr = dittoffiJNI.ditto_auth_client_make_login_provider(SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_unsigned_int__void.getCPtr(on_authentication_required));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CLoginProvider(cPtr, false);
  }

  public static String ditto_auth_client_user_id(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_auth_client_user_id(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static void ditto_auth_login_provider_free(SWIGTYPE_p_CLoginProvider login_provider) {
    dittoffiJNI.ditto_auth_login_provider_free(SWIGTYPE_p_CLoginProvider.getCPtr(login_provider));
  }

  public static void ditto_auth_set_login_provider(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_CLoginProvider login_provider) {
    dittoffiJNI.ditto_auth_set_login_provider(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_CLoginProvider.getCPtr(login_provider));
  }

  /**
   * Takes a Java byte array, not an address, and hands it to the call as given; the string variant
   * below does the same with a Java String.
   */
  public static void ditto_c_bytes_free(byte[] ptr) {
    dittoffiJNI.ditto_c_bytes_free(ptr);
  }

  public static void ditto_c_string_free(String ptr) {
    dittoffiJNI.ditto_c_string_free(ptr);
  }

  /**
   * Takes the SWIGTYPE_p_DittoCancellable type that ditto_change_passphrase returns.
   */
  public static void ditto_cancel(SWIGTYPE_p_DittoCancellable handle) {
    dittoffiJNI.ditto_cancel(SWIGTYPE_p_DittoCancellable.getCPtr(handle));
  }

  /**
   * cancellation_token_id is a BigInteger so the full unsigned 64-bit range fits; the result is a
   * plain Java long returned as is.
   */
  public static long ditto_cancel_resolve_attachment(SWIGTYPE_p_CDitto ditto, byte[] id, BigInteger cancellation_token_id) {
    return dittoffiJNI.ditto_cancel_resolve_attachment(SWIGTYPE_p_CDitto.getCPtr(ditto), id, cancellation_token_id);
  }

  /**
   * Takes bytes plus a path and accessor type with no document involved;
   * ditto_document_get_cbor_with_path_type has the same path and typ parameters but reads from a
   * CDocument.
   */
  public static CBORPathResult_t ditto_cbor_get_cbor_with_path_type(byte[] cbor, String path_ptr, PathAccessorType_t typ) {
    return new CBORPathResult_t(dittoffiJNI.ditto_cbor_get_cbor_with_path_type(cbor, path_ptr, typ.swigValue()), true);
  }

  /**
   * param, new_passphrase and validation_identifier pass as Strings, user_data and on_complete as
   * addresses, and error_code as a SWIGTYPE_p_DittoErrorCode pointer rather than an int. The
   * DittoCancellable returned, or null on zero, is the type ditto_cancel takes.
   */
  public static SWIGTYPE_p_DittoCancellable ditto_change_passphrase(String param, String new_passphrase, String validation_identifier, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_complete, SWIGTYPE_p_DittoErrorCode error_code) {
    long cPtr = dittoffiJNI.ditto_change_passphrase(param, new_passphrase, validation_identifier, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_complete), SWIGTYPE_p_DittoErrorCode.getCPtr(error_code));
    return (cPtr == 0) ? null : new SWIGTYPE_p_DittoCancellable(cPtr, false);
  }

  /**
   * Separate clear methods exist for v1, v2 and v3, matching the presence register methods; each
   * takes only the CDitto.
   */
  public static void ditto_clear_presence_callback(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_clear_presence_callback(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static void ditto_clear_presence_v1_callback(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_clear_presence_v1_callback(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static void ditto_clear_presence_v2_callback(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_clear_presence_v2_callback(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static void ditto_clear_presence_v3_callback(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_clear_presence_v3_callback(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Returns an int; dittoffi_try_collection takes the same two arguments and returns a
   * dittoffi_result_void_t instead.
   */
  public static int ditto_collection(SWIGTYPE_p_CDitto ditto, String collection_name) {
    return dittoffiJNI.ditto_collection(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name);
  }

  /**
   * Evicts one document under a write transaction and returns a BoolResult_t;
   * ditto_collection_remove has the identical parameter list.
   */
  public static BoolResult_t ditto_collection_evict(SWIGTYPE_p_CDitto ditto, String collection_name, SWIGTYPE_p_CWriteTransaction txn, byte[] doc_id) {
    return new BoolResult_t(dittoffiJNI.ditto_collection_evict(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), doc_id), true);
  }

  /**
   * The parameter is named ptr here but is the same SWIGTYPE_p_CDitto unwrapped with getCPtr;
   * doc_ids is a slice_ref proxy passed as both address and object.
   */
  public static DocIdsResult_t ditto_collection_evict_by_ids(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, slice_ref_slice_boxed_uint8_t doc_ids) {
    return new DocIdsResult_t(dittoffiJNI.ditto_collection_evict_by_ids(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids), true);
  }

  public static DocIdsResult_t ditto_collection_evict_query_str(SWIGTYPE_p_CDitto ditto, String collection_name, SWIGTYPE_p_CWriteTransaction txn, String query, byte[] query_args, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new DocIdsResult_t(dittoffiJNI.ditto_collection_evict_query_str(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), query, query_args, order_by_params, order_by_params_length, page_size), true);
  }

  /**
   * query_string and query are both Strings in neighbouring positions, so the compiler cannot
   * catch them being swapped at a call site.
   */
  public static DocumentsResult_t ditto_collection_exec_query_str(SWIGTYPE_p_CDitto ditto, String query_string, SWIGTYPE_p_CWriteTransaction txn, String query, byte[] query_args, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new DocumentsResult_t(dittoffiJNI.ditto_collection_exec_query_str(SWIGTYPE_p_CDitto.getCPtr(ditto), query_string, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), query, query_args, order_by_params, order_by_params_length, page_size), true);
  }

  /**
   * Reads several documents by id under a read transaction, while the evict and remove by-ids
   * methods take a write transaction.
   */
  public static DocumentsIdsResult_t ditto_collection_find_by_ids(SWIGTYPE_p_CDitto ditto, String collection_name, slice_ref_slice_boxed_uint8_t doc_ids, SWIGTYPE_p_CReadTransaction txn) {
    return new DocumentsIdsResult_t(dittoffiJNI.ditto_collection_find_by_ids(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids, SWIGTYPE_p_CReadTransaction.getCPtr(txn)), true);
  }

  public static DocumentResult_t ditto_collection_get(SWIGTYPE_p_CDitto ditto, String collection_name, byte[] doc_id, SWIGTYPE_p_CReadTransaction txn) {
    return new DocumentResult_t(dittoffiJNI.ditto_collection_get(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, doc_id, SWIGTYPE_p_CReadTransaction.getCPtr(txn)), true);
  }

  /**
   * Same as ditto_collection_get except the lookup runs under a write transaction, so reads inside
   * an open write go through this method.
   */
  public static DocumentResult_t ditto_collection_get_with_write_transaction(SWIGTYPE_p_CDitto ditto, String collection_name, byte[] doc_id, SWIGTYPE_p_CWriteTransaction txn) {
    return new DocumentResult_t(dittoffiJNI.ditto_collection_get_with_write_transaction(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, doc_id, SWIGTYPE_p_CWriteTransaction.getCPtr(txn)), true);
  }

  /**
   * write_strategy is converted with swigValue, so a null strategy throws before the call; id is a
   * plain String.
   */
  public static DocIdResult_t ditto_collection_insert_value(SWIGTYPE_p_CDitto ditto, String collection_name, byte[] cbor_ptr, WriteStrategyRs_t write_strategy, String id, SWIGTYPE_p_CWriteTransaction txn) {
    return new DocIdResult_t(dittoffiJNI.ditto_collection_insert_value(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, cbor_ptr, write_strategy.swigValue(), id, SWIGTYPE_p_CWriteTransaction.getCPtr(txn)), true);
  }

  public static BoolResult_t ditto_collection_remove(SWIGTYPE_p_CDitto ditto, String collection_name, SWIGTYPE_p_CWriteTransaction txn, byte[] doc_id) {
    return new BoolResult_t(dittoffiJNI.ditto_collection_remove(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), doc_id), true);
  }

  public static DocIdsResult_t ditto_collection_remove_by_ids(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, slice_ref_slice_boxed_uint8_t doc_ids) {
    return new DocIdsResult_t(dittoffiJNI.ditto_collection_remove_by_ids(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids), true);
  }

  public static DocIdsResult_t ditto_collection_remove_query_str(SWIGTYPE_p_CDitto ditto, String collection_name, SWIGTYPE_p_CWriteTransaction txn, String query, byte[] query_args, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new DocIdsResult_t(dittoffiJNI.ditto_collection_remove_query_str(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), query, query_args, order_by_params, order_by_params_length, page_size), true);
  }

  public static int ditto_collection_update(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, SWIGTYPE_p_CDocument doc) {
    return dittoffiJNI.ditto_collection_update(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), SWIGTYPE_p_CDocument.getCPtr(doc));
  }

  /**
   * Updates several documents at once; docs is a Vec_CDocument_ptr_t proxy passed as address and
   * object, while the single-document version takes one SWIGTYPE_p_CDocument.
   */
  public static int ditto_collection_update_multiple(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, Vec_CDocument_ptr_t docs) {
    return dittoffiJNI.ditto_collection_update_multiple(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), Vec_CDocument_ptr_t.getCPtr(docs), docs);
  }

  public static int ditto_disable_sync_with_v3(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_disable_sync_with_v3(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * group_type is a Java short, signed 16-bit, so it ranges from -32768 to 32767;
   * ditto_register_disk_usage_callback takes the same short.
   */
  public static byte[] ditto_disk_usage(SWIGTYPE_p_CDitto ditto, short group_type) {
    return dittoffiJNI.ditto_disk_usage(SWIGTYPE_p_CDitto.getCPtr(ditto), group_type);
  }

  public static byte[] ditto_document_cbor(SWIGTYPE_p_CDocument document) {
    return dittoffiJNI.ditto_document_cbor(SWIGTYPE_p_CDocument.getCPtr(document));
  }

  public static void ditto_document_free(SWIGTYPE_p_CDocument doc) {
    dittoffiJNI.ditto_document_free(SWIGTYPE_p_CDocument.getCPtr(doc));
  }

  public static CBORPathResult_t ditto_document_get_cbor_with_path_type(SWIGTYPE_p_CDocument document, String path, PathAccessorType_t typ) {
    return new CBORPathResult_t(dittoffiJNI.ditto_document_get_cbor_with_path_type(SWIGTYPE_p_CDocument.getCPtr(document), path, typ.swigValue()), true);
  }

  public static byte[] ditto_document_id(SWIGTYPE_p_CDocument doc) {
    return dittoffiJNI.ditto_document_id(SWIGTYPE_p_CDocument.getCPtr(doc));
  }

  public static String ditto_document_id_query_compatible(byte[] doc_id, StringPrimitiveFormat_t format) {
    return dittoffiJNI.ditto_document_id_query_compatible(doc_id, format.swigValue());
  }

  /**
   * The increment is a double, so fractional and negative values pass through; the returned int is
   * not interpreted here.
   */
  public static int ditto_document_increment_counter(SWIGTYPE_p_CDocument document, String path, double value) {
    return dittoffiJNI.ditto_document_increment_counter(SWIGTYPE_p_CDocument.getCPtr(document), path, value);
  }

  public static int ditto_document_remove(SWIGTYPE_p_CDocument document, String path) {
    return dittoffiJNI.ditto_document_remove(SWIGTYPE_p_CDocument.getCPtr(document), path);
  }

  public static int ditto_document_set_cbor(SWIGTYPE_p_CDocument document, String path, byte[] value) {
    return dittoffiJNI.ditto_document_set_cbor(SWIGTYPE_p_CDocument.getCPtr(document), path, value);
  }

  /**
   * Like ditto_document_set_cbor with an added timestamp, a Java long forwarded unchecked.
   */
  public static int ditto_document_set_cbor_with_timestamp(SWIGTYPE_p_CDocument document, String path, byte[] value, long timestamp) {
    return dittoffiJNI.ditto_document_set_cbor_with_timestamp(SWIGTYPE_p_CDocument.getCPtr(document), path, value, timestamp);
  }

  public static int ditto_document_update(SWIGTYPE_p_CDocument ptr, byte[] cbor) {
    return dittoffiJNI.ditto_document_update(SWIGTYPE_p_CDocument.getCPtr(ptr), cbor);
  }

  /**
   * Takes a Java array of document wrappers directly with no separate length, unlike the order-by
   * methods that pass an array and its length apart.
   */
  public static U64Result_t ditto_documents_hash(SWIGTYPE_p_CDocument[] documents) {
    return new U64Result_t(dittoffiJNI.ditto_documents_hash(documents), true);
  }

  public static BoxedCharPtrResult_t ditto_documents_hash_mnemonic(SWIGTYPE_p_CDocument[] documents) {
    return new BoxedCharPtrResult_t(dittoffiJNI.ditto_documents_hash_mnemonic(documents), true);
  }

  /**
   * Neither method takes an argument, so whatever message they return comes from the call alone.
   */
  public static String ditto_error_message() {
    return dittoffiJNI.ditto_error_message();
  }

  public static String ditto_error_message_peek() {
    return dittoffiJNI.ditto_error_message_peek();
  }

  /**
   * Returns the new CDitto or null on a zero address; error_code is a pointer, not a value, so the
   * caller supplies a SWIGTYPE_p_DittoErrorCode wrapper.
   */
  public static SWIGTYPE_p_CDitto ditto_experimental_make_with_passphrase(String app_id, SWIGTYPE_p_CIdentityConfig identity_config, HistoryTracking_t enable_disable_history_tracking, String passphrase, SWIGTYPE_p_DittoErrorCode error_code) {
    long cPtr = dittoffiJNI.ditto_experimental_make_with_passphrase(app_id, SWIGTYPE_p_CIdentityConfig.getCPtr(identity_config), enable_disable_history_tracking.swigValue(), passphrase, SWIGTYPE_p_DittoErrorCode.getCPtr(error_code));
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDitto(cPtr, false);
  }

  public static void ditto_free(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_free(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Takes the SWIGTYPE_p_AttachmentHandle type that ditto_get_complete_attachment_data and
   * ditto_get_complete_attachment_path also take.
   */
  public static void ditto_free_attachment_handle(SWIGTYPE_p_AttachmentHandle attachment_handle) {
    dittoffiJNI.ditto_free_attachment_handle(SWIGTYPE_p_AttachmentHandle.getCPtr(attachment_handle));
  }

  public static void ditto_free_indices(slice_boxed_size_t v) {
    dittoffiJNI.ditto_free_indices(slice_boxed_size_t.getCPtr(v), v);
  }

  public static AttachmentHandleResult_t ditto_get_attachment_status(SWIGTYPE_p_CDitto ditto, byte[] attachment_id) {
    return new AttachmentHandleResult_t(dittoffiJNI.ditto_get_attachment_status(SWIGTYPE_p_CDitto.getCPtr(ditto), attachment_id), true);
  }

  public static CollectionNamesResult_t ditto_get_collection_names(SWIGTYPE_p_CDitto ditto) {
    return new CollectionNamesResult_t(dittoffiJNI.ditto_get_collection_names(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
  }

  public static AttachmentDataResult_t ditto_get_complete_attachment_data(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_AttachmentHandle attachment_handle) {
    return new AttachmentDataResult_t(dittoffiJNI.ditto_get_complete_attachment_data(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_AttachmentHandle.getCPtr(attachment_handle)), true);
  }

  public static String ditto_get_complete_attachment_path(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_AttachmentHandle attachment_handle) {
    return dittoffiJNI.ditto_get_complete_attachment_path(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_AttachmentHandle.getCPtr(attachment_handle));
  }

  public static String ditto_get_sdk_version() {
    return dittoffiJNI.ditto_get_sdk_version();
  }

  public static IdentityConfigResult_t ditto_identity_config_make_manual(String app_id) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_manual(app_id), true);
  }

  /**
   * The identity config makers each return an IdentityConfigResult_t; the site_id arguments of the
   * offline playground and shared key versions are BigInteger for the unsigned range.
   */
  public static IdentityConfigResult_t ditto_identity_config_make_manual_v0(String app_id) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_manual_v0(app_id), true);
  }

  public static IdentityConfigResult_t ditto_identity_config_make_offline_playground(String app_id, BigInteger site_id) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_offline_playground(app_id, site_id), true);
  }

  public static IdentityConfigResult_t ditto_identity_config_make_online_playground(String app_id, String playground_token, String cloud_sync_url) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_online_playground(app_id, playground_token, cloud_sync_url), true);
  }

  public static IdentityConfigResult_t ditto_identity_config_make_online_with_authentication(String app_id, String auth_url) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_online_with_authentication(app_id, auth_url), true);
  }

  public static IdentityConfigResult_t ditto_identity_config_make_shared_key(String app_id, String shared_key, BigInteger site_id) {
    return new IdentityConfigResult_t(dittoffiJNI.ditto_identity_config_make_shared_key(app_id, shared_key, site_id), true);
  }

  /**
   * Converts both platform and language with swigValue, left to right; either being null throws
   * before the version string is forwarded.
   */
  public static void ditto_init_sdk_version(Platform_t platform, Language_t language, String version) {
    dittoffiJNI.ditto_init_sdk_version(platform.swigValue(), language.swigValue(), version);
  }

  /**
   * sensor_type is a uint8_8_array_t proxy passed as both address and object; data is a long and
   * extra a byte array.
   */
  public static int ditto_insert_timeseries_event(SWIGTYPE_p_CDitto ditto, uint8_8_array_t sensor_type, long data, String metadata, byte[] extra, SWIGTYPE_p_CWriteTransaction txn) {
    return dittoffiJNI.ditto_insert_timeseries_event(SWIGTYPE_p_CDitto.getCPtr(ditto), uint8_8_array_t.getCPtr(sensor_type), sensor_type, data, metadata, extra, SWIGTYPE_p_CWriteTransaction.getCPtr(txn));
  }

  public static void ditto_invalidate_tcp_listeners(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_invalidate_tcp_listeners(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static boolean ditto_is_encrypted(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_is_encrypted(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Registers a live query and returns an I64Result_t. dittoffi_try_register_store_observer takes
   * this exact parameter list and returns a dittoffi_result_int64_t instead.
   */
  public static I64Result_t ditto_live_query_register_str(SWIGTYPE_p_CDitto ditto, String query_string, String query, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size, LiveQueryAvailability_t perform_initial_observation, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_ctx_destroyed, SWIGTYPE_p_f_p_void__void on_ctx_ready, SWIGTYPE_p_f_p_void_c_cb_params__void callback) {
    return new I64Result_t(dittoffiJNI.ditto_live_query_register_str(SWIGTYPE_p_CDitto.getCPtr(ditto), query_string, query, cbor, order_by_params, order_by_params_length, page_size, perform_initial_observation.swigValue(), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_ready), SWIGTYPE_p_f_p_void_c_cb_params__void.getCPtr(callback)), true);
  }

  public static void ditto_live_query_signal_available_next(SWIGTYPE_p_CDitto ditto, long live_query_id) {
    dittoffiJNI.ditto_live_query_signal_available_next(SWIGTYPE_p_CDitto.getCPtr(ditto), live_query_id);
  }

  /**
   * live_query_id is a Java long matching the id taken by the signal and stop methods; this one
   * returns an int, whereas dittoffi_try_live_query_start returns a result struct.
   */
  public static int ditto_live_query_start(SWIGTYPE_p_CDitto ditto, long live_query_id) {
    return dittoffiJNI.ditto_live_query_start(SWIGTYPE_p_CDitto.getCPtr(ditto), live_query_id);
  }

  public static void ditto_live_query_stop(SWIGTYPE_p_CDitto ditto, long live_query_id) {
    dittoffiJNI.ditto_live_query_stop(SWIGTYPE_p_CDitto.getCPtr(ditto), live_query_id);
  }

  public static DocIdResult_t ditto_live_query_webhook_register_str(SWIGTYPE_p_CDitto ditto, String collection_name, String query, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size, String url) {
    return new DocIdResult_t(dittoffiJNI.ditto_live_query_webhook_register_str(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, query, order_by_params, order_by_params_length, page_size, url), true);
  }

  /**
   * Converts level with swigValue and forwards location as a String.
   */
  public static void ditto_log(CLogLevel_t level, String location) {
    dittoffiJNI.ditto_log(level.swigValue(), location);
  }

  public static void ditto_logger_emoji_headings_enabled(boolean emoji_headings_enabled) {
    dittoffiJNI.ditto_logger_emoji_headings_enabled(emoji_headings_enabled);
  }

  /**
   * Getter paired with the setter above; the setters here return nothing, so the current value is
   * read back only through the _get methods.
   */
  public static boolean ditto_logger_emoji_headings_enabled_get() {
    return dittoffiJNI.ditto_logger_emoji_headings_enabled_get();
  }

  public static void ditto_logger_enabled(boolean enabled) {
    dittoffiJNI.ditto_logger_enabled(enabled);
  }

  public static boolean ditto_logger_enabled_get() {
    return dittoffiJNI.ditto_logger_enabled_get();
  }

  public static void ditto_logger_init() {
    dittoffiJNI.ditto_logger_init();
  }

  public static void ditto_logger_minimum_log_level(CLogLevel_t min_log_level) {
    dittoffiJNI.ditto_logger_minimum_log_level(min_log_level.swigValue());
  }

  /**
   * The int from the call goes through swigToEnum, so a value with no matching CLogLevel_t
   * constant is handled there rather than here.
   */
  public static CLogLevel_t ditto_logger_minimum_log_level_get() {
    return CLogLevel_t.swigToEnum(dittoffiJNI.ditto_logger_minimum_log_level_get());
  }

  public static void ditto_logger_set_custom_log_cb(SWIGTYPE_p_f_enum_CLogLevel_p_char__void callback) {
    dittoffiJNI.ditto_logger_set_custom_log_cb(SWIGTYPE_p_f_enum_CLogLevel_p_char__void.getCPtr(callback));
  }

  /**
   * Returns a Java byte, signed from -128 to 127, passed through unchanged.
   */
  public static byte ditto_logger_set_log_file(String path) {
    return dittoffiJNI.ditto_logger_set_log_file(path);
  }

  /**
   * Returns the new CDitto or null on a zero address; dittoffi_make_with_transport_config_mode
   * adds a transport_config_mode enum to these three arguments.
   */
  public static SWIGTYPE_p_CDitto ditto_make(String maybe_app_id, SWIGTYPE_p_CIdentityConfig identity_config, HistoryTracking_t enable_disable_history_tracking) {
    long cPtr = dittoffiJNI.ditto_make(maybe_app_id, SWIGTYPE_p_CIdentityConfig.getCPtr(identity_config), enable_disable_history_tracking.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDitto(cPtr, false);
  }

  /**
   * out_attachment is the same CAttachment_t proxy type get_id takes, passed as address and
   * object; the result is a plain long.
   */
  public static long ditto_new_attachment_from_bytes(SWIGTYPE_p_CDitto ditto, byte[] bytes, CAttachment_t out_attachment) {
    return dittoffiJNI.ditto_new_attachment_from_bytes(SWIGTYPE_p_CDitto.getCPtr(ditto), bytes, CAttachment_t.getCPtr(out_attachment), out_attachment);
  }

  /**
   * op is converted with swigValue; otherwise this matches the bytes version with a source path in
   * place of the byte array.
   */
  public static long ditto_new_attachment_from_file(SWIGTYPE_p_CDitto ditto, String src_path, AttachmentFileOperation_t op, CAttachment_t out_attachment) {
    return dittoffiJNI.ditto_new_attachment_from_file(SWIGTYPE_p_CDitto.getCPtr(ditto), src_path, op.swigValue(), CAttachment_t.getCPtr(out_attachment), out_attachment);
  }

  public static String ditto_presence_v1(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_presence_v1(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static String ditto_presence_v2(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_presence_v2(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static String ditto_presence_v3(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_presence_v3(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * keys and values are two parallel String arrays passed as given; nothing here checks that their
   * lengths agree.
   */
  public static U64Result_t ditto_queries_hash(SWIGTYPE_p_CDitto ditto, String[] keys, String[] values) {
    return new U64Result_t(dittoffiJNI.ditto_queries_hash(SWIGTYPE_p_CDitto.getCPtr(ditto), keys, values), true);
  }

  public static BoxedCharPtrResult_t ditto_queries_hash_mnemonic(SWIGTYPE_p_CDitto ditto, String[] keys, String[] values) {
    return new BoxedCharPtrResult_t(dittoffiJNI.ditto_queries_hash_mnemonic(SWIGTYPE_p_CDitto.getCPtr(ditto), keys, values), true);
  }

  /**
   * Returns a CReadTransactionResult_t; ditto_read_transaction_free takes a bare
   * SWIGTYPE_p_CReadTransaction.
   */
  public static CReadTransactionResult_t ditto_read_transaction(SWIGTYPE_p_CDitto ditto) {
    return new CReadTransactionResult_t(dittoffiJNI.ditto_read_transaction(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
  }

  public static void ditto_read_transaction_free(SWIGTYPE_p_CReadTransaction txn) {
    dittoffiJNI.ditto_read_transaction_free(SWIGTYPE_p_CReadTransaction.getCPtr(txn));
  }

  /**
   * Returns the observer or null on a zero address; ditto_release_disk_usage_callback takes the
   * same SWIGTYPE_p_DiskUsageObserver type back.
   */
  public static SWIGTYPE_p_DiskUsageObserver ditto_register_disk_usage_callback(SWIGTYPE_p_CDitto ditto, short group_type, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_slice_ref_uint8__void provide_bytes_callback) {
    long cPtr = dittoffiJNI.ditto_register_disk_usage_callback(SWIGTYPE_p_CDitto.getCPtr(ditto), group_type, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_slice_ref_uint8__void.getCPtr(provide_bytes_callback));
    return (cPtr == 0) ? null : new SWIGTYPE_p_DiskUsageObserver(cPtr, false);
  }

  /**
   * The two v3 registrations differ only in callback type:
   * SWIGTYPE_p_f_p_void_p_q_const__char__void here versus SWIGTYPE_p_f_p_void_p_char__void in the
   * _owned variant.
   */
  public static void ditto_register_presence_callback_v3(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_p_q_const__char__void callback) {
    dittoffiJNI.ditto_register_presence_callback_v3(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(callback));
  }

  public static void ditto_register_presence_callback_v3_owned(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_p_char__void callback) {
    dittoffiJNI.ditto_register_presence_callback_v3_owned(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_p_char__void.getCPtr(callback));
  }

  public static void ditto_register_presence_v1_callback(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_p_q_const__char__void callback) {
    dittoffiJNI.ditto_register_presence_v1_callback(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(callback));
  }

  public static void ditto_register_presence_v2_callback(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_p_q_const__char__void callback) {
    dittoffiJNI.ditto_register_presence_v2_callback(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_p_q_const__char__void.getCPtr(callback));
  }

  public static void ditto_register_transport_condition_changed_callback(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_enum_ConditionSource_enum_TransportCondition__void callback) {
    dittoffiJNI.ditto_register_transport_condition_changed_callback(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_enum_ConditionSource_enum_TransportCondition__void.getCPtr(callback));
  }

  public static void ditto_release_disk_usage_callback(SWIGTYPE_p_DiskUsageObserver observer) {
    dittoffiJNI.ditto_release_disk_usage_callback(SWIGTYPE_p_DiskUsageObserver.getCPtr(observer));
  }

  /**
   * Takes the same seven parameters as ditto_add_subscription, so removal is requested with the
   * same collection, query, cbor, ordering, length and page size.
   */
  public static int ditto_remove_subscription(SWIGTYPE_p_CDitto ditto, String collection, String query, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return dittoffiJNI.ditto_remove_subscription(SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query, cbor, order_by_params, order_by_params_length, page_size);
  }

  /**
   * Passes five function pointers plus user_data as bare addresses; the id stays a byte array and
   * the result is a CancelTokenResult_t.
   */
  public static CancelTokenResult_t ditto_resolve_attachment(SWIGTYPE_p_CDitto ditto, byte[] id, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_context_destroyed, SWIGTYPE_p_f_p_void__void on_context_ready, SWIGTYPE_p_f_p_void_p_AttachmentHandle__void on_completion, SWIGTYPE_p_f_p_void_unsigned_long_long_unsigned_long_long__void on_progress, SWIGTYPE_p_f_p_void__void on_cancellation) {
    return new CancelTokenResult_t(dittoffiJNI.ditto_resolve_attachment(SWIGTYPE_p_CDitto.getCPtr(ditto), id, SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_context_ready), SWIGTYPE_p_f_p_void_p_AttachmentHandle__void.getCPtr(on_completion), SWIGTYPE_p_f_p_void_unsigned_long_long_unsigned_long_long__void.getCPtr(on_progress), SWIGTYPE_p_f_p_void__void.getCPtr(on_cancellation)), true);
  }

  public static long ditto_run_garbage_collection(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_run_garbage_collection(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static boolean ditto_sdk_transports_android_is_inited() {
    return dittoffiJNI.ditto_sdk_transports_android_is_inited();
  }

  public static String ditto_sdk_transports_android_missing_permissions() {
    return dittoffiJNI.ditto_sdk_transports_android_missing_permissions();
  }

  /**
   * Returns a void pointer wrapper or null on zero;
   * ditto_sdk_transports_android_missing_permissions above returns a String instead.
   */
  public static SWIGTYPE_p_void ditto_sdk_transports_android_missing_permissions_jni_array() {
    long cPtr = dittoffiJNI.ditto_sdk_transports_android_missing_permissions_jni_array();
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static void ditto_sdk_transports_android_shutdown() {
    dittoffiJNI.ditto_sdk_transports_android_shutdown();
  }

  public static String ditto_sdk_transports_error_description(DittoSdkTransportsError_t self) {
    return dittoffiJNI.ditto_sdk_transports_error_description(self.swigValue());
  }

  public static void ditto_sdk_transports_error_free(SWIGTYPE_p_DittoSdkTransportsError error) {
    dittoffiJNI.ditto_sdk_transports_error_free(SWIGTYPE_p_DittoSdkTransportsError.getCPtr(error));
  }

  /**
   * Returns a transports error cell or null on zero. That SWIGTYPE_p_DittoSdkTransportsError type
   * is what ditto_sdk_transports_init, ditto_sdk_transports_error_value and
   * ditto_sdk_transports_error_free take.
   */
  public static SWIGTYPE_p_DittoSdkTransportsError ditto_sdk_transports_error_new() {
    long cPtr = dittoffiJNI.ditto_sdk_transports_error_new();
    return (cPtr == 0) ? null : new SWIGTYPE_p_DittoSdkTransportsError(cPtr, false);
  }

  /**
   * The int read from the cell passes through swigToEnum; ditto_sdk_transports_error_description
   * takes that enum back.
   */
  public static DittoSdkTransportsError_t ditto_sdk_transports_error_value(SWIGTYPE_p_DittoSdkTransportsError error) {
    return DittoSdkTransportsError_t.swigToEnum(dittoffiJNI.ditto_sdk_transports_error_value(SWIGTYPE_p_DittoSdkTransportsError.getCPtr(error)));
  }

  public static boolean ditto_sdk_transports_init(SWIGTYPE_p_DittoSdkTransportsError error) {
    return dittoffiJNI.ditto_sdk_transports_init(SWIGTYPE_p_DittoSdkTransportsError.getCPtr(error));
  }

  /**
   * Both jvm and android_context are bare void pointers here, unlike dittoffi_set_android_context,
   * which takes a Java Object.
   */
  public static boolean ditto_sdk_transports_set_android_context(SWIGTYPE_p_void jvm, SWIGTYPE_p_void android_context) {
    return dittoffiJNI.ditto_sdk_transports_set_android_context(SWIGTYPE_p_void.getCPtr(jvm), SWIGTYPE_p_void.getCPtr(android_context));
  }

  /**
   * Returns a String rather than a status, so the caller gets the call's reply text directly.
   */
  public static String ditto_set_device_name(SWIGTYPE_p_CDitto ditto, String device_name) {
    return dittoffiJNI.ditto_set_device_name(SWIGTYPE_p_CDitto.getCPtr(ditto), device_name);
  }

  public static void ditto_shutdown(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.ditto_shutdown(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static boolean ditto_small_peer_info_get_is_enabled(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_small_peer_info_get_is_enabled(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static String ditto_small_peer_info_get_metadata(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_small_peer_info_get_metadata(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Converts the returned int with swigToEnum; the setter below converts the enum back with
   * swigValue.
   */
  public static DittoSmallPeerInfoSyncScope_t ditto_small_peer_info_get_sync_scope(SWIGTYPE_p_CDitto ditto) {
    return DittoSmallPeerInfoSyncScope_t.swigToEnum(dittoffiJNI.ditto_small_peer_info_get_sync_scope(SWIGTYPE_p_CDitto.getCPtr(ditto)));
  }

  public static void ditto_small_peer_info_set_enabled(SWIGTYPE_p_CDitto ditto, boolean enabled) {
    dittoffiJNI.ditto_small_peer_info_set_enabled(SWIGTYPE_p_CDitto.getCPtr(ditto), enabled);
  }

  /**
   * The metadata setter returns an int, while the sync scope and enabled setters return nothing.
   */
  public static int ditto_small_peer_info_set_metadata(SWIGTYPE_p_CDitto ditto, String metadata_ptr) {
    return dittoffiJNI.ditto_small_peer_info_set_metadata(SWIGTYPE_p_CDitto.getCPtr(ditto), metadata_ptr);
  }

  public static void ditto_small_peer_info_set_sync_scope(SWIGTYPE_p_CDitto ditto, DittoSmallPeerInfoSyncScope_t sync_scope) {
    dittoffiJNI.ditto_small_peer_info_set_sync_scope(SWIGTYPE_p_CDitto.getCPtr(ditto), sync_scope.swigValue());
  }

  public static void ditto_sparse_vec_documents_free(Vec_CDocument_ptr_t ptr) {
    dittoffiJNI.ditto_sparse_vec_documents_free(Vec_CDocument_ptr_t.getCPtr(ptr), ptr);
  }

  /**
   * rssi is a float and is_connectable a boolean; both byte arrays are forwarded as given, so
   * either may be empty.
   */
  public static void ditto_transports_ble_advertisement_heard(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent event, uint8_16_array_t id, byte[] raw_advertisement_data, boolean is_connectable, byte[] manufacturer_data, float rssi) {
    dittoffiJNI.ditto_transports_ble_advertisement_heard(SWIGTYPE_p_TransportHandle_BleClientPlatformEvent.getCPtr(event), uint8_16_array_t.getCPtr(id), id, raw_advertisement_data, is_connectable, manufacturer_data, rssi);
  }

  public static String ditto_transports_diagnostics(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.ditto_transports_diagnostics(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static int ditto_unregister_and_free_legacy_subscription(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_LegacySubscriptionHandle handle) {
    return dittoffiJNI.ditto_unregister_and_free_legacy_subscription(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_LegacySubscriptionHandle.getCPtr(handle));
  }

  /**
   * out_msg is a slice_boxed_uint8_t proxy passed as both address and object; the result is a
   * plain long.
   */
  public static long ditto_validate_document_id(byte[] bytes, slice_boxed_uint8_t out_msg) {
    return dittoffiJNI.ditto_validate_document_id(bytes, slice_boxed_uint8_t.getCPtr(out_msg), out_msg);
  }

  public static void ditto_vec_char_ptr_free(Vec_char_ptr_t v) {
    dittoffiJNI.ditto_vec_char_ptr_free(Vec_char_ptr_t.getCPtr(v), v);
  }

  public static void ditto_vec_slice_boxed_uint8_t_free(Vec_slice_boxed_uint8_t v) {
    dittoffiJNI.ditto_vec_slice_boxed_uint8_t_free(Vec_slice_boxed_uint8_t.getCPtr(v), v);
  }

  /**
   * error is a SWIGTYPE_p_p_char, the type new_Ditto_StringHandle returns; the int result goes
   * through swigToEnum.
   */
  public static LicenseVerificationResult_t ditto_verify_license(SWIGTYPE_p_CDitto ditto, String license, SWIGTYPE_p_p_char error) {
    return LicenseVerificationResult_t.swigToEnum(dittoffiJNI.ditto_verify_license(SWIGTYPE_p_CDitto.getCPtr(ditto), license, SWIGTYPE_p_p_char.getCPtr(error)));
  }

  public static void ditto_wifi_aware_client_free_handle(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent handle) {
    dittoffiJNI.ditto_wifi_aware_client_free_handle(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(handle));
  }

  /**
   * The go offline and go online requests take only the event handle; the server-side pair below
   * has the same shape.
   */
  public static void ditto_wifi_aware_client_go_offline_request(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event) {
    dittoffiJNI.ditto_wifi_aware_client_go_offline_request(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event));
  }

  public static void ditto_wifi_aware_client_go_online_request(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event) {
    dittoffiJNI.ditto_wifi_aware_client_go_online_request(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event));
  }

  /**
   * port is an int forwarded without range checks, together with two String endpoint values.
   */
  public static void ditto_wifi_aware_client_network_did_create(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event, String peer_service_endpoint, String service_identifier, int port) {
    dittoffiJNI.ditto_wifi_aware_client_network_did_create(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event), peer_service_endpoint, service_identifier, port);
  }

  public static void ditto_wifi_aware_client_peer_appeared(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event, String name) {
    dittoffiJNI.ditto_wifi_aware_client_peer_appeared(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event), name);
  }

  public static void ditto_wifi_aware_client_peer_did_not_connect(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event, String service_endpoint) {
    dittoffiJNI.ditto_wifi_aware_client_peer_did_not_connect(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event), service_endpoint);
  }

  public static void ditto_wifi_aware_client_peer_disappeared(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event, String name) {
    dittoffiJNI.ditto_wifi_aware_client_peer_disappeared(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event), name);
  }

  public static void ditto_wifi_aware_client_scanning_state_changed(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.ditto_wifi_aware_client_scanning_state_changed(SWIGTYPE_p_TransportHandle_WifiAwareClientPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  public static void ditto_wifi_aware_server_advertising_state_changed(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.ditto_wifi_aware_server_advertising_state_changed(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  /**
   * Releases the handle that ditto_add_wifi_aware_server_advertiser returns; the wrapper is not
   * cleared here.
   */
  public static void ditto_wifi_aware_server_free_handle(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent handle) {
    dittoffiJNI.ditto_wifi_aware_server_free_handle(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent.getCPtr(handle));
  }

  public static void ditto_wifi_aware_server_go_offline_request(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent event) {
    dittoffiJNI.ditto_wifi_aware_server_go_offline_request(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent.getCPtr(event));
  }

  public static void ditto_wifi_aware_server_go_online_request(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent event) {
    dittoffiJNI.ditto_wifi_aware_server_go_online_request(SWIGTYPE_p_TransportHandle_WifiAwareServerPlatformEvent.getCPtr(event));
  }

  /**
   * Returns a CWriteTransactionResult_t; commit, rollback, add_metadata and free take the bare
   * SWIGTYPE_p_CWriteTransaction.
   */
  public static CWriteTransactionResult_t ditto_write_transaction(SWIGTYPE_p_CDitto ditto, String txn_name) {
    return new CWriteTransactionResult_t(dittoffiJNI.ditto_write_transaction(SWIGTYPE_p_CDitto.getCPtr(ditto), txn_name), true);
  }

  public static int ditto_write_transaction_add_metadata(SWIGTYPE_p_CWriteTransaction ptr, byte[] cbor_bytes) {
    return dittoffiJNI.ditto_write_transaction_add_metadata(SWIGTYPE_p_CWriteTransaction.getCPtr(ptr), cbor_bytes);
  }

  /**
   * Commit and rollback each take both the CDitto and the transaction and return an int.
   */
  public static int ditto_write_transaction_commit(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_CWriteTransaction txn) {
    return dittoffiJNI.ditto_write_transaction_commit(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_CWriteTransaction.getCPtr(txn));
  }

  public static void ditto_write_transaction_free(SWIGTYPE_p_CWriteTransaction txn) {
    dittoffiJNI.ditto_write_transaction_free(SWIGTYPE_p_CWriteTransaction.getCPtr(txn));
  }

  public static int ditto_write_transaction_rollback(SWIGTYPE_p_CDitto ditto, SWIGTYPE_p_CWriteTransaction txn) {
    return dittoffiJNI.ditto_write_transaction_rollback(SWIGTYPE_p_CDitto.getCPtr(ditto), SWIGTYPE_p_CWriteTransaction.getCPtr(txn));
  }

  /**
   * Passes user_data and four function pointers as bare addresses; the auth and refresh callbacks
   * have the SWIGTYPE_p_f_ types that take a CAuthServerAuthRequest or CAuthServerRefreshRequest.
   */
  public static void dittoffi_authentication_register_local_server_backend(SWIGTYPE_p_CDitto ptr, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void context_destroyed, SWIGTYPE_p_f_p_void__void context_ready, SWIGTYPE_p_f_p_void_p_CAuthServerAuthRequest_slice_ref_uint8__void auth_request, SWIGTYPE_p_f_p_void_p_CAuthServerRefreshRequest_slice_ref_uint8__void refresh_request) {
    dittoffiJNI.dittoffi_authentication_register_local_server_backend(SWIGTYPE_p_CDitto.getCPtr(ptr), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(context_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(context_ready), SWIGTYPE_p_f_p_void_p_CAuthServerAuthRequest_slice_ref_uint8__void.getCPtr(auth_request), SWIGTYPE_p_f_p_void_p_CAuthServerRefreshRequest_slice_ref_uint8__void.getCPtr(refresh_request));
  }

  /**
   * The three authentication_status methods all take the same
   * SWIGTYPE_p_dittoffi_authentication_status pointer.
   */
  public static void dittoffi_authentication_status_free(SWIGTYPE_p_dittoffi_authentication_status status) {
    dittoffiJNI.dittoffi_authentication_status_free(SWIGTYPE_p_dittoffi_authentication_status.getCPtr(status));
  }

  public static boolean dittoffi_authentication_status_is_authenticated(SWIGTYPE_p_dittoffi_authentication_status status) {
    return dittoffiJNI.dittoffi_authentication_status_is_authenticated(SWIGTYPE_p_dittoffi_authentication_status.getCPtr(status));
  }

  public static String dittoffi_authentication_status_user_id(SWIGTYPE_p_dittoffi_authentication_status status) {
    return dittoffiJNI.dittoffi_authentication_status_user_id(SWIGTYPE_p_dittoffi_authentication_status.getCPtr(status));
  }

  /**
   * The padding mode is converted with swigValue; dittoffi_try_base64_decode takes the same enum
   * and returns a result struct.
   */
  public static String dittoffi_base64_encode(byte[] input, Base64PaddingMode_t base64_padding_mode) {
    return dittoffiJNI.dittoffi_base64_encode(input, base64_padding_mode.swigValue());
  }

  public static BoolResult_t dittoffi_check_doc_cbor_against_provided_cbor(byte[] doc_cbor, byte[] provided_cbor) {
    return new BoolResult_t(dittoffiJNI.dittoffi_check_doc_cbor_against_provided_cbor(doc_cbor, provided_cbor), true);
  }

  /**
   * decision is converted with swigValue, so a null decision throws before the request address is
   * forwarded.
   */
  public static void dittoffi_connection_request_authorize(SWIGTYPE_p_dittoffi_connection_request self, dittoffi_connection_request_authorization_t decision) {
    dittoffiJNI.dittoffi_connection_request_authorize(SWIGTYPE_p_dittoffi_connection_request.getCPtr(self), decision.swigValue());
  }

  /**
   * The connection type int goes through swigToEnum.
   */
  public static dittoffi_connection_type_t dittoffi_connection_request_connection_type(SWIGTYPE_p_dittoffi_connection_request self) {
    return dittoffi_connection_type_t.swigToEnum(dittoffiJNI.dittoffi_connection_request_connection_type(SWIGTYPE_p_dittoffi_connection_request.getCPtr(self)));
  }

  public static void dittoffi_connection_request_free(SWIGTYPE_p_dittoffi_connection_request connection_request) {
    dittoffiJNI.dittoffi_connection_request_free(SWIGTYPE_p_dittoffi_connection_request.getCPtr(connection_request));
  }

  /**
   * Returns the identity service metadata as bytes; the peer metadata below is likewise a byte
   * array, while the peer key comes as a String.
   */
  public static byte[] dittoffi_connection_request_identity_service_metadata_json(SWIGTYPE_p_dittoffi_connection_request self) {
    return dittoffiJNI.dittoffi_connection_request_identity_service_metadata_json(SWIGTYPE_p_dittoffi_connection_request.getCPtr(self));
  }

  public static String dittoffi_connection_request_peer_key_string(SWIGTYPE_p_dittoffi_connection_request self) {
    return dittoffiJNI.dittoffi_connection_request_peer_key_string(SWIGTYPE_p_dittoffi_connection_request.getCPtr(self));
  }

  public static byte[] dittoffi_connection_request_peer_metadata_json(SWIGTYPE_p_dittoffi_connection_request self) {
    return dittoffiJNI.dittoffi_connection_request_peer_metadata_json(SWIGTYPE_p_dittoffi_connection_request.getCPtr(self));
  }

  public static String dittoffi_crypto_generate_secure_random_token() {
    return dittoffiJNI.dittoffi_crypto_generate_secure_random_token();
  }

  public static String dittoffi_ditto_capture_stack_trace_string_internal() {
    return dittoffiJNI.dittoffi_ditto_capture_stack_trace_string_internal();
  }

  /**
   * Returns a dittoffi_result_uint64_t for the named parameter.
   */
  public static dittoffi_result_uint64_t dittoffi_ditto_get_system_parameter_u64(SWIGTYPE_p_CDitto ditto, String name) {
    return new dittoffi_result_uint64_t(dittoffiJNI.dittoffi_ditto_get_system_parameter_u64(SWIGTYPE_p_CDitto.getCPtr(ditto), name), true);
  }

  public static boolean dittoffi_ditto_is_activated(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.dittoffi_ditto_is_activated(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static boolean dittoffi_ditto_is_sync_active(SWIGTYPE_p_CDitto ptr) {
    return dittoffiJNI.dittoffi_ditto_is_sync_active(SWIGTYPE_p_CDitto.getCPtr(ptr));
  }

  /**
   * handler is a BoxDynFnMut1 proxy passed as both address and object, like every BoxDynFnMut1
   * handler in this class.
   */
  public static void dittoffi_ditto_set_authentication_status_handler(SWIGTYPE_p_CDitto ditto, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t handler) {
    dittoffiJNI.dittoffi_ditto_set_authentication_status_handler(SWIGTYPE_p_CDitto.getCPtr(ditto), BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t.getCPtr(handler), handler);
  }

  public static void dittoffi_ditto_set_cloud_sync_enabled(SWIGTYPE_p_CDitto ditto, boolean enabled) {
    dittoffiJNI.dittoffi_ditto_set_cloud_sync_enabled(SWIGTYPE_p_CDitto.getCPtr(ditto), enabled);
  }

  public static dittoffi_result_void_t dittoffi_ditto_set_offline_only_license_token_throws(SWIGTYPE_p_CDitto ditto, String token) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_ditto_set_offline_only_license_token_throws(SWIGTYPE_p_CDitto.getCPtr(ditto), token), true);
  }

  /**
   * Takes no CDitto, so the handler is not tied to any one instance.
   */
  public static void dittoffi_ditto_set_panic_handler(BoxDynFnMut1_void_dittoffi_panic_ptr_t handler) {
    dittoffiJNI.dittoffi_ditto_set_panic_handler(BoxDynFnMut1_void_dittoffi_panic_ptr_t.getCPtr(handler), handler);
  }

  public static void dittoffi_ditto_stop_sync(SWIGTYPE_p_CDitto ditto) {
    dittoffiJNI.dittoffi_ditto_stop_sync(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static byte[] dittoffi_ditto_transport_config(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.dittoffi_ditto_transport_config(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Returns an int from the call; the background variant returns nothing.
   */
  public static int dittoffi_ditto_trigger_test_panic() {
    return dittoffiJNI.dittoffi_ditto_trigger_test_panic();
  }

  public static void dittoffi_ditto_trigger_test_panic_in_background() {
    dittoffiJNI.dittoffi_ditto_trigger_test_panic_in_background();
  }

  /**
   * Takes both an lmdb_password String and a config_mode enum on top of the ditto_make arguments,
   * returning a result struct instead of a bare pointer.
   */
  public static dittoffi_result_CDitto_ptr_t dittoffi_ditto_try_new_blocking(String maybe_app_id, SWIGTYPE_p_CIdentityConfig identity_config, HistoryTracking_t enable_disable_history_tracking, String lmdb_password, TransportConfigMode_t config_mode) {
    return new dittoffi_result_CDitto_ptr_t(dittoffiJNI.dittoffi_ditto_try_new_blocking(maybe_app_id, SWIGTYPE_p_CIdentityConfig.getCPtr(identity_config), enable_disable_history_tracking.swigValue(), lmdb_password, config_mode.swigValue()), true);
  }

  /**
   * transport_config_ptr is a byte array; should_force_overwrite is a boolean forwarded as given.
   */
  public static dittoffi_result_void_t dittoffi_ditto_try_set_transport_config(SWIGTYPE_p_CDitto ditto, byte[] transport_config_ptr, boolean should_force_overwrite) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_ditto_try_set_transport_config(SWIGTYPE_p_CDitto.getCPtr(ditto), transport_config_ptr, should_force_overwrite), true);
  }

  public static dittoffi_result_void_t dittoffi_ditto_try_start_sync(SWIGTYPE_p_CDitto ditto) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_ditto_try_start_sync(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
  }

  public static void dittoffi_ditto_use_helper_thread_for_panic_handler_internal(boolean enable) {
    dittoffiJNI.dittoffi_ditto_use_helper_thread_for_panic_handler_internal(enable);
  }

  /**
   * The error accessors take a SWIGTYPE_p_dittoffi_error; both code getters go through swigToEnum.
   */
  public static dittoffi_error_code_t dittoffi_error_code(SWIGTYPE_p_dittoffi_error self) {
    return dittoffi_error_code_t.swigToEnum(dittoffiJNI.dittoffi_error_code(SWIGTYPE_p_dittoffi_error.getCPtr(self)));
  }

  public static String dittoffi_error_description(SWIGTYPE_p_dittoffi_error self) {
    return dittoffiJNI.dittoffi_error_description(SWIGTYPE_p_dittoffi_error.getCPtr(self));
  }

  public static void dittoffi_error_free(SWIGTYPE_p_dittoffi_error self) {
    dittoffiJNI.dittoffi_error_free(SWIGTYPE_p_dittoffi_error.getCPtr(self));
  }

  public static DittoErrorCode_t dittoffi_error_internal_get_legacy_error_code(SWIGTYPE_p_dittoffi_error self) {
    return DittoErrorCode_t.swigToEnum(dittoffiJNI.dittoffi_error_internal_get_legacy_error_code(SWIGTYPE_p_dittoffi_error.getCPtr(self)));
  }

  /**
   * Returns a String, as ditto_get_sdk_version does; both take no argument.
   */
  public static String dittoffi_get_sdk_semver() {
    return dittoffiJNI.dittoffi_get_sdk_semver();
  }

  /**
   * dest_path is a String and handler a BoxDynFnMut1 proxy passed as address and object; nothing
   * is returned.
   */
  public static void dittoffi_logger_try_export_to_file_async(String dest_path, BoxDynFnMut1_void_dittoffi_result_uint64_t handler) {
    dittoffiJNI.dittoffi_logger_try_export_to_file_async(dest_path, BoxDynFnMut1_void_dittoffi_result_uint64_t.getCPtr(handler), handler);
  }

  public static SWIGTYPE_p_CDitto dittoffi_make_with_transport_config_mode(String maybe_app_id, SWIGTYPE_p_CIdentityConfig identity_config, HistoryTracking_t enable_disable_history_tracking, TransportConfigMode_t transport_config_mode) {
    long cPtr = dittoffiJNI.dittoffi_make_with_transport_config_mode(maybe_app_id, SWIGTYPE_p_CIdentityConfig.getCPtr(identity_config), enable_disable_history_tracking.swigValue(), transport_config_mode.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_CDitto(cPtr, false);
  }

  /**
   * The parameter is named render but is a SWIGTYPE_p_dittoffi_panic unwrapped with getCPtr.
   */
  public static void dittoffi_panic_free(SWIGTYPE_p_dittoffi_panic render) {
    dittoffiJNI.dittoffi_panic_free(SWIGTYPE_p_dittoffi_panic.getCPtr(render));
  }

  public static String dittoffi_panic_message(SWIGTYPE_p_dittoffi_panic self) {
    return dittoffiJNI.dittoffi_panic_message(SWIGTYPE_p_dittoffi_panic.getCPtr(self));
  }

  public static String dittoffi_panic_stack_trace_string(SWIGTYPE_p_dittoffi_panic self) {
    return dittoffiJNI.dittoffi_panic_stack_trace_string(SWIGTYPE_p_dittoffi_panic.getCPtr(self));
  }

  public static byte[] dittoffi_presence_peer_metadata_json(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.dittoffi_presence_peer_metadata_json(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  public static void dittoffi_presence_set_connection_request_handler(SWIGTYPE_p_CDitto ditto, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t maybe_connection_request_handler) {
    dittoffiJNI.dittoffi_presence_set_connection_request_handler(SWIGTYPE_p_CDitto.getCPtr(ditto), VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t.getCPtr(maybe_connection_request_handler), maybe_connection_request_handler);
  }

  /**
   * Takes the same byte array form that dittoffi_presence_peer_metadata_json returns and answers
   * with a result struct.
   */
  public static dittoffi_result_void_t dittoffi_presence_try_set_peer_metadata_json(SWIGTYPE_p_CDitto ditto, byte[] peer_metadata_json) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_presence_try_set_peer_metadata_json(SWIGTYPE_p_CDitto.getCPtr(ditto), peer_metadata_json), true);
  }

  public static void dittoffi_query_result_free(SWIGTYPE_p_dittoffi_query_result self) {
    dittoffiJNI.dittoffi_query_result_free(SWIGTYPE_p_dittoffi_query_result.getCPtr(self));
  }

  /**
   * index is a Java long with no bounds check here against dittoffi_query_result_item_count; a
   * zero address returns null.
   */
  public static SWIGTYPE_p_dittoffi_query_result_item dittoffi_query_result_item_at(SWIGTYPE_p_dittoffi_query_result self, long index) {
    long cPtr = dittoffiJNI.dittoffi_query_result_item_at(SWIGTYPE_p_dittoffi_query_result.getCPtr(self), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_dittoffi_query_result_item(cPtr, false);
  }

  /**
   * The cbor and json accessors read one item; item_free releases it.
   */
  public static byte[] dittoffi_query_result_item_cbor(SWIGTYPE_p_dittoffi_query_result_item item) {
    return dittoffiJNI.dittoffi_query_result_item_cbor(SWIGTYPE_p_dittoffi_query_result_item.getCPtr(item));
  }

  public static long dittoffi_query_result_item_count(SWIGTYPE_p_dittoffi_query_result self) {
    return dittoffiJNI.dittoffi_query_result_item_count(SWIGTYPE_p_dittoffi_query_result.getCPtr(self));
  }

  public static void dittoffi_query_result_item_free(SWIGTYPE_p_dittoffi_query_result_item query_result_item) {
    dittoffiJNI.dittoffi_query_result_item_free(SWIGTYPE_p_dittoffi_query_result_item.getCPtr(query_result_item));
  }

  public static String dittoffi_query_result_item_json(SWIGTYPE_p_dittoffi_query_result_item self) {
    return dittoffiJNI.dittoffi_query_result_item_json(SWIGTYPE_p_dittoffi_query_result_item.getCPtr(self));
  }

  /**
   * index is forwarded unchecked against dittoffi_query_result_mutated_document_id_count.
   */
  public static byte[] dittoffi_query_result_mutated_document_id_at(SWIGTYPE_p_dittoffi_query_result self, long index) {
    return dittoffiJNI.dittoffi_query_result_mutated_document_id_at(SWIGTYPE_p_dittoffi_query_result.getCPtr(self), index);
  }

  public static long dittoffi_query_result_mutated_document_id_count(SWIGTYPE_p_dittoffi_query_result self) {
    return dittoffiJNI.dittoffi_query_result_mutated_document_id_count(SWIGTYPE_p_dittoffi_query_result.getCPtr(self));
  }

  /**
   * The options proxy and result_handler are each passed as address and object; nothing is
   * returned.
   */
  public static void dittoffi_store_begin_transaction_async_throws(SWIGTYPE_p_CDitto ditto, dittoffi_store_begin_transaction_options_t options, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t result_handler) {
    dittoffiJNI.dittoffi_store_begin_transaction_async_throws(SWIGTYPE_p_CDitto.getCPtr(ditto), dittoffi_store_begin_transaction_options_t.getCPtr(options), options, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t.getCPtr(result_handler), result_handler);
  }

  /**
   * Returns a fresh options proxy built with true for
   * dittoffi_store_begin_transaction_async_throws.
   */
  public static dittoffi_store_begin_transaction_options_t dittoffi_store_begin_transaction_options_make() {
    return new dittoffi_store_begin_transaction_options_t(dittoffiJNI.dittoffi_store_begin_transaction_options_make(), true);
  }

  public static byte[] dittoffi_store_transactions(SWIGTYPE_p_CDitto ditto) {
    return dittoffiJNI.dittoffi_store_transactions(SWIGTYPE_p_CDitto.getCPtr(ditto));
  }

  /**
   * Returns a result struct; dittoffi_sync_subscription_cancel and dittoffi_sync_subscription_free
   * take a SWIGTYPE_p_dittoffi_sync_subscription.
   */
  public static dittoffi_result_dittoffi_sync_subscription_ptr_t dittoffi_sync_register_subscription_throws(SWIGTYPE_p_CDitto ptr, String sql, byte[] cbor) {
    return new dittoffi_result_dittoffi_sync_subscription_ptr_t(dittoffiJNI.dittoffi_sync_register_subscription_throws(SWIGTYPE_p_CDitto.getCPtr(ptr), sql, cbor), true);
  }

  public static void dittoffi_sync_subscription_cancel(SWIGTYPE_p_dittoffi_sync_subscription self) {
    dittoffiJNI.dittoffi_sync_subscription_cancel(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(self));
  }

  public static void dittoffi_sync_subscription_free(SWIGTYPE_p_dittoffi_sync_subscription sync_subscription) {
    dittoffiJNI.dittoffi_sync_subscription_free(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(sync_subscription));
  }

  public static byte[] dittoffi_sync_subscription_id(SWIGTYPE_p_dittoffi_sync_subscription self) {
    return dittoffiJNI.dittoffi_sync_subscription_id(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(self));
  }

  public static boolean dittoffi_sync_subscription_is_cancelled(SWIGTYPE_p_dittoffi_sync_subscription self) {
    return dittoffiJNI.dittoffi_sync_subscription_is_cancelled(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(self));
  }

  public static byte[] dittoffi_sync_subscription_query_arguments(SWIGTYPE_p_dittoffi_sync_subscription self) {
    return dittoffiJNI.dittoffi_sync_subscription_query_arguments(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(self));
  }

  public static String dittoffi_sync_subscription_query_string(SWIGTYPE_p_dittoffi_sync_subscription sub) {
    return dittoffiJNI.dittoffi_sync_subscription_query_string(SWIGTYPE_p_dittoffi_sync_subscription.getCPtr(sub));
  }

  /**
   * Returns a Vec proxy built with true; dittoffi_sync_subscriptions_free_sparse takes the same
   * type back, passed as address and object.
   */
  public static Vec_dittoffi_sync_subscription_ptr_t dittoffi_sync_subscriptions(SWIGTYPE_p_CDitto ditto) {
    return new Vec_dittoffi_sync_subscription_ptr_t(dittoffiJNI.dittoffi_sync_subscriptions(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
  }

  public static void dittoffi_sync_subscriptions_free_sparse(Vec_dittoffi_sync_subscription_ptr_t v) {
    dittoffiJNI.dittoffi_sync_subscriptions_free_sparse(Vec_dittoffi_sync_subscription_ptr_t.getCPtr(v), v);
  }

  /**
   * action is converted with swigValue and result_handler passed as address and object.
   */
  public static void dittoffi_transaction_complete_async_throws(SWIGTYPE_p_dittoffi_transaction transaction, dittoffi_transaction_completion_action_t action, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t result_handler) {
    dittoffiJNI.dittoffi_transaction_complete_async_throws(SWIGTYPE_p_dittoffi_transaction.getCPtr(transaction), action.swigValue(), BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t.getCPtr(result_handler), result_handler);
  }

  /**
   * sql is a String and args a byte array, both forwarded as given.
   */
  public static void dittoffi_transaction_execute_async_throws(SWIGTYPE_p_dittoffi_transaction transaction, String sql, byte[] args, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t result_handler) {
    dittoffiJNI.dittoffi_transaction_execute_async_throws(SWIGTYPE_p_dittoffi_transaction.getCPtr(transaction), sql, args, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t.getCPtr(result_handler), result_handler);
  }

  public static void dittoffi_transaction_free(SWIGTYPE_p_dittoffi_transaction transaction) {
    dittoffiJNI.dittoffi_transaction_free(SWIGTYPE_p_dittoffi_transaction.getCPtr(transaction));
  }

  public static byte[] dittoffi_transaction_info(SWIGTYPE_p_dittoffi_transaction self) {
    return dittoffiJNI.dittoffi_transaction_info(SWIGTYPE_p_dittoffi_transaction.getCPtr(self));
  }

  public static void dittoffi_transports_refresh_permissions(SWIGTYPE_p_CDitto ptr) {
    dittoffiJNI.dittoffi_transports_refresh_permissions(SWIGTYPE_p_CDitto.getCPtr(ptr));
  }

  /**
   * is_in_foreground is a boolean forwarded as given.
   */
  public static void dittoffi_transports_update_app_in_foreground(SWIGTYPE_p_CDitto ptr, boolean is_in_foreground) {
    dittoffiJNI.dittoffi_transports_update_app_in_foreground(SWIGTYPE_p_CDitto.getCPtr(ptr), is_in_foreground);
  }

  /**
   * Same seven parameters as ditto_add_subscription, returning a dittoffi_result_void_t instead of
   * an int.
   */
  public static dittoffi_result_void_t dittoffi_try_add_subscription(SWIGTYPE_p_CDitto ditto, String collection, String query_string, byte[] query_args, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_add_subscription(SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query_string, query_args, order_by_params, order_by_params_length, page_size), true);
  }

  public static dittoffi_result_void_t dittoffi_try_add_sync_subscription(SWIGTYPE_p_CDitto ptr, String query_string, byte[] query_args) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_add_sync_subscription(SWIGTYPE_p_CDitto.getCPtr(ptr), query_string, query_args), true);
  }

  public static dittoffi_result_slice_boxed_uint8_t dittoffi_try_base64_decode(String input, Base64PaddingMode_t base64_padding_mode) {
    return new dittoffi_result_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_base64_decode(input, base64_padding_mode.swigValue()), true);
  }

  public static dittoffi_result_void_t dittoffi_try_collection(SWIGTYPE_p_CDitto ditto, String collection_name) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_collection(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name), true);
  }

  public static dittoffi_result_bool_t dittoffi_try_collection_evict(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, byte[] doc_id) {
    return new dittoffi_result_bool_t(dittoffiJNI.dittoffi_try_collection_evict(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), doc_id), true);
  }

  public static dittoffi_result_Vec_slice_boxed_uint8_t dittoffi_try_collection_evict_by_ids(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, slice_ref_slice_boxed_uint8_t doc_ids) {
    return new dittoffi_result_Vec_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_collection_evict_by_ids(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids), true);
  }

  /**
   * The last long is named limit here rather than page_size.
   */
  public static dittoffi_result_Vec_slice_boxed_uint8_t dittoffi_try_collection_evict_query_str(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, String query_ptr, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long limit) {
    return new dittoffi_result_Vec_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_collection_evict_query_str(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), query_ptr, cbor, order_by_params, order_by_params_length, limit), true);
  }

  /**
   * The read transaction is named ret_tx but is unwrapped with getCPtr like any other.
   */
  public static dittoffi_result_docs_and_ids_t dittoffi_try_collection_find_by_ids(SWIGTYPE_p_CDitto ptr, String collection_name, slice_ref_slice_boxed_uint8_t doc_ids, SWIGTYPE_p_CReadTransaction ret_tx) {
    return new dittoffi_result_docs_and_ids_t(dittoffiJNI.dittoffi_try_collection_find_by_ids(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids, SWIGTYPE_p_CReadTransaction.getCPtr(ret_tx)), true);
  }

  public static dittoffi_result_CDocument_ptr_t dittoffi_try_collection_get(SWIGTYPE_p_CDitto ditto, String collection_name, byte[] doc_id, SWIGTYPE_p_CReadTransaction txn) {
    return new dittoffi_result_CDocument_ptr_t(dittoffiJNI.dittoffi_try_collection_get(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, doc_id, SWIGTYPE_p_CReadTransaction.getCPtr(txn)), true);
  }

  public static dittoffi_result_slice_boxed_uint8_t dittoffi_try_collection_insert_value(SWIGTYPE_p_CDitto ditto, String collection_name, byte[] cbor_ptr, WriteStrategyRs_t write_strategy, String id, SWIGTYPE_p_CWriteTransaction txn) {
    return new dittoffi_result_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_collection_insert_value(SWIGTYPE_p_CDitto.getCPtr(ditto), collection_name, cbor_ptr, write_strategy.swigValue(), id, SWIGTYPE_p_CWriteTransaction.getCPtr(txn)), true);
  }

  public static dittoffi_result_bool_t dittoffi_try_collection_remove(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, byte[] doc_id) {
    return new dittoffi_result_bool_t(dittoffiJNI.dittoffi_try_collection_remove(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), doc_id), true);
  }

  public static dittoffi_result_Vec_slice_boxed_uint8_t dittoffi_try_collection_remove_by_ids(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, slice_ref_slice_boxed_uint8_t doc_ids) {
    return new dittoffi_result_Vec_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_collection_remove_by_ids(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), slice_ref_slice_boxed_uint8_t.getCPtr(doc_ids), doc_ids), true);
  }

  public static dittoffi_result_Vec_slice_boxed_uint8_t dittoffi_try_collection_remove_query_str(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, String query_ptr, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long limit) {
    return new dittoffi_result_Vec_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_collection_remove_query_str(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), query_ptr, cbor, order_by_params, order_by_params_length, limit), true);
  }

  public static dittoffi_result_void_t dittoffi_try_collection_update(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, SWIGTYPE_p_CDocument doc_ptr) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_collection_update(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), SWIGTYPE_p_CDocument.getCPtr(doc_ptr)), true);
  }

  public static dittoffi_result_void_t dittoffi_try_collection_update_multiple(SWIGTYPE_p_CDitto ptr, String collection_name, SWIGTYPE_p_CWriteTransaction txn, Vec_CDocument_ptr_t docs_ptr) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_collection_update_multiple(SWIGTYPE_p_CDitto.getCPtr(ptr), collection_name, SWIGTYPE_p_CWriteTransaction.getCPtr(txn), Vec_CDocument_ptr_t.getCPtr(docs_ptr), docs_ptr), true);
  }

  public static dittoffi_result_slice_boxed_uint8_t dittoffi_try_document_get_cbor_with_path_type(SWIGTYPE_p_CDocument document, String path_ptr, PathAccessorType_t typ) {
    return new dittoffi_result_slice_boxed_uint8_t(dittoffiJNI.dittoffi_try_document_get_cbor_with_path_type(SWIGTYPE_p_CDocument.getCPtr(document), path_ptr, typ.swigValue()), true);
  }

  /**
   * Returns a dittoffi_result_dittoffi_query_result_ptr_t; the query result accessors above take a
   * SWIGTYPE_p_dittoffi_query_result.
   */
  public static dittoffi_result_dittoffi_query_result_ptr_t dittoffi_try_exec_statement(SWIGTYPE_p_CDitto ptr, String query_string, byte[] cbor) {
    return new dittoffi_result_dittoffi_query_result_ptr_t(dittoffiJNI.dittoffi_try_exec_statement(SWIGTYPE_p_CDitto.getCPtr(ptr), query_string, cbor), true);
  }

  /**
   * perform_initial_observation is converted with swigValue; the callback and context pointers go
   * over as bare addresses.
   */
  public static dittoffi_result_int64_t dittoffi_try_experimental_register_change_observer_str(SWIGTYPE_p_CDitto ditto, String query_ptr, byte[] cbor, LiveQueryAvailability_t perform_initial_observation, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_ctx_destroyed, SWIGTYPE_p_f_p_void__void on_ctx_ready, SWIGTYPE_p_f_p_void_ChangeHandlerWithQueryResult__void cb) {
    return new dittoffi_result_int64_t(dittoffiJNI.dittoffi_try_experimental_register_change_observer_str(SWIGTYPE_p_CDitto.getCPtr(ditto), query_ptr, cbor, perform_initial_observation.swigValue(), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_ready), SWIGTYPE_p_f_p_void_ChangeHandlerWithQueryResult__void.getCPtr(cb)), true);
  }

  public static dittoffi_result_Vec_char_ptr_t dittoffi_try_get_collection_names(SWIGTYPE_p_CDitto ditto) {
    return new dittoffi_result_Vec_char_ptr_t(dittoffiJNI.dittoffi_try_get_collection_names(SWIGTYPE_p_CDitto.getCPtr(ditto)), true);
  }

  public static dittoffi_result_void_t dittoffi_try_live_query_start(SWIGTYPE_p_CDitto ditto, long live_query_id) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_live_query_start(SWIGTYPE_p_CDitto.getCPtr(ditto), live_query_id), true);
  }

  /**
   * collections and queries are parallel String arrays forwarded as given.
   */
  public static dittoffi_result_uint64_t dittoffi_try_queries_hash(SWIGTYPE_p_CDitto ptr, String[] collections, String[] queries) {
    return new dittoffi_result_uint64_t(dittoffiJNI.dittoffi_try_queries_hash(SWIGTYPE_p_CDitto.getCPtr(ptr), collections, queries), true);
  }

  public static dittoffi_result_char_ptr_t dittoffi_try_queries_hash_mnemonic(SWIGTYPE_p_CDitto ptr, String[] collections, String[] queries) {
    return new dittoffi_result_char_ptr_t(dittoffiJNI.dittoffi_try_queries_hash_mnemonic(SWIGTYPE_p_CDitto.getCPtr(ptr), collections, queries), true);
  }

  public static dittoffi_result_int64_t dittoffi_try_register_store_observer(SWIGTYPE_p_CDitto ditto, String query_string, String query, byte[] cbor, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size, LiveQueryAvailability_t perform_initial_observation, SWIGTYPE_p_void user_data, SWIGTYPE_p_f_p_void__void on_ctx_destroyed, SWIGTYPE_p_f_p_void__void on_ctx_ready, SWIGTYPE_p_f_p_void_c_cb_params__void callback) {
    return new dittoffi_result_int64_t(dittoffiJNI.dittoffi_try_register_store_observer(SWIGTYPE_p_CDitto.getCPtr(ditto), query_string, query, cbor, order_by_params, order_by_params_length, page_size, perform_initial_observation.swigValue(), SWIGTYPE_p_void.getCPtr(user_data), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_destroyed), SWIGTYPE_p_f_p_void__void.getCPtr(on_ctx_ready), SWIGTYPE_p_f_p_void_c_cb_params__void.getCPtr(callback)), true);
  }

  public static dittoffi_result_void_t dittoffi_try_remove_subscription(SWIGTYPE_p_CDitto ditto, String collection, String query_string, byte[] query_args, COrderByParam_t[] order_by_params, int order_by_params_length, long page_size) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_remove_subscription(SWIGTYPE_p_CDitto.getCPtr(ditto), collection, query_string, query_args, order_by_params, order_by_params_length, page_size), true);
  }

  public static dittoffi_result_void_t dittoffi_try_remove_sync_subscription(SWIGTYPE_p_CDitto ptr, String query_string, byte[] query_args) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_remove_sync_subscription(SWIGTYPE_p_CDitto.getCPtr(ptr), query_string, query_args), true);
  }

  public static dittoffi_result_void_t dittoffi_try_verify_license(SWIGTYPE_p_CDitto ditto, String license) {
    return new dittoffi_result_void_t(dittoffiJNI.dittoffi_try_verify_license(SWIGTYPE_p_CDitto.getCPtr(ditto), license), true);
  }

  /**
   * The mdns methods take either a client or a server handle; mdns_advertising_state_changed and
   * mdns_server_invalidate_listener take the server one.
   */
  public static void mdns_advertising_state_changed(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.mdns_advertising_state_changed(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  public static void mdns_client_free_handle(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent handle) {
    dittoffiJNI.mdns_client_free_handle(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(handle));
  }

  public static void mdns_platform_peer_appeared(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent event, String name) {
    dittoffiJNI.mdns_platform_peer_appeared(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(event), name);
  }

  public static void mdns_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent event, String name) {
    dittoffiJNI.mdns_platform_peer_disappeared(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(event), name);
  }

  /**
   * online_state and transport_condition are converted with swigValue left to right.
   */
  public static void mdns_scanning_state_changed(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent event, OnlineState_t online_state, TransportCondition_t transport_condition) {
    dittoffiJNI.mdns_scanning_state_changed(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(event), online_state.swigValue(), transport_condition.swigValue());
  }

  public static void mdns_server_free_handle(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent handle) {
    dittoffiJNI.mdns_server_free_handle(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent.getCPtr(handle));
  }

  public static void mdns_server_invalidate_listener(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent event) {
    dittoffiJNI.mdns_server_invalidate_listener(SWIGTYPE_p_TransportHandle_MdnsServerPlatformEvent.getCPtr(event));
  }

  public static void mdns_service_did_not_resolve(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent event, String peer_id) {
    dittoffiJNI.mdns_service_did_not_resolve(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(event), peer_id);
  }

  /**
   * host is a String and port an int forwarded without range checks.
   */
  public static void mdns_service_did_resolve(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent event, String peer_id, String host, int port) {
    dittoffiJNI.mdns_service_did_resolve(SWIGTYPE_p_TransportHandle_MdnsClientPlatformEvent.getCPtr(event), peer_id, host, port);
  }

}
