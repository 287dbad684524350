// Stand-in for Fabric Loader: a Java agent that applies the mods' mixins as classes load.
package net.fabricmc.loader.stub;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
	private static final String[] SKIPPED = {
		"java/", "javax/", "jdk/", "sun/", "com/sun/",
		"org/spongepowered/", "org/objectweb/asm/", "net/fabricmc/loader/stub/"
	};

	private MixinAgent() {
	}

	public static void premain(String args, Instrumentation instrumentation) {
		// Picks this service even where the Mixin jar's own services come first on the class path.
		System.setProperty("mixin.service", ClassPathMixinService.class.getName());
		MixinBootstrap.init();
		for (ModJson mod : ModJson.readAll(MixinAgent.class.getClassLoader())) {
			for (String config : mod.mixins) {
				// Added for either side; Fabric Loader skips configs whose environment differs
				// from the running one.
				Mixins.addConfiguration(config);
			}
		}
		ClassPathMixinService service = (ClassPathMixinService) MixinService.getService();
		service.gotoDefaultPhase();
		IMixinTransformer transformer = service.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || className == null || skipped(className)) {
					return null;
				}
				try {
					String name = className.replace('/', '.');
					return transformer.transformClassBytes(name, name, bytes);
				} catch (Throwable t) {
					System.err.println("Mixin failed to transform " + className);
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	private static boolean skipped(String className) {
		for (String prefix : SKIPPED) {
			if (className.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
