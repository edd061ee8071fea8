/* Stand-in for the Bukkit API: a plug-in's settings, falling back to the defaults from its jar. */
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    public Options options() {
        return options;
    }

    /** Null when the key is missing. */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** False when the key is missing. */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    private Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    public static class Options {

        private boolean copyDefaults;

        public boolean copyDefaults() {
            return copyDefaults;
        }
    }
}
