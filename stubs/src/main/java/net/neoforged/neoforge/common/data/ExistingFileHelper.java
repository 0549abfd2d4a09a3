package net.neoforged.neoforge.common.data;

/** Stand-in for NeoForge's ExistingFileHelper: handed to data providers; this replacement checks no resources. */
public class ExistingFileHelper {
}
