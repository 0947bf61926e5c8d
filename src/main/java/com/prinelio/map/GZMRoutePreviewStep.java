/*
 * Mutable holder for one route-preview step whose getters build place ids, inline variables and
 * the step type from the raw fields on every call.
 */
package com.prinelio.map;

public class GZMRoutePreviewStep {

    public int attributes;
    public long distanceInFeetToNextStep;
    public int endMapBuildingId;
    public int endMapFloorId;
    public String endMapKey;
    public int id;
    public String instructionText;
    public boolean isForOutdoorPath;
    public int mapSiteId;
    public int startMapBuildingId;
    public int startMapFloorId;
    public String startMapKey;
    public float startX;
    public float startY;
    public int typeRawValue;

    /**
     * Start and end ids share mapSiteId; only building, floor and key differ between them.
     */
    public GZMPlaceMapId getEnd() {
        return new GZMPlaceMapId(mapSiteId, endMapBuildingId, endMapFloorId, endMapKey);
    }

    /**
     * Drops the low 8 bits, e.g. attributes 0x1234 gives 0x12; the shift is signed, so a negative
     * value stays negative.
     */
    public GZMNavInlineVariable getInlineVariables() {
        return new GZMNavInlineVariable(attributes >> 8);
    }

    public GZMPlaceMapId getStart() {
        return new GZMPlaceMapId(mapSiteId, startMapBuildingId, startMapFloorId, startMapKey);
    }

    /**
     * Unknown codes decode to START_ROUTE.
     */
    public GZMNavStepType getType() {
        return GZMNavStepType.fromRawValue(typeRawValue);
    }
}
