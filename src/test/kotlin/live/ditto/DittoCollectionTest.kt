// Tests of the legacy collection API and the rules it rests on: write strategies, sort and paging, the live query diff, rollback.
package live.ditto

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.observeLocalAsFlow

@RunWith(RobolectricTestRunner::class)
class DittoCollectionTest {
    private val ditto = Ditto(DefaultAndroidDittoDependencies(RuntimeEnvironment.getApplication()))
    private val store = ditto.store
    /**
     * The "cars" collection handle that most tests write to and query.
     */
    private val cars = store.collection("cars")

    /**
     * Upserting a Car stores its three properties as fields, and _id becomes the document id.
     */
    data class Car(val _id: String, val make: String, val year: Int)

    @After
    fun close() = ditto.close()

    private fun <T> LinkedBlockingQueue<T>.next(): T? = poll(5, TimeUnit.SECONDS)
    private fun <T> LinkedBlockingQueue<T>.none(): T? = poll(300, TimeUnit.MILLISECONDS)
    /**
     * Maps documents to their raw id values, so results compare against plain lists.
     */
    private fun List<DittoDocument>.ids() = map { it.id.value }
    /**
     * Writes only _id and year for each pair; on an existing id the default upsert merges these
     * fields into the stored document.
     */
    private fun upsertCars(vararg years: Pair<String, Int>) = years.forEach { (id, year) -> cars.upsert(mapOf("_id" to id, "year" to year)) }

    @Test
    fun `upserts, finds by id and by query, and reads typed values`() {
        val fordId = cars.upsert(Car("ford", "Ford", 2001))
        // No _id is given, so an id is generated and returned, and it is later compared through
        // audiId.value.
        val audiId = cars.upsert(mapOf("make" to "Audi", "year" to 2010, "price" to 9.5, "tags" to listOf("a"), "owner" to mapOf("first-name" to "Ann")))
        cars.upsert(mapOf("_id" to mapOf("vin" to 7, "plate" to "X"), "make" to "VW", "year" to 1999))

        val ford = cars.findById("ford").exec()!!
        assertEquals(fordId, ford.id)
        assertEquals(mapOf("_id" to "ford", "make" to "Ford", "year" to 2001), ford.value)
        val audi = cars.findById(audiId).exec()!!
        assertEquals("Audi", audi["make"].string)
        assertEquals(2010, audi["year"].int)
        assertEquals(9.5, audi["price"].double!!, 0.0)
        // Typed accessors give null on a type mismatch rather than throwing: "make" holds a
        // string, so int is null.
        assertNull(audi["make"].int)
        assertEquals("a", audi["tags"][0].string)
        assertEquals("Ann", audi["owner"]["first-name"].stringValue)
        // A missing key reads as a null value instead of failing.
        assertNull(audi["missing"].value)
        assertEquals("VW", cars.findById(mapOf("plate" to "X", "vin" to 7)).exec()!!["make"].string)
        assertNull(cars.findById("nope").exec())

        // $args.year is bound from the map; VW (1999) is filtered out, and descending sort puts
        // Audi (2010) before Ford (2001).
        assertEquals(listOf(audiId.value, "ford"), cars.find("year > \$args.year", mapOf("year" to 2000)).sort("year", DittoSortDirection.Descending).exec().ids())
        assertEquals(listOf("ford"), cars.find("make == 'Ford' || make == 'Opel'").exec().ids())
        assertEquals(3, cars.findAll().exec().size)
        // DQL reads documents written through the legacy collection API.
        assertEquals(listOf("ford"), store.executeBlocking("SELECT * FROM cars WHERE year = 2001").items.map { it.value["_id"] })
    }

