package app.connect.push

import com.prinelio.core.platform.GZConnectData

class ConnectDataResumeState(
    private val data: GZConnectData,
) {
    var result: Any? = null
    var label: Int = 0

    /**
     * Records the resumed value and sets the sign bit of label. The SSO lookup is then re-entered
     * with an empty key, which names no SSO value.
     */
    suspend fun resume(value: Any?): Any? {
        result = value
        // High bit flags the call as a resumption of a suspended run
        label = label or Int.MIN_VALUE
        return data.getSsoConfigValue("")
    }
}
