/* Stand-in for the Bukkit API: the base of a plug-in's main class, with its config and commands. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<String, Command>();
    private Server server;
    private File dataFolder;
    private Map<String, Object> description;
    private URLClassLoader loader;
    private FileConfiguration config;

    /** The server calls this before onEnable, with what it read from plugin.yml. */
    public final void init(Server server, File dataFolder, Map<String, Object> description, URLClassLoader loader) {
        this.server = server;
        this.dataFolder = dataFolder;
        this.description = description;
        this.loader = loader;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder, with the jar's config.yml as defaults. */
    public void reloadConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            Map<String, Object> values = file.exists() ? read(new FileInputStream(file)) : new HashMap<String, Object>();
            config = new FileConfiguration(values, read(loader.findResource("config.yml").openStream()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the jar's config.yml to the data folder only when it is absent there. */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = loader.findResource("config.yml").openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Null for a command that plugin.yml does not declare. */
    @SuppressWarnings("unchecked")
    public Command getCommand(String name) {
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        if (declared == null || !declared.containsKey(name)) {
            return null;
        }
        if (!commands.containsKey(name)) {
            commands.put(name, new Command(name));
        }
        return commands.get(name);
    }

    private static Map<String, Object> read(InputStream in) throws IOException {
        try (InputStream yaml = in) {
            Map<String, Object> map = new Yaml().load(yaml);
            return map == null ? new HashMap<String, Object>() : map;
        }
    }
}
