// Stand-in for the Appnext ad SDK: it shows no ads and uses no network.
package com.appnext.appnextsdk;

public interface PopupClosedInterface {
    void popupClosed();
}
