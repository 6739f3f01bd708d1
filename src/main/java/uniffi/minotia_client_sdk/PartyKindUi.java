/*
 * Three party kinds; on the wire USER is 1, UNIT 2 and DISPATCH 3.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypePartyKindUi).
 * Declaration order is wire order.
 */
public enum PartyKindUi {
    USER,
    UNIT,
    DISPATCH
}
