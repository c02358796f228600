/*
 * Bridges native status events into Kotlin. Transport condition changes arriving through
 * StatusRust are converted to Ditto condition types and passed to the callback of a weakly held
 * DittoBase. Transport diagnostics are fetched as JSON over the FFI and decoded by a Jackson
 * mapper that is built on first use.
 */
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException
import java.lang.ref.WeakReference
import live.ditto.internal.swig.ffi.ConditionSource_t
import live.ditto.internal.swig.ffi.SWIGTYPE_p_CDitto
import live.ditto.internal.swig.ffi.StatusRust
import live.ditto.internal.swig.ffi.TransportCondition_t
import live.ditto.internal.swig.ffi.dittoffi

class Status(val ditto: WeakReference<DittoBase>) : StatusRust() {
    override fun transportConditionDidChange(source: ConditionSource_t, condition: TransportCondition_t?) {
        // A missing condition, a collected DittoBase, an absent callback or a source with no Ditto
        // mapping each drops the event without any error.
        val unwrappedCondition = condition ?: return
        val callback = ditto.get()?.callback ?: return
        val conditionSource = DittoConditionSource.fromConditionSource(source) ?: return
        callback.transportConditionDidChange(DittoTransportCondition.fromTransportCondition(unwrappedCondition), conditionSource)
    }

    private val objectMapper: ObjectMapper by lazy { ObjectMapper().registerKotlinModule() }

    fun getTransportDiagnostics(dittoRaw: SWIGTYPE_p_CDitto) : DittoTransportDiagnostics {
        val diagnosticJson = dittoffi.ditto_transports_diagnostics(dittoRaw)

        try {
            return objectMapper.readValue(diagnosticJson)
        } catch (e: IOException) {
            throw DittoError.TransportError(DittoError.TransportErrorReason.FailedToDecodeTransportDiagnostics(e))
        }
    }
}
