// Stand-in for the game client: player, open screen, mouse button mappings.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;
    public final Gui gui = new Gui();
    public final Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public static class Player {
        /**
         * Prints the text to standard output, whereas the game shows it on screen.
         */
        public void sendOverlayMessage(Component message) {
            System.out.println(message.getString());
        }
    }

    public static class Gui {
        public Object screen;

        public Object screen() {
            return screen;
        }
    }

    public static class Options {
        public final KeyMapping keyAttack = mouse(0);
        public final KeyMapping keyUse = mouse(1);

        private static KeyMapping mouse(int button) {
            KeyMapping mapping = new KeyMapping("key.mouse", KeyConflictContext.IN_GAME, InputConstants.Type.MOUSE, button, null);
            KeyMapping.ALL.add(mapping);
            return mapping;
        }
    }
}