    @Test
    fun `updates by id and by query, removes and evicts`() {
        upsertCars("a" to 2001, "b" to 2002, "c" to 2003, "d" to 2004)
        // This upsert merges into "a", keeping year 2001, and adds a counter and a register.
        cars.upsert(mapOf("_id" to "a", "color" to "red", "likes" to DittoCounter(), "note" to DittoRegister("n1")))

        // update returns one result per mutation in the order made; the nested set is reported by
        // its dotted path "owner.name".
        val results = cars.findById("a").update { doc ->
            doc["owner"].get("name").set("Ann")
            doc["color"].remove()
            doc["likes"].counter!!.increment(2.0)
            doc["note"].set(DittoRegister("n2"))
        }
        assertEquals(listOf("owner.name", "color", "likes", "note"), results.map {
            when (it) { is DittoUpdateResult.Set -> it.path; is DittoUpdateResult.Removed -> it.path; is DittoUpdateResult.Incremented -> it.path }
        })
        assertEquals(2.0, (results[2] as DittoUpdateResult.Incremented).amount, 0.0)
        val a = cars.findById("a").exec()!!
        // Stored values come back plain: the counter as 2.0, the register as its string, and color
        // is gone.
        assertEquals(mapOf("_id" to "a", "year" to 2001, "likes" to 2.0, "note" to "n2", "owner" to mapOf("name" to "Ann")), a.value)
        assertEquals(2.0, a["likes"].counter!!.value, 0.0)
        assertEquals("n2", a["note"].register!!.string)

        val byQuery = cars.find("year >= 2002").update { docs -> docs.forEach { it["old"].set(true) } }
        // An update by query returns its results keyed by the id of each document changed.
        assertEquals(setOf("b", "c", "d"), byQuery.keys.map { it.value }.toSet())
        assertEquals(3, cars.find("old == true").exec().size)

        // By id, remove and evict return a Boolean; by query they return the ids affected, so only
        // "a" is left for findAll().evict().
        assertTrue(cars.findById("b").remove())
        assertTrue(cars.findById("c").evict())
        assertEquals(listOf("d"), cars.find("year == 2004").remove().map { it.value })
        assertEquals(listOf("a"), cars.findAll().evict().map { it.value })
        assertEquals(emptyList<Any>(), cars.findAll().exec())
    }

    @Test
    fun `live queries deliver the initial result, then changes, on cursors and ids, until closed`() {
        upsertCars("a" to 2001, "b" to 2002)
        val events = LinkedBlockingQueue<Pair<List<Any?>, DittoLiveQueryEvent>>()
        val query = cars.find("year > 2000").sort("year", DittoSortDirection.Ascending).observeLocal { docs, event -> events.add(docs.ids() to event) }
        val byId = LinkedBlockingQueue<Pair<Any?, DittoSingleDocumentLiveQueryEvent>>()
        val idQuery = cars.findById("a").observeLocal { doc, event -> byId.add(doc?.value?.get("year") to event) }

        // The first callback carries the current matches with the Initial event, before any
        // change.
        assertEquals(listOf("a", "b") to DittoLiveQueryEvent.Initial, events.next())
        assertEquals(2001 to true, byId.next()!!.let { it.first to it.second.isInitial })

        store.executeBlocking("INSERT INTO cars DOCUMENTS ({'_id': 'c', 'year': 2003})")
        val inserted = events.next()!!
        assertEquals(listOf("a", "b", "c"), inserted.first)
        // Insertions are indexes into the new list: "c" lands at index 2.
        assertEquals(listOf(2), (inserted.second as DittoLiveQueryEvent.Update).insertions)

        // Raising a's year to 2009 moves it from index 0 to 2, so updates reports new index 2 and
        // moves reports the pair (0, 2).
        cars.findById("a").update { it["year"].set(2009) }
        val update = events.next()!!.second as DittoLiveQueryEvent.Update
        assertEquals(listOf("a", "b", "c"), update.oldDocuments.ids())
        assertEquals(listOf(2), update.updates)
        assertEquals(listOf(DittoLiveQueryMove(0, 2)), update.moves)
        val single = byId.next()!!
        assertEquals(2009, single.first)
        // oldDocument holds the version from before the update.
        assertEquals(2001, single.second.oldDocument!!["year"].int)

        query.close()
        idQuery.close()
        cars.findById("a").remove()
        // The elvis only polls byId when events gave null, so both queues must stay empty, for up
        // to 600 ms in all.
        assertNull(events.none() ?: byId.none())
    }

    @Test
    fun `the next-signal form holds events until signalled, the Flow form yields the same events, and event hashes identify documents`() {
        val events = LinkedBlockingQueue<List<Any?>>()
        val signals = LinkedBlockingQueue<() -> Unit>()
        // Events in this form are held until the handler's signalNext is called, so the test keeps
        // each signal to call it later.
        val query = cars.findAll().observeLocalWithNextSignal { docs, _, signalNext ->
            events.add(docs.ids())
            signals.add(signalNext)
        }
        assertEquals(emptyList<Any>(), events.next())
        upsertCars("a" to 2001)
        upsertCars("b" to 2002)
        // With no signal given yet, the two upserts produce no event.
        assertNull(events.none())
        signals.next()!!()
        // The first event after signalling already holds both documents.
        assertEquals(listOf("a", "b"), events.next())
        query.close()

        val flow = runBlocking {
            withTimeout(5000) {
                // withTimeout cancels after 5000 ms if two emissions never come.
                cars.find("year > 2001").observeLocalAsFlow()
                    .onEach { (_, event) -> if (event is DittoLiveQueryEvent.Initial) upsertCars("c" to 2003) }
                    .take(2).toList()
            }
        }
        assertEquals(listOf(listOf("b"), listOf("b", "c")), flow.map { it.first.ids() })
        val update = flow[1].second as DittoLiveQueryEvent.Update
        assertEquals(listOf(1), update.insertions)
        // The event's oldDocuments hash the same as the previous emission's documents and
        // differently from the new ones.
        assertEquals(update.hash(update.oldDocuments), update.hash(flow[0].first))
        assertNotEquals(update.hash(update.oldDocuments), update.hash(flow[1].first))
        // The mnemonic is four groups of five lowercase letters joined by hyphens.
        assertTrue(update.hashMnemonic(flow[1].first).matches(Regex("([a-z]{5}-){3}[a-z]{5}")))
        assertNotEquals(update.hashMnemonic(update.oldDocuments), update.hashMnemonic(flow[1].first))
    }

