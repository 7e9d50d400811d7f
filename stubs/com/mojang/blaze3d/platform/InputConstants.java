// Stand-in for the game's input types and keys.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public enum Type {
        /**
         * SCANCODE is missing here, unlike the game's enum.
         */
        KEYSYM, MOUSE
    }

    public record Key(Type type, int value) {
    }
}
