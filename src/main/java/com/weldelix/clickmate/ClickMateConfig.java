/*
 * Keeps one shared settings object that get() builds on first call by parsing the JSON file and
 * copying its two fields into a fresh default instance. It then writes that instance straight
 * back, so a missing or unreadable file is replaced with defaults. The click rate should be read
 * through cps(), which clamps it. Only setUseRightClick writes later changes to disk.
 */
package com.weldelix.clickmate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

/**
 * Persisted settings (click rate, which mouse button to click) stored as JSON in
 * the game's config folder. Loaded lazily on first use and rewritten whenever a
 * setting changes.
 */
public final class ClickMateConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** Clicks per second. */
    public double cps = 20.0;
    /** {@code true} = right click, {@code false} = left click. */
    public boolean useRightClick = false;

    private static ClickMateConfig instance;

    private ClickMateConfig() {}

    /**
     * Synchronized so that concurrent first calls create and save only one instance.
     */
    public static synchronized ClickMateConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    public double cps() {
        // Clamps to 1..100 without changing the field, so a stored 250 gives 100 and a stored 0
        // gives 1.
        return Math.max(1.0, Math.min(100.0, cps));
    }

    public void setUseRightClick(boolean value) {
        this.useRightClick = value;
        save();
    }

    private static Path path() {
        return FMLPaths.CONFIGDIR.get().resolve("clickmate.json");
    }

    private static ClickMateConfig load() {
        Path path = path();
        ClickMateConfig config = new ClickMateConfig();
        if (Files.isRegularFile(path)) {
            try {
                String json = Files.readString(path);
                ClickMateConfig read = GSON.fromJson(json, ClickMateConfig.class);
                if (read != null) {
                    config.cps = read.cps;
                    config.useRightClick = read.useRightClick;
                }
            } catch (Exception e) {
                System.err.println("[ClickMate] Failed to read " + path + ", using defaults: " + e);
            }
        }
        // Saving after a successful read rewrites the file pretty-printed, with defaults for any
        // field the JSON lacked.
        config.save();
        return config;
    }

    private void save() {
        try {
            Path path = path();
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("[ClickMate] Failed to write " + path() + ": " + e);
        }
    }
}
