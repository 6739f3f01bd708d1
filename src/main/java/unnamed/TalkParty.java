/*
 * Immutable call or alert target; toString shows the name, or the id when the name is null.
 */
package unnamed;

import uniffi.minotia_client_sdk.PartyKindUi;

/**
 * A party to call or alert, as CallPartyUi or ContactUi names it.
 */
public final class TalkParty {

    public final String id;
    public final PartyKindUi kind;
    public final String name;

    public TalkParty(String id, PartyKindUi kind, String name, UIntValue unitNumber, UIntValue unitAgency) {
        this.id = id;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String toString() {
        return name != null ? name : id;
    }
}
