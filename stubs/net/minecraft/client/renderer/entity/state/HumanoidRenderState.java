/* Stand-in for a humanoid's render state: the head's turn in degrees. */
package net.minecraft.client.renderer.entity.state;

public class HumanoidRenderState {
	public float yRot;
	public float xRot;
}
