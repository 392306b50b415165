// Stand-in for Umeng one-tap login's custom-layout delegate (SDK not served). The login page that
// would inflate the layout never opens here (see UMVerifyHelper), so onViewCreated is never called.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** Looks up a view of the page's layout; there is no page, so there is none. */
    public View findViewById(int id) {
        return null;
    }
}
