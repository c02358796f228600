/*
 * Supplies the tools menu as a fixed list that pairs each tool's string resource label with the
 * route of its screen from Screens. The list is rebuilt on every call, and the view model holds no
 * state between calls.
 */
package live.ditto.tools.toolsviewer.viewmodel

import androidx.lifecycle.ViewModel
import live.ditto.tools.R
import live.ditto.tools.toolsviewer.ToolMenuItem
import live.ditto.tools.toolsviewer.navigation.Screens

class ToolsViewerViewModel : ViewModel() {

    fun toolsMenuItems(): List<ToolMenuItem> {
        // The entry order is set here, so adding a tool means adding an entry in this list and a
        // matching route in Screens.
        return listOf(
            ToolMenuItem(R.string.presence_viewer_tool_label, Screens.PresenceViewerScreen.route),
            ToolMenuItem(R.string.data_browser_tool_label, Screens.DataBrowserScreen.route),
            ToolMenuItem(R.string.export_logs_tool_label, Screens.ExportLogsScreen.route),
            ToolMenuItem(R.string.disk_usage_tool_label, Screens.DiskUsageScreen.route),
            ToolMenuItem(R.string.health_viewer_tool_label, Screens.HealthScreen.route),
            ToolMenuItem(R.string.heartbeat_tool_label, Screens.HeartbeatScreen.route),
            ToolMenuItem(R.string.presence_degradation_reporter_tool_label, Screens.PresenceDegradationReporterScreen.route)
        )
    }
}
