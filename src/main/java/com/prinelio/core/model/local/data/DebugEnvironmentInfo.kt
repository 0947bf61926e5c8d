package com.prinelio.core.model.local.data

/**
 * Runtime environment information.
 *
 * @property network The network environment.
 * @property dataVersion The version of the application's data.
 * @property environment The environment.
 * @property channel The data channel the app is used with.
 */
data class DebugEnvironmentInfo(
    val network: String,
    val dataVersion: Int,
    val environment: String,
    val channel: String,
) {
    /**
     * Overrides the generated hashCode with dataVersion first; equality still comes from the data
     * class and uses all four fields, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = dataVersion.hashCode()
        result = 31 * result + network.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DebugEnvironmentInfo(dataVersion=$dataVersion, network=$network, environment=$environment, channel=$channel)"
    }
}
