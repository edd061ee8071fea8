/*
 * Stand-in for a Minecraft server: loads one plug-in through its plugin.yml, keeps its recipes,
 * a world of blocks, one player and the console, and turns typed lines into the player's actions.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
    private final Map<String, Block> world = new HashMap<String, Block>();
    private final PrintStream out;
    private final CommandSender console;
    private final Player player;
    private final JavaPlugin plugin;

    /** Loads the plug-in jar or classes folder, with its data folder plugins/NAME under workDir, and enables it. */
    public Server(File pluginFile, File workDir, PrintStream out) throws Exception {
        this.out = out;
        console = new CommandSender("Console", true, out);
        player = new Player("Player", out);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Object name = description.get("name");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(workDir, "plugins/" + name), description, loader);
        plugin.onEnable();
        out.println("Enabled " + name + " " + description.get("version") + ": " + pluginManager.getListenerCount()
                + " listeners, " + recipes.size() + " recipes");
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Server server = new Server(new File(args[0]), new File("."), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
        server.stop();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Returns nothing here, whereas Bukkit's addRecipe returns whether the recipe was added.
     */
    public void addRecipe(ShapedRecipe recipe) {
        recipes.add(recipe);
    }

    public void stop() {
        plugin.onDisable();
        out.println("Disabled");
    }

    /** One typed action; see the README for the list. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "": break;
                case "op": player.setOp(true); break;
                case "deop": player.setOp(false); break;
                case "console": command(console, Arrays.copyOfRange(words, 1, words.length)); break;
                case "hold": hold(line.trim().split("\\s+", 3)); break;
                case "click": click(Integer.parseInt(words[1]), "right".equals(words[2])); break;
                case "place": place(words[1] + " " + words[2] + " " + words[3]); break;
                case "break": breakBlock(words[1] + " " + words[2] + " " + words[3]); break;
                case "craft": craft(Arrays.copyOfRange(words, 1, 10)); break;
                case "inv": out.println("inventory:"); player.getInventory().print(out); break;
                default:
                    if (words[0].startsWith("/")) {
                        words[0] = words[0].substring(1);
                        command(player, words);
                    } else {
                        out.println("unknown action: " + line);
                    }
            }
        } catch (RuntimeException e) {
            out.println("error: " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    private void command(CommandSender sender, String[] words) {
        Command command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            out.println("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** MATERIAL or MATERIAL:data, or - for an empty cell. */
    private static ItemStack item(String spec) {
        if (spec.equals("-")) {
            return null;
        }
        String[] parts = spec.split(":");
        ItemStack item = new ItemStack(Material.valueOf(parts[0].toUpperCase()));
        item.setDurability(parts.length > 1 ? Short.parseShort(parts[1]) : 0);
        return item;
    }

    private void hold(String[] words) {
        ItemStack item = item(words[1]);
        if (item != null && words.length > 2) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', words[2]));
            item.setItemMeta(meta);
        }
        player.getInventory().setItem(0, item);
        out.println("holding " + player.getItemInHand());
    }

    private void click(int slot, boolean right) {
        Inventory menu = player.getOpenInventory();
        if (menu == null) {
            out.println("no menu open");
            return;
        }
        // Slots past the menu's last are the player's own inventory, as raw slots count them.
        Inventory clicked = slot < menu.getSize() ? menu : player.getInventory();
        int index = slot < menu.getSize() ? slot : slot - menu.getSize();
        InventoryClickEvent event = pluginManager.callEvent(new InventoryClickEvent(player, menu, clicked.getItem(index), right));
        out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
    }

    private Block block(String position) {
        if (!world.containsKey(position)) {
            world.put(position, new Block());
        }
        return world.get(position);
    }

    /** The held item becomes the block; when no handler cancels that, one item leaves the hand. */
    private void place(String position) {
        Block block = block(position);
        ItemStack hand = player.getItemInHand();
        block.setType(hand.getType());
        block.setData((byte) hand.getDurability());
        if (pluginManager.callEvent(new BlockPlaceEvent(block, player)).isCancelled()) {
            // A cancelled place leaves air here, whereas Bukkit puts back the block that stood
            // there before.
            block.setType(Material.AIR);
            out.println("place cancelled");
        } else if (hand.getAmount() > 1) {
            hand.setAmount(hand.getAmount() - 1);
        } else {
            player.getInventory().setItem(0, null);
        }
        out.println("block " + position + ": " + block);
    }

    private void breakBlock(String position) {
        Block block = block(position);
        if (pluginManager.callEvent(new BlockBreakEvent(block, player)).isCancelled()) {
            out.println("break cancelled");
        } else {
            // No items drop here, unlike a survival-mode break in Bukkit.
            block.setType(Material.AIR);
        }
        out.println("block " + position + ": " + block);
    }

    private void craft(String[] cells) {
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            grid[i] = item(cells[i]);
        }
        for (ShapedRecipe recipe : recipes) {
            if (recipe.matches(grid)) {
                // The first matching recipe in list order wins and its result goes straight into
                // the inventory, with none of the crafting events Bukkit fires.
                player.getInventory().addItem(recipe.getResult());
                out.println("crafted " + recipe.getResult());
                return;
            }
        }
        out.println("no recipe matches");
    }
}
