/* Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), written from this app's calls. */
package me.yokeyword.fragmentation;

/**
 * A Fragment (androidx) that can be put on an {@link ISupportActivity}'s stack, through a
 * {@link SupportFragmentDelegate}.
 */
public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    /** Back pressed while this fragment is the top one: true when it took it. */
    boolean onBackPressedSupport();

    /** Whether the user can see the fragment (see {@link SupportFragmentDelegate#isSupportVisible()}). */
    boolean isSupportVisible();
}
