/*
 * Holds the mod's namespace string.
 */
package net.elmevan.fantasyweaponsaddon.reference;

public class Reference {

    /**
     * ModSoundEvents uses this for its register, and ReLo uses it for every location it builds.
     */
    public static final String ID = "fantasyweaponsaddon";

}
