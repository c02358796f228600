/*
 * Converts native error pointers from the FFI layer into a sealed hierarchy of Kotlin
 * `Throwable`s, where most cases wrap a reason object that decides the message text. Control
 * enters through `throwIfError`: a non-null pointer goes to `DittoError.fromFfi`, which reads the
 * native description and code, maps the code to a subclass, frees the native error and returns the
 * mapped object for `throwIfError` to throw. Each wrapper subclass builds `message` with an
 * exhaustive `when` over its sealed reason type, with no `else` branch, so adding a reason subtype
 * fails to compile until its branch is written. Reasons that hold a `ByteArray` override `equals`
 * and `hashCode` so that equality depends on array contents.
 */
package live.ditto

import java.io.IOException
import kotlin.io.FileAlreadyExistsException
import live.ditto.internal.swig.ffi.SWIGTYPE_p_dittoffi_error
import live.ditto.internal.swig.ffi.dittoffi
import live.ditto.internal.swig.ffi.dittoffi_error_code_t

/**
 * Throws an exception if an error pointer is non-null.
 *
 * @param ffiError The native error pointer.
 */
@Throws(DittoError::class)
internal fun throwIfError(ffiError: SWIGTYPE_p_dittoffi_error?) {
    // A null pointer means the native call succeeded, and nothing is thrown. A non-null pointer is
    // handed to `fromFfi`, which frees it, so the caller must not use the pointer after this call.
    ffiError?.let {
        throw DittoError.fromFfi(it)
    }
}


/**
 * Represents errors that can occur within the Ditto SDK.
 */
sealed class DittoError : Throwable() {
    /**
     * Declaring `message` abstract and non-null makes each subclass supply text, instead of
     * inheriting `Throwable`'s nullable message.
     */
    abstract override val message: String

    /**
     * The localized message is the same text as `message`, and the fallback string is used only if
     * `message` comes back null.
     */
    override fun getLocalizedMessage(): String = message ?: "An unknown error occurred."

    /**
     * Represents activation errors.
     */
    data class ActivationError(val reason: ActivationErrorReason) : DittoError() {
        /**
         * The reason's own text is returned unchanged, because every activation reason carries its
         * message.
         */
        override val message: String
            get() = when (val reason = reason) {
                is ActivationErrorReason.LicenseTokenExpired -> reason.message
                is ActivationErrorReason.LicenseTokenVerificationFailed -> reason.message
                is ActivationErrorReason.LicenseTokenUnsupportedFutureVersion -> reason.message
                is ActivationErrorReason.NotActivatedError -> reason.message
            }
    }

    /**
     * Represents the reason for activation errors.
     */
    sealed class ActivationErrorReason {
        /**
         * Each activation reason only carries the text that `ActivationError.message` returns as
         * is.
         */
        data class LicenseTokenExpired(val message: String) : ActivationErrorReason()
        data class LicenseTokenVerificationFailed(val message: String) : ActivationErrorReason()
        data class LicenseTokenUnsupportedFutureVersion(val message: String) : ActivationErrorReason()
        data class NotActivatedError(val message: String) : ActivationErrorReason()
    }

    /**
     * Represents authentication errors.
     */
    data class AuthenticationError(val reason: AuthenticationErrorReason) : DittoError() {
        /**
         * There is a single reason, so the message is always this fixed sentence.
         */
        override val message: String
            get() = when (reason) {
                is AuthenticationErrorReason.FailedToAuthenticate -> "Failed to authenticate with the remote server."
            }
    }

    /**
     * Represents the reason for authentication errors.
     */
    sealed class AuthenticationErrorReason {
        /**
         * A singleton object holds no per-failure data, and every use refers to the same instance.
         */
        object FailedToAuthenticate : AuthenticationErrorReason()
    }

    /**
     * Represents internal errors.
     */
    @Deprecated(
        "Catch FatalError to handle these error cases.",
        ReplaceWith("FatalError")
    )
    /**
     * `fromFfi` never builds this deprecated type, and its message is just the reason's text.
     */
    data class InternalError(val reason: InternalErrorReason) : DittoError() {
        override val message: String
            get() = when (val reason = reason) {
                is InternalErrorReason.NativeReferenceMissing -> reason.message
                is InternalErrorReason.WeakReferenceCleared -> reason.message
            }

    }

