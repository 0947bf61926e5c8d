package com.prinelio.map

/**
 * A custom POI placed on the map by the app (a dropped pin, for example): its map id, its map
 * x/y and the ordinal of the label settings it is drawn with (see [GZMDefaultLabelSettingsName]).
 */
class GZMCustomPoiInfo(
    placeMapId: GZMPlaceMapId,
    position: GZMPoint,
    labelSetting: Int,
) {
    @JvmField val id: GZMPlaceMapId = placeMapId
    @JvmField val xy: GZMPoint = position
    @JvmField val labelSettingsName: Int = labelSetting

    /**
     * Equality covers all three fields, so two infos with the same id but different positions are
     * unequal. GZMMapViewNative keys custom POIs by id alone, so the later one replaces the
     * earlier.
     */
    override fun equals(other: Any?): Boolean =
        other is GZMCustomPoiInfo && other.id == id && other.xy == xy && other.labelSettingsName == labelSettingsName

    /**
     * Built from the same three fields as equals, so equal infos hash alike.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + xy.hashCode()) * 31 + labelSettingsName

    override fun toString(): String = "GZMCustomPoiInfo(id=$id, xy=$xy, labelSettingsName=$labelSettingsName)"
}
