// Stand-in for Fabric Loader's Knot launcher.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
	static IMixinTransformerFactory factory;
	private IMixinTransformer transformer;

	public Knot(ClassLoader parent) { super(parent); }

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// Only these two package prefixes are defined and transformed here, while Fabric's Knot
		// loads every game and mod class.
		if (!name.startsWith("net.minecraft.") && !name.startsWith("com.fentezo.")) return super.loadClass(name, resolve);
		synchronized (this) {
			if (transformer == null) launch();
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private void launch() {
		try {
			// Reads a single fabric.mod.json from the classpath, where Fabric reads the metadata
			// of every mod.
			JsonObject mod = new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
			MixinBootstrap.init();
			// The side is fixed to client here, whereas Fabric sets it from the environment it
			// launches in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			transformer = factory.createTransformer();
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString(), true, this).getConstructor().newInstance()).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString(), true, this).getConstructor().newInstance()).onInitializeClient();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		record Key(String name) implements IPropertyKey {}
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			// The transform flag is ignored and raw class bytes are always returned, unlike
			// Fabric's service, which honours it.
			new ClassReader(bytes(name)).accept(node, flags);
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
		public String getPropertyString(IPropertyKey key, String fallback) { return getProperty(key, fallback); }
	}
}
