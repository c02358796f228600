// Stand-in core: the legacy collection API (documents, write transactions, cursor queries, live queries) over the same documents DQL sees.
package live.ditto.stubs

import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import live.ditto.internal.swig.ffi.DittoCrdtType_t
import live.ditto.internal.swig.ffi.LiveQueryHandlerRust
import live.ditto.internal.swig.ffi.PathAccessorType_t
import live.ditto.internal.swig.ffi.PathAccessorType_t.*
import live.ditto.internal.swig.ffi.QuerySortDirection_t
import live.ditto.internal.swig.ffi.StringPrimitiveFormat_t
import live.ditto.internal.swig.ffi.WriteStrategyRs_t
import live.ditto.internal.swig.ffi.dittoffiJNI
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS
import live.ditto.internal.swig.ffi.dittoffi_error_code_t.DITTOFFI_ERROR_CODE_STORE_QUERY

/** A `slice_boxed_uint8_t` that a native call fills in (`new_Ditto_CBOR`). */
class ByteCell(var bytes: ByteArray = ByteArray(0))

/** A legacy call that fails with an LMDB-style [status]. */
class StatusException(val status: Int, message: String) : Exception(message)

/** A read transaction: reads go to the committed documents. */
class ReadTxn(val ditto: CDitto)

/**
 * A write transaction: its writes are staged per collection (null for a removal), seen by its own reads,
 * and applied together at [commit]; a rollback or a dropped transaction leaves the store as it was.
 */
class WriteTxn(val ditto: CDitto) {
    private val staged = LinkedHashMap<String, LinkedHashMap<DocId, Doc?>>()

    /** The documents of [collection] as this transaction sees them; call with the store's monitor held. */
    fun docs(collection: String): Map<DocId, Doc> {
        val committed = ditto.store.collections[collection] ?: emptyMap()
        val changes = staged[collection] ?: return committed
        return LinkedHashMap(committed).apply { changes.forEach { (id, doc) -> if (doc == null) remove(id) else put(id, doc) } }
    }

    fun put(collection: String, doc: Doc) {
        staged.getOrPut(collection) { LinkedHashMap() }[DocId.of(doc)] = doc
    }

    fun remove(collection: String, id: DocId) {
        staged.getOrPut(collection) { LinkedHashMap() }[id] = null
    }

    /** Applies the staged writes, then tells the live queries of each collection written. */
    fun commit() = synchronized(ditto.store) {
        staged.forEach { (name, changes) ->
            val docs = ditto.store.collection(name)
            changes.forEach { (id, doc) -> if (doc == null) docs.remove(id) else docs[id] = doc }
        }
        staged.keys.forEach { ditto.changed(it) }
    }
}

/** A `CDocument`: a copy of one stored document that path mutations change until it is written back. */
class CDocument(val original: Doc) {
    @Suppress("UNCHECKED_CAST")
    val value = Values.copy(original) as MutableMap<String, Any?>

    val idBytes: ByteArray get() = Codec.idBytes(value["_id"])

    /** The CBOR of the value at [path] as [type] reads it; empty when there is none of that type. */
    fun get(path: String?, type: Int): ByteArray {
        val v = Values.get(value, Legacy.path(path)) ?: return ByteArray(0)
        val integral = (v as? Number)?.takeIf { it.toDouble() % 1.0 == 0.0 }?.let { if (it is Double || it is Float) it.toLong() else it }
        val typed = when (PathAccessorType_t.swigToEnum(type)) {
            PATH_ACCESSOR_TYPE_STRING -> v as? String
            PATH_ACCESSOR_TYPE_NUMBER -> v as? Number
            PATH_ACCESSOR_TYPE_INT -> integral
            PATH_ACCESSOR_TYPE_U_INT -> integral?.takeIf { it.toDouble() >= 0 }
            // Counters are kept as plain numbers, so any number reads as one.
            PATH_ACCESSOR_TYPE_FLOAT, PATH_ACCESSOR_TYPE_DOUBLE, PATH_ACCESSOR_TYPE_COUNTER -> (v as? Number)?.toDouble()
            PATH_ACCESSOR_TYPE_BOOL -> v as? Boolean
            PATH_ACCESSOR_TYPE_OBJECT, PATH_ACCESSOR_TYPE_R_W_MAP -> v as? Map<*, *>
            PATH_ACCESSOR_TYPE_ARRAY -> v as? List<*>
            PATH_ACCESSOR_TYPE_ATTACHMENT -> v.takeIf { Legacy.crdtType(it) == DittoCrdtType_t.DITTO_CRDT_TYPE_ATTACHMENT.swigValue() }
            PATH_ACCESSOR_TYPE_NULL -> null
            else -> v // ANY, and REGISTER: every plain value is a register
        }
        return if (typed == null) ByteArray(0) else Codec.toCbor(typed)
    }

