/*
 * Prepares and starts an interstitial load on top of BaseInterstitialRenderer. collectBidSignals
 * fills the given InterstitialSignalBuilder from placement info and the bid response. startLoad
 * passes context and placement id to the inherited loadAd. Both methods read the inherited
 * mediationInterstitialAdConfiguration field.
 */
package ads.mediation.bidding;

import com.google.ads.mediation.inmobi.a_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import mediation.BidManager;
import mediation.InterstitialSignalBuilder;
import mediation.MediationUtils;
import mediation.PlacementInfo;
import mediation.PlacementInfoParser;
import renderers.BaseInterstitialRenderer;

public class InterstitialBidRenderer extends BaseInterstitialRenderer {

    /**
     * Forwards all four arguments unchanged to the BaseInterstitialRenderer constructor.
     */
    public InterstitialBidRenderer(
            MediationInterstitialAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback,
            a_2 creator,
            BidManager bidManager) {
        super(adConfiguration, callback, creator, bidManager);
    }

    @Override
    public void collectBidSignals(InterstitialSignalBuilder builder) {
        PlacementInfo info = PlacementInfoParser.parse(mediationInterstitialAdConfiguration.getContext(),
                mediationInterstitialAdConfiguration.getMediationExtras(), "c_google");

        builder.setExtras(info.getExtras());
        builder.setKeywords(info.getKeywords());
        // Runs after extras and keywords are set; getBytes() uses the platform default charset,
        // and a null bid response throws NullPointerException.
        builder.load(mediationInterstitialAdConfiguration.getBidResponse().getBytes());
    }

    /**
     * Unlike the banner renderer, no ad size is resolved or passed: only the context and the
     * placement id taken from the server parameters.
     */
    public void startLoad() {
        loadAd(mediationInterstitialAdConfiguration.getContext(),
                MediationUtils.getPlacementId(mediationInterstitialAdConfiguration.getServerParameters()));
    }
}
