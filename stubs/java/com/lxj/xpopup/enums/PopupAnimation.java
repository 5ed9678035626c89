/* Stand-in for XPopup (com.lxj.xpopup, open source, not served here): PopupAnimation, the popup window's animation. */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter(android.R.style.Animation_Dialog);

    public final int windowAnimations;

    PopupAnimation(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }
}
