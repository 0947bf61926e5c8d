/*
 * Mutable navigation step record whose raw int fields are turned into typed values afresh on each
 * getter call.
 */
package com.prinelio.map;

public class GZMNavStepInfo {
    public int attributes;
    public long distanceFromUserToStep;
    public long distanceToDestination;
    public long distanceToNextStep;
    public int endMapBuildingId;
    public int endMapFloorId;
    public String endMapKey;
    public int startMapBuildingId;
    public int startMapFloorId;
    public String startMapKey;
    public String text;
    public int index;
    public int typeRawValue;
    public int iconIndexRawValue;

    public GZMNavIcon getIconIndex() {
        return GZMNavIcon.fromRawValue(this.iconIndexRawValue);
    }

    public GZMNavInlineVariable getInlineVariables() {
        // The arithmetic shift drops the low eight bits, so attributes 4096 gives flags 16, which
        // marks StepDistance as set.
        return new GZMNavInlineVariable(this.attributes >> 8);
    }

    public GZMNavStepType getType() {
        return GZMNavStepType.fromRawValue(this.typeRawValue);
    }
}
