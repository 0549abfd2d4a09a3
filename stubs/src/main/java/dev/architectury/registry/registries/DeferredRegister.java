package dev.architectury.registry.registries;

/** Stand-in for Architectury's DeferredRegister. */
public class DeferredRegister<T> {
}
