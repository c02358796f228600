package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * JNI bridge class for the dittoffi library. Declares native accessors and functions for the
 * Bluetooth LE radio, connection request handlers, crash reporting, disk usage observers,
 * result structs, boxed callbacks, and constants.
 */
public class dittoffiJNI {

  /**
   * The first long is the native address of the struct or object, and the proxy after it is passed
   * only so the garbage collector cannot reclaim it and free that address while the native call
   * runs. All member accessors below take the same pair.
   */
  public final static native int BluetoothLeRadioRust_readL2capFromPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, long jarg3, slice_mut_uint8_t jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  /**
   * The SwigExplicit variant runs the native base implementation directly and skips the director.
   * A Java override that wants the default behaviour calls this one, because calling the plain
   * method from inside the override would dispatch back into itself.
   */
  public final static native void BluetoothLeRadioRust_receivedFromCentralSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_receivedFromPeripheralSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, int jarg3, byte[] jarg4);
  public final static native void BluetoothLeRadioRust_scanningStateChanged(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);
  public final static native void BluetoothLeRadioRust_scanningStateChangedSwigExplicitBluetoothLeRadioRust(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, int jarg3);
  public final static native int BluetoothLeRadioRust_sendL2capToCentral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3);
  /**
   * byte array arguments cross JNI as Java arrays. A null array reaches the native code as a null
   * reference, and the declaration adds no check for it.
   */
  public final static native int BluetoothLeRadioRust_sendL2capToPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, byte[] jarg3);
  public final static native long BluetoothLeRadioRust_serverHandle_get(long jarg1, BluetoothLeRadioRust jarg1_);
  /**
   * Overwrites the stored handle with a raw value. Nothing on the Java side checks that the value
   * refers to a live object.
   */
  public final static native void BluetoothLeRadioRust_serverHandle_set(long jarg1, BluetoothLeRadioRust jarg1_, long jarg2);
  public final static native void BluetoothLeRadioRust_startAdvertising(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, String jarg3);
  public final static native void BluetoothLeRadioRust_startScanning(long jarg1, BluetoothLeRadioRust jarg1_, byte[] jarg2, String jarg3);
  public final static native void BluetoothLeRadioRust_stopAdvertising(long jarg1, BluetoothLeRadioRust jarg1_);
  public final static native void BluetoothLeRadioRust_stopScanning(long jarg1, BluetoothLeRadioRust jarg1_);
  /**
   * The first long is the receiver's address. The returned long is passed straight through, and
   * this declaration says nothing about what it means.
   */
  public final static native long BluetoothLeRadioRust_writeToPeripheral(long jarg1, BluetoothLeRadioRust jarg1_, int jarg2, byte[] jarg3, byte[] jarg4);
  /**
   * Result structs pair a payload with status_code. Read the status code before relying on the
   * payload.
   */
  public final static native boolean BoolResult_t_bool_value_get(long jarg1, BoolResult_t jarg1_);
  public final static native void BoolResult_t_bool_value_set(long jarg1, BoolResult_t jarg1_, boolean jarg2);
  public final static native int BoolResult_t_status_code_get(long jarg1, BoolResult_t jarg1_);
  public final static native void BoolResult_t_status_code_set(long jarg1, BoolResult_t jarg1_, int jarg2);
  /**
   * call, env_ptr and free hold raw native addresses in Java longs, and Java cannot check them.
   * They describe a single boxed callback, so replacing one without the others pairs a function
   * with the wrong environment or release routine.
   */
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_call_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_call_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_env_ptr_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_env_ptr_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  public final static native long BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_free_get(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_);
  public final static native void BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t_free_set(long jarg1, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg1_, long jarg2);
  /**
   * Same three-field layout as the authentication status callback. The fields are read and written
   * as separate calls, so no single call updates them together.
   */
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
  public final static native String BoxedCharPtrResult_t_c_string_get(long jarg1, BoxedCharPtrResult_t jarg1_);
  /**
   * A char pointer field surfaces as a Java String. Setting it converts the String to native
   * characters, so the field never aliases the Java String's own storage.
   */
  public final static native void BoxedCharPtrResult_t_c_string_set(long jarg1, BoxedCharPtrResult_t jarg1_, String jarg2);
  public final static native int BoxedCharPtrResult_t_status_code_get(long jarg1, BoxedCharPtrResult_t jarg1_);
  public final static native void BoxedCharPtrResult_t_status_code_set(long jarg1, BoxedCharPtrResult_t jarg1_, int jarg2);
  public final static native long CAttachment_t_handle_get(long jarg1, CAttachment_t jarg1_);
  public final static native void CAttachment_t_handle_set(long jarg1, CAttachment_t jarg1_, long jarg2);
  public final static native long CAttachment_t_id_get(long jarg1, CAttachment_t jarg1_);
  /**
   * A struct-valued field is assigned from its address plus its proxy. The proxy keeps the source
   * alive only for the length of this call.
   */
  public final static native void CAttachment_t_id_set(long jarg1, CAttachment_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  /**
   * Java has no unsigned 64-bit type, so the length crosses as a BigInteger. Values above
   * Long.MAX_VALUE, for example 2^63 = 9223372036854775808, stay exact instead of wrapping to a
   * negative long.
   */
  public final static native BigInteger CAttachment_t_len_get(long jarg1, CAttachment_t jarg1_);
  /**
   * The value must fit in an unsigned 64-bit range, that is 0 through 2^64 - 1. A negative
   * BigInteger or one wider than 64 bits does not fit the native field.
   */
  public final static native void CAttachment_t_len_set(long jarg1, CAttachment_t jarg1_, BigInteger jarg2);
  public final static native long CBORPathResult_t_cbor_get(long jarg1, CBORPathResult_t jarg1_);
  /**
   * A struct-valued field is assigned the same way as CAttachment_t id, from the source's address
   * plus its proxy.
   */
  public final static native void CBORPathResult_t_cbor_set(long jarg1, CBORPathResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native int CBORPathResult_t_status_code_get(long jarg1, CBORPathResult_t jarg1_);
  public final static native void CBORPathResult_t_status_code_set(long jarg1, CBORPathResult_t jarg1_, int jarg2);
  public final static native long COrderByParamArray_cast(long jarg1, COrderByParamArray jarg1_);
  /**
   * Wraps an existing native array address as an array view. The view reads and writes that memory
   * in place and does not track how many elements it holds.
   */
  public final static native long COrderByParamArray_frompointer(long jarg1, COrderByParam_t jarg1_);
  /**
   * The index is not checked against any length, so the caller must keep it below the number of
   * elements actually allocated at that address.
   */
  public final static native long COrderByParamArray_getitem(long jarg1, COrderByParamArray jarg1_, long jarg2);
  /**
   * Stores the element at the given index, with the same unchecked index rule as getitem.
   */
  public final static native void COrderByParamArray_setitem(long jarg1, COrderByParamArray jarg1_, long jarg2, long jarg3, COrderByParam_t jarg3_);
  public final static native int COrderByParam_t_direction_get(long jarg1, COrderByParam_t jarg1_);
  public final static native void COrderByParam_t_direction_set(long jarg1, COrderByParam_t jarg1_, int jarg2);
  public final static native String COrderByParam_t_query_c_str_get(long jarg1, COrderByParam_t jarg1_);
  /**
   * A char pointer field surfaces as a Java String, with the same conversion on set as
   * BoxedCharPtrResult_t c_string.
   */
  public final static native void COrderByParam_t_query_c_str_set(long jarg1, COrderByParam_t jarg1_, String jarg2);
  public final static native int CReadTransactionResult_t_status_code_get(long jarg1, CReadTransactionResult_t jarg1_);
  public final static native void CReadTransactionResult_t_status_code_set(long jarg1, CReadTransactionResult_t jarg1_, int jarg2);
  public final static native long CReadTransactionResult_t_txn_get(long jarg1, CReadTransactionResult_t jarg1_);
  /**
   * Writing a raw address into txn leaves no Java reference to the object it points at. The caller
   * keeps that object alive while the struct holds the address.
   */
  public final static native void CReadTransactionResult_t_txn_set(long jarg1, CReadTransactionResult_t jarg1_, long jarg2);
  public final static native int CWriteTransactionResult_t_status_code_get(long jarg1, CWriteTransactionResult_t jarg1_);
  public final static native void CWriteTransactionResult_t_status_code_set(long jarg1, CWriteTransactionResult_t jarg1_, int jarg2);
  public final static native long CWriteTransactionResult_t_txn_get(long jarg1, CWriteTransactionResult_t jarg1_);
  /**
   * Same rule as CReadTransactionResult_t txn: the caller keeps the object alive while the struct
   * holds its address.
   */
  public final static native void CWriteTransactionResult_t_txn_set(long jarg1, CWriteTransactionResult_t jarg1_, long jarg2);
  /**
   * Constants are fetched from the native library on every call rather than compiled into Java.
   * Code that copies the number into a Java literal will drift if the native value changes.
   */
  public final static native int C_LOG_LEVEL_ERROR_get();
  public final static native long CancelTokenResult_t_cancel_token_get(long jarg1, CancelTokenResult_t jarg1_);
  /**
   * Same rule as CReadTransactionResult_t txn: the caller keeps the object alive while the struct
   * holds its address.
   */
  public final static native void CancelTokenResult_t_cancel_token_set(long jarg1, CancelTokenResult_t jarg1_, long jarg2);
  public final static native int CancelTokenResult_t_status_code_get(long jarg1, CancelTokenResult_t jarg1_);
  public final static native void CancelTokenResult_t_status_code_set(long jarg1, CancelTokenResult_t jarg1_, int jarg2);
  public final static native long ChangeHandlerWithQueryResult_t_query_result_get(long jarg1, ChangeHandlerWithQueryResult_t jarg1_);
  /**
   * Same rule as CReadTransactionResult_t txn: the caller keeps the object alive while the struct
   * holds its address.
   */
  public final static native void ChangeHandlerWithQueryResult_t_query_result_set(long jarg1, ChangeHandlerWithQueryResult_t jarg1_, long jarg2);
  public final static native long CollectionNamesResult_t_names_get(long jarg1, CollectionNamesResult_t jarg1_);
  /**
   * A struct-valued field is assigned the same way as CAttachment_t id, from the source's address
   * plus its proxy.
   */
  public final static native void CollectionNamesResult_t_names_set(long jarg1, CollectionNamesResult_t jarg1_, long jarg2, Vec_char_ptr_t jarg2_);
  public final static native int CollectionNamesResult_t_status_code_get(long jarg1, CollectionNamesResult_t jarg1_);
  public final static native void CollectionNamesResult_t_status_code_set(long jarg1, CollectionNamesResult_t jarg1_, int jarg2);
  /**
   * Converts a pointer to the director subclass into a pointer to its native base class. Pass the
   * result wherever the base type is expected, because the two addresses need not be equal.
   */
  public final static native long ConnectionRequestHandlerRust_SWIGUpcast(long jarg1);
  /**
   * Switches the native side's reference to the Java object between weak and strong when ownership
   * moves. Passing true means Java takes ownership again, and passing false means native code owns
   * it and keeps the Java object alive.
   */
  public final static native void ConnectionRequestHandlerRust_change_ownership(ConnectionRequestHandlerRust jarg1_, long jarg2, boolean jarg3);
  /**
   * Binds the Java object to its native director so that native virtual calls reach the Java
   * overrides. The booleans say whether Java owns the native memory and whether the native side
   * keeps only a weak reference. With a weak reference, Java code must keep the object reachable
   * for as long as native code may call back.
   */
  public final static native void ConnectionRequestHandlerRust_director_connect(ConnectionRequestHandlerRust jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ConnectionRequestHandlerRust_eventHandler(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2);
  /**
   * Takes raw addresses only and no proxy, so nothing here keeps a Java owner alive. The caller
   * must keep both addresses valid until the call returns.
   */
  public final static native void ConnectionRequestHandlerRust_invokeEventHandler(long jarg1, long jarg2);
  public final static native void ConnectionRequestHandlerRust_registerConnectionRequestHandler(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2, long jarg3, ConnectionRequestHandlerRust jarg4);
  /**
   * Base implementation for director overrides, with the same rule as the other SwigExplicit
   * methods.
   */
  public final static native void ConnectionRequestHandlerRust_registerConnectionRequestHandlerSwigExplicitConnectionRequestHandlerRust(long jarg1, ConnectionRequestHandlerRust jarg1_, long jarg2, long jarg3, ConnectionRequestHandlerRust jarg4);
  public final static native long CrashReporterFfi_SWIGUpcast(long jarg1);
  public final static native void CrashReporterFfi_change_ownership(CrashReporterFfi jarg1_, long jarg2, boolean jarg3);
  public final static native void CrashReporterFfi_director_connect(CrashReporterFfi jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Takes raw addresses only, so the caller must keep both addresses valid until the call returns.
   */
  public final static native void CrashReporterFfi_ffiInvokeReportCrashKotlinImplementation(long jarg1, long jarg2);
  public final static native void CrashReporterFfi_overrideCrashReporter(long jarg1, CrashReporterFfi jarg1_, long jarg2);
  /**
   * Base implementation for director overrides, with the same rule as the other SwigExplicit
   * methods.
   */
  public final static native void CrashReporterFfi_overrideCrashReporterSwigExplicitCrashReporterFfi(long jarg1, CrashReporterFfi jarg1_, long jarg2);
  public final static native void CrashReporterFfi_reportCrashKotlinImplementation(long jarg1, CrashReporterFfi jarg1_, long jarg2);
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
  /**
   * Compare status_code fields against this value rather than a hard-coded literal, for the same
   * reason as the other native constants.
   */
  public final static native int DITTO_ERROR_CODE_OK_get();
  public final static native int DITTO_ERROR_CODE_PARAMETER_QUERY_FAILED_get();
  public final static native int DITTO_ERROR_CODE_PASSPHRASE_NOT_GIVEN_get();
  public final static native int DITTO_ERROR_CODE_SORT_FAILED_get();
  public final static native int DITTO_ERROR_CODE_UNKNOWN_get();
  public final static native int DITTO_ERROR_CODE_UNREACHABLE_get();
  public final static native int DITTO_LMDB_ENABLE_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_GENERIC_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BLUETOOTH_U_I_BACKGROUND_MODES_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_BONJOUR_SERVICES_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_MISSING_LOCAL_NETWORK_INFO_PLIST_ENTRY_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_NONE_get();
  public final static native int DITTO_SDK_TRANSPORTS_ERROR_UNAVAILABLE_get();
  public final static native long DiskUsageObserverRust_SWIGUpcast(long jarg1);
  public final static native void DiskUsageObserverRust_change_ownership(DiskUsageObserverRust jarg1_, long jarg2, boolean jarg3);
  public final static native void DiskUsageObserverRust_director_connect(DiskUsageObserverRust jarg1_, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * The slice argument follows the same address-plus-proxy rule, so the slice must stay valid
   * until the call returns.
   */
  public final static native void DiskUsageObserverRust_diskUsageUpdated(long jarg1, DiskUsageObserverRust jarg1_, long jarg2, slice_ref_uint8_t jarg2_);
}
