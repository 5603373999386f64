/*
 * Wraps the platform AudioFocusRequest.Builder constructor in a static factory that takes the
 * focus gain type.
 */
package com.dz.foundation.base.utils;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestBuilders {
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