    @Test
    fun `a write transaction over two collections sees its own writes and commits them together, which DQL observers see`() {
        upsertCars("a" to 2001)
        val observed = LinkedBlockingQueue<List<Any?>>()
        val observer = store.registerObserver("SELECT * FROM people") { result -> observed.add(result.items.map { it.value["car"] }) }
        // The DQL observer's first callback is the initial, empty result for "people".
        assertEquals(emptyList<Any>(), observed.next())
        val results = store.write { txn ->
            val id = txn["people"].upsert(mapOf("_id" to "ann", "car" to "b"))
            txn["cars"].upsert(mapOf("_id" to "b", "year" to 2002))
            // Inside the transaction, reads see its own uncommitted writes.
            assertEquals("b", txn["people"].findById(id).exec()!!["car"].string)
            assertEquals(2, txn["cars"].findAll().exec().size)
            txn["cars"].find("year == 2002").update { docs -> docs.single()["owner"].set("ann") }
            txn["cars"].findById(DittoDocumentId("a")).remove()
            // Outside the transaction the new person is not visible until the commit.
            assertNull(store.collection("people").findById("ann").exec())
        }
        // Transaction results come in operation order, each naming its collection; the when is
        // exhaustive over the four result kinds.
        assertEquals(listOf("Inserted people", "Inserted cars", "Updated cars", "Removed cars"), results.map {
            when (it) {
                is DittoWriteTransactionResult.Inserted -> "Inserted ${it.collection}"
                is DittoWriteTransactionResult.Updated -> "Updated ${it.collection}"
                is DittoWriteTransactionResult.Removed -> "Removed ${it.collection}"
                is DittoWriteTransactionResult.Evicted -> "Evicted ${it.collection}"
            }
        })
        assertEquals(listOf(mapOf("_id" to "b", "year" to 2002, "owner" to "ann")), cars.findAll().exec().map { it.value })
        assertEquals("b", store.collection("people").findById("ann").exec()!!["car"].string)
        // After the commit, the DQL observer sees the person written in the transaction.
        assertEquals(listOf("b"), observed.next())
        observer.close()
    }

    @Test
    fun `lists collections, observes them, and hashes live queries`() {
        cars.upsert(mapOf("_id" to "a"))
        assertEquals(listOf("cars"), store.collectionNames())
        assertEquals(listOf("cars"), store.collections().exec().map { it.name })
        val events = LinkedBlockingQueue<DittoCollectionsEvent>()
        val query = store.collections().observeLocal { events.add(it) }
        assertEquals(listOf("cars"), events.next()!!.collections.map { it.name })
        store.collection("people").upsert(mapOf("_id" to "ann"))
        val event = events.next()!!
        assertEquals(listOf("cars", "people"), event.collections.map { it.name })
        // "people" sorts after "cars", so its insertion index is 1.
        assertEquals(listOf(1), event.insertions)
        query.close()

        val q1 = cars.findAll().observeLocal { _, _ -> }
        val q2 = cars.find("year > 2000").observeLocal { _, _ -> }
        // The hash depends on the set of live queries passed: the same pair hashes equal, and
        // dropping one changes it.
        assertEquals(store.queriesHash(arrayOf(q1, q2)), store.queriesHash(arrayOf(q1, q2)))
        assertNotEquals(store.queriesHash(arrayOf(q1, q2)), store.queriesHash(arrayOf(q1)))
        assertNotEquals(store.queriesHashMnemonic(arrayOf(q1, q2)), store.queriesHashMnemonic(arrayOf(q2)))
    }

