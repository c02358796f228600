package live.ditto

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A helper class to execute a given [jobToBeDone] on a
 * background thread as soon as `this` object is created.
 *
 * `this` class implements the [CoroutineScope] interface
 * to enable access to launch a coroutine.
 *
 * @param jobToBeDone a Unit closure to be executed on
 * a background thread as soon as `this` object is initialized.
 */
class DoInBackground(val jobToBeDone: () -> Unit) : CoroutineScope {
    /**
     * we set the dispatcher for our CoroutineScope
     * so we can run our coroutine on a background thread
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * @property job is the instance of [Job] we use to
     * create our [coroutineContext]
     */
    private var job: Job = Job()

    /**
     * we override the `coroutineContext` value
     * from [CoroutineScope] to use our [dispatcher]
     * to launch our suspended function
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.plus(job)

    /**
     * runs [jobToBeDone] on our [dispatcher]
     */
    private suspend fun doInBackground() {
        withContext(dispatcher) {
            jobToBeDone.invoke()
        }
    }

    /**
     * jobToBeDone has no suspension points, so cancelling only prevents a run that has not
     * started; a closure that is already running finishes.
     */
    internal fun cancel() {
        job.cancel()
    }

    /**
     * launches [doInBackground] in this scope
     * as soon as the object is created.
     */
    init {
        // This runs inside the constructor, so dispatcher and job must stay declared above this
        // block; otherwise coroutineContext would read them before they are set.
        launch {
            doInBackground()
        }
    }
}
