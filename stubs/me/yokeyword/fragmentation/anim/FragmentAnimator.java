// Stand-in for me.yokeyword.fragmentation.anim.FragmentAnimator (Fragmentation, which no registry here
// serves): the kind of animation an activity picks for fragments started on top of others. The tree
// starts no fragment on top of another (it loads roots and shows/hides them), so none is played.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
