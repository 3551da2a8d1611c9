// Stand-in for com.mob.moblink.Scene (MobLink, which no registry serves): the data a link opens a
// screen with.
package com.mob.moblink;

import java.util.HashMap;

public class Scene {
    public HashMap<String, Object> params = new HashMap<>();
}
