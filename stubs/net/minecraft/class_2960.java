// Stand-in for Minecraft 1.20.1's Identifier: a namespace and a path, equal when both are.
package net.minecraft;

public record class_2960(String namespace, String path) {
    // "namespace:path", or a path alone in the minecraft namespace
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
