// Stand-in for Fabric Loader: names the class path Mixin service to Mixin.
package net.fabricmc.loader.stub;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public final class ClassPathMixinServiceBootstrap implements IMixinServiceBootstrap {
	@Override
	public String getName() {
		return "ClassPath";
	}

	@Override
	public String getServiceClassName() {
		return ClassPathMixinService.class.getName();
	}

	@Override
	public void bootstrap() {
	}
}
