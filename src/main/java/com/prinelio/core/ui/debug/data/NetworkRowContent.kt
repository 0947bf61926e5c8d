/*
 * Draws one row of the network list: an optional divider, then a clickable row with the network
 * name and, for the selected network, a check mark. invoke is the raw four-argument form that
 * takes a Composer and change flags. It wraps Content in a composable lambda and runs that lambda
 * with them. Content picks the network from items by index and reports a tap by passing that
 * network to onClick. It never changes the selection itself, which stays whatever selectedNetwork
 * was given.
 */
package com.prinelio.core.ui.debug.data

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Draws one network row. A row is marked as selected when its network equals selectedNetwork.
 */
class NetworkRowContent(
    val items: List<Network>,
    val onClick: (Network) -> Unit,
    val selectedNetwork: Network
) : Function4<LazyItemScope, Int, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The composer and changed values go straight to the wrapped lambda, and Content's own
     * arguments come from item and index.
     */
    override fun invoke(item: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(item, index) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content(item: LazyItemScope, index: Int) {
        // An index outside items throws here.
        val network = items[index]
        // The divider goes only between rows. The first row has none, so n rows get n minus 1
        // dividers.
        if (index > 0) {
            HorizontalDivider()
        }
        // The background is set before clickable, so the ripple draws on top of it. The minimum
        // touch size is applied before padding, so padding is added outside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ConnectTheme.colors.material.background)
                .clickable { onClick(network) }
                .minimumInteractiveComponentSize()
                .padding(
                    horizontal = ConnectTheme.spacing.horizontalPadding,
                    vertical = ConnectTheme.spacing.verticalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection uses equals on Network, not the name. Two networks with the same name can
            // still differ.
            val isSelected = selectedNetwork == network
            // Only the weight changes with selection: SemiBold for the selected network and Normal
            // for the rest.
            Text(
                text = network.name,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
            )
            if (isSelected) {
                // The icon has no content description. The selection is also shown by the bold
                // weight of the name.
                Icon(imageVector = Icons.Rounded.Check, contentDescription = null)
            }
        }
    }
}
