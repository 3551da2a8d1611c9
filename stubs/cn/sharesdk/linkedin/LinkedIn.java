// Stand-in for cn.sharesdk.linkedin.LinkedIn (ShareSDK, which no registry serves):
// the name of that share target.
package cn.sharesdk.linkedin;

public class LinkedIn {
    public static final String NAME = "LinkedIn";
}
