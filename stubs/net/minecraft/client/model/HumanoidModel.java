/* Stand-in for the game's humanoid model: looks up its parts and turns the head from the render state. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

public class HumanoidModel<T extends HumanoidRenderState> {
	public final ModelPart root;
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart body;
	public final ModelPart rightArm;
	public final ModelPart leftArm;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;

	public HumanoidModel(ModelPart root) {
		this.root = root;
		this.head = root.getChild("head");
		this.hat = head.getChild("hat");
		this.body = root.getChild("body");
		this.rightArm = root.getChild("right_arm");
		this.leftArm = root.getChild("left_arm");
		this.rightLeg = root.getChild("right_leg");
		this.leftLeg = root.getChild("left_leg");
	}

	/**
	 * Only the head turns here; the game's setupAnim also poses arms and legs.
	 */
	public void setupAnim(T state) {
		PartPose pose = head.pose;
		head.pose = PartPose.offsetAndRotation(pose.x(), pose.y(), pose.z(),
				(float) Math.toRadians(state.xRot), (float) Math.toRadians(state.yRot), pose.zRot());
	}
}
