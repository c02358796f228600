/*
 * Declares the route string that each implementing screen must provide.
 */
package live.ditto.tools.toolsviewer.navigation

interface Screen {
    val route: String
}
