/*
 * Filters configured key bindings down to the keys a device brand has, and builds the SIYATA key
 * intent action names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import uniffi.minotia_client_sdk.ButtonBindingUi;
import uniffi.minotia_client_sdk.ButtonKeyUi;

/**
 * The key bindings that apply on this model: the configured bindings of the keys the brand has.
 * Every brand has F1 and F2; ROTARY has OK instead of F3; the T522 has no third key; SIYATA has
 * F3 and OK. SIYATA's keys send
 * com.siyata.intent.action.key.{one, two, three, ok}.{down, up, shortpress, longpress}.
 */
public abstract class ButtonBindings {
    public static final ArrayList actions;

    static {
        // Four keys times four events give 16 names, from com.siyata.intent.action.key.one.down to
        // com.siyata.intent.action.key.ok.longpress, with keys outer and events inner.
        actions = keyActions("com.siyata.intent.action.key.", List.of("one", "two", "three", "ok"));
    }

    /** prefix + key + "." + event for each key in order, events down, up, shortpress, longpress. */
    public static ArrayList keyActions(String prefix, Iterable keys) {
        ArrayList keyActions = new ArrayList();
        for (Object key : keys) {
            for (String event : new String[]{"down", "up", "shortpress", "longpress"}) {
                keyActions.add(prefix + key + "." + event);
            }
        }
        return keyActions;
    }

    public static ArrayList resolve(DeviceBrand brand, List overrides) {
        ArrayList resolved = new ArrayList();
        // With no brand known there are no bindings at all.
        if (brand == null) {
            return resolved;
        }
        for (Object entry : overrides) {
            ButtonKeyUi key = ((ButtonBindingUi) entry).getKey();
            // Traced: OK is kept only for ROTARY and SIYATA, and F3 is dropped only for ROTARY and
            // T522. Every other key, such as F1 and F2, is always kept, with the order and
            // duplicates of overrides preserved.
            boolean has = key == ButtonKeyUi.OK ? brand == DeviceBrand.ROTARY || brand == DeviceBrand.SIYATA
                    : key != ButtonKeyUi.F3 || brand != DeviceBrand.ROTARY && brand != DeviceBrand.T522;
            if (has) {
                resolved.add(entry);
            }
        }
        return resolved;
    }
}
