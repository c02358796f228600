package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * Generated JNI binding class. These declarations cover native accessors for
 * result, slice and array structs, plus native entry points for stores,
 * transactions, subscriptions, mDNS, and the ffi constructors and helpers.
 */
public class dittoffiJNI {

  /**
   * Every method here binds to a native symbol through JNI name mangling of the package, class and
   * method name. Renaming a method, the class or the package therefore still compiles, but the
   * first call then fails with UnsatisfiedLinkError. Each signature must also match the native
   * side exactly, because a mismatch is not detected when the code is compiled.
   */
  public final static native void dittoffi_result_dittoffi_sync_subscription_ptr_t_success_set(long jarg1, dittoffi_result_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  /**
   * Pointer-valued getters return the native address as a long, with 0 standing for a null
   * pointer. Check for 0 before wrapping or dereferencing the result.
   */
  public final static native long dittoffi_result_dittoffi_transaction_completion_action_t_error_get(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_);
  public final static native void dittoffi_result_dittoffi_transaction_completion_action_t_error_set(long jarg1, dittoffi_result_dittoffi_transaction_completion_action_t jarg1_, long jarg2);
  /**
   * The completion action travels as a plain int, not a Java enum. The numbering must stay in step
   * with the native enumeration. An int with no matching native value is not rejected on the Java
   * side.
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
  /**
   * The signed 64-bit counterpart keeps a plain long. Values within Long.MIN_VALUE..Long.MAX_VALUE
   * round-trip exactly.
   */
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
   * A Java long is signed, so an unsigned 64-bit value above Long.MAX_VALUE cannot fit in it. The
   * value therefore crosses the boundary as a BigInteger. For example, 2^64 - 1 =
   * 18446744073709551615 is returned intact, while squeezing it into a long would read back as -1.
   */
  public final static native BigInteger dittoffi_result_uint64_t_success_get(long jarg1, dittoffi_result_uint64_t jarg1_);
  /**
   * The value must lie in 0 to 18446744073709551615. Anything negative or wider than 64 bits has
   * no unsigned 64-bit counterpart. Callers should range-check before handing it over.
   */
  public final static native void dittoffi_result_uint64_t_success_set(long jarg1, dittoffi_result_uint64_t jarg1_, BigInteger jarg2);
  /**
   * This result type exposes only an error slot in this class. A void success carries no payload
   * to read or write.
   */
  public final static native long dittoffi_result_void_t_error_get(long jarg1, dittoffi_result_void_t jarg1_);
  public final static native void dittoffi_result_void_t_error_set(long jarg1, dittoffi_result_void_t jarg1_, long jarg2);
  /**
   * The parameter is typed as Object, so the compiler accepts any reference here. The boolean
   * return is the only sign of whether the native side took the value.
   */
  public final static native boolean dittoffi_set_android_context(Object jarg1);
  /**
   * The options struct is passed as address plus proxy like the other struct arguments. The
   * trailing callback likewise goes as its address followed by its proxy object.
   */
  public final static native void dittoffi_store_begin_transaction_async_throws(long jarg1, long jarg2, dittoffi_store_begin_transaction_options_t jarg2_, long jarg3, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_ptr_t jarg4);
  public final static native long dittoffi_store_begin_transaction_options_make();
  public final static native String dittoffi_store_begin_transaction_options_t_hint_get(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_);
  public final static native void dittoffi_store_begin_transaction_options_t_hint_set(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_, String jarg2);
  public final static native boolean dittoffi_store_begin_transaction_options_t_is_read_only_get(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_);
  public final static native void dittoffi_store_begin_transaction_options_t_is_read_only_set(long jarg1, dittoffi_store_begin_transaction_options_t jarg1_, boolean jarg2);
  public final static native byte[] dittoffi_store_transactions(long jarg1);
  public final static native long dittoffi_sync_register_subscription_throws(long jarg1, String jarg2, byte[] jarg3);
  public final static native void dittoffi_sync_subscription_cancel(long jarg1);
  public final static native void dittoffi_sync_subscription_free(long jarg1);
  public final static native byte[] dittoffi_sync_subscription_id(long jarg1);
  public final static native boolean dittoffi_sync_subscription_is_cancelled(long jarg1);
  public final static native byte[] dittoffi_sync_subscription_query_arguments(long jarg1);
  public final static native String dittoffi_sync_subscription_query_string(long jarg1);
  public final static native long dittoffi_sync_subscriptions(long jarg1);
  public final static native void dittoffi_sync_subscriptions_free_sparse(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg2);
  /**
   * The completion action in the int parameter uses the same numbering as the result accessors
   * above. The callback is passed as an address plus its proxy object, so it stays reachable until
   * this call returns.
   */
  public final static native void dittoffi_transaction_complete_async_throws(long jarg1, int jarg2, long jarg3, BoxDynFnMut1_void_dittoffi_result_dittoffi_transaction_completion_action_t jarg4);
  public final static native void dittoffi_transaction_execute_async_throws(long jarg1, String jarg2, byte[] jarg3, long jarg4, BoxDynFnMut1_void_dittoffi_result_dittoffi_query_result_ptr_t jarg5);
  public final static native void dittoffi_transaction_free(long jarg1);
  public final static native byte[] dittoffi_transaction_info(long jarg1);
  public final static native void dittoffi_transports_refresh_permissions(long jarg1);
  public final static native void dittoffi_transports_update_app_in_foreground(long jarg1, boolean jarg2);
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
  public final static native long docs_and_ids_t_documents_get(long jarg1, docs_and_ids_t jarg1_);
  public final static native void docs_and_ids_t_documents_set(long jarg1, docs_and_ids_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native long docs_and_ids_t_ids_get(long jarg1, docs_and_ids_t jarg1_);
  public final static native void docs_and_ids_t_ids_set(long jarg1, docs_and_ids_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  /**
   * The index is passed as a long and is not range-checked on the Java side. Callers must keep it
   * below the vector's length.
   */
  public final static native String get_collection_name_at_index(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long get_document_at_index(long jarg1, long jarg2);
  public final static native byte[] get_id(long jarg1, CAttachment_t jarg1_);
  public final static native long get_index_at(long jarg1, long jarg2);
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
   * Each new_* returns the address of a freshly allocated native struct as a long. The accessors
   * above take the proxy along with the address, so callers need a Java proxy object around this
   * address before using those accessors.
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
  /**
   * Unlike the parameterless constructors, this one takes a long argument. It is forwarded
   * unchanged to the native constructor.
   */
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
   * This constructor also forwards a single long argument to native code, unlike its parameterless
   * neighbours.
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
   * Slice structs keep their length and address as two independent fields, each with its own
   * setter. Updating one without the other leaves the pair inconsistent, and native code reading
   * the slice sees whatever the two fields currently hold.
   */
  public final static native long slice_boxed_size_t_len_get(long jarg1, slice_boxed_size_t jarg1_);
  public final static native void slice_boxed_size_t_len_set(long jarg1, slice_boxed_size_t jarg1_, long jarg2);
  public final static native long slice_boxed_size_t_ptr_get(long jarg1, slice_boxed_size_t jarg1_);
  public final static native void slice_boxed_size_t_ptr_set(long jarg1, slice_boxed_size_t jarg1_, long jarg2);
  public final static native long slice_boxed_uint8_t_len_get(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native void slice_boxed_uint8_t_len_set(long jarg1, slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long slice_boxed_uint8_t_ptr_get(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native void slice_boxed_uint8_t_ptr_set(long jarg1, slice_boxed_uint8_t jarg1_, long jarg2);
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
  /**
   * The element address here goes with its proxy, keeping the COrderByParam_t object reachable
   * while the field is being assigned.
   */
  public final static native void slice_ref_COrderByParam_t_ptr_set(long jarg1, slice_ref_COrderByParam_t jarg1_, long jarg2, COrderByParam_t jarg2_);
  public final static native long slice_ref_char_const_ptr_t_len_get(long jarg1, slice_ref_char_const_ptr_t jarg1_);
  public final static native void slice_ref_char_const_ptr_t_len_set(long jarg1, slice_ref_char_const_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_char_const_ptr_t_ptr_get(long jarg1, slice_ref_char_const_ptr_t jarg1_);
  public final static native void slice_ref_char_const_ptr_t_ptr_set(long jarg1, slice_ref_char_const_ptr_t jarg1_, long jarg2);
  public final static native long slice_ref_slice_boxed_uint8_t_len_get(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_);
  public final static native void slice_ref_slice_boxed_uint8_t_len_set(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long slice_ref_slice_boxed_uint8_t_ptr_get(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_);
  /**
   * Same address-plus-proxy pairing as other struct arguments. It keeps the element proxy
   * reachable while its address is stored into the slice.
   */
  public final static native void slice_ref_slice_boxed_uint8_t_ptr_set(long jarg1, slice_ref_slice_boxed_uint8_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native long slice_ref_uint8_t_len_get(long jarg1, slice_ref_uint8_t jarg1_);
  public final static native void slice_ref_uint8_t_len_set(long jarg1, slice_ref_uint8_t jarg1_, long jarg2);
  public final static native long slice_ref_uint8_t_ptr_get(long jarg1, slice_ref_uint8_t jarg1_);
  public final static native void slice_ref_uint8_t_ptr_set(long jarg1, slice_ref_uint8_t jarg1_, long jarg2);
  /**
   * The index is forwarded unchecked, as with the other index accessors. The vector goes as
   * address plus proxy, so it stays reachable during the call.
   */
  public final static native byte[] take_buffer_at_index(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  /**
   * These array accessors read and write the field as a long, with the struct passed as address
   * plus proxy.
   */
  public final static native long uint8_16_array_t_idx_get(long jarg1, uint8_16_array_t jarg1_);
  public final static native void uint8_16_array_t_idx_set(long jarg1, uint8_16_array_t jarg1_, long jarg2);
  public final static native long uint8_8_array_t_idx_get(long jarg1, uint8_8_array_t jarg1_);
  public final static native void uint8_8_array_t_idx_set(long jarg1, uint8_8_array_t jarg1_, long jarg2);

  /**
   * Private, so only code inside this class can invoke this entry point. It is still bound through
   * the same JNI naming rule as the public methods.
   */
  private final static native void swig_module_init();
}
