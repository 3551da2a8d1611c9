// Stand-in for com.mob.MobSDK (the Mob SDK under ShareSDK and MobLink, which no registry serves):
// the privacy consent calls. No Mob service runs here, so there is no one to tell.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }

    public static void setAllowDialog(boolean allow) {
    }
}
