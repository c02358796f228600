/*
 * Lays out a Row that centers its children vertically. The drawable and its content description
 * come from resources, and the text joins the localized key label with peerKeyString.
 */
package live.ditto.tools.presencedegradationreporter.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import live.ditto.tools.R
import live.ditto.tools.presencedegradationreporter.model.Peer

/**
 * One peer: an icon telling whether it is connected, then its key.
 */
@Composable
fun PeerItem(peer: Peer) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified applies no tint, so the drawable shows its own colors. The same status
        // description is used in both states.
        Icon(
            painter = painterResource(if (peer.connected) R.drawable.ic_wifi_yes else R.drawable.ic_wifi_no),
            contentDescription = stringResource(R.string.status),
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(8.dp))
        // With a key label of "Key" and a peerKeyString of "abc", this reads "Key: abc".
        Text(text = "${stringResource(R.string.key)}: ${peer.peerKeyString}")
    }
}
