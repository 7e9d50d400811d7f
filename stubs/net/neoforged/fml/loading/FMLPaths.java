// Stand-in for FML's paths: config/ in the game folder (gameDir, else the working folder).
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return Path.of(System.getProperty("gameDir", ""), "config");
    }
}
