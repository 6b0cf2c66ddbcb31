// Stand-in for the Appnext ad SDK: it shows no ads and uses no network.
package com.appnext.appnextsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Appnext {

    private boolean popupOpen;
    private PopupOpenedInterface popupOpenedInterface;
    private PopupClosedInterface popupClosedInterface;

    public Appnext(Context context) {
    }

    public void setAppID(String appID) {
    }

    /** Opens the popup once the caller has set its callbacks. */
    public void showBubble() {
        new Handler(Looper.getMainLooper()).post(() -> {
            popupOpen = true;
            popupOpenedInterface.popupOpened();
        });
    }

    public void hideBubble() {
        if (popupOpen) {
            popupOpen = false;
            popupClosedInterface.popupClosed();
        }
    }

    public void addMoreAppsRight(String appID) {
    }

    public void setPopupOpenedInterface(PopupOpenedInterface popupOpenedInterface) {
        this.popupOpenedInterface = popupOpenedInterface;
    }

    public void setPopupClosedCallback(PopupClosedInterface popupClosedInterface) {
        this.popupClosedInterface = popupClosedInterface;
    }
}
