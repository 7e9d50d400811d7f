/*
 * Declares the client-only mod entry point whose identifier the event subscribers register under.
 */
package com.weldelix.clickmate;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

@Mod(value = ClickMate.MOD_ID, dist = Dist.CLIENT)
public class ClickMate {
    public static final String MOD_ID = "clickmate";

    public ClickMate() {
    }
}
