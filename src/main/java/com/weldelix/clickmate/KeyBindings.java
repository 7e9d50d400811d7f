package com.weldelix.clickmate;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

/**
 * The two client-side hotkeys: toggle auto-clicking, and switch which mouse
 * button is clicked. Both are registered in their own category and can be
 * rebound under Options -> Controls.
 */
@EventBusSubscriber(modid = ClickMate.MOD_ID, value = Dist.CLIENT)
public final class KeyBindings {
    /**
     * One category under the mod namespace groups both hotkeys in Controls.
     */
    public static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath(ClickMate.MOD_ID, "clickmate"));

    /** Defaults to GLFW key code 295 (F6). */
    public static final KeyMapping TOGGLE = new KeyMapping(
            "key.clickmate.toggle",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            295,
            CATEGORY);

    /** Defaults to GLFW key code 296 (F7). */
    public static final KeyMapping SWITCH_BUTTON = new KeyMapping(
            "key.clickmate.switch",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            296,
            CATEGORY);

    private KeyBindings() {}

    /**
     * Mappings only exist for input once registered here; unregistered ones never report clicks.
     */
    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE);
        event.register(SWITCH_BUTTON);
    }
}
