/*
 * Builds the worn model for one armor slot from a JSON spec on the class path. load parses the
 * spec once and caches it. bake lays out the six standard humanoid parts, attaches each JSON part
 * under the root or under a named parent over repeated passes, and bakes the mesh at a 128×128
 * texture size. The baked tree is cut back to the six parts that the HumanoidModel constructor
 * looks up.
 */
package net.draronor.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class AreniteArmorModel extends HumanoidModel<HumanoidRenderState> {
	private static final String SPEC = "/assets/draronor/armor/arenite_worn.json";
	private static final int TEXTURE_SIZE = 128;
	/**
	 * Parsed spec shared by every slot: null until the first load, then reused.
	 */
	private static JsonObject spec;

	public AreniteArmorModel(String slot) {
		super(bake(slot));
	}

	/**
	 * If the slot has no key under slots, partsJson is null and the loop over it throws.
	 */
	private static ModelPart bake(String slot) {
		JsonArray partsJson = load().getAsJsonObject("slots").getAsJsonArray(slot);
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		Map<String, PartDefinition> parts = new LinkedHashMap<>();
		// These placeholders make every standard part exist, so a JSON part may name any of them
		// as its parent and the superclass finds all six.
		for (String name : new String[]{"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
			parts.put(name, root.addOrReplaceChild(name, CubeListBuilder.create(), defaultPose(name)));
		}
		// A duplicate part name replaces the earlier entry but keeps that entry's first position.
		Map<String, JsonObject> byName = new LinkedHashMap<>();
		for (JsonElement element : partsJson) {
			JsonObject part = element.getAsJsonObject();
			byName.put(part.get("part").getAsString(), part);
		}
		List<JsonObject> pending = new ArrayList<>(byName.values());
		int guard = 0;
		// Each pass builds every part whose parent already exists and removes it; i-- keeps the
		// index on the next element. Example: [visor under crest, crest under head] builds crest
		// in pass one and visor in pass two. A part in a cycle or with an unknown parent is still
		// pending after 16 passes.
		while (!pending.isEmpty() && guard++ < 16) {
			for (int i = 0; i < pending.size(); i++) {
				JsonObject part = pending.get(i);
				String parentName = part.has("parent") ? part.get("parent").getAsString() : null;
				if (parentName == null) {
					build(part, root, parts, null);
					pending.remove(i--);
				} else if (parts.containsKey(parentName)) {
					build(part, root, parts, parts.get(parentName));
					pending.remove(i--);
				}
			}
		}
		if (!pending.isEmpty()) {
			throw new IllegalStateException("Parties sans parent dans arenite_worn.json : " + pending);
		}
		// HumanoidModel reads a hat child of head, so a 1×1×1 cube is added when the spec gave
		// none.
		PartDefinition head = parts.get("head");
		if (head.getChild("hat") == null) {
			head.addOrReplaceChild("hat", CubeListBuilder.create()
					.texOffs(0, 0)
					.addBox(-0.5F, -4.5F, -0.5F, 1.0F, 1.0F, 1.0F), PartPose.ZERO);
		}
		ModelPart baked = LayerDefinition.create(mesh, TEXTURE_SIZE, TEXTURE_SIZE).bakeRoot();
		Map<String, ModelPart> children = new LinkedHashMap<>();
		// Only these six names reach the new root, so a top-level JSON part with any other name is
		// baked but never drawn.
		for (String name : new String[]{"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
			children.put(name, baked.hasChild(name) ? baked.getChild(name) : new ModelPart(List.of(), Map.of()));
		}
		return new ModelPart(List.of(), children);
	}

	/**
	 * A top-level part replaces the placeholder of the same name and keeps the standard pivot. A
	 * child part uses its JSON pivot and an optional rotation in radians, which is zero when
	 * absent.
	 */
	private static void build(JsonObject part, PartDefinition root, Map<String, PartDefinition> parts, PartDefinition parent) {
		String name = part.get("part").getAsString();
		CubeListBuilder builder = boxes(part.getAsJsonArray("boxes"));
		PartDefinition created;
		if (parent == null) {
			created = root.addOrReplaceChild(name, builder, defaultPose(name));
		} else {
			double[] pivot = doubles(part.getAsJsonArray("pivot"));
			double[] rotation = part.has("rotation") ? doubles(part.getAsJsonArray("rotation")) : new double[]{0.0, 0.0, 0.0};
			created = parent.addOrReplaceChild(name, builder, PartPose.offsetAndRotation(
					(float) pivot[0], (float) pivot[1], (float) pivot[2],
					(float) rotation[0], (float) rotation[1], (float) rotation[2]));
		}
		parts.put(name, created);
	}

	/**
	 * Reads each box's from corner, whole-unit size and uv texture offset by index, so an array
	 * that is too short throws.
	 */
	private static CubeListBuilder boxes(JsonArray array) {
		CubeListBuilder builder = CubeListBuilder.create();
		for (JsonElement element : array) {
			JsonObject box = element.getAsJsonObject();
			double[] from = doubles(box.getAsJsonArray("from"));
			int[] size = ints(box.getAsJsonArray("size"));
			int[] uv = ints(box.getAsJsonArray("uv"));
			builder.texOffs(uv[0], uv[1]).addBox(
					(float) from[0], (float) from[1], (float) from[2],
					size[0], size[1], size[2]);
		}
		return builder;
	}

	/**
	 * Standard biped pivots: the arms sit 5 units out at height 2 and the legs 1.9 out at height
	 * 12. The head and body sit at the origin.
	 */
	private static PartPose defaultPose(String name) {
		return switch (name) {
			case "right_arm" -> PartPose.offset(-5.0F, 2.0F, 0.0F);
			case "left_arm" -> PartPose.offset(5.0F, 2.0F, 0.0F);
			case "right_leg" -> PartPose.offset(-1.9F, 12.0F, 0.0F);
			case "left_leg" -> PartPose.offset(1.9F, 12.0F, 0.0F);
			default -> PartPose.ZERO;
		};
	}

	/**
	 * A missing resource or a read error becomes an IllegalStateException, so model construction
	 * fails.
	 */
	private static JsonObject load() {
		if (spec != null) {
			return spec;
		}
		try (InputStream in = AreniteArmorModel.class.getResourceAsStream(SPEC)) {
			if (in == null) {
				throw new IllegalStateException("Ressource absente : " + SPEC);
			}
			spec = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return spec;
		} catch (IOException e) {
			throw new IllegalStateException("Lecture impossible : " + SPEC, e);
		}
	}

	private static double[] doubles(JsonArray array) {
		double[] values = new double[array.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = array.get(i).getAsDouble();
		}
		return values;
	}

	private static int[] ints(JsonArray array) {
		int[] values = new int[array.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = array.get(i).getAsInt();
		}
		return values;
	}
}
