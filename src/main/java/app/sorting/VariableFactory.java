/*
 * Creates a SolverVariable from a boolean array supplied by the caller.
 */
package app.sorting;

import androidx.constraintlayout.core.SolverVariable;

public interface VariableFactory {
    SolverVariable createVariable(boolean[] seen);
}
