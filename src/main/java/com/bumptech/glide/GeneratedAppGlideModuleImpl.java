/*
 * Forwards Glide's option and component hooks to a single PaperGlideModule and answers Glide's
 * remaining questions with fixed values: no manifest modules, no excluded modules, and
 * GlideRequestManager as the request manager factory.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.daltefen.sixthtone.lib.image.glide.GlideRequestManager;
import com.daltefen.sixthtone.lib.image.glide.PaperGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for an app module: Glide finds it by name, applies
 * PaperGlideModule's options and builds every request manager as a GlideRequestManager.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object, so both forwarding hooks reach the same module instance.
     */
    private final PaperGlideModule appGlideModule = new PaperGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False makes Glide skip modules declared in the manifest, so only the module above
        // configures it.
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference is the factory, so each request manager Glide builds through
        // it is a GlideRequestManager.
        return GlideRequestManager::new;
    }
}
