package live.ditto.internal.swig.ffi;

/**
 * Every method here binds to its native symbol through the JNI naming rule. The symbol is built
 * from this package, this class and the method name. Renaming any of them, or changing a parameter
 * list, breaks that link. The failure shows up as UnsatisfiedLinkError at the first call, not when
 * the class loads. The same error is thrown if the native library holding these symbols is not
 * loaded before the first call.
 */
public class dittoffiJNI {
  /**
   * A method whose name ends in SwigExplicit plus a class name runs that class's own native body,
   * not a Java override. A Java override that wants its super behaviour has to use this form.
   * Calling the plain form from inside the override would dispatch back into the same override.
   */
  public final static native void DiskUsageObserverRust_subscribeSwigExplicitDiskUsageObserverRust(long jarg1, DiskUsageObserverRust jarg1_, long jarg2);
  public final static native void DiskUsageObserverRust_invokeDiskUsageUpdated(long jarg1, long jarg2, slice_ref_uint8_t jarg3);
  public final static native void DiskUsageObserverRust_stopSwigExplicitDiskUsageObserverRust(long jarg1, DiskUsageObserverRust jarg1_);
  public final static native void DiskUsageObserverRust_subscribe(long jarg1, DiskUsageObserverRust jarg1_, long jarg2);
  public final static native void DiskUsageObserverRust_stop(long jarg1, DiskUsageObserverRust jarg1_);
  public final static native void Ditto_ReadTransactionHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_ReadTransactionHandle_value(long jarg1);
  public final static native void Ditto_WriteTransactionHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_WriteTransactionHandle_value(long jarg1);
  public final static native void Ditto_DocumentHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_DocumentHandle_value(long jarg1);
  /**
   * The Java String is converted for native code on each assign. The value read back is a new Java
   * String built from native memory.
   */
  public final static native void Ditto_StringHandle_assign(long jarg1, String jarg2);
  public final static native String Ditto_StringHandle_value(long jarg1);
  public final static native void Ditto_BoolHandle_assign(long jarg1, boolean jarg2);
  public final static native boolean Ditto_BoolHandle_value(long jarg1);
  public final static native void Ditto_LongLongHandle_assign(long jarg1, long jarg2);
  public final static native long Ditto_LongLongHandle_value(long jarg1);
  /**
   * Java has no unsigned 64-bit type, so these values travel as BigInteger. For example, 2^64 - 1
   * is 18446744073709551615 here. As a long the same bits would read as -1.
   */
  public final static native void Ditto_U64Handle_assign(long jarg1, java.math.BigInteger jarg2);
  public final static native java.math.BigInteger Ditto_U64Handle_value(long jarg1);
  /**
   * A long first argument is the address of a native object. The Java wrapper passed right after
   * it keeps that wrapper reachable for the whole call. This stops the garbage collector from
   * finalizing the wrapper and freeing the address while native code is still using it.
   */
  public final static native long DocIdResult_t_id_get(long jarg1, DocIdResult_t jarg1_);
  /**
   * The setter takes both the address and the wrapper of the new value. This keeps that wrapper
   * reachable while the native field is written.
   */
  public final static native void DocIdResult_t_id_set(long jarg1, DocIdResult_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native int DocIdResult_t_status_code_get(long jarg1, DocIdResult_t jarg1_);
  public final static native void DocIdResult_t_status_code_set(long jarg1, DocIdResult_t jarg1_, int jarg2);
  public final static native long DocIdsResult_t_ids_get(long jarg1, DocIdsResult_t jarg1_);
  public final static native void DocIdsResult_t_ids_set(long jarg1, DocIdsResult_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  public final static native int DocIdsResult_t_status_code_get(long jarg1, DocIdsResult_t jarg1_);
  public final static native void DocIdsResult_t_status_code_set(long jarg1, DocIdsResult_t jarg1_, int jarg2);
  public final static native long DocumentResult_t_document_get(long jarg1, DocumentResult_t jarg1_);
  public final static native void DocumentResult_t_document_set(long jarg1, DocumentResult_t jarg1_, long jarg2);
  public final static native int DocumentResult_t_status_code_get(long jarg1, DocumentResult_t jarg1_);
  public final static native void DocumentResult_t_status_code_set(long jarg1, DocumentResult_t jarg1_, int jarg2);
  public final static native long DocumentsResult_t_documents_get(long jarg1, DocumentsResult_t jarg1_);
  public final static native void DocumentsResult_t_documents_set(long jarg1, DocumentsResult_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native int DocumentsResult_t_status_code_get(long jarg1, DocumentsResult_t jarg1_);
  public final static native void DocumentsResult_t_status_code_set(long jarg1, DocumentsResult_t jarg1_, int jarg2);
  public final static native long DocumentsIdsResult_t_documents_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_documents_set(long jarg1, DocumentsIdsResult_t jarg1_, long jarg2, Vec_CDocument_ptr_t jarg2_);
  public final static native long DocumentsIdsResult_t_ids_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_ids_set(long jarg1, DocumentsIdsResult_t jarg1_, long jarg2, Vec_slice_boxed_uint8_t jarg2_);
  public final static native int DocumentsIdsResult_t_status_code_get(long jarg1, DocumentsIdsResult_t jarg1_);
  public final static native void DocumentsIdsResult_t_status_code_set(long jarg1, DocumentsIdsResult_t jarg1_, int jarg2);
  public final static native long I64Result_t_i64_get(long jarg1, I64Result_t jarg1_);
  public final static native void I64Result_t_i64_set(long jarg1, I64Result_t jarg1_, long jarg2);
  public final static native int I64Result_t_status_code_get(long jarg1, I64Result_t jarg1_);
  public final static native void I64Result_t_status_code_set(long jarg1, I64Result_t jarg1_, int jarg2);
  public final static native long IdentityConfigResult_t_identity_config_get(long jarg1, IdentityConfigResult_t jarg1_);
  public final static native void IdentityConfigResult_t_identity_config_set(long jarg1, IdentityConfigResult_t jarg1_, long jarg2);
  public final static native int IdentityConfigResult_t_status_code_get(long jarg1, IdentityConfigResult_t jarg1_);
  public final static native void IdentityConfigResult_t_status_code_set(long jarg1, IdentityConfigResult_t jarg1_, int jarg2);
  /**
   * Returns the bytes of the native slice as a Java byte array.
   */
  public final static native byte[] JavaOf_slice_boxed_uint8_t(long jarg1, slice_boxed_uint8_t jarg1_);
  public final static native byte[] JavaOf_slice_ref_uint8_t(long jarg1, slice_ref_uint8_t jarg1_);
  /**
   * Enum constants are fetched from native code by a call instead of being written into Java. This
   * way Java uses whatever numbers the loaded library defines.
   */
  public final static native int LICENSE_VERIFICATION_RESULT_VERIFICATION_FAILED_get();
  public final static native int LICENSE_VERIFICATION_RESULT_LICENSE_OK_get();
  public final static native int LICENSE_VERIFICATION_RESULT_LICENSE_EXPIRED_get();
  public final static native int LICENSE_VERIFICATION_RESULT_UNSUPPORTED_FUTURE_VERSION_get();
  public final static native long LegacySubscriptionHandleResult_t_handle_get(long jarg1, LegacySubscriptionHandleResult_t jarg1_);
  public final static native void LegacySubscriptionHandleResult_t_handle_set(long jarg1, LegacySubscriptionHandleResult_t jarg1_, long jarg2);
  public final static native int LegacySubscriptionHandleResult_t_status_code_get(long jarg1, LegacySubscriptionHandleResult_t jarg1_);
  public final static native void LegacySubscriptionHandleResult_t_status_code_set(long jarg1, LegacySubscriptionHandleResult_t jarg1_, int jarg2);
  /**
   * An upcast turns a derived-class address into its base-class address. With more than one base
   * these two addresses can differ. So a raw long for the derived object cannot stand in for the
   * base pointer without this call.
   */
  public final static native long LiveQueryHandlerRust_SWIGUpcast(long jarg1);
  /**
   * mem_own tells the native side whether the Java object owns the native object. weak_global
   * chooses a weak global reference to the Java object. With a weak global reference, the Java
   * object can be collected even while native code still points at it.
   */
  public final static native void LiveQueryHandlerRust_director_connect(LiveQueryHandlerRust obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release moves ownership of the native object. true hands it to the Java wrapper, and
   * false hands it back to native code.
   */
  public final static native void LiveQueryHandlerRust_change_ownership(LiveQueryHandlerRust obj, long cptr, boolean take_or_release);
  /**
   * Argument pairs follow the same rule as the first one. A long address is always followed by the
   * Java wrapper that owns it, as with the COrderByParam_t pair.
   */
  public final static native long LiveQueryHandlerRust_registerLiveQuerySwigExplicitLiveQueryHandlerRust(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, String jarg3, String jarg4, byte[] jarg5, long jarg6, COrderByParam_t jarg6_, long jarg7, int jarg8, long jarg9, int jarg10);
  public final static native void LiveQueryHandlerRust_eventHandler(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, c_cb_params_t jarg2_);
  public final static native long LiveQueryHandlerRust_registerLiveQuery(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, String jarg3, String jarg4, byte[] jarg5, long jarg6, COrderByParam_t jarg6_, long jarg7, int jarg8, long jarg9, int jarg10);
  public final static native int LiveQueryHandlerRust_startLiveQuerySwigExplicitLiveQueryHandlerRust(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, long jarg3);
  /**
   * The invoke methods take only an address, with no Java wrapper beside it. Nothing in the
   * argument list keeps a Java wrapper reachable during the call.
   */
  public final static native void LiveQueryHandlerRust_invokeEventHandler(long jarg1, long jarg2, c_cb_params_t jarg2_);
  public final static native int LiveQueryHandlerRust_startLiveQuery(long jarg1, LiveQueryHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native void LoggerCb_director_connect(LoggerCb obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LoggerCb_change_ownership(LoggerCb obj, long cptr, boolean take_or_release);
  public final static native void LoggerCb_registerCustomLogCb(long jarg1, LoggerCb jarg1_);
  public final static native void LoggerCb_ffiCustomLog(long jarg1, LoggerCb jarg1_, int jarg2, String jarg3);
  /**
   * This takes neither an address nor a LoggerCb. So it acts on a registration the native side
   * holds for the whole process, not on one callback object.
   */
  public final static native void LoggerCb_unregisterCustomLogCb();
  public final static native long LoginProviderRust_SWIGUpcast(long jarg1);
  public final static native void LoginProviderRust_director_connect(LoginProviderRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LoginProviderRust_change_ownership(LoginProviderRust obj, long cptr, boolean take_or_release);
  public final static native long LoginProviderRust_loginProviderPtr_get(long jarg1, LoginProviderRust jarg1_);
  public final static native void LoginProviderRust_loginProviderPtr_set(long jarg1, LoginProviderRust jarg1_, long jarg2);
  public final static native void LoginProviderRust_authenticationExpiring(long jarg1, LoginProviderRust jarg1_, long jarg2);
  public final static native void LoginProviderRust_submitSwigExplicitLoginProviderRust(long jarg1, LoginProviderRust jarg1_);
  public final static native void LoginProviderRust_submit(long jarg1, LoginProviderRust jarg1_);
  public final static native void LoginProviderRust_invokeAuthenticationExpiring(long jarg1, long jarg2);
  /**
   * Fields of this callbacks struct hold native function addresses as raw longs. A value set here
   * is read by native code as a callable address.
   */
  public final static native long MdnsClientCallbacks_t_start_searching_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_start_searching_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsClientCallbacks_t_stop_searching_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_stop_searching_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsClientCallbacks_t_resolve_service_get(long jarg1, MdnsClientCallbacks_t jarg1_);
  public final static native void MdnsClientCallbacks_t_resolve_service_set(long jarg1, MdnsClientCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsServerCallbacks_t_start_advertising_get(long jarg1, MdnsServerCallbacks_t jarg1_);
  public final static native void MdnsServerCallbacks_t_start_advertising_set(long jarg1, MdnsServerCallbacks_t jarg1_, long jarg2);
  public final static native long MdnsServerCallbacks_t_stop_advertising_get(long jarg1, MdnsServerCallbacks_t jarg1_);
  public final static native void MdnsServerCallbacks_t_stop_advertising_set(long jarg1, MdnsServerCallbacks_t jarg1_, long jarg2);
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
  public final static native void PresenceRust_invokeV1Callback(long jarg1, String jarg2);
  public final static native void PresenceRust_invokeV2Callback(long jarg1, String jarg2);
  public final static native void PresenceRust_invokeV3Callback(long jarg1, String jarg2);
  /**
   * Like the other constant getters, this reads the value from the loaded library on each call.
   */
  public final static native int QUERY_SORT_DIRECTION_ASCENDING_get();
  public final static native long RetainableContinuation_SWIGUpcast(long jarg1);
  public final static native void RetainableContinuation_director_connect(RetainableContinuation obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RetainableContinuation_change_ownership(RetainableContinuation obj, long cptr, boolean take_or_release);
  public final static native void RetainableContinuation_invoke(long jarg1, RetainableContinuation jarg1_, long jarg2, dittoffi_result_uint64_t jarg2_);
  /**
   * Returns the native form of the continuation as a raw address. Its lifetime is governed on the
   * native side, not by this wrapper.
   */
  public final static native long RetainableContinuation_intoFfi(long jarg1, RetainableContinuation jarg1_);
  public final static native void RetainableContinuation_invokeContinuation(long jarg1, long jarg2, dittoffi_result_uint64_t jarg2_);
  public final static native void Retainable_director_connect(Retainable obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Retainable_change_ownership(Retainable obj, long cptr, boolean take_or_release);
  public final static native void Retainable_java_retain(long jarg1, Retainable jarg1_);
  /**
   * This is the only binding here declared to throw a checked Exception. Every caller of
   * java_release must catch it or declare it.
   */
  public final static native void Retainable_java_release(long jarg1, Retainable jarg1_) throws Exception;
  public final static native boolean Retainable_is_closing_get(long jarg1, Retainable jarg1_);
  public final static native void Retainable_is_closing_set(long jarg1, Retainable jarg1_, boolean jarg2);
  public final static native void Retainable_invokeRetain(long jarg1);
  public final static native void Retainable_invokeRelease(long jarg1);
  /**
   * Returns a long address produced by the native retain call for the object at jarg1.
   */
  public final static native long Retainable_invokeVirtualPtrRetain(long jarg1);
  public final static native boolean SendResult_t_accepted_get(long jarg1, SendResult_t jarg1_);
  public final static native void SendResult_t_accepted_set(long jarg1, SendResult_t jarg1_, boolean jarg2);
  public final static native boolean SendResult_t_wait_for_ready_get(long jarg1, SendResult_t jarg1_);
  public final static native void SendResult_t_wait_for_ready_set(long jarg1, SendResult_t jarg1_, boolean jarg2);
  public final static native long StatusRust_SWIGUpcast(long jarg1);
  public final static native void StatusRust_director_connect(StatusRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StatusRust_change_ownership(StatusRust obj, long cptr, boolean take_or_release);
  public final static native void StatusRust_submitSwigExplicitStatusRust(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_transportConditionDidChange(long jarg1, StatusRust jarg1_, int jarg2, int jarg3);
  public final static native void StatusRust_shutdownSwigExplicitStatusRust(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_submit(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_shutdown(long jarg1, StatusRust jarg1_, long jarg2);
  public final static native void StatusRust_invokeTransportConditionDidChange(long jarg1, int jarg2, int jarg3);
  public final static native long StoreObserverHandlerRust_SWIGUpcast(long jarg1);
  public final static native void StoreObserverHandlerRust_director_connect(StoreObserverHandlerRust obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StoreObserverHandlerRust_change_ownership(StoreObserverHandlerRust obj, long cptr, boolean take_or_release);
  public final static native long StoreObserverHandlerRust_registerStoreObserverSwigExplicitStoreObserverHandlerRust(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, String jarg3, byte[] jarg4, int jarg5);
  public final static native void StoreObserverHandlerRust_eventHandler(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, ChangeHandlerWithQueryResult_t jarg2_);
  public final static native int StoreObserverHandlerRust_startLiveQuerySwigExplicitStoreObserverHandlerRust(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native long StoreObserverHandlerRust_registerStoreObserver(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, String jarg3, byte[] jarg4, int jarg5);
  public final static native int StoreObserverHandlerRust_startLiveQuery(long jarg1, StoreObserverHandlerRust jarg1_, long jarg2, long jarg3);
  public final static native void StoreObserverHandlerRust_invokeEventHandler(long jarg1, long jarg2, ChangeHandlerWithQueryResult_t jarg2_);
  public final static native int U64Result_t_status_code_get(long jarg1, U64Result_t jarg1_);
  public final static native void U64Result_t_status_code_set(long jarg1, U64Result_t jarg1_, int jarg2);
  /**
   * Same unsigned mapping as U64Handle. Any value above Long.MAX_VALUE, 9223372036854775807, only
   * fits because it is passed as BigInteger.
   */
  public final static native java.math.BigInteger U64Result_t_u64_get(long jarg1, U64Result_t jarg1_);
  public final static native void U64Result_t_u64_set(long jarg1, U64Result_t jarg1_, java.math.BigInteger jarg2);
  /**
   * ptr, len and cap together describe one native buffer. Setting one of them without the others
   * leaves that description inconsistent.
   */
  public final static native long Vec_CDocument_ptr_t_ptr_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_ptr_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  /**
   * Counts come back as a signed long. A native count at or above 2^63 would read as negative
   * here.
   */
  public final static native long Vec_CDocument_ptr_t_len_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_len_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long Vec_CDocument_ptr_t_cap_get(long jarg1, Vec_CDocument_ptr_t jarg1_);
  public final static native void Vec_CDocument_ptr_t_cap_set(long jarg1, Vec_CDocument_ptr_t jarg1_, long jarg2);
  public final static native long Vec_char_ptr_t_ptr_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_ptr_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long Vec_char_ptr_t_len_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_len_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long Vec_char_ptr_t_cap_get(long jarg1, Vec_char_ptr_t jarg1_);
  public final static native void Vec_char_ptr_t_cap_set(long jarg1, Vec_char_ptr_t jarg1_, long jarg2);
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_ptr_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_ptr_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_len_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_len_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long Vec_dittoffi_sync_subscription_ptr_t_cap_get(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_);
  public final static native void Vec_dittoffi_sync_subscription_ptr_t_cap_set(long jarg1, Vec_dittoffi_sync_subscription_ptr_t jarg1_, long jarg2);
  public final static native long Vec_slice_boxed_uint8_t_ptr_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_ptr_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2, slice_boxed_uint8_t jarg2_);
  public final static native long Vec_slice_boxed_uint8_t_len_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_len_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long Vec_slice_boxed_uint8_t_cap_get(long jarg1, Vec_slice_boxed_uint8_t jarg1_);
  public final static native void Vec_slice_boxed_uint8_t_cap_set(long jarg1, Vec_slice_boxed_uint8_t jarg1_, long jarg2);
  public final static native long VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_get(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t_ptr_set(long jarg1, VirtualPtr__Erased_ptr_FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  /**
   * The vtable slots are native function addresses stored as raw longs. retain_vptr and
   * release_vptr are separate slots, so each can be set and read on its own.
   */
  public final static native long FfiConnectionRequestHandlerVTable_t_on_connecting_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_on_connecting_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  public final static native long FfiConnectionRequestHandlerVTable_t_release_vptr_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_release_vptr_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  public final static native long FfiConnectionRequestHandlerVTable_t_retain_vptr_get(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_);
  public final static native void FfiConnectionRequestHandlerVTable_t_retain_vptr_set(long jarg1, FfiConnectionRequestHandlerVTable_t jarg1_, long jarg2);
  /**
   * Read from native code on each call, like the other constant getters.
   */
  public final static native int FS_COMPONENT_ROOT_get();
}
