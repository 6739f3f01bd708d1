package unnamed;

import uniffi.minotia_client_sdk.PartyKindUi;

/**
 * A party to call or alert, as CallPartyUi or ContactUi names it.
 */
public final class TalkParty {

    public final String id;
    public final PartyKindUi kind;
    public final String name;
    public final UIntValue unitNumber;
    public final UIntValue unitAgency;

    public TalkParty(String id, PartyKindUi kind, String name, UIntValue unitNumber, UIntValue unitAgency) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.unitNumber = unitNumber;
        this.unitAgency = unitAgency;
    }

    @Override
    public final String toString() {
        return name != null ? name : id;
    }
}
