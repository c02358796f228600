// Stand-in core: documents in memory (collections of maps keyed by the CBOR bytes of `_id`) and DQL execution over them.
package live.ditto.stubs

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import java.util.TreeMap
import java.util.UUID
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_QUERY
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP

/** CBOR and JSON encoding of document values. */
object Codec {
    private val cbor = CBORMapper()
    private val json = ObjectMapper()

    fun toCbor(value: Any?): ByteArray = cbor.writeValueAsBytes(value)
    fun toJson(value: Any?): String = json.writeValueAsString(value)
    fun fromCbor(bytes: ByteArray): Any? = cbor.readValue(bytes, Any::class.java)

    /** A CBOR map, or a VALIDATION error; null or empty bytes are an empty map. */
    @Suppress("UNCHECKED_CAST")
    fun mapFromCbor(bytes: ByteArray?): Doc {
        if (bytes == null || bytes.isEmpty()) return emptyMap()
        val value = try { fromCbor(bytes) } catch (e: Exception) {
            throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_INVALID_CBOR, "Invalid CBOR: ${e.message}")
        }
        return value as? Doc ?: throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP, "Expected a CBOR map")
    }

    /** The id bytes of an `_id` value: its CBOR, with object keys in sorted order. */
    fun idBytes(id: Any?): ByteArray = toCbor(canonical(id))

    private fun canonical(v: Any?): Any? = when (v) {
        is Map<*, *> -> TreeMap<String, Any?>().apply { v.forEach { (k, x) -> put(k as String, canonical(x)) } }
        is List<*> -> v.map { canonical(it) }
        else -> v
    }
}

/** A document id: the CBOR bytes of its `_id`, compared by content. */
class DocId(val bytes: ByteArray) {
    override fun equals(other: Any?) = other is DocId && other.bytes.contentEquals(bytes)
    override fun hashCode() = bytes.contentHashCode()

    companion object {
        fun of(doc: Doc) = DocId(Codec.idBytes(doc["_id"]))
    }
}

/** A query result: items as CBOR maps and the ids of the documents the statement changed. */
class QueryResult(val items: List<ByteArray>, val mutatedIds: List<ByteArray>)

/** One item of a [QueryResult]. */
class QueryResultItem(val cbor: ByteArray) {
    val json: String by lazy { Codec.toJson(Codec.fromCbor(cbor)) }
}

/** The collections of one CDitto. Callers hold the monitor of this object around reads and writes. */
class DocStore {
    val collections = LinkedHashMap<String, LinkedHashMap<DocId, Doc>>()

    fun collection(name: String): LinkedHashMap<DocId, Doc> = collections.getOrPut(name) { LinkedHashMap() }

    /** Runs [statement]; nothing is changed when it fails. */
    fun execute(statement: Statement, args: Doc): QueryResult {
        checkArgs(statement, args)
        val docs = collection(statement.collection)
        return when (statement) {
            is Select -> QueryResult(select(statement, args).map { Codec.toCbor(Attachments.dqlView(it)) }, emptyList())
            is Insert -> insert(docs, statement, args)
            is Update -> update(docs, statement, args)
            is Delete -> {
                val gone = matching(docs, statement.where, args).map { DocId.of(it) }
                gone.forEach { docs.remove(it) }
                QueryResult(emptyList(), gone.map { it.bytes })
            }
        }
    }

    companion object {
        /** Refuses [args] that lack an argument [statement] names. */
        fun checkArgs(statement: Statement, args: Doc) {
            val missing = statement.argNames - args.keys
            if (missing.isNotEmpty()) {
                throw CoreException(DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS, "No value for the arguments ${missing.joinToString { ":$it" }}")
            }
        }

        /** The documents of [docs] that [where] (none: all) holds for, in the order of [orderBy]'s keys, each descending when flagged. */
        fun matching(docs: Map<DocId, Doc>, where: Expr?, args: Doc, orderBy: List<Pair<Expr, Boolean>> = emptyList()): List<Doc> {
            val found = docs.values.filter { where == null || Values.truthy(where.eval(it, args)) }
            if (orderBy.isEmpty()) return found
            return found.sortedWith { a, b ->
                orderBy.firstNotNullOfOrNull { (e, desc) ->
                    Values.compare(e.eval(a, args), e.eval(b, args)).takeIf { it != 0 }?.let { if (desc) -it else it }
                } ?: 0
            }
        }
    }

    /** The documents a SELECT returns, in order. */
    fun select(statement: Select, args: Doc): List<Doc> {
        val found = matching(collection(statement.collection), statement.where, args, statement.orderBy)
        val offset = count(statement.offset, args, "OFFSET") ?: 0
        val limit = count(statement.limit, args, "LIMIT") ?: Int.MAX_VALUE
        return found.drop(offset).take(limit)
    }

    private fun count(e: Expr?, args: Doc, clause: String): Int? {
        val n = e?.eval(null, args) ?: return null
        if (n !is Number || n.toDouble() < 0 || n.toDouble() != Math.floor(n.toDouble())) {
            throw CoreException(DITTOFFI_ERROR_CODE_DQL_QUERY_COMPILATION, "$clause needs a non-negative whole number, not $n")
        }
        return minOf(n.toDouble(), Int.MAX_VALUE.toDouble()).toInt()
    }

    private fun insert(docs: LinkedHashMap<DocId, Doc>, statement: Insert, args: Doc): QueryResult {
        val staged = LinkedHashMap<DocId, Doc>()
        for (e in statement.documents) {
            @Suppress("UNCHECKED_CAST")
            val doc = Values.copy(e.eval(null, args)) as? MutableMap<String, Any?>
                ?: throw CoreException(DITTOFFI_ERROR_CODE_VALIDATION_NOT_A_MAP, "INSERT needs documents that are objects")
            if (doc["_id"] == null) doc["_id"] = UUID.randomUUID().toString()
            val id = DocId.of(doc)
            val existing = staged[id] ?: docs[id]
            staged[id] = when {
                existing == null -> doc
                statement.onConflict == OnConflict.UPDATE -> LinkedHashMap(existing).apply { putAll(doc) }
                statement.onConflict == OnConflict.NOTHING -> continue
                else -> throw CoreException(
                    DITTOFFI_ERROR_CODE_STORE_QUERY,
                    "A document with _id ${Codec.toJson(doc["_id"])} already exists in ${statement.collection}; " +
                        "use ON ID CONFLICT DO UPDATE to replace its fields",
                )
            }
        }
        docs.putAll(staged)
        return QueryResult(emptyList(), staged.keys.map { it.bytes })
    }

    private fun update(docs: LinkedHashMap<DocId, Doc>, statement: Update, args: Doc): QueryResult {
        if (statement.assignments.any { it.first.first() == "_id" }) {
            throw CoreException(DITTOFFI_ERROR_CODE_DQL_UNSUPPORTED, "The _id of a document cannot be updated")
        }
        val staged = matching(docs, statement.where, args).associate { old ->
            @Suppress("UNCHECKED_CAST")
            val new = Values.copy(old) as MutableMap<String, Any?>
            statement.assignments.forEach { (path, e) -> Values.set(new, path, e.eval(old, args)) }
            DocId.of(old) to new
        }
        docs.putAll(staged)
        return QueryResult(emptyList(), staged.keys.map { it.bytes })
    }
}
