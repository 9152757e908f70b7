// Stand-in for XBanner's BaseBannerInfo (XBanner is not served by the Maven registry). What a
// banner page's model provides.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
