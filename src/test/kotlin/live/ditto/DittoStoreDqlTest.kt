// Tests of DQL statements and store observers, and the store rules they rest on.
package live.ditto

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DittoStoreDqlTest {
    /**
     * Built from the dependencies alone, with no identity; these tests use only the local store,
     * and each test gets a fresh instance that close() shuts down.
     */
    private val ditto = Ditto(DefaultAndroidDittoDependencies(RuntimeEnvironment.getApplication()))
    private val store = ditto.store

    @After
    fun close() = ditto.close()

    /**
     * Runs the query at once and returns the _id of each item in result order.
     */
    private fun ids(query: String, args: Map<String, Any> = emptyMap()) = store.executeBlocking(query, args).items.map { it.value["_id"] }

    /**
     * Returns the reason of the StoreError that the query must throw; the test fails if no
     * StoreError is thrown.
     */
    private fun storeError(query: String, args: Map<String, Any> = emptyMap()) =
        assertThrows(DittoError.StoreError::class.java) { store.executeBlocking(query, args) }.reason

    /**
     * Waits up to five seconds for the next result and returns null on timeout; none waits 300 ms
     * to show that nothing came.
     */
    private fun <T> LinkedBlockingQueue<T>.next(): T? = poll(5, TimeUnit.SECONDS)
    private fun <T> LinkedBlockingQueue<T>.none(): T? = poll(300, TimeUnit.MILLISECONDS)

    @Test
    fun `DQL inserts, selects, updates, deletes and evicts with arguments`() = runBlocking {
        val ford = store.execute("INSERT INTO cars DOCUMENTS (:car)", mapOf("car" to mapOf("_id" to "ford", "make" to "Ford", "year" to 2001)))
        assertEquals(listOf("ford"), ford.mutatedDocumentIds().map { it.value })
        // The document has no _id, so the store makes one, and the test reads it back from
        // mutatedDocumentIds; single and double quotes both work in the object literal.
        val audiId = store.execute("INSERT INTO cars DOCUMENTS ({'make': 'Audi', \"year\": 2010})").mutatedDocumentIds().single().value
        store.execute("INSERT INTO cars DOCUMENTS (:car)", mapOf("car" to mapOf("make" to "VW", "year" to 1999)))

        // With year > 2000, Audi (2010) and Ford (2001) match but VW (1999) does not, and DESC
        // puts Audi first.
        val recent = store.execute("SELECT * FROM cars WHERE year > :year ORDER BY year DESC LIMIT 2", mapOf("year" to 2000))
        assertEquals(listOf(audiId, "ford"), recent.items.map { it.value["_id"] })
        val item = recent.items[1]
        assertEquals(mapOf("_id" to "ford", "make" to "Ford", "year" to 2001), item.value)
        // The JSON is compared as parsed trees, so key order and spacing don't matter.
        assertEquals(ObjectMapper().readTree("""{"_id":"ford","make":"Ford","year":2001}"""), ObjectMapper().readTree(item.jsonString()))
        assertEquals(item.value, CBORMapper().readValue(item.cborData(), Map::class.java))
        // In year order the cars are VW 1999, Ford 2001, Audi 2010; OFFSET 1 skips VW and LIMIT 1
        // keeps Ford.
        assertEquals(listOf("ford"), ids("SELECT * FROM cars ORDER BY year LIMIT 1 OFFSET 1"))

        // Setting owner.name creates the nested owner map on a document that had none.
        val updated = store.execute("UPDATE cars SET year = :year, owner.name = 'Ann' WHERE _id = :id", mapOf("year" to 2002, "id" to "ford"))
        assertEquals(listOf("ford"), updated.mutatedDocumentIds().map { it.value })
        val fordNow = store.execute("SELECT * FROM cars WHERE _id = 'ford'").items.single().value
        assertEquals(2002, fordNow["year"])
        assertEquals(mapOf("name" to "Ann"), fordNow["owner"])

        assertEquals(1, store.execute("DELETE FROM cars WHERE make = 'VW'").mutatedDocumentIds().size)
        // Ford is now 2002, so only Audi at 2010 meets year >= 2010 and is evicted.
        assertEquals(listOf(audiId), store.execute("EVICT FROM cars WHERE year >= 2010").mutatedDocumentIds().map { it.value })
        assertEquals(listOf("ford"), ids("SELECT * FROM cars"))
        // The keyword FORM makes the statement unparseable.
        assertTrue(storeError("SELECT * FORM cars") is DittoError.StoreErrorReason.QueryInvalid)
    }

    @Test
    fun `store observers get the initial result and each change, hold events until signalNext, and stop when unregistered`() {
        val plain = LinkedBlockingQueue<List<Any?>>()
        val observer = store.registerObserver("SELECT * FROM cars ORDER BY _id") { result -> plain.add(result.items.map { it.value["_id"] }) }
        val signalled = LinkedBlockingQueue<List<Any?>>()
        val signals = LinkedBlockingQueue<() -> Unit>()
        // This observer gets its next result only after signalNext is called, so each signal
        // function is saved for the test to call.
        store.registerObserver("SELECT * FROM cars WHERE year > :year", mapOf("year" to 2000)) { result, signalNext ->
            signalled.add(result.items.map { it.value["_id"] })
            signals.add(signalNext)
        }
        assertEquals(emptyList<Any>(), plain.next())
        assertEquals(emptyList<Any>(), signalled.next())
        // Both observers count until one is unregistered.
        assertEquals(2, store.observers.size)

        store.executeBlocking("INSERT INTO cars DOCUMENTS (:c)", mapOf("c" to mapOf("_id" to "a", "year" to 2001)))
        store.executeBlocking("INSERT INTO cars DOCUMENTS (:c)", mapOf("c" to mapOf("_id" to "b", "year" to 2002)))
        // The plain observer gets one result per insert: first only "a", then both.
        assertEquals(listOf("a"), plain.next())
        assertEquals(listOf("a", "b"), plain.next())
        // signalNext was not called after the initial result, so the two inserts are held back.
        assertNull(signalled.none())
        // Calling the saved signal lets the next result through, and that result already holds
        // both documents rather than the one with only "a".
        signals.next()!!()
        assertEquals(listOf("a", "b"), signalled.next())

        assertTrue(store.unregisterObserver(observer))
        assertFalse(store.observers.contains(observer))
        store.executeBlocking("DELETE FROM cars")
        // After unregistering, the delete brings no more results to the plain observer.
        assertNull(plain.none())
    }

    @Test
    fun `an existing id is an error unless the insert says ON ID CONFLICT DO UPDATE, which merges`() {
        store.executeBlocking("INSERT INTO cars DOCUMENTS ({'_id': 'a', 'make': 'Ford', 'year': 2001})")
        // A second insert with the same _id is refused with QueryError.
        assertTrue(storeError("INSERT INTO cars DOCUMENTS ({'_id': 'a', 'year': 2002})") is DittoError.StoreErrorReason.QueryError)
        store.executeBlocking("INSERT INTO cars DOCUMENTS ({'_id': 'a', 'year': 2003}) ON ID CONFLICT DO UPDATE")
        // The merge keeps make from the stored document and takes year from the new one.
        assertEquals(mapOf("_id" to "a", "make" to "Ford", "year" to 2003), store.executeBlocking("SELECT * FROM cars").items.single().value)
    }

    @Test
    fun `bad statements, missing arguments and unsupported forms fail with their StoreError and change nothing`() {
        // :car has no value in the empty arguments, so the arguments are invalid.
        assertTrue(storeError("INSERT INTO cars DOCUMENTS (:car)") is DittoError.StoreErrorReason.QueryArgumentsInvalid)
        // Selecting named fields instead of * is not supported.
        assertTrue(storeError("SELECT make FROM cars") is DittoError.StoreErrorReason.QueryNotSupported)
        // Two documents with the same _id in one insert fail, and the next check shows that
        // neither was stored.
        assertTrue(storeError("INSERT INTO cars DOCUMENTS ({'_id': 'x'}), ({'_id': 'x'})") is DittoError.StoreErrorReason.QueryError)
        assertEquals(emptyList<Any>(), ids("SELECT * FROM cars"))
        // Only SELECT statements can be observed, and missing arguments are refused here too, so
        // no observer stays registered.
        assertThrows(DittoError.StoreError::class.java) { store.registerObserver("DELETE FROM cars") { _ -> } }
        assertThrows(DittoError.StoreError::class.java) { store.registerObserver("SELECT * FROM cars WHERE a = :a") { _ -> } }
        assertTrue(store.observers.isEmpty())
    }
}
