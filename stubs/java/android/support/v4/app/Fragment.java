/*
 * Stand-in for the support library's Fragment, which arouter-compiler 1.5.2 (it predates androidx)
 * looks up while it writes the route tables. arouter-api itself is jetified in the build, so at run
 * time routes reach androidx fragments and nothing uses this class.
 */
package android.support.v4.app;

public class Fragment {
}
