/*
 * Stand-in for the support library's Fragment, which arouter-api 1.5.2 and arouter-compiler 1.5.2
 * name (they predate androidx). The app's fragments are androidx ones, so no route
 * ever reaches this class.
 */
package android.support.v4.app;

public class Fragment {

    public void setArguments(android.os.Bundle args) {
    }
}
