/*
 * DIRECT crosses as 1, TALKGROUP as 2 and INCIDENT as 3; adding a constant anywhere but the end
 * renumbers those after it.
 */
package uniffi.minotia_client_sdk;

/**
 * Crosses the binding as ordinal + 1 (FfiConverterTypeConversationKindUi).
 * Declaration order is wire order.
 */
public enum ConversationKindUi {
    DIRECT,
    TALKGROUP,
    INCIDENT
}
