package flows

import com.prinelio.ips.GZMLocation
import kotlinx.coroutines.flow.Flow

/**
 * Holds the location flow that a mapping flow reads from.
 */
class FlowHolder(val flow: Flow<GZMLocation>)
