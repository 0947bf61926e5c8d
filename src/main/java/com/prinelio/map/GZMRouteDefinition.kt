package com.prinelio.map

import java.util.Locale

/**
 * Complete definition of a route.
 * The start [from] is a [GZMMapPoint]; the destination [to] is given either as a [GZMMapPoint]
 * or as a [GZMPlaceMapId].
 */
sealed class GZMRouteDefinition {

    /** Start of the route. */
    abstract val from: GZMMapPoint

    /** End of the route. */
    abstract val to: GZMRouteDestination

    /** Defines what places are to be excluded from the route calculation. */
    abstract val closedPois: List<GZMPlaceMapId>

    /** Language the instructions must be in. If not set, will default to device language. */
    abstract val languageCode: String

    /** Destination of a route. Can be a coordinate or the key of a place of interest. */
    sealed class GZMRouteDestination {
        /** A coordinate point. */
        data class MapPoint(val mapPoint: GZMMapPoint) : GZMRouteDestination()

        /** An object of [GZMPlaceMapId]. */
        data class Keyed(val poiMapId: GZMPlaceMapId) : GZMRouteDestination()
    }

    /**
     * Definition of a route preview.
     */
    data class RoutePreview(
        override val from: GZMMapPoint,
        override val to: GZMRouteDestination,
        override val closedPois: List<GZMPlaceMapId>,
        override val languageCode: String
    ) : GZMRouteDefinition() {

        /**
         * Creates a route definition of a [GZMMapPoint] as a destination.
         *
         * @param from Start of the route.
         * @param to End of the route.
         * @param closedPois Defines what places are to be excluded from the route calculation.
         * @param languageCode Language the instructions must be in. If not set, will default to device language.
         */
        constructor(
            from: GZMMapPoint,
            to: GZMMapPoint,
            closedPois: List<GZMPlaceMapId>,
            languageCode: String = Locale.getDefault().language
        ) : this(from, to = GZMRouteDestination.MapPoint(to), closedPois, languageCode)

        /**
         * Creates a route definition of a [GZMPlaceMapId] as a destination.
         *
         * @param from Start of the route.
         * @param to End of the route.
         * @param closedPois Defines what places are to be excluded from the route calculation.
         * @param languageCode Language the instructions must be in. If not set, will default to device language.
         */
        constructor(
            from: GZMMapPoint,
            to: GZMPlaceMapId,
            closedPois: List<GZMPlaceMapId>,
            languageCode: String = Locale.getDefault().language
        ) : this(from, to = GZMRouteDestination.Keyed(to), closedPois, languageCode)

    }

    /**
     * Definition of a navigation route.
     */
    data class Navigation(
        override val from: GZMMapPoint,
        override val to: GZMRouteDestination,
        override val closedPois: List<GZMPlaceMapId>,
        override val languageCode: String,
        /** Type of the instructions; 0 if not set. */
        val instructionType: Int
    ) : GZMRouteDefinition() {

        /**
         * Creates a route definition of a [GZMMapPoint] as a destination.
         *
         * @param from Start of the route.
         * @param to End of the route.
         * @param closedPois Defines what places are to be excluded from the route calculation.
         * @param languageCode Language the instructions must be in. If not set, will default to device language.
         */
        constructor(
            from: GZMMapPoint,
            to: GZMMapPoint,
            closedPois: List<GZMPlaceMapId>,
            languageCode: String = Locale.getDefault().language,
            instructionType: Int = 0
        ) : this(
            from,
            to = GZMRouteDestination.MapPoint(to),
            closedPois,
            languageCode,
            instructionType
        )

        /**
         * Creates a route definition of a [GZMPlaceMapId] as a destination.
         *
         * @param from Start of the route.
         * @param to End of the route.
         * @param closedPois Defines what places are to be excluded from the route calculation.
         * @param languageCode Language the instructions must be in. If not set, will default to device language.
         */
        constructor(
            from: GZMMapPoint,
            to: GZMPlaceMapId,
            closedPois: List<GZMPlaceMapId>,
            languageCode: String = Locale.getDefault().language,
            instructionType: Int = 0
        ) : this(
            from,
            to = GZMRouteDestination.Keyed(to),
            closedPois,
            languageCode,
            instructionType
        )
    }
}
