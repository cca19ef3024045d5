/* Stand-in for an effect as given to an entity. */
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
}
