package com.prinelio.core.util.map

object DirectionUtil {
    /**
     * Every landmark placeholder is replaced with the same name, so the text no longer says which kind of
     * landmark it was; the floor placeholder takes the floor's name where one is given.
     */
    fun String.replaceLandmarkPlaceholders(landmarkName: String, floorName: String = landmarkName): String {
        return this
            .replace("\${NEXT_ESCALATOR}", landmarkName)
            .replace("\${NEXT_ELEV}", landmarkName)
            .replace("\${NEXT_STAIRS}", landmarkName)
            .replace("\${NEXT_FLOOR}", floorName)
            .replace("\${NEXT_BLDG}", landmarkName)
    }
}
