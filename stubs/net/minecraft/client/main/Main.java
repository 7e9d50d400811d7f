// Stand-in for the game and its loader: loads the mods found, plays typed lines to them.
package net.minecraft.client.main;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.google.gson.Gson;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public final class Main {
    public static void main(String[] args) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        ClassLoader loader = Main.class.getClassLoader();
        for (URL toml : loader.resources("META-INF/neoforge.mods.toml").toList()) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                    Path lang = root.resolve("assets/" + mod.value() + "/lang/en_us.json");
                    Component.LANGUAGE.putAll(new Gson().fromJson(Files.readString(lang), Map.class));
                    // Only a public no-argument constructor is used here, while NeoForge's loader
                    // can also pass the mod's event bus or container.
                    type.getConstructor().newInstance();
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    bus.register(type);
                }
            }
        }
        // Sent once, on the same bus as tick events, while NeoForge posts this event on the mod's
        // own bus.
        bus.post(new RegisterKeyMappingsEvent());
        Minecraft mc = Minecraft.getInstance();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            try {
                switch (words[0]) {
                    case "key" -> KeyMapping.click(new InputConstants.Key(InputConstants.Type.KEYSYM, Integer.parseInt(words[1])));
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                            bus.post(new ClientTickEvent.Post());
                            System.out.println("left " + clicks(mc.options.keyAttack) + ", right " + clicks(mc.options.keyUse));
                        }
                    }
                    case "open" -> mc.gui.screen = new Object();
                    case "close" -> mc.gui.screen = null;
                    case "join" -> mc.player = new Minecraft.Player();
                    case "leave" -> mc.player = null;
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("usage: key CODE | tick N | open | close | join | leave");
            }
        }
    }

    private static int clicks(KeyMapping mapping) {
        int count = 0;
        while (mapping.consumeClick()) {
            count++;
        }
        return count;
    }
}
