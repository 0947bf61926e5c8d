/*
 * Packs a route's start (site, building, floor, x, y) and destination (site, building, floor, map
 * key) plus free user text into one notes string, and reads it back. toString writes the first
 * line as "(a-b-c-x-y_d-e-f-k)" and puts the user text on the lines after it. parse splits that
 * first line at the first '_' and then at each '-', and takes each field by the fixed positions in
 * the companion object. Input that does not fit this layout falls back to empty location fields,
 * with the whole input kept as user notes.
 */
package com.prinelio.core.model.remote.api.pcap

import com.prinelio.core.platform.GZLog

class PcapNotes(
    val sourceSite: String,
    val sourceBuilding: String,
    val sourceFloor: String,
    val sourceX: String,
    val sourceY: String,
    val destinationSite: String,
    val destinationBuilding: String,
    val destinationFloor: String,
    val destinationMapKey: String,
    val userNotes: String
) {
    /**
     * Field values must not contain '-' or '_', because parse uses those characters to find field
     * boundaries. E.g. source s1,b2,f3,10,20 and destination s4,b5,f6,k7 give
     * "(s1-b2-f3-10-20_s4-b5-f6-k7)".
     */
    override fun toString(): String =
        buildString {
            append("(")
            append(sourceSite).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(sourceBuilding).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(sourceFloor).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(sourceX).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(sourceY).append(PCAP_NOTES_START_DESTINATION_SEPARATOR)
            append(destinationSite).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(destinationBuilding).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(destinationFloor).append(PCAP_NOTES_PARAMETER_SEPARATOR)
            append(destinationMapKey).append(")")
            append("\n").append(userNotes)
        }

    companion object {

        /**
         * Only the first line carries location fields, and later lines become userNotes. E.g.
         * "(s1-b2-f3-10-20_s4-b5-f6-k7)\nhi" gives sourceSite "s1", destinationMapKey "k7" and
         * userNotes "hi".
         */
        fun parse(notes: String): PcapNotes {
            val pcapNotesLines = notes.lines()
            try {
                // DO not change this token
                val PCAP_NOTES_PARAMETERS_TOKEN = '_'

                var index = 0
                // With no '_' this is -1, so the substring below throws
                // StringIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException; empty
                // input or plain text therefore takes the fallback.
                val positionOfStartToken =
                    pcapNotesLines[index].indexOf(PCAP_NOTES_PARAMETERS_TOKEN, index)
                val sourceParameters = pcapNotesLines[index].substring(startIndex = index, endIndex = positionOfStartToken).split(PCAP_NOTES_PARAMETER_SEPARATOR)
                val sourceSite = sourceParameters[PCAP_NOTES_SOURCE_SITEID_POS].replace("(", "")
                val sourceBuilding = sourceParameters[PCAP_NOTES_SOURCE_BUILDINGID_POS]
                val sourceFloor = sourceParameters[PCAP_NOTES_SOURCE_FLOORID_POS]
                val sourceX = sourceParameters[PCAP_NOTES_SOURCE_X_POS]
                val sourceY = sourceParameters[PCAP_NOTES_SOURCE_Y_POS]

                index = positionOfStartToken + 1
                // Fields past the fourth are ignored, and fewer than four throw into the fallback.
                val destinationParameters = pcapNotesLines[0].substring(startIndex = index).split(PCAP_NOTES_PARAMETER_SEPARATOR)
                val destinationSite = destinationParameters[PCAP_NOTES_DESTINATION_SITEID_POS]
                val destinationBuilding = destinationParameters[PCAP_NOTES_DESTINATION_BUILDINGID_POS]
                val destinationFloor = destinationParameters[PCAP_NOTES_DESTINATION_FLOORID_POS]
                val destinationMapKey = destinationParameters[PCAP_NOTES_DESTINATION_MAP_KEY_POS].replace(")", "")
                // subList(1, size) is empty for a single-line input, which gives empty userNotes.
                val userNotes = pcapNotesLines.subList(1, pcapNotesLines.size).joinToString("\n")

                return PcapNotes(
                    sourceSite = sourceSite,
                    sourceBuilding = sourceBuilding,
                    sourceFloor = sourceFloor,
                    sourceX = sourceX,
                    sourceY = sourceY,
                    destinationSite = destinationSite,
                    destinationBuilding = destinationBuilding,
                    destinationFloor = destinationFloor,
                    destinationMapKey = destinationMapKey,
                    userNotes = userNotes
                )

            } catch (e: IndexOutOfBoundsException) {
                GZLog.External.instance.debug("Error parsing Pcap Notes for Auto Navigation, invalid format. ", null)
                // Returns the full input unparsed as userNotes.
                return PcapNotes("", "", "", "", "", "", "", "", "", notes)
            }
        }

        private const val PCAP_NOTES_PARAMETER_SEPARATOR = '-'
        private const val PCAP_NOTES_START_DESTINATION_SEPARATOR = '_'
        private const val PCAP_NOTES_SOURCE_SITEID_POS = 0
        private const val PCAP_NOTES_SOURCE_BUILDINGID_POS = 1
        private const val PCAP_NOTES_SOURCE_FLOORID_POS = 2
        private const val PCAP_NOTES_SOURCE_X_POS = 3
        private const val PCAP_NOTES_SOURCE_Y_POS = 4

        private const val PCAP_NOTES_DESTINATION_SITEID_POS = 0
        private const val PCAP_NOTES_DESTINATION_BUILDINGID_POS = 1
        private const val PCAP_NOTES_DESTINATION_FLOORID_POS = 2
        private const val PCAP_NOTES_DESTINATION_MAP_KEY_POS = 3
    }

}
