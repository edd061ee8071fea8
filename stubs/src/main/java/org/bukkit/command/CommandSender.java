/* Stand-in for the Bukkit API: the console, or a player, that messages are printed for. */
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {

    protected final PrintStream out;
    private final String name;
    private boolean op;

    public CommandSender(String name, boolean op, PrintStream out) {
        this.name = name;
        this.op = op;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** No permission plug-in runs here, so every permission keeps its default: operators only. */
    public boolean hasPermission(String permission) {
        return op;
    }
}
