/*
 * Sealed set of navigation destinations for the tools viewer, each object fixing the route string
 * that overrides the Screen interface's route, so routes are compared by these constants.
 */
package live.ditto.tools.toolsviewer.navigation

/**
 * The destinations of the tools viewer, one per tool.
 */
sealed class Screens(override val route: String) : Screen {
    object PresenceViewerScreen : Screens("presence_viewer")
    object DataBrowserScreen : Screens("data_browser")
    object ExportLogsScreen : Screens("export_logs")
    object DiskUsageScreen : Screens("disk_usage")
    object HealthScreen : Screens("health")
    object HeartbeatScreen : Screens("heartbeat")
    object PresenceDegradationReporterScreen : Screens("presence_degradation_reporter")
}
