package net.neoforged.neoforge.event.entity.living;

/** Stand-in for NeoForge's LivingIncomingDamageEvent. */
public class LivingIncomingDamageEvent {
}
