/*
 * Defines and registers all Arenite content in one static pass: two ore blocks with their block
 * items, the shard, the sword, four armor pieces that share one armor material, and a creative tab
 * listing them. The resource keys exist as soon as the class loads. The block and item fields stay
 * null until register runs, so other code must read them only after that. register also hooks a
 * server tick that gives night vision to players wearing the helmet.
 */
package net.draronor.registry;

import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.draronor.DraroNorMod;
import net.draronor.item.AreniteHelmetItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class DraroNorContent {
	public static final TagKey<Item> ARENITE_TOOL_MATERIALS = TagKey.create(Registries.ITEM, DraroNorMod.id("arenite_tool_materials"));
	public static final TagKey<Item> REPAIRS_ARENITE = TagKey.create(Registries.ITEM, DraroNorMod.id("repairs_arenite"));

	/**
	 * Arguments in order: durability factor 33, defense per piece (3+8+6+3 = 20 points for a full
	 * set), enchantability 10, equip sound, toughness 2.0, knockback resistance 0, the repair tag,
	 * and the equipment asset id draronor:arenite.
	 */
	public static final ArmorMaterial ARENITE_ARMOR_MATERIAL = new ArmorMaterial(
			33,
			Map.of(
					ArmorType.HELMET, 3,
					ArmorType.CHESTPLATE, 8,
					ArmorType.LEGGINGS, 6,
					ArmorType.BOOTS, 3
			),
			10,
			SoundEvents.ARMOR_EQUIP_DIAMOND,
			2.0F,
			0.0F,
			REPAIRS_ARENITE,
			ResourceKey.create(EquipmentAssets.ROOT_ID, DraroNorMod.id("arenite"))
	);

	/**
	 * The keys are built first because each Properties must carry, through setId, the same id that
	 * Registry.register later uses.
	 */
	public static final ResourceKey<Block> ARENITE_ORE_KEY = blockKey("arenite_ore");
	public static final ResourceKey<Block> DEEPSLATE_ARENITE_ORE_KEY = blockKey("deepslate_arenite_ore");
	public static final ResourceKey<Item> ARENITE_SHARD_KEY = itemKey("arenite_shard");
	public static final ResourceKey<Item> ARENITE_SWORD_KEY = itemKey("arenite_sword");
	public static final ResourceKey<Item> ARENITE_HELMET_KEY = itemKey("arenite_helmet");
	public static final ResourceKey<Item> ARENITE_CHESTPLATE_KEY = itemKey("arenite_chestplate");
	public static final ResourceKey<Item> ARENITE_LEGGINGS_KEY = itemKey("arenite_leggings");
	public static final ResourceKey<Item> ARENITE_BOOTS_KEY = itemKey("arenite_boots");
	public static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, DraroNorMod.id("draronor"));

	public static Block ARENITE_ORE;
	public static Block DEEPSLATE_ARENITE_ORE;
	public static Item ARENITE_SHARD;
	public static Item ARENITE_SWORD;
	public static Item ARENITE_HELMET;
	public static Item ARENITE_CHESTPLATE;
	public static Item ARENITE_LEGGINGS;
	public static Item ARENITE_BOOTS;
	public static CreativeModeTab TAB;

	private DraroNorContent() {
	}

	public static void register() {
		// Hardness 3.0 and blast resistance 3.0. Because of requiresCorrectToolForDrops, it drops
		// nothing unless it is broken with a tool counted as correct for it.
		ARENITE_ORE = new Block(BlockBehaviour.Properties.of()
				.mapColor(MapColor.STONE)
				.strength(3.0F, 3.0F)
				.sound(SoundType.STONE)
				.requiresCorrectToolForDrops()
				.setId(ARENITE_ORE_KEY));
		Registry.register(BuiltInRegistries.BLOCK, ARENITE_ORE_KEY, ARENITE_ORE);

		// It has the same blast resistance, but hardness 4.5 makes it slower to mine than the
		// stone variant.
		DEEPSLATE_ARENITE_ORE = new Block(BlockBehaviour.Properties.of()
				.mapColor(MapColor.DEEPSLATE)
				.strength(4.5F, 3.0F)
				.sound(SoundType.DEEPSLATE)
				.requiresCorrectToolForDrops()
				.setId(DEEPSLATE_ARENITE_ORE_KEY));
		Registry.register(BuiltInRegistries.BLOCK, DEEPSLATE_ARENITE_ORE_KEY, DEEPSLATE_ARENITE_ORE);

		ARENITE_SHARD = registerItem(ARENITE_SHARD_KEY, new Item(new Item.Properties().setId(ARENITE_SHARD_KEY)));
		// Takes the netherite tool material, with 3.0 attack damage added to that material's bonus
		// and a -2.4 attack speed modifier. It is repaired with the same tag as the armor.
		ARENITE_SWORD = registerItem(ARENITE_SWORD_KEY, new Item(new Item.Properties()
				.setId(ARENITE_SWORD_KEY)
				.sword(ToolMaterial.NETHERITE, 3.0F, -2.4F)
				.repairable(REPAIRS_ARENITE)));

		// Only the helmet uses AreniteHelmetItem, and the night-vision check below compares
		// against this exact instance.
		ARENITE_HELMET = registerItem(ARENITE_HELMET_KEY, new AreniteHelmetItem(new Item.Properties()
				.setId(ARENITE_HELMET_KEY)
				.humanoidArmor(ARENITE_ARMOR_MATERIAL, ArmorType.HELMET)));
		ARENITE_CHESTPLATE = registerItem(ARENITE_CHESTPLATE_KEY, new Item(new Item.Properties()
				.setId(ARENITE_CHESTPLATE_KEY)
				.humanoidArmor(ARENITE_ARMOR_MATERIAL, ArmorType.CHESTPLATE)));
		ARENITE_LEGGINGS = registerItem(ARENITE_LEGGINGS_KEY, new Item(new Item.Properties()
				.setId(ARENITE_LEGGINGS_KEY)
				.humanoidArmor(ARENITE_ARMOR_MATERIAL, ArmorType.LEGGINGS)));
		ARENITE_BOOTS = registerItem(ARENITE_BOOTS_KEY, new Item(new Item.Properties()
				.setId(ARENITE_BOOTS_KEY)
				.humanoidArmor(ARENITE_ARMOR_MATERIAL, ArmorType.BOOTS)));

		// The blocks are already registered above, so their items can be built now; each item's id
		// equals its block's id.
		registerBlockItem(ARENITE_ORE, "arenite_ore");
		registerBlockItem(DEEPSLATE_ARENITE_ORE, "deepslate_arenite_ore");

		TAB = FabricCreativeModeTab.builder()
				.title(Component.translatable("itemGroup.draronor"))
				.icon(() -> new ItemStack(ARENITE_SHARD))
				.displayItems((params, output) -> {
					output.accept(ARENITE_SHARD);
					output.accept(ARENITE_ORE);
					output.accept(DEEPSLATE_ARENITE_ORE);
					output.accept(ARENITE_SWORD);
					output.accept(ARENITE_HELMET);
					output.accept(ARENITE_CHESTPLATE);
					output.accept(ARENITE_LEGGINGS);
					output.accept(ARENITE_BOOTS);
				})
				.build();
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, TAB_KEY, TAB);

		// Vision nocturne, rafraîchie à chaque tick, tant que le casque d'Arénite est porté.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				// The identity check works because each item is a single registered instance; an
				// empty head slot gives air and fails it.
				if (player.getItemBySlot(EquipmentSlot.HEAD).getItem() == ARENITE_HELMET) {
					// 260 ticks is 13 s at 20 ticks per second. Renewed every tick, the effect
					// stays above the 200-tick point where night vision starts to flicker, and it
					// ends about 13 s after the helmet comes off. It is marked ambient, with its
					// particles and icon hidden.
					player.addEffect(new MobEffectInstance(
							MobEffects.NIGHT_VISION, 260, 0, true, false, false));
				}
			}
		});
	}

	/**
	 * Returns the item so that register can store it in its field in one step.
	 */
	private static Item registerItem(ResourceKey<Item> key, Item item) {
		Registry.register(BuiltInRegistries.ITEM, key, item);
		return item;
	}

	private static void registerBlockItem(Block block, String name) {
		ResourceKey<Item> key = itemKey(name);
		// useBlockDescriptionPrefix gives the item the block's translation key, so both show one
		// name.
		BlockItem item = new BlockItem(block, new Item.Properties()
				.setId(key)
				.useBlockDescriptionPrefix());
		Registry.register(BuiltInRegistries.ITEM, key, item);
	}

	private static ResourceKey<Block> blockKey(String name) {
		return ResourceKey.create(Registries.BLOCK, DraroNorMod.id(name));
	}

	private static ResourceKey<Item> itemKey(String name) {
		return ResourceKey.create(Registries.ITEM, DraroNorMod.id(name));
	}
}
