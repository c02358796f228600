// The library's short example, hosted by Robolectric: `mvn -B test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false`.
package live.ditto.example

import live.ditto.Ditto
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // Robolectric supplies the application context that the default dependencies need.
        val ditto = Ditto(DefaultAndroidDittoDependencies(RuntimeEnvironment.getApplication()))
        val store = ditto.store
        for ((id, color) in listOf("ford" to "blue", "fiat" to "red")) {
            // Each pair becomes one document with the car name as _id, bound through the :car
            // parameter.
            store.executeBlocking("INSERT INTO cars DOCUMENTS (:car)", mapOf("car" to mapOf("_id" to id, "color" to color)))
        }
        // Neither blue nor red equals green, so both inserted cars match.
        val result = store.executeBlocking("SELECT * FROM cars WHERE color != :color", mapOf("color" to "green"))
        result.items.forEach { println(it.jsonString()) }
        // Closing comes last, after the results are printed.
        ditto.close()
    }
}
