/*
 * Stand-in game, for Minecraft with Fabric Loader: starts the entry points of fabric.mod.json, then
 * shows the content, one server tick, one render per armor piece and the biome modification.
 */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public final class StandInGame {
	private StandInGame() {
	}

	public static void start() throws Exception {
		JsonObject entrypoints;
		try (InputStreamReader in = new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Each entry must be a plain class name: Fabric Loader also takes entries written as
		// objects, which getAsString rejects here, and a missing main or client list fails here
		// instead of counting as empty.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	public static void tick(ServerPlayer... players) {
		// Each call builds a fresh server holding only the given players and runs the end-of-tick
		// listeners once, with no world tick before them.
		MinecraftServer server = new MinecraftServer(new PlayerList(List.of(players)));
		ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(server));
	}

	public static void main(String[] args) throws Exception {
		start();
		BuiltInRegistries.BLOCK.forEach((key, block) -> System.out.println("Bloc " + key + " " + block.properties.recorded));
		BuiltInRegistries.ITEM.forEach((key, item) -> System.out.println("Objet " + key + " " + item.properties.recorded));
		BuiltInRegistries.CREATIVE_MODE_TAB.forEach((key, tab) -> {
			System.out.println("Onglet " + key + " : " + tab.title.key() + ", icône " + name(tab.icon.get().getItem()));
			tab.displayItems.accept(null, item -> System.out.println("  " + name(item)));
		});

		ServerPlayer wearer = new ServerPlayer();
		ServerPlayer bareHead = new ServerPlayer();
		wearer.slots.put(EquipmentSlot.HEAD, new ItemStack(BuiltInRegistries.ITEM.get(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("draronor", "arenite_helmet")))));
		tick(wearer, bareHead);
		System.out.println("Tick : casqué " + wearer.effects + ", tête nue " + bareHead.effects);

		HumanoidRenderState state = new HumanoidRenderState();
		state.yRot = 30.0F;
		ArmorRenderer.FACTORIES.forEach((item, factory) -> {
			ArmorRenderer renderer = factory.createArmorRenderer(null);
			renderer.render(null, (model, renderState, poseStack, renderType, light, overlay, color, sprite, outline, crumbling) -> {
				System.out.println("Rendu " + name(item) + " : " + renderType.texture() + ", lumière " + light + ", overlay " + overlay + ", couleur " + color);
				System.out.println("  " + describe(model.root) + "\n  tête " + model.head.pose);
			}, ItemStack.EMPTY, state, EquipmentSlot.HEAD, 0xF000F0, null);
			System.out.println("  objet de tête par défaut : " + renderer.shouldRenderDefaultHeadItem(null, ItemStack.EMPTY));
		});
		BiomeModifications.ADDED.forEach(added -> System.out.println("Biomes " + added));
	}

	private static String name(Object itemLike) {
		return Stream.concat(BuiltInRegistries.ITEM.entrySet().stream(), BuiltInRegistries.BLOCK.entrySet().stream())
				.filter(entry -> entry.getValue() == itemLike).findFirst().map(entry -> entry.getKey().toString()).orElse("air");
	}

	private static String describe(ModelPart part) {
		StringBuilder text = new StringBuilder(part.cubes.size() + " cube(s)");
		part.children.forEach((name, child) -> text.append(", ").append(name).append(" [").append(describe(child)).append("]"));
		return text.toString();
	}
}
