// Stand-in for the QQ Connect SDK's result listener (SDK not served).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onCancel();
}
