// Stand-in for XBanner's SimpleBannerInfo (XBanner is not served by the Maven registry). Base for
// page models that only give an image URL; they have no title.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
