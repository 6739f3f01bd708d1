/*
 * GOOD crosses as 1, FAIR as 2 and POOR as 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeGradeUi).
 * Declaration order is wire order.
 */
public enum GradeUi {
    GOOD,
    FAIR,
    POOR
}
