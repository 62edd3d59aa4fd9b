// Stand-in for Minecraft, holding only what this mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	/** leftArm */
	public final ModelPart f_102812_;
	/** rightArm */
	public final ModelPart f_102811_;

	public HumanoidModel(ModelPart root) {
		f_102812_ = root.m_171324_("left_arm");
		f_102811_ = root.m_171324_("right_arm");
	}
}
