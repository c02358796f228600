package live.ditto.tools.presencedegradationreporter.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Light tints, so the dark text on top stays readable: plain, too few peers, enough peers.
val screenBackground = Color(0xFFFFFFFF)
val dashboardError = Color(0xFFF4B6B6)
val dashboardSuccess = Color(0xFFB8E6BF)

val presenceDegradationReporterTypography = Typography()

@Composable
fun PresenceDegradationReporterTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(background = screenBackground),
        typography = presenceDegradationReporterTypography,
        content = content,
    )
}
