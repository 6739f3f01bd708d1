package unnamed;

/**
 * The clear phase of the SOS key held in SosController.phase: SosNone, SosHoldWait or SosClear.
 */
public abstract class SosState {
}