    /**
     * Represents the reason for internal errors.
     */
    @Deprecated(
        "See FatalError.message.",
        ReplaceWith("FatalError")
    )
    /**
     * These deprecated reasons only carry text, which `InternalError.message` returns unchanged.
     */
    sealed class InternalErrorReason {
        @Deprecated(
            "See FatalError.message.",
            ReplaceWith("FatalError")
        )
        data class NativeReferenceMissing(val message: String) : InternalErrorReason()

        @Deprecated(
            "See FatalError.message.",
            ReplaceWith("FatalError")
        )
        data class WeakReferenceCleared(val message: String) : InternalErrorReason()
    }

    /**
     * Represents store-related errors.
     */
    data class StoreError(val reason: StoreErrorReason) : DittoError() {
        /**
         * Some reasons are wrapped in a fixed prefix and others return their own text. For
         * example, `DocumentContentEncodingFailed(null)` yields the prefix followed by a trailing
         * space, because `orEmpty()` turns the missing error clause into "".
         */
        override val message: String
            get() = when (reason) {
                is StoreErrorReason.BackendError -> "An error occurred with the storage backend: ${reason.message}."
                is StoreErrorReason.CrdtError -> reason.message
                is StoreErrorReason.DocumentContentEncodingFailed -> "The provided document content failed to be encoded. ${
                    reason.error?.let {
                        "Error: ${it.localizedMessage}"
                    }.orEmpty()
                }"

