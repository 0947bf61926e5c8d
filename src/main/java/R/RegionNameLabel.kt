/*
 * Gives a region's name as its label, read straight from the region.
 */
package R

import androidx.compose.runtime.Composable
import com.prinelio.ips.GZMRegion

val nameLabel: @Composable (GZMRegion) -> String = { it.name }
