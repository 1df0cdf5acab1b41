/*
 * Holds a single static no-sprint flag, which setNoSprint changes and LivingEntityMixin reads
 * before cancelling a call.
 */
package net.pritebex.wheelofmisfortune.client;

public class ClientModifierState {

    private static boolean noSprint = false;

    public static void setNoSprint(boolean value) {
        noSprint = value;
    }

    public static boolean isNoSprintActive() {
        return noSprint;
    }
}
