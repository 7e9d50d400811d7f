// Stand-in for the game's key mapping: counts presses of its key once registered.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();

    private final InputConstants.Key key;
    private int clickCount;

    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int code, Category category) {
        // Name, context and category are dropped here, and the mapping is not added to ALL; the
        // game's class keeps them.
        this.key = new InputConstants.Key(type, code);
    }

    public static void click(InputConstants.Key key) {
        ALL.stream().filter(mapping -> mapping.key.equals(key)).forEach(mapping -> mapping.clickCount++);
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public boolean consumeClick() {
        return clickCount > 0 && clickCount-- > 0;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
