package com.weldelix.clickmate;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client-side event handling: consumes hotkey presses and, every game tick while
 * clicking is enabled, fakes clicks on the configured mouse button.
 *
 * <p>Clicks are fired via {@link KeyMapping#click}, and only while a player
 * exists and no screen is open.
 */
@EventBusSubscriber(modid = ClickMate.MOD_ID, value = Dist.CLIENT)
public final class ClientHandler {
    private static final ClickMateConfig CONFIG = ClickMateConfig.get();

    /** Whether automatic clicking is currently on. */
    private static boolean enabled = false;
    /** Fractional clicks accumulated across ticks when CPS is not a whole number. */
    private static double clickCarry = 0.0;

    private ClientHandler() {}

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();

        // Handle every pending toggle / switch press.
        while (KeyBindings.TOGGLE.consumeClick()) {
            enabled = !enabled;
            showStatus(mc);
        }
        while (KeyBindings.SWITCH_BUTTON.consumeClick()) {
            CONFIG.setUseRightClick(!CONFIG.useRightClick);
            showStatus(mc);
        }

        // Leaving early keeps clickCarry below one, so resuming never bursts.
        if (!enabled || mc.player == null) {
            return;
        }
        // Only auto-click with no GUI open.
        if (mc.gui.screen() != null) {
            return;
        }

        // Spread CPS evenly across ticks; carry the fraction into the next tick.
        clickCarry += CONFIG.cps() / 20.0;
        int clicks = (int) clickCarry;
        clickCarry -= clicks;

        KeyMapping button = CONFIG.useRightClick ? mc.options.keyUse : mc.options.keyAttack;
        for (int i = 0; i < clicks; i++) {
            KeyMapping.click(button.getKey());
        }
    }

    private static void showStatus(Minecraft mc) {
        // With no player the toggle still happens, only silently.
        if (mc.player == null) {
            return;
        }
        Component state = Component.translatable(enabled ? "message.clickmate.on" : "message.clickmate.off");
        Component button = Component.translatable(
                CONFIG.useRightClick ? "message.clickmate.rmb" : "message.clickmate.lmb");
        mc.player.sendOverlayMessage(Component.translatable("message.clickmate.status", state, button));
    }
}
