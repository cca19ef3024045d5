/* Stand-in for a baked model part: its cubes, its named children and its pose. */
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	/**
	 * The game's ModelPart keeps these as separate fields, not one pose record.
	 */
	public PartPose pose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {
	}
}
