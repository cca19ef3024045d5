/*
 * One test per feature of the mod, started once as the game starts it (its entry points), then the
 * rules of the worn-model spec that the features rest on.
 */
package net.draronor;

import static net.draronor.registry.DraroNorContent.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.draronor.client.AreniteArmorModel;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.StandInGame;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * All tests share one game start, so the registries, ArmorRenderer.FACTORIES, the tick listeners
 * and BiomeModifications.ADDED hold what the entry points registered that one time; a second start
 * would register again and break exact checks such as the single entry expected in ADDED.
 */
class DraroNorTest {
	@BeforeAll
	static void startGame() throws Exception {
		// start reads fabric.mod.json from the test classpath and runs every main entry point
		// before every client one; it must come before the tests, which read what those
		// initializers registered.
		StandInGame.start();
	}

	@Test
	void contentIsRegisteredWithTheCodesValues() {
		assertSame(ARENITE_ORE, BuiltInRegistries.BLOCK.get(ARENITE_ORE_KEY));
		assertEquals(List.of(4.5F, 3.0F), DEEPSLATE_ARENITE_ORE.properties.recorded.get("strength"));
		// Only the presence of this call is checked, not its arguments.
		assertTrue(DEEPSLATE_ARENITE_ORE.properties.recorded.containsKey("requiresCorrectToolForDrops"));
		// Item.Properties records each builder call under its name with its arguments as a list,
		// so the sword call is checked as NETHERITE, attack damage 3.0 and attack speed -2.4.
		assertEquals(List.of(ToolMaterial.NETHERITE, 3.0F, -2.4F), ARENITE_SWORD.properties.recorded.get("sword"));
		assertEquals(List.of(REPAIRS_ARENITE), ARENITE_SWORD.properties.recorded.get("repairable"));
		assertEquals(List.of(ARENITE_ARMOR_MATERIAL, ArmorType.LEGGINGS), ARENITE_LEGGINGS.properties.recorded.get("humanoidArmor"));
		// ResourceKey.toString prints only the location as namespace:path, not the registry it
		// belongs to.
		assertEquals("draronor:arenite", ARENITE_ARMOR_MATERIAL.assetId().toString());
		// The block item is looked up by the same path as its block, and assertSame then requires
		// its block field to be the very instance that was registered.
		BlockItem oreItem = (BlockItem) BuiltInRegistries.ITEM.get(ResourceKey.create(Registries.ITEM, DraroNorMod.id("deepslate_arenite_ore")));
		assertSame(DEEPSLATE_ARENITE_ORE, oreItem.block);
		// Component keeps only the translation key, so this checks the key, not any translated
		// name.
		assertEquals("itemGroup.draronor", TAB.title.key());
		List<ItemLike> entries = new ArrayList<>();
		// The generator runs with null parameters and each accepted entry is appended, so the
		// assert below checks the tab's order and not just its contents.
		TAB.displayItems.accept(null, entries::add);
		assertEquals(List.of(ARENITE_SHARD, ARENITE_ORE, DEEPSLATE_ARENITE_ORE, ARENITE_SWORD, ARENITE_HELMET, ARENITE_CHESTPLATE, ARENITE_LEGGINGS, ARENITE_BOOTS), entries);
		assertSame(TAB, BuiltInRegistries.CREATIVE_MODE_TAB.get(TAB_KEY));
	}

