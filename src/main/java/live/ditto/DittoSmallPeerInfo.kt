/*
 * Exposes this peer's small peer info settings (the enabled flag, the sync scope and the metadata)
 * as properties that read and write the native layer on every access, with nothing cached locally.
 * Each accessor first resolves the weakly held DittoBase and throws FatalError if it is gone. It
 * then calls a dittoffi function inside dittoHandleWrapper.withUnwrapped. The metadata map is a
 * JSON view over metadataJsonString. Reading it parses the native string, and writing it
 * serializes the map and hands the result to the metadataJsonString setter, which turns native
 * status codes into ValidationErrors.
 */
package live.ditto

import com.fasterxml.jackson.core.type.TypeReference

import java.io.IOException
import java.lang.ref.WeakReference

import live.ditto.internal.methodName
import live.ditto.internal.swig.ffi.DittoSmallPeerInfoSyncScope_t
import live.ditto.internal.swig.ffi.dittoffi

/**
 * The Ditto instance is held only through a WeakReference, so each accessor must dereference it
 * and cannot assume it still exists.
 */
class DittoSmallPeerInfo(
    val ditto: WeakReference<DittoBase>,
) {
    companion object {
        private const val TAG = "DittoSmallPeerInfo"
    }

    var isEnabled: Boolean
        get() {
            // The reference is resolved on each access rather than once; if the instance has been
            // collected, the call throws FatalError instead of returning a default.
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            return ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
                dittoffi.ditto_small_peer_info_get_is_enabled(dittoHandle)
            }
        }
        set(value) {
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
                dittoffi.ditto_small_peer_info_set_enabled(dittoHandle, value)
            }
        }

    var syncScope: DittoSmallPeerInfoSyncScope
        get() {
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            val nativeScope =
                ditto.dittoHandleWrapper.withUnwrapped<DittoSmallPeerInfoSyncScope_t> { dittoHandle ->
                    dittoffi.ditto_small_peer_info_get_sync_scope(dittoHandle)
                }
            // Maps the native enum back to the Kotlin enum; any value other than the two known
            // scopes makes fromValue throw a ValidationError.
            return DittoSmallPeerInfoSyncScope.fromValue(nativeScope)
        }
        set(value) {
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
                dittoffi.ditto_small_peer_info_set_sync_scope(dittoHandle, value.nativeValue)
            }
        }

    var metadata: Map<String, Any?>
        get() {
            val json = metadataJsonString
            // The map is parsed from the native JSON on every read, and a Jackson IOException is
            // rethrown as a PresenceError carrying the original exception.
            try {
                return jsonObjectMapper.readValue(
                    json,
                    object : TypeReference<Map<String, Any?>>() { },
                )
            } catch (ex: IOException) {
                throw DittoError.PresenceError(DittoError.PresenceErrorReason.FailedToDecodeJson(ex))
            }
        }
        set(value) {
            val valueJson = jsonObjectMapper.writeValueAsString(value)
            // Writing goes through metadataJsonString, so the native size, depth and map-type
            // checks also apply to map writes.
            metadataJsonString = valueJson
        }

    var metadataJsonString: String
        get() {
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            // The native getter's result is asserted non-null, so a null would surface as a
            // NullPointerException here.
            return ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
                dittoffi.ditto_small_peer_info_get_metadata(dittoHandle)
            }!!
        }
        set(value) {
            val ditto =
                ditto.get() ?: throw DittoError.FatalError(
                    "Weak Ditto instance NULL in $methodName",
                )
            // The native status code decides the outcome: 0 succeeds, 1, 2 and 3 reject oversized,
            // too deep or non-map input, -1 means the subsystem is unavailable, and any other code
            // returns without error.
            when (
                ditto.dittoHandleWrapper.withUnwrapped { dittoHandle ->
                    dittoffi.ditto_small_peer_info_set_metadata(dittoHandle, value)
                }
            ) {
                0 -> DittoLog.d(TAG, "Successfully saved custom metadata: $value")
                1 ->
                    throw DittoError.ValidationError(
                        DittoError.ValidationErrorReason.SizeLimitExceeded,
                    )
                2 ->
                    throw DittoError.ValidationError(
                        DittoError.ValidationErrorReason.DepthLimitExceeded,
                    )
                3 ->
                    throw DittoError.ValidationError(
                        DittoError.ValidationErrorReason.NotAMap,
                    )
                -1 ->
                    throw DittoError.ValidationError(
                        DittoError.ValidationErrorReason.InternalSubsystemUnavailable,
                    )
                else -> {}
            }
        }
}