    @Test
    fun `write strategies decide what an upsert does to a stored document`() {
        cars.upsert(mapOf("_id" to "a", "make" to "Ford", "year" to 2001))
        // InsertIfAbsent and InsertDefaultIfAbsent both leave an existing document untouched, so
        // year stays 2001.
        cars.upsert(mapOf("_id" to "a", "year" to 2002), DittoWriteStrategy.InsertIfAbsent)
        cars.upsert(mapOf("_id" to "a", "year" to 2003), DittoWriteStrategy.InsertDefaultIfAbsent)
        assertEquals(mapOf("_id" to "a", "make" to "Ford", "year" to 2001), cars.findById("a").exec()!!.value)
        // The default strategy merges: year changes and make is kept.
        cars.upsert(mapOf("_id" to "a", "year" to 2004))
        assertEquals(mapOf("_id" to "a", "make" to "Ford", "year" to 2004), cars.findById("a").exec()!!.value)
        cars.upsert(mapOf("_id" to "a", "color" to "red"), DittoWriteStrategy.UpdateDifferentValues)
        assertEquals(mapOf("_id" to "a", "make" to "Ford", "year" to 2004, "color" to "red"), cars.findById("a").exec()!!.value)
        // On a missing id, InsertDefaultIfAbsent does insert.
        cars.upsert(mapOf("_id" to "b", "year" to 2005), DittoWriteStrategy.InsertDefaultIfAbsent)
        assertEquals(2005, cars.findById("b").exec()!!["year"].int)
    }

    @Test
    fun `sort keys, limit and offset page a query, and a bad query, a missing argument or a null id fails`() {
        // Data: a (x, 3), b (y, 1), c (x, 1), d (y, 2).
        listOf("a" to ("x" to 3), "b" to ("y" to 1), "c" to ("x" to 1), "d" to ("y" to 2)).forEach { (id, v) ->
            cars.upsert(mapOf("_id" to id, "make" to v.first, "n" to v.second))
        }
        // Sort keys apply in call order: make ascending, then n descending within a make, giving
        // x: a(3), c(1); y: d(2), b(1).
        val sorted = cars.findAll().sort("make", DittoSortDirection.Ascending).sort("n", DittoSortDirection.Descending)
        assertEquals(listOf("a", "c", "d", "b"), sorted.exec().ids())
        // offset(1) skips "a", and limit(2) then gives c, d.
        assertEquals(listOf("c", "d"), sorted.offset(1).limit(2).exec().ids())
        // The bad query fails when executed, not when find builds it; a missing $args value fails
        // both exec and observeLocal, and a null _id is refused by upsert.
        assertThrows(DittoError.StoreError::class.java) { cars.find("make ==").exec() }
        assertThrows(DittoError.StoreError::class.java) { cars.find("n > \$args.n").exec() }
        assertThrows(DittoError.StoreError::class.java) { cars.find("n > \$args.n").observeLocal { _, _ -> } }
        assertThrows(DittoError.StoreError::class.java) { cars.upsert(mapOf("_id" to null, "n" to 1)) }
    }

    @Test
    fun `live query updates report deletions by old index, insertions by new index and moves as from-to pairs`() {
        upsertCars("a" to 1, "b" to 2, "c" to 3, "d" to 4)
        val events = LinkedBlockingQueue<DittoLiveQueryEvent>()
        // The initial order by year is a(1) b(2) c(3) d(4).
        val query = cars.findAll().sort("year", DittoSortDirection.Ascending).observeLocal { _, event -> events.add(event) }
        assertEquals(DittoLiveQueryEvent.Initial, events.next())
        // Doing all three changes in one transaction yields a single update event.
        store.write { txn ->
            txn["cars"].findById(DittoDocumentId("b")).remove()
            txn["cars"].upsert(mapOf("_id" to "e", "year" to 0))
            txn["cars"].findById(DittoDocumentId("d")).update { it["year"].set(-1) }
        }
        // b is removed, e comes in at year 0 and d drops to -1, giving d(-1) e(0) a(1) c(3):
        // deletion at old index 1, insertion at new index 1, update at new index 0, and d moved
        // from 3 to 0.
        val update = events.next() as DittoLiveQueryEvent.Update
        // [a b c d] -> [d e a c]
        assertEquals(listOf(1), update.deletions)
        assertEquals(listOf(1), update.insertions)
        assertEquals(listOf(0), update.updates)
        assertEquals(listOf(DittoLiveQueryMove(3, 0)), update.moves)
        cars.upsert(mapOf("_id" to "x", "year" to 5), DittoWriteStrategy.InsertIfAbsent)
        // Setting year to the value it already holds must produce no event, which the none check
        // below confirms.
        cars.findById("x").update { it["year"].set(5) }
        assertEquals(listOf(4), (events.next() as DittoLiveQueryEvent.Update).insertions)
        assertNull(events.none())
        query.close()
    }

    @Test
    fun `an update of a missing document rolls back and writes nothing`() {
        // An update on a missing id returns no results, and the set inside it is not stored.
        assertEquals(emptyList<DittoUpdateResult>(), cars.findById("nope").update { it["year"].set(1) })
        assertNull(cars.findById("nope").exec())
        cars.upsert(mapOf("_id" to "a", "year" to 1))
        assertEquals(1, cars.findById("a").update { it["year"].set(2) }.size)
        assertEquals(2, cars.findById("a").exec()!!["year"].int)
    }
}
