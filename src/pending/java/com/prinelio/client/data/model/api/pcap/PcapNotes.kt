/*
 * Splits capture notes into a navigation route and free text. The first line holds source site,
 * building, floor, x and y, then destination site, building, floor and map key, and the later
 * lines are user notes. parse reads that layout and toString writes it back, so values free of
 * '-', '_' and parentheses survive a round trip.
 */
package com.prinelio.client.data.model.api.pcap

class PcapNotes(val sourceSite: String,
                val sourceBuilding: String,
                val sourceFloor: String,
                val sourceX: String,
                val sourceY: String,
                val destinationSite: String,
                val destinationBuilding: String,
                val destinationFloor: String,
                val destinationMapKey: String,
                var userNotes: String) {

    companion object {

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


        /**
         * For "(1-2-3-10-20_4-5-6-K)\nleft door", the part before the first '_' splits into source
         * 1, 2, 3, 10, 20 and the rest into destination 4, 5, 6, K, and userNotes becomes "left
         * door". Extra '-' fields are ignored, but a '-' inside a value shifts every later field.
         */
        fun parse(notes: String): PcapNotes {
            val notesParsed = notes.lines()
            try {
                val positionParameters = notesParsed[0]
                // With no '_' this is -1, so substring throws StringIndexOutOfBoundsException,
                // which the catch below handles as an IndexOutOfBoundsException.
                val indexDestinationStart = positionParameters.indexOf(PCAP_NOTES_START_DESTINATION_SEPARATOR)
                val sourceNotes = positionParameters.substring(0, indexDestinationStart).split(PCAP_NOTES_PARAMETER_SEPARATOR)
                val sourceSiteId = sourceNotes[PCAP_NOTES_SOURCE_SITEID_POS].replace("(", "")
                val sourceBuildingId = sourceNotes[PCAP_NOTES_SOURCE_BUILDINGID_POS]
                val sourceFloorId = sourceNotes[PCAP_NOTES_SOURCE_FLOORID_POS]
                val sourceX = sourceNotes[PCAP_NOTES_SOURCE_X_POS]
                val sourceY = sourceNotes[PCAP_NOTES_SOURCE_Y_POS]

                val destinationNotes = positionParameters.substring(indexDestinationStart + 1).split(PCAP_NOTES_PARAMETER_SEPARATOR)
                val destinationSiteId = destinationNotes[PCAP_NOTES_DESTINATION_SITEID_POS]
                val destinationBuildingId = destinationNotes[PCAP_NOTES_DESTINATION_BUILDINGID_POS]
                val destinationFloorId = destinationNotes[PCAP_NOTES_DESTINATION_FLOORID_POS]
                val destinationMapKey = destinationNotes[PCAP_NOTES_DESTINATION_MAP_KEY_POS].replace(")", "")
                // A single-line note yields empty userNotes; lines() also splits on \r\n, so the
                // rejoined text uses only \n.
                val userNotes = notesParsed.subList(1, notesParsed.size).joinToString("\n")

                return PcapNotes(sourceSiteId, sourceBuildingId, sourceFloorId, sourceX, sourceY, destinationSiteId, destinationBuildingId, destinationFloorId, destinationMapKey, userNotes)
            } catch (e: IndexOutOfBoundsException) {
                o.a.a.d_4.a("Error parsing Pcap Notes for Auto Navigation, invalid format. ")
                return PcapNotes("", "", "", "", "", "", "", "", "", notes)
            }

        }

    }

    override fun toString(): String {
        return "($sourceSite$PCAP_NOTES_PARAMETER_SEPARATOR$sourceBuilding$PCAP_NOTES_PARAMETER_SEPARATOR$sourceFloor$PCAP_NOTES_PARAMETER_SEPARATOR$sourceX$PCAP_NOTES_PARAMETER_SEPARATOR$sourceY" +
                "$PCAP_NOTES_START_DESTINATION_SEPARATOR$destinationSite$PCAP_NOTES_PARAMETER_SEPARATOR$destinationBuilding$PCAP_NOTES_PARAMETER_SEPARATOR$destinationFloor" +
                "$PCAP_NOTES_PARAMETER_SEPARATOR$destinationMapKey)\n$userNotes"
    }

}