	@Test
	void onlyTheHelmetGivesNightVision() {
		// Three players cover three cases: the helmet on the head, another Arenite piece on the
		// head, and an empty head slot, which getItemBySlot answers with ItemStack.EMPTY.
		ServerPlayer wearer = new ServerPlayer();
		ServerPlayer otherHead = new ServerPlayer();
		ServerPlayer bareHead = new ServerPlayer();
		wearer.slots.put(EquipmentSlot.HEAD, new ItemStack(ARENITE_HELMET));
		otherHead.slots.put(EquipmentSlot.HEAD, new ItemStack(ARENITE_CHESTPLATE));
		// One tick runs each END_SERVER_TICK listener once over a server holding these three
		// players.
		StandInGame.tick(wearer, otherHead, bareHead);
		// Exactly one effect: night vision for 260 ticks at amplifier 0, ambient, with visible and
		// showIcon both false.
		assertEquals(List.of(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, false)), wearer.effects);
		// The chestplate worn on the head gives nothing, so the tick has to match the helmet item
		// itself rather than any Arenite piece.
		assertEquals(List.of(), otherHead.effects);
		assertEquals(List.of(), bareHead.effects);
	}

	@Test
	void clientRendersTheHelmetUntintedFromTheTurnedHead() {
		// FACTORIES keeps insertion order, so both the four registered pieces and their order are
		// checked.
		assertEquals(List.of(ARENITE_HELMET, ARENITE_CHESTPLATE, ARENITE_LEGGINGS, ARENITE_BOOTS), List.copyOf(ArmorRenderer.FACTORIES.keySet()));
		ArmorRenderer renderer = ArmorRenderer.FACTORIES.get(ARENITE_HELMET).createArmorRenderer(null);
		HumanoidRenderState state = new HumanoidRenderState();
		// A 90 degree turn is expected to reach the model head as PI / 2 radians, showing the
		// render state was applied to the model before submission.
		state.yRot = 90.0F;
		List<Object> submitted = new ArrayList<>();
		// The collector records texture, overlay, color, the head's yaw and whether a crest child
		// exists, in that order, for the single comparison below.
		renderer.render(null, (model, renderState, poseStack, renderType, light, overlay, color, sprite, outline, crumbling) -> submitted.addAll(
				List.of(renderType.texture().toString(), overlay, color, model.head.pose.yRot(), model.head.hasChild("crest"))),
				ItemStack.EMPTY, state, EquipmentSlot.HEAD, 15, null);
		// Color -1 sets every bit, full alpha and white, so the piece is drawn untinted.
		assertEquals(List.of("draronor:textures/entity/armor/arenite_helmet.png", OverlayTexture.NO_OVERLAY, -1, (float) Math.PI / 2, true), submitted);
		assertNotNull(getClass().getResource("/assets/draronor/textures/entity/armor/arenite_helmet.png"));
		// ArmorRenderer's default answers true here, so the helmet renderer has to override it to
		// get false.
		assertFalse(renderer.shouldRenderDefaultHeadItem(null, ItemStack.EMPTY));
	}

	@Test
	void shippedSpecBakesEverySlot() {
		// Each slot name bakes that slot's parts from the shipped spec: the head gets a crest
		// pivoted 8.5 above it and tilted -0.2 radians, plus a hat with one cube.
		ModelPart head = new AreniteArmorModel("helmet").head;
		assertEquals(PartPose.offsetAndRotation(0.0F, -8.5F, 0.0F, -0.2F, 0.0F, 0.0F), head.getChild("crest").pose);
		assertEquals(1, head.getChild("hat").cubes.size());
		assertEquals(PartPose.offset(-5.0F, 2.0F, 0.0F), new AreniteArmorModel("chestplate").rightArm.pose);
		assertEquals(1, new AreniteArmorModel("leggings").body.cubes.size());
		assertEquals(1, new AreniteArmorModel("boots").leftLeg.cubes.size());
	}

	@Test
	void specPartsResolveOverPassesAndFailWithoutParentOrSlot() throws Exception {
		// spec is a static field read with get(null); it is swapped for a small test spec and put
		// back in the finally block, so the other tests still see the shipped one.
		Field spec = AreniteArmorModel.class.getDeclaredField("spec");
		spec.setAccessible(true);
		Object shipped = spec.get(null);
		// Gson's parseString accepts unquoted names; box ends a part object, so each part below
		// has a zero pivot and one 1x1x1 cube.
		String box = "pivot: [0, 0, 0], boxes: [{from: [0, 0, 0], size: [1, 1, 1], uv: [0, 0]}]}";
		// In slot late, visor is listed before its parent crest, so parts must resolve over more
		// than one pass; in slot orphan, visor names a parent none that never appears.
		spec.set(null, JsonParser.parseString("{slots: {late: [{part: visor, parent: crest, " + box + ", {part: crest, parent: head, " + box
				+ "], orphan: [{part: visor, parent: none, " + box + "]}}"));
		try {
			// Despite that order, visor ends up under crest under head with its one cube.
			assertEquals(1, new AreniteArmorModel("late").head.getChild("crest").getChild("visor").cubes.size());
			IllegalStateException orphan = assertThrows(IllegalStateException.class, () -> new AreniteArmorModel("orphan"));
			assertTrue(orphan.getMessage().startsWith("Parties sans parent dans arenite_worn.json"));
			// A slot name missing from the spec fails with NullPointerException.
			assertThrows(NullPointerException.class, () -> new AreniteArmorModel("cape"));
		} finally {
			spec.set(null, shipped);
		}
	}

	@Test
	void worldgenAddsThePlacedFeatureOfBothOres() throws Exception {
		// The record's toString shows exactly one addition: the Arenite placed feature in
		// overworld biomes at the underground-ores step.
		assertEquals("[Addition[selector=FOUND_IN_OVERWORLD, step=UNDERGROUND_ORES, feature=draronor:arenite_ore]]", BiomeModifications.ADDED.toString());
		String feature = json("worldgen/placed_feature/arenite_ore").getAsJsonObject().get("feature").getAsString();
		// substring(9) drops the 9-character prefix draronor:, so the feature id draronor:x opens
		// configured_feature/x.
		String targets = json("worldgen/configured_feature/" + feature.substring(9)).toString();
		// A text search on the JSON: both ore blocks must appear as a Name somewhere in the
		// configured feature.
		assertTrue(targets.contains("\"Name\":\"draronor:arenite_ore\"") && targets.contains("\"Name\":\"draronor:deepslate_arenite_ore\""));
	}

	@Test
	void oresDropTheShardThatRepairsAndThePickaxeMinesThem() throws Exception {
		for (String ore : List.of("arenite_ore", "deepslate_arenite_ore")) {
			// Each ore's loot table must name the shard somewhere in its JSON; pools and
			// conditions are not inspected.
			assertTrue(json("loot_table/blocks/" + ore).toString().contains("\"name\":\"draronor:arenite_shard\""));
		}
		// The path climbs from the draronor data folder into minecraft's, where the pickaxe tag
		// lives; JsonArray equality also compares the order of the values.
		assertEquals(JsonParser.parseString("{replace: false, values: ['draronor:arenite_ore', 'draronor:deepslate_arenite_ore']}"), json("../minecraft/tags/block/mineable/pickaxe"));
		// The repairs_arenite item tag must list the shard and nothing else.
		assertEquals(JsonParser.parseString("{values: ['draronor:arenite_shard']}"), json("tags/item/repairs_arenite"));
	}

	private static JsonElement json(String path) throws Exception {
		// Paths are taken under /data/draronor on the classpath with .json appended; a missing
		// file gives a null stream, and InputStreamReader then throws NullPointerException.
		try (InputStreamReader in = new InputStreamReader(DraroNorTest.class.getResourceAsStream("/data/draronor/" + path + ".json"), "UTF-8")) {
			return JsonParser.parseReader(in);
		}
	}
}
