package unnamed;

/**
 * The raise phase held in Emergency.phase: SosIdle, SosHeld or SosPreAlarm.
 */
public abstract class SosPhase {
}
