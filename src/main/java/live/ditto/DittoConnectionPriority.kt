/*
 * Ranks connection priority levels, each carrying an unsigned byte value.
 */
package live.ditto

enum class DittoConnectionPriority(val value: UByte) {
    DontConnect(0u),
    Normal(1u),
    High(2u);
}
