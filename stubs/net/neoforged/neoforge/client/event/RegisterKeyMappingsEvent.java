// Stand-in for NeoForge's key mapping registration event.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping mapping) {
        // Adds to the static list only; NeoForge appends to the options' key mappings.
        KeyMapping.ALL.add(mapping);
    }
}
