package com.prinelio.core.util.map

object DirectionUtil {
    /**
     * Every placeholder is replaced with the same name, so the text no longer says which kind of
     * landmark it was.
     */
    fun String.replaceLandmarkPlaceholders(landmarkName: String): String {
        return this
            .replace("\${NEXT_ESCALATOR}", landmarkName)
            .replace("\${NEXT_ELEV}", landmarkName)
            .replace("\${NEXT_STAIRS}", landmarkName)
            .replace("\${NEXT_FLOOR}", landmarkName)
            .replace("\${NEXT_BLDG}", landmarkName)
    }
}
