// Stand-in for jwenfeng's pull-to-refresh listener (library not served).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** The user pulled the content down past the top. */
    void refresh();

    /** The user pulled the content up past the end. */
    void loadMore();
}
