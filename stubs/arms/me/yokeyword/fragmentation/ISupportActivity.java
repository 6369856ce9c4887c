/* Stand-in for Fragmentation's ISupportActivity (me.yokeyword.fragmentation), written from this app's calls. */
package me.yokeyword.fragmentation;

/**
 * An Activity (a FragmentActivity) that keeps a stack of {@link ISupportFragment}s through a
 * {@link SupportActivityDelegate}. Its {@code onBackPressed()} calls the delegate's
 * {@link SupportActivityDelegate#onBackPressed()}.
 */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    /**
     * Back, when no fragment of the stack took it. The usual body is
     * {@code getSupportDelegate().onBackPressedSupport()}: pop the stack, or finish with one fragment or none.
     */
    void onBackPressedSupport();
}
