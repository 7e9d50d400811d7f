// Stand-in for NeoForge's key conflict contexts.
package net.neoforged.neoforge.client.settings;

public enum KeyConflictContext {
    /**
     * Only IN_GAME here; NeoForge also has UNIVERSAL and GUI.
     */
    IN_GAME
}
