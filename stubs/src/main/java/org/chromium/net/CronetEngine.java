// Stand-in for Cronet's CronetEngine: its settings only; there is no native network stack here.
package org.chromium.net;

import android.content.Context;

public class CronetEngine {
    private final boolean http2Enabled;
    private final boolean quicEnabled;

    private CronetEngine(boolean http2Enabled, boolean quicEnabled) {
        this.http2Enabled = http2Enabled;
        this.quicEnabled = quicEnabled;
    }

    public static class Builder {
        private boolean http2Enabled = true;
        private boolean quicEnabled;

        /**
         * The context is ignored in this stub, unlike Cronet, whose builder uses it.
         */
        public Builder(Context context) {
        }

        public Builder enableHttp2(boolean enabled) {
            http2Enabled = enabled;
            return this;
        }

        public Builder enableQuic(boolean enabled) {
            quicEnabled = enabled;
            return this;
        }

        public CronetEngine build() {
            return new CronetEngine(http2Enabled, quicEnabled);
        }
    }
}
