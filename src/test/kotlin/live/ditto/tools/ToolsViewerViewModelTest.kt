/*
 * Checks that the tools viewer model's menu lists seven tools in a fixed order, with each label
 * resource resolving to its expected English text and each route equal to the screen route at the
 * same position.
 */
package live.ditto.tools

import live.ditto.tools.toolsviewer.navigation.Screens
import live.ditto.tools.toolsviewer.viewmodel.ToolsViewerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies an application whose resources turn the label ids into strings on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ToolsViewerViewModelTest {

    @Test
    fun toolsMenuHasSevenToolsWithResolvedLabelsAndScreenRoutes() {
        val items = ToolsViewerViewModel().toolsMenuItems()
        val resources = RuntimeEnvironment.getApplication().resources

        assertEquals(
            listOf(
                "Presence Viewer", "Data Browser", "Export Logs", "Disk Usage", "Health", "Heartbeat",
                "Presence Degradation Reporter",
            ),
            items.map { resources.getString(it.label) },
        )
        // Both lists are compared by position, so reordering the menu fails both assertions.
        assertEquals(
            listOf(
                Screens.PresenceViewerScreen, Screens.DataBrowserScreen, Screens.ExportLogsScreen,
                Screens.DiskUsageScreen, Screens.HealthScreen, Screens.HeartbeatScreen,
                Screens.PresenceDegradationReporterScreen,
            ).map { it.route },
            items.map { it.route },
        )
    }
}
