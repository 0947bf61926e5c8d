/*
 * An empty abstract class with no members or behavior.
 */
package app.insurance.filter;

public abstract class HiltMarkerBase {
}
