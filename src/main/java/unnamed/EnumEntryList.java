package unnamed;

import java.util.List;

/**
 * The entries of one enum, in ordinal order.
 */
public interface EnumEntryList extends List {
}
