/*
 * Pairs a label string resource id with the navigation route it opens.
 */
package live.ditto.tools.toolsviewer

data class ToolMenuItem(val label: Int, val route: String)