    /** Sets [path] to the value in [cbor]; a default ([isDefault]) only fills a path that holds nothing. */
    fun set(path: String?, cbor: ByteArray?, isDefault: Boolean) {
        val p = writablePath(path)
        if (isDefault && Values.get(value, p) != null) return
        Values.set(value, p, Legacy.plain(Codec.fromCbor(cbor ?: ByteArray(0))))
    }

    /** Removes the field or array element at [path]; nothing there is nothing to do. */
    fun remove(path: String?) {
        val p = writablePath(path)
        when (val parent = Values.get(value, p.dropLast(1))) {
            is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") (parent as MutableMap<Any, Any?>).remove(p.last())
            is MutableList<*> -> (p.last() as? Int)?.takeIf { it in parent.indices }?.let { parent.removeAt(it) }
        }
    }

    fun increment(path: String?, amount: Double) {
        val p = writablePath(path)
        val current = Values.get(value, p)
        if (current != null && current !is Number) throw CoreException(DITTOFFI_ERROR_CODE_STORE_QUERY, "$path holds no counter")
        Values.set(value, p, ((current as Number?)?.toDouble() ?: 0.0) + amount)
    }

    private fun writablePath(path: String?): Path = Legacy.path(path).also {
        if (it.isEmpty() || it.first() == "_id") throw CoreException(DITTOFFI_ERROR_CODE_STORE_QUERY, "The path '$path' cannot be changed")
    }
}

/** A legacy cursor query: a query expression with its arguments, sort keys, limit (negative: none) and offset. */
class LegacyQuery(val collection: String, query: String, argsCbor: ByteArray?, orderBy: List<Struct?>, private val limit: Int, private val offset: Long) {
    private val where: Expr
    private val args = Codec.mapFromCbor(argsCbor)
    private val order = orderBy.map {
        val desc = it?.get("direction") == QuerySortDirection_t.QUERY_SORT_DIRECTION_DESCENDING.swigValue()
        Parser.parseExpression(it?.get("query_c_str") as? String ?: "").first to desc
    }

    init {
        val (e, names) = Parser.parseExpression(query)
        val missing = names - args.keys
        if (missing.isNotEmpty()) throw CoreException(DITTOFFI_ERROR_CODE_DQL_INVALID_QUERY_ARGS, "No value for \$args.${missing.first()} in: $query")
        where = e
    }

    /** The matching documents of [docs], sorted and paged. */
    fun run(docs: Map<DocId, Doc>): List<Doc> =
        DocStore.matching(docs, where, args, order).drop(offset.coerceIn(0, Int.MAX_VALUE.toLong()).toInt()).let { if (limit < 0) it else it.take(limit) }
}

/**
 * A legacy live query feeding a `LiveQueryHandlerRust` director: the first event is initial, each later
 * one carries the old documents and the insertions (new indexes), deletions (old indexes), updates (new
 * indexes) and moves (old/new index pairs) since the last event delivered. It holds a retain on the
 * director until stopped.
 */
