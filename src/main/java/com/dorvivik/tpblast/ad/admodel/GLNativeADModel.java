/*
 * Wraps native ads from several ad sources in one list-item type so a single multi-type list can
 * hold them side by side. Each static factory walks its source list in order, stores every SDK
 * object untyped in ad and tags it with a source string in adFrom. getItemType later maps that tag
 * to a view-type number. Readers must check adFrom before casting ad back to its SDK class.
 */
package com.dorvivik.tpblast.ad.admodel;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dorvivik.tpblast.base.bean.glad.GLNativeBean;
import com.dorvivik.tpblast.base.bean.multi.BaseMultiBean;

import java.util.ArrayList;
import java.util.List;

public class GLNativeADModel extends BaseMultiBean {
    /**
     * Held as Object, so the reader must choose the cast from adFrom; nothing here checks that the
     * tag and the object agree.
     */
    private Object ad; //admob的实体类是NativeAd，Facebook的实体类是 NativeAd Gallop的实体类是GLNativeBean.Ad
    private String adFrom;
    private String adId;
    /**
     * The result has the same size and order as the input. An empty list gives an empty list, and
     * a null list throws NullPointerException at the for-each. adId is set to an empty string, so
     * it is never null for items built here.
     */
    public static List<GLNativeADModel> transFromAdMobNativeAds(List<NativeAd> admobNativeAds){
        List<GLNativeADModel> glNativeADModels = new ArrayList<>();
        GLNativeADModel glAdNative;
        for(NativeAd item :admobNativeAds){
            glAdNative = new GLNativeADModel();
            glAdNative.setAd(item);
            glAdNative.setAdFrom("GLADFromAdMob");
            glAdNative.setAdId("");
            glNativeADModels.add(glAdNative);
        }
        return glNativeADModels;
    }
    public static List<GLNativeADModel> transFromFaceBookNativeAds(List<com.facebook.ads.NativeAd> facebookNativeAds){
        List<GLNativeADModel> glNativeADModels = new ArrayList<>();
        GLNativeADModel glAdNative;
        for(com.facebook.ads.NativeAd item :facebookNativeAds){
            glAdNative = new GLNativeADModel();
            glAdNative.setAd(item);
            glAdNative.setAdFrom("GLADFromFaceBook");
            glAdNative.setAdId("");
            glNativeADModels.add(glAdNative);
        }
        return glNativeADModels;
    }

    public static List<GLNativeADModel> transFromGallopNativeAds(List<GLNativeBean.Ad> gallopNativeAds){
        List<GLNativeADModel> glNativeADModels = new ArrayList<>();
        GLNativeADModel glAdNative;
        for(GLNativeBean.Ad item :gallopNativeAds){
            glAdNative = new GLNativeADModel();
            glAdNative.setAd(item);
            glAdNative.setAdFrom("GLADFromGallop");
            glAdNative.setAdId("");
            glNativeADModels.add(glAdNative);
        }
        return glNativeADModels;
    }

    public Object getAd() {
        return ad;
    }

    public String getAdFrom() {
        return adFrom;
    }

    public String getAdId() {
        return adId;
    }

    @Override
    public int getItemType() {
        // A null adFrom makes this String switch throw NullPointerException, so adFrom must be set
        // first. Any unmatched tag falls back to 16, the AdMob type. The Mintegral tag maps to 48,
        // but none of the factories here sets it, so it only appears through setAdFrom.
        switch (adFrom){
            case "GLADFromAdMob": return 16;
            case "GLADFromFaceBook": return 32;
            case "GLADFromGallop": return 64;
            case "GLADFromMintegral": return 48;
        }
        return 16;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void setAdFrom(String adFrom) {
        this.adFrom = adFrom;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
