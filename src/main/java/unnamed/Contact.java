/*
 * A recipient identified by its contact id alone, which gives its equality, hash and text form.
 */
package unnamed;

public final class Contact implements Recipient {

    public final String contactId;

    public Contact(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another Contact with an equal id counts as equal.
            return (obj instanceof Contact) && this.contactId.equals(((Contact) obj).contactId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contactId.hashCode();
    }

    @Override
    public final String toString() {
        return LabelFormatter.concat("Contact(id=", this.contactId, ")");
    }
}
