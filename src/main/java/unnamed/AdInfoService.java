/*
 * Read-only accessors for one ad's headline, body, rating, icon, video, media, store, price,
 * advertiser, images, extras and wrapped view and content objects, plus a call that records an
 * impression; as an IInterface it can be backed by a binder.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface AdInfoService extends IInterface {
  String getHeadline();
  String getBody();
  double getRating();
  IconInfo getIcon();
  VideoInfo getVideoInfo();
  ResponseDetails getResponseDetails();
  MediaInfo getMediaInfo();
  String getCallToAction();
  WrappedObject getViewObject();
  String getStore();
  WrappedObject getContentObject();
  List getImages();
  String getPrice();
  String getAdvertiserName();
  List getExtras();
  void recordImpression();
}
