/*
 * Seven ad slot constants, each carrying a fixed string identifier that is set through the
 * constructor and read from the public final placementId field.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

// Ad placements; each constant holds its placement id.
public enum HomeAdPlacement {
    HOME_PAGE_CAROUSEL("homepage-carousel"),
    HOME_PAGE_BANNER("homepage-banner"),
    WTB_CAROUSEL("wtb-carousel"),
    WTB_BANNER("wtb-banner"),
    SHOP_BANNER("shop-category-footer-banner"),
    CALL_HISTORY("call-history-banner"),
    MESSAGE_INBOX("message-inbox");

    /**
     * Final and set only in the constructor, so each constant's id cannot change.
     */
    public final String placementId;

    HomeAdPlacement(String placementId) {
        this.placementId = placementId;
    }
}
