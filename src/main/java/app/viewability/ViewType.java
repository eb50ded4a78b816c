/*
 * Enum with no fields or methods. Its three constants are the only possible results.
 */
package app.viewability;

/**
 * How ViewabilityTracker.getViewType classes a view in the current pass.
 */
public enum ViewType {
    ROOT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
