/*
 * Prepares and starts a native ad load on top of BaseNativeRenderer. collectBidSignals fills the
 * given NativeSignalBuilder from placement info and the bid response. startLoad passes context and
 * placement id to the inherited loadAd. Both methods read the inherited
 * mediationNativeAdConfiguration field.
 */
package ads.mediation.bidding;

import com.google.ads.mediation.inmobi.a_2;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import mediation.BidManager;
import mediation.MediationUtils;
import mediation.NativeSignalBuilder;
import mediation.PlacementInfo;
import mediation.PlacementInfoParser;
import renderers.BaseNativeRenderer;

public class NativeBidRenderer extends BaseNativeRenderer {

    /**
     * Forwards all four arguments unchanged to the BaseNativeRenderer constructor.
     */
    public NativeBidRenderer(
            MediationNativeAdConfiguration adConfiguration,
            MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback,
            a_2 creator,
            BidManager bidManager) {
        super(adConfiguration, callback, creator, bidManager);
    }

    @Override
    public void collectBidSignals(NativeSignalBuilder builder) {
        PlacementInfo info = PlacementInfoParser.parse(mediationNativeAdConfiguration.getContext(),
                mediationNativeAdConfiguration.getMediationExtras(), "c_google");

        builder.setExtras(info.getExtras());
        builder.setKeywords(info.getKeywords());
        // Runs after extras and keywords are set; getBytes() uses the platform default charset,
        // and a null bid response throws NullPointerException.
        builder.load(mediationNativeAdConfiguration.getBidResponse().getBytes());
    }

    /**
     * No ad size is involved; the placement id comes from the server parameters.
     */
    public void startLoad() {
        loadAd(mediationNativeAdConfiguration.getContext(),
                MediationUtils.getPlacementId(mediationNativeAdConfiguration.getServerParameters()));
    }
}
