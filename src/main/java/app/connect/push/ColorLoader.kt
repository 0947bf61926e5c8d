/*
 * Resolves a fixed color resource id through the color repository held by the connect data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.GZConnectData

class ColorLoader(
    private val data: GZConnectData,
) {
    suspend fun load(): Int {
        return data.colorRepository.get().resolveColor(2131100483)
    }
}
