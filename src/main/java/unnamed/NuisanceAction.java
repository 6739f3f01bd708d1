/*
 * Lists the two long-press behaviours; their declaration order gives the ordinals.
 */
package unnamed;

/**
 * The ext-key long press: nuisance delete while receiving, else sat mode. Ordinals are fixed.
 */
public enum NuisanceAction {
    NUISANCE_DELETE,
    TOGGLE_SAT;
}
