package live.ditto.internal.swig.ffi;

import java.math.BigInteger;

/**
 * Excerpt of the JNI bridge class for the Ditto FFI. This part declares native entry points
 * for Wi-Fi Aware transports, authentication, collections and queries, logging, presence,
 * and the dittoffi result and error helpers. Other parts of the class declare the remaining
 * native methods.
 */
public class dittoffiJNI {
  /**
   * Each method here is bound through JNI by a symbol name built from the package, the class name
   * and the method name. Renaming or moving any of these, or changing a parameter list, breaks the
   * binding. The break does not show at compile time: it surfaces as an UnsatisfiedLinkError on
   * the first call.
   */
  public final static native long ditto_add_wifi_aware_client_transport(long jarg1, long jarg2, WifiAwareClientCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
  public final static native long ditto_add_wifi_aware_server_advertiser(long jarg1, long jarg2, WifiAwareServerCallbacks_t jarg3, long jarg4, long jarg5, long jarg6);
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
  public final static native String ditto_auth_client_get_app_id(long jarg1);
  /**
   * The site id comes back as a BigInteger because a Java long is signed and tops out at
   * Long.MAX_VALUE (9223372036854775807). An unsigned 64-bit id such as 18446744073709551615 would
   * read as -1 in a long.
   */
  public final static native BigInteger ditto_auth_client_get_site_id(long jarg1);
  public final static native int ditto_auth_client_is_web_valid(long jarg1);
  public final static native int ditto_auth_client_login_with_credentials(long jarg1, String jarg2, String jarg3, String jarg4);
  public final static native int ditto_auth_client_login_with_token(long jarg1, String jarg2, String jarg3);
  public final static native long ditto_auth_client_login_with_token_and_feedback(long jarg1, String jarg2, String jarg3);
  public final static native int ditto_auth_client_logout(long jarg1);
  public final static native long ditto_auth_client_make_login_provider(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native void ditto_auth_set_login_provider(long jarg1, long jarg2);
  public final static native String ditto_auth_client_user_id(long jarg1);
  public final static native void ditto_auth_login_provider_free(long jarg1);
  public final static native long ditto_change_passphrase(String jarg1, String jarg2, String jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void ditto_c_bytes_free(byte[] jarg1);
  public final static native void ditto_c_string_free(String jarg1);
  public final static native long ditto_cbor_get_cbor_with_path_type(byte[] jarg1, String jarg2, int jarg3);
  public final static native void ditto_cancel(long jarg1);
  /**
   * The last argument is a BigInteger so that it can carry an unsigned 64-bit value. A Java long
   * cannot hold values above Long.MAX_VALUE.
   */
  public final static native long ditto_cancel_resolve_attachment(long jarg1, byte[] jarg2, BigInteger jarg3);
  public final static native int ditto_collection(long jarg1, String jarg2);
  public final static native String ditto_get_sdk_version();
  public final static native void ditto_init_sdk_version(int jarg1, int jarg2, String jarg3);
  public final static native long ditto_collection_evict(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  /**
   * The collection of ids to evict is passed as a slice_ref_slice_boxed_uint8_t proxy object, not
   * as a Java array. Callers build that wrapper before the call.
   */
  public final static native long ditto_collection_evict_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg5);
  public final static native long ditto_collection_evict_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native long ditto_collection_exec_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  /**
   * The ids to look up are passed as a slice_ref_slice_boxed_uint8_t proxy rather than a Java
   * array, as in the evict and remove variants.
   */
  public final static native long ditto_collection_find_by_ids(long jarg1, String jarg2, long jarg3, slice_ref_slice_boxed_uint8_t jarg4, long jarg5);
  public final static native long ditto_collection_get(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native long ditto_collection_get_with_write_transaction(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native long ditto_collection_insert_value(long jarg1, String jarg2, byte[] jarg3, int jarg4, String jarg5, long jarg6);
  public final static native long ditto_collection_remove(long jarg1, String jarg2, long jarg3, byte[] jarg4);
  public final static native long ditto_collection_remove_by_ids(long jarg1, String jarg2, long jarg3, long jarg4, slice_ref_slice_boxed_uint8_t jarg5);
  public final static native long ditto_collection_remove_query_str(long jarg1, String jarg2, long jarg3, String jarg4, byte[] jarg5, COrderByParam_t[] jarg6, int jarg7, long jarg8);
  public final static native int ditto_collection_update(long jarg1, String jarg2, long jarg3, long jarg4);
  /**
   * The documents to update are passed as a Vec_CDocument_ptr_t proxy. The same type is accepted
   * by ditto_sparse_vec_documents_free.
   */
  public final static native int ditto_collection_update_multiple(long jarg1, String jarg2, long jarg3, long jarg4, Vec_CDocument_ptr_t jarg5);
  public final static native int ditto_disable_sync_with_v3(long jarg1);
  public final static native byte[] ditto_disk_usage(long jarg1, short jarg2);
  public final static native byte[] ditto_document_cbor(long jarg1);
  public final static native void ditto_document_free(long jarg1);
  public final static native long ditto_document_get_cbor_with_path_type(long jarg1, String jarg2, int jarg3);
  public final static native byte[] ditto_document_id(long jarg1);
  public final static native String ditto_document_id_query_compatible(byte[] jarg1, int jarg2);
  public final static native int ditto_document_increment_counter(long jarg1, String jarg2, double jarg3);
  public final static native int ditto_document_remove(long jarg1, String jarg2);
  public final static native int ditto_document_set_cbor(long jarg1, String jarg2, byte[] jarg3);
  public final static native int ditto_document_set_cbor_with_timestamp(long jarg1, String jarg2, byte[] jarg3, long jarg4);
  public final static native int ditto_document_update(long jarg1, byte[] jarg2);
  /**
   * The document array holds SWIGTYPE_p_CDocument wrappers, not long addresses, unlike most other
   * document entry points in this class.
   */
  public final static native long ditto_documents_hash(SWIGTYPE_p_CDocument[] jarg1);
  public final static native long ditto_documents_hash_mnemonic(SWIGTYPE_p_CDocument[] jarg1);
  public final static native boolean ditto_is_encrypted(long jarg1);
  public final static native long ditto_experimental_make_with_passphrase(String jarg1, long jarg2, int jarg3, String jarg4, long jarg5);
  public final static native void ditto_free(long jarg1);
  public final static native boolean ditto_sdk_transports_android_is_inited();
  public final static native String ditto_sdk_transports_android_missing_permissions();
  public final static native long ditto_sdk_transports_android_missing_permissions_jni_array();
  public final static native void ditto_sdk_transports_android_shutdown();
  public final static native boolean ditto_sdk_transports_init(long jarg1);
  public final static native boolean ditto_sdk_transports_set_android_context(long jarg1, long jarg2);
  public final static native void ditto_free_attachment_handle(long jarg1);
  public final static native void ditto_free_indices(long jarg1, slice_boxed_size_t jarg2);
  public final static native long ditto_get_complete_attachment_data(long jarg1, long jarg2);
  public final static native String ditto_get_complete_attachment_path(long jarg1, long jarg2);
  public final static native long ditto_get_attachment_status(long jarg1, byte[] jarg2);
  /**
   * The 8-byte value is passed as a uint8_8_array_t proxy rather than a byte[].
   */
  public final static native int ditto_insert_timeseries_event(long jarg1, long jarg2, uint8_8_array_t jarg3, long jarg4, String jarg5, byte[] jarg6, long jarg7);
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
  public final static native long ditto_make(String jarg1, long jarg2, int jarg3);
  public final static native long ditto_identity_config_make_manual(String jarg1);
  public final static native long ditto_identity_config_make_manual_v0(String jarg1);
  public final static native long ditto_identity_config_make_online_playground(String jarg1, String jarg2, String jarg3);
  public final static native long ditto_identity_config_make_online_with_authentication(String jarg1, String jarg2);
  /**
   * The final BigInteger argument carries an unsigned 64-bit value. A Java long would flip values
   * above Long.MAX_VALUE to negative numbers.
   */
  public final static native long ditto_identity_config_make_shared_key(String jarg1, String jarg2, BigInteger jarg3);
  /**
   * The BigInteger argument is used for the same reason as in
   * ditto_identity_config_make_shared_key: it lets an unsigned 64-bit value above Long.MAX_VALUE
   * cross unchanged.
   */
  public final static native long ditto_identity_config_make_offline_playground(String jarg1, BigInteger jarg2);
  public final static native long ditto_new_attachment_from_bytes(long jarg1, byte[] jarg2, long jarg3, CAttachment_t jarg4);
  public final static native long ditto_new_attachment_from_file(long jarg1, String jarg2, int jarg3, long jarg4, CAttachment_t jarg5);
  public final static native String ditto_error_message();
  public final static native String ditto_error_message_peek();
  public final static native void ditto_register_transport_condition_changed_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * The v3 presence registration comes in two forms, this one and an _owned variant. Both share
   * the same five-long parameter list, so the Java signature alone does not tell them apart.
   */
  public final static native void ditto_register_presence_callback_v3(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_register_presence_callback_v3_owned(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * There are two clear entry points for presence callbacks, this one and
   * ditto_clear_presence_v3_callback. Each takes only the single long.
   */
  public final static native void ditto_clear_presence_callback(long jarg1);
  public final static native void ditto_clear_presence_v3_callback(long jarg1);
  public final static native void ditto_register_presence_v2_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_clear_presence_v2_callback(long jarg1);
  public final static native void ditto_register_presence_v1_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void ditto_clear_presence_v1_callback(long jarg1);
  public final static native String ditto_presence_v1(long jarg1);
  public final static native String ditto_presence_v2(long jarg1);
  public final static native String ditto_presence_v3(long jarg1);
  public final static native long ditto_live_query_register_str(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7, int jarg8, long jarg9, long jarg10, long jarg11, long jarg12);
  public final static native void ditto_live_query_signal_available_next(long jarg1, long jarg2);
  public final static native int ditto_live_query_start(long jarg1, long jarg2);
  public final static native void ditto_live_query_stop(long jarg1, long jarg2);
  public final static native long ditto_live_query_webhook_register_str(long jarg1, String jarg2, String jarg3, COrderByParam_t[] jarg4, int jarg5, long jarg6, String jarg7);
  public final static native long ditto_get_collection_names(long jarg1);
  /**
   * This releases a Vec_slice_boxed_uint8_t. The Vec is passed as a proxy together with a leading
   * long.
   */
  public final static native void ditto_vec_slice_boxed_uint8_t_free(long jarg1, Vec_slice_boxed_uint8_t jarg2);
  /**
   * This releases a Vec_char_ptr_t, passed in the same long-plus-proxy form as the
   * Vec_slice_boxed_uint8_t release.
   */
  public final static native void ditto_vec_char_ptr_free(long jarg1, Vec_char_ptr_t jarg2);
  /**
   * The two String arrays are passed side by side as separate arguments.
   */
  public final static native long ditto_queries_hash(long jarg1, String[] jarg2, String[] jarg3);
  public final static native long ditto_queries_hash_mnemonic(long jarg1, String[] jarg2, String[] jarg3);
  public final static native long ditto_read_transaction(long jarg1);
  public final static native void ditto_read_transaction_free(long jarg1);
  public final static native long ditto_register_disk_usage_callback(long jarg1, short jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native void ditto_release_disk_usage_callback(long jarg1);
  public final static native void ditto_sdk_transports_error_free(long jarg1);
  public final static native String ditto_sdk_transports_error_description(int jarg1);
  public final static native long ditto_sdk_transports_error_new();
  public final static native int ditto_sdk_transports_error_value(long jarg1);
  public final static native int ditto_remove_subscription(long jarg1, String jarg2, String jarg3, byte[] jarg4, COrderByParam_t[] jarg5, int jarg6, long jarg7);
  public final static native int ditto_unregister_and_free_legacy_subscription(long jarg1, long jarg2);
  public final static native long ditto_resolve_attachment(long jarg1, byte[] jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8);
  public final static native long ditto_run_garbage_collection(long jarg1);
  public final static native void ditto_shutdown(long jarg1);
  public final static native void ditto_invalidate_tcp_listeners(long jarg1);
  public final static native boolean ditto_small_peer_info_get_is_enabled(long jarg1);
  public final static native String ditto_small_peer_info_get_metadata(long jarg1);
  public final static native int ditto_small_peer_info_get_sync_scope(long jarg1);
  public final static native void ditto_small_peer_info_set_enabled(long jarg1, boolean jarg2);
  public final static native int ditto_small_peer_info_set_metadata(long jarg1, String jarg2);
  public final static native void ditto_small_peer_info_set_sync_scope(long jarg1, int jarg2);
  public final static native String ditto_set_device_name(long jarg1, String jarg2);
  /**
   * This releases a Vec_CDocument_ptr_t, the same type that ditto_collection_update_multiple
   * accepts.
   */
  public final static native void ditto_sparse_vec_documents_free(long jarg1, Vec_CDocument_ptr_t jarg2);
  /**
   * The 16-byte value is passed as a uint8_16_array_t proxy rather than a byte[]. The two byte[]
   * arguments and the float travel alongside it.
   */
  public final static native void ditto_transports_ble_advertisement_heard(long jarg1, long jarg2, uint8_16_array_t jarg3, byte[] jarg4, boolean jarg5, byte[] jarg6, float jarg7);
  public final static native String ditto_transports_diagnostics(long jarg1);
  public final static native int ditto_verify_license(long jarg1, String jarg2, long jarg3);
  public final static native long ditto_validate_document_id(byte[] jarg1, long jarg2, slice_boxed_uint8_t jarg3);
  public final static native long ditto_write_transaction(long jarg1, String jarg2);
  public final static native void ditto_write_transaction_free(long jarg1);
  public final static native int ditto_write_transaction_add_metadata(long jarg1, byte[] jarg2);
  public final static native int ditto_write_transaction_commit(long jarg1, long jarg2);
  public final static native int ditto_write_transaction_rollback(long jarg1, long jarg2);
  public final static native void dittoffi_authentication_status_free(long jarg1);
  public final static native void dittoffi_authentication_register_local_server_backend(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);
  public final static native boolean dittoffi_authentication_status_is_authenticated(long jarg1);
  public final static native String dittoffi_authentication_status_user_id(long jarg1);
  public final static native long dittoffi_check_doc_cbor_against_provided_cbor(byte[] jarg1, byte[] jarg2);
  public final static native void dittoffi_connection_request_authorize(long jarg1, int jarg2);
  public final static native int dittoffi_connection_request_connection_type(long jarg1);
  public final static native void dittoffi_connection_request_free(long jarg1);
  public final static native byte[] dittoffi_connection_request_identity_service_metadata_json(long jarg1);
  public final static native String dittoffi_connection_request_peer_key_string(long jarg1);
  public final static native byte[] dittoffi_connection_request_peer_metadata_json(long jarg1);
  public final static native String dittoffi_crypto_generate_secure_random_token();
  public final static native long dittoffi_ditto_try_start_sync(long jarg1);
  public final static native void dittoffi_ditto_stop_sync(long jarg1);
  public final static native boolean dittoffi_ditto_is_activated(long jarg1);
  public final static native boolean dittoffi_ditto_is_sync_active(long jarg1);
  /**
   * The handler is passed as a BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t proxy object
   * rather than a long.
   */
  public final static native void dittoffi_ditto_set_authentication_status_handler(long jarg1, long jarg2, BoxDynFnMut1_void_dittoffi_authentication_status_ptr_t jarg3);
  public final static native void dittoffi_ditto_set_cloud_sync_enabled(long jarg1, boolean jarg2);
  public final static native long dittoffi_ditto_set_offline_only_license_token_throws(long jarg1, String jarg2);
  /**
   * The panic handler is passed as a BoxDynFnMut1_void_dittoffi_panic_ptr_t proxy object. The same
   * panic type is read back through dittoffi_panic_message and dittoffi_panic_stack_trace_string.
   */
  public final static native void dittoffi_ditto_set_panic_handler(long jarg1, BoxDynFnMut1_void_dittoffi_panic_ptr_t jarg2);
  public final static native int dittoffi_ditto_trigger_test_panic();
  public final static native void dittoffi_ditto_trigger_test_panic_in_background();
  public final static native long dittoffi_ditto_try_new_blocking(String jarg1, long jarg2, int jarg3, String jarg4, int jarg5);
  public final static native long dittoffi_ditto_try_set_transport_config(long jarg1, byte[] jarg2, boolean jarg3);
  public final static native byte[] dittoffi_ditto_transport_config(long jarg1);
  public final static native void dittoffi_ditto_use_helper_thread_for_panic_handler_internal(boolean jarg1);
  public final static native String dittoffi_ditto_capture_stack_trace_string_internal();
  public final static native long dittoffi_ditto_get_system_parameter_u64(long jarg1, String jarg2);
  public final static native String dittoffi_get_sdk_semver();
  public final static native int dittoffi_error_code(long jarg1);
  public final static native int dittoffi_error_internal_get_legacy_error_code(long jarg1);
  public final static native String dittoffi_error_description(long jarg1);
  public final static native void dittoffi_error_free(long jarg1);
  /**
   * Completion is reported through a BoxDynFnMut1_void_dittoffi_result_uint64_t proxy rather than
   * a return value, so this method itself returns void.
   */
  public final static native void dittoffi_logger_try_export_to_file_async(String jarg1, long jarg2, BoxDynFnMut1_void_dittoffi_result_uint64_t jarg3);
  public final static native String dittoffi_base64_encode(byte[] jarg1, int jarg2);
  public final static native long dittoffi_make_with_transport_config_mode(String jarg1, long jarg2, int jarg3, int jarg4);
  public final static native void dittoffi_panic_free(long jarg1);
  public final static native String dittoffi_panic_message(long jarg1);
  public final static native String dittoffi_panic_stack_trace_string(long jarg1);
  public final static native long dittoffi_presence_try_set_peer_metadata_json(long jarg1, byte[] jarg2);
  /**
   * The handler is passed as a VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t proxy
   * object after two longs.
   */
  public final static native void dittoffi_presence_set_connection_request_handler(long jarg1, long jarg2, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg3);
  public final static native byte[] dittoffi_presence_peer_metadata_json(long jarg1);
  public final static native void dittoffi_query_result_item_free(long jarg1);
  public final static native byte[] dittoffi_query_result_item_cbor(long jarg1);
  public final static native String dittoffi_query_result_item_json(long jarg1);
  public final static native void dittoffi_query_result_free(long jarg1);
  public final static native long dittoffi_query_result_item_at(long jarg1, long jarg2);
  public final static native long dittoffi_query_result_item_count(long jarg1);
  public final static native byte[] dittoffi_query_result_mutated_document_id_at(long jarg1, long jarg2);
  public final static native long dittoffi_query_result_mutated_document_id_count(long jarg1);
  /**
   * The result accessors take the struct twice, as a raw address and as its Java proxy. Passing
   * the proxy keeps it reachable for the length of the native call. Without it, the garbage
   * collector could finalize the proxy and release the struct while native code is still reading
   * it.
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
  /**
   * This setter takes the assigned Vec_char_ptr_t both as an address and as its proxy. That keeps
   * the value's proxy alive until the native side has copied the fields out, for the same reason
   * the owning result is passed.
   */
  public final static native void dittoffi_result_Vec_char_ptr_t_success_set(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2, long jarg3, Vec_char_ptr_t jarg4);
  public final static native long dittoffi_result_Vec_char_ptr_t_error_get(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2);
  public final static native void dittoffi_result_Vec_char_ptr_t_error_set(long jarg1, dittoffi_result_Vec_char_ptr_t jarg2, long jarg3);
  public final static native long dittoffi_result_Vec_slice_boxed_uint8_t_success_get(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2);
  /**
   * This follows the same rule as the Vec_char_ptr_t setter: the assigned Vec_slice_boxed_uint8_t
   * travels both as an address and as a proxy, so neither can be collected mid-call.
   */
  public final static native void dittoffi_result_Vec_slice_boxed_uint8_t_success_set(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2, long jarg3, Vec_slice_boxed_uint8_t jarg4);
  public final static native long dittoffi_result_Vec_slice_boxed_uint8_t_error_get(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2);
  public final static native void dittoffi_result_Vec_slice_boxed_uint8_t_error_set(long jarg1, dittoffi_result_Vec_slice_boxed_uint8_t jarg2, long jarg3);
  /**
   * Unlike the other result accessors, this one returns a Java boolean directly rather than an
   * address. Its setter likewise takes a boolean, not a long.
   */
  public final static native boolean dittoffi_result_bool_t_success_get(long jarg1, dittoffi_result_bool_t jarg2);
  public final static native void dittoffi_result_bool_t_success_set(long jarg1, dittoffi_result_bool_t jarg2, boolean jarg3);
  public final static native long dittoffi_result_bool_t_error_get(long jarg1, dittoffi_result_bool_t jarg2);
  public final static native void dittoffi_result_bool_t_error_set(long jarg1, dittoffi_result_bool_t jarg2, long jarg3);
  /**
   * This success accessor returns a String rather than an address. Its setter likewise takes the
   * value as a String.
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
}