class LegacyLiveQuery(ditto: CDitto, id: Long, private val query: LegacyQuery, private val handler: LiveQueryHandlerRust, whenSignalled: Boolean) :
    LiveQuery(ditto, id, query.collection, whenSignalled) {
    private var lastOffered: List<Doc>? = null
    private var lastDelivered: List<Doc>? = null

    init {
        dittoffiJNI.SwigDirector_LiveQueryHandlerRust_java_retain(handler)
    }

    override fun watches(name: String) = collection == Legacy.COLLECTIONS || name == collection

    override fun snapshot(): Any? {
        val docs = query.run(Legacy.docs(ditto, null, collection))
        if (lastOffered?.let { Values.equal(it, docs) } == true) return null
        return docs.also { lastOffered = it }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deliver(result: Any) {
        val docs = result as List<Doc>
        val old = lastDelivered
        lastDelivered = docs
        val params = if (old == null) Struct("is_initial" to true, "documents" to Legacy.vec(docs)) else diff(old, docs)
        dittoffiJNI.SwigDirector_LiveQueryHandlerRust_eventHandler(handler, Handles.put(params))
    }

    override fun onStop() = dittoffiJNI.SwigDirector_LiveQueryHandlerRust_java_release(handler)

    private fun diff(old: List<Doc>, new: List<Doc>): Struct {
        val oldIndex = old.withIndex().associate { DocId.of(it.value) to it.index }
        val newIds = new.map { DocId.of(it) }
        val newIndex = newIds.withIndex().associate { it.value to it.index }
        val kept = newIds.indices.filter { newIds[it] in oldIndex }
        val from = kept.map { oldIndex.getValue(newIds[it]) }
        val inOrder = longestIncreasing(from)
        return Struct(
            "is_initial" to false,
            "documents" to Legacy.vec(new),
            "old_documents" to Legacy.vec(old),
            "insertions" to Legacy.indices(newIds.indices.filter { newIds[it] !in oldIndex }),
            "deletions" to Legacy.indices(old.indices.filter { DocId.of(old[it]) !in newIndex }),
            "updates" to Legacy.indices(kept.filter { !Values.equal(old[oldIndex.getValue(newIds[it])], new[it]) }),
            "moves" to Legacy.indices(kept.indices.filter { it !in inOrder }.flatMap { listOf(from[it], kept[it]) }),
        )
    }

    /** Positions of a longest increasing run in [xs]: the kept documents that need not move. */
    private fun longestIncreasing(xs: List<Int>): Set<Int> {
        val length = IntArray(xs.size) { 1 }
        val previous = IntArray(xs.size) { -1 }
        for (i in xs.indices) for (j in 0 until i) {
            if (xs[j] < xs[i] && length[j] + 1 > length[i]) { length[i] = length[j] + 1; previous[i] = j }
        }
        var k = length.indices.maxByOrNull { length[it] } ?: return emptySet()
        return HashSet<Int>().apply { while (k >= 0) { add(k); k = previous[k] } }
    }
}

/** The legacy calls, each over a CDitto's documents and a write transaction (a handle, 0 for one of its own). */
object Legacy {
    /** The collection whose documents are `{_id, name}` for each collection of the store. */
    const val COLLECTIONS = "__collections"
    const val NOT_FOUND = -30798
    private const val BAD_TRANSACTION = -30782
    private const val TYPE_KEY = "_ditto_internal_type_jkb12973t4b"
    private val SEGMENT = Regex("""\.?([A-Za-z_][A-Za-z0-9_]*)|\[(\d+)]|\['(.*?)']|\["(.*?)"]""")

    /** Runs [body]: 0, or the status of its failure, its message kept for `ditto_error_message`. */
    fun status(body: () -> Unit): Int = try {
        body()
        0
    } catch (e: CoreException) {
        Core.fail(e.message ?: "The store call failed")
    } catch (e: StatusException) {
        Core.fail(e.message ?: "The store call failed", e.status)
    }

    /** A `*Result_t` struct: `status_code` and [field], which holds what [body] returns when it succeeds. */
    fun result(field: String, body: () -> Any?): Long {
        var value: Any? = 0L
        val status = status { value = body() }
        return Handles.put(Struct("status_code" to status, field to if (status == 0) value else 0L))
    }

    /** A document path such as `a.b[0]['c-d']`. */
    fun path(text: String?): Path {
        val out = ArrayList<Any>()
        var p = 0
        val s = text ?: ""
        while (p < s.length) {
            val m = SEGMENT.matchAt(s, p) ?: throw CoreException(DITTOFFI_ERROR_CODE_STORE_QUERY, "Bad document path '$s' at position $p")
            out += m.groups[1]?.value ?: m.groups[2]?.value?.toInt() ?: m.groups[3]?.value ?: m.groups[4]!!.value
            p = m.range.last + 1
        }
        return out
    }

    fun crdtType(v: Any?): Int? = ((v as? Map<*, *>)?.get(TYPE_KEY) as? Number)?.toInt()

    /** [v] with each counter and register encoding replaced by its plain value, as the documents keep them. */
    fun plain(v: Any?): Any? = when {
        crdtType(v) == DittoCrdtType_t.DITTO_CRDT_TYPE_COUNTER.swigValue() -> ((v as Map<*, *>)["_value"] as? Number)?.toDouble() ?: 0.0
        crdtType(v) == DittoCrdtType_t.DITTO_CRDT_TYPE_REGISTER.swigValue() -> plain((v as Map<*, *>)["_value"])
        v is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to plain(x) }
        v is List<*> -> v.mapTo(ArrayList()) { plain(it) }
        else -> v
    }

    private fun txn(handle: Long): WriteTxn = Handles.of<WriteTxn>(handle) ?: throw StatusException(BAD_TRANSACTION, "No write transaction behind $handle")

    /** Runs [body] in the transaction [txnHandle], or in one of its own that it commits. */
    private fun <T> write(ditto: CDitto, txnHandle: Long, body: (WriteTxn) -> T): T {
        if (txnHandle != 0L) return synchronized(ditto.store) { body(txn(txnHandle)) }
        val txn = WriteTxn(ditto)
        return synchronized(ditto.store) { body(txn).also { txn.commit() } }
    }

    /** The documents of [collection] as [txn] (or, without one, the store) sees them; call with the store's monitor held. */
    fun docs(ditto: CDitto, txn: WriteTxn?, collection: String): Map<DocId, Doc> = when {
        collection == COLLECTIONS -> ditto.store.collections.keys.sorted().map { mapOf("_id" to it, "name" to it) }.associateBy { DocId.of(it) }
        txn != null -> txn.docs(collection)
        else -> ditto.store.collections[collection] ?: emptyMap()
    }

    /** Creates [name] if it is new, so that it is listed. */
    fun collection(ditto: CDitto, name: String?): Int = status {
        if (name.isNullOrEmpty()) throw CoreException(DITTOFFI_ERROR_CODE_STORE_QUERY, "A collection needs a name")
        synchronized(ditto.store) {
            if (name !in ditto.store.collections) ditto.store.collection(name).also { ditto.changed(name) }
        }
    }

    fun beginWrite(ditto: CDitto): Long = Handles.put(Struct("status_code" to 0, "txn" to Handles.put(WriteTxn(ditto))))

    fun commit(handle: Long): Int = status { txn(handle).commit() }.also { Handles.remove(handle) }

    /** The document id of [value] in canonical form, or a failure for one that can't be an id. */
    fun validId(value: Any?): DocId {
        if (value == null) throw CoreException(DITTOFFI_ERROR_CODE_STORE_QUERY, "A document id can't be null")
        return DocId(Codec.idBytes(value))
    }

    fun validateId(bytes: ByteArray?, out: Long): Long = status {
        val value = Codec.fromCbor(bytes ?: ByteArray(0))
        Handles.of<ByteCell>(out)?.bytes = validId(value).bytes
    }.toLong()

    fun queryCompatible(idBytes: ByteArray?, format: Int): String {
        val value = Codec.fromCbor(idBytes ?: ByteArray(0))
        val bare = StringPrimitiveFormat_t.swigToEnum(format) == StringPrimitiveFormat_t.STRING_PRIMITIVE_FORMAT_WITHOUT_QUOTES
        return if (value is String && bare) value else Codec.toJson(value)
    }

    /** Writes the document in [cbor] as [strategy] says; returns a `DocIdResult_t`. */
    fun insert(ditto: CDitto, collection: String, cbor: ByteArray?, strategy: Int, txnHandle: Long): Long = result("id") {
        @Suppress("UNCHECKED_CAST")
        val doc = plain(Codec.mapFromCbor(cbor)) as MutableMap<String, Any?>
        if (!doc.containsKey("_id")) doc["_id"] = UUID.randomUUID().toString()
        val id = validId(doc["_id"])
        write(ditto, txnHandle) { txn ->
            val existing = txn.docs(collection)[id]
            val merged = when {
                existing == null -> doc
                // Both write the given fields over the stored ones and keep the rest.
                strategy == WriteStrategyRs_t.WRITE_STRATEGY_RS_MERGE.swigValue() ||
                    strategy == WriteStrategyRs_t.WRITE_STRATEGY_RS_UPDATE_DIFFERENT_VALUES.swigValue() -> LinkedHashMap(existing).apply { putAll(doc) }
                else -> existing // INSERT_IF_ABSENT and INSERT_DEFAULT_IF_ABSENT leave a stored document as it is
            }
            if (existing == null || !Values.equal(existing, merged)) txn.put(collection, merged)
        }
        Handles.put(id.bytes)
    }

    /** A `DocumentResult_t` with a copy of the document [id], or NOT_FOUND. */
    fun get(ditto: CDitto, collection: String, id: ByteArray?, txnHandle: Long): Long = result("document") {
        synchronized(ditto.store) {
            val doc = docs(ditto, if (txnHandle == 0L) null else txn(txnHandle), collection)[DocId(id ?: ByteArray(0))]
                ?: throw StatusException(NOT_FOUND, "No document with this id in $collection")
            Handles.put(CDocument(doc))
        }
    }

    /** Writes the changed documents behind [docHandles] back in [txnHandle]. */
    fun update(ditto: CDitto, collection: String, txnHandle: Long, docHandles: List<Long>): Int = status {
        write(ditto, txnHandle) { txn ->
            docHandles.mapNotNull { Handles.of<CDocument>(it) }.filter { !Values.equal(it.original, it.value) }.forEach { txn.put(collection, Values.copy(it.value) as Doc) }
        }
    }

    /** Removes (or evicts: the same here, where nothing syncs) the document [id]; a `BoolResult_t` says whether it was there. */
    fun remove(ditto: CDitto, collection: String, txnHandle: Long, id: ByteArray?): Long = result("bool_value") {
        val docId = DocId(id ?: ByteArray(0))
        write(ditto, txnHandle) { txn -> (docId in txn.docs(collection)).also { if (it) txn.remove(collection, docId) } }
    }

    /** Runs [query] in [txnHandle] (0: on the committed documents); returns a `DocumentsResult_t`. */
    fun find(ditto: CDitto, txnHandle: Long, query: () -> LegacyQuery): Long = result("documents") {
        val q = query()
        vec(synchronized(ditto.store) { q.run(docs(ditto, if (txnHandle == 0L) null else txn(txnHandle), q.collection)) })
    }

    /** Removes (or evicts) the documents [query] matches; returns a `DocIdsResult_t`. */
    fun removeMatching(ditto: CDitto, txnHandle: Long, query: () -> LegacyQuery): Long = result("ids") {
        val q = query()
        val ids = write(ditto, txnHandle) { txn ->
            q.run(txn.docs(q.collection)).map { DocId.of(it) }.onEach { txn.remove(q.collection, it) }
        }
        Handles.put(Struct("ids" to ids.map { it.bytes }, "len" to ids.size.toLong()))
    }

    /** The sort keys behind a `COrderByParam_t*` from `COrderByParamArray.cast()`. */
    @Suppress("UNCHECKED_CAST")
    fun orderBy(array: Long, count: Long): List<Struct?> = (Handles.get(array) as? Array<Struct?>)?.take(count.toInt()) ?: emptyList()

    fun register(ditto: CDitto, handler: LiveQueryHandlerRust, query: LegacyQuery, whenSignalled: Boolean): Long =
        ditto.addLiveQuery { LegacyLiveQuery(ditto, it, query, handler, whenSignalled) }.id

    /** A `Vec_CDocument_ptr_t` of fresh copies of [docs]; its `ptr` is a LongArray of document handles. */
    fun vec(docs: List<Doc>): Long {
        val handles = LongArray(docs.size) { Handles.put(CDocument(docs[it])) }
        return Handles.put(Struct("ptr" to Handles.put(handles), "len" to docs.size.toLong(), "cap" to docs.size.toLong()))
    }

    /** A `slice_boxed_size_t`; its `ptr` is a LongArray. */
    fun indices(xs: List<Int>): Long = Handles.put(Struct("ptr" to Handles.put(LongArray(xs.size) { xs[it].toLong() }), "len" to xs.size.toLong()))

    fun at(array: Long, index: Long): Long = Handles.of<LongArray>(array)?.getOrNull(index.toInt()) ?: 0L

    /** Frees a vec or slice and its array, not what the array points at. */
    fun free(handle: Long) {
        Handles.remove(Struct.long(handle, "ptr"))
        Handles.remove(handle)
    }

    fun collectionNames(ditto: CDitto): Long {
        val names = synchronized(ditto.store) { ditto.store.collections.keys.sorted() }
        return Handles.put(Struct("status_code" to 0, "names" to Handles.put(Struct("names" to names, "len" to names.size.toLong()))))
    }

    /** The first 64 bits of the SHA-256 of [parts], each with its length. */
    fun hash(parts: List<ByteArray>): BigInteger {
        val digest = MessageDigest.getInstance("SHA-256")
        parts.forEach { digest.update(Codec.toCbor(it.size)); digest.update(it) }
        return BigInteger(1, digest.digest().copyOf(8))
    }

    /** [hash] as four pronounceable five-letter words (proquints). */
    fun mnemonic(hash: BigInteger): String {
        val c = "bdfghjklmnprstvz"
        val v = "aiou"
        val x = hash.toLong()
        return (3 downTo 0).joinToString("-") { i ->
            val w = (x ushr (16 * i)).toInt() and 0xffff
            "${c[w shr 12 and 15]}${v[w shr 10 and 3]}${c[w shr 6 and 15]}${v[w shr 4 and 3]}${c[w and 15]}"
        }
    }

    fun documentsHash(docs: List<CDocument?>): BigInteger = hash(docs.flatMap { listOf(it?.idBytes ?: ByteArray(0), Codec.idBytes(it?.value)) })

    fun queriesHash(collections: Array<String?>?, queries: Array<String?>?): BigInteger =
        hash((collections ?: emptyArray()).zip(queries ?: emptyArray()).flatMap { (c, q) -> listOf(c, q).map { (it ?: "").toByteArray() } })
}
