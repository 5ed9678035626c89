/* Stand-in for XPopup (com.lxj.xpopup, open source, not served here): PopupInfo, the options of one popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public View atView;
    public boolean isDestroyOnDismiss;
    public PopupAnimation popupAnimation;
    public boolean hasShadowBg = true;
}
