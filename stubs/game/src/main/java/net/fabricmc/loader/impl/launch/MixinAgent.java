package net.fabricmc.loader.impl.launch;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Part of the Fabric Loader stand-in, as a Java agent: bootstraps Mixin, its transformer and MixinExtras with the mixin
 * configs of every mod on the class path, moves Mixin to its DEFAULT phase as Fabric Loader does, then
 * applies the mixins to each game class (net/minecraft/) as it loads.
 */
public final class MixinAgent {
	public static void premain(String arguments, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		IMixinTransformer transformer = ((MixinServiceStandIn) MixinService.getService()).createTransformer();
		MixinExtrasBootstrap.init();
		FabricLoaderImpl.INSTANCE.getMixinConfigs().forEach(Mixins::addConfiguration);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft/ classes are mixed here; Fabric Loader also applies mixins to
				// mod classes.
				if (className == null || !className.startsWith("net/minecraft/")) {
					return null;
				}
				String name = className.replace('/', '.');
				try {
					return transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable t) {
					// The JVM drops what a transformer throws, so the failure is shown before the class loads unmixed.
					System.err.println("[Mixin] failed to transform " + name);
					t.printStackTrace();
					throw t;
				}
			}
		});
	}

	private MixinAgent() {
	}
}
