/*
 * A callback interface with one method per radio event kind, covering link state, floor and tone
 * changes, clip and channel-list deliveries, missed entries, and wipe. It declares no default
 * methods, so an implementation must supply every callback.
 */
package uniffi.minotia_client_sdk;

import java.util.List;

public interface RadioListener {
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    void onAnnounce(String message);

    void onBurstResult(BurstResultUi burstResultUi);

    /**
     * Receives both the channel-list model and a separate byte array.
     */
    void onChannelList(ChannelListUi channelListUi, byte[] data);

    void onClipDeleted(String clipId);

    void onClipStatus(ClipUi clipUi);

    /**
     * Like onChannelList, this pairs the clip model with a byte array.
     */
    void onClipStored(ClipUi clipUi, byte[] data);

    void onDeviceCommand(DeviceCommandUi deviceCommandUi);

    void onFloor(FloorUi floorUi);

    void onLink(LinkState linkState);

    void onLocationWanted(long value);

    void onMissed(List<MissedUi> list);

    void onSatMode(SatModeUi satModeUi, SatReason satReason);

    void onStoreUpdate(StoreUpdateUi storeUpdateUi);

    void onTone(RadioTone radioTone);

    /**
     * Takes no arguments; the call itself is the whole signal.
     */
    void onWipe();

    /**
     * An empty singleton with no members.
     */
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
