// Stand-in for Fabric Loader: a Mixin service that reads classes from the class path.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public final class ClassPathMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	private final ClassLoader loader = ClassPathMixinService.class.getClassLoader();
	private IConsumer<Phase> phaseSetter;

	@Override
	public String getName() {
		return "ClassPath";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> phaseSetter) {
		super.wire(phase, phaseSetter);
		this.phaseSetter = phaseSetter;
	}

	void gotoDefaultPhase() {
		phaseSetter.accept(Phase.DEFAULT);
	}

	IMixinTransformer createTransformer() {
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return loader.getResourceAsStream(name);
	}

	@Override
	protected ILogger createLogger(String name) {
		return new StderrLogger(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, loader);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * readerFlags reaches ASM, but runTransformers is ignored, here and in both shorter overloads:
	 * the class file is read as stored on the class path, whereas Fabric Loader's service can hand
	 * back the transformed bytes.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	// Writes warnings and errors to stderr; drops the rest.
	private static final class StderrLogger extends LoggerAdapterAbstract {
		StderrLogger(String name) {
			super(name);
		}

		@Override
		public String getType() {
			return "stderr";
		}

		@Override
		public void catching(Level level, Throwable t) {
			log(level, "Catching", t);
		}

		@Override
		public void log(Level level, String message, Object... params) {
			FormattedMessage formatted = new FormattedMessage(message, params);
			log(level, formatted.getMessage(), formatted.getThrowable());
		}

		@Override
		public void log(Level level, String message, Throwable t) {
			if (level.compareTo(Level.WARN) > 0) {
				return;
			}
			System.err.println("[" + getId() + "/" + level + "] " + message);
			if (t != null) {
				t.printStackTrace();
			}
		}

		@Override
		public <T extends Throwable> T throwing(T t) {
			log(Level.WARN, "Throwing", t);
			return t;
		}
	}
}
