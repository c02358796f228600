/*
 * Renders a full-screen peer presence dashboard whose background color shows whether enough remote
 * peers are connected. Dashboard works out the connected count and color from its parameters, then
 * draws Header, the local peer and a lazy list of remote peers, each drawn by PeerItem. Header
 * lays out label and value rows through HeaderField and sends button presses to the caller's
 * onChangeClick. The caller owns all state; these composables only read their parameters.
 */
package live.ditto.tools.presencedegradationreporter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import live.ditto.tools.R
import live.ditto.tools.presencedegradationreporter.model.Peer
import live.ditto.tools.presencedegradationreporter.theme.PresenceDegradationReporterTheme
import live.ditto.tools.presencedegradationreporter.theme.dashboardError
import live.ditto.tools.presencedegradationreporter.theme.dashboardSuccess
import live.ditto.tools.presencedegradationreporter.theme.presenceDegradationReporterTypography
import live.ditto.tools.presencedegradationreporter.theme.screenBackground

/**
 * A null localPeer hides the local device section, and an empty remotePeers hides the remote
 * heading and list. When isActive is false the peer counts do not affect the color.
 */
@Composable
fun Dashboard(
    isActive: Boolean,
    minimumPeers: Int,
    reportApiEnabled: Boolean,
    sessionStartedAt: String,
    onChangeClick: () -> Unit,
    localPeer: Peer?,
    remotePeers: List<Peer>
) {
    // Counts only peers whose connected flag is set, and recounts only when remotePeers changes.
    val connectedPeersCount = remember(remotePeers) { remotePeers.count { it.connected } }
    // The keys cover every input of the choice, since connectedPeersCount itself comes from
    // remotePeers. For example, with minimumPeers 3, two connected peers give dashboardError and
    // three give dashboardSuccess. When inactive, the result is always screenBackground.
    val backgroundColor = remember(remotePeers, isActive, minimumPeers) {
        if (!isActive) {
            screenBackground
        } else if (connectedPeersCount < minimumPeers) {
            dashboardError
        } else {
            dashboardSuccess
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(minimumPeers, reportApiEnabled, sessionStartedAt, onChangeClick)

        // Simple divider
        HorizontalDivider(Modifier
            .padding(vertical = 8.dp))

        // Show local peer if available
        localPeer?.let {
            Text(
                text = stringResource(R.string.local_device),
                modifier = Modifier
                    .padding(vertical = 8.dp),
                style = presenceDegradationReporterTypography.titleLarge
            )
            PeerItem(it)
        }

        // Only show remote peers if there are any
        if (remotePeers.isNotEmpty()) {
            // The format arguments are the connected count and then the total, so two connected
            // out of five peers pass 2 and 5.
            Text(
                text = stringResource(
                    R.string.remote_devices,
                    connectedPeersCount,
                    remotePeers.size
                ),
                modifier = Modifier.padding(top = 8.dp),
                style = presenceDegradationReporterTypography.titleLarge
            )

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {
                // Keying rows by peerKeyString keeps each row's state with its peer when the list
                // reorders or grows. The lazy list rejects duplicate keys, so each peer's key must
                // be unique within remotePeers.
                items(remotePeers, key = {
                    it.peerKeyString
                }) { peer ->
                    PeerItem(peer)
                }
            }
        }
    }
}

@Composable
private fun Header(
    minimumPeers: Int,
    reportApiEnabled: Boolean,
    sessionStartedAt: String,
    onChangeClick: () -> Unit
) {
    // The enabled or disabled label is resolved from string resources first, so the header row
    // below just shows whichever text was picked.
    val reportState = if (reportApiEnabled) {
        stringResource(R.string.enabled)
    } else {stringResource(R.string.disabled)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This inner column groups the minimum-peers and report rows with a 2dp gap. The session
        // row that follows sits directly under them.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderField(
                label = stringResource(R.string.expected_minimum_peers),
                value = minimumPeers.toString()
            )

            Spacer(modifier = Modifier.height(2.dp))

            HeaderField(
                label = stringResource(R.string.report_api),
                value = reportState
            )
        }

        HeaderField(label = stringResource(R.string.session_started_at), value = sessionStartedAt)

        // The button holds no logic of its own and only forwards the click. RoundedCornerShape(10)
        // rounds each corner by ten percent of the button's size.
        OutlinedButton(
            onClick = onChangeClick,
            shape = RoundedCornerShape(10),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = Color.Black
            )
        ) {
            Text(text = stringResource(R.string.change_settings))
        }
    }
}

/**
 * Draws one header line as the label, a 4dp gap and the value in bold, both in the bodyLarge
 * style.
 */
@Composable
private fun HeaderField(
    label: String,
    value: String
) {
    Row {
        Text(
            text = label,
            style = presenceDegradationReporterTypography.bodyLarge
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = value,
            fontWeight = FontWeight.Bold,
            style = presenceDegradationReporterTypography.bodyLarge
        )
    }
}

@Preview
@Composable
private fun DashboardPreview() {
    PresenceDegradationReporterTheme {

    }
}
