// Tests of authentication of the online identities (login, status and its observers, logout).
package live.ditto

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import live.ditto.android.DefaultAndroidDittoDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DittoAuthenticationTest {
    private val deps = DefaultAndroidDittoDependencies(RuntimeEnvironment.getApplication())

    /**
     * Open base with empty handlers, so each test overrides only the callbacks it checks.
     */
    private open class Callback : DittoAuthenticationCallback {
        override fun authenticationRequired(authenticator: DittoAuthenticator) {}
        override fun authenticationExpiringSoon(authenticator: DittoAuthenticator, secondsRemaining: Long) {}
    }

    /**
     * Builds a Ditto with an authenticated online identity and hands the test its authenticator
     * (asserted non-null); use closes the instance even when the test fails.
     */
    private fun withAuth(callback: DittoAuthenticationCallback, test: (Ditto, DittoAuthenticator) -> Unit) =
        Ditto(deps, DittoIdentity.OnlineWithAuthentication(deps, "auth-app", callback)).use { test(it, it.auth!!) }

    /**
     * Turns a callback API into a blocking call: the passed completion fills the future, and get
     * throws TimeoutException if nothing comes within 5 seconds.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T = CompletableFuture<T>().also { f -> call { f.complete(it) } }.get(5, SECONDS)

    @Test
    fun `the app logs in when authentication is required, observers see the user, and logout clears it`() {
        val observing = CountDownLatch(1)
        val clientInfo = CompletableFuture<String?>()
        val didChange = LinkedBlockingQueue<DittoAuthenticationStatus>()
        val callback = object : Callback() {
            override fun authenticationRequired(authenticator: DittoAuthenticator) {
                // Blocks until the test has registered its status observer, so the sign-in that
                // follows cannot change the status before anyone is watching.
                observing.await(5, SECONDS)
                // Client info is recorded only when no error came back, otherwise null.
                authenticator.login("jwt-1", "my-provider") { info, error -> clientInfo.complete(info.takeIf { error == null }) }
            }

            override fun authenticationStatusDidChange(authenticator: DittoAuthenticator) = didChange.put(authenticator.status)
        }
        withAuth(callback) { ditto, auth ->
            val statuses = LinkedBlockingQueue<DittoAuthenticationStatus>()
            val observer = auth.observeStatus { statuses.put(it) }
            observing.countDown()

            // The user id is the provider and the token joined by a colon, here
            // "my-provider:jwt-1".
            val signedIn = DittoAuthenticationStatus(isAuthenticated = true, userId = "my-provider:jwt-1")
            assertEquals(signedIn, statuses.poll(5, SECONDS))
            assertEquals(signedIn, auth.status)
            assertEquals(signedIn, didChange.poll(5, SECONDS))
            assertTrue(clientInfo.get(5, SECONDS)!!.contains("\"userId\":\"my-provider:jwt-1\""))

            ditto.startSync()
            var cleanedUp: DittoBase? = null
            // cleanedUp is read right after logout returns, so this shows the cleanup block ran
            // synchronously and saw sync already stopped.
            auth.logout { cleanedUp = it.takeIf { !it.isSyncActive } }
            assertSame(ditto, cleanedUp)
            assertFalse(ditto.isSyncActive)
            val signedOut = DittoAuthenticationStatus(isAuthenticated = false, userId = null)
            assertEquals(signedOut, statuses.poll(5, SECONDS))
            assertEquals(signedOut, didChange.poll(5, SECONDS))
            observer.close()
        }
    }

    @Test
    fun `the older login forms sign in, and an empty token or password is refused through the completion's error`() {
        withAuth(Callback()) { _, auth ->
            val statuses = LinkedBlockingQueue<DittoAuthenticationStatus>()
            val observer = auth.observeStatus { statuses.put(it) }

            // An empty token gives null client info and a FailedToAuthenticate error through the
            // completion, not an exception.
            val refused = await<Pair<String?, DittoError?>> { done -> auth.login("", "my-provider") { info, error -> done(info to error) } }
            assertEquals(null to DittoError.AuthenticationError(DittoError.AuthenticationErrorReason.FailedToAuthenticate), refused)
            @Suppress("DEPRECATION")
            assertNull(await<DittoError?> { auth.loginWithToken("jwt-2", "my-provider", it) })
            assertEquals("my-provider:jwt-2", statuses.poll(5, SECONDS)?.userId)

            // An empty password is refused through the error argument, and the retry with "secret"
            // then signs in as "my-provider:alice".
            assertTrue(await<DittoError?> { auth.loginWithCredentials("alice", "", "my-provider", it) } is DittoError.AuthenticationError)
            assertNull(await<DittoError?> { auth.loginWithCredentials("alice", "secret", "my-provider", it) })
            assertEquals(DittoAuthenticationStatus(true, "my-provider:alice"), statuses.poll(5, SECONDS))
            observer.close()
        }
    }

    @Test
    fun `an online playground has an authenticator that reports it signed in by its token`() {
        Ditto(deps, DittoIdentity.OnlinePlayground(deps, "playground-app", "playground-token")).use { ditto ->
            assertEquals(DittoAuthenticationStatus(isAuthenticated = true, userId = null), ditto.auth!!.status)
        }
    }
}
