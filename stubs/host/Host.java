// Stand-in for Fabric Loader and the game: loads the mod that fabric.mod.json names, then runs commands from standard input.
package host;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;

import zalvevel.screen.ParallelFurnaceScreenHandler;

public class Host {
    static final class_2338 POS = new class_2338(0, 0, 0);
    static final class_1937 world = new class_1937(false);
    static final class_1657 player = new class_1657(), clientPlayer = new class_1657();
    static String modId;
    static class_465<?> screen;

    static Reader resource(String name) {
        return new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(name));
    }

    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
        modId = mod.get("id").getAsString();
        JsonParser.parseReader(resource("assets/" + modId + "/lang/en_us.json")).getAsJsonObject().entrySet()
            .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (String side : new String[] {"main", "client"}) {
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object initializer = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) {
                    ((ModInitializer) initializer).onInitialize();
                } else {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        System.out.println("blocks: " + class_7923.field_41175.entries.keySet() + "\nitems: " + class_7923.field_41178.entries.keySet()
            + "\nblock entity types: " + class_7923.field_41181.entries.keySet() + "\nscreen handlers: " + class_7923.field_41187.entries.keySet()
            + "\nFunctional tab: " + functional.items);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.println("> " + line + "\n" + run(line.trim().split("\\s+")));
        }
    }

    static class_1792 item(String name) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(name));
        // An unknown id is registered here as a new plain item; the game freezes its item registry
        // once loading ends and would refuse this.
        return item != null ? item : class_2378.method_10230(class_7923.field_41178, new class_2960(name), new class_1792(new class_1792.class_1793()));
    }

    static class_1799 stack(String name, String count) {
        return new class_1799(item(name), Integer.parseInt(count));
    }

    static String state() {
        return "block " + world.method_8320(POS) + ", light " + world.method_8320(POS).method_26213();
    }

    static String run(String[] words) throws Exception {
        class_1703 handler = player.field_7512;
        switch (words[0]) {
            case "fuel":
                FuelRegistry.INSTANCE.add(item(words[1]), Integer.valueOf(words[2]));
                return "fuel added";
            case "recipe":
                world.method_8433().add(new class_3861(item(words[1]), stack(words[2], "1"), Integer.parseInt(words[3])));
                return "recipe added";
            case "place":
                class_1792 furnace = class_7923.field_41178.entries.entrySet().stream()
                    .filter(e -> e.getKey().namespace().equals(modId) && e.getValue() instanceof class_1747).findFirst().get().getValue();
                world.method_8652(POS, ((class_1747) furnace).method_7711().method_9564(), 3);
                return state();
            case "open":
                class_2680 state = world.method_8320(POS);
                state.method_26204().method_9534(state, world, POS, player, class_1268.field_5808, new class_3965());
                class_2561 title = ((class_3908) world.method_8321(POS)).method_5476();
                // The host builds the client screen itself, reusing the server handler's sync id;
                // in the game the client builds it when the open-screen packet arrives.
                screen = class_3929.method_17541(player.field_7512.method_17358(), clientPlayer, player.field_7512.field_7763, title);
                return "opened \"" + title.method_10851() + "\", " + player.field_7512.field_7761.size() + " slots";
            case "give":
                class_1661 inventory = player.method_31548();
                int free = 0;
                while (!inventory.method_5438(free).method_7960()) {
                    free++;
                }
                inventory.method_5447(free, stack(words[1], words[2]));
                return "player inventory " + free + ": " + inventory.method_5438(free);
            case "put":
                class_1735 slot = handler.field_7761.get(Integer.parseInt(words[1]));
                class_1799 stack = stack(words[2], words[3]);
                if (!slot.method_7680(stack)) {
                    return "refused";
                }
                slot.method_7673(stack);
                return "slot " + words[1] + ": " + slot.method_7677();
            case "shift":
                return "moved " + handler.method_7601(player, Integer.parseInt(words[1]));
            case "tick":
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    world.method_18471();
                }
                return state();
            case "show":
                handler.syncTo(clientPlayer.field_7512);
                ParallelFurnaceScreenHandler client = (ParallelFurnaceScreenHandler) clientPlayer.field_7512;
                String shown = state() + ", player may use: " + handler.method_7597(player);
                for (int i = 0; i < 7; i++) {
                    shown += "\nslot " + i + ": " + client.field_7761.get(i).method_7677();
                }
                return shown + "\nburn " + client.getBurnProgress() + "/13, cook " + client.getCookProgress(0) + " "
                    + client.getCookProgress(1) + " " + client.getCookProgress(2) + " /24";
            case "reload":
                class_2586 old = world.method_8321(POS);
                class_2586 loaded = old.method_11017().method_11032(POS, world.method_8320(POS));
                loaded.method_11014(old.method_38244());
                world.method_8438(loaded);
                return "reloaded from NBT, " + run(new String[] {"open"});
            case "at":
                player.method_5814(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                return "player moved";
            case "screen":
                handler.syncTo(clientPlayer.field_7512);
                BufferedImage image = new BufferedImage(196, 186, BufferedImage.TYPE_INT_ARGB);
                screen.method_25423(196, 186);
                screen.method_25394(new class_332(image), 0, 0, 0);
                ImageIO.write(image, "png", new File(words[1]));
                return "written";
            default:
                return "commands: fuel ITEM TICKS, recipe IN OUT TICKS, place, open, give ITEM COUNT, put SLOT ITEM COUNT, shift SLOT,"
                    + " tick N, show, reload, at X Y Z, screen FILE";
        }
    }
}
