/*
 * Chooses the party for a call or alert from the directory list. A remembered party is returned
 * as-is when its id still appears. Otherwise a new TalkParty is built from the first contact.
 */
package unnamed;

import java.util.List;

import uniffi.minotia_client_sdk.ContactUi;

/**
 * Picks whom a call or call alert goes to.
 */
public abstract class CallTargets {

    /**
     * The last party again while the directory still lists it, otherwise the first entry; null
     * for an empty directory.
     */
    public static TalkParty pick(List directoryEntries, TalkParty lastParty) {
        ContactUi first = null;
        for (Object entry : directoryEntries) {
            ContactUi contact = (ContactUi) entry;
            // A match returns at once, even when it is not the first entry, so a later entry can
            // win over the first.
            if (lastParty != null && contact.getId().equals(lastParty.id)) {
                return lastParty;
            }
            if (first == null) {
                first = contact;
            }
        }
        if (first == null) {
            return null;
        }
        // A party remembered but no longer listed is never returned; the first contact replaces
        // it.
        return new TalkParty(first.getId(), first.getKind(), first.getName(), first.getUnitNumber(),
                first.getUnitAgency());
    }
}
