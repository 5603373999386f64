/*
 * Prepares and starts a rewarded ad load on top of BaseRewardedRenderer. collectBidSignals fills a
 * signal builder from placement info and the bid response. startLoad passes context, placement id
 * and the load callback to the inherited loadAd. Both methods read the inherited
 * mediationRewardedAdConfiguration field.
 */
package ads.mediation.bidding;

import com.google.ads.mediation.inmobi.a_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import mediation.BidManager;
import mediation.InterstitialSignalBuilder;
import mediation.MediationUtils;
import mediation.PlacementInfo;
import mediation.PlacementInfoParser;
import renderers.BaseRewardedRenderer;

public class RewardedBidRenderer extends BaseRewardedRenderer {

    /**
     * Forwards all four arguments unchanged to the BaseRewardedRenderer constructor.
     */
    public RewardedBidRenderer(
            MediationRewardedAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback,
            a_2 creator,
            BidManager bidManager) {
        super(adConfiguration, callback, creator, bidManager);
    }

    /**
     * Takes the same InterstitialSignalBuilder type that the interstitial renderer takes.
     */
    @Override
    public void collectBidSignals(InterstitialSignalBuilder builder) {
        PlacementInfo info = PlacementInfoParser.parse(mediationRewardedAdConfiguration.getContext(),
                mediationRewardedAdConfiguration.getMediationExtras(), "c_google");

        builder.setExtras(info.getExtras());
        builder.setKeywords(info.getKeywords());
        // getBytes() uses the platform default charset, and a null bid response throws
        // NullPointerException.
        builder.load(mediationRewardedAdConfiguration.getBidResponse().getBytes());
    }

    /**
     * The only renderer here that also hands loadAd the inherited mediationAdLoadCallback.
     */
    public void startLoad() {
        loadAd(mediationRewardedAdConfiguration.getContext(),
                MediationUtils.getPlacementId(mediationRewardedAdConfiguration.getServerParameters()),
                mediationAdLoadCallback);
    }
}
