// Stand-in for com.mob.moblink.SceneRestorable (MobLink, which no registry serves): a screen that
// takes a link's scene. No MobLink service runs here, so none is delivered.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
