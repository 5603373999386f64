/*
 * Prepares and starts a banner load on top of BaseBannerRenderer. collectBidSignals fills the
 * given BannerSignalBuilder from placement info and the bid response. startLoad picks an ad size
 * and passes context, placement id and size to the inherited loadAd. Both methods read the
 * inherited mediationBannerAdConfiguration field.
 */
package ads.mediation.bidding;

import android.content.Context;

import com.google.ads.mediation.inmobi.a_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import mediation.BannerSignalBuilder;
import mediation.BidManager;
import mediation.MediationUtils;
import mediation.PlacementInfo;
import mediation.PlacementInfoParser;
import renderers.BaseBannerRenderer;

public class BannerBidRenderer extends BaseBannerRenderer {

  /**
   * Forwards all four arguments unchanged to the BaseBannerRenderer constructor and adds no state
   * of its own.
   */
  public BannerBidRenderer(
      MediationBannerAdConfiguration adConfiguration,
      MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback,
      a_2 creator,
      BidManager bidManager) {
    super(adConfiguration, callback, creator, bidManager);
  }

  @Override
  public void collectBidSignals(BannerSignalBuilder builder) {
    PlacementInfo info = PlacementInfoParser.parse(mediationBannerAdConfiguration.getContext(),
        mediationBannerAdConfiguration.getMediationExtras(), "c_google");

    // Extras and keywords both come from the one parsed PlacementInfo, and both are set before
    // load is called.
    builder.setExtras(info.getExtras());
    builder.setKeywords(info.getKeywords());
    // String.getBytes() with no argument encodes with the platform default charset, and a null bid
    // response throws NullPointerException here before load runs.
    builder.load(mediationBannerAdConfiguration.getBidResponse().getBytes());
  }

  public void startLoad() {
    Context context = mediationBannerAdConfiguration.getContext();
    AdSize adSize = mediationBannerAdConfiguration.getAdSize();
    AdSize size = MediationUtils.resolveAdSize(context, adSize);
    // Use the requested size when no matching size was found.
    if (size == null) {
      // Reads the same requested size that adSize already holds, so a failed match loads at
      // exactly the size the configuration asked for.
      size = mediationBannerAdConfiguration.getAdSize();
    }
    loadAd(context, MediationUtils.getPlacementId(mediationBannerAdConfiguration.getServerParameters()), size);
  }
}