                is StoreErrorReason.DocumentNotFound -> "The document with the provided identifier could not be found."
                is StoreErrorReason.FailedToCopyAttachment -> "The attachment failed to be copied. Error: ${reason.error.localizedMessage}."
                is StoreErrorReason.FailedToDecodeCounter -> "Failed to decode Counter. Error: ${reason.message}."
                is StoreErrorReason.FailedToDecodeData -> "The data could not be decoded. ${reason.error?.let { "Error: ${it.localizedMessage}" }.orEmpty()}"
                is StoreErrorReason.FailedToDecodeDocument -> "The document could not be decoded. Error: ${reason.error.localizedMessage}."
                is StoreErrorReason.FailedToDecodeValue -> "Failed to decode value. Error: ${reason.error.localizedMessage}."
                is StoreErrorReason.FailedToEncodeValue -> "Failed to encode value: ${reason.value}. Error: ${reason.message}."
                is StoreErrorReason.FailedToGetDocumentData -> "The document's data at the path ${reason.path} could not be obtained."
                is StoreErrorReason.FailedToGetDocumentIDData -> "The document ID's data at the path ${reason.path} could not be obtained."
                is StoreErrorReason.FailedToInitializeDittoDirectory -> "The directory that Ditto attempted to use for its persisted data could not be initialized. Error: ${reason.error.localizedMessage}."
                is StoreErrorReason.InvalidCrdtType -> "An invalid CRDT type was encountered. Error: ${reason.message}"
                is StoreErrorReason.InvalidDocumentStructure -> "The document's internal representation was invalid: ${reason.cbor.contentToString()}"
                is StoreErrorReason.InvalidLiveQueryId -> "The live query did not obtain a valid identifier."
                is StoreErrorReason.InvalidValueForCrdt -> "An invalid value was encountered for a corresponding CRDT type.Error: ${reason.message}"
                is StoreErrorReason.NoIdPresentInDocument -> "The document did not have an `_id` when attempting to decode it."
                is StoreErrorReason.NonStringKeyInDocument -> "The document, represented as a CBOR map, had a key that was not a string: ${reason.key.contentToString()}"
                // `QueryArgumentsInvalid` is an object, so this branch matches by equality with
                // the singleton and needs no `is` check.
                StoreErrorReason.QueryArgumentsInvalid -> "The provided query arguments were invalid."
                is StoreErrorReason.QueryCompilationFailed -> "Compilation of the provided query failed. Query: ${reason.query}."
                is StoreErrorReason.QueryError -> reason.message
                is StoreErrorReason.AttachmentFileNotFound -> reason.message
                is StoreErrorReason.AttachmentFilePermissionDenied -> reason.message
                is StoreErrorReason.AttachmentNotFound -> reason.message
                is StoreErrorReason.AttachmentTokenInvalid -> reason.message
                is StoreErrorReason.FailedToCreateAttachment -> reason.message
                is StoreErrorReason.FailedToFetchAttachment -> reason.message
                is StoreErrorReason.QueryInvalid -> reason.message
                is StoreErrorReason.QueryNotSupported -> reason.message
                is StoreErrorReason.AttachmentCopyTargetAlreadyExists -> "The target file for the attachment copy already exists. Error: ${reason.error.localizedMessage}."
                is StoreErrorReason.AttachmentFileCopyError -> "The attachment file failed to be copied. Full error: ${reason.error}."
                is StoreErrorReason.AttachmentDataRetrievalError -> "The attachment data failed to be retrieved. Full error: ${reason.error}."
            }
    }

    /**
     * Represents the reason for store errors.
     */
    sealed class StoreErrorReason {
        /**
         * `fromFfi` fills this with the native description for `STORE_DATABASE` errors, and
         * `StoreError.message` puts the storage-backend prefix in front of it.
         */
        data class BackendError(val message: String) : StoreErrorReason()
        data class CrdtError(val message: String) : StoreErrorReason()
        /**
         * The error is optional. When it is null, the message leaves out the "Error:" clause
         * entirely.
         */
        data class DocumentContentEncodingFailed(val error: Exception?) : StoreErrorReason()
        object DocumentNotFound : StoreErrorReason()
        data class FailedToCreateAttachment(val message: String) : StoreErrorReason()
        data class FailedToCopyAttachment(val error: IOException) : StoreErrorReason()
        data class FailedToDecodeCounter(val message: String) : StoreErrorReason()
        /**
         * A data class compares a `ByteArray` property by reference, so this reason overrides
         * `equals` and `hashCode` to compare the bytes instead.
         */
        data class FailedToDecodeData(val error: Exception?, val data: ByteArray) :
            StoreErrorReason() {
            /**
             * Two instances are equal only if they have the same runtime class, equal errors (both
             * null counts as equal) and byte-for-byte equal data.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false

                other as FailedToDecodeData

                if (error != other.error) return false
                if (!data.contentEquals(other.data)) return false

                return true
            }

            override fun hashCode(): Int {
                // A null error contributes 0, then the 31-multiplier mix adds the data's content
                // hash. For example, a null error with an empty array gives 31*0 + 1 = 1, which
                // matches `equals`.
                var result = error?.hashCode() ?: 0
                result = 31 * result + data.contentHashCode()
                return result
            }
        }

        /**
         * This reason accepts any `Throwable`, and its message uses that throwable's
         * `localizedMessage`.
         */
        data class FailedToDecodeDocument(val error: Throwable) : StoreErrorReason()
        data class FailedToDecodeValue(val error: Throwable) : StoreErrorReason()
        /**
         * The value is interpolated with `toString()` into the message, next to the separate
         * message text.
         */
        data class FailedToEncodeValue(val value: Any, val message: String) : StoreErrorReason()
        data class FailedToGetDocumentData(val path: String) : StoreErrorReason()
        data class FailedToGetDocumentIDData(val path: String) : StoreErrorReason()
        data class FailedToInitializeDittoDirectory(val error: Throwable) : StoreErrorReason()
        data class FailedToFetchAttachment(val message: String) : StoreErrorReason()
        data class InvalidCrdtType(val message: String) : StoreErrorReason()
        /**
         * The raw CBOR is compared by content and printed with `contentToString()`, for example
         * "[1, 2]" for a two-byte array.
         */
        data class InvalidDocumentStructure(val cbor: ByteArray) : StoreErrorReason() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false

                other as InvalidDocumentStructure

                // Only the array contents decide equality. Two distinct arrays holding the same
                // bytes are equal.
                if (!cbor.contentEquals(other.cbor)) return false

                return true
            }

            override fun hashCode(): Int {
                // The content hash keeps `hashCode` consistent with the content-based `equals`.
                return cbor.contentHashCode()
            }
        }

        data class InvalidLiveQueryId(val id: Int) : StoreErrorReason()

        data class InvalidValueForCrdt(val message: String) : StoreErrorReason()
        object NoIdPresentInDocument : StoreErrorReason()
        /**
         * Same content-equality pattern as `InvalidDocumentStructure`, here applied to a CBOR key
         * that is not a string.
         */
        data class NonStringKeyInDocument(val key: ByteArray) : StoreErrorReason() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other == null || javaClass != other.javaClass) return false

                other as NonStringKeyInDocument

                // Keys holding identical bytes compare equal even when they are different array
                // objects.
                if (!key.contentEquals(other.key)) return false

                return true
            }

            override fun hashCode(): Int {
                return key.contentHashCode()
            }
        }

        /**
         * `fromFfi` produces this for `DQL_INVALID_QUERY_ARGS` without using the native
         * description, so its message is fixed.
         */
        object QueryArgumentsInvalid : StoreErrorReason()

        /**
         * This reason carries the query text. `fromFfi` maps compilation failures to
         * `QueryInvalid` instead, using the native description.
         */
        data class QueryCompilationFailed(val query: String) : StoreErrorReason()

        data class QueryError(val message: String) : StoreErrorReason()

        /**
         * `QueryInvalid` and `QueryNotSupported` hold native descriptions that
         * `StoreError.message` returns unchanged.
         */
        data class QueryInvalid(val message: String) : StoreErrorReason()
        data class QueryNotSupported(val message: String) : StoreErrorReason()

        /**
         * This holds `kotlin.io.FileAlreadyExistsException`, and the message uses that exception's
         * `localizedMessage`.
         */
        data class AttachmentCopyTargetAlreadyExists(val error: FileAlreadyExistsException) :
            StoreErrorReason()

        /**
         * Unlike most store reasons, the message embeds the whole exception through `toString()`,
         * class name included.
         */
        data class AttachmentFileCopyError(val error: Exception) : StoreErrorReason()

        data class AttachmentDataRetrievalError(val error: Exception) : StoreErrorReason()

        /**
         * Each of these attachment reasons carries text that `StoreError.message` returns
         * unchanged.
         */
        data class AttachmentNotFound(val message: String) : StoreErrorReason()
        data class AttachmentFileNotFound(val message: String) : StoreErrorReason()
        data class AttachmentTokenInvalid(val message: String) : StoreErrorReason()

        data class AttachmentFilePermissionDenied(val message: String) : StoreErrorReason()
    }

    /**
     * Represents transport errors.
     */
    data class TransportError(val reason: TransportErrorReason) : DittoError() {
        /**
         * The config branch interpolates the whole reason, so the data class `toString()` shows
         * up. For example, `error = "x"` ends the message with
         * "IncorrectPlatformTransportConfig(error=x)".
         */
        override val message: String
            get() = when (reason) {
                is TransportErrorReason.FailedToDecodeTransportDiagnostics -> "Decoding of transport diagnostics data failed. Error: ${reason.error.localizedMessage}."
                is TransportErrorReason.IncorrectPlatformTransportConfig -> "The provided transport config is for the wrong platform. $reason"
            }
    }

    /**
     * Represents the reason for transport errors.
     */
    sealed class TransportErrorReason {
        /**
         * The field named `error` holds plain text, and it reaches the message only through the
         * reason's `toString()`.
         */
        data class IncorrectPlatformTransportConfig(val error: String) : TransportErrorReason()
        data class FailedToDecodeTransportDiagnostics(val error: Throwable) :
            TransportErrorReason()
    }

    /**
     * Represents validation errors.
     */
    data class ValidationError(val reason: ValidationErrorReason) : DittoError() {
        /**
         * Several branches interpolate the reason object itself. For example, `InvalidJson("bad")`
         * yields "Expected valid JSON. InvalidJson(message=bad)", while `MissingKey` inserts only
         * `keyName`.
         */
        override val message: String
            get() = when (reason) {
                is ValidationErrorReason.InvalidJson -> "Expected valid JSON. $reason"
                is ValidationErrorReason.InvalidCbor -> "Expected valid CBOR. $reason"
                is ValidationErrorReason.NotAMap -> "Metadata failed parsing."
                is ValidationErrorReason.SizeLimitExceeded -> "Metadata size limit exceeded."
                is ValidationErrorReason.MissingKey -> "A required map entry is missing: ${reason.keyName}."
                is ValidationErrorReason.Base64Invalid -> "Invalid base64-encoded string: $reason"
                is ValidationErrorReason.UnknownSyncScope -> "Unknown sync scope: $reason"
                is ValidationErrorReason.DepthLimitExceeded -> "Depth limit exceeded."
                is ValidationErrorReason.NotJsonCompatible -> reason.message
                is ValidationErrorReason.InternalSubsystemUnavailable -> "The Ditto internal observability subsystem is unavailable"
            }
    }

    /**
     * Represents the reason for validation errors.
     */
    sealed class ValidationErrorReason {
        /**
         * `fromFfi` creates `InvalidJson`, `InvalidCbor`, `NotAMap`, `SizeLimitExceeded` and
         * `Base64Invalid`, and the first two and `Base64Invalid` carry the native description.
         */
        data class InvalidJson(val message: String) : ValidationErrorReason()
        data class InvalidCbor(val message: String) : ValidationErrorReason()
        data class NotJsonCompatible(val message: String) : ValidationErrorReason()
        /**
         * The object reasons carry no text, so `ValidationError.message` gives them fixed
         * sentences.
         */
        object NotAMap : ValidationErrorReason()
        object SizeLimitExceeded : ValidationErrorReason()
        object DepthLimitExceeded : ValidationErrorReason()
        data class MissingKey(val keyName: String) : ValidationErrorReason()
        data class Base64Invalid(val message: String) : ValidationErrorReason()
        object InternalSubsystemUnavailable : ValidationErrorReason()
        data class UnknownSyncScope(val message: String) : ValidationErrorReason()
    }

    /**
     * Represents filesystem errors.
     *
     * @property message An "unexpected error" description.
     */
    @Deprecated(
        "Catch IoError to handle these error cases.",
        ReplaceWith("IoError")
    )
    /**
     * The message is passed in directly rather than derived from a reason.
     */
    data class FilesystemError(override val message: String) : DittoError()

    /**
     * Represents fatal errors.
     *
     * @property message An "unexpected error" description.
     */
    data class FatalError(override val message: String) : DittoError()

    /**
     * Represents unknown errors.
     *
     * @property message An "unexpected error" description.
     */
    data class UnknownError(override val message: String) : DittoError()

    /**
     * Represents errors arising from IO operations (particularly filesystem interactions)
     */
    data class IoError(val reason: IoErrorReason) : DittoError() {
        /**
         * `fromFfi` fills each of the four IO reasons with the native description, which becomes
         * the message unchanged.
         */
        override val message: String
            /**
             * Gets the error message for the IO error based on its type.
             */
            get() = when (reason) {
                is IoErrorReason.IoAlreadyExists -> reason.message
                is IoErrorReason.IoNotFound -> reason.message
                is IoErrorReason.IoOperationFailed -> reason.message
                is IoErrorReason.IoPermissionDenied -> reason.message
            }
    }

    /**
     * Represents various types of IO errors.
     */
    sealed class IoErrorReason {
        /**
         * Represents an error when an operation targeted a path for a filesystem entry that already
         * exists.
         */
        data class IoAlreadyExists(val message: String) : IoErrorReason()

        /**
         * Represents an error that occurs when the requested resource could not be found.
         * @param message A description of the error
         */
        data class IoNotFound(val message: String) : IoErrorReason()

        /**
         * Represents an error that occurs when there was an unexpected IO-related error. Contains a
         * detailed string message of the underlying error that occurred.
         */
        data class IoOperationFailed(val message: String) : IoErrorReason()

        /**
         * Represents an error that occurs when there were permissions to interact with the filesystem,
         * particularly insufficient permissions. Contains a detailed string message.
         */
        data class IoPermissionDenied(val message: String) : IoErrorReason()
    }

    /**
     * `fromFfi` produces this for the `LOCKED_DITTO_WORKING_DIRECTORY` code, and its message is
     * the native description.
     */
    data class LockedWorkingDirectoryError(override val message: String) : DittoError()

    data class PresenceError(val reason: PresenceErrorReason) : DittoError() {
        override val message: String
            get() {
                // Both branches share the same prefix. A throwable with no localized message ends
                // up as "Error parsing presence JSON: null", because the string template renders
                // null as "null".
                return when (reason) {
                    is PresenceErrorReason.FailedToDecodeJson -> "Error parsing presence JSON: ${reason.error.localizedMessage}"
                    is PresenceErrorReason.JsonParsingError -> "Error parsing presence JSON: ${reason.message}"
                }
            }

    }

    /**
     * One reason wraps a decoding throwable and the other wraps parser text. Both end up behind
     * the same message prefix.
     */
    sealed class PresenceErrorReason {
        data class FailedToDecodeJson(val error: Throwable) : PresenceErrorReason()
        data class JsonParsingError(val message: String) : PresenceErrorReason()
    }

    /**
     * The companion holds the single path from a native error pointer to a Kotlin `DittoError`.
     */
    companion object {
        /**
         * The pointer must be non-null, and this function takes ownership of it. Both the
         * description and the code are read before the pointer is freed further down.
         */
        internal fun fromFfi(ffiError: SWIGTYPE_p_dittoffi_error): DittoError {
            // If the native side gives no description, a fixed fallback is used, so every mapped
            // error that carries text has a non-null message.
            val description = dittoffi.dittoffi_error_description(ffiError) ?: "No description given."
            val code = dittoffi.dittoffi_error_code(ffiError)

            // Codes are mapped one to one onto subclasses. A few targets, such as
            // `QueryArgumentsInvalid`, `DocumentNotFound`, `NotAMap` and `SizeLimitExceeded`, drop
            // the description and rely on fixed messages.
            val mappedError = when (code) {
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_BASE64_INVALID -> ValidationError(ValidationErrorReason.Base64Invalid(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_CRDT -> StoreError(StoreErrorReason.CrdtError(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS -> StoreError(StoreErrorReason.QueryArgumentsInvalid)
                // Compilation errors become `QueryInvalid` with the native description, not
                // `QueryCompilationFailed`.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION -> StoreError(
                    StoreErrorReason.QueryInvalid(description),
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED -> StoreError(
                    StoreErrorReason.QueryNotSupported(description),
                )

                // `INTERNAL`, `UNKNOWN` and any code with no branch of its own all become
                // `UnknownError` carrying the description.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_INTERNAL -> UnknownError(description)
                // The four IO codes map onto the matching `IoErrorReason` subtypes, and each keeps
                // the description as its message.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_ALREADY_EXISTS -> IoError(IoErrorReason.IoAlreadyExists(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_NOT_FOUND -> IoError(IoErrorReason.IoNotFound(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_OPERATION_FAILED -> IoError(IoErrorReason.IoOperationFailed(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_IO_PERMISSION_DENIED -> IoError(IoErrorReason.IoPermissionDenied(description))
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_JS_FLOATING_STORE_OPERATION -> TODO("Internal inconsistency, Ditto Core returned an error solely meant for the JS SDK.")
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_LOCKED_DITTO_WORKING_DIRECTORY -> LockedWorkingDirectoryError(
                    description,
                )

                // Database failures become `BackendError`, whose message adds the storage-backend
                // prefix to the description.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_DATABASE -> StoreError(
                    StoreErrorReason.BackendError(description),
                )

                // Document-not-found is the singleton reason, so the native description is not
                // kept.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_DOCUMENT_NOT_FOUND -> StoreError(
                    StoreErrorReason.DocumentNotFound,
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_QUERY -> StoreError(
                    StoreErrorReason.QueryError(description),
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_UNKNOWN -> UnknownError(description)
                // Invalid CBOR and invalid JSON keep the description, which then appears inside
                // the reason's `toString()` in the message.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR -> ValidationError(
                    ValidationErrorReason.InvalidCbor(description),
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_INVALID_JSON -> ValidationError(
                    ValidationErrorReason.InvalidJson(description),
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP -> ValidationError(
                    ValidationErrorReason.NotAMap,
                )

                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_SIZE_LIMIT_EXCEEDED -> ValidationError(
                    ValidationErrorReason.SizeLimitExceeded,
                )

                // `UNSUPPORTED` maps to `UnsupportedError`, declared after the companion, and the
                // description becomes its message.
                dittoffi_error_code_t.DITTOFFI_ERROR_CODE_UNSUPPORTED -> UnsupportedError(
                    description,
                )

                else -> UnknownError(description)
            }

            // Important: Drop the error from Ditto Core, so it doesn't get leaked
            dittoffi.dittoffi_error_free(ffiError)

            // The mapped error is returned rather than thrown, and the native error is already
            // freed at this point. `throwIfError` performs the actual throw.
            return mappedError
        }
    }

    /**
     * Users attempted to operate on a feature and/or configuration that is unsupported
     */
    data class UnsupportedError(override val message: String) : DittoError()
}
