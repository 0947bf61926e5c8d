/*
 * A bit mask of inline variables, one bit per NavInlineVariable constant, queried through isSet.
 */
package com.prinelio.map;

public class GZMNavInlineVariable {
    private int flags;

    public GZMNavInlineVariable(int flags) {
        this.flags = flags;
    }

    /**
     * Tests a single bit: for flags 18 (16 + 2), StepDistance and NextStairs report true, while
     * NextElevator (1) reports false.
     */
    public boolean isSet(NavInlineVariable variable) {
        return (this.flags & variable.rawValue) != 0;
    }

    public enum NavInlineVariable {
        NextElevator(1),
        NextStairs(2),
        NextFloor(4),
        NextBuilding(8),
        StepDistance(16),
        RouteDistance(32),
        NextEscalator(64),
        Destination(128);

        public final int rawValue;

        NavInlineVariable(int rawValue) {
            this.rawValue = rawValue;
        }
    }
}
