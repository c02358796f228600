/*
 * Renders the Dashboard composable in a Robolectric activity with native graphics, then checks it
 * through its Compose semantics tree and its drawn pixels. render builds the activity, sets the
 * content, runs the main looper and finds the ViewRootForTest by searching the view tree. nodes
 * flattens the semantics tree, and texts gathers every Text value from it, so tests look for
 * strings anywhere on screen. background draws the root view into a bitmap and reads one corner
 * pixel. The minimum peer count is read from a MutableIntState inside setContent, so changing it
 * and running the main looper recomposes the screen with the new count.
 */
package live.ditto.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import live.ditto.tools.presencedegradationreporter.components.Dashboard
import live.ditto.tools.presencedegradationreporter.model.Peer
import live.ditto.tools.presencedegradationreporter.theme.dashboardError
import live.ditto.tools.presencedegradationreporter.theme.dashboardSuccess
import live.ditto.tools.presencedegradationreporter.theme.screenBackground
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardTest {

    /**
     * Two of the three remote peers are connected, which shows as "2 connected of 3" and sets the
     * background colour.
     */
    private val remotePeers = listOf(Peer("peer-a", true), Peer("peer-b", false), Peer("peer-c", true))

    @Test
    fun showsSettingsPeersAndCallsOnChangeClick() {
        var changeClicks = 0
        val root = render(isActive = true, minimumPeers = mutableIntStateOf(2)) { changeClicks++ }
        val texts = texts(root.semanticsOwner.rootSemanticsNode)

        listOf(
            "Expected minimum peers:", "2", "Report API:", "Enabled", "Session started at:", "09:30",
            "Change settings", "Local device", "Key: local-key", "Remote devices: 2 connected of 3",
            "Key: peer-a", "Key: peer-b", "Key: peer-c",
        ).forEach { assertTrue("missing \"$it\" in $texts", it in texts) }

        // The button is the first node that has an OnClick action and the label text somewhere
        // below it; calling that action must reach onChangeClick exactly once.
        val button = nodes(root.semanticsOwner.rootSemanticsNode)
            .first { "Change settings" in texts(it) && SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, changeClicks)
    }

    @Test
    fun backgroundFollowsConnectedCountAgainstMinimumPeers() {
        val minimumPeers = mutableIntStateOf(2)
        val root = render(isActive = true, minimumPeers)
        // Two connected peers meet a minimum of two, so the background is the success colour;
        // raising the minimum to three turns it to the error colour once the looper has run the
        // recomposition.
        assertEquals(dashboardSuccess.toArgb(), background(root))
        minimumPeers.intValue = 3
        ShadowLooper.idleMainLooper()
        assertEquals(dashboardError.toArgb(), background(root))
        // When the dashboard isn't active, it shows the plain screen background even though the
        // connected count is below the minimum.
        assertEquals(screenBackground.toArgb(), background(render(isActive = false, mutableIntStateOf(3))))
    }

    private fun render(isActive: Boolean, minimumPeers: MutableIntState, onChangeClick: () -> Unit = {}): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Dashboard(isActive, minimumPeers.intValue, true, "09:30", onChangeClick, Peer("local-key", true), remotePeers)
        }
        ShadowLooper.idleMainLooper()
        return findRoot(activity.window.decorView)!!
    }

    /**
     * Searches depth first and returns the first ViewRootForTest it finds, or null if there is
     * none.
     */
    private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /**
     * Lists the node and then, in order, all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** The colour of the bottom-right corner, below the peers list, where only the background shows. */
    private fun background(root: ViewRootForTest): Int {
        val view = root.view
        // The bitmap matches the root view's size, and the pixel is read 2 px in from the
        // bottom-right corner.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width - 2, view.height - 2)
    }
}
